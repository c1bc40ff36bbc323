package com.prinero.life.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.fenritor.app.common.application.CommonApplication;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat opens this screen with its answer to a sign-in request. The auth code is posted under
 * "WECHAT_SHARING" + the request's state, where the login screen that asked waits for it.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonApplication.getInstance().getWeiXinApi().handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            // A refused or cancelled sign-in posts no code, which the waiting screen reports.
            SendAuth.Resp auth = (SendAuth.Resp) resp;
            LiveEventBus.get("WECHAT_SHARING" + auth.state).post(resp.errCode == BaseResp.ErrCode.ERR_OK ? auth.code : "");
        }
    }
}
