/*
 * Base activity that creates a presenter in onCreate, attaches this activity to it as its view,
 * and detaches it in onDestroy.
 */
package com.prinero.lifelib.smartentry.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brirolor.mvp.MvpBaseInterface;
import com.brirolor.mvp.MvpBasePresenter;

public abstract class MvpBaseActivity<V extends MvpBaseInterface, P extends MvpBasePresenter<V>>
        extends AppCompatActivity {

    protected P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //创建时自动调用创建presenter
        mPresenter = createPresenter();
        // A null presenter is allowed; the unchecked cast assumes the subclass implements V.
        if (mPresenter != null) {
            //将view注入到presenter
            mPresenter.attachView((V) this);
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached only after super.onDestroy, so it stays attached while a
        // subclass's onDestroy runs.
        super.onDestroy();
        //销毁时，解绑view
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    //创建时自动调用presenter
    protected abstract P createPresenter();
}
