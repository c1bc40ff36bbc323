/*
 * Static helpers that write into a TextView: a timestamp passed to FormatUtil.formatDate, a choice
 * between the given text and a fixed prompt, and a room label.
 */
package com.fenritor.app.pmc.repair.core;

import android.widget.TextView;

import com.fenritor.app.base.util.StringUtil;
import com.fenritor.app.common.utils.FormatUtil;

public class RepairBindiAdapter {
    public static void setTime(TextView textView, Long time){
        textView.setText(FormatUtil.formatDate(time));
    }

    public static void setSelectTxt(TextView textView, String txt){
        if (StringUtil.isNullStr(txt)){
            textView.setText(txt);
        }else{
            textView.setText("请选择");
        }
    }

    public static void houseName(TextView textView, String txt){
        // A null txt leaves the view's current text untouched; otherwise "3" is shown as "3室".
        if (txt == null){
            return;
        }
        textView.setText(txt + "室");
    }
}
