/*
 * Holds the view through a WeakReference, so the presenter does not keep an activity alive.
 * getView returns null after detachView or once the view is collected, so callers check
 * isViewAttached first.
 */
package com.brirolor.mvp;

import java.lang.ref.WeakReference;

/**
 * 基础P
 */
public abstract class MvpBasePresenter<V extends MvpBaseInterface> {
    protected WeakReference<V> mViewRef;
    /**
     * For example, LoginPresenterImpl gets the tag "LoginPst".
     */
    public final String TAG = getClass().getSimpleName().replace("PresenterImpl", "Pst");

    public void attachView(V view) {
        mViewRef = new WeakReference<>(view);
    }

    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }

    public V getView() {
        return (mViewRef == null) ? null : mViewRef.get();
    }

    public boolean isViewAttached() {
        return mViewRef != null && mViewRef.get() != null;
    }

}
