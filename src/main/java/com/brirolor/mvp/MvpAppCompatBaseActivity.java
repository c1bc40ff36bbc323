/*
 * Creates the presenter in onCreate, attaches this activity as its view and detaches it in
 * onDestroy. Subclasses must implement V because the activity is cast to V; a null presenter skips
 * both steps.
 */
package com.brirolor.mvp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class MvpAppCompatBaseActivity<V extends MvpBaseInterface, P extends MvpBasePresenter<V>>
        extends AppCompatActivity{
    protected P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
    }

    protected abstract P createPresenter();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
