/*
 * Dialog fragment asking the user to agree to a protocol before enabling a service. Its window is
 * made transparent and 280 dp wide, the message highlights its first and last bracketed parts, and
 * the protocol line holds a tappable span that opens GCDWebviewActivity. The right button closes
 * and reports only when the checkbox is ticked. The left button and the close icon always close
 * the dialog, and only the left one reports.
 */
package com.talleno.cchenglib.views;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talleno.cchenglib.GCDWebviewActivity;
import com.talleno.cchenglib.R;
import com.talleno.cchenglib.utils.WebviewEntity;
import com.talleno.oeastn.utils.Utils;

public class OpenTelephoneServiceDialog extends DialogFragment {

    private static final String TAG = "OpenTelephoneServiceDia";

    /**
     * Extra key under which the WebviewEntity is passed to GCDWebviewActivity.
     */
    public static final String COMM_KEY = "comm_key";

    private CheckBox mCheckBox;

    private OnButtonClickListener mOnButtonClickListener;

    public interface OnButtonClickListener {
        void left();
        void right();
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        mOnButtonClickListener = onButtonClickListener;
    }

    /**
     * left dismisses even with no listener set. right does nothing without a listener; with one,
     * it shows a toast and leaves the dialog open while the box is unticked. iv_close dismisses
     * without any callback.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.tv_left) {
                dismissAllowingStateLoss();
                if (mOnButtonClickListener != null) {
                    mOnButtonClickListener.left();
                }
            } else if (id == R.id.tv_right) {
                if (mOnButtonClickListener != null) {
                    if (!mCheckBox.isChecked()) {
                        Toast.makeText(getActivity(), "请勾选同意协议", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    dismissAllowingStateLoss();
                    mOnButtonClickListener.right();
                }
            } else if (id == R.id.iv_close) {
                dismissAllowingStateLoss();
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
        // getDialog is already available here, because DialogFragment creates its dialog before
        // the view is inflated.
        initDialog();
        View view = inflater.inflate(R.layout.dialog_open_telephone_call_service, container, false);

        TextView protocolTv = view.findViewById(R.id.tv_protocol);
        protocolColorChange(protocolTv);
        TextView contentTv = view.findViewById(R.id.tv_content);
        contentColorChange(contentTv);
        view.findViewById(R.id.tv_left).setOnClickListener(mOnClickListener);
        view.findViewById(R.id.tv_right).setOnClickListener(mOnClickListener);
        view.findViewById(R.id.iv_close).setOnClickListener(mOnClickListener);

        // Read by the right-button handler, which can only run after this view is returned, so it
        // is set by then.
        mCheckBox = view.findViewById(R.id.cb_state);

        return view;
    }

    private void initDialog() {
        if (getActivity() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        // Makes both the window and its decor transparent so only the layout's own background
        // shows; ColorDrawable(0) is fully transparent.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        WindowManager.LayoutParams lp = window.getAttributes();
        // 280 dp is converted to pixels by Utils.dp2px; the height wraps the content.
        lp.width = Utils.dp2px(getActivity(), 280);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Colours two bracket pairs: the first 【 to the first 】 and the last 【 to the last 】, so with
     * a single pair both spans cover the same range. For "x【a】y【bc】" the spans are 1–4 and 5–9.
     * Both brackets must be present or setSpan throws.
     */
    private void contentColorChange(TextView tv) {
        String text = getActivity().getString(R.string.please_agree_open_telephone_call_content_tip);
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        int start1 = text.indexOf("【");
        int end1 = text.indexOf("】");
        sb.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), start1, end1 + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        int start2 = text.lastIndexOf("【");
        int end2 = text.lastIndexOf("】");
        sb.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), start2, end2 + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        tv.setText(sb);
    }

    private void protocolColorChange(TextView protocolTv) {
        String text = getActivity().getString(R.string.i_agree_telephone_open_door_protocol);
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        // The tappable range runs from the first 《 through the first 》; both must be present or
        // setSpan throws.
        int start = text.indexOf("《");
        int end = text.indexOf("》");
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebviewEntity webviewEntity = new WebviewEntity();
                webviewEntity.setTitle(getActivity().getResources().getString(R.string.telephone_call_open_door_protocol));
                webviewEntity.setUrl("https://statics.example/community/tel-open-door-xieyi.html");
                Intent intent = new Intent(getActivity(), GCDWebviewActivity.class);
                intent.putExtra(COMM_KEY, webviewEntity);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link in a fixed green without an underline, overriding the default
                // link style that super applied.
                ds.setColor(Color.parseColor("#20BF7A"));
                ds.setUnderlineText(false);
            }
        }, start, end + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpan.
        protocolTv.setMovementMethod(LinkMovementMethod.getInstance());
        protocolTv.setText(sb);
    }
}
