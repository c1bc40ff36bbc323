/*
 * Entry screen of the access feature. On creation it starts the background service if the stored
 * flag allows it and asks for phone-state permission. Once that permission is granted, it sets up
 * the session, database and login with the phone number taken from the launching intent. That
 * number is kept in a static field that SettigActivity reads. Clicks on the main buttons are
 * checked against the session's house, bound-room and authorization state before they open the
 * door, call-record or message screens. Update prompts first ask for storage permission and resume
 * in onRequestPermissionsSuccessful, matched by request code.
 */
package com.prinero.lifelib.smartentry.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.prinero.lifelib.smartentry.AppRouterUtil;
import com.prinero.lifelib.smartentry.BaseActivity;
import com.prinero.lifelib.smartentry.EntryUtil;
import com.prinero.lifelib.smartentry.R;
import com.prinero.lifelib.smartentry.global.TcService;
import com.prinero.lifelib.smartentry.global.UpdateAppUtil;
import com.prinero.lifelib.smartentry.percent.PercentLinearLayout;
import com.prinero.lifelib.smartentry.percent.PercentRelativeLayout;
import com.prinero.lifelib.smartentry.permission.PermissionPolicy;
import com.prinero.lifelib.smartentry.permission.PermissionQuestListener;
import com.prinero.lifelib.smartentry.permission.PermissionUtil;
import com.prinero.lifelib.smartentry.permission.Policy;
import com.prinero.lifelib.smartentry.presenter.MainPresenter;
import com.prinero.lifelib.smartentry.util.CommonTextUtils;
import com.prinero.lifelib.smartentry.util.LogUtils;
import com.prinero.lifelib.smartentry.viewinterface.MainInterface;
import com.brirolor.db.BaseDatabase;
import com.brirolor.db.DatabaseConfig;
import com.brirolor.db.SQLiteBasics;
import com.brirolor.mobileapi.pri.UpdateAppInfo;
import com.brirolor.mobileapi.utils.SessionCache;

import java.util.ArrayList;
import java.util.List;

public class SmartEntryMainActivity extends BaseActivity<MainInterface, MainPresenter> implements MainInterface {
    public static final String BRIROLOR_PASSWORD = "YOUR_BRIROLOR_PASSWORD";
    /**
     * Request codes passed to the base class's requestPermissions and matched in
     * onRequestPermissionsSuccessful.
     */
    private static final int REQUEST_CODE_CALL = 666;
    private static final int REQUEST_CODE_STORAGE = 777;
    /**
     * Compared with the size of the granted list for the call request; the call screen opens only
     * when the two counts are equal.
     */
    private int mDeniedPermissiosCount = 0;
    /**
     * Static so that SettigActivity can reuse it for login. initTc overwrites it with the intent's
     * "phone" extra each time it runs, so a launch without that extra sets it to null.
     */
    public static String phone = "";
    /**
     * Used only by checkReadPermission and the matching branch of onRequestPermissionsResult.
     */
    private static final int REQUEST_STORAGE_PERMISSION = 9001;
    /**
     * Created only in initPermission, and only when some permission is missing; when everything is
     * already granted it stays null.
     */
    private PermissionUtil pUtil;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smartentry_main);
        // The service start does not wait for the permission result that initPermission asks for.
        service();
        initPermission();
        initViews();
    }
    /**
     * Builds a one-entry policy list for READ_PHONE_STATE, with the title, description and icon
     * shown in the explanation dialog. If the permission is already held, the list is empty and
     * initTc runs at once. Otherwise PermissionUtil shows the dialog and calls initTc on grant,
     * while any denial, temporary or permanent, closes the screen.
     */
    private void initPermission() {

        String[] permissionArr=new String[]{
                Manifest.permission.READ_PHONE_STATE
        };
        ArrayList<PermissionPolicy> requestList = new ArrayList<>();
        PermissionPolicy mPermissionPolicyA = new PermissionPolicy();
        mPermissionPolicyA.setPermission(Manifest.permission.READ_PHONE_STATE);
        mPermissionPolicyA.setTitle("1.设备信息：");
        mPermissionPolicyA.setDes("开启门禁需要获取您的设备信息。");
        mPermissionPolicyA.setIcon(R.drawable.icon_storage);
        mPermissionPolicyA.setRequest(true);

        if (!Policy.getInstance().hasPermission(this, Manifest.permission.READ_PHONE_STATE)) {
            requestList.add(mPermissionPolicyA);
        }

        if (requestList.size() == 0) {//说明  所有权限都授权了

            initTc();
            return;
        }
        pUtil = new PermissionUtil(this, new PermissionQuestListener() {
            @Override
            public void onGranted() {
                initTc();
            }

            @Override
            public void onDenied(List<String> deniedPermission, String denied) {
                super.onDenied(deniedPermission, denied);


                finish();
            }

            @Override
            public void onForeverDenied(List<String> foreverDeniedPermission, String foreverDenied) {
                super.onForeverDenied(foreverDeniedPermission, foreverDenied);


                finish();
            }
        });

        pUtil.setPermissionArr(permissionArr);
        pUtil.showDialog(requestList);
    }
    /**
     * Points the session at the service host, sets up the database, then reads the "phone" extra
     * and logs in with it and BRIROLOR_PASSWORD when it is non-empty.
     */
    private void initTc() {
        SessionCache.init(SmartEntryMainActivity.this);
        SessionCache.get().setPriUrl("http://203.0.113.6");
        initDatabase();//请勿移除
        try {
            // Any exception thrown during the extra lookup or the login is caught and shown as a
            // short generic toast instead of ending the activity.
            final Intent intent = getIntent();
            if (intent != null) {
                phone=intent.getStringExtra("phone");
                if(!CommonTextUtils.isEmpty(phone)) {
                    EntryUtil.loginPri(SmartEntryMainActivity.this, phone, BRIROLOR_PASSWORD);
                }
                Log.e("phone",String.valueOf(phone));
            }
        }catch (Exception e){

            Toast.makeText(SmartEntryMainActivity.this, "发生未知错误,请联系开发人员", Toast.LENGTH_SHORT)
                    .show();
        }

    }

    public void initDatabase() {
        DatabaseConfig config = DatabaseConfig.builder()
                .setDbName(getPackageName() + ".db")//数据库名称
                .setDbVersion(1254)//数据库版本号
                .setOnSQLiteUpgradeListener(new DatabaseConfig.OnSQLiteUpgradeListener() {
                    @Override
                    public void onUpgrade(BaseDatabase db, int oldVersion, int newVersion) {
                        LogUtils.i(getClass().getSimpleName(), "DB onUpgrade oldVersion : " + oldVersion + " , newVersion : " + newVersion);
                    }
                });
        SQLiteBasics.get().init(this, config);
    }


    /**
     * check and request read permission.
     */
    private void checkReadPermission() {


        // Only CAMERA is tested here. When it is missing, all five permissions are requested
        // together under REQUEST_STORAGE_PERMISSION, and the outcome is handled in
        // onRequestPermissionsResult.
        int hasPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);

        if (hasPermission == PackageManager.PERMISSION_GRANTED) {
            service();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    REQUEST_STORAGE_PERMISSION);
        }
    }

    /**
     * Reads the same "tc_data"/"TcService" flag that SettigActivity writes, defaulting to true,
     * and starts the service only when the flag is set.
     */
    private void service() {
        SharedPreferences isTcSahredPreferences = this.getSharedPreferences("tc_data", Context.MODE_PRIVATE);
        boolean   isOpenTcService = isTcSahredPreferences.getBoolean("TcService", true);
if(isOpenTcService) {
    TcService.service(SmartEntryMainActivity.this);
}
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            // Only the first result is checked, which for the checkReadPermission request is
            // CAMERA. Example: five permissions with grantResults[0] granted and the other four
            // denied still reach service(). An empty permissions array also falls through to
            // service().
            if ((permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
                Toast.makeText(this, "不允许无法正常使用功能", Toast.LENGTH_SHORT).show();
            } else {
                service();
            }
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    public void initViews() {
        // @formatter:off
        initToolBar(false, R.string.smartEntry_name);
        ImageView rightbtn = (ImageView) findViewById(R.id.rightbtn);
        PercentRelativeLayout rightRL = (PercentRelativeLayout) findViewById(R.id.title_rightRL);
        rightbtn.setImageResource(R.drawable.btn_setting);
        // Opens the settings screen with the current static phone number as an extra;
        // SettigActivity itself reads the static field.
        rightRL.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent=new Intent(SmartEntryMainActivity.this,SettigActivity.class);
                intent.putExtra("phone",phone);
                startActivity(intent);
            }
        });
        PercentRelativeLayout leftRL = (PercentRelativeLayout) findViewById(R.id.title_leftRL);
        TextView txt_title_center = (TextView) findViewById(R.id.txt_title_center);
        leftRL.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txt_title_center.setText(R.string.smartEntry_name);
        PercentLinearLayout linearLayout = (PercentLinearLayout)findViewById(R.id.LL_main_msgCtr);
        // The message-center row opens MsgCenterActivity directly, without the house and
        // authorization checks that onXmlClick applies to its button.
        linearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SmartEntryMainActivity.this, MsgCenterActivity.class));
            }
        });
        PercentLinearLayout feedback = (PercentLinearLayout)findViewById(R.id.LL_main_feedback);
        TextView feedbackTv = (TextView)findViewById(R.id.LL_main_feedbackTv);
        // 下划线
        feedbackTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        feedbackTv.getPaint().setAntiAlias(true);
        feedback.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The underlined feedback link hands navigation off to AppRouterUtil with this
                // activity as the context.
                AppRouterUtil.goAppActivity(SmartEntryMainActivity.this);
            }
        });
    }

    @Override
    public void onXmlClick(View v) {
        // The checks run in order: no house, then no bound room (both show the same message), then
        // a room not yet audited. Only when all three pass is the clicked view's id matched to a
        // target screen. The unlock and monitor buttons both open ChooseDoorActivity and differ
        // only in the is_unlock extra.
        if (SessionCache.get().getHouse() == null) {
            showMsg("您在该小区没有关联的房产");
        } else if (!SessionCache.get().hasBoundRoom()) {
            showMsg("您在该小区没有关联的房产");
        } else if (!SessionCache.get().isAuthorized()) {
            showMsg(R.string.current_room_is_not_yet_audited);
        } else {
            if (v.getId() == R.id.btn_main_unlock) {
                startActivity(new Intent(this, ChooseDoorActivity.class).putExtra("is_unlock", true));
            } else if (v.getId() == R.id.btn_main_call_records) {
                startActivity(new Intent(this, CallRecordActivity.class));
            } else if (v.getId() == R.id.btn_main_monitor_door) { // 可视对讲
                checkCallPermissions();
            } else if (v.getId() == R.id.img_main_msgCtr) { // 小区信息
                startActivity(new Intent(this, MsgCenterActivity.class));
            }
        }
    }

    /**
     * Makes no permission request of its own and forwards straight to jumpToCallAty.
     */
    private void checkCallPermissions() {
        jumpToCallAty();
    }

    @Override
    public void onBackPressed() {
        // Back closes this screen directly instead of going through the base handling.
        finish();
    }

    @Override
    public void onRequestPermissionsSuccessful(int requestCode, List<String> successfulList) {
        // A null list is ignored. A storage grant resumes the update prompt using the presenter's
        // stored update info. A call grant opens the call screen only when the granted count
        // equals mDeniedPermissiosCount.
        if (successfulList == null) {
            return;
        }

        if (REQUEST_CODE_STORAGE == requestCode) {
            UpdateAppUtil.get().hasNewVersionAndShow(this, mPresenter.getUpdateAppInfo());
        } else if (REQUEST_CODE_CALL == requestCode) {
            if (successfulList.size() == mDeniedPermissiosCount) {
                jumpToCallAty();
            }
        }
    }

    private void jumpToCallAty() {
        // is_unlock false tells ChooseDoorActivity that it was opened for the monitor/call flow
        // rather than for unlocking.
        startActivity(new Intent(this, ChooseDoorActivity.class).putExtra("is_unlock", false));
    }

    /**
     * Called when an update is available. Without storage write permission it requests that
     * permission under REQUEST_CODE_STORAGE and leaves the prompt to
     * onRequestPermissionsSuccessful; otherwise it shows the prompt now.
     */
    @Override
    public void hasNewVersion(UpdateAppInfo updateAppInfo) {
        if (isDeniedPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            List<String> requestList = new ArrayList<>();
            requestList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            requestPermissions(requestList, REQUEST_CODE_STORAGE);
        } else {
            UpdateAppUtil.get().hasNewVersionAndShow(this, updateAppInfo);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results whose request code matches pUtil's are passed to setBackJudge so PermissionUtil
        // can continue its flow; other codes get no handling here.
        if (requestCode == pUtil.getRequest()) {
            pUtil.setBackJudge();
        }
    }

    /**
     * MainInterface callback that does nothing on this screen.
     */
    @Override
    public void jumpToBindRoomAty() {

    }
}
