package com.prinero.lifelib;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the life library's screens; mActivity is the screen itself.
 */
public class BaseSwipeBackActivity extends AppCompatActivity {
    protected AppCompatActivity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
    }
}
