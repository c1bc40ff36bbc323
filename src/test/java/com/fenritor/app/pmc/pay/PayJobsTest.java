/*
 * Walks the payment screens after a login before every test: paying bills, advance payment,
 * paid-order history with invoicing, invoice titles, the KD invoice snapshot, a web-page payment
 * bridge and a refused pay-method change. Tests check screen text and also read the StandIn
 * backend tables directly through table, which returns the live list, so rows a test adds stay
 * there for later tests. toConfirm is the shared route from the house list to the bill screen.
 * lastOrder relies on the backend appending new pay orders at the end of payOrders.
 */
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
import com.fenritor.app.base.util.SPUtils;
import com.fenritor.app.pmc.AppDriver;
import com.fenritor.app.pmc.StandIn;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Fees, advance payment, history, receipts, invoice titles and the KD snapshot, after a login. */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {
    /**
     * Rebuilt by logIn for every test; the helpers read the current screen through it.
     */
    private AppDriver app;

    @BeforeClass
    public static void server() throws Exception {
        // Started once for the whole class, so backend rows persist between tests.
        StandIn.start();
    }

    @Before
    public void logIn() {
        Context context = ApplicationProvider.getApplicationContext();
        // Stored before launch so the flag is already in place when the app starts.
        SPUtils.put(context, "KEY_SHOW_PRIVACY", false);
        app = new AppDriver();
        app.launch();
        app.type("login_phone", "13800000001");
        app.type("login_psd_edit", "Test@1234");
        app.click("login_btn");
        // Gives the login and the screen after it time to finish before a test navigates.
        app.settle(2000);
    }

    @After
    public void tearDown() throws Exception {
        // Runs after every test, passed or failed, before the next login.
        AppDriver.resetRouter();
    }

    /**
     * Navigates from the current activity, waits 1500 ms, and returns whatever is current then,
     * which need not be the target.
     */
    private Activity open(Postcard postcard) {
        postcard.navigation(app.current());
        app.settle(1500);
        return app.current();
    }

    /**
     * Throws ClassCastException if the view with this id is not a TextView, and fails through
     * require if it is absent.
     */
    private String text(String id) {
        return ((TextView) app.require(id)).getText().toString();
    }

    /**
     * Returns the backend's own list, so adding to it changes what the app's requests see.
     */
    private static List<JsonObject> table(String name) {
        return StandIn.get().backend.table(name);
    }

    /**
     * The newest order is the last element; an empty table gives null, and callers then fail on
     * their first get.
     */
    private static JsonObject lastOrder() {
        List<JsonObject> orders = table("payOrders");
        return orders.isEmpty() ? null : orders.get(orders.size() - 1);
    }

    /**
     * True only when the bill has a paid field set to true; a missing field counts as unpaid. An
     * unknown id throws AssertionError, so a typo fails the test instead of reading as unpaid.
     */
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

    /** Paying fees up to the confirm page: house list, then all unpaid bills, then pay. */
    private Activity toConfirm() {
        // Returns the bill screen that is current after the pay button is tapped, not a confirm
        // screen.
        assertTrue(open(ARouter.getInstance().build("/pay/MyHouseActivity")) instanceof MyHouseActivity);
        assertTrue(app.waitForText("缴费", 5000));
        app.click("pay_btn");
        assertTrue(app.waitFor(ChoosePayActivity.class) instanceof ChoosePayActivity);
        app.settle(1000);
        return app.current();
    }

    @Test
    public void payFeesThroughAlipayAndSucceedOnceTheServerHasThePayment() {
        toConfirm();
        // The bill screen totals the unpaid bills; these are rv1 to rv4, which are all paid by the
        // end of the test.
        assertEquals("¥636.80", text("total_amount"));
        app.click("pay_btn");
        assertTrue(app.waitFor(ConfirmPayActivity.class) instanceof ConfirmPayActivity);
        // The pay order is created when pay is tapped, before any method is chosen, with the bill
        // total and the fee order type.
        JsonObject order = lastOrder();
        assertEquals("636.80", order.get("total").getAsString());
        assertEquals("pty-101", order.get("payOrderType").getAsString());

        app.click("ali_pay_radio");
        app.click("confirm_pay_btn");
        // The chosen method is written to the order when confirm is tapped, before the user leaves
        // the app.
        assertEquals("A01", order.get("paytype").getAsString());
        returnFromPayment();
        // On return the order is still unpaid, so the screen asks whether the payment was made.
        assertTrue("an unpaid order asks whether it was paid", app.waitForText("跳转支付中", 1000));

        // Once the backend marks the order paid, the "paid" answer leads to the success screen,
        // and every bill on the order is marked paid.
        StandIn.get().backend.markPaid(order.get("id").getAsString());
        app.click("我已支付");
        assertTrue(app.waitFor(PaySuccessActivity.class) instanceof PaySuccessActivity);
        assertTrue(paid("rv1") && paid("rv2") && paid("rv3") && paid("rv4"));
    }



    @Test
    public void payInAdvanceOrdersTheUnitPriceOfTheTickedItems() {
        assertTrue(open(ARouter.getInstance().build("/pay/MyHouseActivity")) instanceof MyHouseActivity);
        assertTrue(app.waitForText("预缴", 5000));
        app.click("pay_advance_btn");
        assertTrue(app.waitFor(PayAdavanceActivity.class) instanceof PayAdavanceActivity);
        app.settle(1000);
        app.click("advance_pay_btn");
        assertTrue(app.waitFor(ConfirmPayActivity.class) instanceof ConfirmPayActivity);
        JsonObject order = lastOrder();
        // Advance payment creates an order with its own type; 450.00 is the total of both items
        // ticked for one month.
        assertEquals("pty-102", order.get("payOrderType").getAsString());
        assertEquals("450.00", order.get("total").getAsString());
    }

    /** The month picker starts at 1 and counts 1→2→1, the total following; an item starts ticked, so a tap on its box removes it. */
    @Test
    public void payInAdvanceMonthPickerAndTickFollowTheTotal() {
        // The totals fit two items of 150 and 300 a month: one month gives 450; two months on the
        // first item give 2×150+300=600; unticking the first leaves 300.
        open(ARouter.getInstance().build("/pay/MyHouseActivity"));
        assertTrue(app.waitForText("预缴", 5000));
        app.click("pay_advance_btn");
        app.settle(1000);
        assertEquals("1", text("amount"));
        app.click("plus");
        assertEquals("2", text("amount"));
        assertEquals("¥600.00", text("total_amount"));
        app.click("minus");
        assertEquals("1", text("amount"));
        assertEquals("¥450.00", text("total_amount"));
        app.click("advance_check");
        assertEquals("¥300.00", text("total_amount"));
    }

    /** An edited amount is taken when the keyboard closes, and the other, unticked item stays out of the total. */
    @Test
    public void payInAdvanceEditedAmountLeavesTheUntickedItemOut() {
        open(ARouter.getInstance().build("/pay/MyHouseActivity"));
        assertTrue(app.waitForText("预缴", 5000));
        app.click("pay_advance_btn");
        app.settle(1000);
        android.view.ViewGroup list = (android.view.ViewGroup) app.require("pay_advance_list");
        android.view.View first = list.getChildAt(0);
        // Unticking the second item leaves only the first, at 150 for one month.
        list.getChildAt(1).findViewById(R.id.advance_check).performClick();
        app.settle(300);
        assertEquals("¥150.00", text("total_amount"));
        first.findViewById(R.id.change_amount).performClick();
        ((android.widget.EditText) first.findViewById(R.id.unit_price_edit)).setText("100");
        // The keyboard opens and closes: the screen's root shrinks, then grows back.
        android.view.View root = ((android.view.ViewGroup) app.current().findViewById(android.R.id.content)).getChildAt(0);
        // Laying the root out one pixel tall and then back to its saved bounds mimics the keyboard
        // opening and closing. That is when the edited unit price of 100 is taken, giving 100 for
        // the one ticked item.
        int l = root.getLeft(), t = root.getTop(), r = root.getRight(), b = root.getBottom();
        root.layout(l, t, r, t + 1);
        root.layout(l, t, r, b);
        app.settle(300);
        assertEquals("¥100.00", text("total_amount"));
    }




    /** A paid order is listed by year; its detail turns the receipt into an e-invoice. */
    @Test
    public void paidOrderIsListedAndItsReceiptBecomesAnInvoice() {
        // A paid order built to match the bill and house that the history screen lists.
        JsonObject paid = com.google.gson.JsonParser.parseString("{\"id\": \"900\", \"orderNo\": \"PO900\", \"userId\": \"m1\","
                + " \"houseId\": \"d1-1-1-101\", \"houseName\": \"1-1-101\", \"divideId\": \"d1\", \"divideName\": \"湖畔花园\","
                + " \"payOrderType\": \"pty-101\", \"payMethod\": \"2\", \"total\": \"150.00\", \"payStatus\": 1, \"isInvoice\": \"0\","
                + " \"serialNum\": \"SN900\", \"receiptNo\": \"RC900\", \"items\": [{\"chargeReceivableId\": \"rv1\", \"chargeAmount\": \"150.00\","
                + " \"chargeDesc\": \"物业服务费\", \"chargeCostDate\": \"2024-01\"}]}").getAsJsonObject();
        // Stamped with the current time so the order falls in this year's list.
        paid.addProperty("paidAt", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        table("payOrders").add(paid);

        toConfirm();
        app.click("tv_right_title");
        // The history lists the 150.00 order as 150.0元, and its detail shows ¥150.0.
        assertTrue(app.tree(), app.waitForText("150.0元", 3000));
        app.click("150.0元");
        assertTrue(app.tree(), app.waitForText("¥150.0", 3000));
        app.click("change_invoice");
        app.type("invoice_title", "张三");
        app.click("confirm_btn");
        app.settle(1500);
        // The backend changes isInvoice on this same object, so the test's reference shows the
        // order turned into an invoice.
        assertEquals("1", paid.get("isInvoice").getAsString());
    }

    /** A company title needs its taxpayer number; once saved it is listed, and it can be deleted. */
    @Test
    public void invoiceTitlesAreAddedListedAndDeleted() {
        open(ARouter.getInstance().build("/invoice/MyInvoiceActivity"));
        app.click("添加发票抬头");
        app.click("company_type");
        app.type("company_invoice_title", "湖畔科技有限公司");
        app.click("save_btn");
        // A company title without a taxpayer number is refused with a toast and is not saved.
        assertEquals("请输入纳税人识别号", ShadowToast.getTextOfLatestToast());
        app.type("tax_pay_num", "91440300MA5F000000");
        app.click("save_btn");
        app.settle(1500);
        assertTrue(app.tree(), app.waitForText("湖畔科技有限公司", 3000));
        app.click("删除");
        app.click("确认");
        app.settle(1500);
        assertEquals(null, app.find("湖畔科技有限公司"));
        // The backend stores the title under identification; no row with the deleted name may
        // remain.
        assertTrue(table("invoiceTitles").stream().noneMatch(t -> "湖畔科技有限公司".equals(t.get("identification").getAsString())));
    }

    /** The KD snapshot of an issued e-invoice is fetched with the user's token; an unknown number is refused. */
    @Test
    public void kdSnapshotOfAnIssuedInvoice() {
        // An issued order whose invoice number and code are passed to the snapshot screen as fphm
        // and fpdm.
        JsonObject issued = new JsonObject();
        issued.addProperty("id", "901");
        issued.addProperty("payStatus", 1);
        issued.addProperty("invoiceNo", "INV901");
        issued.addProperty("invoiceCode", "144031900111");
        issued.addProperty("divideStatus", 1);
        table("payOrders").add(issued);
        // The token comes from the login in logIn and goes to the screen as an extra.
        String token = com.fenritor.app.pmc.user.core.UserServiceManager.getInstance().getToken();
        Intent show = new Intent(app.current(), com.example.eletronicinvoicearr.KdInvoicePDFActivity.class)
                .putExtra("fphm", "INV901").putExtra("fpdm", "144031900111").putExtra("token", token);
        app.start(show);
        app.settle(1500);
        // A found invoice shows the screen's image hint string.
        assertEquals(app.current().getString(com.example.eletronicinvoicearr.R.string.img_hint), text("kd_img_hint"));

        // Copies the intent and changes only the number; the unknown number gets a toast and the
        // kd_not_pdf view.
        app.start(new Intent(show).putExtra("fphm", "INV999"));
        app.settle(1500);
        assertEquals("发票不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(android.view.View.VISIBLE, app.require("kd_not_pdf").getVisibility());
    }

    /** A web page's Alipay payment goes to Alipay, whose answer (not paid) comes back to the page. */
    @Test
    public void webPageAlipayAnswersThePage() throws Exception {
        // A one-element array lets the anonymous handler hand its answer back to the test.
        Object[] answer = new Object[1];
        new com.fenritor.app.common.ui.jsBridge.JSBridge().aliPay("out_trade_no=\"w1\"&total_fee=\"1.00\"",
                new wendu.dsbridge.CompletionHandler<Object>() {
                    @Override
                    public void complete(Object value) {
                        answer[0] = value;
                    }

                    @Override
                    public void complete() {
                    }
                });
        // Polls for up to 30×100 ms, that is three seconds, stopping as soon as an answer arrives.
        for (int i = 0; i < 30 && answer[0] == null; i++) {
            app.settle(100);
        }
        // String.valueOf turns a missing answer into "null", so a timeout fails with that text
        // instead of a NullPointerException.
        assertTrue(String.valueOf(answer[0]), String.valueOf(answer[0]).startsWith("resultStatus={6001}"));
    }

    /** The server refuses a change of pay method for an order it does not have: the user is told why. */
    @Test
    public void refusedPayMethodChangeSaysWhy() {
        // The backend has no order 999999, so it refuses the change, and the toast repeats the
        // server's reason with the id.
        new com.fenritor.app.pmc.pay.viewmodel.PayViewModel().changePayMethod(999999, 1);
        app.settle(1500);
        assertEquals("订单不存在：999999", ShadowToast.getTextOfLatestToast());
    }
}
