/*
 * Drives the complaint screens end to end and checks both the UI and the "orders" rows that the
 * StandIn backend ends up holding. Before each test the driver logs in through the login screen,
 * and screens are then opened by ARouter path. Class setup starts a fresh server and closes every
 * estate's office, and each create path first clicks 我知道了 right after the form opens. Server state
 * is shared by every test in the class, so each test tells its complaint apart by a content text
 * no other test uses. The helpers chain: create submits the form and finds the row, advanceOrder
 * moves it on at the server, openDetail opens it, and awaitingEvaluation with evaluate reach and
 * submit the evaluation.
 */
package com.fenritor.app.pmc.complain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;


import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.util.SPUtils;
import com.fenritor.app.pmc.AppDriver;
import com.fenritor.app.pmc.StandIn;
import com.fenritor.app.pmc.complain.core.ui.ComplainDetailActivity;
import com.fenritor.app.pmc.complain.core.ui.CreateComplainActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Complaints, from a logged-in start, opened by the paths the app's entries use. */
@RunWith(RobolectricTestRunner.class)
public class ComplainJobsTest {
    /**
     * Made fresh for each test in logIn; every helper acts on its top activity.
     */
    private AppDriver app;

    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
        // Must follow start, since it edits the new server's "divides" table.
        StandIn.closeOffices();
    }

    @Before
    public void logIn() {
        Context context = ApplicationProvider.getApplicationContext();
        // With the flag already false the agreement is skipped and launch lands on the login
        // screen.
        SPUtils.put(context, "KEY_SHOW_PRIVACY", false);
        app = new AppDriver();
        app.launch();
        app.type("login_phone", "13800000001");
        app.type("login_psd_edit", "Test@1234");
        app.click("login_btn");
        // Gives the login requests 2000 ms to finish before a test navigates.
        app.settle(2000);
    }

    @After
    public void tearDown() throws Exception {
        AppDriver.resetRouter();
    }

    /**
     * Navigates from the top activity, waits 1500 ms, and returns whatever is on top then, which
     * is not always the requested screen.
     */
    private Activity open(Postcard postcard) {
        postcard.navigation(app.current());
        app.settle(1500);
        return app.current();
    }

    /**
     * Keeps table order, so for a complaint and its repeat, index 0 is the first and index 1 the
     * repeat, as c4RepeatComplaintAfterALowScore relies on.
     */
    private static List<JsonObject> complaints(String content) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : StandIn.get().backend.table("orders")) {
            JsonObject d = o.getAsJsonObject("detail");
            if ("complain".equals(o.get("kind").getAsString()) && content.equals(d.get("F_ts_content").getAsString())) {
                out.add(o);
            }
        }
        return out;
    }

    /**
     * Returns null when the submit was refused and no row with this content exists.
     */
    private JsonObject create(String content) {
        assertTrue(open(ARouter.getInstance().build("/complain/CreateComplainActivity")) instanceof CreateComplainActivity);
        app.click("我知道了");
        app.click("complain_wy_service_tv");
        app.type("complain_content_et", content);
        app.click("submit_btn");
        app.settle(2500);
        List<JsonObject> found = complaints(content);
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * The detail takes the order's procInstId under KEY_PROINSTID and its taskId under taskId; the
     * same object is returned for chaining.
     */
    private JsonObject openDetail(JsonObject o) {
        open(ARouter.getInstance().build("/complain/ComplainDetailActivity")
                .withString("KEY_PROINSTID", o.get("procInstId").getAsString())
                .withString("taskId", o.get("taskId").getAsString()));
        app.settle(1000);
        return o;
    }

    /** A new complaint that the estate has handled, open on its detail screen at the evaluation. */
    private JsonObject awaitingEvaluation(String content, String handleResult) {
        JsonObject o = create(content);
        // Moving the order to "return_visit" with a handle result brings the detail to its
        // evaluation; the wait then allows up to 3000 ms for 响应迅速 to appear.
        StandIn.get().backend.advanceOrder(o.get("procInstId").getAsString(), "return_visit", handleResult);
        openDetail(o);
        assertTrue(app.waitForText("响应迅速", 3000));
        app.settle(1500);
        return o;
    }

    /** The user gives the stars and a tag, and submits the evaluation. */
    private void evaluate(int stars, String tag) {
        // The stars, then a tag, then the submit; the tag is clicked by its text.
        app.tapStars(stars);
        app.click(tag);
        app.click("evaluate_submit_btn");
        app.settle(1000);
    }

    @Test
    public void c1CreateComplaint() {
        JsonObject o = create("垃圾清运不及时");
        assertNotNull(o);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("投诉提交成功"));
        // With no place picked, the complaint is filed against the house d1-1-1-101.
        assertEquals("d1-1-1-101", o.getAsJsonObject("detail").get("F_ts_house_id").getAsString());
    }

    /** An estate picked in anonymous mode stays the complaint's place when anonymity is turned off again. */
    @Test
    public void c1AreaPickedAnonymouslyKeepsTheOldHouseOut() {
        assertTrue(open(ARouter.getInstance().build("/complain/CreateComplainActivity")) instanceof CreateComplainActivity);
        app.click("我知道了");
        // Anonymity is switched on here and off again at the second click, with an estate picked
        // in between; the expected result is no order and the toast 请选择房产.
        app.click("cb_notification");
        app.click("select_house_layout");
        app.settle(1500);
        app.pickShenzhenEstate("云杉苑");
        assertTrue(app.tree(), app.current() instanceof CreateComplainActivity);
        app.click("我知道了");
        app.click("cb_notification");
        app.click("complain_wy_service_tv");
        app.type("complain_content_et", "电梯经常停运");
        app.click("submit_btn");
        app.settle(2500);
        assertTrue(complaints("电梯经常停运").isEmpty());
        assertEquals("请选择房产", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void c1TypeAndStaffAreRequired() {
        open(ARouter.getInstance().build("/complain/CreateComplainActivity"));
        app.click("我知道了");
        app.type("complain_content_et", "保安态度差");
        app.click("submit_btn");
        // Checks run in this order: the type is checked first, then the staff member; each refused
        // submit toasts and sends nothing.
        assertEquals("请选择投诉类型", ShadowToast.getTextOfLatestToast());
        app.click("complain_wy_personnel_tv");
        app.click("submit_btn");
        assertEquals("请选择物业人员", ShadowToast.getTextOfLatestToast());
        assertTrue(complaints("保安态度差").isEmpty());
    }

    /** A staff member picked from a search replaces the one picked before: with the search cleared, one row is ticked. */
    @Test
    public void c1StaffPickedFromASearchReplacesTheEarlierPick() {
        open(ARouter.getInstance().build("/complain/CreateComplainActivity"));
        app.click("我知道了");
        app.click("complain_wy_personnel_tv");
        app.settle(1500);
        app.click("complain_select_personnel_layout");
        // 陈管家 is picked first; the list is then reopened, filtered by 刘, 刘师傅 picked, and reopened
        // with the search cleared.
        app.tapItem("陈管家");
        app.click("complain_select_personnel_layout");
        app.type("select_personnel_search_et", "刘");
        app.tapItem("刘师傅");
        app.click("complain_select_personnel_layout");
        android.widget.ListView list = (android.widget.ListView) app.require("select_personnel_list_lv");
        List<String> ticked = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.findViewById(com.fenritor.app.common.R.id.select_personnel_item_check_iv).getVisibility() == View.VISIBLE) {
                ticked.add(((android.widget.TextView) row.findViewById(com.fenritor.app.common.R.id.select_personnel_item_name_tv)).getText().toString());
            }
        }
        // Two staff rows are listed once the search is cleared, and only 刘师傅 is ticked.
        assertEquals(2, list.getChildCount());
        assertEquals(java.util.Collections.singletonList("刘师傅"), ticked);
    }

    @Test
    public void c2ListShowsTheComplaint() {
        create("绿化带有垃圾");
        open(ARouter.getInstance().build("/complain/ComplainListActivity"));
        assertTrue(app.waitForText("绿化带有垃圾", 3000));
        app.click("绿化带有垃圾");
        assertTrue(app.waitFor(ComplainDetailActivity.class) instanceof ComplainDetailActivity);
    }

    /** The detail shows who handles the complaint now, and 查看流程 lists the stored flow. */
    @Test
    public void c3DetailShowsFlowAndHandler() {
        JsonObject o = create("电梯异响");
        // At "dealing" the detail names the current handler, expected to be 陈管家.
        StandIn.get().backend.advanceOrder(o.get("procInstId").getAsString(), "dealing", "");
        openDetail(o);
        assertTrue(app.tree(), app.waitForText("电梯异响", 3000));
        assertTrue(app.tree(), app.waitForText("陈管家", 3000));
        app.click("查看流程");
        androidx.recyclerview.widget.RecyclerView steps = (androidx.recyclerview.widget.RecyclerView) app.require("handle_flow_path_list_rv");
        // getChildCount counts the rows laid out, here the one stored step.
        assertEquals(1, steps.getChildCount());
        assertNotNull(app.find("handle_flow_path_item_title_tv"));
    }

    @Test
    public void c4MiddleScoreOffersNoRepeat() {
        // A middle score of 3 closes the order, and no repeat link is offered.
        JsonObject o = awaitingEvaluation("快递柜满了", "已清理");
        evaluate(3, "响应一般");
        assertEquals("closed", o.get("state").getAsString());
        assertNull(app.find("evaluate_result_again_tv"));
    }

    /** An evaluation that the server refuses, here for an order that was closed meanwhile, tells the user why. */
    @Test
    public void c4RefusedEvaluationSaysWhy() {
        JsonObject o = awaitingEvaluation("楼道灯不亮", "已更换");
        // Closed after the detail opened, so the server refuses the evaluation submitted next.
        StandIn.get().backend.advanceOrder(o.get("procInstId").getAsString(), "closed", "");
        evaluate(3, "响应一般");
        String told = ShadowToast.getTextOfLatestToast();
        assertTrue(told, told != null && told.startsWith("任务不存在"));
    }

    /** After a low score, 再次投诉 opens the create screen with the earlier complaint, sent as its repeat. */
    @Test
    public void c4RepeatComplaintAfterALowScore() {
        JsonObject o = awaitingEvaluation("夜间施工噪音", "已劝导");
        // A score of 1 offers evaluate_result_again_tv, the link to complain again.
        evaluate(1, "态度差");
        app.click("evaluate_result_again_tv");
        assertTrue(app.waitFor(CreateComplainActivity.class) instanceof CreateComplainActivity);
        app.settle(1000);
        // The first complaint's F_ts_code is expected to show on the repeat's create screen.
        String code = o.getAsJsonObject("detail").get("F_ts_code").getAsString();
        assertTrue(app.tree(), app.waitForText(code, 3000));
        assertEquals("夜间施工噪音", ((android.widget.TextView) app.require("complain_content_et")).getText().toString());
        app.click("submit_btn");
        app.settle(2500);
        List<JsonObject> both = complaints("夜间施工噪音");
        assertEquals(2, both.size());
        JsonObject again = both.get(1).getAsJsonObject("detail");
        // The repeat row links back through original_id to the first complaint's procInstId, with
        // F_unsatisfy_version 1.
        assertEquals(o.get("procInstId").getAsString(), again.get("original_id").getAsString());
        assertEquals(1, again.get("F_unsatisfy_version").getAsInt());
    }

    @Test
    public void c5CreatedScreenOpensTheDetail() {
        JsonObject o = create("路灯不亮");
        // This screen takes the id under proInstId, not KEY_PROINSTID as the detail does.
        open(ARouter.getInstance().build("/complain/CreateSuccessActivity")
                .withString("proInstId", o.get("procInstId").getAsString()));
        app.click("right_btn");
        assertTrue(app.waitFor(ComplainDetailActivity.class) instanceof ComplainDetailActivity);
        assertTrue(app.waitForText("路灯不亮", 3000));
    }
}
