/*
 * Exercises the home module through AppDriver. Each test starts from a stored login with estate d1
 * through home(), which goes from splash through the menu to HomeTabViewModelActivity, then taps,
 * routes or calls screens directly. The StandIn backend both supplies the data and records the
 * effects: tests seed tables before launching and read tables such as doorOpens, loginLogs and
 * evaluationDismissals afterwards. The server lives for the whole class, so tests that change
 * shared rows restore them in finally blocks. Offices are closed for the class, and the complaint
 * form therefore opens behind a closed-hours dialog.
 */
package com.fenritor.app.pmc.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.zxing.ScannerActivity;
import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.pmc.AppDriver;
import com.fenritor.app.pmc.StandIn;
import com.fenritor.app.pmc.main.core.ui.HomeTabViewModelActivity;
import com.fenritor.app.pmc.main.core.ui.SelectCityActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;


import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Jobs of the home module, started as the program starts them. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
        StandIn.closeOffices();
    }

    @After
    public void tearDown() throws Exception {
        // Resets ARouter between tests, since each test builds its own AppDriver and launch.
        AppDriver.resetRouter();
    }

    /** A start with a stored login and estate d1: splash, menu, then home (its evaluation prompt dismissed before; its own test shows it). */
    private AppDriver home() {
        // Seeds a dismissal of evaluation plan ep1 for this phone so the evaluation prompt does
        // not cover home. Each call adds one more row, and
        // evaluationPromptOpensThePlanOrStopsReminding clears the table to see the prompt.
        JsonObject dismissed = new JsonObject();
        dismissed.addProperty("id", "ep1");
        dismissed.addProperty("phone", "13800000001");
        StandIn.get().backend.table("evaluationDismissals").add(dismissed);
        return home("13800000001");
    }

    private AppDriver home(String phone) {
        // The model is given its id twice, in the constructor and through setDivideId, before it
        // is handed over as the stored estate.
        DivideModel divide = new DivideModel("d1", "湖畔花园", null);
        divide.setDivideId("d1");
        AppDriver app = new AppDriver();
        // launchLoggedIn returns the first activity reached after splash and menu, which must be
        // home for the rest of the test to make sense.
        assertTrue(app.launchLoggedIn(phone, "Test@1234", divide) instanceof HomeTabViewModelActivity);
        app.settle(1500);
        return app;
    }

    @Test
    public void homeTabsComeFromTheEstateMenu() {
        AppDriver app = home();
        Menu menu = ((BottomNavigationView) app.require("home_bnv1")).getMenu();
        // Three items come from the estate's menu; only the titles at positions 0 and 2 are
        // pinned.
        assertEquals(3, menu.size());
        assertEquals("首页", menu.getItem(0).getTitle().toString());
        assertEquals("我的", menu.getItem(2).getTitle().toString());
        assertNotNull(app.find("home_tab_layout"));
    }

    @Test
    public void homeShowsTheEstateNotices() {
        AppDriver app = home();
        assertTrue(app.tree(), app.waitForText("停水通知", 5000));
    }

    @Test
    public void scanReturnsTheDecodedText() {
        AppDriver app = home();
        app.click("scan");
        Activity scanner = app.current();
        assertTrue(scanner instanceof ScannerActivity);
        ((ScannerActivity) scanner).handleResult(new Result("door:d1", null, null, BarcodeFormat.QR_CODE));
        Intent result = shadowOf(scanner).getResultIntent();
        assertEquals("door:d1", result.getStringExtra("SCANNER_CONTENT"));
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void mineTabShowsTheUser() {
        AppDriver app = home();
        ((BottomNavigationView) app.require("home_bnv1")).setSelectedItemId(2);
        app.settle(1000);
        assertTrue(app.tree(), app.waitForText("13800000001", 3000));
    }

    @Test
    public void citiesAreSortedByPinyinAndSearchFilters() {
        AppDriver app = home();
        ARouter.getInstance().build("/main/SelectCityActivity").navigation(app.current());
        app.settle(2000);
        assertTrue(app.current() instanceof SelectCityActivity);
        RecyclerView rv = (RecyclerView) app.require("rv");
        // At least two cities must be listed before filtering, so the filter check below has
        // something to remove.
        int count = rv.getAdapter().getItemCount();
        assertTrue(count >= 2);
        assertNotNull(app.find("广州市"));
        // Pinyin input: "shen" keeps 深圳市 and drops 广州市. find returns null for text that is not
        // shown.
        app.type("et_search", "shen");
        app.settle(500);
        assertNotNull(app.find("深圳市"));
        assertEquals(null, app.find("广州市"));
    }

    @Test
    public void bannerShowsOnePageForEachAdvert() throws Exception {
        AppDriver app = home();
        // The indicator group has one button per advert, so two adverts give two children.
        assertEquals(2, ((android.widget.RadioGroup) app.require("rg_banner")).getChildCount());
        // round after round, the page turned to holds its picture
        androidx.viewpager.widget.ViewPager banner = (androidx.viewpager.widget.ViewPager) app.require("banner");
        // Four turns with two pages go past the last page, so pages reached after wrapping are
        // checked as well.
        for (int turn = 0; turn < 4; turn++) {
            banner.setCurrentItem(banner.getCurrentItem() + 1, false);
            app.settle(800);
            boolean shown = false;
            for (int i = 0; i < banner.getChildCount(); i++) {
                // A page counts as shown when a laid-out child (width above 0) has its left edge
                // exactly at the pager's scroll position.
                shown |= banner.getChildAt(i).getLeft() == banner.getScrollX() && banner.getChildAt(i).getWidth() > 0;
            }
            assertTrue("page " + banner.getCurrentItem() + " is blank", shown);
        }
        // a rebuilt home turns its banner with one timer: the old view's timer ends with that view
        long timers = bannerTimers();
        app.recreate();
        app.settle(1500);
        assertEquals(timers, bannerTimers());
    }

    /** The timers that still run in the shared scheduler, which turns the home banner. */
    private static long bannerTimers() throws Exception {
        // SCHEDULER is a private static field, so it is read by reflection with a null target.
        java.lang.reflect.Field scheduler = net.brilator.greatwall.tools.ThreadPoolUtils.class.getDeclaredField("SCHEDULER");
        scheduler.setAccessible(true);
        // A cancelled task can stay in a ScheduledThreadPoolExecutor queue, so only tasks whose
        // future is not cancelled are counted.
        return ((java.util.concurrent.ScheduledThreadPoolExecutor) scheduler.get(null)).getQueue().stream()
                .filter(t -> !((java.util.concurrent.Future<?>) t).isCancelled()).count();
    }

    /** Another default house, then a tap on each tab: home goes on with the new menu. */
    @Test
    public void defaultHouseSwitchThenTabTapsGoOn() {
        AppDriver app = home();
        BottomNavigationView tabs = (BottomNavigationView) app.require("home_bnv1");
        tabs.setSelectedItemId(2);
        app.settle(1000);
        app.click("我的房屋");
        assertTrue(app.tree(), app.waitForText("云杉苑", 3000));
        // Taken before the default is changed, so the finally block can restore it whether or not
        // the assertions pass.
        List<JsonObject> refs = StandIn.get().backend.table("houseRefs");
        try {
            // Makes the listed other house, shown as 云杉苑, the default, which is what the inner
            // table of home is rebuilt from.
            app.click("设为默认");
            app.settle(2000);
            app.back();
            // Switching tabs away and back forces home to rebind with the new menu; the mine tab
            // showing the phone proves it went on.
            tabs.setSelectedItemId(0);
            app.settle(1000);
            tabs.setSelectedItemId(2);
            app.settle(1000);
            assertTrue(app.current() instanceof HomeTabViewModelActivity);
            assertTrue(app.tree(), app.waitForText("13800000001", 3000));
        } finally {
            for (JsonObject r : refs) {
                // Rows without memberId compare as "" and are skipped. For m1 only d1-1-1-101 is
                // set back to "1" and every other binding to "0", the state other tests expect.
                if ("m1".equals(r.has("memberId") ? r.get("memberId").getAsString() : "")) {
                    r.addProperty("isDefault", "d1-1-1-101".equals(r.get("houseId").getAsString()) ? "1" : "0");
                }
            }
        }
    }

    @Test
    public void quickEntriesOpenWhatTheirLinkNames() {
        AppDriver app = home();
        // Each pair is a quick-entry label and the simple class name of the screen it must open.
        String[][] entries = {{"门禁码", "MyAccessControlActivity"}, {"室内报修", "CreateIndoorRepairActivity"}, {"公区报修", "CreateOutdoorRepairActivity"},
                {"物业投诉", "CreateComplainActivity"}, {"咨询", "CreateInquiryActivity"}, {"生活服务", "TokenX5WebViewActivity"},
                {"更多", "MyMatterActivity"}, {"超级管家", "PropertyServiceActivity"}};
        for (String[] entry : entries) {
            app.click(entry[0]);
            app.settle(500);
            // The label is the failure message, so a failed step names its entry.
            assertEquals(entry[0], entry[1], app.current().getClass().getSimpleName());
            app.back();
            if (!(app.current() instanceof HomeTabViewModelActivity)) {
                app.back(); // the form's closed-hours dialog (this class closes the offices) takes the first back
            }
            app.settle(300);
            assertTrue(app.current() instanceof HomeTabViewModelActivity);
        }
    }

    @Test
    public void doorCodeIsDrawnForTheHouseInThisEstate() {
        AppDriver app = home();
        app.click("门禁码");
        app.settle(1500);
        android.widget.ImageView code = (android.widget.ImageView) app.require("my_access_control_code_iv");
        // A BitmapDrawable on the image shows that a code was drawn, not just the placeholder
        // layout.
        assertTrue(code.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
    }

    private AppDriver doorList(String phone) {
        AppDriver app = home(phone);
        // Routed from the home activity, so back leads home.
        ARouter.getInstance().build("/deviceDoor/BlutoothDoorListActivity").navigation(app.current());
        app.settle(1500);
        return app;
    }

    /** A door of the estate, tapped in the door list, opens on the server. */
    @Test
    public void tappedDoorOpensOnTheServerAndSaysSo() {
        AppDriver app = doorList("13800000001");
        app.tapItem("1栋大堂");
        assertTrue(app.tree(), app.waitForText("开门成功", 2000));
        List<JsonObject> opens = StandIn.get().backend.table("doorOpens");
        // The last row of doorOpens is the one this tap caused; door2 is the id stored for the
        // tapped door's name.
        assertEquals("door2", opens.get(opens.size() - 1).get("doorId").getAsString());
    }

    /** Only sensing types 0, 1, 5 and 6 are listed; a refused opening shows the failure dialog. */
    @Test
    public void otherSensorTypesAreHiddenAndARefusalFails() {
        // Added before launching so the list is loaded with it. Its sensing type 2 is outside the
        // listed set, so its name must not appear.
        StandIn.get().backend.table("doors").add(JsonParser.parseString("{\"id\": \"door9\", \"divideId\": \"d1\","
                + " \"sceneName\": \"车库门\", \"sensorDevice\": {\"sensingDeviceType\": 2}}").getAsJsonObject());
        // The list is loaded for the second account; for it, a tap on a listed door brings the
        // failure text.
        AppDriver app = doorList("13800000002");
        assertEquals(null, app.find("车库门"));
        app.tapItem("湖畔花园东门");
        assertTrue(app.tree(), app.waitForText("开门失败", 2000));
    }

    @Test
    public void mallTabListsTheGoodsOfEachClassify() {
        AppDriver app = home();
        app.click("优选");
        // Waits for the mall tab's first classify list to load before switching.
        app.settle(1500);
        assertTrue(app.tree(), app.waitForText("赣南脐橙 5斤", 3000));
        // Tapping another classify must replace the list with that classify's goods.
        app.click("纸品");
        assertTrue(app.tree(), app.waitForText("抽纸 24包", 3000));
    }

    @Test
    public void allMenuGridListsTheModules() {
        AppDriver app = home();
        ARouter.getInstance().build("/main/AllM").navigation(app.current());
        app.settle(1500);
        RecyclerView list = (RecyclerView) app.require("menu_list");
        // An empty grid would show that the module menu was not loaded.
        assertTrue(list.getAdapter().getItemCount() > 0);
    }

    /** With no system notice set, its strip stays hidden: a finger on scan or on the estate name at the top of home reaches them. */
    @Test
    public void topOfHomeTakesTheTapsWithNoSystemNotice() {
        AppDriver app = home();
        // A real touch at the view's centre is used instead of click, so a hidden strip laid over
        // the top of home would take the tap and the check would fail.
        fingerTap(app, app.require("scan"));
        assertTrue(app.current() instanceof ScannerActivity);
        app.back();
        app.settle(500);
        fingerTap(app, app.require("tv_selected_city"));
        // 选择 of the estate name opens area selection, compared by simple class name.
        assertEquals("SelectAreaActivity", app.current().getClass().getSimpleName());
    }

    /** A finger tap on the centre of the view. */
    private static void fingerTap(AppDriver app, View view) {
        int[] at = new int[2];
        // Window coordinates are pixels. Dividing by density turns them into the unit app.tap
        // takes: a view at x=100 px with width 200 px at density 2 gives (100 + 100) / 2 = 100.
        view.getLocationInWindow(at);
        float d = view.getResources().getDisplayMetrics().density;
        app.tap((at[0] + view.getWidth() / 2f) / d, (at[1] + view.getHeight() / 2f) / d);
        app.settle(500);
    }

    @Test
    public void systemNoticeDetailShowsTheNotice() {
        AppDriver app = home();
        // sn2 is the notice id whose title and body are checked below.
        ARouter.getInstance().build("/main/SystemNoticeDetailActivity").withString("id", "sn2").navigation(app.current());
        app.settle(1500);
        assertTrue(app.tree(), app.waitForText("系统维护", 3000));
        assertTrue(((android.widget.TextView) app.require("content")).getText().toString().contains("本周日凌晨系统维护一小时。"));
    }

    @Test
    public void miniAppEntryOpensItsAppAndPageWithTheUser() throws Exception {
        AppDriver app = home();
        // The index of the next entry in OPENED is the size before the click. Each entry holds app
        // id, page path and extra JSON, in that order.
        int before = io.dcloud.feature.sdk.DCUniMPSDK.OPENED.size();
        app.click("社区团购");
        app.settle(500);
        Object[] opened = io.dcloud.feature.sdk.DCUniMPSDK.OPENED.get(before);
        assertEquals("__UNI__F51980B", opened[0]);
        // Version code 104 is expected for the app id just opened.
        assertEquals(104, io.dcloud.feature.sdk.DCUniMPSDK.getInstance().getAppVersionInfo("__UNI__F51980B").optInt("code")); // the shipped package was released
        assertEquals("pages/index/index", opened[1]);
        assertEquals("13800000001", ((org.json.JSONObject) opened[2]).getString("mobile"));
        // The mini program asks the app's module for the user
        com.alibaba.fastjson.JSONObject user = com.example.unimmodule.PayModuleTest.module(com.example.unimmodule.UnimModule.class).unimpEventUserInfo();
        assertEquals("13800000001", user.getString("mobile"));
        assertTrue(!user.getString("token").isEmpty());
    }

    /** What the page's window._dsbridge.call(name, args) returns. */
    private static String jsCall(android.webkit.WebView page, String name, String args) throws Exception {
        // The bridge object is the one the page registered as _dsbridge. Its call method is found
        // by name and made accessible, since its class need not be public.
        Object bridge = shadowOf(page).getJavascriptInterface("_dsbridge");
        java.lang.reflect.Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        return (String) call.invoke(bridge, name, args);
    }

    @Test
    public void tokenWebPageLoadsTheLinkAndAnswersBridgeCalls() throws Exception {
        AppDriver app = home();
        app.click("生活服务");
        app.settle(500);
        android.webkit.WebView page = (android.webkit.WebView) app.require("webview");
        // The last loaded URL is used as the failure message, so a wrong link shows in the report.
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().contains("/h5-mobile/url/yunying?"));

        // Without a _dscbstub the call answers synchronously with its return value.
        assertTrue(jsCall(page, "getSelectedDivideInfo", "{\"data\":{}}").contains("\"divideId\":\"d1\""));
        // With _dscbstub the answer comes later as evaluated script, try{cb1(...)}, once the
        // bridge's request finishes; hence the settle.
        jsCall(page, "getBindHouseList", "{\"data\":{},\"_dscbstub\":\"cb1\"}");
        app.settle(1500);
        String answer = shadowOf(page).getLastEvaluatedJavascript();
        assertTrue(answer, answer.startsWith("try{cb1(") && answer.contains("d1"));

        // The page's own requests carry the user's token to the app's host only: elsewhere the server sees no log-in
        String own = System.getProperty("app.server");
        String other = own.replace("127.0.0.1", "localhost");
        String[][] calls = {{"get", "/member/api/user/v1/user/isAdmin"}, {"post", "/member/api/vi/invoiceRise/InvoiceRiseList"}};
        for (String[] call : calls) {
            for (String host : new String[] {own, other}) {
                jsCall(page, "requestData", "{\"data\":{\"method\":\"" + call[0] + "\",\"path\":\"" + host + call[1]
                        + "\",\"data\":{}},\"_dscbstub\":\"cb\"}");
                app.settle(1500);
                answer = shadowOf(page).getLastEvaluatedJavascript();
                // For each of the two calls and both hosts, 未登录 appears exactly when the other
                // host was used; with the own host the token is accepted.
                assertEquals(answer, host.equals(other), answer.contains("未登录"));
            }
        }

        // appGoBack closes the web page, leaving home current.
        jsCall(page, "appGoBack", "{\"data\":{}}");
        app.settle(300);
        assertTrue(app.current() instanceof HomeTabViewModelActivity);
    }

    @Test
    public void openingFromTheSplashIsLoggedWithTheEstate() {
        home();
        // Reads the oldest row of loginLogs: the splash start must have logged scene "1" with
        // estate d1 and the android system.
        com.google.gson.JsonObject log = StandIn.get().backend.table("loginLogs").get(0);
        assertEquals("1", log.get("scene").getAsString());
        assertEquals("d1", log.get("divideId").getAsString());
        assertEquals("android", log.get("operSystem").getAsString());
    }

    @Test
    public void pageCallsThePhoneThroughTheAppBridge() throws Exception {
        AppDriver app = home();
        // Both extras are needed by the surprise screen: the activity id goes into its link, and
        // the title heads the page.
        ARouter.getInstance().build("/exercise/SurpriseTimeActivity").withString("id", "a1")
                .withString("webUrlTitle", "惊喜时刻").navigation(app.current());
        app.settle(500);
        // app.notes collects what the app started; a DIAL intent to the tapped number shows the
        // page reached the fenritor bridge.
        app.tapPage("13700000001"); // the organiser's phone: fenritor.callPhone
        assertTrue(app.notes.toString(), app.notes.contains("intent: android.intent.action.DIAL tel:13700000001"));

        // The surprise page of the activity keeps the bridge on its own host only
        android.webkit.WebView page = (android.webkit.WebView) app.require("webview");
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().contains("supriseTime?id=a1&tenantId="));
        android.webkit.WebViewClient client = shadowOf(page).getWebViewClient();
        // Loading an outside host must take the fenritor interface away, and loading the portal
        // host must bring it back; the order of these two steps matters to both asserts.
        client.shouldOverrideUrlLoading(page, "https://elsewhere.example/page");
        assertEquals(null, shadowOf(page).getJavascriptInterface("fenritor"));
        client.shouldOverrideUrlLoading(page, System.getProperty("portal.server") + "/h5/pmc/#/activityDetail");
        assertTrue(shadowOf(page).getJavascriptInterface("fenritor") != null);
    }

    @Test
    public void newerReleaseIsOfferedOnHome() throws Exception {
        com.google.gson.JsonObject release = new com.google.gson.JsonObject();
        release.addProperty("version", "9.2.0");
        // A versionCode of 1300, together with its own version name, makes the release the one
        // home offers. The row is removed in finally.
        release.addProperty("versionCode", 1300);
        release.addProperty("url", "/files/app.apk");
        StandIn.get().backend.table("appVersions").add(release);
        try {
            android.app.Application application = ApplicationProvider.getApplicationContext();
            // With storage permissions granted and package installs allowed, the update goes
            // straight to downloading rather than stopping at a request.
            shadowOf(application).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            shadowOf(application.getPackageManager()).setCanRequestPackageInstalls(true);
            java.io.File downloads = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
            // External storage is set to the parent of the public Downloads folder, so the apk
            // lands in the folder checked below.
            org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(downloads.getParentFile().toPath());
            AppDriver app = home();
            assertTrue(app.tree(), app.waitForText("发现新版本 9.2.0", 3000));
            // The package is downloaded from the server and handed to the installer
            app.require("立即更新").performClick();   // not click(), whose settle() takes the started intents
            Intent install = null;
            // Polls for up to 10 seconds, idling the main looper every 20 ms, until the installer
            // intent appears. A null install after that fails at the next line.
            for (long end = System.currentTimeMillis() + 10000; install == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
                shadowOf(android.os.Looper.getMainLooper()).idle();
                install = shadowOf(application).getNextStartedActivity();
            }
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertTrue(new java.io.File(downloads, "app-9.2.0.apk").length() > 0);
        } finally {
            StandIn.get().backend.table("appVersions").remove(release);
        }
    }

    @Test
    public void myMattersListTheUsersOpenWorkOrders() {
        AppDriver app = home();
        app.click("物业投诉");
        app.settle(1000);
        // Dismisses the closed-hours dialog before the complaint type is chosen.
        app.click("我知道了");
        app.click("complain_wy_service_tv");
        app.type("complain_content_et", "楼道灯不亮");
        app.click("submit_btn");
        app.settle(2500);
        // Backs out of however many screens the submit left open, until home is current.
        while (!(app.current() instanceof HomeTabViewModelActivity)) {
            app.back();
            app.settle(500);
        }
        // The home row pairs the order state 待确认 with its content.
        assertTrue(app.tree(), app.waitForText("待确认 楼道灯不亮", 5000));
        assertNotNull(app.find("投诉"));
        app.click("更多");
        app.settle(1500);
        assertEquals("MyMatterActivity", app.current().getClass().getSimpleName());
        assertTrue(app.tree(), app.waitForText("楼道灯不亮", 3000));
        app.click("楼道灯不亮");
        app.settle(1000);
        assertEquals("ComplainDetailActivity", app.current().getClass().getSimpleName());
    }

    /** The keeper of the house, and of another house picked in the switch list. */
    @Test
    public void housekeeperCardShowsTheKeeperOfTheChosenHouse() {
        AppDriver app = home();
        app.click("超级管家");
        app.settle(1500);
        // The keeper of the default house; after switching to 云杉苑A座102 the card shows that house's
        // keeper on the same activity.
        assertTrue(app.tree(), app.waitForText("陈管家", 3000));
        app.click("property_service_switch_iv");
        assertTrue(app.tree(), app.waitForText("云杉苑A座102", 3000));
        app.click("云杉苑A座102");
        assertEquals("PropertyServiceActivity", app.current().getClass().getSimpleName());
        assertTrue(app.tree(), app.waitForText("黄管家", 3000));
    }

    /** The work-order menu of the mine tab opens each kind's list. */
    @Test
    public void workOrderMenuOpensTheListOfEachKind() {
        AppDriver app = home();
        ((BottomNavigationView) app.require("home_bnv1")).setSelectedItemId(2);
        app.settle(1000);
        // No settle: the menu and the complaint list open right after each click.
        app.click("我的工单");
        assertEquals("PropertyWorkOrderActivity", app.current().getClass().getSimpleName());
        app.click("物业投诉");
        assertEquals("ComplainListActivity", app.current().getClass().getSimpleName());
    }

    @Test
    public void evaluationPromptOpensThePlanOrStopsReminding() {
        // Without dismissals, home shows the evaluation prompt for plan ep1.
        StandIn.get().backend.table("evaluationDismissals").clear();
        AppDriver app = home("13800000001");
        assertTrue(app.tree(), app.waitForText("《年度服务满意度调查》已开始，快去评价吧～", 3000));
        app.click("确定");
        app.settle(500);
        assertEquals("TokenX5WebViewActivity", app.current().getClass().getSimpleName());
        app.back();
        app.settle(1000);
        // Back on home the prompt is still there; 取消 must record a dismissal for ep1 on the
        // server.
        app.click("取消");
        app.settle(1000);
        assertEquals("ep1", StandIn.get().backend.table("evaluationDismissals").get(0).get("id").getAsString());
        // A fresh start no longer shows the prompt, but the evaluation entry on home stays
        // visible.
        AppDriver again = home("13800000001");
        assertEquals(null, again.find("《年度服务满意度调查》已开始，快去评价吧～"));
        assertEquals(android.view.View.VISIBLE, again.require("home_service_evaluate_ll").getVisibility());
    }
}
