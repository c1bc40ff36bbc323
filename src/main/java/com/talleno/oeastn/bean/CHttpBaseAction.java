package com.talleno.oeastn.bean;

import rx.functions.Action1;

/**
 * Subscriber action for a talkback reply: code "200" goes to onSuccessedCall, anything else to
 * onFailedCall.
 */
public abstract class CHttpBaseAction<T extends BaseResponse> implements Action1<T> {

    @Override
    public void call(T response) {
        if (response != null && "200".equals(response.getCode())) {
            onSuccessedCall(response);
        } else {
            onFailedCall(response);
        }
    }

    public abstract void onSuccessedCall(T obj);

    public abstract void onFailedCall(T obj);
}
