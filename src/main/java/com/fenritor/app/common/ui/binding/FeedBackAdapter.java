/*
 * Binding adapters that map a feedback status code to an icon and a label: 1 means waiting to be
 * handled and 2 means handled. Any other code leaves the view unchanged, so a recycled view keeps
 * whatever it showed before.
 */
package com.fenritor.app.common.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.fenritor.app.common.R;

public class FeedBackAdapter {
    @BindingAdapter("feed_back_status")
    public static void feedStatus(ImageView img, int status) {

        if (status == 1) {
            img.setImageResource(R.drawable.wait_handle);

        } else if (status == 2) {
            img.setImageResource(R.drawable.handler);
        }
    }
    @BindingAdapter("feed_back_status_in")
    public static void feedStatusIn(TextView tv, int status) {

        if (status == 1) {
            tv.setText("待处理");
        } else if (status == 2) {
            tv.setText("已处理");
        }
    }
}
