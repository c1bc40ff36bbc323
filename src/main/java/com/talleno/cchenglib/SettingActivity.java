/*
 * Settings screen that reads and writes device options through DeviceProxy: BLE versus Wi-Fi
 * connection mode, screen trigger on or off, and shake sensitivity. It also keeps an "OeService"
 * flag in private preferences; toggling it either stops talkback or refreshes info, and sets
 * LinphoneManager.mIsCallFalg to match. Taps on the visual intercom rows check camera, audio and
 * storage permissions and open VisualIntercomActivity. onCreate must bind every view before
 * initView runs, because initView reads those fields and attaches listeners to them.
 */
package com.talleno.cchenglib;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fenritor.app.common.permission.PermissionPolicy;
import com.fenritor.app.common.permission.PermissionQuestListener;
import com.fenritor.app.common.permission.PermissionUtil;
import com.fenritor.app.common.permission.Policy;
import com.talleno.call.CallProxy;
import com.torsano.accesscontrol.DeviceProxy;

import java.util.ArrayList;

import org.linphone.LinphoneManager;

public class SettingActivity extends Activity implements View.OnClickListener {

    BaseActionBar mAbTopBar;
    ImageButton mIvMobileCommunitType;
    SeekBar mSkSensitivity;
    /**
     * Shared settings holder fetched in onCreate; each toggle reads its current value from here
     * and writes the new value back here.
     */
    DeviceProxy mDeviceProxy;
    LinearLayout ll_mobile_visualIntercom;
    TextView mTvSettingVisualIntercom;
    LinearLayout ll_communite_visualIntercom;
    ImageButton mIbScreenOpen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Must be assigned before initView, which reads the BLE, screen-trigger and sensitivity
        // values from it.
        mDeviceProxy = DeviceProxy.getInstance(this);

        mIvMobileCommunitType = findViewById(R.id.iv_mobile_communit_type);
        mSkSensitivity = findViewById(R.id.sk_adjust_sensitivity);
        mAbTopBar = findViewById(R.id.ab_top_bar);
        ll_mobile_visualIntercom = findViewById(R.id.ll_mobile_visualIntercom);
        // All three intercom views route to this activity's onClick, and each of them starts the
        // same permission-then-launch flow.
        ll_mobile_visualIntercom.setOnClickListener(this);
        mTvSettingVisualIntercom = findViewById(R.id.tv_mobile_visualIntercom);
        mIbScreenOpen = findViewById(R.id.ib_screen_open);
        mTvSettingVisualIntercom.setOnClickListener(this);
        ll_communite_visualIntercom = findViewById(R.id.ll_communite_visualIntercom);
        ll_communite_visualIntercom.setOnClickListener(this);
        // Runs last because it uses mAbTopBar, mIvMobileCommunitType, mIbScreenOpen and
        // mSkSensitivity assigned above; an earlier call would hit null fields.
        initView();
    }

    private void initView() {
        TextView tvTitle = mAbTopBar.findViewById(R.id.tv_title);
        tvTitle.setText(R.string.title_setting);

        ImageView ivLeft = new ImageView(this);
        mAbTopBar.addLeftItem(ivLeft, R.drawable.btn_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mAbTopBar.setLineVisible(0);
        // Syncs both switch images with the stored values before any click can change them.
        changeCommunitType();
        changeScreenOpen(mDeviceProxy.isSupportScreenTrigger());
        mIvMobileCommunitType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored mode, then calls startDeviceService so the service starts under
                // the new mode before the icon is redrawn from the proxy.
                mDeviceProxy.setUseBle(!mDeviceProxy.isUseBle());
                mDeviceProxy.startDeviceService(null);
                changeCommunitType();
                shock();
            }
        });
        mIbScreenOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state comes from the proxy, not the button image, so the image and the
                // stored value cannot drift apart.
                boolean state = !mDeviceProxy.isSupportScreenTrigger();
                mDeviceProxy.setSupportScreenTrigger(state);
                changeScreenOpen(state);
                shock();
            }
        });
        // The range is 0 to 5000; the stored value is shown as the starting position, and SeekBar
        // clamps anything above 5000.
        mSkSensitivity.setMax(5000);
        mSkSensitivity.setProgress(mDeviceProxy.getShakeSensitityValue());
        mSkSensitivity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Saved only when the finger lifts, so a drag stores one final value instead of
                // every intermediate step.
                mDeviceProxy.setShakeSensitityVlaue(seekBar.getProgress());
            }
        });


        // Private preferences file "oe_data" with key "OeService", defaulting to false when
        // nothing is stored yet.
        final SharedPreferences settings = getSharedPreferences("oe_data", MODE_PRIVATE);
        isOpenOeService = settings.getBoolean("OeService", false);
        final ImageButton imageButton = (ImageButton) findViewById(R.id.ib_server_open);
        // The drawable is chosen from the stored flag, and the click branches below swap it the
        // same way, so the image always matches the flag.
        if (!isOpenOeService) {
            imageButton.setBackgroundResource(R.drawable.ib_visualintercom_type_open);
        } else {
            imageButton.setBackgroundResource(R.drawable.ib_visualintercom_type_off);
        }
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Off to on: stop talkback, set mIsCallFalg true, persist true. On to off:
                // refreshInfo, clear mIsCallFalg, persist false. commit writes synchronously
                // before the field is updated.
                if (!isOpenOeService) {
                    CallProxy.getCallProxy().stopTalkBack(SettingActivity.this, false);
                    LinphoneManager.mIsCallFalg = true;
                    imageButton.setBackgroundResource(R.drawable.ib_visualintercom_type_off);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putBoolean("OeService", true);
                    editor.commit();
                    isOpenOeService = true;
                } else {
                    TallenoUtils.refreshInfo(SettingActivity.this, null);
                    LinphoneManager.mIsCallFalg = false;
                    imageButton.setBackgroundResource(R.drawable.ib_visualintercom_type_open);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putBoolean("OeService", false);
                    editor.commit();
                    isOpenOeService=false;

                }
            }
        });
    }

    /**
     * In-memory copy of the "OeService" preference; it is read in initView and flipped on each
     * click of the server button.
     */
    boolean isOpenOeService;

    /**
     * 震动
     */
    public void shock() {
        // Pattern {0, 300} starts at once and vibrates 300 ms; a repeat index of -1 plays it once.
        // Any exception, such as a missing vibrator service, is printed and ignored.
        try {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            long[] pattern = {0, 300};// 停止 开启
            vibrator.vibrate(pattern, -1);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches only the intercom views registered in onCreate; other ids fall through and do
        // nothing.
        int id = v.getId();
        if (id == R.id.tv_mobile_visualIntercom || id == R.id.ll_mobile_visualIntercom
                || id == R.id.ll_communite_visualIntercom) {
            startVisualIntercom();
        }
    }


    /**
     * 改变手机连接小区的方式
     */
    private void changeCommunitType() {
        // true selects the BLE image and false the Wi-Fi image; this reads the proxy each time, so
        // call it after every mode change.
        boolean state = mDeviceProxy.isUseBle();
        mIvMobileCommunitType.setBackgroundResource(state ? R.drawable.sw_door_ble : R.drawable.sw_door_wifi);
    }

    /**
     * Takes the state as a parameter so the click handler can pass the value it just stored
     * without reading it back.
     */
    private void changeScreenOpen(boolean state) {
        mIbScreenOpen.setBackgroundResource(state ? R.drawable.ib_visualintercom_type_open : R.drawable.ib_visualintercom_type_off);
    }

    /**
     * 开始可视对讲
     */
    private void startVisualIntercom() {

        // Holds all three permissions regardless of what is granted, while policies below holds
        // only the missing ones for the explanation dialog.
        String perms[] = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        ArrayList<PermissionPolicy> policies = new ArrayList<>();
        PermissionPolicy policy_call_phone = new PermissionPolicy();
        policy_call_phone.setPermission(Manifest.permission.CAMERA);
        policy_call_phone.setTitle("1.摄像头权限：");
        policy_call_phone.setDes("门禁系统运用到可视对讲，给与您远程视频通话。");
        // Each permission is checked separately and only a missing one gets a policy entry; for
        // example, with camera granted and audio and storage denied, policies ends with two
        // entries.
        boolean isCallPhonePermission = Policy.getInstance().hasPermission(this, Manifest.permission.CAMERA);
        if (!isCallPhonePermission) {
            policies.add(policy_call_phone);
        }

        PermissionPolicy policy_record_audio = new PermissionPolicy();
        policy_record_audio.setPermission(Manifest.permission.RECORD_AUDIO);
        policy_record_audio.setTitle("2.录音权限：");
        policy_record_audio.setDes("门禁系统运用到可视对讲，给与您远程视频通话。");
        boolean isReadAudioPermission = Policy.getInstance().hasPermission(this, Manifest.permission.RECORD_AUDIO);
        if (!isReadAudioPermission) {
            policies.add(policy_record_audio);
        }

        PermissionPolicy policy_ace_storage = new PermissionPolicy();
        policy_ace_storage.setPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        policy_ace_storage.setTitle("3.存储权限：");
        policy_ace_storage.setDes("门禁系统需要对你房屋和身份信息进行校验，数据存储到手机本地。");
        boolean isWritePermission = Policy.getInstance().hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!isWritePermission) {
            policies.add(policy_ace_storage);
        }

        // Nothing missing means no dialog is needed, so the intercom screen opens at once.
        if(policies.size()==0){
            startActivity(new Intent(this,VisualIntercomActivity.class));
            return;
        }
        // Otherwise the dialog lists the missing policies, and the intercom screen opens only from
        // onGranted.
        PermissionUtil permissionUtil = new PermissionUtil(this, new PermissionQuestListener() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(SettingActivity.this, VisualIntercomActivity.class);
                startActivity(intent);
            }
        });
        permissionUtil.setPermissionArr(perms);
        permissionUtil.showDialog(policies);
    }
}
