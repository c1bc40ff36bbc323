/*
 * Runs on a worker thread to make sure the cached user identity matches the given name, then hands
 * off to PermissionTask to load permissions. A cached xid is reused only when the name equals the
 * last registered name. Otherwise the cache is cleared, the name recorded, and the user
 * re-authorized through APIConnection before permissions are fetched. Failures and exceptions go
 * to the callback through APIHelper.
 */
package com.torsano.core;

import android.text.TextUtils;
import android.util.Log;

import com.torsano.core.callback.RequestCallback;
import com.torsano.core.helper.APIHelper;
import com.torsano.core.helper.ThreadUtils;
import com.torsano.core.network.APIConnection;
import com.torsano.core.network.bean.BaseResponse;
import com.torsano.core.network.bean.UserBean;

final class AuthorityTask implements Runnable{

    final TalleNoSDK sdk;
    final String name;
    final RequestCallback callback;

    AuthorityTask(TalleNoSDK sdk,String name, RequestCallback callback){
        this.sdk = sdk;
        this.name = name;
        this.callback = callback;
    }

    @Override
    public void run() {
        try{
            // An empty or null name fails at once, before the cache is read or changed.
            if(TextUtils.isEmpty(name)){
                APIHelper.handleCallback("name is null",callback);
                return;
            }
            String xid = sdk.cacheManager.getXid();
            Log.i("cgj","TalleNoSDK xid:"+xid+" name:"+name+" registName:"+sdk.cacheManager.getLastRegistName());
            // Example: with cached xid "x" and last name "a", a call with name "b" takes the
            // re-authorization branch, while a call with "a" goes straight to PermissionTask.
            if(TextUtils.isEmpty(xid) || !name.equals(sdk.cacheManager.getLastRegistName())){
                sdk.cacheManager.clearConfig();
                sdk.cacheManager.putLastRegistName(name);
                BaseResponse<UserBean> response = APIConnection.authorityUser(sdk.mContext,name);
                if(response != null && response.getCode().equals(APIHelper.SUCCESS_CODE)){
                    UserBean userBean = response.getData();
                    if(userBean != null){
                        xid = userBean.getXid();
                        // The xid stored here is what TalleNoSDK.isDataInit checks, so a
                        // successful authorization marks the SDK as ready.
                        sdk.cacheManager.putXid(xid);
                        sdk.cacheManager.putDid(userBean.getDid());
                        sdk.cacheManager.putUserBean(userBean);
                        Log.i("cgj","TalleNoSDK loadPermissionData 222 in");
                        // This task does not call the callback on this path; the final result
                        // comes from PermissionTask on another thread.
                        PermissionTask task = new PermissionTask(sdk,callback);
                        ThreadUtils.executeThread(task);
                        Log.i("cgj","TalleNoSDK loadPermissionData 222 out");
                    }else{
                        // A success code with no user data is still passed to handleCallback as
                        // the response.
                        APIHelper.handleCallback(sdk.mContext,response,callback);
                        return;
                    }
                }else{
                    APIHelper.handleCallback(sdk.mContext,response,callback);
                    return;
                }
            }else{
                PermissionTask task = new PermissionTask(sdk,callback);
                ThreadUtils.executeThread(task);
            }
        }catch(Throwable e){
            e.printStackTrace();
            APIHelper.handleCallback(e,callback);
        }
    }
}
