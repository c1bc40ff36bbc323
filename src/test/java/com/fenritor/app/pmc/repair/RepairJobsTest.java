/*
 * End-to-end Robolectric tests of the repair screens. Each test logs in through the real login
 * screen, opens repair pages by their ARouter paths, and drives them with AppDriver by view id or
 * visible text. It then checks the orders that the StandIn backend stored in its "orders" table.
 * The backend starts once for the class, so orders from earlier tests stay in the table. For that
 * reason each test files its repair under its own content text, which the order() lookup uses to
 * find it. State changes are read from order objects fetched before the action, so the tests
 * expect the table to hand out the live rows the backend updates.
 */
package com.fenritor.app.pmc.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.util.SPUtils;
import com.fenritor.app.pmc.AppDriver;
import com.fenritor.app.pmc.StandIn;
import com.fenritor.app.pmc.repair.core.ui.CreateIndoorRepairActivity;
import com.fenritor.app.pmc.repair.core.ui.CreateOutdoorRepairActivity;
import com.fenritor.app.pmc.repair.core.ui.RepairDetailActivity;
import com.fenritor.app.pmc.repair.core.ui.RepairListActivity;
import com.google.gson.JsonObject;

import android.content.pm.PackageInfo;
import androidx.test.platform.app.InstrumentationRegistry;
import com.fenritor.app.pmc.repair.core.ui.RepairPayActivity;
import com.fenritor.app.pmc.repair.core.ui.RepairPayQueryActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Repairs, from a logged-in start, opened by the paths the app's entries use. */
@RunWith(RobolectricTestRunner.class)
public class RepairJobsTest {
    /**
     * Rebuilt in logIn before every test; every helper below drives the screen this driver
     * currently has on top.
     */
    private AppDriver app;

    @BeforeClass
    public static void server() throws Exception {
        // Runs once before any test, so all tests share one backend and its tables keep rows
        // between tests.
        StandIn.start();
        StandIn.closeOffices();
    }

    @Before
    public void logIn() {
        Context context = ApplicationProvider.getApplicationContext();
        // Written before launch() so the app already finds the value when its first screen starts.
        SPUtils.put(context, "KEY_SHOW_PRIVACY", false);
        app = new AppDriver();
        app.launch();
        app.type("login_phone", "13800000001");
        app.type("login_psd_edit", "Test@1234");
        app.click("login_btn");
        // Gives the login request time to finish before a test opens any repair page.
        app.settle(2000);
    }

    @After
    public void tearDown() throws Exception {
        // Each test's launch builds fresh routes, so the router is reset after every test, whether
        // it passed or failed.
        AppDriver.resetRouter();
    }

    /**
     * Navigates from whatever activity is on top, waits 1.5 s, and returns the new top activity.
     * If the route failed to open, that is still the old page, so callers that care check the type
     * with instanceof.
     */
    private Activity open(Postcard postcard) {
        postcard.navigation(app.current());
        app.settle(1500);
        return app.current();
    }

    private static List<JsonObject> orders() {
        return StandIn.get().backend.table("orders");
    }

    /**
     * Returns the first order whose detail.bx_content equals the text exactly, skipping orders
     * without that field. It returns null when none match, which the tests use to prove that a
     * failed submit stored nothing.
     */
    private static JsonObject order(String content) {
        for (JsonObject o : orders()) {
            JsonObject d = o.getAsJsonObject("detail");
            if (d.has("bx_content") && content.equals(d.get("bx_content").getAsString())) {
                return o;
            }
        }
        return null;
    }

    /** An outdoor repair created as the user does it; returns the stored order. */
    private JsonObject createOutdoor(String content) {
        assertTrue(open(ARouter.getInstance().build("/repair/CreateOutdoorRepairActivity")) instanceof CreateOutdoorRepairActivity);
        // The create page opens with a notice dialog, which is closed by its button text before
        // the content field is typed into.
        app.click("我知道了");
        app.type("complain_content_et", content);
        app.click("submit_btn");
        // Waits 2.5 s for the submit round trip; if nothing was stored in that time, the returned
        // order is null.
        app.settle(2500);
        return order(content);
    }

    /**
     * Only rows of member m1 are touched: the matching house gets isDefault "1" and each of m1's
     * other houses gets "0". For example, "d2-A-1-102" marks that row and clears "d1-1-1-101".
     */
    private void setDefaultHouse(String houseId) {
        for (JsonObject r : StandIn.get().backend.table("houseRefs")) {
            if ("m1".equals(r.get("memberId").getAsString())) {
                r.addProperty("isDefault", houseId.equals(r.get("houseId").getAsString()) ? "1" : "0");
            }
        }
    }

    private static View shown(Activity a, String text) {
        java.util.ArrayList<View> out = new java.util.ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        return out.isEmpty() ? null : out.get(0);
    }

    private static int rows(Activity list) {
        RecyclerView rv = list.findViewById(R.id.repair_list);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Native graphics, as the start command runs: the photos go through the real watermark code. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void r1IndoorRepairWithCategoryAndPhoto() throws Exception {
        setDefaultHouse("d2-A-1-102");   // an estate without the service-product page
        // The indoor category page; tapping a category row moves on to the create page.
        open(ARouter.getInstance().build("/repair/IndoorRepairActivity"));
        app.tapItem("水管漏水");
        Activity create = app.waitFor(CreateIndoorRepairActivity.class);
        assertTrue(create instanceof CreateIndoorRepairActivity);
        app.settle(1000);
        app.click("我知道了");
        // Opens the appointment-time picker and confirms its preselected value, which is why
        // bx_appoint_time is checked as non-empty below.
        app.click("subscribe_time_cv");
        app.click("确定");
        app.type("complain_content_et", "厨房水管漏水");
        // Adds two photos. Only the first pass answers the consent dialog and the runtime
        // permission prompt; once granted, the second pass goes straight to the picker.
        for (int i = 0; i < 2; i++) {
            app.click("layout_add");
            if (i == 0) {
                app.click("同意");
                app.answerPermissions(true);
            }
            app.pickPhoto(create);
        }
        RecyclerView photos = create.findViewById(R.id.complain_img_rv);
        assertEquals("two thumbnails and the add tile", 3, photos.getChildCount());
        app.click("submit_btn");
        // A longer wait than plain submits, since both photos are run through the watermarking
        // before upload.
        app.settle(3000);

        JsonObject d = order("厨房水管漏水").getAsJsonObject("detail");
        assertEquals("水管漏水", d.get("bx_cate_lv3").getAsString());
        // The category tapped in the list is stored as the level-3 category, and the house id
        // comes from setDefaultHouse above.
        assertEquals("engineering", d.get("line_key").getAsString());
        assertEquals("d2-A-1-102", d.get("bx_house_id").getAsString());
        assertFalse(d.get("bx_appoint_time").getAsString().isEmpty());
        // bx_attachment holds a JSON array serialised as a string, so it is parsed before
        // counting: one entry per picked photo.
        assertEquals(2, com.google.gson.JsonParser.parseString(d.get("bx_attachment").getAsString()).getAsJsonArray().size());
        assertTrue(create.isFinishing());

        // the order's detail shows the stored photos
        JsonObject o = order("厨房水管漏水");
        // The detail page needs both the process instance id and the task id of the stored order,
        // plus the area id.
        Activity detail = open(ARouter.getInstance().build("/repair/RepairDetailActivity").withString("KEY_PROINSTID", o.get("procInstId").getAsString())
                .withString("taskId", o.get("taskId").getAsString()).withString("KEY_BX_AREA_ID", "indoor"));
        app.waitForText("厨房水管漏水", 3000);
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.detail_img_rv)).getChildCount());
    }

    /** Camera and storage refused with "don't ask again": one settings dialog, naming both, not one per permission. */
    @Test
    public void r1PhotoPermissionsRefusedForeverOpenOneSettingsDialog() {
        setDefaultHouse("d2-A-1-102");
        open(ARouter.getInstance().build("/repair/IndoorRepairActivity"));
        app.tapItem("水管漏水");
        app.waitFor(CreateIndoorRepairActivity.class);
        app.settle(1000);
        app.click("我知道了");
        app.click("layout_add");
        app.click("同意");
        // Refuses the permissions with the never-ask-again answer, which sends the page to its
        // settings dialog instead of asking again.
        app.answerPermissions(false, true);
        // Counts matching text across every window root, so a separate dialog for each permission
        // would give 2 instead of 1.
        int dialogs = 0;
        for (View root : AppDriver.screen()) {
            java.util.ArrayList<View> out = new java.util.ArrayList<>();
            root.findViewsWithText(out, "您已拒绝使用相机、读写文件权限", View.FIND_VIEWS_WITH_TEXT);
            dialogs += out.isEmpty() ? 0 : 1;
        }
        // The view tree dump is the failure message, to show what was on screen when the count is
        // wrong.
        assertEquals(app.tree(), 1, dialogs);
    }

    @Test
    public void r1IndoorRepairWithAServiceProductFromTheEstatePage() throws Exception {
        // The default house is on the estate that has the service-product page.
        setDefaultHouse("d1-1-1-101");
        Activity create = open(ARouter.getInstance().build("/repair/CreateIndoorRepairActivity"));
        app.settle(1000);
        app.click("我知道了");
        app.type("complain_content_et", "空调不制冷");
        app.click("submit_btn");
        // Content is filled but no service is chosen, so the check for a service product fires
        // before the one for appointment time.
        assertEquals("请选择维修服务", ShadowToast.getTextOfLatestToast());

        // the estate's service page hands the chosen product back through the page bridge
        app.click("select_wxfw");
        // The product picked on the estate page comes back to the create page and fills the wxfw
        // field.
        app.tapPage("空调维修");
        assertEquals("空调维修", ((android.widget.TextView) app.require("wxfw")).getText().toString());
        app.click("submit_btn");
        assertEquals("请选择预约上门时间", ShadowToast.getTextOfLatestToast());
        // A submit that fails validation stores nothing and leaves the page open.
        assertNull(order("空调不制冷"));
        assertFalse(create.isFinishing());

        app.click("subscribe_time_cv");
        app.click("确定");
        app.click("submit_btn");
        app.settle(3000);
        JsonObject d = order("空调不制冷").getAsJsonObject("detail");
        // The product picked on the estate page is stored by its id, together with the flag
        // is_yg_work_order set to "1".
        assertEquals("sp1", d.get("service_product_id").getAsString());
        assertEquals("1", d.get("is_yg_work_order").getAsString());
        assertTrue(create.isFinishing());

        // the office asks for a fee: the detail shows it as the service fee and the total
        JsonObject o = order("空调不制冷");
        // Returns true once the backend has found the order by its code and set the payment step
        // with the fee "35.00".
        assertTrue(StandIn.get().backend.officeSets(o.get("code").getAsString(), "payment", "35.00"));
        open(ARouter.getInstance().build("/repair/RepairDetailActivity").withString("KEY_PROINSTID", o.get("procInstId").getAsString())
                .withString("taskId", o.get("taskId").getAsString()).withString("KEY_BX_AREA_ID", "indoor"));
        // The same fee appears in two formats: the service-fee field shows it as a number with the
        // currency sign ("¥35.0"), while the total keeps the stored text "35.00".
        assertEquals("¥35.0", ((android.widget.TextView) app.require("fwf_tv")).getText().toString());
        assertEquals("35.00", ((android.widget.TextView) app.require("tv_hjfy")).getText().toString());
    }

    @Test
    public void r2OutdoorRepairIsStored() {
        JsonObject o = createOutdoor("楼道灯不亮");
        assertNotNull(o);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("报修提交成功"));
        // A newly created repair waits in for_confirm, and the outdoor page stamps bx_area_id as
        // "outdoor".
        assertEquals("for_confirm", o.get("state").getAsString());
        assertEquals("outdoor", o.getAsJsonObject("detail").get("bx_area_id").getAsString());
    }

    @Test
    public void r2ContentIsRequired() {
        open(ARouter.getInstance().build("/repair/CreateOutdoorRepairActivity"));
        app.click("我知道了");
        // Submitting with the content left empty is rejected by toast.
        app.click("submit_btn");
        assertEquals("请输入报修内容", ShadowToast.getTextOfLatestToast());
    }


    @Test
    public void r4r5DetailThenCancel() {
        JsonObject o = createOutdoor("门禁坏了");
        // The indoor list is checked first; the settle lets it load, so the missing row is not
        // just a list that has not loaded yet.
        open(ARouter.getInstance().build("/repair/RepairListActivity").withString("KEY_BX_AREA_ID", "indoor"));
        app.settle(1000);
        assertNull("the indoor list leaves out public-area repairs", app.find("门禁坏了"));
        open(ARouter.getInstance().build("/repair/RepairListActivity").withString("KEY_BX_AREA_ID", "outdoor"));
        // Waiting for the text doubles as waiting for the outdoor list to load.
        app.waitForText("门禁坏了", 3000);
        app.click("门禁坏了");
        assertTrue(app.waitFor(RepairDetailActivity.class) instanceof RepairDetailActivity);
        assertTrue(app.waitForText("门禁坏了", 3000));
        // A for_confirm order offers cancel but not rating.
        assertNotNull(app.find("detail_go_cx_btn"));
        assertNull(app.find("detail_go_evaluation_btn"));

        app.click("detail_go_cx_btn");
        app.settle(500);
        assertEquals("撤销成功", ShadowToast.getTextOfLatestToast());
        // o was fetched before the cancel, so this reads the change the backend made to that same
        // row.
        assertEquals("cancelled", o.get("state").getAsString());
    }



    @Test
    public void r9CreatedScreenOpensTheDetail() {
        JsonObject o = createOutdoor("外墙脱落");
        // This page takes the process id under "proInstId", not under the detail page's
        // KEY_PROINSTID.
        open(ARouter.getInstance().build("/repair/CreateSuccessActivity")
                .withString("KEY_REPAIR_TYPE", "outdoor").withString("proInstId", o.get("procInstId").getAsString()));
        app.click("right_btn");
        assertTrue(app.waitFor(RepairDetailActivity.class) instanceof RepairDetailActivity);
        assertTrue(app.waitForText("外墙脱落", 3000));
    }

    /** A repair waiting for its return visit is rated with stars and a tag, and closes. */
    @Test
    public void r6RateARepair() {
        JsonObject o = createOutdoor("楼梯扶手松动");
        // Moves the order to the return_visit step with a handling note; the detail page then
        // opens the rating dialog.
        StandIn.get().backend.advanceOrder(o.get("procInstId").getAsString(), "return_visit", "已加固");
        open(ARouter.getInstance().build("/repair/RepairDetailActivity").withString("KEY_PROINSTID", o.get("procInstId").getAsString())
                .withString("taskId", o.get("taskId").getAsString()).withString("KEY_BX_AREA_ID", "outdoor"));
        // The rating dialog opens by itself once the tags have loaded.
        assertTrue(app.waitForText("响应迅速", 3000));
        // Three stars plus one tag are submitted; the order is then expected to be closed.
        app.tapStars(3);
        app.click("响应一般");
        app.click("evaluate_submit_btn");
        app.settle(1000);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("closed", o.get("state").getAsString());
    }

    /**
     * An indoor repair's fee is paid with 支付宝, chosen by its word, through the pay host; the
     * user comes back from Alipay to the query page. Returns the repair's pay order number.
     */
    private String payWithAlipay(String content) {
        JsonObject o = createOutdoor(content);
        // The order is created through the outdoor page and then switched to indoor in the backend
        // before its detail page loads.
        o.getAsJsonObject("detail").addProperty("bx_area_id", "indoor");
        StandIn.get().backend.advanceOrder(o.get("procInstId").getAsString(), "payment", "已更换");
        // The fee is written into the order's detail before the page opens, so the pay screen has
        // an amount to charge.
        o.getAsJsonObject("detail").addProperty("handle_fee", "35.00");
        // Registers a package under the Alipay app's name in the shadow package manager, so the
        // pay page finds that app installed.
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(app.current().getPackageManager()).installPackage(alipay);
        open(ARouter.getInstance().build("/repair/RepairDetailActivity").withString("KEY_PROINSTID", o.get("procInstId").getAsString())
                .withString("taskId", o.get("taskId").getAsString()).withString("KEY_BX_AREA_ID", "indoor"));
        app.click("detail_go_zf_btn");
        assertTrue(app.waitFor(RepairPayActivity.class) instanceof RepairPayActivity);
        app.click("支付宝");
        app.click("立即支付");
        app.settle(1000);
        // The pay order number is read only after the pay request; markPaid later takes this
        // value.
        String ygOrder = o.getAsJsonObject("detail").get("yg_order_code").getAsString();
        List<JsonObject> pays = StandIn.get().backend.table("repairPays");
        // The newest repairPays row is this payment, and choosing 支付宝 stores payChannel "1".
        assertEquals("1", pays.get(pays.size() - 1).get("payChannel").getAsString());
        // The user comes back from Alipay: the pay page is stopped and restarted.
        Activity pay = app.current();
        // Pause, stop, restart, start and resume, in that order, is the sequence a page gets when
        // the user comes back from another app. On that resume the pay page is expected to move on
        // to the query page.
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(pay);
            InstrumentationRegistry.getInstrumentation().callActivityOnStop(pay);
            InstrumentationRegistry.getInstrumentation().callActivityOnRestart(pay);
            InstrumentationRegistry.getInstrumentation().callActivityOnStart(pay);
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(pay);
        });
        assertTrue(app.waitFor(RepairPayQueryActivity.class) instanceof RepairPayQueryActivity);
        app.settle(1000);
        // The query page must not show success before the backend has marked the payment.
        assertNull("not paid yet", app.find("支付成功"));
        return ygOrder;
    }

    /** The query page shows the amount as soon as the pay host has the payment. */
    @Test
    public void r7r8PayTheFeeOfAnIndoorRepair() {
        // Marks the payment done under the returned pay order number; the query page, still
        // polling, then shows the result.
        StandIn.get().backend.markPaid(payWithAlipay("更换水龙头"));
        assertTrue(app.tree(), app.waitForText("支付成功", 3000));
        assertEquals("¥35.0", ((android.widget.TextView) app.require("tv2")).getText().toString());
    }

    /** The pay host answers unpaid until the query's countdown ends, and the page says so. */
    @Test
    public void r8UnpaidFeeEndsTheQueryAsUnpaid() {
        payWithAlipay("更换门锁");
        assertNotNull(app.find("支付结果查询中"));
        // 15 s outlasts the query's countdown, so afterwards the querying text is gone and the
        // final result is shown.
        app.settle(15000);
        assertNull(app.find("支付结果查询中"));
        assertEquals("未支付", ((android.widget.TextView) app.require("tv1")).getText().toString());
    }
}
