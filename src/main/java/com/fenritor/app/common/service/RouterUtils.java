package com.fenritor.app.common.service;

/**
 * No constructor is declared, so the implicit public one exists; an instance holds nothing, and
 * every member is read through the class.
 */
public class RouterUtils {

    /**
     * 注册用户模块路由
     */
    public static final String SERVICE_USER = "/user/service";

    /**
     * Login screen key in the "/user" group; the verify-code login key below shares that first
     * segment and differs only in its last one.
     */
    public static final String ACTIVITY_USER_LOGIN = "/user/LoginActivity";

    public static final String ACTIVITY_VERIFY_CODE_LOGIN = "/user/VerifyCodeLoginActivity";

    public static final String ACTIVITY_USER_REGISTER = "/user/RegisterActivity";

    public static final String ACTIVITY_FORGET_PASSWORD = "/user/ForgetPasswordActivity";

    public static final String ACTIVITY_USER_BIND = "/user/BindAccountActivity";

    public static final String ACTIVITY_WECHAT_BINDING = "/user/WeChatBindingActivity";

    /**
     * The splash screen key also sits under "/user", so it shares its first segment with the
     * account screens rather than the "/main" screens.
     */
    public static final String ACTIVITY_USER_SPLASH = "/user/SplashActivity";

    /**
     * 注册主页模块路由
     */
    public static final String SERVICE_MAIN = "/main/service";

    /**
     * Keys are plain strings, so matching on them is exact and case-sensitive;
     * "HomeTabViewModelActivity" must be written exactly this way wherever it is used.
     */
    public static final String ACTIVITY_MAIN_HOME = "/main/HomeTabViewModelActivity";

    public static final String ACTIVITY_MY_ACCESS_CONTROL = "/main/MyAccessControlActivity";

    /**
     * Unlike its neighbours, this key's first segment is "open_door", not "main", and its last
     * segment is lower camel case; it is also a different string from ACTIVITY_DOOR_LIST
     * ("/deviceDoor/DoorListActivity").
     */
    public static final String ACTIVITY_OPEN_DOOR = "/open_door/doorList";

    public static final String ACTIVITY_MY_MATTER = "/main/MyMatterActivity";

    public static final String ACTIVITY_PROPERTY_SERVICE = "/main/PropertyServiceActivity";

    /**
     * The last segment here is the short "AllM", without the "Activity" suffix most keys in this
     * block carry.
     */
    public static final String ACTIVITY_ALL_MENU = "/main/AllM";

    public static final String ACTIVITY_SELECT_CITY = "/main/SelectCityActivity";

    public static final String ACTIVITY_SYSTEM_NOTICE_DETAIL = "/main/SystemNoticeDetailActivity";

    /**
     * -----待办路由key------
     */
    public static final String PRINERO_COUTREPQIR_LISTREPQIR = "prinero://COutRepair/listRepair";//外围维修列表
    public static final String PRINERO_COUTREPAIR_CREATEREPAIR = "prinero://COutRepair/createRepair";//创建外围维修
    public static final String PRINERO_COUTREPAIR_REPAIRDETAIL = "prinero://COutRepair/repairDetail";//处理维修页
    public static final String PRINERO_CCOMPLAINT_LISTORDER = "prinero://CComplaint/listOrder";//投诉建议列表
    public static final String PRINERO_CCOMPLAINT_CREATEORDER = "prinero://CComplaint/createOrder";//创建投诉建议
    public static final String PRINERO_CCOMPLAINT_ORDERDETAIL = "prinero://CComplaint/orderDetail";//处理投诉建议
    public static final String PRINERO_CENQUIRY_LISTENQUIRY = "prinero://CEnquiry/listEnquiry";//咨询求助列表
    public static final String PRINERO_CENQUIRY_CREATEENQUIRY = "prinero://CEnquiry/createEnquiry";//创建咨询求助页
    public static final String PRINERO_CENQUIRY_ENQUIRYDETAIL = "prinero://CEnquiry/enquiryDetail";//咨询求助详情页
    /**
     * The constant name reads LISTREPQIR while the action in its value is "listRepair"; the value,
     * not the name, is what any comparison sees.
     */
    public static final String PRINERO_CINNERREPAIR_LISTREPQIR = "prinero://CInnerRepair/listRepair";//内部报修列表
    public static final String PRINERO_CINNERREPAIR_CREATEREPAIR = "prinero://CInnerRepair/createRepair"; //创建内部报修
    public static final String PRINERO_CINNERREPAIR_REPAIRDETAIL = "prinero://CInnerRepair/repairDetail"; //处理内部报修
    /**
     * PRINERO_CMINE_SETTING and PRINERO_CMINE_ABOUT_US have path counterparts, ACTIVITY_SETTING
     * and ACTIVITY_ABOUT_US, which are different strings.
     */
    public static final String PRINERO_CMINE_ORDERCATEGORY = "prinero://CMine/orderCategory"; //我的工单
    public static final String PRINERO_CMINE_SETTING = "prinero://CMine/setting"; //设置
    public static final String PRINERO_CMINE_ABOUT_US = "prinero://CMine/aboutUs"; //关于我们
    public static final String PRINERO_CHOUSE_MY_HOUSE_LIST = "prinero://CHouse/myHouseList"; //房屋列表
    public static final String ACTIVITY_MANAGER_HOUSE = "/mine/ManagerHouseActivity"; //房屋管理
    /**
     * The mixed case in "CertifiCateActivity" must be reproduced exactly by anything registered
     * under or compared with this key.
     */
    public static final String ACTIVITY_CERTIFICATE = "/mine/CertifiCateActivity"; //住户认证
    public static final String ACTIVITY_FEED = "/mine/FeedBackActivity"; //意见反馈
    public static final String ACTIVITY_FEED_DETAIL = "/mine/FeedBackDetailActivity";
    public static final String ACTIVITY_FEED_LIST = "/mine/FeedBackListActivity";
    public static final String ACTIVITY_FEED_SUCCESS = "/mine/FeedBackSuccessActivity";

    /**
     * The entrance keys share the CEntrance module and differ only in their action, one of which
     * ("01Door") starts with digits.
     */
    public static final String PRINERO_CENTRANCE_TCDOOR = "prinero://CEntrance/TCDoor"; //稳派
    public static final String PRINERO_CENTRANCE_01DOOR = "prinero://CEntrance/01Door"; //01门
    public static final String PRINERO_CENTRANCE_BRILATOR = "prinero://CEntrance/brilator"; //歌美特

    public static final String PRINERO_UNI = "prinero://Uni"; //uni

    public static final String PRINERO_WEBVIEW = "prinero://WebView"; //webview
    /**
     * This holds the same string as PRINERO_WEBVIEW, so anything that compares route keys cannot
     * tell the two apart.
     */
    public static final String PRINERO_HOME_WEBVIEW = "prinero://WebView";//首页的webview

    public static final String ACTIVITY_WUYE_PHONE = "/mine/SelectWuYePhoneActivity"; //物业电话

    /**
     * The door service key has the same "/group/service" shape as SERVICE_USER and SERVICE_MAIN,
     * while the door screens below use the separate "/deviceDoor" group.
     */
    public static final String SERVICE_DOOR = "/door/service";
    public static final String ACTIVITY_DOOR_LIST = "/deviceDoor/DoorListActivity";
    public static final String ACTIVITY_DOOR_HEAD_ICON = "/deviceDoor/DoorHeadIconActivity";
    public static final String ACTIVITY_BLUTOOTH_DOOR = "/deviceDoor/BlutoothDoorActivity";
    public static final String ACTIVITY_QRCODE_DOOR = "/deviceDoor/QrCodeDoorActivity";
    public static final String ACTIVITY_BLUTOOTH_DOOR_LIST = "/deviceDoor/BlutoothDoorListActivity";

    /**
     * Only this path key starts its first segment with a capital ("/Answer"), so exact matching
     * must keep that capital.
     */
    public static final String ACTIVITY_ANSWER = "/Answer/Called";

    /**
     * The web view keys sit under "/webview" except ACTIVITY_SHOP_X5_WEBVIEW, whose first segment
     * is "/shop".
     */
    public static final String ACTIVITY_X5_WEBVIEW = "/webview/X5WebViewActivity";
    public static final String ACTIVITY_LOGIN_X5_WEBVIEW = "/webview/LoginX5WebViewActivity";
    public static final String ACTIVITY_TOKEN_X5_WEBVIEW = "/webview/TokenX5WebViewActivity";
    public static final String ACTIVITY_SHOP_X5_WEBVIEW = "/shop/ShopX5WebViewActivity";

    public static final String ACTIVITY_PRIMITIVE_WEBVIEW = "/webview/PrimitiveWebViewActivity";

    public static final String ACTIVITY_NOTICE_LIST = "/notice/NoticeListActivity"; // 公告列表
    public static final String ACTIVITY_NOTICE_DETAIL = "/notice/NoticeDetailActivity"; // 公告详情
    public static final String ACTIVITY_INQUIRY_LIST = "/inquiry/InquiryListActivity"; // 询价
    public static final String ACTIVITY_INQUIRY_DETAIL = "/inquiry/InquiryDetailActivity"; // 询价详情
    public static final String ACTIVITY_CREATE_INQUIRY = "/inquiry/CreateInquiryActivity"; // 创建询价

    public static final String ACTIVITY_COMPLAIN_LIST = "/complain/ComplainListActivity"; // 投诉
    public static final String ACTIVITY_COMPLAIN_DETAIL = "/complain/ComplainDetailActivity"; // 投诉详情
    public static final String ACTIVITY_CREATE_COMPLAIN = "/complain/CreateComplainActivity"; // 创建投诉
    /**
     * Its last segment equals that of ACTIVITY_CREATE_SUCCESS ("CreateSuccessActivity"); only the
     * first segments, "/complain" and "/repair", keep the two keys distinct.
     */
    public static final String ACTIVITY_COMPLAIN_CREATE_SUCCESS = "/complain/CreateSuccessActivity"; // 创建投诉成功界面

    public static final String ACTIVITY_COMPLAIN_EVALUATE = "/complain/ComplainEvaluationActivity";//投诉评价页
    public static final String ACTIVITY_REPAIR_EVALUATE = "/repair/RepairEvaluationActivity";//报修评价页
    public static final String ACTIVITY_CREATE_SUCCESS = "/repair/CreateSuccessActivity";//创建维修成功页
    public static final String ACTIVITY_REPAIRPAYACTIVITY = "/repair/RepairPayActivity";//报修缴费
    public static final String ACTIVITY_REPAIRPAYQUERYACTIVITY = "/repair/RepairPayQueryActivity";//报修缴费查询

    /**
     * From here the modifiers are written "final static"; Java treats this the same as "static
     * final", so these are constants like the rest.
     */
    public final static String ACTIVITY_SETTING = "/mine/SettingActivity";
    public final static String ACTIVITY_MY_WORK_ORDER = "/mine/MyWorkOrderActivity";
    public final static String ACTIVITY_PROPERTY_WORK_ORDER = "/mine/PropertyWorkOrderActivity";
    public final static String ACTIVITY_REPAIR_LIST = "/repair/RepairListActivity";//维修工单列表
    public final static String ACTIVITY_REPAIR_DETAIL = "/repair/RepairDetailActivity";//维修工单详情
    public final static String ACTIVITY_INDOOR_REPAIR = "/repair/IndoorRepairActivity";
    public final static String ACTIVITY_CREATE_INDOOR_REPAIR = "/repair/CreateIndoorRepairActivity";//创建室内维修
    public final static String ACTIVITY_CREATE_OUTDOOR_REPAIR = "/repair/CreateOutdoorRepairActivity";//创建公共维修

    public final static String ACTIVITY_CHANGE_NAME = "/mine/ChangeNameActivity"; //修改名称
    public final static String ACTIVITY_SELECT_AREA = "/mine/SelectAreaActivity";
    public final static String ACTIVITY_PROPRIETOR_VERIFIED = "/mine/ProprietorVerifiedActivity"; //业主认证
    public final static String ACTIVITY_PROPRIETOR_BINDING = "/mine/ProprietorBindingActivity";
    public final static String ACTIVITY_SELECT_VERIFY_HOUSE = "/mine/SelectVerifyHouseActivity";

    public final static String ACTIVITY_NATIONALITY = "/mine/NationalityActivity";

    //公共
    public final static String ACTIVITY_SCANNER = "/common/ScannerActivity";


    /**
     * The payment keys use "/pay"; the invoice keys that follow switch to "/invoice", except
     * ACTIVITY_CHANGE_INVOICE, which stays under "/pay".
     */
    public final static String ACTIVITY_MY_HOUSE = "/pay/MyHouseActivity";
    public final static String ACTIVITY_CHOOSE_PAY = "/pay/ChoosePayActivity";
    public final static String ACTIVITY_CONFIRM_PAY = "/pay/ConfirmPayActivity";
    public final static String ACTIVITY_PAY_SUCCESS = "/pay/PaySuccessActivity";
    public final static String ACTIVITY_PAY_HISTROY = "/pay/PayHistroyActivity";
    public final static String ACTIVITY_PAY_DETAIL = "/pay/PayDetailActivity";
    public final static String ACTIVITY_PAY_ADVANCE = "/pay/PayAdvanceActivity";
    public final static String ACTIVITY_MY_INVOICE = "/invoice/MyInvoiceActivity";
    public final static String ACTIVITY_ADD_INVOICE = "/invoice/AddInvoiceActivity";
    public final static String ACTIVITY_EDIT_INVOICE = "/invoice/EditInvoiceActivity";
    public final static String ACTIVITY_CHANGE_INVOICE = "/pay/ChangeInvoiceActivity";


    public final static String ACTIVITY_ADD_CAR = "/mine/AddCarActivity";
    public final static String ACTIVITY_MY_CAR = "/mine/MyCarActivity";
    public final static String ACTIVITY_SWITCH_HOUSE = "/mine/SwitchHouseActivity";
    public final static String ACTIVITY_SELECT_UNIT_BUILD_HOUSE = "/mine/SelectUnitBuildHouseActivity";
    public final static String ACTIVITY_SELECT_HOUSE = "/mine/SelectHouseActivity";
    public final static String ACTIVITY_LOGOFF_ACCOUNT = "/mine/LogOffAccountActivity"; // 注销
    public final static String ACTIVITY_LOGOFF_VERIFY = "/mine/LogOffVerifyActivity"; // 确认注销
    public final static String ACTIVITY_LOGOFF_APPLY_SUCCESS = "/mine/LogOffApplySuccessActivity"; // 注销成功
    public static final String ACTIVITY_TRS_PASSWORD = "/mine/TrsPasswordActivity";
    /**
     * The exercise keys use "/exercise"; ACTIVITY_EXERCISE_LIST, ACTIVITY_EXERCISE_SHARE,
     * ACTIVITY_MOBILE_CONTACT and ACTIVITY_SIGN_UP are declared further down but sit in this group
     * too.
     */
    public static final String ACTIVITY_EXERCISE_DETAIL = "/exercise/ExerciseDetailActivity";
    public static final String ACTIVITY_EXERCISE_SIGN = "/exercise/ExerciseSignActivity";
    public static final String ACTIVITY_EXERCISE_MY = "/exercise/MyExerciseActivity";
    public static final String ACTIVITY_EXERCISE_SURPRISE = "/exercise/SurpriseTimeActivity";

    public static final String ACTIVITY_EXERCISE_LIST = "/exercise/ExerciseListActivity";

    /**
     * This key is under "/mine" even though it is declared among the exercise keys.
     */
    public static final String ACTIVITY_ADD_HOUSE_PERSON = "/mine/AddHousePersonActivity";

    public static final String ACTIVITY_EXERCISE_SHARE = "/exercise/ExerciseShareActivity";

    public static final String ACTIVITY_MOBILE_CONTACT = "/exercise/MobileContactActivity";

    public static final String ACTIVITY_PERSON_INFO = "/mine/PersonalInfoActivity";

    /**
     * The value reads "NotiflActivity", and that exact text, not the constant name, is what a
     * comparison sees.
     */
    public static final String ACTIVITY_NOTIF = "/mine/NotiflActivity";

    public static final String ACTIVITY_SIGN_UP = "/exercise/SignUpActivity";

    public static final String ACTIVITY_ABOUT_US = "/mine/AboutUsActivity";

    /**
     * Request codes 102 to 105 are distinct ints, so code comparing a returned code against them
     * can tell the four cases apart; a new code must avoid these values.
     */
    public static final int ACTIVITY_REQUEST_CAMERA_OK = 102;
    public static final int ACTIVITY_REQUEST_REQUEST_PIC_PICK = 103;
    public static final int ACTIVITY_REQUEST_SCANNER = 104;
    public static final int ACTIVITY_REQUEST_SELECT_PHOTO = 105;//第三方相册选取图片
}
