/*
 * Shows the user's cached houses in a list and turns taps on each row into navigation to a
 * configuration screen. onCreate reads the houses from CacheManager and hands them to HouseAdapter
 * together with an AuthHandler. The adapter's row click listeners post messages to that handler.
 * The handler casts each message object to House and, by message code, opens the phone-call config
 * screen or the talkback setting screen. For code 11 it opens account authorization for a result,
 * but only for house type 2. The last created activity is kept in a static field for
 * getInstance().
 */
package com.talleno.cchenglib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.talleno.cchenglib.adapter.HouseAdapter;
import com.torsano.core.helper.SafeHandler;
import com.torsano.core.module.CacheManager;
import com.torsano.core.network.bean.House;

/**
 * 可视对讲设置功能界面
 */
public class VisualIntercomActivity extends Activity {

    /**
     * Numeric house/account type codes; AccountsListAdapter compares ApprovalBean types with the
     * same numbers (3, 5, 7, 9 get the family flag, 99 gets no flag).
     */
    public static final short AUTH_MYHOUSE_IS_FAMILY = 3;
    public static final short AUTH_MYHOUSE_IS_FAMILY_AUTH_WITH_SMS = 9;
    public static final short AUTH_MYHOUSE_IS_FAMILY_GET_SMS = 7;
    public static final short AUTH_MYHOUSE_IS_OLD_PHONE = 99;
    public static final short AUTH_MYHOUSE_IS_OWNER = 2;
    public static final short AUTH_MYHOUSE_IS_PRED_FAMILY = 5;
    public static final short AUTH_MYHOUSE_IS_PRED_RENTER = 4;
    public static final short AUTH_MYHOUSE_IS_RENTER_AUTH_WITH_SMS = 8;
    public static final short AUTH_MYHOUSE_IS_RENTER_GET_SMS = 6;
    public static final short AUTH_MYHOUSE_IS_TENANT = 1;
    /**
     * Message codes read by AuthHandler from msg.what; HouseAdapter posts 12 and 13 from its row
     * click listeners.
     */
    public static final int WHAT_ENTER = 11; //进入业主认证
    public static final int WHAT_REMOVE = 10;
    public static final int WHAT_GOTO_CONFIG_PHONE_CALL_PAGE = 12;
    public static final int WHAT_GOTO_CONFIG_MULITE_CALL_PAGE = 13;
    /**
     * 业主身份认证，等待管理员认证
     */
    public static final int HOUSE_STATUS_WAIT_MANAGER = 3;
    /**
     * 业主身份认证，等待业主审核
     */
    public static final int HOUSE_STATUS_WAIT_OWNER = 1;
    /**
     * 业主身份认证，认证成功
     */
    public static final int HOUSE_STATUS_APPLY_SUCCESSED = 5;
    /**
     * Assigned in onCreate and not cleared in this class, so getInstance returns the most recently
     * created activity, or null before any onCreate has run.
     */
    private static VisualIntercomActivity instance;
    ListView lv_house_list;
    BaseActionBar ab_top_bar_visaul;
    CacheManager mCacheManager;
    HouseAdapter mHouseAdapter;
    Handler mHandler;
    private final int REQUEST_ADD_HOUSE = 101;
    private final int RESULT_ACCOUNT_CHANGE = 102;

    /**
     * The handler is built in the constructor so it already exists when onCreate passes it to
     * HouseAdapter; SafeHandler keeps this activity as the object that getObj() returns.
     */
    public VisualIntercomActivity() {
        mHandler = new AuthHandler(this);
    }

    /**
     * Passes the house to PhoneFirstCallConfigActivity under the "house" extra; a null house (a
     * message without obj) opens nothing.
     */
    private void gotoConfigPhoneCallPage(House house) {
        if (house == null) return;
        Intent intent = new Intent(this, PhoneFirstCallConfigActivity.class);
        intent.putExtra("house", house);
        startActivity(intent);
    }

    /**
     * Same pattern as gotoConfigPhoneCallPage, but opens TalkbackSettingActivity.
     */
    private void gotoConfigMuliteCallPage(House house) {
        if (house == null) return;
        Intent intent = new Intent(this, TalkbackSettingActivity.class);
        intent.putExtra("house", house);
        startActivity(intent);
    }

    public static VisualIntercomActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visual_intercom);
        instance = this;
        mCacheManager = CacheManager.getInstance(this);
        ab_top_bar_visaul = (BaseActionBar) findViewById(R.id.ab_top_bar_visaul);
        ((TextView) ab_top_bar_visaul.findViewById(R.id.tv_title)).setText(R.string.me_setting_visualIntercom_set);
        ImageView iv = new ImageView(this);
        ab_top_bar_visaul.addLeftItem(iv, R.drawable.btn_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ab_top_bar_visaul.setLineVisible(View.VISIBLE);

        lv_house_list = (ListView) findViewById(R.id.lv_house_list);
        // The adapter is attached only when the cache holds at least one house; with no houses the
        // list keeps its layout visibility and a long toast is shown instead.
        if (mCacheManager != null && mCacheManager.getHouses() != null && mCacheManager.getHouses().size() > 0) {
            mHouseAdapter = new HouseAdapter(this, mCacheManager.getHouses(), mHandler);
            lv_house_list.setAdapter(mHouseAdapter);
            lv_house_list.setVisibility(View.VISIBLE);
        } else {
            //无数据，显示无绑定房屋的提示
            Toast.makeText(this, R.string.notice_no_bind_room,Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void showMsg(int strId) {
        showMsg(getString(strId));
    }

    public void showMsg(String msg) {
        TallenoUtils.showMsg(this, msg);
    }

    /**
     * Returns false and shows the need-network message when TallenoUtils reports no network,
     * otherwise true; callers are expected to stop on false.
     */
    private boolean checkCanUpload() {
        if (!TallenoUtils.isNetworkAvailable(this)) {
            TallenoUtils.showMsg(this, R.string.me_setting_need_network);
            return false;
        }
        return true;
    }

    private static class AuthHandler extends SafeHandler<VisualIntercomActivity> {

        public AuthHandler(VisualIntercomActivity activity) {
            super(activity);
        }

        @Override
        public void handlerMessageAction(Message msg) {
            // obj is cast to House before the switch for every code; codes other than 11, 12 and
            // 13 fall through with no action.
            House mHouse = (House) msg.obj;
            switch (msg.what) {
                case WHAT_ENTER:   //进入业主认证
                    // Only type 2 (the AUTH_MYHOUSE_IS_OWNER value) may enter account
                    // authorization; any other type gets the owner-only message and stops here.
                    if (2 != mHouse.getType()) {
                        TallenoUtils.showMsg(getObj(), R.string.auth_msg_only_owner);
                        return;
                    }
                    Intent intent = new Intent(getObj(), AuthAccountsActivity.class);
                    Bundle bundleInfo = new Bundle();
                    bundleInfo.putSerializable("house", mHouse);
                    intent.putExtras(bundleInfo);
                    // RESULT_ACCOUNT_CHANGE (102) is used as the request code, so a result
                    // returned from AuthAccountsActivity arrives tagged with 102.
                    getObj().startActivityForResult(intent, getObj().RESULT_ACCOUNT_CHANGE);
                    break;
                case WHAT_GOTO_CONFIG_PHONE_CALL_PAGE:
                    getObj().gotoConfigPhoneCallPage((House) msg.obj);
                    break;
                case WHAT_GOTO_CONFIG_MULITE_CALL_PAGE:
                    getObj().gotoConfigMuliteCallPage((House) msg.obj);
                    break;
            }
        }
    }
}
