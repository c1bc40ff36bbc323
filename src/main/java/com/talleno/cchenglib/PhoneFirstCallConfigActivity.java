/*
 * Lets a resident of one House choose which phone number, if any, is the first call target for
 * door-open calls, and switch it through CallProxy. onCreate reads the House from the intent,
 * fetches the UserCallConfigInfo list and posts to MyHandler, which builds the adapter; the
 * adapter is handed that same handler. WHAT_PHONE_CALL messages carrying one entry run role checks
 * and then operateService, whose dialogs lead to clickPhoneCall, configOneCryTelephone and
 * confrimConfigOneCryTelephone. That last method sends the new setting and, on success, edits
 * mConfigList in place and posts WHAT_PHONE_UPDATE_VIEW to refresh the list.
 */
package com.talleno.cchenglib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.talleno.call.CallProxy;
import com.talleno.cchenglib.adapter.PhoneFirstCallConfigAdapter;
import com.talleno.cchenglib.utils.SafeHandler;
import com.talleno.cchenglib.views.CloseTelephoneOpenDoorDialog;
import com.talleno.cchenglib.views.OpenTelephoneServiceDialog;
import com.talleno.cchenglib.views.SendTelephoneCallCodeDialog;
import com.talleno.cchenglib.views.TelephoneCallHasFirstDialog;
import com.talleno.oeastn.bean.Result;
import com.talleno.oeastn.bean.UserCallConfigInfo;
import com.talleno.oeastn.callback.TalkBackRequestCallback;
import com.talleno.oeastn.utils.Utils;
import com.torsano.core.module.CacheManager;
import com.torsano.core.network.bean.House;

import java.util.ArrayList;
import java.util.List;

public class PhoneFirstCallConfigActivity extends AppCompatActivity {


    /**
     * Message codes handled in MyHandler; WHAT_PHONE_CALL (value 1) is declared near the end of
     * the class, and all four values must stay distinct.
     */
    private static final int WHAT_PHONE_INIT_VIEW = 2;
    private static final int WHAT_PHONE_UPDATE_VIEW = 3;
    private static final String TAG = PhoneFirstCallConfigActivity.class.getSimpleName();

    private static final int WHAT_PHONE_SHOW_MSG = 4;
    BaseActionBar ab_top_bar_visaul_cfg_phone;
    private PhoneFirstCallConfigAdapter mCallAdapter;
    /**
     * Replaced by the fetched list in onCreate; the adapter, the role checks and the success
     * handler in confrimConfigOneCryTelephone then all work on that one list object.
     */
    private List<UserCallConfigInfo> mConfigList = new ArrayList<>();
    /**
     * House type copied in clickPhoneCall and mapped to the request's userType in
     * confrimConfigOneCryTelephone; the default 0 maps to 1.
     */
    int mCurUserType = 0;
    private CacheManager mCacheManger;

    /**
     * An entry that is not yet first (isFirst other than 1) starts the enable flow with its
     * verification code step; the current first entry goes to the close confirmation instead.
     */
    private void operateService(UserCallConfigInfo item) {
        if (item.getIsFirst() != 1) {
            showOpenTelephoneCallDialog(item);
        } else {
            showCloseTelephoneOpenDoorDialog(item);
        }
    }

    /**
     * Only the right button continues, to showSendCodeDialog; the left button leaves the
     * configuration unchanged.
     */
    private void showOpenTelephoneCallDialog(UserCallConfigInfo userCallConfigInfo) {
        Log.d(TAG, "showOpenTelephoneCallDialog userCallConfigInfo:" + userCallConfigInfo.toString());
        OpenTelephoneServiceDialog openDialog = new OpenTelephoneServiceDialog();
        openDialog.show(getSupportFragmentManager(), null);
        openDialog.setOnButtonClickListener(new OpenTelephoneServiceDialog.OnButtonClickListener() {
            @Override
            public void right() {
                showSendCodeDialog(userCallConfigInfo);
            }

            @Override
            public void left() {

            }
        });
    }

    /**
     * The number to verify goes in as the "phone" argument; once the dialog reports a verified
     * code, its xid and code travel with the entry to clickPhoneCall and on into the request.
     */
    private void showSendCodeDialog(UserCallConfigInfo userCallConfigInfo) {
        Log.d(TAG, "showSendCodeDialog: ");
        SendTelephoneCallCodeDialog sendCodeDialog = new SendTelephoneCallCodeDialog();
        Bundle bundle = new Bundle();
        bundle.putString("phone", userCallConfigInfo.getTelephone());
        sendCodeDialog.setArguments(bundle);
        sendCodeDialog.show(getSupportFragmentManager(), null);
        sendCodeDialog.setOnButtonClickListener(new SendTelephoneCallCodeDialog.OnButtonClickListener() {
            @Override
            public void checkVerifyCodeSuccess(String xid, String verifyCode) {
                clickPhoneCall(userCallConfigInfo, xid, verifyCode);
            }

            @Override
            public void left() {

            }
        });
    }

    /**
     * Turning off needs no verification, so sure passes null for xid and code. The fragment
     * manager comes from the static instance, which onCreate and onResume set and onPause and
     * onDestroy clear.
     */
    private void showCloseTelephoneOpenDoorDialog(UserCallConfigInfo item) {
        CloseTelephoneOpenDoorDialog closeDialog = new CloseTelephoneOpenDoorDialog();
        closeDialog.show(getInstance().getSupportFragmentManager(), null);
        closeDialog.setOnButtonListener(new CloseTelephoneOpenDoorDialog.OnButtonListener() {
            @Override
            public void sure() {
                clickPhoneCall(item, null, null);
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Static reference to this activity, read only through getInstance in
     * showCloseTelephoneOpenDoorDialog.
     */
    private static PhoneFirstCallConfigActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature is removed before setContentView, and full screen is applied both with
        // setFlags and by OR-ing the flag into the window attributes.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//同上，隐藏状态栏
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attributes);
        setContentView(R.layout.activity_call_phone_cfg);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        instance = PhoneFirstCallConfigActivity.this;

        Intent intent = getIntent();
        if (intent != null) {
            mHouse = (House) intent.getSerializableExtra("house");
        }
        // Without a House there is no uid or rid to query, so the screen closes before any view
        // setup.
        if (mHouse == null) {
            finish();
            return;
        }

        ab_top_bar_visaul_cfg_phone = findViewById(R.id.ab_top_bar_visaul_cfg_phone);
        TextView tv_title = ab_top_bar_visaul_cfg_phone.findViewById(R.id.tv_title);
        tv_title.setText(R.string.receive_phone_call_open_door);

        ImageView leftBack = new ImageView(PhoneFirstCallConfigActivity.this);
        ab_top_bar_visaul_cfg_phone.addLeftItem(leftBack, R.drawable.btn_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ab_top_bar_visaul_cfg_phone.setLineVisible(View.VISIBLE);

        lv_cfg_phone_list = findViewById(R.id.lv_cfg_phone_list);

        mCacheManger = CacheManager.getInstance(this);
        // Integer.parseInt throws NumberFormatException for a non-numeric uid. On success the
        // fetched list replaces mConfigList and the view is built through a handler message rather
        // than inside the callback; on failure nothing is posted, so initView never runs and
        // mCallAdapter stays null.
        CallProxy.getUserCallConfigInfos(mCacheManger.getXid(), Integer.parseInt(mHouse.getUid()), mHouse.getRid(), new TalkBackRequestCallback<List<UserCallConfigInfo>>() {
            @Override
            public void onResult(Result<List<UserCallConfigInfo>> result) {
                Log.i(TAG, "onCreate getUserCallConfigInfos result:" + result.toString());
                if (result.isSuccess()) {
                    List<UserCallConfigInfo> data = result.getData();
                    mConfigList = data;
                    mHandler.sendEmptyMessage(WHAT_PHONE_INIT_VIEW);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set again on each resume because onPause clears it.
        instance = PhoneFirstCallConfigActivity.this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        instance = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    /**
     * Runs from WHAT_PHONE_INIT_VIEW. The adapter gets the handler and the current list object, so
     * later in-place edits to mConfigList appear after notifyDataSetChanged.
     */
    protected void initView() {
        mCallAdapter = new PhoneFirstCallConfigAdapter(this, mHandler, mConfigList);
        lv_cfg_phone_list.setAdapter(mCallAdapter);
        lv_cfg_phone_list.setVisibility(View.VISIBLE);
    }

    /**
     * Built with the field initializers, before onCreate runs, so the fetch callback in onCreate
     * can already post to it.
     */
    MyHandler mHandler = new MyHandler(this);
    private House mHouse;

    private static class MyHandler extends SafeHandler<PhoneFirstCallConfigActivity> {
        private MyHandler(PhoneFirstCallConfigActivity obj) {
            super(obj);
        }

        @Override
        public void handlerMessageAction(Message msg) {

            switch (msg.what) {
                // msg.obj must be a UserCallConfigInfo. An old-person entry anywhere in the list
                // blocks every change. For an entry whose type is not 2, a list holding a type-2
                // entry gives no_permission, and an entry with hasFirst set that is not itself
                // first opens TelephoneCallHasFirstDialog. Type-2 entries and all remaining cases
                // go to operateService. Example: no old person, list types 1 and 2, entry of type
                // 1: isOwner is true, so only the toast shows.
                case WHAT_PHONE_CALL:
                    UserCallConfigInfo info = (UserCallConfigInfo) msg.obj;
                    Log.d(TAG, "handlerMessageAction: " + info.toString());
                    if (getObj().isOld()) {
                        getObj().showMsg(getObj().getString(R.string.toast_the_house_has_old_person_not_to_change_state));
                    } else {
                        if (info.getType() != 2) {
                            if (getObj().isOwner()) {
                                getObj().showMsg(getObj().getString(R.string.no_permission));
                            } else if (info.getHasFirst() && info.getIsFirst() != 1) {
                                getObj().showHasFirstDialog(info);
                            } else {
                                getObj().operateService(info);
                            }
                        } else {
                            getObj().operateService(info);
                        }

                    }
                    break;

                case WHAT_PHONE_INIT_VIEW:
                    getObj().initView();
                    break;
                case WHAT_PHONE_UPDATE_VIEW:
                    // Relies on WHAT_PHONE_INIT_VIEW having been handled first, since mCallAdapter
                    // is created there.
                    getObj().mCallAdapter.notifyDataSetChanged();
                    break;
                // The text arrives in msg.obj; handleDefaultConfigFailure posts this for every
                // error code other than 445.
                case WHAT_PHONE_SHOW_MSG:
                    String msgTxt = (String) msg.obj;
                    Utils.showMsg(getObj(), msgTxt);
                    break;
            }
        }
    }

    private static PhoneFirstCallConfigActivity getInstance() {
        return instance;
    }

    ListView lv_cfg_phone_list;

    /**
     * True when any entry has type 2; a null or empty list gives false.
     */
    private boolean isOwner() {
        if (mConfigList != null) {
            for (UserCallConfigInfo info : mConfigList) {
                if (info.getType() == 2) {//业主角色
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True when any entry is flagged as an old person; a null or empty list gives false. The
     * handler uses this to refuse every change for the house.
     */
    private boolean isOld() {
        if (mConfigList != null) {
            for (UserCallConfigInfo info : mConfigList) {
                if (info.isOldPerson()) {
                    return true;
                }
            }
        }
        return false;
    }


    public void showMsg(String msg) {
        Utils.showMsg(this, msg);
    }

    /**
     * Informational only: no button listener is set, so nothing in the configuration changes from
     * this dialog.
     */
    private void showHasFirstDialog(UserCallConfigInfo info) {
        Log.d(TAG, "showHasFirstDialog: ");
        TelephoneCallHasFirstDialog firstDialog = new TelephoneCallHasFirstDialog();
        Bundle bundle = new Bundle();
        bundle.putString("first_call_name", info.getFirstCallName());
        firstDialog.setArguments(bundle);
        firstDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Captures the house type for the userType mapping and sends the cached xid as xid, while the
     * xid from the code dialog, null when turning off, travels separately as xidt.
     */
    private void clickPhoneCall(UserCallConfigInfo item, String xid, String verifyCode) {
        mCurUserType = mHouse.getType();
        configOneCryTelephone(this, mConfigList,
                item, mHouse, mCacheManger.getXid(), xid, verifyCode);
    }

    /**
     * Derives flags from the entry's current state and then picks a path: turning off and most
     * turn-on cases send the request at once, and one case asks for confirmation first.
     */
    public void configOneCryTelephone(Context context, List<UserCallConfigInfo> configList,
                                      UserCallConfigInfo newConfig, House house, String xid, String xidt, String verifyCode) {
        boolean openPhoneCallPermission = false;
        boolean openMuliteCallPermission = false;
        boolean cancelFirstCall = newConfig.getIsFirst() == 1;
        boolean openFirstCall = false;

        //判断首选是否开通过电话呼叫权限
        if (newConfig.getIsFirst() != 1) {
            // Trace: isFirst 1 sets cancelFirstCall only and sends. isFirst not 1 with isCall -1
            // sends with openMuliteCallPermission false. isCall 1 sends with it true. Any other
            // isCall, such as 0, leaves openFirstCall false and goes to the confirmation dialog
            // with openMuliteCallPermission true, so a successful save there also sets isCall to
            // 1.
            if (newConfig.getIsCall() != -1) {
                if (newConfig.getIsCall() == 1) {
                    openFirstCall = true;
                }
                openPhoneCallPermission = true;
                openMuliteCallPermission = true;
            } else {
                openFirstCall = true;
                openPhoneCallPermission = true;
            }
        }


        if (cancelFirstCall) {
            confrimConfigOneCryTelephone(context, configList, newConfig, house, xid,
                    openPhoneCallPermission, openMuliteCallPermission, cancelFirstCall, xidt, verifyCode);
        } else if (openFirstCall) {
            confrimConfigOneCryTelephone(context, configList, newConfig, house, xid,
                    openPhoneCallPermission, openMuliteCallPermission, cancelFirstCall, xidt, verifyCode);
        } else {
            showEnablePhoneCallEnsureMsgDialogTelephone(context, configList, newConfig, house,
                    xid, openPhoneCallPermission, openMuliteCallPermission, cancelFirstCall, xidt, verifyCode);
        }

    }

    public void confrimConfigOneCryTelephone(final Context context, final List<UserCallConfigInfo> configList,
                                             final UserCallConfigInfo newConfig, final House house, String xid,
                                             final boolean openPhoneCallPermission, final boolean openMuliteCallPermission,
                                             final boolean cancelFirstCall, String xidt, String verifyCode) {
        // Third argument false makes the progress dialog non-cancelable; it stays until the result
        // callback closes it.
        ProgressDlgHelper.openDialog(context, null, false);
        boolean cancelFirst = newConfig.getIsFirst() == 1;
        String telPhone = "";
        // Number plus an underscore suffix: turning off keeps the entry's call state, so isCall 1
        // gives number_1 and any other value gives number_0, while turning on always sends
        // number_1.
        if (cancelFirst) {// 取消首选
            telPhone = newConfig.getTelephone() + "_" + (newConfig.getIsCall() == 1 ? "1" : "0");
        } else {// 设首选, 即一键呼叫
            telPhone = newConfig.getTelephone() + "_" + "1";
        }
        // Carries the number only when turning on and is empty when turning off.
        String openPhoneCallFlag = cancelFirst ? "" : newConfig.getTelephone();

        // mCurUserType 2 stays 2; 3, 7, 9 and 15 become 3; anything else, including the default 0,
        // becomes 1.
        int userType = 1;
        if (mCurUserType == 2) {
            userType = 2;
        } else if (mCurUserType == 3 ||
                mCurUserType == 3 ||
                mCurUserType == 7 ||
                mCurUserType == 9 ||
                mCurUserType == 15) {
            userType = 3;
        } else {
            userType = 1;
        }
        CallProxy.setNewPhoneCallCfg(xid, Integer.parseInt(house.getUid()), house.getRid(),
                telPhone, openPhoneCallFlag, userType, xidt, verifyCode, new TalkBackRequestCallback<String>() {
                    @Override
                    public void onResult(Result<String> result) {
                        Log.i(TAG, "setNewPhoneCallCfg result:" + result.toString());
                        ProgressDlgHelper.closeDialog();
                        if (result.isSuccess()) {
                            // Matched by identity, so newConfig must be the very object held in
                            // configList. Its isFirst flips, 1 to 0 and any other value to 1, and
                            // every other entry is set to 0, leaving at most one first entry.
                            // Example: A first, B not, B turned on: B becomes 1 and A becomes 0.
                            for (UserCallConfigInfo info : configList) {
                                if (info == newConfig) {// 设为首选,取消可选
                                    info.setIsFirst(
                                            info.getIsFirst() == 1 ? 0
                                                    : 1);
                                    if (openMuliteCallPermission) // 开通:多路呼叫开关
                                        info.setIsCall(1);
                                } else {
                                    info.setIsFirst(0);
                                }
                            }
                            mHandler.sendEmptyMessage(WHAT_PHONE_UPDATE_VIEW);
                        } else {
                            // The numeric code is passed as a string so handleDefaultConfigFailure
                            // can switch on it.
                            int code = result.getCode();
                            String msg = result.getMessage();
                            handleDefaultConfigFailure(PhoneFirstCallConfigActivity.this, code + "", msg);
                        }
                    }

                });


    }

    /**
     * Reached only from configOneCryTelephone when the entry is not first and its isCall is
     * neither -1 nor 1. Cancel does nothing; agree sends the request unless the multi-call limit
     * is already reached, in which case the limit dialog opens with its default text.
     */
    private void showEnablePhoneCallEnsureMsgDialogTelephone(final Context context,
                                                             final List<UserCallConfigInfo> configList, final UserCallConfigInfo newConfig,
                                                             final House house, final String xid, final boolean openPhoneCallPermission,
                                                             final boolean openMuliteCallPermission, final boolean cancelFirstCall, String xidt, String verifyCode) {

        new AlertDialog.Builder(context).setMessage(R.string.enable_phone_first_call_ensure_msg)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {

                    }
                })
                .setPositiveButton(R.string.apply_agree, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {

                        if (isMultiCallUpperLimit(
                                configList, newConfig)) {
                            showOneCryUpperLimitMsgDialog(
                                    context, house, null);
                        } else {

                            confrimConfigOneCryTelephone(context, configList, newConfig, house, xid, openPhoneCallPermission,
                                    openMuliteCallPermission, cancelFirstCall, xidt, verifyCode);
                        }

                    }
                }).create().show();

    }

    /**
     * 提示一键呼叫上限
     */
    public void showOneCryUpperLimitMsgDialog(final Context context,
                                              final House house, String warnTxt) {
        // A null or empty warnTxt falls back to the one_cry_upper_limit2 string, which is how the
        // confirmation dialog calls it; the positive button moves to the settings page.
        if (TextUtils.isEmpty(warnTxt))
            warnTxt = context.getString(R.string.one_cry_upper_limit2);

        new AlertDialog.Builder(context).setMessage(warnTxt)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {

                    }
                })
                .setPositiveButton(R.string.goto_close,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(
                                    DialogInterface dialog,
                                    int which) {
                                // 转到一键呼叫关闭页面
                                gotoConfigMuliteCallPage(context, house);

                            }
                        }).create().show();

    }

    /**
     * Casts the context to Activity to start for a result, so it must be an Activity; every call
     * inside this class passes the activity itself. The house and an observerChg flag travel with
     * REQUEST_CODE_OBSERVER_CHG.
     */
    private void gotoConfigMuliteCallPage(Context context, House house) {
        Intent intent = new Intent(context,
                TalkbackSettingActivity.class);
        intent.putExtra("house", house);
        intent.putExtra("observerChg", true);
        ((Activity) context).startActivityForResult(intent,
                TalkbackSettingActivity.REQUEST_CODE_OBSERVER_CHG);
    }

    /**
     * Public code for the message that carries one entry to act on; it shares the msg.what space
     * with the private codes 2 to 4.
     */
    public final static int WHAT_PHONE_CALL = 1;

    /**
     * 处理异常情况
     */
    public void handleDefaultConfigFailure(Activity activity, String errorCode, String msg) {

        // Code 445 shows the server message in a dialog only while the activity is neither
        // finishing nor destroyed, since a dialog needs a live window; every other code shows the
        // message through the handler.
        switch (errorCode) {
            case "445":// 一键呼叫达到上限

                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    showUpperLimitWarm(activity, msg);
                }
                break;

            default:
                Message tMsg = mHandler.obtainMessage();
                tMsg.what = WHAT_PHONE_SHOW_MSG;
                tMsg.obj = msg;
                mHandler.sendMessage(tMsg);
                break;
        }

    }

    /**
     * One-button dialog showing the server's message text as given.
     */
    private void showUpperLimitWarm(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.known, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                }).create()
                .show();
    }

    /**
     * Limit on the entries that getChooseCount counts.
     */
    final int MAX_CHOOSE_COUNT = 6;

    /**
     * Counts entries with isCall 1 and a type other than 0; a null list counts as 0.
     */
    private int getChooseCount(List<UserCallConfigInfo> configList) {
        int count = 0;
        if (configList != null) {
            for (UserCallConfigInfo info : configList) {
                if (info.getIsCall() == 1
                        && info.getType() != 0) {
                    count += 1;
                }
            }
        }
        return count;
    }

    /**
     * True only when the count is already at least MAX_CHOOSE_COUNT and the item's isCall is not
     * 1. Example: six counted entries and an item with isCall 0 gives true; the same list with an
     * item at isCall 1 gives false.
     */
    private boolean isMultiCallUpperLimit(List<UserCallConfigInfo> configList, UserCallConfigInfo item) {
        if (configList != null) {// 选择最多为6路
            if (getChooseCount(configList) >= MAX_CHOOSE_COUNT) {// 已有6路视频
                if (item.getIsCall() != 1)
                    return true;
            }
        }
        return false;
    }
}
