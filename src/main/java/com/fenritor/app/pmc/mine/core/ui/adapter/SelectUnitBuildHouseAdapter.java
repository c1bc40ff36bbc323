/*
 * BaseAdapter for a grid of named cells. setData swaps the list and refreshes the grid. getView
 * reuses a recycled cell's binding or inflates a new one, then sets the name and colours the text
 * by the model's select flag. Selection lives in the models; the adapter only draws it.
 */
package com.fenritor.app.pmc.mine.core.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.model.SelectUnitBuildHouseModel;
import com.fenritor.app.pmc.mine.databinding.ItemSelectBuildUnitHouseVerticalBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the buildings or houses of the current picker step. The chosen cell is drawn orange.
 */
public class SelectUnitBuildHouseAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Starts as an empty list, so the grid shows nothing before setData.
     */
    private List<SelectUnitBuildHouseModel> data = new ArrayList<>();

    public SelectUnitBuildHouseAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<SelectUnitBuildHouseModel> data) {
        // The list is stored by reference. Later changes by the caller show up only after another
        // refresh.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Null data gives zero cells, so getItem is never asked for a position.
        return data == null ? 0 : data.size();
    }

    @Override
    public SelectUnitBuildHouseModel getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids change whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemSelectBuildUnitHouseVerticalBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_select_build_unit_house_vertical, parent, false);
        } else {
            // A recycled view was inflated through DataBindingUtil above, so getBinding finds its
            // binding.
            binding = DataBindingUtil.getBinding(convertView);
        }
        SelectUnitBuildHouseModel model = getItem(position);
        binding.tv.setText(model.getName());
        // Both colours are set every time because a recycled cell keeps its old colour. A selected
        // model is orange; any other uses the hint colour.
        binding.tv.setTextColor(ContextCompat.getColor(mContext, model.getSelect() ? R.color.text_orange_color : R.color.text_hint_color));
        return binding.getRoot();
    }
}
