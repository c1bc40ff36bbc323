/*
 * Shows a bottom-anchored consent dialog that cannot be cancelled. Its body text holds two
 * tappable, orange agreement titles, and it has reject and agree views. The constructor builds
 * everything through initView: it inflates the layout, applies the title and body spans, then
 * hands off to initEvent to wire the two views. Taps on those views go through onClick to the
 * optional OnClickBottomListener. Taps on a title span route to a web-view path with a URL and a
 * localized page title.
 */
package com.fenritor.app.pmc.user.core.ui.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.R;

public class PrivacyTermView extends AlertDialog implements View.OnClickListener {

    /**
     * Public and may be null; onClick checks it before each callback, so a tap with no listener
     * set does nothing.
     */
    public OnClickBottomListener onClickBottomListener;
    private Context mContext;
    TextView tvReject, tvAgree;

    public PrivacyTermView(Context context) {
        // Passes theme 0, leaving the theme choice to AlertDialog's own constructor.
        this(context, 0);
    }

    public PrivacyTermView(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        initView();
    }

    private void initView() {
        Window window = getWindow();
        // getWindow can return null; window styling is then skipped, but the content is still
        // built below.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable());
            int padding16 = mContext.getResources().getDimensionPixelSize(R.dimen.dp_16);
            int padding32 = mContext.getResources().getDimensionPixelSize(R.dimen.dp_32);
            // Bottom padding of 32dp lifts the dialog off the bottom edge of the screen.
            window.getDecorView().setPadding(0, 0, 0, padding32);
        }
        View view = LayoutInflater.from(getContext()).inflate(com.fenritor.app.pmc.user.R.layout.dialog_privacy_term, null);
        setView(view);
        // With both outside taps and back presses ignored, the dialog closes only when code
        // dismisses it, e.g. from a listener callback.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        TextView titleView = view.findViewById(com.fenritor.app.pmc.user.R.id.privacy_title);
        TextView privacyTextView = view.findViewById(com.fenritor.app.pmc.user.R.id.privacy_content_tv);
        tvReject = view.findViewById(com.fenritor.app.pmc.user.R.id.tv_reject);
        tvAgree = view.findViewById(com.fenritor.app.pmc.user.R.id.tv_agree);

        SpannableStringBuilder sBuilderTitle = new SpannableStringBuilder();
        sBuilderTitle.append(mContext.getString(com.fenritor.app.pmc.user.R.string.privacy_title_welcome_text));
        // Colors characters 5 through 8 of the welcome string; setSpan throws if the resource
        // string is shorter than 9 characters.
        sBuilderTitle.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext,com.fenritor.app.pmc.user.R.color.text_orange_color)),5,9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleView.setText(sBuilderTitle);

        SpannableStringBuilder sBuilder = new SpannableStringBuilder();
        sBuilder.append("我们将通过《一应生活会员协议》和《隐私政策》帮助您了解我们收集、使用、存储和共享个人信息的情况，以及您所享有的相关权利。\n" +
                "\n" +
                "为了向您提供安全保护、骚扰拦截、清理等功能,我们需要收集设备信息、诈骗来电等个人信息;您可以在相关页面访问、更正、删除您的个人信息并管理您的权利。");

        ClickableSpan clickableSpanUser = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the first agreement page, passing its URL and localized title as extras to
                // the routed activity.
                ARouter.getInstance()
                        .build("/webview/PrimitiveWebViewActivity")
                        .withString("webUrl","https://terms.example/media/html/privacy/protocol.html")
                        .withString("webUrlTitle",mContext.getResources().getString(com.fenritor.app.pmc.user.R.string.user_agreement))
                        .navigation();
            }
        };

        ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Same route as the span above, but for the privacy policy page and title.
                ARouter.getInstance()
                        .build("/webview/PrimitiveWebViewActivity")
                        .withString("webUrl","https://terms.example/media/html/privacy/privacy_android.html")
                        .withString("webUrlTitle",mContext.getResources().getString(com.fenritor.app.pmc.user.R.string.privacy_policy))
                        .navigation();
            }
        };

        // Offsets count characters of the literal above: the first bracketed title runs from index
        // 5 (opening bracket) to 14 (closing bracket), so end 15 is exclusive; index 15 is the
        // joining character, and the second title spans 16 to 21, hence end 22.
        sBuilder.setSpan(clickableSpanUser,5,15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sBuilder.setSpan(clickableSpanPrivacy,16,22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyTextView.setText(sBuilder);
        // Each range needs its own span instance, because a span object set twice on the same text
        // is moved rather than duplicated.
        ForegroundColorSpan colorSpanUser = new ForegroundColorSpan(ContextCompat.getColor(mContext,com.fenritor.app.pmc.user.R.color.text_orange_color));
        ForegroundColorSpan colorSpanPrivacy = new ForegroundColorSpan(ContextCompat.getColor(mContext,com.fenritor.app.pmc.user.R.color.text_orange_color));
        sBuilder.setSpan(colorSpanUser,5,15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sBuilder.setSpan(colorSpanPrivacy,16,22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the clickable spans render but taps never reach their
        // onClick.
        privacyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // Sets the builder again now that it also carries the color spans and the movement method
        // is in place.
        privacyTextView.setText(sBuilder);

        initEvent();
    }

    private void initEvent() {
        tvReject.setOnClickListener(this);
        tvAgree.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Routes by view id, so only the reject and agree views registered in initEvent trigger
        // callbacks.
        if (view.getId() == com.fenritor.app.pmc.user.R.id.tv_reject) {
            if (onClickBottomListener != null) {
                onClickBottomListener.onNegtiveClick();
            }
        } else if (view.getId() == com.fenritor.app.pmc.user.R.id.tv_agree) {
            if (onClickBottomListener != null) {
                onClickBottomListener.onPositiveClick();
            }
        }
    }

    /**
     * Returns this so the setter can be chained in the same expression that creates the dialog.
     */
    public PrivacyTermView setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }


    //点击监听器接口
    public interface OnClickBottomListener {
        /**
         * Called for the reject view; the dialog stays open unless the implementation dismisses
         * it.
         */
        void onNegtiveClick();

        /**
         * Called for the agree view; dismissing is likewise left to the implementation.
         */
        void onPositiveClick();
    }
}
