// Stand-in for Alibaba Cloud Push (com.alibaba.sdk.android.push), host: not rebuilt. There is no push channel, so binding an alias fails.
package com.alibaba.sdk.android.push;

public class CloudPushService {
    public void addAlias(String alias, CommonCallback callback) {
        if (callback != null) {
            callback.onFailed("-1", "push service not available");
        }
    }
}
