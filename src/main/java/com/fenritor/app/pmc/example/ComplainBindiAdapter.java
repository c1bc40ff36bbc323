/*
 * Binding adapters that let layouts set text on a TextView from custom attributes: a formatted
 * timestamp, a selection prompt, a work-order state label with its colour, and a room suffix.
 */
package com.fenritor.app.pmc.example;

import android.content.Context;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.fenritor.app.base.util.StringUtil;
import com.fenritor.app.common.utils.FormatUtil;
import com.fenritor.app.library.workorder.model.WorkOrderRecordModel;

public class ComplainBindiAdapter {


    @BindingAdapter("time")
    public static void setTime(TextView tv,Long date){
        tv.setText(FormatUtil.formatDate(date));
    }

    /**
     * Shows cont itself when StringUtil.isNullStr(cont) returns true, and otherwise a fixed
     * placeholder prompt.
     */
    @BindingAdapter("selectTxt")
    public static void setSelectTxt(TextView tv,String cont){
        if (StringUtil.isNullStr(cont)){
            tv.setText(cont);
        }else {
            tv.setText("请选择");
        }

    }



    @BindingAdapter("state")
    public static void state(TextView tv, WorkOrderRecordModel model){
        Context context=tv.getContext();
        String state=model.getState();
        // A null model or null state throws NullPointerException here. A state not listed keeps
        // the view's previous text, and only acceptance and dealing change the text colour.
        switch (state){
            case "acceptance":
                tv.setText("待受理");
                tv.setTextColor(context.getResources().getColor(com.fenritor.app.common.R.color.blue_196));
                break;
            case "closed":
                tv.setText("已关闭");
                break;
            case "no_appraise":
                tv.setText("待评价");
                break;
            case "dealing":
                tv.setText("处理中");
                tv.setTextColor(context.getResources().getColor(com.fenritor.app.common.R.color.blue_2f));
                break;
        }

    }

    @BindingAdapter("buildingNo")
    public static void houseName(TextView text, String houseName){
        if (houseName==null){
            return;
        }
        // Appends the room character, so "1203" becomes "1203室". A null name returns before this
        // and leaves the existing text unchanged.
        text.setText(houseName+"室");
    }


}
