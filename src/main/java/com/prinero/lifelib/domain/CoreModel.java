/*
 * Holds app-wide state in one shared instance: a login flag, an IoT door flag, four integer order
 * and inventory settings, and a lookup from page class names to Piwik tracking paths. The lookup
 * is built once, when the instance is constructed, by parsing the embedded JSON array into a
 * HashMap. Callers reach everything through getInstance(). Values set through the setters live
 * only as long as that instance, because release() drops it and the next getInstance() starts over
 * from the defaults.
 */
package com.prinero.lifelib.domain;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc 核心模块实体
 */
public class CoreModel {
    /**
     * Lazily created shared instance. It is null before the first getInstance() call and again
     * after release().
     */
    private static CoreModel mCoreModel;

    // 页面类名到 Piwik 统计路径的映射
    private String piwikStr="[{\"LoginActivity\": \"/注册登录/登录\" }, {\"LoginByPhone1Activity\": \"/注册登录/手机验证码登录\" }, {\"Register1Activity\": \"/注册登录/手机号输入\" }, {\"Register2Activity\": \"/注册登录/填写验证码\" }, {\"Register3Activity\": \"/注册登录/设置密码\" }, {\"ForgetPsd1Activity\": \"/注册登录/忘记密码\" }, {\"WelcomeActivity\": \"/打开应用\" }, {\"HouseKeeperActivity\": \"/我的管家/我的管家\" }, {\"BindingHouseActivity\": \"/我的管家/绑定房产\" }, {\"CreateMovingRegistrationActivity\": \"/我的管家/搬家登记\" }, {\"CreateFireRegistrationActivity\": \"/我的管家/动火申报\" }, {\"CreateMovoutRegistrationActivity\": \"/我的管家/物品搬出\" }, {\"CreateRenovationRegistrationActivity\": \"/我的管家/装修申报\" }, {\"CreateRenovationAcceptanceActivity\": \"/我的管家/装修验收\" }, {\"SocialFragment\": \"/悦帮\" }, {\"PrineroStoreFragment\": \"/便利店首页\" }, {\"ShoppingCartActivity\": \"/购物车\" }, {\"UserCenterFragment\": \"/个人中心主页\" }, {\"ChangePsd1Activity\": \"/设置/修改密码\" }, {\"SettingActivity\": \"/设置/设置项列表\" }, {\"AgreementActivity\": \"/设置/会员协议\" }, {\"AccountActivity\": \"/账户管理/账户信息\" }, {\"AddressManagerUserActivity\": \"个人中心/收货地址列表\" }, {\"EditAddressActivity\": \"/账户管理/编辑新增收货地址\" }, {\"ServiceAndFeedbackActivity\": \"/服务与反馈/反馈提交\" }, {\"MyCollectionsActivity\": \"/我的收藏\" }, {\"MyCouponActivity\": \"/我的优惠券\" }, {\"OrderListActivity\": \"/订单管理/订单列表\" }, {\"OrderDetailGoodsActivity\": \"/订单管理/订单详情\" }, {\"OrderEvaluateActivity\": \"/订单管理/订单评价\" }, {\"OrderDetailServiceActivity\": \"/订单管理/订单投诉\" }, {\"AfterServiceActivity\": \"/售后/售后服务列表\" }, {\"AfterSalesProgressActivity\": \"/售后/售后进度\" }, {\"MyActivitysActivity\": \"/我的社区活动\" }, {\"ComplaintActivity\": \"/物业投诉/投诉工单列表\" }, {\"ComplaintDetailActivity\": \"/物业投诉/投诉工单详情\" }, {\"RepairActivity\": \"/公区报修/报修工单列表\" }, {\"RepairDetailActivity\": \"/公区报修/报修工单详情\" }, {\"InquirerActivity\": \"/物业问询/问询工单列表\" }, {\"InquirerDetailActivity\": \"/物业问询/问询工单详情\" }, {\"KeeperActivity\": \"/管家服务/工单列表\" }, {\"MovoutRegistrationDetailActivity\": \"/管家服务/搬出工单详情\" }, {\"MovingRegistrationDetailActivity\": \"/管家服务/搬家工单详情\" }, {\"RenovationRegistrationDetailActivity\": \"/管家服务/装修申报工单详情\" }, {\"RenovationAcceptanceDetailActivity\": \"/管家服务/装修验收工单详情\" }, {\"FireRegistrationDetailActivity\": \"/管家服务/动火申报工单详情\" }, {\"HouseKeeperInfoActivity\": \"/我的管家/管家详情\" }, {\"PoliteNoticeDetailActivity\": \"/小区头条/头条详情\" }, {\"PoliteNoticeActivity\": \"/小区头条/头条列表\" }, {\"PublicRepairActivity\": \"/物业报事/公区报修\" }, {\"PublicInquiryActivity\": \"/物业报事/物业问询\" }, {\"PublicServiceActivity\": \"/预约服务列表\" }, {\"ServiceImageDetailActivity\": \"/预约服务详情\" }, {\"PublicSuggestActivity\": \"/物业报事/物业投诉\" }, {\"PropertyFeePrePayActivity\": \"/生活缴费/预缴记录\" }, {\"PropertyFeeBillActivity\": \"/生活缴费/费用预缴\" }, {\"PropertyFeePaymentActivity\": \"/生活缴费/在线支付\" }, {\"PropertyFeeHistoryActivity\": \"/生活缴费/缴费历史\" }, {\"PropertyFeeActivity\": \"/生活缴费/费用概况\" }, {\"CommunityActivityResultActivity\": \"/社区活动/活动结果\" }, {\"CommunityActivityJoinerActivity\": \"/社区活动/活动成员\" }, {\"CommunityActivityDetailActivity\": \"/社区活动/活动详情\" }, {\"CommunityActivityCommentActivity\": \"/社区活动/活动评论\" }, {\"CommunityActivityRichInfoActivity\": \"/社区活动/图文详情\" }, {\"CommunityActivityActivity\": \"/社区活动/活动列表\" }, {\"PayWayActivity\": \"/订单支付/支付方式选择\" }, {\"PaySuccessActivity\": \"/订单支付/订单提交成功\" }, {\"SelectedBusinessActivity\": \"/本地生活/卖家列表\" }, {\"BusinessActivity\": \"/本地生活/卖家商品列表\" }, {\"BusinessInfoActivity\": \"/本地生活/店铺详情\" }, {\"DailySelectionActivity\": \"/在线购物/每日优选\" }, {\"OnlineShoppingActivity\": \"/在线购物/商品列表\" }, {\"GoodsSearchActivity\": \"/在线购物/商品搜索\" }, {\"GoodsDetailActivity\": \"/在线购物/商品详情\" },  {\"GoodsMakeOrderActivity\": \"/在线购物/确认订单\" }, {\"GoodInvoiceActivity\": \"/在线购物/设置发票信息\" }, {\"UseCouponActivity\": \"/在线购物/使用优惠券\" }, {\"GoodCombinationActivity\": \"/在线购物/套装促销\" }, {\"GoodsListActivity\": \"/在线购物/商品清单\" }, {\"PromotionDetailActivity\": \"/秒杀/秒杀详情\" }, {\"SecKillActivity\": \"/秒杀/秒杀列表\" }, {\"QuantityLimitPromotionDetailActivity\": \"/限量抢购/抢购详情\" }, {\"HomepageFragment\": \"/应用首页\" }, {\"LimitedBuyingActivity\": \"/限量抢购/抢购列表\" }, {\"GrouponDetailActivity\": \"/每日优选/团购详情\" }, {\"BrowseActivity\": \"/网页浏览\" }, {\"CouponCenterActivity\": \"/领券中心\" }, {\"CommunityActivity\": \"/位置选择/选择小区\" }, {\"CityActivity\": \"/位置选择/选择城市\" }, {\"HouseAgentActivity\": \"/房屋租售/经纪人列表\" }, {\"HouseRentalActivity\": \"/房屋租售\" }, {\"HouseRentalDetailActivity\": \"/房屋租售/房屋租售详情\" } , {\"TourismServiceActivity\": \"/旅游服务\" }, {\"TourismServiceDetailActivity\": \"/服务详情\" }, {\"VenueBookActivity\": \"/场馆预约\" }, {\"SettingQuestionActivity\": \"/设置/安全保护问题\" }, {\"CheckIdentityActivity\": \"/设置/验证身份\" }, {\"ChangePhoneActivity\": \"/设置/更换手机号\" },{\"DistrictSaidCreateActivity\": \"/小区说事/小区说事创建\" },{\"DistrictSaidDetailActivity\": \"/我的动态/我的动态详情\" },{\"DistrictSaidListActivity\": \"/小区说事/小区说事列表\" },{\"DistrictSaidReportActivity\": \"/小区说事/小区说事举报\" },{\"DistrictSaidUserInfoActivity\": \"/小区说事/小区说事账户资料\" },{\"MyDynamicActivity\": \"/我的动态/我的动态列表\" },{\"CommunityFragment\": \"/社区首页/社区首页\" },{\"CommunityFinanceActivity\": \"/社区财务/管理费收支\" },{\"CommunityFragment\": \"/社区财务/专项维修资金\" },{\"CommunityFragment\": \"/社区财务/共管账户\" },{\"CommunityFragment\": \"/社区财务/公共收益\" },{\"CommunityBusinessCardActivity\": \"/社区名片/社区名片\" },{\"CommunityPublicaccountActivity\": \"/社区名片/工管账户\" },{\"MultiRunActivity\": \"/众人行/众人行列表\" },{\"MultiRunDetailActivity\": \"/众人行/众人行详情\" },{\"LightningSendDetailActivity\": \"/闪电送/闪电送详情页\" },{\"LightningSendActivity\": \"/闪电送/闪电送列表\" },{\"GuestReleaseDetailActivity\": \"/管家/访客放行详情页\" },{\"GuestReleaseListActivity\": \"/管家/访客放行列表\" },{\"CreateGuestReleaseActivity\": \"/管家/访客放行创建\" }]";
    /**
     * Filled from piwikStr by init(). Each key is a page class name and each value is its tracking
     * path, for example "LoginActivity" maps to "/注册登录/登录".
     */
    private HashMap<String,String> piwikMap=null;

    /**
     * Starts false. A fresh instance created after release() is logged out until setLogin(true)
     * runs.
     */
    private boolean isLogin=false;
    /**
     * This and the next three ints start at -1 and keep that value until their setter is called,
     * so readers see -1 before any value has been stored.
     */
    private int OrderAutomaticCompletionTime=-1;
    private int DisplayGroupOnInventoryQuantity=-1;
    private int DisplayGoodInventoryQuantity=-1;
    private int OrderDelayedReceiptTime=-1;
    private boolean isIOTOpenDoor=false;

    /**
     * Private, so instances come only from getInstance(). It parses the tracking map eagerly,
     * which means the first getInstance() call pays the JSON parsing cost.
     */
    private CoreModel(){
        init();
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call,
     * until release() clears it. The null check and the assignment are not synchronized.
     */
    public static CoreModel getInstance(){
        if(mCoreModel==null){
            mCoreModel = new CoreModel();
        }
        return mCoreModel;
    }

    /**
     * Clears only the static reference. Code still holding the old object keeps its values, while
     * the next getInstance() builds a new object with default flags and -1 settings.
     */
    public void release(){
        mCoreModel=null;
    }


    /**
     * Replaces piwikMap with a new map on each call rather than adding to the existing one, so
     * calling it again discards anything put into the old map.
     */
    private void init(){
        piwikMap=new HashMap<>();
        // The string is a JSON array whose elements are one-key objects, so the outer loop visits
        // each object and the inner loop reads its single pair.
        JSONArray json = JSON.parseArray(piwikStr);
        for(int i=0;i<json.size();i++){
            JSONObject obj = json.getJSONObject(i);
            for (Map.Entry<String, Object> entry : obj.entrySet()) {
                // Each value is cast to String, so an element with a non-string value would throw
                // a ClassCastException here. When a key repeats, the later put overwrites the
                // earlier one. CommunityFragment appears four times, so it ends up mapped to
                // "/社区财务/公共收益".
                piwikMap.put(entry.getKey(), (String) entry.getValue());
            }
        }
    }

    /**
     * @desc 获取Piwik活动列表
     */
    public HashMap<String,String> getPiwikMap(){
        // Rebuilds the map when it is missing or empty, for example after a caller has cleared the
        // returned map.
        if(piwikMap==null||piwikMap.size()==0){
            init();
        }
        // Returns the field itself, not a copy, so changes a caller makes to the map are seen by
        // every other caller of this instance.
        return piwikMap;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public int getOrderAutomaticCompletionTime() {
        return OrderAutomaticCompletionTime;
    }

    /**
     * Stores the value as given, with no range check, so zero or a negative value replaces the -1
     * default directly.
     */
    public void setOrderAutomaticCompletionTime(int orderAutomaticCompletionTime) {
        OrderAutomaticCompletionTime = orderAutomaticCompletionTime;
    }

    public int getDisplayGroupOnInventoryQuantity() {
        return DisplayGroupOnInventoryQuantity;
    }

    /**
     * Like the other int setters, this stores the value unchanged. The only way back to -1 is to
     * set it explicitly or to get a fresh instance after release().
     */
    public void setDisplayGroupOnInventoryQuantity(int displayGroupOnInventoryQuantity) {
        DisplayGroupOnInventoryQuantity = displayGroupOnInventoryQuantity;
    }

    public int getDisplayGoodInventoryQuantity() {
        return DisplayGoodInventoryQuantity;
    }

    public void setDisplayGoodInventoryQuantity(int displayGoodInventoryQuantity) {
        DisplayGoodInventoryQuantity = displayGoodInventoryQuantity;
    }

    public int getOrderDelayedReceiptTime() {
        return OrderDelayedReceiptTime;
    }

    public void setOrderDelayedReceiptTime(int orderDelayedReceiptTime) {
        OrderDelayedReceiptTime = orderDelayedReceiptTime;
    }

    public boolean isIOTOpenDoor() {
        return isIOTOpenDoor;
    }

    /**
     * Updates the flag on the current instance only. After release() the new instance reports
     * false until this setter is called again.
     */
    public void setIOTOpenDoor(boolean IOTOpenDoor) {
        isIOTOpenDoor = IOTOpenDoor;
    }
}
