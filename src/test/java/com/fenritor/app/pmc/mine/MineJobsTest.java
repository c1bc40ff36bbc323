/*
 * Drives the mine screens under Robolectric against the StandIn server, started once for the class
 * without closing offices. Each test logs in through the login screen, opens its screen by ARouter
 * route through open(), and checks screens, toasts and the backend tables read through table().
 * ref, refByPhone and pick locate house bindings and drive NumberPicker dialogs. Several tests
 * change shared rows, and those that must leave them as found undo the change in finally blocks,
 * since the backend persists across tests.
 */
package com.fenritor.app.pmc.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.util.SPUtils;
import com.fenritor.app.pmc.AppDriver;
import com.fenritor.app.pmc.StandIn;
import com.fenritor.app.pmc.mine.core.ui.AboutUsActivity;
import com.fenritor.app.pmc.mine.core.ui.AddCarActivity;
import com.fenritor.app.pmc.mine.core.ui.AddHousePersonActivity;
import com.fenritor.app.pmc.mine.core.ui.ChangeNameActivity;
import com.fenritor.app.pmc.mine.core.ui.ManagerHouseActivity;
import com.fenritor.app.pmc.mine.core.ui.PersonalInfoActivity;
import com.fenritor.app.pmc.mine.core.ui.LogOffAccountActivity;
import com.fenritor.app.pmc.mine.core.ui.LogOffVerifyActivity;
import com.fenritor.app.pmc.mine.core.ui.MyCarActivity;
import com.fenritor.app.pmc.mine.core.ui.NotiflActivity;
import com.fenritor.app.pmc.mine.core.ui.SelectHouseActivity;
import com.fenritor.app.pmc.mine.core.ui.SettingActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Mine jobs through the real screens, after a login against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    /**
     * Replaced by logIn before each test.
     */
    private AppDriver app;

    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Before
    public void logIn() {
        Context context = ApplicationProvider.getApplicationContext();
        // Stored before launch so the privacy prompt does not come up over the login screen.
        SPUtils.put(context, "KEY_SHOW_PRIVACY", false);
        app = new AppDriver();
        app.launch();
        app.type("login_phone", "13800000001");
        app.type("login_psd_edit", "Test@1234");
        app.click("login_btn");
        // chooseTheCityThenTheEstate starts from the screen this login leaves, which it expects to
        // be SelectAreaActivity; other tests route on top of it.
        app.settle(2000);
    }

    @After
    public void tearDown() throws Exception {
        AppDriver.resetRouter();
    }

    /**
     * Navigates from the current activity and returns what is current after 1500 ms, which callers
     * assert when the screen class matters.
     */
    private Activity open(Postcard postcard) {
        postcard.navigation(app.current());
        app.settle(1500);
        return app.current();
    }

    private static List<JsonObject> table(String name) {
        // The list is the backend's own table, so adding or removing rows here changes what the
        // server answers.
        return StandIn.get().backend.table(name);
    }

    /**
     * First binding row for this house and member; rows without memberId are skipped. It returns
     * null when no row matches, so a missing binding fails with a NullPointerException at the
     * caller's get.
     */
    private static JsonObject ref(String houseId, String memberId) {
        for (JsonObject r : table("houseRefs")) {
            if (houseId.equals(r.get("houseId").getAsString()) && r.has("memberId") && memberId.equals(r.get("memberId").getAsString())) {
                return r;
            }
        }
        return null;
    }


    /** With location refused, the user picks the city, finds it by pinyin, then the estate. */
    @Test
    public void chooseTheCityThenTheEstate() {
        assertTrue(app.tree(), app.waitFor(com.fenritor.app.pmc.mine.core.ui.SelectAreaActivity.class)
                instanceof com.fenritor.app.pmc.mine.core.ui.SelectAreaActivity);
        app.click("切换城市");
        // Agreeing to the location prompt and then refusing the permissions sends the user to the
        // city list instead of locating.
        app.click("同意");
        app.answerPermissions(false);
        // Each refused permission (fine and coarse location) opens the city list once.
        app.back();
        assertTrue(app.current() instanceof com.fenritor.app.pmc.main.core.ui.SelectCityActivity);
        // Pinyin search narrows the list so 深圳市 can be tapped.
        app.type("et_search", "shen");
        app.click("深圳市");
        app.settle(1000);
        assertTrue(app.tree(), app.waitForText("云杉苑", 3000));

        app.click("湖畔花园");
        assertTrue(app.tree(), app.waitFor(com.fenritor.app.pmc.main.core.ui.HomeTabViewModelActivity.class)
                instanceof com.fenritor.app.pmc.main.core.ui.HomeTabViewModelActivity);
        // The estate picked on screen must become the one UserServiceManager holds.
        assertEquals("d1", com.fenritor.app.pmc.user.core.UserServiceManager.getInstance().getDivideModel().getDivideId());
    }

    /** The car list comes from the server; a new plate is added and shows on return. */
    @Test
    public void carsListAndAddCar() {
        assertTrue(open(ARouter.getInstance().build("/mine/MyCarActivity")) instanceof MyCarActivity);
        assertTrue(app.waitForText("粤B12345", 5000));
        app.click("add_car");
        // waitFor returns the current activity once it is of the given class.
        assertTrue(app.waitFor(AddCarActivity.class) instanceof AddCarActivity);
        app.type("car_num", "粤B54321");
        app.click("submit");
        app.settle(2000);
        assertTrue(app.waitFor(MyCarActivity.class) instanceof MyCarActivity);
        boolean stored = false;
        // Any row in cars carrying the new plate counts; its position in the table does not
        // matter.
        for (JsonObject c : table("cars")) {
            stored |= "粤B54321".equals(c.get("carCode").getAsString());
        }
        assertTrue(stored);
    }

    /** The plate rule: fewer than six characters is refused before anything is sent. */
    @Test
    public void aShortPlateIsRefused() {
        // Counted first so the check below can show that no car was sent.
        int before = table("cars").size();
        assertTrue(open(ARouter.getInstance().build("/mine/AddCarActivity")) instanceof AddCarActivity);
        // "粤B123" is 5 characters (粤, B, 1, 2, 3), one short of the six the rule needs.
        app.type("car_num", "粤B123");
        app.click("submit");
        app.settle(500);
        assertEquals("请输入正确的车牌号", ShadowToast.getTextOfLatestToast());
        assertEquals(before, table("cars").size());
        assertTrue(app.current() instanceof AddCarActivity);
    }

    /** Settings lead to the notification switch, which keeps its choice. */
    @Test
    public void settingsNotificationSwitch() {
        assertTrue(open(ARouter.getInstance().build("/mine/SettingActivity")) instanceof SettingActivity);
        app.click("ll_notifl");
        assertTrue(app.waitFor(NotiflActivity.class) instanceof NotiflActivity);
        // The switch starts selected, matching the default true of KEY_NOTIFY when nothing is
        // stored.
        assertTrue(app.require("iv_switch").isSelected());
        app.click("iv_switch");
        // The click stores false at once; the default true passed here would be returned only if
        // nothing had been stored.
        assertEquals(false, SPUtils.get(app.current(), NotiflActivity.KEY_NOTIFY, true));
        assertTrue(!app.require("iv_switch").isSelected());
    }

    /** Closing the account needs the consent box before the SMS step. */
    @Test
    public void logOffNeedsConsentThenVerifies() {
        assertTrue(open(ARouter.getInstance().build("/mine/SettingActivity")) instanceof SettingActivity);
        app.click("ll_log_off");
        assertTrue(app.waitFor(LogOffAccountActivity.class) instanceof LogOffAccountActivity);
        app.click("bt_next");
        // The first tap without the consent box checked stays on the screen with this toast.
        assertEquals("请先阅读并同意注销须知", ShadowToast.getTextOfLatestToast());
        app.click("cb_agree");
        app.click("bt_next");
        assertTrue(app.waitFor(LogOffVerifyActivity.class) instanceof LogOffVerifyActivity);
        // The verify screen shows the logged-in phone that the SMS step will use.
        assertEquals("13800000001", ((TextView) app.require("cancel_verify_phone_tv")).getText().toString());
    }

    /** About us shows the version and opens the licence page and the user agreement. */
    @Test
    public void aboutUsShowsVersion() {
        assertTrue(open(ARouter.getInstance().build("/mine/AboutUsActivity")) instanceof AboutUsActivity);
        // The label is "v" followed by the version name read from the package.
        assertEquals("v" + com.fenritor.app.base.util.DeviceUtil.getVersionName(app.current()), ((TextView) app.require("tv_version")).getText().toString());
        app.click("ll_licence_info");
        assertTrue(app.waitFor(com.fenritor.app.pmc.mine.core.ui.CertifiCateActivity.class) instanceof com.fenritor.app.pmc.mine.core.ui.CertifiCateActivity);
        // Back to About us before opening the user agreement.
        app.back();
        app.click("ll_service");
        assertTrue(app.tree(), app.tree().contains("欢迎使用本应用的社区服务"));
    }

    /**
     * Finds the picker of the dialog just opened, sets its value to index and confirms with 确定.
     */
    private void pick(int index) {
        android.widget.NumberPicker picker = null;
        // Every window root is searched, so a picker inside a dialog window is found. The search
        // is breadth first, and once a picker is found later roots are not walked.
        for (android.view.View root : AppDriver.roots()) {
            java.util.ArrayDeque<android.view.View> q = new java.util.ArrayDeque<>();
            q.add(root);
            while (!q.isEmpty() && picker == null) {
                android.view.View v = q.poll();
                if (v instanceof android.widget.NumberPicker) picker = (android.widget.NumberPicker) v;
                if (v instanceof android.view.ViewGroup) {
                    for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) q.add(((android.view.ViewGroup) v).getChildAt(i));
                }
            }
        }
        // With no picker in any window, picker is still null here and the test fails.
        picker.setValue(index);
        app.click("确定");
        app.settle(300);
    }



    /**
     * First binding row with this phone; every row in houseRefs is expected to carry cellphone.
     */
    private static JsonObject refByPhone(String phone) {
        for (JsonObject r : table("houseRefs")) {
            if (phone.equals(r.get("cellphone").getAsString())) return r;
        }
        return null;
    }

    /** Opens the owner's house management from the house list, as the app does. */
    private static class HouseModelHolder {
        static void open(MineJobsTest t) {
            assertTrue(t.open(ARouter.getInstance().build("/mine/SelectHouseActivity")) instanceof SelectHouseActivity);
            assertTrue(t.app.waitForText("湖畔花园", 5000));
            // Taps the first card_view that click finds, which must be the owner's house in 湖畔花园.
            t.app.click("card_view");
            assertTrue(t.app.waitFor(ManagerHouseActivity.class) instanceof ManagerHouseActivity);
        }
    }

    /** A new name is saved on the server and shown on return. */
    @Test
    public void personalInfoChangeName() {
        assertTrue(open(ARouter.getInstance().build("/mine/PersonalInfoActivity")) instanceof PersonalInfoActivity);
        assertTrue(app.waitForText("张三", 5000));
        app.click("account_name_rl");
        assertTrue(app.waitFor(ChangeNameActivity.class) instanceof ChangeNameActivity);
        // The save action is tv_right_title in the title bar, after which the app returns to the
        // info screen.
        app.type("et_edit", "张三丰");
        app.click("tv_right_title");
        assertTrue(app.waitFor(PersonalInfoActivity.class) instanceof PersonalInfoActivity);
        assertTrue(app.waitForText("张三丰", 5000));
        // Only the account with userId m1 is checked; the other accounts are left as they are.
        for (JsonObject a : table("accounts")) {
            if ("m1".equals(a.get("userId").getAsString())) assertEquals("张三丰", a.get("fullname").getAsString());
        }
    }

    /** The house list shows each bound house; another one is made the default on the server. */
    @Test
    public void myHousesAndSetDefault() {
        assertTrue(open(ARouter.getInstance().build("/mine/SelectHouseActivity")) instanceof SelectHouseActivity);
        assertTrue(app.tree(), app.waitForText("1栋101", 5000));
        // 租户 shows that the list includes a binding held as tenant, not only the owned house.
        assertTrue(app.tree(), app.waitForText("租户", 1000));
        app.click("设为默认");
        app.settle(2000);
        try {
            // The binding of d2-A-1-102 became the default and d1-1-1-101 lost it.
            assertEquals("1", ref("d2-A-1-102", "m1").get("isDefault").getAsString());
            assertEquals("0", ref("d1-1-1-101", "m1").get("isDefault").getAsString());
        } finally {
            // Put back whatever the asserts found, so other tests see d1-1-1-101 as m1's default
            // again.
            ref("d2-A-1-102", "m1").addProperty("isDefault", "0");
            ref("d1-1-1-101", "m1").addProperty("isDefault", "1");
        }
    }

    /** The owner's members are listed; a family member is added with a relation and shows up. */
    @Test
    public void householdMembersAddFamily() {
        HouseModelHolder.open(this);
        // The house's existing member must be listed before one is added.
        assertTrue(app.tree(), app.waitForText("王芳", 3000));
        app.click("add_person");
        assertTrue(app.waitFor(AddHousePersonActivity.class) instanceof AddHousePersonActivity);
        app.type("add_person_name_et", "李四");
        app.click("ll_identity");
        // Picker index 0 for identity and index 1 for relation are stored on the server as
        // relation "family" and correlation "child", as the asserts below require.
        pick(0);
        app.click("line_relation");
        pick(1);
        app.type("add_person_phone_et", "13900000009");
        app.click("bt_submit");
        assertTrue(app.waitFor(ManagerHouseActivity.class) instanceof ManagerHouseActivity);
        assertTrue(app.tree(), app.waitForText("李四", 3000));
        // The new member is found by its phone, since no id is known before the submit.
        JsonObject added = refByPhone("13900000009");
        assertEquals("family", added.get("relation").getAsString());
        assertEquals("child", added.get("correlation").getAsString());
    }

    /** Feedback needs a photo; once sent it is listed with its state. */
    @Test
    public void feedbackWithPhotoIsListed() throws Exception {
        assertTrue(open(ARouter.getInstance().build("/mine/FeedBackActivity")) instanceof com.fenritor.app.pmc.mine.core.ui.FeedBackActivity);
        app.type("feed_back_et", "希望增加夜间客服");
        app.click("bt_submit");
        // A submit without a photo is refused with this toast.
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        android.view.View tile = app.require("layout_add");
        // The tile must be visible and laid out with height, or a click would reach nothing a user
        // could see.
        assertTrue("the add-photo tile shows", tile.isShown() && tile.getHeight() > 0);
        app.click("layout_add");
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = org.robolectric.Shadows.shadowOf(app.current()).getNextStartedActivityForResult();
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // The picker is started as a GET_CONTENT request with request code 103, which pickPhoto
        // answers.
        assertEquals(103, picker.requestCode);
        app.pickPhoto(app.current());
        app.click("bt_submit");
        app.settle(2500);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        app.click("tv_right_title");
        assertTrue(app.waitFor(com.fenritor.app.pmc.mine.core.ui.FeedBackListActivity.class) instanceof com.fenritor.app.pmc.mine.core.ui.FeedBackListActivity);
        assertTrue(app.tree(), app.waitForText("希望增加夜间客服", 3000));
        assertTrue(app.tree(), app.waitForText("待处理", 1000));
        // the row opens its detail, with how the office handled it
        JsonObject handled = new JsonObject();
        handled.addProperty("content", "已安排夜间值班");
        handled.addProperty("createTime", "2024-06-01 20:00:00");
        // The handling note goes onto the last feedback row, the one just sent, so its detail
        // shows it.
        table("feedback").get(table("feedback").size() - 1).getAsJsonArray("handleList").add(handled);
        app.click("希望增加夜间客服");
        assertTrue(app.waitFor(com.fenritor.app.pmc.mine.core.ui.FeedBackDetailActivity.class) instanceof com.fenritor.app.pmc.mine.core.ui.FeedBackDetailActivity);
        assertTrue(app.tree(), app.waitForText("已安排夜间值班", 3000));
        assertEquals("希望增加夜间客服", ((TextView) app.require("tv_content")).getText().toString());
    }

    /** An owner picks building and house, gives the hidden digits of the reserved phone and its SMS code. */
    @Test
    public void bindAHouseAsOwner() {
        com.fenritor.app.library.member.model.DivideModel divide = new com.fenritor.app.library.member.model.DivideModel("d1", "湖畔花园", null);
        divide.setDivideId("d1");
        // The screen needs the estate passed in as a serializable extra under KEY_SELECTED_DIVIDE.
        open(ARouter.getInstance().build("/mine/SelectUnitBuildHouseActivity").withSerializable("KEY_SELECTED_DIVIDE", divide));
        app.tapItem("1栋");
        app.tapItem("2单元201");
        assertTrue(app.waitFor(com.fenritor.app.pmc.mine.core.ui.ProprietorBindingActivity.class) instanceof com.fenritor.app.pmc.mine.core.ui.ProprietorBindingActivity);
        app.type("name", "赵六");
        app.click("身份");
        pick(0);
        // Three digits leave the code button disabled; the fourth, typed at 935, enables it.
        for (int d = 0; d < 3; d++) app.type("proprietor_phone_et", "0");
        assertTrue("the code button waits for all four hidden digits", !app.require("get_sms").isEnabled());
        app.type("proprietor_phone_et", "0");
        app.click("get_sms");
        // The code is read from what the backend sent to the reserved phone, and typed into the
        // form.
        app.type("sms", StandIn.get().backend.lastSmsCode("13900000004"));
        app.click("btn_right");
        app.settle(1500);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // A successful binding writes an owner relation for m1 on house d1-1-2-201.
        assertEquals("owner", ref("d1-1-2-201", "m1").get("relation").getAsString());
    }

    /** A building with no houses yet shows the empty view, and no building tile is left to tap as a house. */
    @Test
    public void aBuildingWithNoHousesLeavesNoTiles() {
        JsonObject building = new JsonObject();
        building.addProperty("id", "d1-3");
        building.addProperty("divideId", "d1");
        building.addProperty("buildingCode", "3");
        building.addProperty("buildingName", "3栋");
        // A floor count of 0 gives the building no houses.
        building.addProperty("floorCount", "0");
        building.addProperty("tenantId", "1001");
        building.addProperty("buildingNamePinyin", "sandong");
        building.addProperty("buildNameFirstPinyin", "S");
        table("buildings").add(building);
        try {
            com.fenritor.app.library.member.model.DivideModel divide = new com.fenritor.app.library.member.model.DivideModel("d1", "湖畔花园", null);
            divide.setDivideId("d1");
            open(ARouter.getInstance().build("/mine/SelectUnitBuildHouseActivity").withSerializable("KEY_SELECTED_DIVIDE", divide));
            app.tapItem("3栋");
            assertTrue(app.require("build_house_empty_layout").isShown());
            // The grid adapter holds zero items, so no building tile is left in it to be tapped as
            // a house.
            assertEquals(0, ((android.widget.GridView) app.require("gv")).getAdapter().getCount());
        } finally {
            // Removed in finally so later tests do not list the extra building.
            table("buildings").remove(building);
        }
    }

    /** An unverified binding is confirmed with the SMS code sent to the member's phone. */
    @Test
    public void unverifiedBindingIsConfirmedBySms() {
        JsonObject pending = new JsonObject();
        pending.addProperty("id", "r9");
        pending.addProperty("houseId", "d1-1-2-202");
        pending.addProperty("memberId", "m1");
        pending.addProperty("cellphone", "13800000001");
        pending.addProperty("relation", "tenant");
        pending.addProperty("state", "unverified");
        // An unverified tenant binding for m1, with id r9, which the route below targets.
        table("houseRefs").add(pending);
        com.fenritor.app.library.member.net.request.CheckNumRequest send = new com.fenritor.app.library.member.net.request.CheckNumRequest();
        send.setPhone("13800000001");
        com.fenritor.app.library.core.api.MemberService members = com.fenritor.app.library.core.api.ServiceManager.Companion.obtain().getService("member");
        // The code is requested through the member service directly, and await blocks until its
        // callback, so a code exists before the screen opens.
        AppDriver.<Object>await(cb -> members.sendVerifyCodeSMS(send, cb));
        // The screen takes the phone, the binding id and the tenant under the key teantId.
        open(ARouter.getInstance().build("/mine/TrsPasswordActivity").withString("KEY_PHONE", "13800000001").withString("id", "r9").withString("teantId", "1001"));
        // Typing the code starts verification; there is no submit tap.
        app.type("se_trans_pwd_confirm", StandIn.get().backend.lastSmsCode("13800000001"));
        app.settle(1500);
        assertEquals("验证成功,开始体验之旅", ShadowToast.getTextOfLatestToast());
        // pending is the object added to houseRefs above, so its state shows what the server did
        // with the binding.
        assertEquals("verified", pending.get("state").getAsString());
    }

    /** The work-order screen opens the repair list (indoor). */
    @Test
    public void myWorkOrderOpensTheLists() {
        open(ARouter.getInstance().build("/mine/MyWorkOrderActivity"));
        app.click("iv_repair");
        // iv_repair opens the repair list.
        assertTrue(app.waitFor(com.fenritor.app.pmc.repair.core.ui.RepairListActivity.class) instanceof com.fenritor.app.pmc.repair.core.ui.RepairListActivity);
    }

    /** The verify and property-phone screens, which nothing links to, open from their routes. */
    @Test
    public void verifyAndPropertyPhoneScreensOpen() {
        // Each route must land on its own class: they are opened one after the other, and open
        // returns whatever is current.
        assertTrue(open(ARouter.getInstance().build("/mine/SelectVerifyHouseActivity")) instanceof com.fenritor.app.pmc.mine.core.ui.SelectVerifyHouseActivity);
        assertTrue(open(ARouter.getInstance().build("/mine/SelectWuYePhoneActivity")) instanceof com.fenritor.app.pmc.mine.core.ui.SelectWuYePhoneActivity);
    }
}
