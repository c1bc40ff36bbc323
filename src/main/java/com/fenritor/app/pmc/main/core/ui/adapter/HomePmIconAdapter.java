/*
 * Backs an AdapterView of icon tiles, each showing a HomeTopIconModel's description and drawable.
 * setData swaps in a new list and redraws the view. Rows reuse recycled views through a ViewHolder
 * stored in each view's tag.
 */
package com.fenritor.app.pmc.main.core.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenritor.app.pmc.main.R;
import com.fenritor.app.pmc.main.core.model.HomeTopIconModel;

import java.util.ArrayList;
import java.util.List;

public class HomePmIconAdapter extends BaseAdapter {

    /**
     * Starts empty so getCount is 0 before setData. setData replaces this reference, so it must
     * not be given null, because getCount reads size() directly.
     */
    private List<HomeTopIconModel> models = new ArrayList<>();

    private LayoutInflater layoutInflater;

    public HomePmIconAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public Object getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new view is inflated only when no recycled view is passed in. Its child views are
        // cached in a ViewHolder tag, so later reuse skips findViewById.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_home_pm_icon, null);
            holder = new ViewHolder();
            holder.ivHomeTopIcon = (ImageView) convertView.findViewById(R.id.iv_home_top_icon);
            holder.tvHomeTopIcon = (TextView) convertView.findViewById(R.id.tv_home_top_icon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final HomeTopIconModel item = models.get(position);
        // A null item leaves the reused view showing its previous text and icon.
        if (item != null) {
            holder.tvHomeTopIcon.setText(item.getDesc());
            // getIcon is used as a drawable resource id.
            holder.ivHomeTopIcon.setImageResource(item.getIcon());
        }
        return convertView;
    }

    public void setData(List<HomeTopIconModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    class ViewHolder {
        ImageView ivHomeTopIcon;
        TextView tvHomeTopIcon;

    }
}
