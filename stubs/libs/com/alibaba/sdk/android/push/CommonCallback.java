// Stand-in for Alibaba Cloud Push (com.alibaba.sdk.android.push), host: not rebuilt. Told how a push-service call ended.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
