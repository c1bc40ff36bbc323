/*
 * Lists the approval records of one house, taken from the house intent extra, and lets the user
 * change which record has video-phone call priority. onCreate starts a paged fetch on a worker
 * thread. getApproval gathers the pages into the static mApprovalList and calls itself again while
 * pages come back full; after the last page it reports through the callback, which posts a message
 * so AuthHandler binds the list adapter. Priority changes reach AuthHandler as messages carrying
 * an ApprovalBean (the handler is given to the adapter). They are confirmed in a dialog, sent by
 * submitApproval as a GET, and then either mirrored in the vtFirst flags or undone by redrawing
 * the list.
 */
package com.talleno.cchenglib;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.talleno.cchenglib.adapter.AccountsListAdapter;
import com.torsano.core.callback.RequestCallback;
import com.torsano.core.callback.Result;
import com.torsano.core.helper.APIHelper;
import com.torsano.core.helper.LogHelper;
import com.torsano.core.helper.SafeHandler;
import com.torsano.core.helper.ThreadUtils;
import com.torsano.core.module.CacheManager;
import com.torsano.core.network.APIConnection;
import com.torsano.core.network.HttpRequest;
import com.torsano.core.network.bean.ApprovalBean;
import com.torsano.core.network.bean.BaseResponse;
import com.torsano.core.network.bean.House;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class AuthAccountsActivity extends Activity {
    BaseActionBar ab_top_bar_accounts;
    ListView lv_account_list;
    /**
     * Set to 1 in onCreate to seed the first request; getApproval's own mCurPage parameter shadows
     * this field.
     */
    int mCurPage = 0;
    /**
     * A page of exactly this many records makes getApproval request the next page; any shorter
     * page ends the fetch.
     */
    public static final int ACCOUNT_PAGE_SIZE = 10;
    public static final int WHAT_PHONE_CALL = 1;
    public static final int WHAT_MULITE_CALL = 2;
    public static final int WHAT_EXPAND_OR_CLOSED = 3;
    public static final int WHAT_DEFAULT_CHILD_CLICK = 4;
    public static final int AUTH_APPROVAL_BUSINESS_ALLOW = 1;
    public static final int AUTH_APPROVAL_BUSINESS_REFUSE = 2;
    public static final int AUTH_APPROVAL_BUSINESS_DELETE = 0;
    /**
     * Message code for binding the adapter, but the switch reaches it only when msg.obj is
     * non-null. The empty message sent after loading takes the null-obj branch, which binds the
     * adapter the same way.
     */
    public static final int AUTH_APPROVAL_BUSINESS_SET_LIST_ADAPET = 101;
    /**
     * Used both as a handler message code and as the approval value sent; handleEventResult keys
     * on it to mark the chosen record first.
     */
    public static final int AUTH_APPROVAL_BUSINESS_VIDEOPHONE_PRIORITY = 102;
    /**
     * Also both a message code and the approval value; the MYSELF message sends this same value,
     * so both take the cancel path on success.
     */
    public static final int AUTH_APPROVAL_BUSINESS_CANCER_PRIORITY = 103;
    public static final int AUTH_APPROVAL_BUSINESS_MYSELF = 104;
    public static final int AUTH_APPROVAL_BUSINESS_UNDO = 40;
    public static final int AUTH_APPROVAL_MODIFY_TIME = 105;
    public static final int AUTH_APPROVAL_MANAGER = 3;
    public static final int AUTH_APPROVAL_OWNER = 1;
    public static final int AUTH_APPROVAL_OWNER_SUBMIT = 13;
    public static final int AUTH_APPROVAL_OK = 5;
    public static final short AUTH_MYHOUSE_IS_TENANT = 1;
    public static final short AUTH_MYHOUSE_IS_OWNER = 2;
    public static final short AUTH_MYHOUSE_IS_FAMILY = 3;
    public static final short AUTH_MYHOUSE_IS_PRED_RENTER = 4;
    public static final short AUTH_MYHOUSE_IS_PRED_FAMILY = 5;
    public static final short AUTH_MYHOUSE_IS_RENTER_GET_SMS= 6;
    public static final short AUTH_MYHOUSE_IS_FAMILY_GET_SMS= 7;
    public static final short AUTH_MYHOUSE_IS_RENTER_AUTH_WITH_SMS= 8;
    public static final short AUTH_MYHOUSE_IS_FAMILY_AUTH_WITH_SMS= 9;
    public static final short AUTH_MYHOUSE_IS_OLD_PHONE = 99;
    /**
     * Static, so it outlives one instance; onCreate overwrites it from the intent, and the handler
     * and the page chain read it.
     */
    static House mCurHouse = null;  //当前选定房屋
    /**
     * Static and shared by every instance. It is filled from worker threads: page 1 clears it and
     * later pages append to it. The adapter reads it when it draws the list.
     */
    static List<ApprovalBean> mApprovalList = new LinkedList<>();   //注意别引起内存泄漏
    AccountsListAdapter accountsListAdapter;
    /**
     * AuthHandler receives this activity and reads it back through getObj.
     */
    Handler mHandler = new AuthHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_accounts);
        Log.e("cgj", "AuthAccountsActivity onCreate in");
        ab_top_bar_accounts = (BaseActionBar) findViewById(R.id.ab_top_bar_accounts);
        TextView tv_title = (TextView) ab_top_bar_accounts.findViewById(R.id.tv_title);
        tv_title.setText(R.string.auth_hint_has_renters);
        ImageView iv_back = new ImageView(AuthAccountsActivity.this);
        ab_top_bar_accounts.addLeftItem(iv_back, R.drawable.btn_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ab_top_bar_accounts.setLineVisible(View.VISIBLE);
        // The house extra must be present, because the log line and the request below dereference
        // it straight away.
        mCurHouse = (House) getIntent().getSerializableExtra("house");
        Log.e("cgj", "AuthAccountsActivity onCreate mCurHouse:" + mCurHouse.getAddress());
        // Starting at page 1 makes getApproval clear whatever the static list still holds from an
        // earlier screen.
        mCurPage = 1;
        try {
            // The same page value goes in as both mCurPage and pageNumber. The callback only posts
            // a message, so it leaves all view work to the handler.
            getApproval(AuthAccountsActivity.this, mCurPage, CacheManager.getInstance(AuthAccountsActivity.this).getXid(),
                    mCurHouse.getUid(), mCurHouse.getBid(), mCurHouse.getRid(), mCurPage, ACCOUNT_PAGE_SIZE, new RequestCallback<String>() {
                        @Override
                        public void onResult(Result<String> result) {

                            if (result.isSuccess()) {
                                Log.i("cgj", "refresh getApproval Success");
                                mHandler.sendEmptyMessage(AUTH_APPROVAL_BUSINESS_SET_LIST_ADAPET); //设置adapter
                            } else {
                                Log.i("cgj", "refresh getApproval Failed");
                            }
                        }
                    });
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        // Looked up after the fetch has started; the adapter binding in the handler uses this
        // view.
        lv_account_list = (ListView) findViewById(R.id.lv_account_list);
        Log.e("cgj", "AuthAccountsActivity onCreate out");
    }


    /**
     * Fetches one page through ThreadUtils and chains the pages that follow. On code "200", page 1
     * first empties mApprovalList, and any non-null data is appended. A page of exactly
     * ACCOUNT_PAGE_SIZE records starts the next page with the same callback and returns, so the
     * callback runs once, after the last page. Example: pages of 10, 10 and 4 records make three
     * requests and leave 24 entries before handleCallback runs.
     */
    public void getApproval(final Context mContext, int mCurPage, final String xid, final String unitId, final String buildingCode, final String roomCode, final int pageNumber, final int pageSize, final RequestCallback<String> callback) {
        ThreadUtils.executeThread(new Runnable() {
            @Override
            public void run() {
                try {
                   BaseResponse<List<ApprovalBean>> response = APIConnection.getApproval(AuthAccountsActivity.this,mCurPage, xid, unitId, buildingCode, roomCode, pageNumber, pageSize);
                    // The code is compared as a string; a null response takes the else branch and
                    // is still passed to handleCallback.
                    if ((response!=null)&&(response.getCode().equals("200"))) {
                        if (mCurPage == 1) {
                            mApprovalList.clear();
                        }
                        LogHelper.log("cgj", "AuthAccountsActivity getApproval has data 222");
                        if (response.getData() != null && !"".equals(response.getData())) {
                            List<ApprovalBean> approvalInfos = response.getData();
                            mApprovalList.addAll(approvalInfos);
                            // Only a full page leads to another request. A total that is an exact
                            // multiple of 10 costs one more request, which returns a short or
                            // empty page and ends the chain.
                            if (approvalInfos.size() == ACCOUNT_PAGE_SIZE) {
                                // The next call reads xid and the house ids again from the cache
                                // and mCurHouse instead of reusing this call's parameters.
                                getApproval(AuthAccountsActivity.this, mCurPage + 1, CacheManager.getInstance(AuthAccountsActivity.this).getXid(), mCurHouse.getUid(), mCurHouse.getBid(), mCurHouse.getRid(), mCurPage + 1, pageSize, callback);
                                return;
                            }
                        }

                        APIHelper.handleCallback(mContext, response, callback);
                        LogHelper.log("cgj", "TalleNoSDK loadPermissionData 222 out");
                    } else {
                        APIHelper.handleCallback(mContext, response, callback);
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    // Any exception in the request or in handling the page is passed to the
                    // callback's throwable overload.
                    APIHelper.handleCallback(throwable, callback);
                }
            }
        });
    }


    /**
     * Carries out the activity's UI steps for posted messages; its message codes reuse the
     * AUTH_APPROVAL_BUSINESS constants.
     */
    private static class AuthHandler extends SafeHandler<AuthAccountsActivity> {
        public AuthHandler(AuthAccountsActivity doorKeyActivity) {
            super(doorKeyActivity);
        }


        @Override
        public void handlerMessageAction(Message msg) {
            // A request is created for every message but filled only when msg.obj holds an
            // ApprovalBean. Town is fixed text, and unit and room come from the static current
            // house.
            SubmitApprovalRequest request = new SubmitApprovalRequest();
            ApprovalBean mApproval;
            if (msg.obj != null) {
                mApproval = (ApprovalBean) msg.obj;
                request.setTown("cgjTest");
                request.setUnit(getObj().mCurHouse.getUid());
                request.setRoom(getObj().mCurHouse.getRid());
                request.setReceipt(mApproval.getReceipt()); //字段指哪个人
                request.setXid(CacheManager.getInstance(getObj()).getXid());
                // Each priority case overrides the receipt set above: the myself and cancel cases
                // use the signed-in user's id, and the set case uses the record's uid. The myself
                // case sends the cancel-priority value, so submitApproval and handleEventResult
                // treat it as a cancel.
                switch (msg.what) {
                    case AUTH_APPROVAL_BUSINESS_SET_LIST_ADAPET:
                        Log.i("cgj", "AUTH_APPROVAL_BUSINESS_SET_LIST_ADAPET in");
                        getObj().accountsListAdapter = new AccountsListAdapter(mApprovalList, getObj(), this, mCurHouse);
                        getObj().lv_account_list.setAdapter(getObj().accountsListAdapter);
                        Log.i("cgj", "AUTH_APPROVAL_BUSINESS_SET_LIST_ADAPET out");
                        break;
                    case AUTH_APPROVAL_BUSINESS_MYSELF:
                        request.setApproval(AUTH_APPROVAL_BUSINESS_CANCER_PRIORITY);
                        request.setRemark("video");
                        request.setReceipt(CacheManager.getInstance(getObj()).getUser().getUserId());    //按设计这里是自己的uid
                        getObj().showRefuseDlg(mApproval, request, getObj().getString(R.string.auth_msg_self_called_first));
                        break;
                    case AUTH_APPROVAL_BUSINESS_VIDEOPHONE_PRIORITY:
                        request.setApproval(AUTH_APPROVAL_BUSINESS_VIDEOPHONE_PRIORITY);
                        request.setRemark("video");
                        request.setReceipt(mApproval.getUid());
                        getObj().showRefuseDlg(mApproval, request, getObj().getString(R.string.auth_msg_set_called_first));
                        break;
                    case AUTH_APPROVAL_BUSINESS_CANCER_PRIORITY:
                        request.setApproval(AUTH_APPROVAL_BUSINESS_CANCER_PRIORITY);
                        request.setRemark("video");
                        request.setReceipt(CacheManager.getInstance(getObj()).getUser().getUserId());
                        getObj().showRefuseDlg(mApproval, request, getObj().getString(R.string.auth_msg_cancel_called_first));
                        break;
                    default:
                        break;
                }
            } else {
                Log.i("cgj", "msg obj is null in");
                // Builds a new adapter over the shared static list each time this branch runs, and
                // gives it this handler.
                getObj().accountsListAdapter = new AccountsListAdapter(mApprovalList, getObj(), this, mCurHouse);
                getObj().lv_account_list.setAdapter(getObj().accountsListAdapter);
                Log.i("cgj", "msg obj is null out");
            }
        }

    }

    /**
     * Asks the user to confirm a prepared priority request, showing the given message. OK sends
     * the request; Cancel sends nothing and only redraws the list from its data.
     */
    void showRefuseDlg(final ApprovalBean finalMApproval, final SubmitApprovalRequest finalRequest2, String fmt) {
        new AlertDialog.Builder(this)
                .setMessage(fmt)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // submitApproval catches errors raised on its worker itself; this catch
                        // covers only errors raised while starting it.
                        try {
                            submitApproval(finalMApproval, finalRequest2);
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        //恢复更改显示
                        accountsListAdapter.notifyDataSetChanged();
                    }
                }).create().show();
    }

    /**
     * Opens a progress dialog, then sends the change from a worker thread. Only the set-priority
     * and cancel-priority values lead to a request. For a cancel, uid is the current user's id;
     * for a set, it is the record's uid. type always comes from the record.
     */
    void submitApproval(final ApprovalBean mApproval, final SubmitApprovalRequest request) {
        ProgressDlgHelper.openDialog(AuthAccountsActivity.this);
        ThreadUtils.executeThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (request.getApproval() == AUTH_APPROVAL_BUSINESS_VIDEOPHONE_PRIORITY || request.getApproval() == AUTH_APPROVAL_BUSINESS_CANCER_PRIORITY) {
                        String url = APIHelper.getRequestHost(AuthAccountsActivity.this, "yihao01-ecommunity-api/outapi/switchapi/app/wygl/setVTFirst");
                        HashMap<String, Object> params = new HashMap<String, Object>();
                        params.put("unitId", request.getUnit());
                        params.put("roomCode", request.getRoom());
                        params.put("uid", request.getReceipt());
                        params.put("type", mApproval.getType());
                        params.put("xid", CacheManager.getInstance(AuthAccountsActivity.this).getXid());
                        // executeSign receives the complete parameter map before HttpRequest.get
                        // is built from it, so every parameter must be put in first.
                        APIHelper.executeSign(AuthAccountsActivity.this, params);
                        HttpRequest httpRequest = HttpRequest.get(url, params, true);
                        String result = APIHelper.executeConnection(httpRequest);
                        Log.i("cgj", "submitApproval result:" + result);
                        // Success means the raw response text contains "ok" anywhere. Both
                        // outcomes switch to the UI thread, because they touch the dialog and the
                        // adapter.
                        if (result.contains("ok")) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ProgressDlgHelper.closeDialog();
                                    handleEventResult(mApproval, request);
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    handleEventFailed();
                                }
                            });
                        }
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ProgressDlgHelper.closeDialog();
                            handleEventFailed();
                        }
                    });
                }

            }
        });

    }

    /**
     * Reflects a successful change in memory without fetching again. A cancel sets only the chosen
     * record's vtFirst to "2". A set first marks every record "2" and then the chosen one "1".
     * Example: with three records and the second chosen, the flags end as 2, 1, 2.
     */
    private void handleEventResult(ApprovalBean approvalInfo, SubmitApprovalRequest request) {
        switch (request.getApproval()) {
            case AUTH_APPROVAL_BUSINESS_CANCER_PRIORITY:
                approvalInfo.setVtFirst("2");
                accountsListAdapter.notifyDataSetChanged();
                TallenoUtils.showMsg(this, R.string.msg_request_successed);
                break;
            case AUTH_APPROVAL_BUSINESS_VIDEOPHONE_PRIORITY:
                for (int i = 0; i < mApprovalList.size(); i++) {
                    mApprovalList.get(i).setVtFirst("2");
                }
                approvalInfo.setVtFirst("1");
                accountsListAdapter.notifyDataSetChanged();
                TallenoUtils.showMsg(this, R.string.msg_request_successed);
                break;
        }
    }

    /**
     * Closes the progress dialog and redraws rows from the list, whose vtFirst flags were left
     * unchanged.
     */
    private void handleEventFailed() {

        ProgressDlgHelper.closeDialog();
        accountsListAdapter.notifyDataSetChanged();     //恢复数据

    }

}
