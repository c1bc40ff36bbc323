/*
 * Shows a remaining duration in milliseconds as separate day, hour, minute and second text views.
 * setEndTime stores the value and setView splits it at once. showTwo pads hours, minutes and
 * seconds to two digits; days are not padded.
 */
package com.fenritor.app.common.ui.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenritor.app.common.R;

public class LeftTimeView extends LinearLayout {
    Context context;
    private long endTime;
    private TextView dayTxt, hTxt, mTxt, sTxt;
    private CountDownTimer mTimer;
    View inflate;

    public LeftTimeView(Context context) {
        this(context, null);
    }

    public void setEndTime(long endTime){
        this.endTime = endTime;
        setView();
    }

    public LeftTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeftTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor ends here: it inflates the layout and binds the text views that
        // setView writes to.
        inflate = inflate(getContext(), R.layout.layout_left_time, this);
        dayTxt = inflate.findViewById(R.id.day_txt);
        hTxt = inflate.findViewById(R.id.h_txt);
        mTxt = inflate.findViewById(R.id.m_txt);
        sTxt = inflate.findViewById(R.id.s_txt);
    }


    private void setView(){

        // Each unit is the remainder below the next larger unit, divided by its own length in
        // milliseconds. For 90061000 this gives 1 day, 1 hour, 1 minute and 1 second, shown as 1,
        // 01, 01, 01.
        dayTxt.setText(endTime / 86400000 + "");
        hTxt.setText((endTime % (60 * 60 * 1000 * 24)) / (60 * 60 * 1000) + "");
        mTxt.setText((endTime % (60 * 60 * 1000)) / (60 * 1000) + "");
        sTxt.setText((endTime % (60 * 1000)) / 1000 + "");


        showTwo(hTxt);
        showTwo(mTxt);
        showTwo(sTxt);
    }


    private void showTwo(TextView txt){
        // Only one-character text is padded, so 7 becomes 07.
        if (txt.getText().toString().length() == 1){
            txt.setText("0" + txt.getText().toString());
        }
    }


}
