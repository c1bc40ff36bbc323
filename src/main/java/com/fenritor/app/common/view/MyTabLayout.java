/*
 * A plain subclass of the Material TabLayout: both constructors only forward to TabLayout, so it
 * behaves exactly like it.
 */
package com.fenritor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * TabLayout of the home page.
 */
public class MyTabLayout extends TabLayout {

    public MyTabLayout(Context context) {
        super(context);
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
