/*
 * Shows a house's talkback call list, lets the user switch the call flag of each entry on or off,
 * and saves each switch to the server through CallProxy. The list is fetched in onCreate, and its
 * result reaches initView through the handler, which builds the adapter on mConfigList. A toggle
 * reaches clickPhoneCall through the handler, then configOneCryVideo, which may stop at a
 * confirmation or limit dialog, then confrimConfigOneCryVideo, which sends the request. On success
 * the shared UserCallConfigInfo is changed in place and the adapter is refreshed; mChged then
 * decides in finish whether a change result is returned to the caller.
 */
package com.talleno.cchenglib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talleno.call.CallProxy;
import com.talleno.cchenglib.adapter.TalkBackCallConfigAdapter;
import com.talleno.cchenglib.utils.SafeHandler;
import com.talleno.oeastn.bean.Result;
import com.talleno.oeastn.bean.UserCallConfigInfo;
import com.talleno.oeastn.callback.TalkBackRequestCallback;
import com.talleno.oeastn.utils.Utils;
import com.torsano.core.module.CacheManager;
import com.torsano.core.network.bean.House;

import java.util.ArrayList;
import java.util.List;

public class TalkbackSettingActivity extends Activity {

    private static final String TAG = TalkbackSettingActivity.class.getSimpleName();

    public static final int WHAT_MULITE_CALL = 0x01;
    private static final int WHAT_SHOW_UI = 0x02;
    private static final int WHAT_SHOW_UPDATE = 0x03;
    private static final int WHAT_SHOW_MSG = 0x04;
    ListView lv_user_phone_list;
    private List<UserCallConfigInfo> mConfigList = new ArrayList<UserCallConfigInfo>();

    /**
     * Static handle to the screen, set in onCreate and onResume and cleared in onPause and
     * onDestroy, so getInstance returns null whenever the screen is not in the foreground.
     */
    private static TalkbackSettingActivity talkbackSettingActivity = null;

    public static TalkbackSettingActivity getInstance() {
        return talkbackSettingActivity;
    }

    BaseActionBar ab_top_bar_visaul_cfg_video;
    private House mHouse;
    private boolean mObserverChg;
    private CacheManager mCacheManger;
    private TalkBackCallConfigAdapter mCallAdapter;
    /**
     * Request code that a caller can pair with the observerChg extra to receive the isChged result
     * set in finish.
     */
    public static int REQUEST_CODE_OBSERVER_CHG = 0x1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_call_video_cfg);
        // Set before the house check, so a screen that finishes at once still holds the handle
        // until onDestroy clears it.
        talkbackSettingActivity = this;
        Intent intent = getIntent();
        if (intent != null) {
            mHouse = (House) intent.getSerializableExtra("house");
            mObserverChg = intent.getBooleanExtra("observerChg", false);
        }
        // Without a house there is no uid or rid to query or save with, so the screen closes
        // before any view or request is set up.
        if (mHouse == null) {
            finish();
            return;
        }
        ab_top_bar_visaul_cfg_video = (BaseActionBar) findViewById(R.id.ab_top_bar_visaul_cfg_video);
        TextView title = (TextView) ab_top_bar_visaul_cfg_video.findViewById(R.id.tv_title);
        title.setText(R.string.open_door_settings_more);
        ImageView backBtn = new ImageView(this);
        ab_top_bar_visaul_cfg_video.addLeftItem(backBtn, R.drawable.btn_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ab_top_bar_visaul_cfg_video.setLineVisible(View.VISIBLE);
        lv_user_phone_list = (ListView) findViewById(R.id.lv_user_phone_list);
        mCacheManger = CacheManager.getInstance(this);
        // The uid is parsed with Integer.parseInt, so a non-numeric uid throws
        // NumberFormatException here. The callback only posts WHAT_SHOW_UI, so the list view is
        // built through the handler; on failure the list stays hidden.
        CallProxy.getUserCallConfigInfos(mCacheManger.getXid(), Integer.parseInt(mHouse.getUid()), mHouse.getRid(),
                new TalkBackRequestCallback<List<UserCallConfigInfo>>() {
                    @Override
                    public void onResult(Result<List<UserCallConfigInfo>> result) {
                        Log.i(TAG, "onCreate getUserCallConfigInfos result:" + result.toString());
                        if (result.isSuccess()) {
                            mConfigList = result.getData();
                            mHandler.sendEmptyMessage(WHAT_SHOW_UI);
                        }
                    }
                });

    }

    /**
     * Needs mConfigList to already hold the server result; the adapter gets the same list and the
     * handler, and later in-place edits to its items show after notifyDataSetChanged.
     */
    protected void initView() {
        mCallAdapter = new TalkBackCallConfigAdapter(this, mHandler, mConfigList);
        lv_user_phone_list.setAdapter(mCallAdapter);
        lv_user_phone_list.setVisibility(View.VISIBLE);
    }


    @Override
    protected void onPause() {
        super.onPause();

        talkbackSettingActivity = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        talkbackSettingActivity = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        talkbackSettingActivity = null;
    }

    /**
     * Most entries that may have their call flag on at once; see isMultiCallUpperLimit.
     */
    final int MAX_CHOOSE_COUNT = 6;


    /**
     * The house type is cached in mCurUserType here because confrimConfigOneCryVideo maps it to
     * the request's user type.
     */
    private void clickPhoneCall(UserCallConfigInfo userCallConfigInfo, boolean isSwitch) {
        mCurUserType = mHouse.getType();
        configOneCryVideo(this, mConfigList, userCallConfigInfo, mHouse, mCacheManger.getXid());
    }


    @Override
    public void finish() {
        // A result is set only when the caller asked for it with observerChg and at least one save
        // succeeded; otherwise the caller gets the default result.
        if (mObserverChg && mChged) {
            Intent intent = new Intent();
            intent.putExtra("isChged", mChged);
            setResult(RESULT_OK, intent);
        }
        super.finish();
    }

    int mCurUserType = 0;

    public void configOneCryVideo(final Context context, final List<UserCallConfigInfo> deviceList,
                                  final UserCallConfigInfo dto,
                                  final House house, final String xid) {
        // An entry counts as switched on only when getIsCall() is 1; 0 and -1 both count as off.
        final boolean isOpenPhone = dto.getIsCall() == 1;
        // Switching off an entry whose isFirst is 1 needs confirmation first; switching on is
        // refused once six entries are already on.
        if (isOpenPhone && dto.getIsFirst() == 1) {
            showDisableOneCryEnsureDialogVideo(context, deviceList, dto, house, xid, isOpenPhone);
            return;
        } else if (!isOpenPhone && isMultiCallUpperLimit(deviceList, dto)) {
            showOneCryUpperLimitWarm(context);
            return;
        }
        final boolean canCall, canOpen;
        // Reaching this branch means isCall is not 1, because isCall 1 with isFirst 1 returned
        // above, so canCall is false and canOpen true. A false canCall makes a successful save
        // reset isFirst to 0.
        if (dto.getIsFirst() == 1) {
            canCall = false;
            canOpen = dto.getIsCall() == 1 ? false : true;
        } else {
            switch (dto.getIsCall()) {
                case -1:
                    canCall = true;
                    canOpen = false;
                    break;
                case 1:
                    canCall = true;
                    canOpen = true;
                    break;
                default:
                    canCall = true;
                    canOpen = true;
                    break;
            }
        }
        confrimConfigOneCryVideo(context, deviceList, dto, house, xid, canCall, canOpen, isOpenPhone);
    }

    /**
     * Code 445 shows the server message in a dialog the user must dismiss; any other code posts
     * the message to the handler as WHAT_SHOW_MSG.
     */
    public void handleDefaultConfigFailure(Activity context, String returnCode, String reslut) {
        switch (returnCode) {
            case "445"://达到上限
                showUpperLimitWarm(context, reslut);
                break;
            default:
                Message msg = mHandler.obtainMessage();
                msg.what = WHAT_SHOW_MSG;
                msg.obj = reslut;
                mHandler.sendMessage(msg);
                break;
        }
    }

    private void showUpperLimitWarm(Context context, String msg) {
        new AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton(R.string.known,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).create().show();
    }

    private void confrimConfigOneCryVideo(final Context context, final List<UserCallConfigInfo> deviceList,
                                          final UserCallConfigInfo dto,
                                          final House house, String xid, final boolean canCall, boolean canOpen,
                                          final boolean isOpenPhone) {
        ProgressDlgHelper.openDialog(context, null, false);
        // The new flag is 1 only when the current flag is 0, so -1 and 1 both ask for 0. For
        // example telephone 123 with isCall 0 sends opentype "123_1".
        int isCall = dto.getIsCall() == 0 ? 1 : 0;
        String opentype = dto.getTelephone() + "_" + (isCall == 1 ? "1" : "0");//1：可以拨打 0取消
        // Maps house type to the request's user type: 2 gives 2, 3, 7, 9 or 15 give 3, and any
        // other type gives 1.
        int usrType = 1;
        if (mCurUserType == 2) {
            usrType = 2;
        } else if (mCurUserType == 3 || mCurUserType == 3 || mCurUserType == 7
                || mCurUserType == 9 || mCurUserType == 15) {
            usrType = 3;
        }
        CallProxy.setNewCallCfg(xid, Integer.parseInt(house.getUid()), house.getRid(), opentype, "", usrType,
                new TalkBackRequestCallback<String>() {
                    @Override
                    public void onResult(Result<String> result) {
                        if (result.isSuccess()) {
                            Log.i(TAG, "setNewCallCfg result:" + result.toString());
                            mChged = true;
                            // The local item is changed only after the server accepts, so the list
                            // never shows a switch that failed; 1 becomes 0 and both 0 and -1
                            // become 1.
                            dto.setIsCall((dto.getIsCall() == 1) ? 0 : 1);
                            if (!canCall) {
                                dto.setIsFirst(0);
                            }
                            mHandler.sendEmptyMessage(WHAT_SHOW_UPDATE);
                        } else {
                            int code = result.getCode();
                            String msg = result.getMessage();
                            // This screen itself is passed on as the dialog context, so it is set
                            // even while the screen is paused.
                            TalkbackSettingActivity.this.handleDefaultConfigFailure(TalkbackSettingActivity.this, code + "", msg);
                        }
                        // Runs on both paths, so the progress dialog opened at the start always
                        // closes once a result arrives.
                        ProgressDlgHelper.closeDialog();
                    }
                });
    }

    private boolean mChged;

    private void showDisableOneCryEnsureDialogVideo(final Context context, final List<UserCallConfigInfo> deviceList,
                                                    final UserCallConfigInfo dto,
                                                    final House house, final String xid,
                                                    final boolean canOpen) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.disable_one_cry_ensure_msg)
                .setNegativeButton(R.string.cancel,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                .setPositiveButton(R.string.apply_agree,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Agreeing passes canCall false, so a successful save also clears
                                // isFirst.
                                confrimConfigOneCryVideo(context, deviceList, dto, house, xid,
                                        false, false, canOpen);
                            }
                        }).create().show();
    }

    private void showOneCryUpperLimitWarm(Context context) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.one_cry_upper_limit)
                .setPositiveButton(R.string.known,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).create().show();
    }

    /**
     * Counts entries that are switched on and whose type is not 0; a null list counts as 0.
     */
    private int getChooseCount(List<UserCallConfigInfo> list) {
        int i = 0;
        if (list != null) {
            for (UserCallConfigInfo info : list) {
                if (info.getIsCall() == 1 && info.getType() != 0) {
                    i++;
                }
            }
        }
        return i;
    }

    /**
     * True only when the list is non-null, the count is at least MAX_CHOOSE_COUNT and the entry is
     * not already on; with six typed entries on, turning on a seventh is refused, while turning
     * one off is still allowed.
     */
    private boolean isMultiCallUpperLimit(List<UserCallConfigInfo> list, UserCallConfigInfo info) {
        return list != null && getChooseCount(list) >= MAX_CHOOSE_COUNT
                && info.getIsCall() != 1 ? true : false;
    }

    MyHandler mHandler = new MyHandler(this);

    /**
     * Sends network callback results and adapter clicks through the handler to this screen's
     * methods, with getObj() used as the screen.
     */
    private static class MyHandler extends SafeHandler<TalkbackSettingActivity> {

        private MyHandler(TalkbackSettingActivity context) {
            super(context);
        }

        @Override
        public void handlerMessageAction(Message msg) {
            int what = msg.what;
            switch (what) {
                case TalkbackSettingActivity.WHAT_MULITE_CALL:
                    // WHAT_MULITE_CALL messages must carry the UserCallConfigInfo to toggle in
                    // obj.
                    getObj().clickPhoneCall((UserCallConfigInfo) msg.obj, false);
                    break;
                case WHAT_SHOW_UI:
                    getObj().initView();
                    break;
                case WHAT_SHOW_UPDATE:
                    // mCallAdapter exists only after WHAT_SHOW_UI has run initView, so this update
                    // relies on that order.
                    getObj().mCallAdapter.notifyDataSetChanged();
                    break;
                case WHAT_SHOW_MSG:
                    String reuslt = (String) msg.obj;
                    Utils.showMsg(getObj(), reuslt);
                    break;
                default:
                    break;
            }
        }
    }
}
