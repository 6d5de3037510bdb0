/*
 * Reads the otherciyu.txt asset twice. getCiyuLeibie turns each "其他词语" entry into a CiyuLeibie
 * kept in a field, and initView takes only each entry's name to build the group rows of an
 * ExpandableListView. A group tap looks up the CiyuLeibie at the same position and passes its name
 * on as the "CiyuLeibie" extra, the key the list screen reads. The back button finishes the
 * activity.
 */
package com.calbelio.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ExpandableListView;

import com.calbelio.app.adapter.ExpandableAdapter;
import com.calbelio.app.model.CiyuLeibie;
import com.calbelio.app.util.CacheSave;
import com.example.phone.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the word categories from otherciyu.txt. Tapping a group opens CiyuconentListActivity for
 * that category.
 */
public class ExpendListOfLearningActivity extends Activity {


	private ExpandableListView mainlistview;
	private List<Map<String, String>> groups;
	private List<List<Map<String, String>>> childs;
	private View backButton;
	private Context context;
	/**
	 * Indexed by group position, so it must hold the entries in the same order and number as
	 * groups.
	 */
	private List<CiyuLeibie> ciyuLeibie;
	private Intent intent;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_expendlistoflearning);
		// Runs before the listener is set so that ciyuLeibie is filled when a tap arrives; the
		// return value is ignored because the method sets the field itself.
		getCiyuLeibie(this);
		mainlistview=findViewById(R.id.main_expandablelistview);
		mainlistview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {		
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id) {
				intent=new Intent(ExpendListOfLearningActivity.this,CiyuconentListActivity.class);
				intent.putExtra("CiyuLeibie",ciyuLeibie.get(groupPosition).getName());
				startActivity(intent);	
				// Returning false lets the list also do its default expand or collapse of the
				// group.
				return false;
			}
		});	  
		initView();
		
		backButton = findViewById(R.id.back_but);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
					 finish();		
					}
				});
	}
	
	private void initView() {
		groups = new ArrayList<Map<String,String>>();
	
		// childs stays empty here, so no child rows are given to the adapter.
		childs = new ArrayList<List<Map<String,String>>>();
		String jsondata = CacheSave.getassets(this, "otherciyu.txt");
		try {
		
			JSONObject obj = new JSONObject(jsondata);
		
			JSONArray arr = obj.getJSONArray("其他词语");
			for(int i=0;i<arr.length();i++){
			
				JSONObject obj1 = arr.getJSONObject(i);
			
				Map<String, String> map = new HashMap<String, String>();
				// Only the name is kept here; the other fields are parsed in getCiyuLeibie.
				map.put("group", obj1.getString("name"));
				groups.add(map);

				}
		
		} catch (JSONException e) {

			e.printStackTrace();
		}
		ExpandableAdapter viewAdapter=new ExpandableAdapter(this, groups, childs);
		
		mainlistview.setAdapter(viewAdapter);
	
	}

    /**
     * Every entry must carry all six keys, and total must be numeric. Otherwise a JSONException
     * ends the loop, and only the entries before the bad one are kept.
     */
    public List<CiyuLeibie> getCiyuLeibie(Context context) {
		String ciyujson = CacheSave.getassets(context,"otherciyu.txt");
		ciyuLeibie = new ArrayList<CiyuLeibie>();
		try {		
			JSONObject baseJson = new JSONObject(ciyujson);
		
			JSONArray arrayJson = baseJson.getJSONArray("其他词语");
		
			for (int i = 0; i < arrayJson.length(); i++) {
				CiyuLeibie loc = new CiyuLeibie();
				JSONObject tempJson = arrayJson.optJSONObject(i);
				loc.setContent(tempJson.getString("content"));
				loc.setName(tempJson.getString("name"));
				loc.setPicurl(tempJson.getString("picurl"));
				loc.setTotal(tempJson.getInt("total"));
				loc.setTemp1(tempJson.getString("temp1"));
				loc.setTemp2(tempJson.getString("temp2"));
				ciyuLeibie.add(loc);
			}
	Log.i("SJM22",""+ciyuLeibie.size());

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return ciyuLeibie;
	}

}
