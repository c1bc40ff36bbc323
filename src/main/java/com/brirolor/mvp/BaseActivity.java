/*
 * Serves as the base for fragment-hosting activities. It shows short toasts, logs lifecycle
 * callbacks under the concrete class name, and offers $ helpers that cast findViewById results to
 * the type the caller expects. Its onCreate clears the content container and sets the
 * light-status-bar flag. Subclasses should therefore set their layout after calling
 * super.onCreate, or it would be removed.
 */
package com.brirolor.mvp;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.brirolor.mvp.fragment.FragmentSupport;

public abstract class BaseActivity extends FragmentActivity implements FragmentSupport {

    public void showToast(int res) {
        Toast.makeText(this, res, Toast.LENGTH_SHORT).show();
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCancelSystemUiVisibility();
        Log.i(getClass().getName(), "onCreate");
    }

    /**
     * Removes every child of android.R.id.content, then requests dark status-bar icons; an
     * override replaces both steps.
     */
    protected void onCancelSystemUiVisibility() {
        ViewGroup parent = (ViewGroup) findViewById(android.R.id.content);
        parent.removeAllViews();
        parent.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i(getClass().getName(), "onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i(getClass().getName(), "onPause");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i(getClass().getName(), "onDestroy");
    }

    /**
     * The cast is unchecked: a wrong E fails with ClassCastException at the caller's assignment,
     * and an unknown id yields null.
     */
    public <E extends View> E $(int id) {
        return findViewById(this, id);
    }

    public <E extends View> E $(View parent, int id) {
        return findViewById(parent, id);
    }

    private <E extends View> E findViewById(Activity parent, int id) {
        return (E) parent.findViewById(id);
    }

    private <E extends View> E findViewById(View parent, int id) {
        return (E) parent.findViewById(id);
    }

    /**
     * Empty hook for subclasses to override.
     */
    public void onXmlClick(View v) {

    }
}
