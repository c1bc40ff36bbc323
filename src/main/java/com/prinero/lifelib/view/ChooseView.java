/*
 * Compound counter view with minus and plus buttons around a text field that shows the count.
 * setMinCount and setMaxCount set the range, and setCount sets both the value and its text. Each
 * click steps the count by one within the range and reports the new value to the listener.
 */
package com.prinero.lifelib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinero.lifelib.lib.R;

public class ChooseView extends LinearLayout implements View.OnClickListener {
    private ImageView viewSub;
    private TextView viewEdit;
    private int count;
    private int maxCount;
    private int minCount;
    private OnChooseViewClickListener onChooseViewClickListener;

    public ChooseView(Context context) {
        this(context, null);
    }

    public ChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View inflate = View.inflate(context, R.layout.layout_choose_view, this);
        viewSub = inflate.findViewById(R.id.view_sub);
        ImageView viewAdd = inflate.findViewById(R.id.view_add);
        viewEdit = inflate.findViewById(R.id.view_edit);

        viewSub.setOnClickListener(this);
        viewAdd.setOnClickListener(this);
    }

    /**
     * setCount does not clamp its value to these limits; they are checked only on clicks.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public void setCount(int count) {
        this.count = count;
        viewEdit.setText(String.valueOf(count));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_sub) {
            // The lower bound is inclusive: with minCount 1 and count 1, a minus click does
            // nothing. Both bounds start at 0.
            if (count <= minCount) {
                return;
            }
            count--;
            if (onChooseViewClickListener != null) {
                viewEdit.setText(String.valueOf(count));
                onChooseViewClickListener.onChooseViewClick(count);
            }
        } else if (v.getId() == R.id.view_add) {
            // A maxCount of 0 means no upper limit. Otherwise, for example with maxCount 5 and
            // count 5, a plus click is ignored.
            if (maxCount != 0) {
                if (maxCount == count) {
                    return;
                }
            }
            count++;
            if (onChooseViewClickListener != null) {
                viewEdit.setText(String.valueOf(count));
                onChooseViewClickListener.onChooseViewClick(count);
            }
        }
    }

    public void setOnChooseViewClickListener(OnChooseViewClickListener onChooseViewClickListener) {
        this.onChooseViewClickListener = onChooseViewClickListener;
    }

    public interface OnChooseViewClickListener {
        void onChooseViewClick(int count);
    }
}
