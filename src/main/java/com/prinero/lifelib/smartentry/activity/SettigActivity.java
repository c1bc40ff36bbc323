/*
 * Lets the user switch a background service on or off from a settings screen, and stores the
 * choice in the private "tc_data" preferences under the "TcService" key, which defaults to on.
 * initViews reads the stored flag, paints the toggle button to match, and sends clicks to close or
 * open. Opening also repeats the session, database and login setup, using the phone number held in
 * SmartEntryMainActivity's static field. Once the service has been closed in the current process,
 * turning it back on goes through a confirmation dialog. That dialog restarts the app by starting
 * a splash activity and killing the process.
 */
package com.prinero.lifelib.smartentry.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.prinero.lifelib.smartentry.BaseActivity;
import com.prinero.lifelib.smartentry.EntryUtil;
import com.prinero.lifelib.smartentry.R;
import com.prinero.lifelib.smartentry.global.TcService;
import com.prinero.lifelib.smartentry.percent.PercentRelativeLayout;
import com.prinero.lifelib.smartentry.presenter.MsgCenterPresenter;
import com.prinero.lifelib.smartentry.util.CommonTextUtils;
import com.prinero.lifelib.smartentry.util.LogUtils;
import com.prinero.lifelib.smartentry.viewinterface.MsgCenterInterface;
import com.brirolor.db.BaseDatabase;
import com.brirolor.db.DatabaseConfig;
import com.brirolor.db.SQLiteBasics;
import com.brirolor.mobileapi.utils.SessionCache;
import com.brirolor.smartentry.entity.AfficheReleaseView;
import com.zty.views.material.ProgressDialog;

import java.util.List;

public class SettigActivity extends BaseActivity<MsgCenterInterface, MsgCenterPresenter> implements MsgCenterInterface {
    /**
     * Password passed to EntryUtil.loginPri together with the shared phone number in initTc.
     */
    public static final String BRIROLOR_PASSWORD = "YOUR_BRIROLOR_PASSWORD";
    ImageButton imageButton;
    /**
     * The preferences handle and isOpenTcService, an in-memory copy of the "TcService" flag, are
     * both updated by open and close, so the click handler's next decision matches what is stored.
     */
    SharedPreferences preferences;
    boolean  isOpenTcService;
    /**
     * Static, so it counts closes for the whole process rather than for one screen. Nothing here
     * resets it, so after one close every later reopen goes through the restart dialog until a new
     * process starts it from 0 again.
     */
    public static   int nuber = 0;
    @Override
    public void setData(List<AfficheReleaseView> afficheReleaseViewsData) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settig);
        initViews();
    }

    @Override
    public void initViews() {
        // @formatter:off
        initToolBar(true, R.string.setting);
        TextView txt_title_center = (TextView) findViewById(R.id.txt_title_center);
        PercentRelativeLayout leftRL = (PercentRelativeLayout) findViewById(R.id.title_leftRL);
        leftRL.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

            }
        });
        txt_title_center.setText(R.string.setting);

        preferences = this.getSharedPreferences("tc_data", Context.MODE_PRIVATE);
        // A missing key reads as true, so the service counts as on until the user first turns it
        // off.
        isOpenTcService = preferences.getBoolean("TcService", true);
        imageButton = (ImageButton) findViewById(R.id.ib_server_open);

        if (isOpenTcService) {
            imageButton.setBackgroundResource(R.drawable.ib_visualintercom_type_open);
        } else {
            imageButton.setBackgroundResource(R.drawable.ib_visualintercom_type_off);
        }
       imageButton.setOnClickListener(new OnClickListener() {
           @Override
           public void onClick(View v) {
               //进去可以关闭
               if (isOpenTcService) {
                   nuber++;
                   close();
               } else {
                   if(nuber==0) {
                       open();
                   }else {
                       tsAlertDialog();
                   }
               }
           }
       });
    }

    /**
     * Confirm turns the service on, then starts a splash activity in a new task and kills the
     * current process so the app comes back up from scratch. Cancel only closes the dialog, and
     * the service stays off.
     */
    public void tsAlertDialog(){
         AlertDialog.Builder builder=new    AlertDialog.Builder(SettigActivity.this);
          builder.setTitle("温馨提示");
           builder.setMessage("开启服务,App将重新启动").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                 open();
                 dialogInterface.dismiss();
                 //发起重启
                 Class c = null;
                     try {
                         // The target activity is looked up by its class name at runtime rather
                         // than referenced as a class.
                         c = Class.forName(
                                       "com.fenritor.app.pmc.user.core.ui."
                                            + "SplashViewModelActivity");
                     } catch (ClassNotFoundException e) {
                         e.printStackTrace();
                     }
                         Intent intent = new Intent(getBaseContext(),
                                c);
                // FLAG_ACTIVITY_NEW_TASK is required because the start goes through the base
                // context rather than through an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getBaseContext().startActivity(intent);

                // Killing the process also discards static state such as nuber and
                // SmartEntryMainActivity.phone.
                android.os.Process.killProcess(android.os.Process.myPid());

            }}).setNegativeButton(getResources().getString(R.string
                .cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).create().show();

    }
    /**
     * Shows a progress dialog with a restarting message and keeps no reference to it, so nothing
     * can dismiss it later through this class.
     */
    public void zqAlertDialog(){
         ProgressDialog progress= new ProgressDialog(SettigActivity.this,"正在重启");
         progress.show();
    }

    /**
     * Starts the service, then runs the session and login setup, then stores true with commit.
     * commit writes synchronously, so the flag is on disk before the method returns.
     */
    public void open() {
        TcService.service(SettigActivity.this);
        initTc();
        imageButton.setBackgroundResource(R.drawable.ib_visualintercom_type_open);
        Editor editor = preferences.edit();
        editor.putBoolean("TcService", true);
        editor.commit();
        isOpenTcService = true;
    }
    /**
     * Mirror of open, without any session setup: it stops the service, shows the off image and
     * stores false.
     */
    public void  close(){
        TcService.stopService(SettigActivity.this);
        imageButton.setBackgroundResource(R.drawable.ib_visualintercom_type_off);
        Editor editor = preferences.edit();
        editor.putBoolean("TcService", false);
        editor.commit();
        isOpenTcService =false;
    }

    @Override
    protected MsgCenterPresenter createPresenter() {
        return new MsgCenterPresenter();
    }





    /**
     * Same setup as SmartEntryMainActivity.initTc, except that the phone number comes from that
     * activity's static field rather than from this intent. An empty number skips login, and any
     * exception during login becomes a generic toast.
     */
    private void initTc() {
        SessionCache.init(SettigActivity.this);
        SessionCache.get().setPriUrl("http://203.0.113.6");
        initDatabase();//请勿移除

        try {
            if (getIntent() != null) {
                if (!CommonTextUtils.isEmpty(SmartEntryMainActivity.phone)) {
                    EntryUtil.loginPri(SettigActivity.this, SmartEntryMainActivity.phone, BRIROLOR_PASSWORD);
                }
                Log.e("phone", String.valueOf(SmartEntryMainActivity.phone));
            }
        } catch (Exception e) {

            Toast.makeText(SettigActivity.this, "发生未知错误,请联系开发人员", Toast.LENGTH_SHORT)
                    .show();
        }

    }

    public void initDatabase() {
        // Builds the same database config as SmartEntryMainActivity, with a file named after the
        // package and version 1254, and hands it to the SQLiteBasics singleton. The upgrade hook
        // only logs the old and new versions.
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
}
