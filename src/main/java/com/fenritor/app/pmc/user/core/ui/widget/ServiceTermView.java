/*
 * Shows a terms dialog with a height-capped scroll area and reject and agree buttons. All content
 * is inflated and looked up in onCreate, so the views and listeners exist only once the dialog is
 * first shown. Button taps go through onClick to the optional OnClickBottomListener, which can be
 * set before showing.
 */
package com.fenritor.app.pmc.user.core.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenritor.app.base.util.ScreenUtils;
import com.fenritor.app.common.ui.widget.MaxHeightScrollView;
import com.fenritor.app.pmc.user.R;

public class ServiceTermView extends Dialog implements View.OnClickListener {
    private Context context;
    Button btnReject, btnAgree;
    public OnClickBottomListener onClickBottomListener;
    private MaxHeightScrollView scrollView;

    private  String title;
    private TextView titleText;

    public ServiceTermView(Context context) {
        // Uses the AlertDialogStyle theme; title stays null with this constructor.
        super(context, R.style.AlertDialogStyle);
        this.context = context;
    }

    public ServiceTermView(Context context, int themeResId, String title) {
        super(context, themeResId);
        this.context = context;
        this.title = title;
    }

    protected ServiceTermView(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_service_term, null);
        setContentView(view);
        // Only outside taps are blocked; the back key can still cancel unless the three-argument
        // constructor was given false.
        setCanceledOnTouchOutside(false);
        // Order matters: initView must fill the fields before initEvent attaches listeners to
        // them.
        initView();
        refreshView();
        initEvent();
    }

    private void refreshView() {
    }

    private void initView() {
        btnReject = findViewById(R.id.btn_reject);
        btnAgree = findViewById(R.id.btn_agree);
        scrollView=findViewById(R.id.scroll_view);
        titleText=findViewById(R.id.privicy_title);
        // Caps the scroll area at two thirds of the height ScreenUtils reports, dividing first,
        // e.g. 1000 gives 333 * 2 = 666.
        scrollView.setMaxHeight(ScreenUtils.getMetricsHeight(context) / 3 * 2);
    }

    private void initEvent() {
        btnReject.setOnClickListener(this);
        btnAgree.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Routes by button id; the listener is checked for null before each callback.
        if (view.getId() == R.id.btn_reject) {
            if (onClickBottomListener != null) {
                onClickBottomListener.onNegtiveClick();
            }
        } else if (view.getId() == R.id.btn_agree) {
            if (onClickBottomListener != null) {
                onClickBottomListener.onPositiveClick();
            }
        }
    }

    /**
     * Returns this so the setter can be chained before show().
     */
    public ServiceTermView setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }


    //点击监听器接口
    public interface OnClickBottomListener {
        void onNegtiveClick();

        void onPositiveClick();
    }
}
