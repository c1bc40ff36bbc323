package com.fenritor.app.pmc.greatwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.fenritor.app.pmc.AppDriver;
import com.fenritor.app.pmc.StandIn;
import com.google.gson.JsonObject;

import net.brilator.greatwall.BrilatorMainActivity;
import net.brilator.greatwall.network.RecordPreferences;
import net.brilator.greatwall.ui.home.BleDoorActivity;
import net.brilator.greatwall.ui.home.DoorCardActivity;
import net.brilator.greatwall.ui.home.DoorErrorActivity;
import net.brilator.greatwall.ui.home.DoorFragmentActivity;
import net.brilator.greatwall.ui.home.GuestAuthorizedActivity;
import net.brilator.greatwall.ui.home.LoadingActivity;
import net.brilator.greatwall.ui.home.MyVistorRecordListActivity;
import net.brilator.greatwall.ui.home.ParkCardActivity;
import net.brilator.greatwall.ui.home.ParkingCardPayActivity;
import net.brilator.greatwall.ui.home.ParkingTemporaryRecordActivity;
import net.brilator.greatwall.ui.home.PayResultActivity;
import net.brilator.greatwall.ui.home.QrcodeGeneratedActivity;
import net.brilator.greatwall.ui.home.TemporaryPayActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

/** The door card, visitor pass and parking screens against the stand-in GMT server. */
@RunWith(RobolectricTestRunner.class)
public class GreatwallTest {
    static final String COMM_1 = "47dc1121-646d-4b4c-8f87-694e895b5b51";
    static final String COMM_2 = "5fdf848b-10bf-4d77-9b6e-7c0d18f7c499";
    static final String PHONE_1 = "13800000001";
    static final String PHONE_2 = "13800000002";

    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @After
    public void tearDown() throws Exception {
        AppDriver.resetRouter();
    }

    /**
     * Returns the server's table itself, so a row added here, as the stored-value test adds a
     * wallet, is seen by the server.
     */
    private static List<JsonObject> table(String name) {
        return StandIn.get().backend.table(name);
    }

    private static String str(JsonObject o, String key) {
        // Throws NullPointerException when the key is absent, so a missing field fails the calling
        // test.
        return o.get(key).getAsString();
    }

    private AppDriver openDoorCard(String commId, String phone) {
        AppDriver app = new AppDriver();
        // LoadingActivity reads both extras; the tests then expect either the card screen or the
        // error screen.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LoadingActivity.class)
                .putExtra("commId", commId).putExtra("userTelephone", phone);
        app.start(intent);
        app.settle(1500);
        return app;
    }

    /** The module's own screen opens 停车卡 for 长城雅苑 (COMM_2) and PHONE_2. */
    private AppDriver openParkCards() {
        AppDriver app = new AppDriver();
        app.start(new Intent(ApplicationProvider.getApplicationContext(), BrilatorMainActivity.class));
        // Clicks the entry by its visible label.
        app.click("停车卡");
        app.settle(1500);
        assertTrue(app.tree(), app.current() instanceof ParkCardActivity);
        return app;
    }

    private static JsonObject parkCard(String plate) {
        // Searches the whole table by plate; an unknown plate ends the test with an AssertionError
        // naming it.
        for (JsonObject card : table("gwParkCards")) if (plate.equals(str(card, "plateNumber"))) return card;
        throw new AssertionError("no card " + plate);
    }

    /** The card loads from the extras and shows its QR codes and both passwords. */
    @Test
    public void loadingTheCardShowsQrAndPasswords() {
        AppDriver app = openDoorCard(COMM_1, PHONE_1);

        assertTrue(app.tree(), app.current() instanceof DoorCardActivity);
        // The expected texts are built from the values stored in RecordPreferences, so the check
        // compares the screen with what it stored.
        RecordPreferences prefs = RecordPreferences.getInstance(app.current());
        String password = prefs.getSharedValue("doorPassword");
        // The dynamic password must be exactly six characters long.
        assertEquals(6, password.length());
        assertEquals("动态密码：" + password, ((TextView) app.require("tv_door_max")).getText().toString());
        assertEquals("光控密码：" + prefs.getSharedValue("gate_pwd"), ((TextView) app.require("tv_light_operated")).getText().toString());
        assertNotNull(((ImageView) app.require("img_qrCode3")).getDrawable());
        // The stored QR payload must include the user's phone.
        assertTrue(prefs.getSharedValue("qrcode").contains(PHONE_1));
    }

    /** The prinero link of a light-control card opens the two-tab door screen. */
    @Test
    public void deepLinkOpensTheTabbedDoorScreen() {
        AppDriver app = new AppDriver();
        // The link carries the same commId and userTelephone as a query string.
        app.link("prinero://greatwall/door?commId=" + COMM_2 + "&userTelephone=13800000002");

        assertTrue(app.tree(), app.current() instanceof DoorFragmentActivity);
        assertEquals("1", RecordPreferences.getInstance(app.current()).getSharedValue("door_type"));
        app.back(); // the light card flashes as it opens: leaving stops its timer, which would close the next test's flash
    }

    /** The tabbed door screen is rebuilt, as on a rotation, and still shows its door tab. */
    @Test
    public void tabbedDoorScreenSurvivesARebuild() {
        AppDriver app = new AppDriver();
        app.link("prinero://greatwall/door?commId=" + COMM_2 + "&userTelephone=13800000002");

        // Recreates the activity as a configuration change would; the lookup afterwards checks
        // that the door tab's button was restored.
        app.recreate();

        assertTrue(app.tree(), app.current() instanceof DoorFragmentActivity);
        assertNotNull(app.tree(), app.find("tv_light_open"));
        app.back();
    }

    /** A plate typed before the car switch is turned off is not sent with the pass. */
    @Test
    public void tabbedVisitorPassLeavesOutAPlateSwitchedOff() {
        AppDriver app = new AppDriver();
        app.link("prinero://greatwall/door?commId=" + COMM_2 + "&userTelephone=13800000002");
        app.click("btn_guest");
        // The first click turns the car switch on so that the plate can be typed; the second click
        // turns it off again.
        app.click("slideBtn");
        app.type("et_guest_car", "沪A00001");
        app.click("slideBtn");
        app.type("et_guest_name", "钱七");
        app.type("et_guest_phone", "13700000007");
        // Counted before sending, so the new row sits at index before.
        int before = table("gwGuests").size();

        app.click("btn_lightControl");
        app.settle(1500);

        assertEquals(before + 1, table("gwGuests").size());
        // The plate is present but empty, since str would throw on a missing key.
        assertEquals("", str(table("gwGuests").get(before), "plateNumber"));
        app.back();
    }

    /** On the tabbed door screen, a contact picked from the phone's contacts gives the visitor's phone. */
    @Test
    public void tabbedVisitorPhoneComesFromAPickedContact() {
        AppDriver app = new AppDriver();
        app.link("prinero://greatwall/door?commId=" + COMM_2 + "&userTelephone=13800000002");
        app.click("btn_guest");
        app.click("im_telephone");

        // Returns a picked contact with this number to the screen's contact request.
        app.pickContact("13700000008");

        assertEquals("13700000008", ((TextView) app.require("et_guest_phone")).getText().toString());
        app.back();
    }

    /** On the tabbed door screen, a new visitor pass's send button hands the pass to the app's share. */
    @Test
    public void tabbedVisitorPassIsSentThroughTheAppsShare() {
        AppDriver app = new AppDriver();
        app.link("prinero://greatwall/door?commId=" + COMM_2 + "&userTelephone=13800000002");
        app.click("btn_guest");
        app.type("et_guest_name", "赵六");
        app.type("et_guest_phone", "13700000006");
        app.click("btn_lightControl");
        app.settle(1500);
        // ShareAction.OPENED is counted before and after the send button, so exactly one new share
        // must be opened.
        int shared = com.umeng.socialize.ShareAction.OPENED.size();

        app.click("iv_send");

        assertEquals(shared + 1, com.umeng.socialize.ShareAction.OPENED.size());
        app.back(); // as in deepLinkOpensTheTabbedDoorScreen: the door screen's flash timer stops with it
    }

    /** A phone without a card in that estate gets the error screen. */
    @Test
    public void noCardShowsTheErrorScreen() {
        AppDriver app = openDoorCard(COMM_1, "13900000000");

        assertTrue(app.tree(), app.current() instanceof DoorErrorActivity);
    }

    /** Opening by light hides the QR codes, shows the flashing surface and logs the opening. */
    @Test
    public void lightOpeningFlashesAndIsLogged() {
        AppDriver app = openDoorCard(COMM_1, PHONE_1);
        int before = table("gwFlashLogs").size();

        // Clicks the light button by its visible label.
        app.click("光控开门");
        app.settle(500);

        // While flashing, the button's label reads 关闭.
        assertEquals("关闭", ((TextView) app.require("tv_light_open")).getText().toString());
        assertEquals(View.VISIBLE, app.current().findViewById(net.brilator.greatwall.R.id.surface).getVisibility());
        assertEquals(before + 1, table("gwFlashLogs").size());
        JsonObject log = table("gwFlashLogs").get(before);
        // The logged flash code is compared verbatim with what the server stored.
        assertEquals("10,01,11,00", str(log, "gateFlashcode"));
        assertEquals(PHONE_1, str(log, "userTelephone"));
    }

    /** The Bluetooth button starts the search for the door device with the card's code. */
    @Test
    public void bluetoothButtonStartsTheDoorSearch() {
        AppDriver app = openDoorCard(COMM_2, "13800000002");
        // The card is loaded first so that its code is stored, then the Bluetooth screen is
        // started on top of it.
        app.start(new Intent(ApplicationProvider.getApplicationContext(), BleDoorActivity.class));
        android.bluetooth.BluetoothAdapter.getDefaultAdapter().enable();

        app.click("img_bleOpen");

        assertEquals(View.VISIBLE, app.require("lay_water").getVisibility());
        assertEquals(1, com.community.bluetooth.BluetoothStatus.busy);
        // Sets the static flag back to 0 so that its value does not carry into later tests.
        com.community.bluetooth.BluetoothStatus.busy = 0;
    }

    /** A visitor pass is created, listed and deleted. */
    @Test
    public void visitorPassIsCreatedListedAndDeleted() {
        AppDriver app = openDoorCard(COMM_1, PHONE_1);
        app.click("tv_guest_authorized");
        assertTrue(app.current() instanceof GuestAuthorizedActivity);
        int before = table("gwGuests").size(); // tests in this class share the server

        app.type("et_guest_name", "王五");
        app.type("et_guest_phone", "13700000005");
        app.click("btn_lightControl");
        app.settle(1500);

        assertEquals(before + 1, table("gwGuests").size());
        JsonObject guest = table("gwGuests").get(before);
        assertEquals("王五", str(guest, "guestName"));
        assertEquals(PHONE_1, str(guest, "ownerTelephone"));
        // With no date chosen, the pass is dated today.
        assertEquals(LocalDate.now().toString(), str(guest, "visitDate"));
        assertEquals("王五", ((TextView) app.require("tv_customer_name")).getText().toString());
        // The gate password line begins with the gate's name and a colon.
        assertTrue(((TextView) app.require("tv_door_max_pwd")).getText().toString().startsWith("东门:"));

        // Opened directly with the phone extra rather than through a button.
        app.current().startActivity(new Intent(app.current(), MyVistorRecordListActivity.class)
                .putExtra("userTelephone", PHONE_1));
        app.settle(1500);
        assertTrue(app.current() instanceof MyVistorRecordListActivity);
        assertNotNull(app.tree(), app.find("王五"));

        app.click("btn_del");
        // Confirms the delete dialog by its button text.
        app.click("确定");
        app.settle(1500);
        // Deleting removes the server row, bringing the count back to before.
        assertEquals(before, table("gwGuests").size());
    }

    /** The estate's cards are listed; forcing a gate open and locking the car reach the server. */
    @Test
    public void parkingCardsForceOpenAndLock() {
        AppDriver app = openParkCards();
        assertNotNull(app.tree(), app.find("沪C24680"));
        // Only this estate's cards are shown, so 京A12345 must be absent.
        assertNull(app.find("京A12345"));
        assertNotNull(app.find("自动放行"));

        // Force-opening asks for a gateway number in a dialog; the newest gwGateOpens row must
        // carry G11.
        app.click("btn_cut_off");
        app.type("tv_gatewayNO", "G11");
        app.click("tv_affirm");
        app.settle(1000);
        assertEquals("G11", str(table("gwGateOpens").get(table("gwGateOpens").size() - 1), "gatewayNO"));

        app.click("mTogBtn");
        app.settle(1000);
        assertEquals("0", str(parkCard("沪C24680"), "isLock"));
        assertNotNull(app.tree(), app.find("车辆锁定"));
    }

    /** With no balance the stored-value card is refused; once credited, the card is extended by the chosen units. */
    @Test
    public void cardPaidWithStoredValueIsExtended() {
        AppDriver app = openParkCards();
        // The expiry is kept so it can be compared unchanged after the refusal and one month later
        // after the payment.
        String expiry = str(parkCard("沪C24680"), "timeExpired");
        app.click("tv_pay_park");
        app.settle(1500);
        assertTrue(app.tree(), app.current() instanceof ParkingCardPayActivity);
        // The default unit and count cost ¥150.
        assertEquals("¥150", ((TextView) app.require("tv_amount")).getText().toString());

        app.click("tv_rechargeableCard_privilege");
        app.click("btn_pay");
        app.settle(1500);
        assertTrue(app.tree(), app.current() instanceof ParkingCardPayActivity);
        // With no wallet the payment is refused: the pay screen stays open and the expiry is
        // unchanged.
        assertEquals(expiry, str(parkCard("沪C24680"), "timeExpired"));

        JsonObject wallet = new JsonObject();
        wallet.addProperty("userTelephone", PHONE_2);
        wallet.addProperty("balanceCents", 50000);
        // Adding a wallet row straight to the server's table gives PHONE_2 50000 cents, so the
        // repeated payment succeeds.
        table("gwWallets").add(wallet);
        app.click("btn_pay");
        app.settle(1500);

        assertTrue(app.tree(), app.current() instanceof PayResultActivity);
        assertEquals(LocalDate.parse(expiry).plusMonths(1).toString(), str(parkCard("沪C24680"), "timeExpired"));
        // The ¥150 fee is 15000 cents, so 50000 - 15000 leaves 35000.
        assertEquals(35000, table("gwWallets").get(0).get("balanceCents").getAsLong());
    }

    /** The card fee rule: the fee is unit price times count, and the new expiry moves by the unit's span. */
    @Test
    public void feeSumFollowsUnitAndCount() {
        AppDriver app = openParkCards();
        app.click("tv_pay_park");
        app.settle(1500);
        TextView validity = (TextView) app.require("tv_validity");

        app.click("tv_type");
        pickInDialog(app, 1);          // 一年 1500元
        app.click("tv_number");
        pickInDialog(app, 1);          // 2

        // Unit price 1500 times count 2 gives 3000, and the new expiry is the shown validity plus
        // two years.
        assertEquals("¥3000", ((TextView) app.require("tv_amount")).getText().toString());
        assertEquals(LocalDate.parse(validity.getText().toString()).plusYears(2).toString(),
                ((TextView) app.require("tv_delay")).getText().toString());
    }

    private static void pickInDialog(AppDriver app, int position) {
        ListView list = null;
        // Scans every window root for a shown view holding android.R.id.text1, a simple list row,
        // and takes that row's parent as the dialog's list; if several roots match, the last one
        // wins.
        for (View root : AppDriver.roots()) {
            if (root.isShown() && root.findViewById(android.R.id.text1) != null) {
                list = (ListView) root.findViewById(android.R.id.text1).getParent();
            }
        }
        assertNotNull(app.tree(), list);
        // getChildAt(position) returns the visible row, which matches the adapter position only
        // while the list is not scrolled.
        list.performItemClick(list.getChildAt(position), position, position);
        app.settle(300);
    }

    /** Temporary parking is priced by the server; Alipay answers "not paid" and the order stays open. */
    @Test
    public void temporaryParkingByAlipayStaysUnpaid() {
        AppDriver app = openParkCards();
        app.click("tv_temp_pay_park");
        assertTrue(app.current() instanceof QrcodeGeneratedActivity);
        app.type("et_plateNumber", "粤D11111");
        app.click("btn_ok");
        app.settle(1500);
        assertTrue(app.tree(), app.current() instanceof TemporaryPayActivity);
        // The temporary fee of ¥15.0 comes from the server for the typed plate.
        assertEquals("¥15.0", ((TextView) app.require("tv_amount")).getText().toString());

        app.click("btn_pay");
        app.settle(1500);

        assertTrue(app.current() instanceof TemporaryPayActivity);
        // The payment comes back cancelled, shown by a toast, and the newest order stays unpaid.
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        JsonObject order = table("gwOrders").get(table("gwOrders").size() - 1);
        assertFalse(order.get("paid").getAsBoolean());
        // The parked-car table must still hold exactly one row.
        assertEquals(1, table("gwParked").size());
    }

    /** The temporary-pay records list what the server logged. */
    @Test
    public void temporaryPayRecordsAreListed() {
        AppDriver app = openParkCards();
        app.click("tv_temp_pay_park");
        // The title's right icon opens the temporary-pay records list.
        app.click("im_title_right");
        app.settle(1500);

        assertTrue(app.current() instanceof ParkingTemporaryRecordActivity);
        assertNotNull(app.tree(), app.find("沪E13579"));
        assertNotNull(app.find("支付宝"));
        assertNotNull(app.find("¥6.00"));
        // 粤D22222 must not appear among the listed records.
        assertNull(app.find("粤D22222"));
    }
}
