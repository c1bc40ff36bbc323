package com.fenritor.app.pmc.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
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
import org.robolectric.RobolectricTestRunner;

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
        assertTrue(app.waitFor(ChoosePayActivity.class) instanceof ChoosePayActivity);
        app.settle(1000);
        return app.current();
    }

    @Test
    public void payFeesThroughAlipayAndSucceedOnceTheServerHasThePayment() {
        toConfirm();
        assertEquals("¥636.80", text("total_amount"));
        app.click("pay_btn");
        assertTrue(app.waitFor(ConfirmPayActivity.class) instanceof ConfirmPayActivity);
        JsonObject order = lastOrder();
        assertEquals("636.80", order.get("total").getAsString());
        assertEquals("pty-101", order.get("payOrderType").getAsString());

        app.click("ali_pay_radio");
        app.click("confirm_pay_btn");
        assertEquals("A01", order.get("paytype").getAsString());

        StandIn.get().backend.markPaid(order.get("id").getAsString());
        returnFromPayment();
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
        assertEquals("pty-102", order.get("payOrderType").getAsString());
        assertEquals("450.00", order.get("total").getAsString());
    }



}
