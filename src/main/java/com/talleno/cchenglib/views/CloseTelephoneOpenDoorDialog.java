/*
 * Confirmation dialog fragment whose cancel (left) and confirm (right) buttons dismiss it and
 * report the choice through OnButtonListener. Its message has the part between the first 【 and 】
 * recoloured.
 */
package com.talleno.cchenglib.views;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talleno.cchenglib.R;

public class CloseTelephoneOpenDoorDialog extends DialogFragment {

    private OnButtonListener mOnButtonListener;

    public interface OnButtonListener {
        void sure();
        void cancel();
    }

    public void setOnButtonListener(OnButtonListener onButtonListener) {
        mOnButtonListener = onButtonListener;
    }

    /**
     * With no listener set, both buttons do nothing, not even close the dialog. Otherwise the
     * dialog is dismissed before the callback runs, allowing state loss so this also works after
     * the state has been saved.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.tv_left) {
                if (mOnButtonListener != null) {
                    dismissAllowingStateLoss();
                    mOnButtonListener.cancel();
                }
            } else if (id == R.id.tv_right) {
                if (mOnButtonListener != null) {
                    dismissAllowingStateLoss();
                    mOnButtonListener.sure();
                }
            }
        }
    };


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_AppCompat_Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing container with attachToRoot false lets the layout params resolve without adding
        // the view to the container.
        View view = inflater.inflate(R.layout.dialog_close_telephone_door, container, false);
        view.findViewById(R.id.tv_left).setOnClickListener(mOnClickListener);
        view.findViewById(R.id.tv_right).setOnClickListener(mOnClickListener);
        TextView textView = view.findViewById(R.id.tv_content);

        textColorChange(textView);
        return view;
    }

    /**
     * Needs the fragment attached, because getActivity() is dereferenced. The string must contain
     * 【 before 】, since a missing one makes indexOf return -1 and setSpan throw. For "ab【cd】e"
     * start is 2 and end is 5, so the span covers 2 to 6, the bracketed text with both brackets.
     */
    private void textColorChange(TextView tv) {
        String text = getActivity().getString(R.string.close_telephone_open_door_service_tip);
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        int start = text.indexOf("【");
        int end = text.indexOf("】");
        sb.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), start, end + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv.setText(sb);
    }
}
