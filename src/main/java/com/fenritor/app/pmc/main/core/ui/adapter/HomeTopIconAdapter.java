/*
 * Backs an adapter-based list or grid with icon-and-label items. setData swaps in a list and calls
 * notifyDataSetChanged, after which the widget calls getCount and getView to draw each row.
 * getView reuses recycled row views through a ViewHolder kept in the view's tag, so the two
 * findViewById lookups run only when a row is first inflated.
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

public class HomeTopIconAdapter extends BaseAdapter {

    private LayoutInflater layoutInflater;
    private List<HomeTopIconModel> models;
    /**
     * Starts with an empty list so getCount returns 0 until setData is called.
     */
    public HomeTopIconAdapter(Context context) {
        models = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public Object getItem(int i) {
        return models.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means there is no recycled row to reuse, so a new one is inflated and its
        // holder is attached as the tag.
        if (view == null){
            view = layoutInflater.inflate(R.layout.item_home_top_icon,null);
            //减少findViewById对资源的浪费
            viewHolder = new ViewHolder();
            viewHolder.ivHomeTopIcon = (ImageView) view.findViewById(R.id.iv_home_top_icon);
            viewHolder.tvHomeTopIcon = (TextView) view.findViewById(R.id.tv_home_top_icon);
            //利用setTag()和getTag()方法达到缓存的目的
            view.setTag(viewHolder);
        }else {
            viewHolder =(ViewHolder)view.getTag();
        }
        HomeTopIconModel model = models.get(i);
        // A null entry binds nothing, so a recycled row keeps whatever text and icon it last
        // showed.
        if (model != null) {
            viewHolder.tvHomeTopIcon.setText(model.getDesc());
            viewHolder.ivHomeTopIcon.setImageResource(model.getIcon());
        }
        return view;
    }

    class ViewHolder{
        TextView tvHomeTopIcon;
        ImageView ivHomeTopIcon;
    }

    /**
     * Keeps the caller's list by reference rather than copying it, so later edits the caller makes
     * appear only after another notifyDataSetChanged.
     */
    public void setData(List<HomeTopIconModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }
}
