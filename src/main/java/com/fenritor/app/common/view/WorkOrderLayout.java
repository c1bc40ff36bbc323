/*
 * Builds a work-order form view that inflates one data-bound layout and shows different cards and
 * hint text depending on the styled work_order_text attribute. The host fills it through setters
 * (user info, repair type tree, time slots, house names, photos, evaluation banner) and receives
 * the user's choices through the listener interfaces declared at the end. House selection and the
 * web-view entries navigate to other screens through ARouter. Photos are picked with Matisse for
 * an Activity result, watermarked off the main thread in addWater, and held by a
 * PhotoSelectAdapter2. isCheckData validates content, name and phone before submitting, while
 * initComplainData turns the same layout into a detail display by inflating two ViewStubs.
 */
package com.fenritor.app.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.fenritor.app.base.util.BitmapUtil;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.R;
import com.fenritor.app.common.constants.DataConstants;
import com.fenritor.app.common.databinding.WorkOrderLayoutBinding;
import com.fenritor.app.common.model.BottomPickerModel;
import com.fenritor.app.common.model.PicUrlModel;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.tips.TipsEnum;
import com.fenritor.app.common.ui.adapter.TextWatcherAdapter;
import com.fenritor.app.common.ui.component.photo.PhotoSelectAdapter2;
import com.fenritor.app.common.ui.widget.BottomPicker;
import com.fenritor.app.common.ui.widget.SpacesItemDecoration;
import com.fenritor.app.common.utils.CheckUtil;
import com.fenritor.app.common.utils.ClickProxy;
import com.fenritor.app.common.utils.FileProviderUtil;
import com.fenritor.app.common.utils.Glide4Engine;
import com.fenritor.app.common.utils.IsFastClick;
import com.fenritor.app.library.core.net.FenritorHttpService;
import com.fenritor.app.library.member.model.EvaRouter;
import com.fenritor.app.library.member.model.HomeDialogModel;
import com.fenritor.app.library.member.model.YgDivideCode;
import com.fenritor.app.library.portal.dictdata.model.DictDataModel;
import com.fenritor.app.library.workorder.model.Children;
import com.fenritor.app.library.workorder.model.ChildrenX;
import com.fenritor.app.library.workorder.model.ComplainDetailModel;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import com.fenritor.app.common.service.RouterUtils;

/**
 * 投诉，问询，报修页面ui
 */

public class WorkOrderLayout extends LinearLayout implements View.OnClickListener {

    /**
     * The constructor casts the context to Activity, so creating the view with any other context
     * throws ClassCastException. It is used for resources, toasts, Matisse and runOnUiThread.
     */
    private final Activity act;
    private WorkOrderLayoutBinding binding;

    private PhotoSelectAdapter2 photoSelectAdapter;
    /**
     * Photo count shown in the "n/4" label. The adapter's item-change callback sets it, addWater
     * increments it and freshViewData resets it to 0.
     */
    private int imgNum = 0;
    /**
     * Date row index last chosen in the bottom picker; it is passed back as the initial selection
     * the next time the picker opens.
     */
    private int rtDateDefaultPos;
    /**
     * Time row index last chosen in the bottom picker, kept and reused the same way as
     * rtDateDefaultPos.
     */
    private int rtTimeDefaultPos;
    /**
     * Time slots stored by setTimeData. Each name is read as a range whose part before "~" is an
     * HH:mm start time, and each key becomes the startTime given to the time callback.
     */
    private List<DictDataModel> dictTimeList;
    private int complainType = 1;
    private SelectPersonnelListener selectPersonnelListener;
    private complainTypeClickListener complainTypeClickListener;
    private OrderOnclickListener orderOnclickListener;
    private SelectTimeOnclickListener timeOnclickListener;
    private RepairTypeClickListener typeClickListener;
    /**
     * Read once from the styled attribute and null when the attribute is absent. init and
     * isCheckData compare it against string resources to pick the form's mode.
     */
    private final String workStr;
    /**
     * Set by setCycEvaData. The evaluation row's click handler dereferences it, so it has to be
     * set before that row can be clicked.
     */
    private HomeDialogModel cycEvaModel;
    /**
     * Parent repair types. Position i here always pairs with position i in cListX, which the
     * two-level picker relies on.
     */
    private final List<Children> cList = new ArrayList<>();
    /**
     * Child lists aligned by index with cList; a parent with no children gets an empty list rather
     * than null, so the two lists stay the same length.
     */
    private final List<List<ChildrenX>> cListX = new ArrayList<>();


    /**
     * The two shorter constructors chain here. This one reads the mode attribute, recycles the
     * TypedArray, and only then builds the UI, because init depends on workStr.
     */
    public WorkOrderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFocusable(true);
        setFocusableInTouchMode(true);
        act = (Activity) context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WorkOrderLayout);
        workStr = a.getString(R.styleable.WorkOrderLayout_work_order_text);
        a.recycle();
        init();
    }

    public String getWorkStr() {
        return workStr;
    }


    public WorkOrderLayout(Context context) {
        this(context, null);
    }

    public WorkOrderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    private void init() {
        // attachToRoot is true, so the inflated layout becomes this LinearLayout's child. Every
        // later binding access assumes this call has already run.
        binding = DataBindingUtil.inflate(LayoutInflater.from(act),
                R.layout.work_order_layout, this, true);
        // Mode selection: the property order changes the title and hint; the repair order does the
        // same with repair text; the indoor repair order swaps to the second house selector, shows
        // the repair-type and appointment-time cards and hides the anonymous card. Any other
        // non-empty value shows the complaint-type card, and an empty value leaves the layout's
        // defaults.
        if (!TextUtils.isEmpty(workStr)) {
            if (workStr.equals(act.getResources().getString(R.string.property_work_order))) {
                binding.complainTipTv0.setText("问询信息");
                binding.complainContentEt.setHint("请详细描述您要咨询的内容");
            } else if (workStr.equals(act.getString(R.string.repair_work_order))) {
                binding.complainTipTv0.setText("报修信息");
                binding.complainContentEt.setHint("请详细描述报修故障内容");
            }else if(workStr.equals(act.getString(R.string.indoor_repair_work_order))){
                binding.selectHouseLayout2.setVisibility(VISIBLE);
                binding.selectHouseLayout.setVisibility(GONE);
                binding.selectRepairTypeCv.setVisibility(VISIBLE);
                binding.subscribeTimeCv.setVisibility(VISIBLE);
                binding.anonymousCv.setVisibility(GONE);
                binding.complainTipTv0.setText("报修信息");
                binding.complainContentEt.setHint("请详细描述报修故障内容");
            } else {
                binding.selectComplainTypeCv.setVisibility(VISIBLE);
            }
        }
        // Listeners are attached and the photo list is set up only after inflation, because both
        // read views from binding.
        initListener();
        selectPng();
    }

    /**
     * 设置数据
     *
     * @param model
     */
    public void initData(IUserModuleService model) {
        // Fills the name and phone fields that getPhone, getUserName and isCheckData read later.
        binding.phone.setText(model.getUser().getMobile());
        binding.name.setText(model.getUser().getFullname());
    }

    /**
     * 展示投诉详情
     *
     * @param model
     */
    public void initComplainData(ComplainDetailModel model) {
        // Hides the input-only parts of the form, then fills two stubbed sections from the detail
        // model.
        binding.cycleEvaluateLl.setVisibility(GONE);
        binding.selectComplainTypeCv.setVisibility(GONE);
        binding.complainTipTv1.setVisibility(GONE);
        binding.anonymousCv.setVisibility(GONE);
        binding.userInfoCardView.setVisibility(GONE);
        // The data-binding stub proxy returns null once its stub has been inflated. A repeated
        // call therefore skips both stub blocks and only resets the content text.
        ViewStub viewStub1 = binding.complainHandleInfoView.getViewStub();
        if (viewStub1 != null) {
            View view1 = viewStub1.inflate();
            view1.setVisibility(VISIBLE);
            view1.findViewById(R.id.detail_create_iv).setBackgroundResource(R.drawable.ic_handle);
            view1.findViewById(R.id.create_view_line).setBackgroundColor(ContextCompat.getColor(act, R.color.search_bg));
            view1.findViewById(R.id.detail_handle_iv).setBackgroundResource(R.drawable.orange_ring);
        }


        ViewStub viewStub = binding.complainBasicInfoView.getViewStub();

        if (viewStub != null) {
            View view = viewStub.inflate();
            view.setVisibility(VISIBLE);
            Group infoGroup = view.findViewById(R.id.info_group);
            TextView anonymousTv = view.findViewById(R.id.detail_is_anonymous_tv);
            TextView communityInfoTv = view.findViewById(R.id.detail_community_info_tv);
            TextView belongCommunityTv = view.findViewById(R.id.detail_belong_community_tv);
            TextView complainEmployeeTv = view.findViewById(R.id.detail_complain_employee_tv);
            Group complainEmployeeGroup = view.findViewById(R.id.complain_employee_group);
            TextView complainTimeTv = view.findViewById(R.id.detail_complain_time_tv);
            TextView workOrderCodeTv = view.findViewById(R.id.detail_work_order_code_tv);
            // An anonymous value of 0 shows the user's name and phone and the full house text. Any
            // other value hides them and shows only the community.
            if (model.getAnonymous() == 0) {
                infoGroup.setVisibility(VISIBLE);
                ((TextView) view.findViewById(R.id.detail_user_name_tv)).setText(model.getF_ts_user());
                ((TextView) view.findViewById(R.id.detail_user_phone_tv)).setText(model.getF_ts_mobile());
                anonymousTv.setText("否");
                communityInfoTv.setText("所属房产");
                // The three parts are joined with no separator, so community "A", building "B" and
                // house code "101" display as "AB101".
                belongCommunityTv.setText(String.format("%s%s%s", model.getCommunity_name(),
                        model.getBuilding_name(), model.getHouse_code()));
            } else {
                infoGroup.setVisibility(GONE);
                anonymousTv.setText("是");
                communityInfoTv.setText("所属小区");
                belongCommunityTv.setText(model.getCommunity_name());
            }
            // Only type 1 shows the complained-about employee row; every other type hides it.
            if (model.getComplain_type() == 1) {//1 代表投诉人员
                complainEmployeeGroup.setVisibility(VISIBLE);
                complainEmployeeTv.setText(model.getComplain_employee());
            } else {
                complainEmployeeGroup.setVisibility(GONE);
            }
            complainTimeTv.setText(model.getF_ts_time());
            workOrderCodeTv.setText(model.getF_ts_code());
        }
        binding.complainContentEt.setText(model.getF_ts_content());
    }
    private void initListener() {
        binding.cycleEvaluateLl.setOnClickListener(new ClickProxy(v->{
            // Opens the token web view with the outer link only when the inner link path equals
            // that exact route string. Any other path makes the click do nothing.
            EvaRouter router = cycEvaModel.getAppRouter();
            if (router.getInnerLinkPath().equals("prinero://WebView")){//webview
                ARouter.getInstance().build("/webview/TokenX5WebViewActivity").withString("webUrl",router.getOutLinkPath()).navigation();
            }
        }));
        binding.complainContentEt.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Caps the content at 300 characters. Pasting to 320 characters sets the first 300
                // and shows a toast; that setText fires this watcher again with length 300, and
                // the second pass writes "300/300".
                if (s.length() > 300) {
                    binding.complainContentEt.setText(s.subSequence(0, 300));
                    ToastUtil.show(act, "最多只能输入300个字");
                } else {
                    binding.complainTxtNumTv.setText(String.format("%s/300", s.length()));
                }
            }
        });
        // While the content field can scroll, the parent is told not to intercept touches so the
        // field scrolls instead of the page. Release happens on ACTION_UP. Returning false lets
        // the EditText still handle the event normally.
        binding.complainContentEt.setOnTouchListener((view, motionEvent) -> {
            if (canVerticalScroll()) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            return false;
        });

        // The anonymous checkbox changes the form only when an OrderOnclickListener is set;
        // without one, toggling it changes no rows. Its checked state also decides the target
        // screen in onClick and whether isCheckData checks name and phone.
        binding.cbNotification.setOnCheckedChangeListener((compoundButton, b) -> {
            if (orderOnclickListener != null) {
                if (b) {
                    binding.tvHouseName.setText("小区");
                    binding.phoneLayout.setVisibility(GONE);
                    binding.nameLayout.setVisibility(GONE);
                    //分割线
                    binding.phoneLine.setVisibility(GONE);
                    binding.nameLine.setVisibility(GONE);
                } else {
                    binding.tvHouseName.setText("选择房产");
                    binding.phoneLayout.setVisibility(VISIBLE);
                    binding.nameLayout.setVisibility(VISIBLE);
                    //分割线
                    binding.phoneLine.setVisibility(VISIBLE);
                    binding.nameLine.setVisibility(VISIBLE);
                }
                orderOnclickListener.checkOnclick(b);
            }
        });
        // Both house selectors go to onClick, which handles them the same way.
        binding.selectHouseLayout.setOnClickListener(this);
        binding.selectHouseLayout2.setOnClickListener(this);
        binding.selectWxfw.setOnClickListener( new OnClickListener(){
             @Override
              public void onClick(View v) {
                 // Sends the community code from setHouseName2 (an empty string if none was set)
                 // with a source tag. It is serialized with fastjson as params2 to a web page
                 // under the service base URL.
                 YgDivideCode code = new YgDivideCode();
                 code.setCommunityCode(WorkOrderLayout.this.code==null?"":WorkOrderLayout.this.code);
                 code.setSource("yysh");
                 String url = FenritorHttpService.getInstance().getBaseUrl() + "/h5/uni_ccpg/#/pages/chooseService/chooseService";
                 ARouter.getInstance().build("/webview/TokenX5WebViewActivity")
                         .withString("webUrl",url)
                         .withString("params2",JSON.toJSONString(code))
                         .navigation();
             }
        });
        // Restyles only when not already selected, but always notifies the listener, with "0" for
        // this button and "1" for the personnel button.
        binding.complainWyServiceTv.setOnClickListener(v -> {
            if (!binding.complainWyServiceTv.isSelected()) {
                wyServiceSelect();
            }
            if (complainTypeClickListener != null) {
                complainTypeClickListener.complainType("0");
            }
        });
        binding.complainWyPersonnelTv.setOnClickListener(v -> {
            if (!binding.complainWyPersonnelTv.isSelected()) {
                wyPersonnelSelect();
            }
            if (complainTypeClickListener != null) {
                complainTypeClickListener.complainType("1");
            }
        });

        // Only forwards the tap; the chosen name comes back through setPersonnel.
        binding.complainSelectPersonnelLayout.setOnClickListener(v -> {
            if (selectPersonnelListener != null) {
                selectPersonnelListener.selectOnclick();
            }
        });

        binding.selectRepairTypeCv.setOnClickListener(v -> repairType());
        binding.subscribeTimeCv.setOnClickListener(v -> selectTime());

        // IsFastClick drops rapid repeat taps. This handler does not call isCheckData itself.
        binding.submitBtn.setOnClickListener(v -> {
            if (IsFastClick.isFastDoubleClick()) {
                return;
            }
            if (orderOnclickListener != null) {
                orderOnclickListener.submitOnclick(binding.submitBtn);
            }
        });
    }

    /**
     * Keeps the two complaint-type buttons mutually exclusive. Choosing service also clears any
     * chosen personnel name and hides the personnel picker row.
     */
    private void wyServiceSelect() {
        binding.complainSelectPersonnelTv.setText("");
        binding.complainWyServiceTv.setSelected(true);
        binding.complainWyServiceTv.setTextColor(ContextCompat.getColor(act, R.color.white));
        binding.complainWyPersonnelTv.setSelected(false);
        binding.complainWyPersonnelTv.setTextColor(ContextCompat.getColor(act, R.color.text_color1));
        binding.complainSelectPersonnelView.setVisibility(GONE);
        binding.complainSelectPersonnelLayout.setVisibility(GONE);
    }

    private void wyPersonnelSelect() {
        binding.complainWyPersonnelTv.setSelected(true);
        binding.complainWyPersonnelTv.setTextColor(ContextCompat.getColor(act, R.color.white));
        binding.complainSelectPersonnelView.setVisibility(VISIBLE);
        binding.complainSelectPersonnelLayout.setVisibility(VISIBLE);
        binding.complainWyServiceTv.setSelected(false);
        binding.complainWyServiceTv.setTextColor(ContextCompat.getColor(act, R.color.text_color1));
    }

    /**
     * Compares the laid-out text height with the visible height inside the compound padding.
     * Example: text 600 px, view 300 px, padding 20 px top and bottom gives an extent of 260 and a
     * difference of 340, so scrollY 0 returns true because 0 < 339. Text shorter than the view
     * gives a negative difference, so scrollY 0 returns false.
     */
    private boolean canVerticalScroll() {
        //滚动的距离
        int scrollY = binding.complainContentEt.getScrollY();
        //控件内容的总高度
        int scrollRange = binding.complainContentEt.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = binding.complainContentEt.getHeight() - binding.complainContentEt.getCompoundPaddingTop() -
                binding.complainContentEt.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        if (scrollDifference == 0) {
            return false;
        }

        // True when the field is scrolled down at all, or when it is not yet at the bottom.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }


    /**
     * 报修问题类型选择
     */
    private void repairType() {
        // Shows a loading toast until setRepairType has supplied types.
        if (cList == null || cList.size() == 0) {
            ToastUtil.show(act, "数据加载中..");
            return;
        }
        // The picker reports the chosen index at each level. A parent with an empty child list
        // returns early, which leaves the label unchanged and skips the listener.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(act, (options1, options2, options3, v) ->
        {
            //返回的分别是三个级别的选中位置
            // A type without sub-types has nothing to pick at the second level.
            if (cListX.get(options1).isEmpty()) return;
            // Builds the label as "parent-child"; for example, parent "A" and child "B" display as
            // "A-B".
            String typeText = String.format("%s-%s", cList.get(options1).getPickerViewText(),
                    cListX.get(options1).get(options2).getPickerViewText());
            binding.repairTypeTv.setText(typeText);
            if (typeClickListener != null) {
                typeClickListener.onTypeClick(cList.get(options1), cListX.get(options1).get(options2));
            }
        })
                .setSubCalSize(14)
                .build();

        // Passing both lists links them, so the second wheel shows cListX.get(i) for the parent at
        // index i.
        pvOptions.setPicker(cList, cListX);//二级选择器
        pvOptions.show();
    }

    public void setRepairTypeClickListener(RepairTypeClickListener clickListener) {
        typeClickListener = clickListener;
    }

    /**
     * Receives the chosen parent type and the chosen child within it.
     */
    public interface RepairTypeClickListener {
        void onTypeClick(Children typePre, ChildrenX typeSub);
    }

    @Override
    public void onClick(View v) {
        // After the double-tap guard, anonymous mode opens area selection with the save flag set
        // to "false", and otherwise opens house switching. This view only navigates and reads no
        // result back.
        if (v.getId() == R.id.select_house_layout || v.getId() == R.id.select_house_layout2) {
            if (IsFastClick.isFastDoubleClick()) {
                return;
            }
            if (binding.cbNotification.isChecked()) {
                ARouter.getInstance().build("/mine/SelectAreaActivity")
                        .withString("KEY_NEED_SAVE_FALG", "false")
                        .navigation();

            } else {

                ARouter.getInstance().build("/mine/SwitchHouseActivity").navigation();

            }
        }
    }

    /**
     * 选定时间
     */
    private void selectTime() {
        // Stops with a toast when no slots were supplied through setTimeData.
        if (dictTimeList == null || dictTimeList.size() == 0) {
            ToastUtil.show(act, "暂无预约上门时间");
            return;
        }
        List<BottomPickerModel> mList = new ArrayList<>();
        long currentTime = System.currentTimeMillis();
        // Parses a day plus a slot's start time, such as "2000-01-01 09:00", to compare it with
        // the current time.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        //生成多少天
        for (int i = 0; i < 7; i++) {
            // Builds a row for each of the next seven days starting at today (i = 0), labelled
            // with getOldDate(i).
            BottomPickerModel model = new BottomPickerModel();
            model.setData(getOldDate(i));
            List<String> tmList = new ArrayList<>();
            // Today keeps only slots whose start is not earlier than now. At 14:30, "09:00~12:00"
            // is dropped and "15:00~18:00" stays. A null name leaves only a trailing space, which
            // fails to parse and is skipped.
            if (i == 0) {
                for (DictDataModel data : dictTimeList) {
                    String date = model.getData() + " " + (data.getName() == null ? "" : data.getName().split("~")[0]);
                    try {
                        long timeDate = sf.parse(date).getTime();
                        if (timeDate >= currentTime) {
                            tmList.add(data.getName());
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // If no slot is left today, the day is skipped entirely. The list then holds six
                // days, and dateIndex 0 means tomorrow.
                if (tmList.size() == 0) {
                    continue;
                }
            } else {
                // Later days list every slot unfiltered.
                for (DictDataModel data : dictTimeList) {
                    tmList.add(data.getName());
                }
            }
            model.setDataList(tmList);
            mList.add(model);
        }
        // The callback saves both indices for next time and writes "date  slot" to the label
        // before any listener is notified.
        BottomPicker.buildBottomPicker(act, mList, rtDateDefaultPos, rtTimeDefaultPos, (dateIndex, timeIndex) -> {
            rtDateDefaultPos = dateIndex;
            rtTimeDefaultPos = timeIndex;
            BottomPickerModel model = mList.get(rtDateDefaultPos);
            binding.subscribeTimeTv.setText(String.format("%s  %s", model.getData(),
                    model.getDataList().get(rtTimeDefaultPos)));
            if (timeOnclickListener != null) {
                String startTime = null;
                String endTime = null;
                // Finds the slot whose name matches the chosen row; with duplicate names, the last
                // match wins. If none is found, a toast is shown and the listener is not called,
                // although the label has already changed.
                for (DictDataModel data : dictTimeList) {
                    if (data.getName() != null && data.getName().equals(model.getDataList().get(rtTimeDefaultPos))) {
                        startTime = data.getKey();
                        endTime = data.getName();
                    }
                }
                if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
                    ToastUtil.show(act, "时间选择出错");
                    return;
                }
                timeOnclickListener.selectTimeOnclick(model.getData(), startTime, endTime);
            }
        });
    }

    /**
     * 获取日期Str前后N天
     *
     * @param offer 前算时加，后算时减
     * @return 日期
     */
    public static String getOldDate(int offer) {
        // The Calendar is lenient, so day overflow rolls into the next month: on the 30th of a
        // 31-day month, offer 3 gives the 2nd of the next month. A negative offer gives past days.
        // Formatting and parsing with the day-only pattern leaves a "yyyy-MM-dd" string.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + offer);
        date = null;
        try {
            date = sf.parse(sf.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sf.format(date);
    }

    public void setSelectTimeOnclickListener(SelectTimeOnclickListener clickListener) {
        timeOnclickListener = clickListener;
    }

    /**
     * Receives the day as "yyyy-MM-dd", the slot key as startTime and the slot name as endTime.
     */
    public interface SelectTimeOnclickListener {
        void selectTimeOnclick(String date, String startTime, String endTime);
    }

    private void selectPng() {
        // The adapter's limit and the Matisse limit both come from KEHUTOUSU_IMAGE_SIZE. The
        // photos are shown in a horizontal list with dp_8 spacing.
        photoSelectAdapter = new PhotoSelectAdapter2(act, DataConstants.IMAGE_SIZE.KEHUTOUSU_IMAGE_SIZE);
        binding.complainImgRv.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.HORIZONTAL, false));
        binding.complainImgRv.setAdapter(photoSelectAdapter);
        int spacingInPixels = act.getResources().getDimensionPixelSize(R.dimen.dp_8);
        binding.complainImgRv.addItemDecoration(new SpacesItemDecoration(spacingInPixels));
        // Keeps imgNum and its label in step with the adapter whenever its list changes.
        photoSelectAdapter.setItemChangeListener(list -> {
            imgNum = list.size();
            binding.complainImgNumTv.setText(String.format(Locale.CHINA, "%d/4", imgNum));
        });

        photoSelectAdapter.setAddListener(v -> {
            // Refuses new picks once the limit is reached. Otherwise Matisse may add only the
            // remaining slots, so a limit of 4 with 1 photo selected allows 3.
            if (photoSelectAdapter.getSelectedPhotos().size() >= DataConstants.IMAGE_SIZE.KEHUTOUSU_IMAGE_SIZE) {
                ToastUtil.show(act, R.string.upload_pic_max);
                return;
            }
            // Matisse is started from the Activity, so picked images arrive in that Activity's
            // result for this request code, not in this view.
            Matisse.from(act)
                    .choose(MimeType.ofImage())
                    .captureStrategy(new CaptureStrategy(true, "com.prinero.life.fileprovider"))
                    .capture(true)
                    .countable(true)
                    .maxSelectable(DataConstants.IMAGE_SIZE.KEHUTOUSU_IMAGE_SIZE - photoSelectAdapter.getSelectedPhotos().size())
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(new Glide4Engine())
                    .forResult(RouterUtils.ACTIVITY_REQUEST_REQUEST_PIC_PICK);
        }, act);
    }


    /**
     * Resolves the file path and adds the time watermark on the io scheduler, then updates the
     * count and adapter on the main thread. The added photo is marked as local (not network). On
     * failure the error is logged and no photo is added.
     */
    public void addWater(Uri uri) {
        // Observable.fromCallable defers the path lookup, so it runs on the io scheduler together
        // with the watermarking.
        Observable.fromCallable(() -> FileProviderUtil.getUploadImagePath(uri))
                .subscribeOn(Schedulers.io())
                .subscribe(path -> {
                    BitmapUtil.AddTimeWatermark(path);
                    act.runOnUiThread(() -> {
                        imgNum++;
                        binding.complainImgNumTv.setText(String.format(Locale.CHINA, "%d/4", imgNum));
                        PicUrlModel model = new PicUrlModel();
                        model.setUri(uri);
                        model.setNetwork(false);
                        photoSelectAdapter.addPhotos(Collections.singletonList(model));
                    });
                }, throwable -> Log.e("WorkOrderLayout", "addWater failed", throwable));
    }

    /**
     * A null or empty list is ignored and leaves the current photos in place.
     */
    public void setPhotos(List<PicUrlModel> urls) {
        if (urls != null && urls.size() != 0) {
            photoSelectAdapter.setSelectedPhotos(urls);
        }
    }

    /**
     * Returns only local photos, those whose isNetwork is false, so photos that came from the
     * network are left out. A null adapter list yields an empty list.
     */
    public List<Uri> getPhotos() {
        Log.e("WorkOrderLayout", "getPhotos---> size " + photoSelectAdapter.getSelectPhotos().size());
        List<PicUrlModel> urls = photoSelectAdapter.getSelectedPhotos();
        List<Uri> urlList = new ArrayList<>();
        if (urls != null) {
            for (PicUrlModel model : urls) {
                if (!model.isNetwork()) {
                    urlList.add(model.getUri());
                }
            }
        }
        return urlList;
    }

    /**
     * Unlike getPhotos, this includes network photos and returns the adapter's list as-is.
     */
    public List<PicUrlModel> getAllPhotos() {
        return photoSelectAdapter.getSelectedPhotos();
    }
    /**
     * Must run before the repair-type picker can open; until then repairType shows only a loading
     * toast.
     */
    public void setRepairType(List<Children> list) {
        // Replaces the current types. Types whose children are null get an empty entry in cListX.
        cList.clear();
        cListX.clear();
        cList.addAll(list);
        for (Children children : cList) {
            if (children.getChildren() != null) {
                cListX.add(children.getChildren());
            } else {
                cListX.add(new ArrayList<>());
            }
        }
    }

    public void setTimeData(List<DictDataModel> list) {
        // Stores the given list itself, not a copy. selectTime reads it each time it opens, so
        // later changes to that list are seen.
        this.dictTimeList = list;
    }

    public void setHouseName(String houseName) {
        binding.house.setText(houseName);
    }
    /**
     * Community code set by setHouseName2 and read by the selectWxfw click; while it is null, an
     * empty string is sent instead.
     */
    String code;
    public String getCode() {
        return code;
    }
    /**
     * An empty code hides the service selector and shows selectLb instead; a non-empty code does
     * the reverse.
     */
    public void setHouseName2(String houseName,String code) {
        this.code = code;
        binding.house2.setText(houseName);
        if(TextUtils.isEmpty(code)){
            binding.selectWxfw.setVisibility(GONE);
            binding.selectLb.setVisibility(VISIBLE);
        }else{
            binding.selectWxfw.setVisibility(VISIBLE);
            binding.selectLb.setVisibility(GONE);
        }
    }

    public void setWxfw(String houseName) {
        binding.wxfw.setText(houseName);
    }

    /**
     * Resets both type buttons, the chosen personnel, the repair type, the content, the time and
     * the photos. Clearing the content fires the watcher, which writes "0/300". The anonymous
     * checkbox, house names and saved picker positions are kept.
     */
    public void freshViewData() {
        binding.complainWyServiceTv.setSelected(false);
        binding.complainWyServiceTv.setTextColor(ContextCompat.getColor(act, R.color.text_color1));
        binding.complainWyPersonnelTv.setSelected(false);
        binding.complainWyPersonnelTv.setTextColor(ContextCompat.getColor(act, R.color.text_color1));
        binding.complainSelectPersonnelTv.setText("");
        binding.repairTypeTv.setText("");
        binding.complainContentEt.setText("");
        binding.subscribeTimeTv.setText("");
        if (photoSelectAdapter != null) {
            photoSelectAdapter.setSelectedPhotos(null);
        }
        imgNum = 0;
        binding.complainImgNumTv.setText(String.format(Locale.CHINA, "%d/4", imgNum));
    }

    /**
     * A waitingEval of 0 shows the banner with the evaluation name inside 《》 and arms the click
     * handler's model; any other value hides the banner.
     */
    public void setCycEvaData(HomeDialogModel model){
        cycEvaModel = model;
        if (model.getWaitingEval() == 0){
            binding.cycleEvaluateLl.setVisibility(VISIBLE);
            binding.cycleEvaTv.setText(String.format("《%s》已开始，快去评价吧～",cycEvaModel.getEvalName()));
        }else {
            binding.cycleEvaluateLl.setVisibility(GONE);
        }
    }

    public boolean isAnonymous() {
        return binding.cbNotification.isChecked();
    }

    public String getContent() {
        // Returns the content with surrounding whitespace trimmed.
        return binding.complainContentEt.getText().toString().trim();
    }

    public String getPhone() {
        return binding.phone.getText().toString();
    }

    public String getUserName() {
        return binding.name.getText().toString();
    }

    /**
     * An empty or null name is ignored, so the previous choice stays.
     */
    public void setPersonnel(String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        binding.complainSelectPersonnelTv.setText(name);
    }

    /**
     * Checks the content first, with a toast matched to the mode. Outside anonymous mode it then
     * checks name, then phone, and finally returns CheckUtil's pattern result. Anonymous mode
     * skips every name and phone check.
     */
    public boolean isCheckData() {
        if (TextUtils.isEmpty(binding.complainContentEt.getText().toString())) {
            if (!TextUtils.isEmpty(workStr)) {
                if (workStr.equals(act.getResources().getString(R.string.property_work_order))) {
                    ToastUtil.show(act, "请输入问询内容");
                }else if(workStr.equals(act.getString(R.string.repair_work_order))
                        ||workStr.equals(act.getString(R.string.indoor_repair_work_order))){
                    ToastUtil.show(act, "请输入报修内容");
                } else {
                    ToastUtil.show(act, "请输入投诉内容");
                }
            } else {
                ToastUtil.show(act, "请输入内容");
            }
            return false;
        }
        if (!binding.cbNotification.isChecked()) {
            if (TextUtils.isEmpty(binding.name.getText().toString())) {
                ToastUtil.show(act, TipsEnum.NAME_EMPTY_TIP.getMsg());
                return false;
            }
            if (TextUtils.isEmpty(binding.phone.getText().toString())) {
                ToastUtil.show(act, TipsEnum.PHONE_EMPTY_TIP.getMsg());
                return false;
            }
            // The pattern requires exactly 11 digits that begin with 12 through 19, 92 or 98;
            // "13800000000" has that form.
            return CheckUtil.getInstance(act).isMatch(binding.phone, "^(1[2-9]|92|98)[0-9]{9}$");
        }
        return true;
    }

    public void setOrderOnclickListener(OrderOnclickListener l) {
        orderOnclickListener = l;
    }

    public void setSelectPersonnelListener(SelectPersonnelListener listener) {
        selectPersonnelListener = listener;
    }

    public void setComplainTypeClickListener(complainTypeClickListener listener) {
        complainTypeClickListener = listener;
    }

    /**
     * Receives "0" when the service button is tapped and "1" when the personnel button is tapped,
     * even if that button was already selected.
     */
    public interface complainTypeClickListener {
        void complainType(String type);
    }


    public interface SelectPersonnelListener {
        void selectOnclick();
    }

    /**
     * checkOnclick receives the new anonymous state after the form rows have been updated.
     * submitOnclick receives the submit button after the double-tap guard.
     */
    public interface OrderOnclickListener {
        void checkOnclick(boolean checked);

        void submitOnclick(Button v);
    }
}
