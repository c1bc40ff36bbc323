/*
 * Binding adapters for repair-order rows: an area icon, a title cut to ten characters, a solved
 * label and a coloured status label. Only the area id "indoor" counts as indoor; any other
 * non-null id is treated as outdoor. The status adapter remembers each TextView's original text
 * colours on its first bind, so states that use the default colour can restore it after the view
 * was recoloured for another state.
 */
package com.fenritor.app.common.ui.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.fenritor.app.common.R;
import com.fenritor.app.library.workorder.model.RepairListModel;

import java.util.Map;
import java.util.WeakHashMap;

public class RepairsBindAdapter {

    /**
     * Weak keys let TextViews be garbage-collected along with their rows; values are the colours
     * captured before any state colour was applied.
     */
    private static final Map<TextView, ColorStateList> defaultStateColors = new WeakHashMap<>();

    @BindingAdapter("area_img")
    public static void areaImg(ImageView image, String areaId) {
        if (areaId == null)
            return;
        if (areaId.equals("indoor")) {
            image.setImageResource(R.drawable.indoor_repair);
        } else {
            image.setImageResource(R.drawable.outdoor_repair);
        }
    }

    @BindingAdapter("repair_title")
    public static void repairTitle(TextView textView, RepairListModel listModel) {
        // A null area id returns without touching the text, so a recycled view keeps its old
        // title.
        if (listModel.getBx_area_id() == null)
            return;
        if (listModel.getBx_area_id().equals("indoor")) {
            // The two category levels are joined with "-" and then cut; for example,
            // "Plumbing-Leaking tap" becomes "Plumbing-L...".
            String text = listModel.getBx_cate_lv2() + "-" + listModel.getBx_cate_lv3();
            textView.setText(setMaxLength(text));

        } else {
            textView.setText(setMaxLength(listModel.getBx_content()));
        }
    }

    /**
     * Keeps text of up to ten characters unchanged; longer text becomes its first ten characters
     * plus "...".
     */
    private static String setMaxLength(String text) {
        if (text.length() > 10) {
            return text.substring(0, 10) + "...";
        }
        return text;
    }

    @BindingAdapter("is_solved")
    public static void isSolve(TextView textView, int is_solved) {

        // Only 0 reads as unsolved; every other value, negatives included, reads as solved.
        if (is_solved == 0) {
            textView.setText("未解决");
        } else {
            textView.setText("已解决");
        }
    }

    @BindingAdapter("repair_state")
    public static void state(TextView textView, RepairListModel model) {
        Context context = textView.getContext();
        // The colour is captured only on first bind, before any setTextColor below, so it stays
        // the layout's original colour.
        if (!defaultStateColors.containsKey(textView)) {
            defaultStateColors.put(textView, textView.getTextColors());
        }
        // Unrecognised states change neither text nor colour, and a null state throws in this
        // String switch.
        switch (model.getApp_state()) {
            case "added":
                textView.setText("待接单");
                textView.setTextColor( context.getResources().getColor(R.color.blue_196));
                break;
            case "acceptance":
                textView.setText("已接单");
                textView.setTextColor( context.getResources().getColor(R.color.yellow_ff));
                break;
            case "dealing":
                textView.setText("处理中");
                textView.setTextColor( context.getResources().getColor(R.color.blue_2f));
                break;
            case "no_appraise":
                textView.setText("待评价");
                textView.setTextColor(defaultStateColors.get(textView));
                break;
            case "closed":
                textView.setText("已关闭");
                textView.setTextColor(defaultStateColors.get(textView));
                break;
        }
    }

}
