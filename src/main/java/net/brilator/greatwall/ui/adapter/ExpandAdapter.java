/*
 * Fixes the expandable base adapter's row helper type to BaseAdapterHelper and obtains one per row
 * through BaseAdapterHelper.get, passing the context, recycled view and parent. Group rows use the
 * group layout and group position; child rows use the child layout and only their child position.
 */
package net.brilator.greatwall.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

public abstract class ExpandAdapter<T, K> extends BaseExpandAdapter<T, BaseAdapterHelper, K> {

    public ExpandAdapter(Context context) {
        super(context, 0, 0);
    }

    public ExpandAdapter(Context context, int groupLayoutResId, int childLayoutResId) {
        super(context, groupLayoutResId, childLayoutResId);
    }

    public ExpandAdapter(Context context, int groupLayoutResId, int childLayoutResId, List<T> groupData,
            Map<T, List<K>> childData) {
        super(context, groupLayoutResId, childLayoutResId, groupData, childData);
    }

    @Override
    protected BaseAdapterHelper getAdapterHelper(int groupPosition, View convertView, ViewGroup parent) {
        return BaseAdapterHelper.get(context, convertView, parent, groupLayoutResId, groupPosition);
    }

    @Override
    protected BaseAdapterHelper getAdapterHelper(int groupPosition, int childPosition, View convertView,
            ViewGroup parent) {
        return BaseAdapterHelper.get(context, convertView, parent, childLayoutResId, childPosition);
    }
}
