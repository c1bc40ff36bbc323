// Stand-in for the UCS VoIP SDK (com.yzxtcp), host: not rebuilt. Told how sending pass-through data ended.
package com.yzxtcp.listener;

public interface OnSendTransRequestListener {
    void onSuccess(String account, String message);

    void onError(int code, String message);
}
