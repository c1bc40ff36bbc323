/*
 * Base activity for MVP screens that pushes itself onto a shared activity stack on create and pops
 * itself on destroy, and checks connectivity on every resume. Loading-dialog and toast requests go
 * through a handler bound to the constructing thread, so they can be called from any thread. It
 * also wraps view lookup, toolbar setup and runtime-permission requests, splitting permission
 * results into granted and refused lists for subclass hooks.
 */
package com.prinero.lifelib.smartentry;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.prinero.lifelib.smartentry.activity.MvpBaseActivity;
import com.brirolor.mvp.MvpBaseInterface;
import com.brirolor.mvp.MvpBasePresenter;
import com.zty.utils.AtyManager;
import com.zty.utils.NetworkUtil;
import com.zty.views.LoadingDialogUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity<V extends MvpBaseInterface, P extends MvpBasePresenter<V>>

        extends MvpBaseActivity<V, P>
        implements MvpBaseInterface {

    /**
     * Shortened class name for logs, e.g. LoginActivity becomes LoginAty; replace changes every
     * occurrence of Activity in the name.
     */
    protected final String TAG = getClass().getSimpleName().replace("Activity", "Aty");
    public long mCreateTime;
    private Context mContext;
    /**
     * Created with the current thread's looper when the activity is constructed, so work queued by
     * showLoading, hideLoading and showMsg runs on that thread in send order; it relies on
     * mContext, which is set only in onCreate.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case HIDE_LOADING:
                    LoadingDialogUtils.dismiss();
                    break;
                case SHOW_LOADING:
                    LoadingDialogUtils.show(mContext, null);
                    break;
                case SHOW_STR_MSG:
                    String s = (String) msg.obj;
                    Toast.makeText(mContext, s, Toast.LENGTH_SHORT).show();
                    break;
                case SHOW_RES_MSG:
                    // arg1 holds a string resource id, so this uses the resource overload of
                    // makeText.
                    Toast.makeText(mContext, msg.arg1, Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AtyManager.getInstance().pushAty(this);
        mCreateTime = System.currentTimeMillis();
        Log.d(TAG, "onCreate: " + mCreateTime);
        mContext = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        long resumeTime = System.currentTimeMillis();
        Log.d(TAG, "onResume: " + resumeTime + " / " + (resumeTime - mCreateTime));
        // Runs on every resume, not just on first start, so each return to the screen calls
        // exactly one of the two network hooks.
        if (NetworkUtil.isNetworkAvailable(this)) {
            onNetworkEnable();
        } else {
            onNetworkDisable();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG, "onPause: ");
    }

    @Override
    protected void onDestroy() {
        // Only queues the dismissal; the dialog closes when the handler processes the message,
        // after this method returns.
        hideLoading();
        AtyManager.getInstance().popAty(this);
        super.onDestroy();
        Log.d(TAG, "onDestroy: ");
    }

    public void onXmlClick(View view) {
        // Only the app-bar back button is handled; other views routed here through an XML onClick
        // do nothing.
        if (view.getId() == R.id.imgBtn_appBar_back) {
            finish();
        }
    }

    /**
     * getIntentExtras, registerBroadcastReceiver and initViews are empty hooks that this class
     * never calls, so a subclass must call its overrides itself.
     */
    public void getIntentExtras() {
    }

    public void registerBroadcastReceiver() {
    }

    public void initViews() {

    }

    public void onNetworkEnable() {

    }

    public void onNetworkDisable() {
    }

    @Override
    public String getStrById(int id) {
        return getString(id);
    }

    /**
     * Formats a string resource with the given args, e.g. a resource "%1$d items" with 3 gives "3
     * items".
     */
    public String strFormat(int id, Object... args) {
        return String.format(getResources().getString(id), args);
    }

    /**
     * @description 检查传入的view是否获取焦点，没有则要求获取焦点(并弹出键盘)
     */
    public void getFocusAndPopsKeyboard(View view) {
        Log.d(TAG, "getFocusAndPopsKeyboard: " + view.isFocused() + " / " + view.hasFocus());
        // Does nothing when the view already has focus; the keyboard is toggled only if the input
        // method manager reports itself inactive.
        if (!view.isFocused()) {
            view.requestFocus();
            Context context = view.getContext();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
            if (!imm.isActive()) {
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * The return type is inferred from the assignment, so a caller needs no cast; a mismatched
     * type fails with ClassCastException at that assignment, and a missing id yields null.
     */
    public <E extends View> E $(int viewID) {
        return findViewById(this, viewID);
    }

    public <E extends View> E $(View parentView, int viewID) {
        return findViewById(parentView, viewID);
    }

    private <E extends View> E findViewById(Activity activity, int viewID) {
        return activity.findViewById(viewID);
    }

    private <E extends View> E findViewById(View parentView, int viewID) {
        return parentView.findViewById(viewID);
    }

    private Toolbar mToolbar;

    public void initToolBar(boolean showBackArrow, int strId) {
        initToolBar(showBackArrow, getStrById(strId));
    }

    /**
     * The layout must contain R.id.toolbar before this runs, and it must run before
     * setToolBarTitle, which uses mToolbar without a null check.
     */
    public void initToolBar(boolean showBackArrow, String title) {
        mToolbar = (Toolbar) $(R.id.toolbar);
        mToolbar.setTitle(title);
        setSupportActionBar(mToolbar);
        if (showBackArrow) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setHomeButtonEnabled(true);
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        }
    }

    public void setToolBarTitle(String title) {
        mToolbar.setTitle(title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so the menu event is reported as consumed even when it is
        // not the home button.
        return true;
    }

    /**
     * Message codes 10 to 13 must stay distinct because the handler's switch picks the action by
     * msg.what.
     */
    private static final int HIDE_LOADING = 10;

    @Override
    public void showLoading() {
        mHandler.sendMessage(mHandler.obtainMessage(SHOW_LOADING));
    }

    @Override
    public void hideLoading() {
        mHandler.sendMessage(mHandler.obtainMessage(HIDE_LOADING));
    }

    private static final int SHOW_STR_MSG = 12;
    private static final int SHOW_RES_MSG = 13;

    @Override
    public void showMsg(String str) {
        mHandler.sendMessage(mHandler.obtainMessage(SHOW_STR_MSG, str));
    }

    @Override
    public void showMsg(int id) {
        mHandler.sendMessage(mHandler.obtainMessage(SHOW_RES_MSG, id, 0));
    }

    private static final int SHOW_LOADING = 11;

    public boolean isDeniedPermissions(String permission) {
        boolean denied = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED;
        Log.d(TAG, "isDeniedPermissions: " + permission + " / " + denied);
        return denied;
    }

    public List<String> findDeniedPermissions(String... permissions) {
        List<String> deniedList = new ArrayList<>();
        for (String item : permissions) {
            if (isDeniedPermissions(item)) {
                Log.d(TAG, "findDeniedPermissions: " + item);
                deniedList.add(item);
            }
        }
        return deniedList;
    }

    /**
     * Requests only the permissions still denied, e.g. CAMERA plus a location permission with
     * CAMERA already granted asks only for location; an empty list or no denials just logs.
     */
    public void requestPermissions(List<String> permissionList, int requestCode) {
        if (permissionList.size() > 0) {
            List<String> deniedList = findDeniedPermissions(permissionList.toArray(new String[permissionList.size()]));
            Log.d(TAG, "requestPermissions: " + deniedList.toString());
            if (deniedList.size() > 0) {
                requestPermissions(deniedList.toArray(new String[deniedList.size()]), requestCode);
            } else {
                Log.i(TAG, "no permission is denied");
            }
        } else {
            Log.i(TAG, "permissions.size() =< 0");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Empty result arrays mean the request was interrupted, so no hook is called.
        if (permissions.length > 0 && grantResults.length > 0) {
            List<String> successful = new ArrayList<>();
            List<String> failure = new ArrayList<>();
            // Results are matched to permissions by index; both hooks can run for one request when
            // some were granted and some refused, with the granted hook first.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    Log.d(TAG, "RequestPermissions onSuccessful: " + permissions[i]);
                    successful.add(permissions[i]);
                } else {
                    Log.d(TAG, "RequestPermissions onFailure: " + permissions[i]);
                    failure.add(permissions[i]);
                }
            }
            if (successful.size() > 0) {
                onRequestPermissionsSuccessful(requestCode, successful);
            }
            if (failure.size() > 0) {
                onRequestPermissionsFailure(requestCode, failure);
            }
        } else {
            Log.i(TAG, "no request result");
        }
    }

    public void onRequestPermissionsSuccessful(int requestCode, List<String> successfulList) {
    }

    /**
     * The default handling of refusals shows a toast; overrides that skip super lose it.
     */
    public void onRequestPermissionsFailure(int requestCode, List<String> failureList) {
        showMsg(R.string.agree_to_authorize_the_permissions_to_continue);
    }

    static void DangerousPermissions() {
    }
}
