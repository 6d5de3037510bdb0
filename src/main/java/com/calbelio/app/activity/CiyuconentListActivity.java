/*
 * Shows the words of one category, chosen by the "CiyuLeibie" intent extra, and plays a word's
 * audio from the app's assets when its row is tapped. getCiyuCiyucontent builds the list by
 * parsing newciyu.txt, and it also stores that category's total in a field. UpdateData reruns that
 * parse on a single-thread executor. It then posts to the main thread through handler, where the
 * adapter, click listener and total label are set and the loading dialog is closed. onRestart
 * queues the same reload and onDestroy shuts the executor down, while the completion listener and
 * Stop() share the player held in mMediaPlayer.
 */
package com.calbelio.app.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.calbelio.app.adapter.CiyucontentListViewAdapter;
import com.calbelio.app.model.Ciyucontent;
import com.calbelio.app.util.CacheSave;
import com.calbelio.app.util.ExitApplication;
import com.calbelio.app.util.MyDialog;
import com.example.phone.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CiyuconentListActivity extends Activity {
	 
	private ListView lv;
	private CiyucontentListViewAdapter adapter;  
	List<Ciyucontent> list;
	private TextView moduleName;
	private TextView gongji;
	private View backButton;
	private Intent intent;
	private boolean flushFlag = false;
	private Handler handler;
	private UpdateData updateData;
	/**
	 * A single worker, so reloads queued by onCreate and onRestart run one after another, never at
	 * the same time.
	 */
	private ExecutorService exec = Executors.newSingleThreadExecutor();
	private MyDialog myDialog;
	List<Ciyucontent> updatelist;  	
	int position;	
	private View formerView = null;
	private MediaPlayer mMediaPlayer;
	private String total;
	private String mp3Url;
	/**
	 * Holds the descriptor opened by the last row tap; the adapter gets whatever this holds when
	 * it is built, which is null on the first load because no tap can come before the list exists.
	 */
	AssetFileDescriptor fd;
	ExitApplication ea;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_ciyucontent);
		// Parses once here on the main thread; the worker started by initData parses again and
		// replaces this list.
		list = getCiyuCiyucontent(this);
		lv = findViewById(R.id.list);
		  ExitApplication.getInstance().AddActivity(this);
		  initViews();
		  
		    // Created on the main thread, so the runnables the worker posts to it run on the main
		    // thread, where views may be touched.
		    handler=new Handler(){
		    	@Override  
		    	public void handleMessage(Message msg) {
		    		super.handleMessage(msg);
		    		if(msg.what==4097||msg.what==4098){
		    			
		    		}else if(msg.what==4099){
		    			
		    		}
		    	}
		    };
		  // Started once handler exists, since the worker posts its results through it.
		  initData();	
	}
	
	private void initViews() {
		gongji=findViewById(R.id.gongji);
		backButton = findViewById(R.id.back_but);
		moduleName=findViewById(R.id.title_text);
		moduleName.setText("资源列表");
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
					 finish();		
					}
				});
			
            // Stays open until one of the runnables posted by UpdateData closes it.
            myDialog = new MyDialog(this, R.style.my_dialog_style);
	    	myDialog.setMessage("加载中...");
	    	myDialog.hideButton();
	    	myDialog.open();
}

	   private void initData() {
	    	updateData=new UpdateData();
	    	exec.execute(updateData);
	    }
	 
	 
	/**
	 * Runs on exec: rebuilds the list off the main thread, then hands all view work to handler.
	 */
	class UpdateData implements Runnable{

		 
		public void run() {
			// Writes the shared list and total fields from the worker thread; the posted runnables
			// read them later on the main thread.
			list =getCiyuCiyucontent(CiyuconentListActivity.this);
		
			if(list==null){
				
				handler.post(new Runnable() {
					
					 
					public void run() {
						myDialog.close();
						Toast.makeText(CiyuconentListActivity.this, "加载数据失败 请检查数据连接", Toast.LENGTH_LONG).show();
						
					}
				});
				
			}else{
				handler.post(new Runnable() {
					
					 
					public void run() {

						myDialog.close();
			    		Log.i("SJM22","###"+list.size());
							adapter = new CiyucontentListViewAdapter(CiyuconentListActivity.this, list,fd);
							lv.setAdapter(adapter);
							lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

								@Override
								public void onItemClick(AdapterView<?> parent,
										View v, int position, long id) {
									// Here position is the tapped row, not the field of the same
									// name; the row's mp3url is used as a path inside the APK
									// assets.
									mp3Url = list.get(position).getMp3url();
									Log.i("CA", mp3Url);
									
									try {
										// If the asset cannot be opened, the tap is only logged
										// and ignored.
										fd = getAssets().openFd(mp3Url);
									} catch (IOException e) {
										e.printStackTrace();
										return;
									}									
									try {
										// A new player is made for each tap, and mMediaPlayer then
										// refers to the most recent one.
										mMediaPlayer = new MediaPlayer();
										mMediaPlayer.setDataSource(fd.getFileDescriptor(),  
									    fd.getStartOffset(), fd.getLength());  
										// MediaPlayer keeps its own use of the descriptor once
										// setDataSource returns, so closing fd here does not cut
										// off the data.
										fd.close();
										// prepare() blocks the main thread until the clip is
										// ready; only then may start() begin playback.
										mMediaPlayer.prepare();
										mMediaPlayer.start();
										mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

											@Override
											public void onCompletion(MediaPlayer mp) {

												// release frees the player once playback ends;
												// Stop() then has no player left to stop.
												mp.release();	
												if(mp==mMediaPlayer) mMediaPlayer=null;
											}
											
										});
									} catch (IOException e) {
										e.printStackTrace();
									}
								}
								
							});
				    		Log.i("SJM22","###eeeeea");
				    		try{					    		
								// total is the value from the last matching category in
								// getCiyuCiyucontent; if no category matched it is still null and
								// the label reads "共计：null".
								gongji.setText("共计："+total);
								myDialog.close();
								
								
				    		}catch(Exception e){
				    			e.printStackTrace();
				    		}
					}
				});
			}
		
		}
		
	}
	/**
	 * Reads all of newciyu.txt, walks its "词语" array and keeps the "content" items of every
	 * element whose "name" equals the CiyuLeibie extra. Example: with elements named A and B and
	 * an extra of B, only B's items come back and total becomes B's total. A null or unmatched
	 * extra gives an empty list and leaves total as it was. A JSONException stops the walk but
	 * keeps the items already added.
	 */
	public List<Ciyucontent> getCiyuCiyucontent(Context context) {
		intent=getIntent();
		String leibie =intent.getStringExtra("CiyuLeibie");
		String ciyujson = CacheSave.getassets(context,"newciyu.txt");
		List<Ciyucontent> ciyucontentList = new ArrayList<Ciyucontent>();
		try {		
		
			JSONObject baseJson = new JSONObject(ciyujson);
		
			JSONArray arraybaseJson = baseJson.getJSONArray("词语");
			
			for (int i = 0; i < arraybaseJson.length(); i++) {			
				JSONObject tempbaseJson = arraybaseJson.optJSONObject(i);				
			if(tempbaseJson.getString("name").equals(leibie)){			
				JSONArray arrayJson = tempbaseJson.getJSONArray("content");
				for (int j = 0; j < arrayJson.length(); j++) {					
					Ciyucontent loc = new Ciyucontent();
					JSONObject tempJson = arrayJson.optJSONObject(j);
					// The id is stored as a string in the JSON and converted with
					// Integer.parseInt.
					loc.setId(Integer.parseInt(tempJson.getString("id")));
					loc.setCimu(tempJson.getString("cimu"));
					loc.setVoicepeople(tempJson.getString("voicepeople"));
					loc.setMp3url(tempJson.getString("mp3url"));
					ciyucontentList.add(loc);
				}
				// If several elements share the name, their items pile up in one list and the last
				// one's total is kept.
				total = tempbaseJson.getString("total");
			}
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return ciyucontentList;
	}
	
	
	/**
	 * Shows the playing dialog; cancelling it calls Stop() to stop and release the current player.
	 */
	public void showmeidialog(View v) {
		LoadingDialog loadingDialog = new LoadingDialog(
				CiyuconentListActivity.this, "正在播放中", R.drawable.frame, "IMG"
				);
		loadingDialog.show();
		loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				CiyuconentListActivity.this.Stop();
			}
		});
	}
	
	
	/**
	 * Does nothing when there is no player, for example after the completion listener has released
	 * it and cleared the field.
	 */
	public void Stop(){
		if(mMediaPlayer!=null) {
			mMediaPlayer.stop();
			mMediaPlayer.release();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	/**
	 * Reloads the list each time the activity comes back to the front.
	 */
	@SuppressLint("MissingSuperCall") @Override
	protected void onRestart() {
		// The reload is queued on exec before the superclass call; the list and total on screen
		// change only when its posted runnable runs.
		flushFlag=true;
		initData();
		super.onRestart();
	}



	@Override
	protected void onDestroy() {
		// Interrupts a running load and drops any queued ones; initData must not run after this,
		// since the executor then rejects new tasks.
		exec.shutdownNow();
		super.onDestroy();
	}
	@Override  
	public void onPause() {  
	    super.onPause();
	}
	
	

}
