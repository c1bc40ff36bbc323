/*
 * Single-method callback through which the receiver hands over each built call notice.
 */
package com.talleno.call.talkbackInterface;

import com.talleno.call.bean.CallNoticeInfo;

public interface VisualIntercomCallBack {
    public void  notice( CallNoticeInfo info);
}
