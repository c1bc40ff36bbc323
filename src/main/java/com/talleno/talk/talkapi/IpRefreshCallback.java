/*
 * Adapts a server config response for the caller. On success it copies the VoIP host, port and
 * protocol and the telephony host and port into SettingsUtils preferences under
 * TalkBackApi.appContext, logs them, and hands the wrapped callback a success Result. Otherwise it
 * forwards a failed Result. In both cases the original result code is turned into a string and the
 * message is passed on.
 */
package com.talleno.talk.talkapi;

import android.util.Log;

import com.talleno.oeastn.SettingsUtils;
import com.talleno.oeastn.bean.ConfigInfo;
import com.talleno.oeastn.bean.Result;
import com.talleno.oeastn.callback.TalkBackRequestCallback;

class IpRefreshCallback implements TalkBackRequestCallback {
	final TalkBackApi owner;
	final TalkBackRequestCallback callback;

	IpRefreshCallback(TalkBackApi owner,TalkBackRequestCallback callback) {
		this.owner = owner;
		this.callback=callback;
	}
	@Override
	public void onResult(Result result) {
        // The settings are written before the wrapped callback runs, so code reacting to success
        // reads the new values. On this path getData must hold a ConfigInfo and getMessage must be
        // non-null, because the code casts the one and calls toString on the other.
        if(result.isSuccess()){
            ConfigInfo configInfo = (ConfigInfo)result.getData();
            SettingsUtils.setLinPhoneIP(TalkBackApi.appContext, configInfo.getVoipServerIp());
            SettingsUtils.setLinPhonePort(TalkBackApi.appContext, configInfo.getVoipServerPort());
            SettingsUtils.setPhoneIP(TalkBackApi.appContext, configInfo.getTelServerHost());
            SettingsUtils.setPhonePort(TalkBackApi.appContext,configInfo.getTelServerPort());
            SettingsUtils.setLinphoneProtype(TalkBackApi.appContext, configInfo.getProtocol());
            Log.i("TalkBackApi","refreshIPSettings Voipserverip:"+configInfo.getVoipServerIp()+" Voipserverport:"+configInfo.getVoipServerPort()+
                    " protocol:"+configInfo.getProtocol());
            callback.onResult(new Result<String>(TalkBackRequestCallback.RESULT_CODE_SUCCESS,result.getCode()+"",result.getMessage().toString()));
        }else{
            callback.onResult(new Result<>(TalkBackRequestCallback.RESULT_CODE_FAILED,result.getCode()+"",result.getMessage()));
        }
	}
}
