package com.fenritor.app.pmc.mine.core;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.fenritor.app.base.util.StringUtil;

public class MineBindingAdapter {

    /**
     * 房间+室
     *
     * @param textView
     * @param roomNumber
     */
    @BindingAdapter(value = {"houseName"})
    public static void houseName(TextView textView, String roomNumber) {
        // On null the TextView is cleared, so a recycled view does not show
        // another item's room.
        if (roomNumber == null) {
            textView.setText("");
            return;
        }
        // For example, "1203" becomes "1203室".
        textView.setText(roomNumber + "室");
    }

    /**
     * 加载文字到文字框里
     *
     * @param view  控件
     * @param value 文字
     */
    @BindingAdapter(value = {"tvSelect"})
    public static void tvSelect(TextView view, String value) {
        // The value is shown only when StringUtil.isNullStr returns true. Otherwise the
        // placeholder "请输入" is shown.
        if (StringUtil.isNullStr(value)) {
            view.setText(value);
        } else {
            view.setText("请输入");
        }
    }

    /**
     * 加载文字到文字框里
     *
     * @param view  控件
     * @param value 文字
     */
    @BindingAdapter(value = {"tvSelectSex"})
    public static void tvSelectSex(TextView view, String value) {
        // "请输入" counts as no selection, so a value carried over from tvSelect shows "请选择" instead.
        if (StringUtil.isNullStr(value) && !"请输入".equals(value)) {
            view.setText(value);
        } else {
            view.setText("请选择");
        }
    }

}
