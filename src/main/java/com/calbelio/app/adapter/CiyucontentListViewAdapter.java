/*
 * Feeds a ListView from a list of Ciyucontent. Each row is inflated from ciyucontent_item, and its
 * cimu and voicepeople text views are filled from the item at that position.
 */
package com.calbelio.app.adapter;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calbelio.app.model.Ciyucontent;
import com.example.phone.R;

import java.util.List;

/**
 * One row per word, showing its cimu and voicepeople.
 */
public class CiyucontentListViewAdapter extends BaseAdapter {

	private Context context;
	private List<Ciyucontent> list;

	public CiyucontentListViewAdapter(Context context, List<Ciyucontent> list, AssetFileDescriptor fd) {
		this.context = context;
		// The list field holds the caller's list object itself, and every adapter call reads from
		// it.
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so an id follows its slot and not its word when the list
		// changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row keeps its view tree, and only the two texts are rewritten. Both must be
		// set on every call so that no text from an earlier word remains.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.ciyucontent_item, parent, false);
		}
		Ciyucontent item = list.get(position);
		((TextView) convertView.findViewById(R.id.cimu)).setText(item.getCimu());
		((TextView) convertView.findViewById(R.id.voicepeople)).setText(item.getVoicepeople());
		return convertView;
	}

}
