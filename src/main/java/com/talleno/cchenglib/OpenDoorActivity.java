/*
 * Runs a series of checks in onCreate and then sends one door-open request through DeviceProxy.
 * The checks run in order: permissions, SDK data initialised, at least one supported unit, and an
 * enabled location provider. On the first failure the activity finishes at once. After the
 * request, a 2-second delayed finish with a fade is posted on mHandler. onNewIntent sends another
 * request. onPause also finishes the screen, and onDestroy removes any pending finish.
 */
package com.talleno.cchenglib;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.Window;
import android.widget.Toast;

import com.torsano.accesscontrol.DeviceProxy;
import com.torsano.core.TalleNoSDK;
import com.torsano.core.callback.RequestCallback;
import com.torsano.core.callback.Result;

import java.util.List;

/**
 * 开门界面：检查权限和数据后执行开门
 *
 */
public class OpenDoorActivity extends Activity {

    /**
     * Used only in onCreate, to start an info refresh when the proxy's data is not initialised.
     */
    TalleNoSDK mTallenoSDK = null;
    DeviceProxy mDeviceProxy;
    /**
     * Stays null when onCreate returns early, so handleIntent then posts no delayed finish and
     * onDestroy has nothing to clear.
     */
    private Handler mHandler;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, which comes later at the end of the
        // checks; otherwise the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDeviceProxy = DeviceProxy.getInstance(this);
        mTallenoSDK = TalleNoSDK.getInstance(this);

        String[] permissions = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN
        };
        // The activity finishes without waiting for the permission result, so the user has to
        // launch it again after granting. This check can also set
        // TallenoDoorActivity.locationPermissionFalg.
        if (!TallenoUtils.hasPermission(this, permissions)) {
                TallenoUtils.requestPermission(this, 1, permissions);
            finish();
            return;
        }

        // The refresh is started with an empty callback and the activity finishes without waiting
        // for it, so the door is not opened on this launch even if the refresh succeeds.
        if (!mDeviceProxy.isDataInit()) {
            showMsg(R.string.notice_no_init);
            mTallenoSDK.refreshInfo(OEHelper.getCurUsername(this), new RequestCallback<String>() {
                @Override
                public void onResult(Result<String> result) {

                }
            });
            finish();
            return;
        }

        // With no supported units there is nothing to open, so a notice is shown and the activity
        // ends.
        if (mDeviceProxy.getSupportUnits().isEmpty()) {
            showMsg(R.string.notice_no_house);
            finish();
            return;
        }

        // A false result means the settings screen may already have been launched; finishing here
        // leaves that screen in front.
        if (notifyNetLocationOpen() == false) {
            finish();
            return;
        }

        // The layout is inflated only after every check has passed, so early exits never show it.
        this.setContentView(R.layout.activity_show_open);

        // The handler must exist before handleIntent runs, because handleIntent uses it to
        // schedule the automatic finish.
        mHandler = new Handler();
        handleIntent(getIntent());
    }

    private void showMsg(int msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * From API 23, opening the door needs the network or GPS location provider enabled.
     * Otherwise location settings are opened, with general settings as the fallback, and false is
     * returned. Below API 23 this is always true.
     */
    private boolean notifyNetLocationOpen() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            LocationManager locManager = (LocationManager)getSystemService(LOCATION_SERVICE);
            // getProviders(true) lists only enabled providers, so the check below fails only when
            // both network and GPS location are switched off.
            List<String> providers = locManager.getProviders(true);
            if(!providers.contains(LocationManager.NETWORK_PROVIDER)
                    && !providers.contains(LocationManager.GPS_PROVIDER)){

                showMsg(R.string.msg_no_network_location);

                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // NEW_TASK lets the settings screen outlive this activity, which finishes right
                // after this method returns false.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // The fallback reuses the same intent, so the NEW_TASK flag is kept and only
                    // the action changes.
                    intent.setAction(Settings.ACTION_SETTINGS);
                    try {
                        startActivity(intent);
                    } catch (Exception e1) {
                        // If no settings screen can be opened, the error is only logged and the
                        // method still returns false.
                        e1.printStackTrace();
                    }
                }

                return false;
            }
        }

        return true;
    }

    /**
     * setIntent makes getIntent return the latest intent. Each new intent sends another open
     * request and posts another delayed finish.
     */
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }


    /**
     * The open request is made with a null argument, so its outcome is not observed here. The
     * close is scheduled whether or not the door opens.
     */
    private void handleIntent(Intent intent) {
        // 开门
        mDeviceProxy.openTheDoor(null);

        if(mHandler != null){
            // For 2000 ms the screen stays visible before it closes. overridePendingTransition is
            // called before finish so the fade applies to this exit.
            mHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    // 过渡动画
                    OpenDoorActivity.this
                            .overridePendingTransition(android.R.anim.fade_in,
                                    android.R.anim.fade_out);
                    OpenDoorActivity.this.finish();
                }
            }, 2000);
        }
    }

    @Override
    public void onPause() {
        // Leaving the screen for any reason, such as the settings screen launched above, ends the
        // activity instead of keeping it in the back stack.
        this.finish();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (mHandler != null) {
            // Clearing all callbacks drops a still-pending delayed finish, so it cannot run after
            // the activity is destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
