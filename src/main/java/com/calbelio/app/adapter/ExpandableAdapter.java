/*
 * Backs an ExpandableListView with two parallel lists. groups holds one map per group, and childs
 * holds, at the same index, the list of child maps for that group. Group rows use the stock
 * expandable one-line layout and child rows use the stock one-line layout. Both go through the row
 * helper, which inflates a view only when none is recycled and writes the text into text1.
 */
package com.calbelio.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * One row per group, showing its "group" value, and one per child, showing its "child" value. A
 * group with no list in childs has no children.
 */
public class ExpandableAdapter extends BaseExpandableListAdapter {

	private Context context;
	private List<Map<String, String>> groups;
	private List<List<Map<String, String>>> childs;

	public ExpandableAdapter(Context context, List<Map<String, String>> groups,
			List<List<Map<String, String>>> childs) {
		this.context = context;
		this.groups = groups;
		this.childs = childs;
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// A group index past the end of childs counts as zero children. For example, three groups
		// with two child lists give group 2 no children. getChild and getChildView expect an index
		// inside childs.
		return groupPosition < childs.size() ? childs.get(groupPosition).size() : 0;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return childs.get(groupPosition).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are plain positions, so they are reported as unstable.
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		// Only the value under the key "group" is shown, and other entries in the map are ignored.
		return row(android.R.layout.simple_expandable_list_item_1, groups.get(groupPosition).get("group"), convertView, parent);
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
			View convertView, ViewGroup parent) {
		// Only the value under the key "child" is shown.
		return row(android.R.layout.simple_list_item_1, childs.get(groupPosition).get(childPosition).get("child"), convertView, parent);
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	private View row(int layout, String text, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(layout, parent, false);
		}
		((TextView) convertView.findViewById(android.R.id.text1)).setText(text);
		return convertView;
	}

}
