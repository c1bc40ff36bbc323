/*
 * Drives the inquiry screens end to end under Robolectric. A StandIn server is started once for
 * the class with its offices closed, each test logs in through the real login screen, and screens
 * are opened from ARouter postcards in the way the app's own entries open them. Results are
 * checked on screen (toasts, texts, activity classes) and in the backend's orders table, where
 * inquiry() finds a created order by its kind and content. ARouter is reset after every test, so
 * each test's login starts from a fresh router.
 */
package com.fenritor.app.pmc.inquiry;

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
import com.fenritor.app.pmc.inquiry.ui.CreateInquiryActivity;
import com.fenritor.app.pmc.inquiry.ui.InquiryDetailActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Inquiries, from a logged-in start, opened by the paths the app's entries use. */
@RunWith(RobolectricTestRunner.class)
public class InquiryJobsTest {
    /**
     * Replaced by logIn before every test, so a test never drives the previous test's screens.
     */
    private AppDriver app;

    @BeforeClass
    public static void server() throws Exception {
        // The server outlives single tests, so rows one test adds to its tables are still there
        // for the next.
        StandIn.start();
        // With offices closed, the inquiry form opens behind a closed-hours dialog, which is why
        // every form step below first taps 我知道了.
        StandIn.closeOffices();
    }

    @Before
    public void logIn() {
        Context context = ApplicationProvider.getApplicationContext();
        // Stored before launch so the app reads the flag while starting and the login screen is
        // not covered by the privacy prompt.
        SPUtils.put(context, "KEY_SHOW_PRIVACY", false);
        app = new AppDriver();
        app.launch();
        app.type("login_phone", "13800000001");
        app.type("login_psd_edit", "Test@1234");
        app.click("login_btn");
        // Gives the login round trip time to finish, so the screen that open() navigates from is
        // the one reached after login.
        app.settle(2000);
    }

    @After
    public void tearDown() throws Exception {
        AppDriver.resetRouter();
    }

    /**
     * Navigates from whatever activity is current, so the new screen stacks on it. It returns the
     * activity current after settling, which is not necessarily the routed one; callers assert its
     * class when that matters.
     */
    private Activity open(Postcard postcard) {
        postcard.navigation(app.current());
        app.settle(1500);
        return app.current();
    }

    /**
     * Scans the orders table for the first row whose kind is "enquiry" and whose detail.wx_content
     * equals the text, and returns null when nothing matches. Every row it passes is expected to
     * carry kind and detail.
     */
    private static JsonObject inquiry(String content) {
        for (JsonObject o : StandIn.get().backend.table("orders")) {
            JsonObject d = o.getAsJsonObject("detail");
            if ("enquiry".equals(o.get("kind").getAsString()) && content.equals(d.get("wx_content").getAsString())) {
                return o;
            }
        }
        return null;
    }

    /**
     * Shared form path: asserts that the create route lands on CreateInquiryActivity, dismisses
     * the dialog, types the text and submits. It returns the stored order, or null when the form
     * refused to send.
     */
    private JsonObject create(String content) {
        assertTrue(open(ARouter.getInstance().build("/inquiry/CreateInquiryActivity")) instanceof CreateInquiryActivity);
        app.click("我知道了");
        app.type("complain_content_et", content);
        app.click("submit_btn");
        app.settle(2500);
        // 2500 ms of settling before the lookup lets the submit request reach the backend first.
        return inquiry(content);
    }

    @Test
    public void j29CreateInquiry() {
        JsonObject o = create("物业费包含哪些项目");
        assertNotNull(o);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("咨询提交成功"));
        // d1-1-1-101 is member m1's default binding in houseRefs (MineJobsTest restores exactly
        // that row), so a plain inquiry is filed against the default house.
        assertEquals("d1-1-1-101", o.getAsJsonObject("detail").get("wx_house_id").getAsString());
    }

    /** An estate picked in anonymous mode stays the order's place when anonymity is turned off again. */
    @Test
    public void j29AreaPickedAnonymouslyKeepsTheOldHouseOut() {
        assertTrue(open(ARouter.getInstance().build("/inquiry/CreateInquiryActivity")) instanceof CreateInquiryActivity);
        app.click("我知道了");
        // The first tap turns on the mode the doc comment calls anonymous; the tap at 104 turns it
        // off again.
        app.click("cb_notification");
        app.click("select_house_layout");
        app.settle(1500);
        app.pickShenzhenEstate("云杉苑");
        assertTrue(app.tree(), app.current() instanceof CreateInquiryActivity);
        // Returning from the estate picker brings the closed-hours dialog back, so it is dismissed
        // a second time.
        app.click("我知道了");
        app.click("cb_notification");
        app.type("complain_content_et", "快递柜在哪里");
        app.click("submit_btn");
        app.settle(2500);
        // Both checks together show the refusal: no order row was written, and the form asks for a
        // house, because the estate picked earlier did not count as one.
        assertNull(inquiry("快递柜在哪里"));
        assertEquals("请选择房产", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j29ContentIsRequired() {
        open(ARouter.getInstance().build("/inquiry/CreateInquiryActivity"));
        app.click("我知道了");
        // No text was typed. There is no settle after the click, so the prompt is a local check
        // raised before any request.
        app.click("submit_btn");
        assertEquals("请输入问询内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j30ListThenDetail() {
        // The inquiry is created first, so the list has a row with this text to show and to tap.
        create("停车位怎么办理");
        open(ARouter.getInstance().build("/inquiry/InquiryListActivity"));
        assertTrue(app.waitForText("停车位怎么办理", 3000));
        app.click("停车位怎么办理");
        app.settle(1000);
        assertTrue(app.current() instanceof InquiryDetailActivity);
        assertTrue(app.waitForText("停车位怎么办理", 3000));
        // The order was never advanced, so its detail offers no evaluation button.
        assertNull(app.find("detail_go_evaluation_btn"));
    }


    /** An answered inquiry is rated from its detail and closes. */
    @Test
    public void j31RateAnAnsweredInquiry() {
        JsonObject o = create("垃圾分类时间");
        // Moves the order's process to the return_visit step with an answer text, which the detail
        // then shows as ratable.
        StandIn.get().backend.advanceOrder(o.get("procInstId").getAsString(), "return_visit", "每天早晚两次");
        // The detail route takes both the process instance id and the task id, read from the order
        // row found by create().
        open(ARouter.getInstance().build("/inquiry/InquiryDetailActivity").withString("KEY_PROINSTID", o.get("procInstId").getAsString())
                .withString("taskId", o.get("taskId").getAsString()));
        // 响应迅速 is one of the rating tags; its presence shows that the rating form was laid out.
        assertTrue(app.tree(), app.waitForText("响应迅速", 3000));
        app.tapStars(3);
        app.click("响应一般");
        app.click("evaluate_submit_btn");
        app.settle(1000);
        // o is the object create() returned earlier and is not looked up again after the rating.
        assertEquals("closed", o.get("state").getAsString());
    }
}
