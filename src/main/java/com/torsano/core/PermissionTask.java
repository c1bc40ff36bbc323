/*
 * Fetches the user's houses and permissions, caches them, and reports the outcome to the callback.
 * AuthorityTask runs it on a worker thread once an xid is available. Only a success response that
 * carries data stores anything.
 */
package com.torsano.core;

import android.util.Log;

import com.torsano.core.callback.RequestCallback;
import com.torsano.core.helper.APIHelper;
import com.torsano.core.network.APIConnection;
import com.torsano.core.network.bean.BaseResponse;
import com.torsano.core.network.bean.HouseAndPermission;

final class PermissionTask implements Runnable {

    final TalleNoSDK sdk;
    final RequestCallback callback;

    PermissionTask(TalleNoSDK sdk, RequestCallback callback) {
        this.sdk = sdk;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            BaseResponse<HouseAndPermission> response = APIConnection.requestPermission(sdk.mContext);
            // A null response or a non-success code skips caching and is passed to handleCallback
            // as it is.
            if (response != null && response.getCode().equals(APIHelper.SUCCESS_CODE)) {
                Log.e("cgj", "TalleNoSDK loadPermissionData success");
                if (response.getData() != null) {
                    sdk.cacheManager.putPermission(response.getData().getPermissions());
                    sdk.cacheManager.putHouse(response.getData().getHouses());
                    // Data is cleared after caching, so the callback receives the response's code
                    // and message but not the permission lists.
                    response.setData(null);//权限信息不返回给调用方
                    APIHelper.handleCallback(sdk.mContext, response, callback);
                } else {
                    APIHelper.handleCallback(sdk.mContext, response, callback);
                    return;
                }
            } else {
                Log.e("cgj", "TalleNoSDK loadPermissionData faile");
                APIHelper.handleCallback(sdk.mContext, response, callback);
                return;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            APIHelper.handleCallback(e, callback);
        }
    }
}
