/*
 * Base for two-level list adapters: groups are kept in order in a list and each group's children
 * in a map keyed by the group object, so the group's equals and hashCode decide which children
 * belong where. Subclasses supply row helpers and fill them in convertGroup and convertChild.
 * addAll and replaceAll change both structures together and refresh once.
 */
package net.brilator.greatwall.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分组列表适配器：组数据 T，子项数据 K（按组存放）
 */
public abstract class BaseExpandAdapter<T, H extends BaseAdapterHelper, K> extends BaseExpandableListAdapter {
	protected final Context context;
	protected final int groupLayoutResId;
	protected final int childLayoutResId;
	protected List<T> groupData;
	protected Map<T, List<K>> childData;

	public BaseExpandAdapter(Context context, int groupLayoutResId, int childLayoutResId) {
		this(context, groupLayoutResId, childLayoutResId, null, null);
	}

	public BaseExpandAdapter(Context context, int groupLayoutResId, int childLayoutResId, List<T> groupData,
			Map<T, List<K>> childData) {
		this.context = context;
		this.groupLayoutResId = groupLayoutResId;
		this.childLayoutResId = childLayoutResId;
		// The given list and map are used as they are, not copied, so replaceAll later clears the
		// caller's own collections.
		this.groupData = groupData == null ? new ArrayList<T>() : groupData;
		this.childData = childData == null ? new HashMap<T, List<K>>() : childData;
	}

	@Override
	public int getGroupCount() {
		return groupData.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		List<K> children = childData.get(getGroup(groupPosition));
		// A group with no entry in the map has no children.
		return children == null ? 0 : children.size();
	}

	@Override
	public T getGroup(int groupPosition) {
		return groupData.get(groupPosition);
	}

	@Override
	public K getChild(int groupPosition, int childPosition) {
		// Groups added through addAll always have a list here, possibly empty.
		return childData.get(getGroup(groupPosition)).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Child ids repeat across groups, in line with hasStableIds returning false.
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		H helper = getAdapterHelper(groupPosition, convertView, parent);
		convertGroup(helper, getGroup(groupPosition), isExpanded);
		return helper.getView();
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		H helper = getAdapterHelper(groupPosition, childPosition, convertView, parent);
		convertChild(helper, getChild(groupPosition, childPosition));
		return helper.getView();
	}

	public Map<T, List<K>> getData() {
		return childData;
	}

	public void replaceAll(List<T> groups, Map<T, List<K>> children) {
		groupData.clear();
		childData.clear();
		addAll(groups, children);
	}

	/** 同一组的子项接在已有子项之后 */
	public void addAll(List<T> groups, Map<T, List<K>> children) {
		if (groups != null) {
			for (T group : groups) {
				List<K> list = children == null ? null : children.get(group);
				// Example: with A holding [a1], addAll([A, B], {A: [a2]}) gives A [a1, a2] and
				// adds B with an empty list; groupData becomes [A, B], as A is not added twice.
				if (childData.containsKey(group)) {
					if (list != null) {
						childData.get(group).addAll(list);
					}
				} else {
					groupData.add(group);
					// Stores a copy, so later changes to the caller's child list do not reach the
					// adapter.
					childData.put(group, list == null ? new ArrayList<K>() : new ArrayList<K>(list));
				}
			}
		}
		notifyDataSetChanged();
	}

	protected abstract void convertGroup(H helper, T item, boolean isExpanded);

	protected abstract void convertChild(H helper, K item);

	protected abstract H getAdapterHelper(int groupPosition, View convertView, ViewGroup parent);

	protected abstract H getAdapterHelper(int groupPosition, int childPosition, View convertView, ViewGroup parent);
}
