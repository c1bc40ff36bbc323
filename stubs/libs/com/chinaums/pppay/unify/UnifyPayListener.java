// Stand-in for the China UMS unified pay plugin (com.chinaums.pppay.unify), host: not rebuilt. Told how a payment ended.
package com.chinaums.pppay.unify;

public interface UnifyPayListener {
    void onResult(String resultCode, String resultInfo);
}
