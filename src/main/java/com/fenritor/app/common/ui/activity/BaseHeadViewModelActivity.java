/*
 * Adds a shared title bar to data-binding screens: after the base class has built the view model
 * and hooked up the loading dialog, initViews finds head_bar, binds it and wires its four buttons
 * to overridable handlers. The setters then change the title, right text and right icon; each
 * checks headBinding, so on a layout without the bar they do nothing. Back and close both finish
 * the screen by default, and subclasses override the click handlers to change that.
 */
package com.fenritor.app.common.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenritor.app.base.BaseViewModel;
import com.fenritor.app.common.R;
import com.fenritor.app.common.databinding.IncludeLayoutActivityHeadBinding;

/**
 * A BaseSkinViewModelActivity whose layout includes include_layout_activity_head (head_bar):
 * back, title, an optional close icon, a right text option and a right icon option.
 */
public abstract class BaseHeadViewModelActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseSkinViewModelActivity<B, VM> {

    /**
     * Null, like headBinding, when the layout has no view with the head_bar id.
     */
    protected View headBar;
    protected IncludeLayoutActivityHeadBinding headBinding;

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        headBar = findViewById(R.id.head_bar);
        if (headBar != null) {
            // The head gets its own binding from the included root view, apart from the screen's
            // binding field.
            headBinding = DataBindingUtil.bind(headBar);
            headBinding.backIcon.setOnClickListener(this::onBackOnClick);
            headBinding.closeIcon.setOnClickListener(v -> finish());
            headBinding.tvRightTitle.setOnClickListener(this::onRightOptionClick);
            headBinding.ivRightOption.setOnClickListener(this::onOptionClick);
        }
    }

    /**
     * headBinding is still null before initViews runs, so a title set earlier is silently dropped.
     */
    public void setHeadTitle(String title) {
        if (headBinding != null) {
            headBinding.tvHeaderTitle.setText(title);
        }
    }

    /**
     * Resolves the resource and goes through the String overload, so the null check lives in one
     * place.
     */
    public void setHeadTitle(int titleRes) {
        setHeadTitle(getString(titleRes));
    }

    public void setRightTxt(int txtRes) {
        if (headBinding != null) {
            headBinding.tvRightTitle.setText(txtRes);
            headBinding.tvRightTitle.setVisibility(View.VISIBLE);
        }
    }

    public void setRightTxtColor(int colorRes) {
        if (headBinding != null) {
            headBinding.tvRightTitle.setTextColor(ContextCompat.getColor(this, colorRes));
        }
    }

    /**
     * 0 removes the background.
     */
    public void setRightTxtBg(int drawableRes) {
        if (headBinding != null) {
            headBinding.tvRightTitle.setBackgroundResource(drawableRes);
            headBinding.tvRightTitle.setVisibility(View.VISIBLE);
        }
    }

    public void setRightOption(int iconRes) {
        if (headBinding != null) {
            headBinding.ivRightOption.setImageResource(iconRes);
            headBinding.ivRightOption.setVisibility(View.VISIBLE);
        }
    }

    public void showCloseOption() {
        if (headBinding != null) {
            headBinding.closeIcon.setVisibility(View.VISIBLE);
        }
    }

    public void onBackOnClick(View view) {
        finish();
    }

    /**
     * Empty by default; a subclass that shows right text or a right icon overrides these to act on
     * taps.
     */
    public void onRightOptionClick(View view) {
    }

    public void onOptionClick(View view) {
    }

    /**
     * Accent colour, e.g. for the swipe-refresh spinners.
     */
    public int getColorPrimaryAc() {
        return ContextCompat.getColor(this, R.color.colorPrimary);
    }
}
