/*
 * Shows a dialog that cannot be cancelled by back press or outside taps, and displays the phone
 * number taken from the fragment arguments. It asks CallProxy to send a verification code to that
 * number and then runs a 60-second countdown on the send button. The confirm button passes the
 * phone and the typed code to the registered OnButtonClickListener and closes the dialog. The
 * cancel button closes the dialog and calls left(). Window sizing runs from both onCreateView and
 * onViewCreated. Countdown subscriptions are kept in a CompositeSubscription that is cleared when
 * the view is destroyed.
 */
package com.talleno.cchenglib.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talleno.call.CallProxy;
import com.talleno.cchenglib.ProgressDlgHelper;
import com.talleno.cchenglib.R;
import com.talleno.oeastn.bean.Result;
import com.talleno.oeastn.callback.TalkBackRequestCallback;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

//手机验证码对话框

public class SendTelephoneCallCodeDialog extends DialogFragment {

    /**
     * Argument keys for the fragment bundle; initData reads the phone number with the literal
     * "phone", which matches PHONE.
     */
    public static final String PHONE="phone";
    public static final String XID="xid";

    public static final String USERTYPE="userType";
    public static final String UNITID="unitId";
    public static final String ROOMCODE="roomCode";
    public static final String ISFIRST="isFirst";
    public static final String CALLSETLIST="callSetList";

    /**
     * Number of countdown ticks, one per second, so the send button stays disabled for about 60
     * seconds.
     */
    private static final int MAX_COUNT=60;
    /**
     * Created in onCreateView and cleared in onDestroyView, so a running countdown stops before
     * the views it writes to are gone.
     */
    private CompositeSubscription mCompositeSubscription;


    private String mPhone;
    private int mUnitId;
    private String mXid;
    private String mRoomCode;


    private int mUserType;
    private String mIsFirst;
    private String mCallSetList;

    private OnButtonClickListener mOnButtonClickListener;
    private TextView mTvSendCode;
    private EditText mEtSendCode;

    /**
     * Dispatches by view id, so all three buttons share this one listener.
     */
    private View.OnClickListener mOnClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id=v.getId();
            if(id==R.id.tv_left){
                dismissAllowingStateLoss();
                if(mOnButtonClickListener!=null){
                    mOnButtonClickListener.left();
                }
            }else if(id==R.id.tv_right){
                String code=mEtSendCode.getText().toString();
                // An empty code only shows a toast and leaves the dialog open; nothing is passed
                // to the listener.
                if(TextUtils.isEmpty(code)){
                    Toast.makeText(getActivity(), getActivity().getString(R.string.code_not_null), Toast.LENGTH_SHORT).show();
                }else{
                    checkCode(code);
                }
            }else if(id==R.id.tv_send_code){
                sendCode();
            }
        }
    };



    public void setOnButtonClickListener(OnButtonClickListener listener){
        mOnButtonClickListener=listener;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE,R.style.Theme_AppCompat_Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initDialog();
        initData();
        View rootView=inflater.inflate(R.layout.dialog_send_telephone_open_door_code,container,false);
        rootView.findViewById(R.id.tv_left).setOnClickListener(mOnClickListener);
        rootView.findViewById(R.id.tv_right).setOnClickListener(mOnClickListener);
        mTvSendCode= (TextView) rootView.findViewById(R.id.tv_send_code);
        mTvSendCode.setOnClickListener(mOnClickListener);
        TextView tvPhone= (TextView) rootView.findViewById(R.id.tv_code);
        String temp = getActivity().getString(R.string.telephone_open_door_mobile_phone);
        temp = String.format(temp,mPhone);
        tvPhone.setText(temp);
        mEtSendCode= (EditText) rootView.findViewById(R.id.et_code_input);
        // Back press and outside taps no longer close the dialog, so only the cancel button or a
        // confirmed code dismisses it.
        setCancelable(false);
        mCompositeSubscription=new CompositeSubscription();
        return rootView;
    }

    private void initData() {
        Bundle bundle =  getArguments();
        if(bundle!=null){
            // mPhone stays null when there are no arguments or no "phone" entry.
            mPhone = bundle.getString("phone",null);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initDialog();
    }

    /**
     * Returns early without a host activity or dialog window; otherwise it makes the window
     * background transparent and sets a fixed width with a content-wrapping height.
     */
    private void initDialog(){
        if(getActivity()==null){
            return;
        }
        Window window=getDialog().getWindow();
        if(window==null){
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        WindowManager.LayoutParams layoutParams=window.getAttributes();
        layoutParams.width=dip2px(getActivity(),345);
        layoutParams.height= WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating, e.g. 345dp at density 2.0 gives
     * 690.5, truncated to 690; at density 1.5 it gives 517.5 + 0.5 = 518.
     */
    private int dip2px(Context context,float dpValue){
        final float scale=context.getResources().getDisplayMetrics().density;
        return (int)(dpValue*scale+0.5f);
    }

    private void sendCode(){
        // The progress dialog stays up until the callback arrives and closes on every result. The
        // countdown starts only on success and only while the view still exists, because time()
        // writes to mTvSendCode.
        ProgressDlgHelper.openDialog(getActivity());
        CallProxy.sendVerifyCode(mPhone,new TalkBackRequestCallback(){
            @Override
            public void onResult(Result result) {
                ProgressDlgHelper.closeDialog();
                if(result.isSuccess() && getView()!=null){
                    time();
                }
            }
        });
    }

    private void checkCode(String code){
        // The listener receives the code to verify, and the dialog closes straight after, whatever
        // the outcome of that check.
        mOnButtonClickListener.checkVerifyCodeSuccess(mPhone,code);
        dismissAllowingStateLoss();
    }

    private void time(){
        // Disabling the button blocks repeated sends while the countdown runs; onCompleted enables
        // it again.
        mTvSendCode.setEnabled(false);
        // interval emits 0, 1, 2… starting at once, and take(MAX_COUNT) stops after 60 values. map
        // turns tick n into 60 - n, so the label reads 60 on the first tick and 1 on the last.
        // observeOn moves the view updates to the main thread.
        Subscription subscribe = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .take(MAX_COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<Long, Long>() {
                    @Override
                    public Long call(Long aLong) {
                        return MAX_COUNT - aLong;
                    }
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {
                        mTvSendCode.setEnabled(true);
                        mTvSendCode.setText(getActivity().getString(R.string.get_verify_code));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        String time= getActivity().getString(R.string.send_code_time);
                        time=String.format(time, String.valueOf(aLong));
                        mTvSendCode.setText(time);
                    }
                });
        // Registered so that onDestroyView can unsubscribe the countdown.
        mCompositeSubscription.add(subscribe);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() unsubscribes pending countdowns while leaving the composite usable for later
        // additions.
        mCompositeSubscription.clear();
    }

    /**
     * Callback for the dialog's buttons: left() runs after the cancel button, and
     * checkVerifyCodeSuccess receives the phone and a non-empty typed code after confirm.
     */
    public interface OnButtonClickListener{
        void left();
        void checkVerifyCodeSuccess(String phone,String code);
    }
}
