package com.fenritor.app.pmc.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.eletronicinvoicearr.KdInvoicePDFActivity;
import com.fenritor.app.base.util.SPUtils;
import com.fenritor.app.pmc.AppDriver;
import com.fenritor.app.pmc.StandIn;
import com.fenritor.app.pmc.invoice.activity.AddInvoiceActivity;
import com.fenritor.app.pmc.invoice.activity.MyInvoiceActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** J15-J20: fees, advance payment, history, receipts, invoice titles and the KD snapshot, after a login. */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {
    private AppDriver app;

    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @Before
    public void logIn() {
        Context context = ApplicationProvider.getApplicationContext();
        SPUtils.put(context, "KEY_SHOW_PRIVACY", false);
        app = new AppDriver();
        app.launch();
        app.type("login_phone", "13800000001");
        app.type("login_psd_edit", "Test@1234");
        app.click("login_btn");
        app.settle(2000);
    }

    @After
    public void tearDown() throws Exception {
        AppDriver.resetRouter();
    }

    private Activity open(Postcard postcard) {
        postcard.navigation(app.current());
        app.settle(1500);
        return app.current();
    }

    private Activity waitFor(Class<? extends Activity> screen) {
        long end = System.currentTimeMillis() + 8000;
        while (!screen.isInstance(app.current()) && System.currentTimeMillis() < end) {
            app.settle(100);
        }
        return app.current();
    }

    private String text(String id) {
        return ((TextView) app.require(id)).getText().toString();
    }

    private static List<JsonObject> table(String name) {
        return StandIn.get().backend.table(name);
    }

    private static JsonObject lastOrder() {
        List<JsonObject> orders = table("payOrders");
        return orders.isEmpty() ? null : orders.get(orders.size() - 1);
    }

    private static boolean paid(String billId) {
        for (JsonObject b : table("bills")) {
            if (billId.equals(b.get("id").getAsString())) {
                return b.has("paid") && b.get("paid").getAsBoolean();
            }
        }
        throw new AssertionError("no bill " + billId);
    }

    /** The user comes back from the payment page (browser or WeChat): the screen resumes. */
    private void returnFromPayment() {
        Activity a = app.current();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        });
        app.settle(1500);
    }

    /** J15 up to the confirm page: house list, then all unpaid bills, then pay. */
    private Activity toConfirm() {
        assertTrue(open(ARouter.getInstance().build("/pay/MyHouseActivity")) instanceof MyHouseActivity);
        assertTrue(app.waitForText("缴费", 5000));
        app.click("pay_btn");
        assertTrue(waitFor(ChoosePayActivity.class) instanceof ChoosePayActivity);
        app.settle(1000);
        return app.current();
    }

    @Test
    public void payFeesThroughAlipayAndSucceedOnceTheServerHasThePayment() {
        toConfirm();
        assertEquals("¥636.80", text("total_amount"));
        app.click("pay_btn");
        assertTrue(waitFor(ConfirmPayActivity.class) instanceof ConfirmPayActivity);
        JsonObject order = lastOrder();
        assertEquals("636.80", order.get("total").getAsString());
        assertEquals("pty-101", order.get("payOrderType").getAsString());

        app.click("ali_pay_radio");
        app.click("confirm_pay_btn");
        assertEquals("A01", order.get("paytype").getAsString());

        StandIn.get().backend.markPaid(order.get("id").getAsString());
        returnFromPayment();
        assertTrue(waitFor(PaySuccessActivity.class) instanceof PaySuccessActivity);
        assertTrue(paid("rv1") && paid("rv2") && paid("rv3") && paid("rv4"));
    }

    @Test
    public void anUnpaidOrderStaysOnTheConfirmPage() {
        toConfirm();
        app.click("pay_btn");
        assertTrue(waitFor(ConfirmPayActivity.class) instanceof ConfirmPayActivity);
        app.click("ali_pay_radio");
        app.click("confirm_pay_btn");

        returnFromPayment();
        assertNotNull(app.require("跳转支付中"));
        app.click("我已支付");
        assertEquals("未查询到该订单的有效状态", ShadowToast.getTextOfLatestToast());
        assertTrue(app.current() instanceof ConfirmPayActivity);
        assertEquals(0, lastOrder().get("payStatus").getAsInt());
    }

    @Test
    public void theTotalIsTheSumOfTheTickedPeriods() {
        toConfirm();
        app.click("select_all");
        assertEquals("¥0.00", text("total_amount"));
        app.click("pay_check");
        assertEquals("¥150.00", text("total_amount"));
        int orders = table("payOrders").size();
        app.click("pay_btn");
        assertTrue(waitFor(ConfirmPayActivity.class) instanceof ConfirmPayActivity);
        assertEquals(orders + 1, table("payOrders").size());
        assertEquals("150.00", lastOrder().get("total").getAsString());
    }

    @Test
    public void payInAdvanceOrdersTheUnitPriceOfTheTickedItems() {
        assertTrue(open(ARouter.getInstance().build("/pay/MyHouseActivity")) instanceof MyHouseActivity);
        assertTrue(app.waitForText("预缴", 5000));
        app.click("pay_advance_btn");
        assertTrue(waitFor(PayAdavanceActivity.class) instanceof PayAdavanceActivity);
        app.settle(1000);
        app.click("advance_pay_btn");
        assertTrue(waitFor(ConfirmPayActivity.class) instanceof ConfirmPayActivity);
        JsonObject order = lastOrder();
        assertEquals("pty-102", order.get("payOrderType").getAsString());
        assertEquals("450.00", order.get("total").getAsString());
    }

    @Test
    public void historyShowsAPaidOrderAndItsReceiptTurnsIntoAnInvoice() {
        toConfirm();
        app.click("pay_btn");
        assertTrue(waitFor(ConfirmPayActivity.class) instanceof ConfirmPayActivity);
        JsonObject order = lastOrder();
        StandIn.get().backend.markPaid(order.get("id").getAsString());

        assertTrue(open(ARouter.getInstance().build("/pay/PayHistroyActivity")) instanceof PayHistroyActivity);
        assertTrue(app.waitForText("物业缴费", 5000));
        app.click("item_pay_time");
        assertTrue(waitFor(PayDetailActivity.class) instanceof PayDetailActivity);
        assertTrue(app.waitForText("换开发票", 5000));

        app.click("change_invoice");
        assertTrue(waitFor(ChangeInvoiceActivity.class) instanceof ChangeInvoiceActivity);
        app.type("invoice_title", "张三");
        app.click("confirm_btn");
        app.settle(1500);
        assertEquals("1", order.get("isInvoice").getAsString());
    }

    @Test
    public void invoiceTitlesAreAddedWithTheirRulesAndDeleted() {
        assertTrue(open(ARouter.getInstance().build("/invoice/MyInvoiceActivity")) instanceof MyInvoiceActivity);
        app.click("submit");
        assertTrue(waitFor(AddInvoiceActivity.class) instanceof AddInvoiceActivity);
        app.click("company_type");
        app.type("company_invoice_title", "示例科技有限公司");
        int before = table("invoiceTitles").size();
        app.click("save_btn");
        assertEquals("请输入纳税人识别号", ShadowToast.getTextOfLatestToast());
        assertEquals(before, table("invoiceTitles").size());

        app.type("tax_pay_num", "91440300TEST0001");
        app.click("save_btn");
        app.settle(1000);
        assertEquals(before + 1, table("invoiceTitles").size());
        assertTrue(waitFor(MyInvoiceActivity.class) instanceof MyInvoiceActivity);
        assertTrue(app.waitForText("示例科技有限公司", 5000));

        app.click("删除");
        app.click("确认");
        app.settle(1000);
        assertEquals(before, table("invoiceTitles").size());
    }

    @Test
    public void theKdSnapshotShowsTheInvoiceImage() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), KdInvoicePDFActivity.class)
                .putExtra("fphm", "INV1").putExtra("fpdm", "044001").putExtra("token", "t");
        app.start(intent);
        app.settle(1500);
        assertEquals("长按图片可保存发票", text("kd_img_hint"));
        assertFalse(app.require("kd_ll_img").getVisibility() != android.view.View.VISIBLE);
        assertNull(app.find("暂无发票"));
    }
}
