/*
 * Base class for callbacks given to HttpHelper: it keeps the status code, message and result JSON
 * that response handling writes into it. onFinish dismisses the loading UI, and catchException
 * sends every error to onFail as an AppException.
 */
package net.brilator.greatwall.network;

import android.text.TextUtils;

import com.lidroid.xutils.util.LogUtils;

import net.brilator.greatwall.constant.AppException;
import net.brilator.greatwall.tools.UItools;

import org.json.JSONObject;

public abstract class HttpRequestCallBack<T> {
	private String status, msg;
	private JSONObject mResultJSON;

	public void onFinish() {
		UItools.dismissLoading();
	}

	public abstract void onSuccess(T resultInfo) throws Exception;

	public void onStart() {
	}

	public void onLoading(long total, long current, boolean isUploading) {
	}

	public JSONObject getResultJSON() {
		return mResultJSON;
	}

	public void setResultJSON(JSONObject resultJSON) {
		mResultJSON = resultJSON;
	}

	public void setResultStatus(String resultStatus) {
		status = resultStatus;
	}

	public String getStatus() {
		return status;
	}

	public void setMessage(String msg) {
		this.msg = msg;
	}

	public String getMessage() {
		return msg;
	}

	/**
	 * Returns null when the status is SUCCESS; otherwise returns msg, or className when msg is
	 * empty.
	 */
	public String getMessage(String className) {
		if (!ResultStatus.SUCCESS.equals(status)) {
			if (!TextUtils.isEmpty(msg)) {
				return msg;
			}
			return className;
		} else {
			return null;
		}
	}

	public String getMessage(Exception e, String className) {
		if (e != null) {
			return e.getMessage();
		}
		return getMessage(className);
	}

	/**
	 * Any other exception is converted from its cause, not from the exception itself.
	 */
	public void catchException(Exception e) {
		LogUtils.e(e.getMessage(), e);
		if (e instanceof AppException) {
			onFail((AppException) e);
		} else {
			onFail(AppException.convertException(e.getCause()));
		}
	}

	/**
	 * 抛出异常信息
	 * 
	 * @param e
	 */
	public abstract void onFail(AppException e);
}
