/*
 * Lets the user pay a parking-card fee for one vehicle in a community, then hands the payment to
 * one of four channels. onCreate reads the community's card list and the entry vehicle from the
 * intent extras. A pool thread copies the ParkingCardInfo entries into mParkingCards, and handler
 * then selects the entry vehicle and requests its fee information. The fee reply sets the expiry
 * date and the first fee unit, and each change of unit or count recomputes the new expiry date and
 * the total in setDelayAmount. Pressing pay validates the selection and posts an order, and
 * mCallBack branches on mPayType to the account, WeChat, Alipay or UnionPay path; the UnionPay
 * result comes back through onActivityResult.
 */
package net.brilator.greatwall.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import net.brilator.greatwall.R;
import net.brilator.greatwall.bean.FeeUnitInfo;
import net.brilator.greatwall.bean.Group;
import net.brilator.greatwall.bean.ParkingCardFee;
import net.brilator.greatwall.bean.ParkingCardInfo;
import net.brilator.greatwall.bean.PayOrder;
import net.brilator.greatwall.constant.AppException;
import net.brilator.greatwall.constant.AppManager;
import net.brilator.greatwall.network.DataTools;
import net.brilator.greatwall.network.HttpHelper;
import net.brilator.greatwall.network.HttpRequestCallBack;
import net.brilator.greatwall.network.RecordPreferences;
import net.brilator.greatwall.network.URLManager;
import net.brilator.greatwall.payment.OnPayListener;
import net.brilator.greatwall.payment.Payment;
import net.brilator.greatwall.tools.ChoiceDialog;
import net.brilator.greatwall.tools.ConfirmDialog;
import net.brilator.greatwall.tools.CustomRadioButton;
import net.brilator.greatwall.tools.CustomRadioGroup;
import net.brilator.greatwall.tools.CustomTextView;
import net.brilator.greatwall.tools.DateTimeUtils;
import net.brilator.greatwall.tools.JudgmentLegal;
import net.brilator.greatwall.tools.MyHandler;
import net.brilator.greatwall.tools.NetworkProber;
import net.brilator.greatwall.tools.ThreadPoolUtils;
import net.brilator.greatwall.tools.UItools;
import net.brilator.greatwall.tools.WXDataTools;
import net.brilator.greatwall.tools.listener.OnExtraEventListener;
import net.brilator.greatwall.ui.adapter.ParkingCardChoiceAdapter;
import net.brilator.org.simple.eventbus.EventBus;

import org.json.JSONObject;

/**
 * Serves as the click listener for its own views and as the Handler.Callback of mHandler, so
 * UnionPay transaction numbers posted to mHandler arrive in handleMessage.
 */
public class ParkingCardPayActivity extends Activity implements View.OnClickListener, Handler.Callback {
    
    private static final long serialVersionUID = -8329418749021639071L;
    
    /**
     * Self-reference used as the Context in anonymous listeners, callbacks and handlers, where a
     * bare "this" would mean the inner object.
     */
    ParkingCardPayActivity mActivity;
    
    /** 缴费类型 */
    CustomTextView mTextType;
    
    /** 缴费数量 */
    CustomTextView tv_number;
    
    /** 车牌号 */
    TextView mTextCarNumber;
    
    /** 车辆有效期 */
    TextView mTextValidity;
    
    /** 延缓有效期 */
    TextView mTextDelay;

    /** 支付金额 */
    TextView mTextAmount;
    
    /** 账户圈存特权 */
    TextView mTextRechargeablePrivilege;
    
    /**
     * Its clickable flag guards against duplicate orders: it is cleared when an order is submitted
     * and set again on failure paths, on some success paths and in onResume.
     */
    Button btn_pay;
    
    /** 标题 */
    TextView tv_title;
    
    /** 返回按钮 */
    TextView tv_title_back;
    
    /**
     * Shared helper that posts the order request with mCallBack.
     */
    HttpHelper mHttpHelper;
    
    /**
     * Source of the stored community id and user phone number read in onCreate.
     */
    RecordPreferences mRecord;
    
    /**
     * Assigned in initUI. Stores "pay_money" and "app_id" for later screens and is read in
     * onResume for the "paySuccess" flag.
     */
    RecordPreferences preferences;
    
    double amount;
    
    /** 支付方式选择按钮view */
    ViewStub mViewStubPayType;
    
    /** 支付方式选择按钮 */
    CustomRadioGroup mRadioGroup;
    
    /** 支付方式：
     * 0-支付宝，
     * 1-银联，
     * 2-微信支付，
     * 3-账户圈存*/
    int mPayType = 0;
    
    /** 银联支付模式 */
    private final String mMode = "00";
    
    /**
     * Setup order matters: mHandler must exist before any UnionPay reply, and initUI must run
     * before onResume, which uses preferences and btn_pay.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        setContentView(R.layout.fragment_parking_card_pay);
        mActivity = this;
        mHttpHelper = HttpHelper.getInstance(this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title_back = (TextView) findViewById(R.id.tv_title_back);
        mTextType = (CustomTextView) findViewById(R.id.tv_type);
        tv_number = (CustomTextView) findViewById(R.id.tv_number);
        mTextCarNumber = (TextView) findViewById(R.id.tv_car_number);
        mTextValidity = (TextView) findViewById(R.id.tv_validity);
        mTextDelay=(TextView) findViewById(R.id.tv_delay);
        mTextAmount = (TextView) findViewById(R.id.tv_amount);
        mViewStubPayType = (ViewStub) findViewById(R.id.vs_payType);
        // Passing this as the callback routes every message on mHandler to handleMessage below.
        mHandler = new Handler(this);
        
        mRecord = RecordPreferences.getInstance(mActivity);
        
        tv_title.setText("缴停车费");
        
        // Kept for reference only; the fee and order requests send the selected card's own commId.
        commId = mRecord.getSharedValue("commID");
        
        userTelephone = mRecord.getSharedValue("user_phone");
        
        // 获取参数中附带的车牌号
        Bundle bundle = getIntent().getExtras();
        // Without extras, mCardInfos stays null, so the loader finds no vehicles and shows the "no
        // plate found" toast.
        if (null != bundle) {
            // The entry vehicle, which handler selects once the list is built.
            carInfo = (ParkingCardInfo) bundle.getSerializable("car_number");
            Group community = (Group) bundle.getSerializable("community");
            // Only the community's card list is kept; the Group itself is not stored.
            if (null != community) {
                mCardInfos = community.mCardInfos;
            }
        }
        initUI();
        initParkingCardInfo();
    }
    
    private void initUI() {
        preferences = RecordPreferences.getInstance(mActivity);

        // 加载支付方式视图
        final View payTypeView = mViewStubPayType.inflate();
        // The inflated stub view holds the pay button, the account-privilege link and the payment
        // radio group. A ViewStub inflates only once, so initUI must not run twice.
        btn_pay = (Button) payTypeView.findViewById(R.id.btn_pay);
        btn_pay.setClickable(true);
        mTextRechargeablePrivilege = (TextView) payTypeView.findViewById(R.id.tv_rechargeableCard_privilege);
        mRadioGroup = (CustomRadioGroup) payTypeView.findViewById(R.id.rgp_pay);

        ((TextView) payTypeView.findViewById(R.id.tv_pay_type_title)).setText(R.string.pay_type);

        // 获取选中按钮图标长宽
        final int checkImgWidth = getResources().getDimensionPixelSize(R.dimen.check_img_width);
        // 设置各RadioButton选中图标长宽
        final int btnCount = mRadioGroup.getChildCount();
        // Children at index 0 and 4 are hidden. Every other child must be a CustomRadioButton with
        // a right-hand compound drawable (index 2), which is given square bounds of
        // check_img_width.
        for (int i = 0; i < btnCount; i++) {
            View rdb = mRadioGroup.getChildAt(i);
            // 隐藏第1个和第5个支付方式
            if (i == 4 || i == 0) {
                rdb.setVisibility(View.GONE);
                continue;
            }
            CustomRadioButton customRdb = (CustomRadioButton) mRadioGroup.getChildAt(i);
            final Drawable[] drawables = customRdb.getCompoundDrawables();
            drawables[2].setBounds(0, 0, checkImgWidth, checkImgWidth);
            customRdb.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
        // The change listener is attached only after this check, so selecting Alipay here does not
        // pass through it. mPayType's default of 0 already matches Alipay.
        mRadioGroup.clearCheck();
        mRadioGroup.check(R.id.rdb_alipay);
        mRadioGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
                // The mapping from radio id to mPayType gives the paymentMethod value sent in
                // createOrder and the branch taken in mCallBack.
                if (checkedId == R.id.rdb_rechargeableCard) {
                    mPayType = 3;
                }
                else if (checkedId == R.id.rdb_alipay) {
                    mPayType = 0;
                }
                else if (checkedId == R.id.rdb_unionpay) {
                    mPayType = 1;
                }
                else if (checkedId == R.id.rdb_wechat) {
                    mPayType = 2;
                }

            }
        });

        // 设置点击监听器
        tv_title_back.setOnClickListener(this);
        btn_pay.setOnClickListener(listener);
        // Pay clicks are handled by the btn_pay case of onClick.
        btn_pay.setOnClickListener(this);
        mTextRechargeablePrivilege.setOnClickListener(this);
        mTextType.setOnClickListener(this);
        tv_number.setOnClickListener(this);
        mTextCarNumber.setOnClickListener(this);

    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Re-enables paying whenever the screen returns, for example after the WeChat app hands
        // control back, since that success path leaves the button disabled.
        btn_pay.setClickable(true);
        //如果支付成功是跳到支付完成页，这是支付完成页按回退键会运行到此处，此处判断是否已经支付成功
        if(!TextUtils.isEmpty(preferences.getSharedValue("paySuccess"))){
            // A set "paySuccess" flag means a payment has completed, so other screens are told to
            // refresh and this screen closes.
            EventBus.getDefault().post(0, "eventbus_refreshCommunityInfo");
            mActivity.finish();
        }
    }
    
    @Override
    public void onPause() {
        super.onPause();
    }

    /** 当前小区所有车辆信息 */
    List<ParkingCardInfo> mCardInfos;
    
    /** 车辆列表 */
    List<ParkingCardInfo> mParkingCards;
    
    /** 车辆信息对话框 */
    ChoiceDialog<ParkingCardInfo> mParkingCardDialog;
    
    /** 当前费用信息 */
    ParkingCardFee mParkingCardFee;
    
    /** 当前缴费类型 */
    FeeUnitInfo mFeeUnit;
    
    /** 持有小区编号 */
    String commId;
    
    /** 用户名(手机号码) */
    String userTelephone;
    
    ChoiceDialog<FeeUnitInfo> mFeeUnitDialog;
    
    ChoiceDialog<String> mNumberChoiceDialog;
    
    JSONObject mJSONParkingFee;
    
    JSONObject mJSONParkingOrder;
    
    JSONObject mJSONAlipayParams;
    
    ParkingCardInfo mParkingCardInfo;
    
    /** 当前支付周期 */
    int mPayCostDuration;
    
    MyHandler handler;
    
    /** 进入页面时车牌信息 */
    private ParkingCardInfo carInfo;
    
    private void initParkingCardInfo() {
            // Runs after the background copy. It dismisses the loading dialog, stops with a toast
            // when no vehicle was found, and otherwise selects the entry vehicle and loads its
            // fees.
            handler = new MyHandler(mActivity) {
            public void handleMessage(android.os.Message msg) {
                UItools.dismissLoading();
                if (mParkingCards == null || mParkingCards.size() <= 0) {
                    UItools.showToastShortDuration(mActivity, "暂未查询到车牌号");
                    return;
                }

                setParkingCard(carInfo);
                getParkingFeeInfo();


            };
        };
        // The loading dialog shown here is dismissed in handler's handleMessage.
        UItools.showDialogLoading(mActivity);
        ThreadPoolUtils.execute(new Runnable() {

            @Override
            public void run() {
                // Entries that are not ParkingCardInfo are skipped. The list is created only on
                // the first match, so it stays null when nothing matches, and handler treats that
                // the same as an empty list.
                if (mCardInfos != null) {
                    for (Object object : mCardInfos) {
                        if(!(object instanceof ParkingCardInfo)) continue;
                        if (mParkingCards == null)
                            mParkingCards = new ArrayList<ParkingCardInfo>();
                        mParkingCards.add((ParkingCardInfo) object);
                    }
                }
                // Always sent, even when nothing was copied, so the loading dialog is always
                // dismissed.
                handler.sendEmptyMessage(0);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // The fee-type chooser needs both network access and the fee table from
            // getParkingFeeInfo.
            case R.id.tv_type:
                if(NetworkProber.isNetworkAvailable(mActivity)){
                   // Only warns; the next check is what keeps the dialog from opening when there
                   // is no fee table.
                   if(mParkingCardFee==null||mParkingCardFee.feeUnitlis==null){
                       UItools.showToastShortDuration(mActivity, "请先获取缴费标准");
                   }
                    if (mParkingCardFee != null && mParkingCardFee.feeUnitlis != null) {
                        // The first fee unit is preselected, matching the unit that
                        // getParkingFeeInfo applies on success.
                        mFeeUnitDialog = new ChoiceDialog<FeeUnitInfo>(mActivity, "请选择缴费类型",
                                new FeeUnitChoiceAdapter(mActivity, mParkingCardFee.feeUnitlis),
                                new OnExtraEventListener<FeeUnitInfo>() {
                                    @Override
                                    public void onExtraEvent(View view, int position, FeeUnitInfo data) {
                                        setFeeUnit(data);
                                    }
                                }, new FeeUnitInfo[]{mParkingCardFee.feeUnitlis.get(0)});
                        mFeeUnitDialog.show();
                    }
                }else {
                    Toast.makeText(mActivity, getString(R.string.rechargeable_network),Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.tv_number:
                // A count only makes sense once a fee unit is chosen, since setDelayAmount needs
                // mFeeUnit.money and mFeeUnit.id.
                if (mFeeUnit == null) {
                    UItools.showToastShortDuration(mActivity, "请先选择缴费类型");
                    break;
                }

                mNumberChoiceDialog = UItools.showChoiceDialog(mActivity,
                        this.getResources().getStringArray(R.array.numbers),
                        new OnExtraEventListener<String>() {
                            @Override
                            public void onExtraEvent(View view, int position, String data) {
                                tv_number.setText(data);
                                // An empty choice counts as 1. Otherwise the chosen text from
                                // R.array.numbers is parsed, so that array must hold digit strings
                                // only.
                                mPayCostDuration = TextUtils.isEmpty(data) ? 1 : Integer.parseInt(data);
                                setDelayAmount();
                            }
                        }, "1");
                mNumberChoiceDialog.show();
                break;

            case R.id.tv_car_number:
                if(NetworkProber.isNetworkAvailable(mActivity)){
                    // onClick already runs on the UI thread, so runOnUiThread runs this body at
                    // once.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Builds the list here, with the same filter as initParkingCardInfo,
                            // when the background copy has not filled it.
                            if (mParkingCards == null && mCardInfos != null) {
                                for (Object object : mCardInfos) {
                                    if(!(object instanceof ParkingCardInfo)) continue;
                                    if (mParkingCards == null)
                                        mParkingCards = new ArrayList<ParkingCardInfo>();
                                    mParkingCards.add((ParkingCardInfo) object);
                                }
                            }
                            if (mParkingCards != null && mParkingCards.size() > 0) {
                                mParkingCardDialog = new ChoiceDialog<ParkingCardInfo>(mActivity, new ParkingCardChoiceAdapter(mActivity, mParkingCards) {
                                    @Override
                                    public CheckedTextView initCheckedView(CheckedTextView view) {
                                        view.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                                        return view;
                                    }
                                }, new OnExtraEventListener<ParkingCardInfo>() {
                                    @Override
                                    public void onExtraEvent(View view, int position, ParkingCardInfo data) {
                                        // Switching vehicles reloads the fee table, since expiry
                                        // and prices are per plate.
                                        setParkingCard(data);
                                        getParkingFeeInfo();
                                    }
                                }, new ParkingCardInfo[]{mParkingCards.get(0)});
                                mParkingCardDialog.show();
                            } else {
                                UItools.showToastShortDuration(mActivity, "暂未查询到车牌号");
                            }
                        }
                    });
                }else{
                    Toast.makeText(mActivity, getString(R.string.rechargeable_network),Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.btn_pay:
                // 提交服务器订单信息
                if (checkParams()) {
                    // Disabled until mCallBack or a payment result enables it again.
                    btn_pay.setClickable(false);
                    if(mPayType==0||mPayType==1||mPayType==3){
                        createOrder();
                    }else if(mPayType==2){
                        // The WeChat path needs a fresh API handle and an empty PayReq before
                        // ordering, because mCallBack's case 2 fills req and handler2 sends it.
                        msgApi = WXAPIFactory.createWXAPI(mActivity, null);
                        req = new PayReq();
                        createOrder();
                    }
                }
                break;
                    
            // Tapping the privilege text selects account payment, which the radio listener turns
            // into mPayType 3.
            case R.id.tv_rechargeableCard_privilege:
                mRadioGroup.check(R.id.rdb_rechargeableCard);
                break;
                    
            case R.id.tv_title_back:
                mActivity.finish();
                break;
        }
    }
    
    private void setFeeUnit(FeeUnitInfo data) {

        // Any change of fee unit resets the count to 1.
        mFeeUnit = data;
        mTextType.setText(mActivity.getString(R.string.pay_cost_fee_unit_format, mFeeUnit.unit, mFeeUnit.money));
        tv_number.setText("1");
        mPayCostDuration = 1;
        if (mNumberChoiceDialog != null) {
            // Keeps the count dialog's checked item in step with the reset.
            mNumberChoiceDialog.getAdapter().setCurrentItems(new String[]{"1"});
        }
        setDelayAmount();
    }
    
    /** 总费用 */
    private BigDecimal totalFee;
    private void setDelayAmount() {
        // Returns early with no fee unit, leaving the expiry and amount text unchanged.
        if (mFeeUnit == null) // 未选择缴费类型时不计算
            return;

        // Ids "0" to "4" add days, months, 3-month steps, 6-month steps or years, times
        // mPayCostDuration, to the date shown in mTextValidity. For example, id "2" with a count
        // of 2 adds 6 months. Any other id leaves delay empty. Because the base date is read from
        // mTextValidity, that text must be set first.
        final String feeUnitId = mFeeUnit.id;// 缴费类型
        String delay = "";
        // 0-天
        if ("0".equals(feeUnitId))
            delay = DateTimeUtils.GetSysDate(mTextValidity.getText().toString(), "day", mPayCostDuration);

        // 1-月
        if ("1".equals(feeUnitId))
            delay = DateTimeUtils.GetSysDate(mTextValidity.getText().toString(), "month", mPayCostDuration);

        // 2-季
        if ("2".equals(feeUnitId))
            delay = DateTimeUtils.GetSysDate(mTextValidity.getText().toString(), "month", mPayCostDuration * 3);

        // 3-半年
        if ("3".equals(feeUnitId))
            delay = DateTimeUtils.GetSysDate(mTextValidity.getText().toString(), "month", mPayCostDuration * 6);

        // 4-年
        if ("4".equals(feeUnitId))
            delay = DateTimeUtils.GetSysDate(mTextValidity.getText().toString(), "year", mPayCostDuration);

        mTextDelay.setText(delay);
        totalFee = new BigDecimal(0);
        // Total equals unit price times count, for example 150 × 3 = 450. It is kept in totalFee
        // and stored as "pay_money" by the WeChat and UnionPay paths.
        totalFee = mFeeUnit.money.multiply(new BigDecimal(mPayCostDuration));
        mTextAmount.setText(getString(R.string.pay_money_format, totalFee));
    }
    
    /**
     * The card recorded here supplies commId and plateNumber to the fee request and the order.
     * checkParams rejects paying while it is null.
     */
    private void setParkingCard(ParkingCardInfo data) {
        mTextCarNumber.setText(data.plateNumber);
        mParkingCardInfo = data;
    }
    
    /** 获取停车卡相关信息
     *  [输入] plateNumber,userTelephone,commId
     */
    private void getParkingFeeInfo() {
        
        try {
            // The request object is reused; each call overwrites the same three keys.
            if (mJSONParkingFee == null) {
                mJSONParkingFee = new JSONObject();
            }
            // The plate is read from the label that setParkingCard has just set.
            mJSONParkingFee.put("plateNumber", mTextCarNumber.getText());
            mJSONParkingFee.put("userTelephone", userTelephone);
            mJSONParkingFee.put("commId", mParkingCardInfo.commId);
        } catch (Exception e) {
        }
        

        HttpHelper.getInstance(mActivity).doPost(URLManager.RequestUrl.ParkingFeeInfo, mJSONParkingFee, new HttpRequestCallBack<String>() {
            
            @Override
            public void onSuccess(String t) throws Exception {
                // The expiry date arrives as yyyyMMdd and is reformatted for display.
                JSONObject resultJSON = getResultJSON();
                mParkingCardFee = DataTools.getParkingFeeFromJSON(resultJSON);
                
                if (mParkingCardFee != null) {
                    // Set before setFeeUnit on the next line, because setDelayAmount computes the
                    // new expiry date from this text.
                    mTextValidity.setText(DateTimeUtils.Date2String(DateTimeUtils.StringToDate(mParkingCardFee.timeExpired, "yyyyMMdd")));
                    // The first fee unit is applied only when the list has entries. Otherwise the
                    // fee type stays unset and checkParams blocks payment.
                    if (JudgmentLegal.isListFull(mParkingCardFee.feeUnitlis)) {
                        setFeeUnit(mParkingCardFee.feeUnitlis.get(0));
                    }
                }
                // Calls the base onFinish directly, because this callback overrides onFinish with
                // an empty body.
                super.onFinish();
            }
            
            @Override
            public void onFail(AppException error) {
                super.onFinish();
            };
            
            @Override
            public void onStart() {
                
                super.onStart();
                // Shows loading for the request; the explicit super.onFinish calls in onSuccess
                // and onFail end it.
                UItools.showDialogLoading(mActivity);
            }
            
            @Override
            public void onFinish() {
            }
            
        });
    }
    
    private boolean checkParams() {
        // mFeeUnit is only assigned in setFeeUnit, which also sets a count, so passing this check
        // means mPayCostDuration has been set.
        if (mFeeUnit == null) {
            UItools.showToastShortDuration(mActivity, R.string.pay_cost_feeunit_is_null);
            return false;
        }
        if (mParkingCardInfo == null) {
            UItools.showToastShortDuration(mActivity, R.string.pay_cost_parkingcard_is_null);
            return false;
        }
        return true;
    }
    
    private void createOrder() {

        try {
            if (mJSONParkingOrder == null) {
                mJSONParkingOrder = new JSONObject();
            }
            // Every field comes from the selection state validated by checkParams.
            mJSONParkingOrder.put("commId", mParkingCardInfo.commId);
            mJSONParkingOrder.put("userTelephone", userTelephone);
            mJSONParkingOrder.put("plate_no", mParkingCardInfo.plateNumber);
            mJSONParkingOrder.put("fee_unit", mFeeUnit.unit);
            mJSONParkingOrder.put("feeUnitId", mFeeUnit.id);
            // Count of fee units, for example 3 with unit id "1" pays for 3 months.
            mJSONParkingOrder.put("fee_number", mPayCostDuration);
            // Start date is the displayed expiry with hyphens stripped, so a hyphenated date
            // string becomes digits only.
            mJSONParkingOrder.put("time_start", mTextValidity.getText().toString().replaceAll("-", ""));
            // The server receives the same 0–3 code that mCallBack branches on.
            mJSONParkingOrder.put("paymentMethod", mPayType);
        } catch (Exception e) {
        }

        // The response arrives in mCallBack, which reads mPayType as it stands when the reply
        // comes in.
        mHttpHelper.doPost(URLManager.RequestUrl.ParkingFeeOrder, mJSONParkingOrder, mCallBack);
    }
    
    /**
     * Carries the same order-submitting logic as the btn_pay case in onClick.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (checkParams()) {
                btn_pay.setClickable(false);
                if(mPayType==0||mPayType==1||mPayType==3){
                    createOrder();
                }else if(mPayType==2){
                    msgApi = WXAPIFactory.createWXAPI(mActivity, null);
                    req = new PayReq();
                    createOrder();
                }
            }
        }
    };
    
    private HttpRequestCallBack<String> mCallBack = new HttpRequestCallBack<String>() {
        
        @Override
        public void onStart() {
            UItools.showDialogLoading(mActivity);
        }
        
        @Override
        public void onSuccess(String t) throws Exception {
            // Each case parses the reply for its own channel. Where the reply is unusable, most
            // cases show "暂不支持" and enable the button again.
            switch (mPayType) {
                // Account payment completes on the server, so a reply with "data" is treated as
                // paid and goes straight to the result page.
                case 3:
                    btn_pay.setClickable(true);
                    String moneyAccount = "";
                    JSONObject object = getResultJSON();
                    if(object.has("data")) {
                        object = object.getJSONObject("data");
                        if(object.has("totalFee"))
                            moneyAccount = object.getString("totalFee");
                        String payTime = "";
                        if(object.has("payTime"))
                            payTime = object.getString("payTime");
                        
                        // Amount shown on PayResultActivity. It comes from the server's totalFee,
                        // or stays empty when that key is absent.
                        preferences.putSharedValue("pay_money", moneyAccount);
                        EventBus.getDefault().post(0, "eventbus_refreshCommunityInfo");
                        UItools.startToNextActivity(mActivity, PayResultActivity.class);
                        mActivity.finish();
                    } else {
                        UItools.showToastShortDuration(mActivity, "暂不支持");
                    }
                    
                    break;
                // The WeChat order reply supplies prepay_id, appid, apikey and mchid. A missing
                // key becomes an empty string.
                case 2:
                    JSONObject mbuffer = getResultJSON();
                    if (mbuffer != null&&mbuffer.has("data")) {
                        JSONObject data = mbuffer.getJSONObject("data");
                        String prepayNo="";
                        if(data.has("prepay_id"))
                            prepayNo = data.getString("prepay_id");
                        String appId="";
                        if(data.has("appid"))
                            appId = data.getString("appid");
                        String apikey="";
                        if(data.has("apikey"))
                            apikey = data.getString("apikey"); 
                        String partner="";
                        if(data.has("mchid"))
                            partner = data.getString("mchid");
                        preferences.putSharedValue("app_id", appId);
                        // Uses the locally computed totalFee rather than a server value.
                        preferences.putSharedValue("pay_money", String.valueOf(totalFee));
                        msgApi.registerApp(appId);
                        // 微信已安装且版本支持支付
                        boolean isPaySupported = msgApi.isWXAppInstalled() && msgApi.getWXAppSupportAPI() >= 570425345;
                        // Payment is only started when the WeChat app is installed and reports a
                        // supported API level of at least the constant above.
                        if (isPaySupported) {
                            // Fills req from the order fields. handler2 then re-registers the app
                            // id and sends req.
                            WXDataTools.genPayReq(prepayNo, apikey, partner,appId, req);
                            Message msg = new Message();
                            msg.obj = appId;
                            msg.what = 0;
                            // On this path the button stays disabled until onResume runs again.
                            handler2.sendMessage(msg);
                        }else {
                            btn_pay.setClickable(true);
                            Toast.makeText(mActivity, getString(R.string.is_wxapp_installed_and_supported), 100).show(); // 提示没安装微信
                        }
                    }else{
                        btn_pay.setClickable(true);
                        UItools.showToastShortDuration( mActivity, "暂不支持");
                    }
                    break;
                // The whole raw response is mapped to PayOrder, unlike the other cases, which read
                // the result JSON.
                case 0://alipay
                    PayOrder payOrder = DataTools.fromJson(t, PayOrder.class);
                    if(payOrder!=null){
                        // Saved for the success listener, which stores it as "pay_money" after
                        // Alipay confirms.
                        money = String.valueOf(payOrder.totalFee);
                        // The Alipay order string is built from the server's PayOrder fields;
                        // OnPayListener then reports success or failure.
                        Payment.startAliPay(mActivity, Payment.getAlipayInfo(payOrder.sellerEmail, payOrder.partner, payOrder.transactionId, payOrder.subject, payOrder.body, payOrder.notifyUrl, String.valueOf(payOrder.totalFee), payOrder.privateKey), new OnPayListener() {
                            @Override
                            public void onSuccess(String tradeNo, String subject) {
                                btn_pay.setClickable(true);
                                EventBus.getDefault().post(0, "eventbus_refreshCommunityInfo");
                                preferences.putSharedValue("pay_money", money);
                                UItools.startToNextActivity(mActivity, PayResultActivity.class);
                                mActivity.finish();
                            }
                            
                            @Override
                            public void onFail(Exception e, String msg) {
                                btn_pay.setClickable(true);    
                                UItools.showToastShortDuration(mActivity, msg);
                            }
                        });
                    } else {
                        btn_pay.setClickable(true);    
                        UItools.showToastShortDuration(mActivity, "暂不支持");
                    }
                    break;
                // The button is enabled at once. The UnionPay outcome arrives later in
                // onActivityResult.
                case 1://unionpay
                    btn_pay.setClickable(true);
                    JSONObject jsonO = getResultJSON();
                    if(jsonO != null && jsonO.has("data")) {
                        JSONObject object2 = jsonO.getJSONObject("data");
                        String tn = "";
                        if(object2.has("tn"))
                             tn = object2.getString("tn");//获取返回的tn值
                          
                        preferences.putSharedValue("pay_money", String.valueOf(totalFee));
                        // Hands tn to handleMessage through mHandler. An absent tn is sent as an
                        // empty string, which handleMessage reports as a network error.
                        Message msg = mHandler.obtainMessage();  
                        msg.obj = tn;
                        mHandler.sendMessage(msg); 
                    } else {
                        UItools.showToastShortDuration( mActivity, "暂不支持");
                    }
                    break;
                default:
                    break;
            }
            
            
        }
        
        
        
        @Override
        public void onFail(AppException error) {
            // Any failed order request enables the button again and shows the same "not supported"
            // toast.
            btn_pay.setClickable(true);    
            UItools.showToastShortDuration(mActivity, "暂不支持");
        }
    };
    
    /**
     * Created in the WeChat branch of the pay click, then used by mCallBack and handler2.
     */
    IWXAPI msgApi;
    /**
     * Filled by WXDataTools.genPayReq and sent by handler2.
     */
    PayReq req;
    
    /** 支付金额 */
    private String money="";
    
    /** 提示对话框 */
    ConfirmDialog mConfirmDialog;
    
    /**
     * Created while the activity is being constructed on the main thread, so messages are handled
     * there.
     */
    private Handler handler2 = new Handler() {
        public void handleMessage(Message msg) {
            String appid = (String) msg.obj;
            // 将该app注册到微信
            if (msg.what == 0) {
                // Registration is repeated with the app id carried in the message before the
                // prepared request is sent.
                msgApi.registerApp(appid);
                msgApi.sendReq(req);
            }
        }
    };

    /**
     * Return codes of UPPayAssistEx.startPay checked in handleMessage.
     */
    public static final int PLUGIN_NOT_INSTALLED = -1;// 未安装
    public static final int PLUGIN_VALID = 0;// 已安装可用
    public static final int PLUGIN_NEED_UPGRADE = 2;// 需要更新

    /** 处理银联支付的tn */
    private Handler mHandler;
    
    @Override
    public boolean handleMessage(Message msg) {
        String tn = "";
        // An empty or missing tn means the order reply had no usable transaction number, so an
        // error dialog is shown instead of starting payment.
        if (msg.obj == null || ((String)msg.obj).length() == 0) {
            mConfirmDialog = UItools.showConfirmDialog(mActivity,"错误提示","网络连接失败,请重试!",null,null);
            mConfirmDialog.show();
        }else{
                tn = (String)msg.obj;
                // Starts the UnionPay plugin with tn and mMode. Its result comes back through
                // onActivityResult.
                int ret = UPPayAssistEx.startPay(mActivity, null, null, tn, mMode);
            // When the plugin is missing or needs an upgrade, the dialog's confirm button starts
            // the install check.
            if (ret == PLUGIN_NEED_UPGRADE || ret == PLUGIN_NOT_INSTALLED) {
                mConfirmDialog = UItools.showConfirmDialog(mActivity,"提示","请安装银联安全支付控件，是否安装？",null,new View.OnClickListener() {
                    
                    @Override
                    public void onClick(View v) {
                        UPPayAssistEx.checkWalletInstalled(mActivity);
                    }
                });
                mConfirmDialog.show();
            }
        }
        // Returning false lets mHandler's own handleMessage run too; that method does nothing for
        // a plain Handler.
        return false;
    }

    /*************************************************
     * 处理银联手机支付控件返回的支付结果
     ************************************************/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        /*
         * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
         */
        if (data == null) {
            // A null Intent carries no pay_result, so nothing is done.
            return;
        }
        // The result is compared case-insensitively. Values other than success, fail and cancel
        // are ignored.
        String str = data.getExtras().getString("pay_result");
        // The "pay_money" shown on the result page was stored earlier in mCallBack's UnionPay
        // case.
        if (str.equalsIgnoreCase("success")) {
            EventBus.getDefault().post(0, "eventbus_refreshCommunityInfo");
            UItools.startToNextActivity(mActivity, PayResultActivity.class);
            mActivity.finish();
        } else if (str.equalsIgnoreCase("fail")) {
            // Failure and cancel both keep the user on this screen, where the pay button is
            // already enabled.
            mConfirmDialog = UItools.showConfirmDialog(mActivity,"支付结果通知","支付失败！",null,null);
            mConfirmDialog.show();
        } else if (str.equalsIgnoreCase("cancel")) {
            mConfirmDialog = UItools.showConfirmDialog(mActivity,"支付结果通知","用户取消了支付",null,null);
            mConfirmDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls finish after the base teardown.
        finish();
    }


    @Override
    public void onBackPressed() {

        // Back closes the screen through finish without calling super.onBackPressed.
        finish();
    }
}
