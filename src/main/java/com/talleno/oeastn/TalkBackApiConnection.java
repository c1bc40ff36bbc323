/*
 * Runs the app's talk-back network requests. Each public method checks its inputs, gets a service
 * interface from the static getters of TalkBackServiceProvider, subscribes to the RxJava 1
 * Observable it returns, and turns the outcome into a Result for a TalkBackRequestCallback. Server
 * replies reach the success or failure hook of CHttpBaseAction, which build a Result with
 * RESULT_CODE_SUCCESS or RESULT_CODE_FAILED. Errors thrown in the chain reach an Action1 that
 * wraps the Throwable instead. The shared instance owns a CompositeSubscription that tracks only
 * the multi-step visitor registration in addVisitor, and clearAddVisitorRes empties it. Except in
 * addVisitor, results are delivered on io or new background threads, so callers must move to the
 * UI thread themselves.
 */
package com.talleno.oeastn;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.talleno.oeastn.bean.BaseResponse;
import com.talleno.oeastn.bean.CHttpBaseAction;
import com.talleno.oeastn.bean.CheckSameNameHistoryVisitor;
import com.talleno.oeastn.bean.CheckVisitorSameNameRequest;
import com.talleno.oeastn.bean.ConfigInfo;
import com.talleno.oeastn.bean.NewAddFaceRequest;
import com.talleno.oeastn.bean.NewFaceResponse;
import com.talleno.oeastn.bean.RegisterInfo;
import com.talleno.oeastn.bean.Result;
import com.talleno.oeastn.bean.SubmitVisitorRegistrationRequest;
import com.talleno.oeastn.bean.UnitInfo;
import com.talleno.oeastn.bean.UserBindInfo;
import com.talleno.oeastn.callback.TalkBackRequestCallback;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 描述：音视频对讲网络请求协议执行者
 */
public class TalkBackApiConnection {
    final String TAG = TalkBackApiConnection.class.getSimpleName();
    /**
     * Shared instance, created by the first call to getTalkBackApiConnection and returned
     * unchanged after that.
     */
    private static TalkBackApiConnection mTalkConnection;
    /**
     * Built in the constructor; in this class it is read only by the null guards of the request
     * methods, while the requests themselves go through static getters.
     */
    private TalkBackServiceProvider mTalkBackNetworkHelper = null;
    /**
     * Holds only the subscriptions started by addVisitor, so clearAddVisitorRes can cancel them
     * without touching other requests.
     */
    private CompositeSubscription mCompositeSubscription;

    /**
     * Each instance gets its own CompositeSubscription and provider, so an instance built directly
     * is tracked separately from the shared one.
     */
    public TalkBackApiConnection(Context context) {
        mCompositeSubscription = new CompositeSubscription();
        mTalkBackNetworkHelper = new TalkBackServiceProvider(context);
    }

    /**
     * Returns the cold Observable without subscribing or choosing schedulers, so nothing is sent
     * until the caller subscribes, and the caller decides which threads the request and result
     * use; no helper guard applies here.
     */
    public static Observable<BaseResponse<RegisterInfo>> getPushAccount(String buildingcode) {
        return TalkBackServiceProvider.getTalkBackService().getPushAccount(buildingcode);
    }

    /**
     * Creates the shared instance lazily on the first call; a Context passed on any later call is
     * ignored, because only the first one reaches the constructor.
     */
    public static TalkBackApiConnection getTalkBackApiConnection(Context activity) {
        if (mTalkConnection == null) {
            mTalkConnection = new TalkBackApiConnection(activity);
        }
        return mTalkConnection;
    }

    /**
     * Registers a visitor in three chained requests: a same-name lookup supplies a user id, a face
     * upload with that id and faceImagePath returns a picture URL, and both values are written
     * into submitRequest before it is submitted. submitRequest is changed along the way, so the
     * caller should leave it alone until the callback fires.
     */
    public void addVisitor(CheckVisitorSameNameRequest checkRequest, final SubmitVisitorRegistrationRequest submitRequest, final String faceImagePath, final TalkBackRequestCallback callback) {
        // A null path returns at once without calling the callback or sending any request, so a
        // caller waiting on the callback gets no signal in this case.
        if (faceImagePath == null) {
            return;
        }
        Log.i(TAG, "addVisitor in");
        // The lookup is subscribed on an io thread, and each later stage switches threads with
        // observeOn: the face-code check runs on the main thread and the two further network calls
        // on io threads.
        Subscription subscription = TalkBackServiceProvider.getVisitorService()
                .getVisitorUserId(checkRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Func1<BaseResponse<List<CheckSameNameHistoryVisitor>>, Observable<NewFaceResponse>>() {
                    @Override
                    public Observable<NewFaceResponse> call(BaseResponse<List<CheckSameNameHistoryVisitor>> listBaseResponse) {
                        Log.i(TAG,"addVisitor getVisitorUserId listBaseResponse:"+listBaseResponse.toString());
                        // A reply the server marks unsuccessful is reported with its description
                        // as message and the whole response as data, and the face upload is not
                        // attempted.
                        if (!listBaseResponse.isSuccess()){
                            Log.i(TAG,"addVisitor getVisitorUserId response return fail code:"+listBaseResponse.getCode()+" "+listBaseResponse.getDesc());
                            callback.onResult(new Result<BaseResponse>(TalkBackRequestCallback.RESULT_CODE_FAILED, listBaseResponse.getDesc(),listBaseResponse));
                            return null;
                        }
                        // An empty match list ends the flow with RESULT_CODE_FAILED, using the response code
                        // as the message text.
                        if (listBaseResponse.getData().size() <= 0) {
                            callback.onResult(new Result<BaseResponse>(TalkBackRequestCallback.RESULT_CODE_FAILED, listBaseResponse.getCode(),listBaseResponse));
                            return null;
                        }
                        // Only the first entry of the match list is used; any further same-name
                        // records are ignored.
                        Log.i(TAG,"addVisitor getVisitorUserId:"+listBaseResponse.getData().get(0).toJson().toString());
                        String userId = listBaseResponse.getData().get(0).getUserId();
                        // The user id is stored on submitRequest here because the final submission
                        // reads it from that object, not from this lambda.
                        submitRequest.setUserId(userId);
                        // The unit id is turned into text for the face request, so a unit id of 12
                        // is sent as "12" together with the user id and the local image path.
                        NewAddFaceRequest request = new NewAddFaceRequest(String.valueOf(submitRequest.getUnitId()), userId, faceImagePath);
                        // The face-upload Observable replaces the lookup reply as the item that
                        // flows to the next stage.
                        return TalkBackServiceProvider.getFaceService().addFace(request);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<NewFaceResponse, Boolean>() {
                    @Override
                    public Boolean call(NewFaceResponse newFaceResponse) {
                        // The face response code is parsed as an integer, and only 1000 lets the
                        // item pass. A code of "1000" passes, any other number drops the item
                        // after its sub-message is reported, and a non-numeric code throws
                        // NumberFormatException, which RxJava routes to the error action below.
                        if (Integer.valueOf(newFaceResponse.getCode()) == 1000) {
                            String faceimage = newFaceResponse.getPic_url();
                            // The returned picture URL is stored on submitRequest, so the
                            // submission carries the uploaded image's URL rather than the local
                            // file path.
                            submitRequest.setFaceImage(faceimage);
                            Log.i(TAG,"addVisitor addFace face image:"+faceimage);
                            return true;
                        } else {
                            // Returning false drops the item, so the submit step is skipped and
                            // this report carries the face service's sub-message and the full
                            // response.
                            callback.onResult(new Result<NewFaceResponse>(TalkBackRequestCallback.RESULT_CODE_FAILED, newFaceResponse.getSub_msg(),newFaceResponse));
                            return false;
                        }
                    }
                }).observeOn(Schedulers.io())
                .flatMap(new Func1<NewFaceResponse, Observable<BaseResponse>>() {
                    @Override
                    public Observable<BaseResponse> call(NewFaceResponse newFaceResponse) {
                        // The face response only triggers this step; what is sent is
                        // submitRequest, which by now holds both the user id and the face image
                        // URL.
                        return TalkBackServiceProvider.getVisitorService().submiteVisitorInfo(submitRequest);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CHttpBaseAction<BaseResponse>() {

                    // A failed submission is logged and reported on the main thread with RESULT_CODE_FAILED.
                    @Override
                    public void onFailedCall(BaseResponse obj) {
                        Log.i(TAG,"addVisitor submiteVisitorInfo failed response:"+obj.toString());
                        callback.onResult(new Result<BaseResponse>(TalkBackRequestCallback.RESULT_CODE_FAILED, obj.getDesc(),obj));
                    }

                    @Override
                    public void onSuccessedCall(BaseResponse obj) {
                        Log.i(TAG,"addVisitor submiteVisitorInfo suc response:"+obj.toString());
                        // Success is reported on the main thread with RESULT_CODE_SUCCESS and the response code
                        // as message.
                        callback.onResult(new Result<BaseResponse>(TalkBackRequestCallback.RESULT_CODE_SUCCESS, obj.getCode(),obj));
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable arg0) {
                        // Errors from any of the three requests or the stages between them end
                        // here as a Result wrapping the Throwable; because of the preceding
                        // observeOn, this also runs on the main thread.
                        arg0.printStackTrace();
                        callback.onResult(new Result<Throwable>(arg0));
                    }
                });

        // Adding the subscription lets clearAddVisitorRes cancel a registration that is still in
        // progress.
        if (mCompositeSubscription != null) {
            Log.i(TAG,"addVisitor mCompositeSubscription add");
            mCompositeSubscription.add(subscription);
        } else {
            callback.onResult(new Result<Throwable>(new Throwable("CompositeSubscription is null")));
        }
    }

    /**
     * Sends the call id and account with a fixed third argument of "1"; the subscription is not
     * tracked, so clearAddVisitorRes cannot cancel it, and the callback runs on an io thread.
     */
    public void callOpenDoor(String callId, String callAccount, final TalkBackRequestCallback callback) {
        if (mTalkBackNetworkHelper == null) {
            callback.onResult(new Result<Throwable>(new Throwable("callOpenDoor helper is null")));
            return;
        }
        Log.i(TAG,"callOpenDoor callId:"+callId+" callAccount:"+callAccount);
        // Both the request and its result handling stay on io threads; nothing in this chain moves
        // to the main thread.
        TalkBackServiceProvider.getTalkBackService().callOpenDoor(callId,callAccount,"1")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new CHttpBaseAction<BaseResponse>() {
                    @Override
                    public void onSuccessedCall(BaseResponse obj) {
                        // The two hooks differ only in the result code; each passes the server
                        // description as message and the reply's data field as payload.
                        callback.onResult(new Result<>(TalkBackRequestCallback.RESULT_CODE_SUCCESS, obj.getDesc(), obj.getData()));
                    }

                    @Override
                    public void onFailedCall(BaseResponse obj) {
                        callback.onResult(new Result<>(TalkBackRequestCallback.RESULT_CODE_FAILED, obj.getDesc(), obj.getData()));
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable arg0) {
                        arg0.printStackTrace();
                        callback.onResult(new Result<Throwable>(arg0));
                    }
                });

    }

    /**
     * Same request shape as callOpenDoor, with the same fixed "1" argument, aimed at the receive
     * endpoint; the result arrives on an io thread.
     */
    public void callReceive(String callId, String callAccount, final TalkBackRequestCallback callback) {
        if (mTalkBackNetworkHelper == null) {
            callback.onResult(new Result<Throwable>(new Throwable("callReceive helper is null")));
            return;
        }
        Log.i(TAG,"callReceive callId:"+callId+" callAccount:"+callAccount);
        TalkBackServiceProvider.getTalkBackService().callReceive(callId,callAccount,"1")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new CHttpBaseAction<BaseResponse>() {
                    @Override
                    public void onSuccessedCall(BaseResponse obj) {
                        callback.onResult(new Result<>(TalkBackRequestCallback.RESULT_CODE_SUCCESS, obj.getDesc(), obj.getData()));
                    }

                    @Override
                    public void onFailedCall(BaseResponse obj) {
                        callback.onResult(new Result<>(TalkBackRequestCallback.RESULT_CODE_FAILED, obj.getDesc(), obj.getData()));
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable arg0) {
                        arg0.printStackTrace();
                        callback.onResult(new Result<Throwable>(arg0));
                    }
                });

    }

    /**
     * Same request shape as callOpenDoor, aimed at the shut-down endpoint; the subscription is not
     * kept, and the callback runs on an io thread.
     */
    public void callShutDown(String callId, String callAccount, final TalkBackRequestCallback callback) {
        if (mTalkBackNetworkHelper == null) {
            callback.onResult(new Result<Throwable>(new Throwable("callShutDown helper is null")));
            return;
        }
        Log.i(TAG,"callShutDown callId:"+callId+" callAccount:"+callAccount);
        TalkBackServiceProvider.getTalkBackService().callShutDown(callId,callAccount,"1")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new CHttpBaseAction<BaseResponse>() {
                    @Override
                    public void onSuccessedCall(BaseResponse obj) {
                        callback.onResult(new Result<>(TalkBackRequestCallback.RESULT_CODE_SUCCESS, obj.getDesc(), obj.getData()));
                    }

                    @Override
                    public void onFailedCall(BaseResponse obj) {
                        callback.onResult(new Result<>(TalkBackRequestCallback.RESULT_CODE_FAILED, obj.getDesc(), obj.getData()));
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable arg0) {
                        arg0.printStackTrace();
                        callback.onResult(new Result<Throwable>(arg0));
                    }
                });

    }

    /**
     * Unsubscribes every registration chain that addVisitor added and empties the container.
     * Unlike unsubscribe, clear leaves the CompositeSubscription usable, so later addVisitor calls
     * are still tracked. Requests from other methods are never added and so are unaffected.
     */
    public void clearAddVisitorRes() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.clear();
        }

    }

    /**
     * Fetches a String for the given room number; the request and the callback run on newly
     * created threads rather than the io pool.
     */
    public void getCallDoorName(String roomno, final TalkBackRequestCallback callback) {
        if (mTalkBackNetworkHelper == null) {
            callback.onResult(new Result<Throwable>(new Throwable("getCallDoorName helper is null")));
            return;
        }
        // TextUtils.isEmpty treats null and "" alike, so both are rejected with a failure Result
        // before any request is made.
        if (TextUtils.isEmpty(roomno)) {
            callback.onResult(new Result<Throwable>(new Throwable("getCallDoorName roomno is null")));
            return;
        }
        TalkBackServiceProvider.getTalkBackService().getCallDoorName(roomno)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe(new CHttpBaseAction<BaseResponse<String>>() {
                    @Override
                    public void onSuccessedCall(BaseResponse<String> obj) {
                        // The String payload is taken from the typed response data, and the
                        // description is used as message.
                        callback.onResult(new Result<String>(TalkBackRequestCallback.RESULT_CODE_SUCCESS, obj.getDesc(), obj.getData()));
                    }

                    @Override
                    public void onFailedCall(BaseResponse<String> obj) {
                        callback.onResult(new Result<String>(TalkBackRequestCallback.RESULT_CODE_FAILED, obj.getDesc(), obj.getData()));
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable arg0) {
                        arg0.printStackTrace();
                        callback.onResult(new Result<Throwable>(arg0));
                    }
                });

    }

    /**
     * buildingcode is parsed with Integer.parseInt on the caller's thread before subscribing.
     * "103" is sent as 103, while a value such as "A3" or null throws NumberFormatException to the
     * caller instead of reaching the callback.
     */
    public void getCallUnitInfo(String buildingcode, final TalkBackRequestCallback callback) {
        if (mTalkBackNetworkHelper == null) {
            callback.onResult(new Result<Throwable>(new Throwable("getCallUnitInfo helper is null")));
            return;
        }
        TalkBackServiceProvider.getTalkBackService().getCallUnitInfo(Integer.parseInt(buildingcode))
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe(new CHttpBaseAction<BaseResponse<UnitInfo>>() {
                    @Override
                    public void onSuccessedCall(BaseResponse<UnitInfo> obj) {
                        // The UnitInfo payload reaches the callback typed, on a new thread.
                        callback.onResult(new Result<UnitInfo>(TalkBackRequestCallback.RESULT_CODE_SUCCESS, obj.getDesc(), obj.getData()));
                    }

                    @Override
                    public void onFailedCall(BaseResponse<UnitInfo> obj) {
                        callback.onResult(new Result<UnitInfo>(TalkBackRequestCallback.RESULT_CODE_FAILED, obj.getDesc(), obj.getData()));
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable arg0) {
                        arg0.printStackTrace();
                        callback.onResult(new Result<Throwable>(arg0));
                    }
                });

    }

    /**
     * unitid follows the same parsing rule as buildingcode in getCallUnitInfo. The visitor service
     * receives it together with the fixed string "tallenoApp", and the ConfigInfo payload is
     * delivered typed on a new thread.
     */
    public void getTalkConfigInfo(String unitid, final TalkBackRequestCallback callback) {
        if (mTalkBackNetworkHelper == null) {
            callback.onResult(new Result<Throwable>(new Throwable("getTalkConfigInfo helper is null")));
            return;
        }
        TalkBackServiceProvider.getVisitorService()
                .getConfig(Integer.parseInt(unitid),"tallenoApp")
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe(new CHttpBaseAction<BaseResponse<ConfigInfo>>() {
                    @Override
                    public void onSuccessedCall(BaseResponse<ConfigInfo> obj) {
                        callback.onResult(new Result<ConfigInfo>(TalkBackRequestCallback.RESULT_CODE_SUCCESS, obj.getDesc(), obj.getData()));
                    }

                    @Override
                    public void onFailedCall(BaseResponse<ConfigInfo> obj) {
                        callback.onResult(new Result<ConfigInfo>(TalkBackRequestCallback.RESULT_CODE_FAILED, obj.getDesc(), obj.getData()));
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable arg0) {
                        arg0.printStackTrace();
                        callback.onResult(new Result<Throwable>(arg0));
                    }
                });

    }

    /**
     * Fetches the call list for the given xid, unit and room. The raw BaseResponse type is used
     * here, so the Result payload is untyped and callers must cast the data themselves.
     */
    public void getUserCallConfigInfos(String xid, int unitId, String roomcode, final TalkBackRequestCallback callback) {
        if (mTalkBackNetworkHelper == null) {
            callback.onResult(new Result<Throwable>(new Throwable("getUserCallConfigInfos helper is null")));
            return;
        }
        Log.i(TAG,"getUserCallConfigInfos xid:"+xid+" unitId:"+unitId+" roomCode:"+roomcode);
        TalkBackServiceProvider.getTalkBackService().getCallList(xid,unitId,roomcode)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new CHttpBaseAction<BaseResponse>() {
                    @Override
                    public void onSuccessedCall(BaseResponse obj) {
                        // The raw Result constructor is used, so the compiler does not check the
                        // payload type against what callers expect.
                        callback.onResult(new Result(TalkBackRequestCallback.RESULT_CODE_SUCCESS, obj.getDesc(), obj.getData()));
                    }

                    @Override
                    public void onFailedCall(BaseResponse obj) {
                        callback.onResult(new Result(TalkBackRequestCallback.RESULT_CODE_FAILED, obj.getDesc(), obj.getData()));
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable arg0) {
                        arg0.printStackTrace();
                        callback.onResult(new Result<Throwable>(arg0));
                    }
                });

    }

    /**
     * Asks the service to send a verification code to phoneNum; the reply's description and data
     * come back on an io thread.
     */
    public void sendVerifyCode(String phoneNum, final TalkBackRequestCallback callback) {
        if (mTalkBackNetworkHelper == null) {
            callback.onResult(new Result<Throwable>(new Throwable("callOpenDoor helper is null")));
            return;
        }
        Log.i(TAG,"sendVerifyCode phoneNum:"+phoneNum);
        TalkBackServiceProvider.getTalkBackService().sendVerifyCode(phoneNum)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new CHttpBaseAction<BaseResponse>() {
                    @Override
                    public void onSuccessedCall(BaseResponse obj) {
                        callback.onResult(new Result<>(TalkBackRequestCallback.RESULT_CODE_SUCCESS, obj.getDesc(), obj.getData()));
                    }

                    @Override
                    public void onFailedCall(BaseResponse obj) {
                        callback.onResult(new Result<>(TalkBackRequestCallback.RESULT_CODE_FAILED, obj.getDesc(), obj.getData()));
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable arg0) {
                        arg0.printStackTrace();
                        callback.onResult(new Result<Throwable>(arg0));
                    }
                });

    }

    /**
     * Uses the call-setting service rather than the talk-back service and passes isusenewphone
     * through unchanged; the String payload and the callback arrive on a new thread.
     */
    public void setFirstCall(String xid, String roomcode, String phoneNum,int unitId, String isusenewphone, final TalkBackRequestCallback callback) {
        if (mTalkBackNetworkHelper == null) {
            callback.onResult(new Result<Throwable>(new Throwable("setFirstCall helper is null")));
            return;
        }
        TalkBackServiceProvider.getCallSettingService().setFirstCall(xid, roomcode, phoneNum, unitId, isusenewphone)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe(new CHttpBaseAction<BaseResponse<String>>() {
                    @Override
                    public void onSuccessedCall(BaseResponse<String> obj) {
                        callback.onResult(new Result<String>(TalkBackRequestCallback.RESULT_CODE_SUCCESS, obj.getDesc(), obj.getData()));
                    }

                    @Override
                    public void onFailedCall(BaseResponse<String> obj) {
                        callback.onResult(new Result<String>(TalkBackRequestCallback.RESULT_CODE_FAILED, obj.getDesc(), obj.getData()));
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable arg0) {
                        arg0.printStackTrace();
                        callback.onResult(new Result<Throwable>(arg0));
                    }
                });

    }

    /**
     * callSetList and de are sent as given, without checks here. The log labels de as isFirst and
     * callType as userType, and the result arrives on an io thread.
     */
    public void setNewCallCfg(String xid, int unitId,String roomcode, String callSetList, String de, int callType, final TalkBackRequestCallback callback) {
        if (mTalkBackNetworkHelper == null) {
            callback.onResult(new Result<Throwable>(new Throwable("setNewCallCfg helper is null")));
            return;
        }
        Log.i(TAG,"setNewCallCfg xid:"+xid+" unitId:"+unitId+" roomCode:"+roomcode+" callSetList:"+callSetList+" isFirst:"+de+" userType:"+callType);
        TalkBackServiceProvider.getTalkBackService().setNewCallCfg(xid, unitId,roomcode,callSetList, de, callType)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new CHttpBaseAction<BaseResponse>() {
                    @Override
                    public void onSuccessedCall(BaseResponse obj) {
                        callback.onResult(new Result<>(TalkBackRequestCallback.RESULT_CODE_SUCCESS, obj.getDesc(), obj.getData()));
                    }

                    @Override
                    public void onFailedCall(BaseResponse obj) {
                        callback.onResult(new Result<>(TalkBackRequestCallback.RESULT_CODE_FAILED, obj.getDesc(), obj.getData()));
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable arg0) {
                        arg0.printStackTrace();
                        callback.onResult(new Result<Throwable>(arg0));
                    }
                });

    }

    /**
     * Adds phoneNum and verifyCode to the setNewCallCfg parameters; the verification code is sent
     * to the server but left out of the log line.
     */
    public void setNewPhoneCallCfg(String xid, int unitId, String roomcode, String callSetList, String de, int callType, String phoneNum, String verifyCode, final TalkBackRequestCallback callback) {
        if (mTalkBackNetworkHelper == null) {
            callback.onResult(new Result<Throwable>(new Throwable("setNewPhoneCallCfg helper is null")));
            return;
        }
        Log.i(TAG,"setNewPhoneCallCfg xid:"+xid+" unitId:"+unitId+" roomCode:"+roomcode+" callSetList:"+callSetList+" isFirst:"+de+" userType:"+callType+" phoneNum:"+phoneNum);
        TalkBackServiceProvider.getTalkBackService().setNewPhoneCallCfg(xid, unitId, roomcode,callSetList, de, callType, phoneNum, verifyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new CHttpBaseAction<BaseResponse>() {
                    @Override
                    public void onSuccessedCall(BaseResponse obj) {
                        callback.onResult(new Result<>(TalkBackRequestCallback.RESULT_CODE_SUCCESS, obj.getDesc(), obj.getData()));
                    }

                    @Override
                    public void onFailedCall(BaseResponse obj) {
                        callback.onResult(new Result<>(TalkBackRequestCallback.RESULT_CODE_FAILED, obj.getDesc(), obj.getData()));
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable arg0) {
                        arg0.printStackTrace();
                        callback.onResult(new Result<Throwable>(arg0));
                    }
                });

    }

    /**
     * Sends the logout status for the user, unit and room on a new thread; no state held by this
     * class changes, whatever the outcome.
     */
    public void talkBackLogout(String xid, int unitId, String roomcode, final TalkBackRequestCallback callback) {
        if (mTalkBackNetworkHelper == null) {
            callback.onResult(new Result<Throwable>(new Throwable("talkBackLogout helper is null")));
            return;
        }
        TalkBackServiceProvider.getTalkBackService().updateLogoutStatus(xid,unitId,roomcode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .subscribe(new CHttpBaseAction<BaseResponse>() {
                    @Override
                    public void onSuccessedCall(BaseResponse obj) {
                        callback.onResult(new Result<>(TalkBackRequestCallback.RESULT_CODE_SUCCESS, obj.getDesc(), obj.getData()));
                    }

                    @Override
                    public void onFailedCall(BaseResponse obj) {
                        callback.onResult(new Result<>(TalkBackRequestCallback.RESULT_CODE_FAILED, obj.getDesc(), obj.getData()));
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable arg0) {
                        arg0.printStackTrace();
                        callback.onResult(new Result<Throwable>(arg0));
                    }
                });

    }

    /**
     * Reads xid and user id from SettingsUtils instead of taking them as arguments, so it depends
     * on those values having been stored. An empty xid is reported as a failure before the helper
     * guard, while an empty user id is not checked and is sent as is.
     */
    public void uploadPushDeviceToken(Context context, String deviceToken, String deviceBrand, final TalkBackRequestCallback callback) {
        String xid = SettingsUtils.getXid(context);
        String userId = SettingsUtils.getPrefUserId(context);
        if (TextUtils.isEmpty(xid)) {
            Log.d(TAG, "uploadPushDeviceToken: 用户还没有登录");
            callback.onResult(new Result<Throwable>(new Throwable("user token is null")));
            return;
        }
        if (mTalkBackNetworkHelper == null) {
            callback.onResult(new Result<Throwable>(new Throwable("getCallDoorName helper is null")));
            return;
        }

        Log.i(TAG,"uploadPushDeviceToken xid:"+xid+" userId:"+userId);
        // xid fills two parameter positions, alongside the device token and brand supplied by the
        // caller; the reply is handled on an io thread.
        TalkBackServiceProvider.getPushService().registerDeviceToken(userId,xid,xid,deviceToken,deviceBrand,"PUSH_APP_SECRET_PLACEHOLDER")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new CHttpBaseAction<BaseResponse>() {
                    @Override
                    public void onSuccessedCall(BaseResponse obj) {
                        callback.onResult(new Result<>(TalkBackRequestCallback.RESULT_CODE_SUCCESS, obj.getDesc(), obj.getData()));
                    }

                    @Override
                    public void onFailedCall(BaseResponse obj) {
                        callback.onResult(new Result<>(TalkBackRequestCallback.RESULT_CODE_FAILED, obj.getDesc(), obj.getData()));
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable arg0) {
                        arg0.printStackTrace();
                        callback.onResult(new Result<Throwable>(arg0));
                    }
                });
    }

    /**
     * Packs the phone number, unit id and user token into a UserBindInfo body for the bind
     * request; userPushTokenDelete builds an identical body for its delete request.
     */
    public void userPushTokenBind(String userToken, String phonenum, int unitId, final TalkBackRequestCallback callback) {
        if (mTalkBackNetworkHelper == null) {
            callback.onResult(new Result<Throwable>(new Throwable("userPushTokenBind helper is null")));
            return;
        }
        Log.i(TAG,"userPushTokenBind phoneNum:"+phonenum+" unitId:"+unitId);
        UserBindInfo userBindInfo = new UserBindInfo();
        userBindInfo.setPhoneNum(phonenum);
        userBindInfo.setUnitId(unitId);
        userBindInfo.setUserToken(userToken);
        TalkBackServiceProvider.getTalkBackService().userTokenBind(userBindInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new CHttpBaseAction<BaseResponse>() {
                    @Override
                    public void onSuccessedCall(BaseResponse obj) {
                        callback.onResult(new Result<>(TalkBackRequestCallback.RESULT_CODE_SUCCESS, obj.getDesc(), obj.getData()));
                    }

                    @Override
                    public void onFailedCall(BaseResponse obj) {
                        callback.onResult(new Result<>(TalkBackRequestCallback.RESULT_CODE_FAILED, obj.getDesc(), obj.getData()));
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable arg0) {
                        arg0.printStackTrace();
                        callback.onResult(new Result<Throwable>(arg0));
                    }
                });
    }

    /**
     * Mirrors userPushTokenBind against the delete endpoint with the same UserBindInfo fields. The
     * subscription is not tracked, and the callback runs on an io thread.
     */
    public void userPushTokenDelete(String userToken, String phonenum, int unitId, final TalkBackRequestCallback callback) {
        if (mTalkBackNetworkHelper == null) {
            callback.onResult(new Result<Throwable>(new Throwable("userPushTokenDelete helper is null")));
            return;
        }
        Log.i(TAG,"userPushTokenDelete phoneNum:"+phonenum+" unitId:"+unitId);
        UserBindInfo userBindInfo = new UserBindInfo();
        userBindInfo.setPhoneNum(phonenum);
        userBindInfo.setUnitId(unitId);
        userBindInfo.setUserToken(userToken);
        TalkBackServiceProvider.getTalkBackService().userTokenDelete(userBindInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new CHttpBaseAction<BaseResponse>() {
                    @Override
                    public void onSuccessedCall(BaseResponse obj) {
                        callback.onResult(new Result<>(TalkBackRequestCallback.RESULT_CODE_SUCCESS, obj.getDesc(), obj.getData()));
                    }

                    @Override
                    public void onFailedCall(BaseResponse obj) {
                        callback.onResult(new Result<>(TalkBackRequestCallback.RESULT_CODE_FAILED, obj.getDesc(), obj.getData()));
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable arg0) {
                        arg0.printStackTrace();
                        callback.onResult(new Result<Throwable>(arg0));
                    }
                });
    }
}
