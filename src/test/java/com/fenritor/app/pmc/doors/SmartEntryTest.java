package com.fenritor.app.pmc.doors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.Context;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.brirolor.mobileapi.utils.SessionCache;
import com.fenritor.app.pmc.AppDriver;
import com.fenritor.app.pmc.StandIn;
import com.brirolor.call.CloudCall;
import com.brirolor.call.CloudCallService;
import com.brirolor.db.SQLiteBasics;
import com.brirolor.db.utils.quary.Where;
import com.google.gson.JsonObject;
import com.prinero.lifelib.smartentry.R;
import com.prinero.lifelib.smartentry.activity.CallAudioActivity;
import com.prinero.lifelib.smartentry.activity.CallVideoActivity;
import com.prinero.lifelib.smartentry.entity.CallRecord;
import com.prinero.lifelib.smartentry.global.TcService;
import com.prinero.lifelib.smartentry.presenter.CallPresenter;
import com.zty.utils.TimeUtil;
import com.prinero.lifelib.smartentry.activity.ChooseDoorActivity;
import com.prinero.lifelib.smartentry.activity.SmartEntryMainActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The TC module opened as the home "TCDoor" entry opens it: log-in, doors, calls, records, notices, settings. */
@RunWith(RobolectricTestRunner.class)
public class SmartEntryTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started once for the whole class, so every test sees rows that earlier tests left in the
        // server's tables.
        StandIn.start();
    }

    @After
    public void tearDown() throws Exception {
        // JUnit runs this after each test, whether it passed or failed.
        AppDriver.resetRouter();
    }

    private AppDriver open(String phone) {
        Application app = ApplicationProvider.getApplicationContext();
        // Granting the permission before launch is the only difference from start; the permission
        // test calls start directly so that it reaches the explanation screen.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        return start(phone);
    }

    private AppDriver start(String phone) {
        Application app = ApplicationProvider.getApplicationContext();
        AppDriver driver = new AppDriver();
        Intent intent = new Intent();
        intent.setClassName(app, SmartEntryMainActivity.class.getName());
        // The phone extra is the account the module logs in as, and the first test checks that
        // SessionCache holds this same string afterwards.
        intent.putExtra("phone", phone);
        driver.start(intent);
        // Callers read SessionCache or the screen right after this returns, so the log-in is given
        // this time to finish.
        driver.settle(1500);
        return driver;
    }

    @Test
    public void loginCachesTokenAndU9DoorsThenUnlockPublishes() {
        AppDriver app = open("13800000001");
        // A non-empty token in the cache shows the log-in went through.
        assertFalse(SessionCache.get().getToken().isEmpty());
        assertEquals("13800000001", SessionCache.get().getAccount());
        assertEquals(3, SessionCache.get().getU9Doors().size());

        app.click("btn_main_unlock");
        assertTrue(app.current() instanceof ChooseDoorActivity);
        app.settle(1000);
        GridView grid = (GridView) app.require("grid_choose_door");
        assertEquals(3, grid.getAdapter().getCount());
        // Clicks position 0 of the grid, which is expected to be U9-001, the door named by the
        // published row.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        app.settle(1000);

        List<JsonObject> unlocks = StandIn.get().backend.table("tcUnlocks");
        assertEquals(1, unlocks.size());
        assertEquals("U9-001", unlocks.get(0).get("door").getAsString());
        assertNotNull(unlocks.get(0).get("message"));
    }

    /** A community whose eqSerial is 1 (2k) lists and opens its doors on the 2k/3k host. */
    @Test
    public void a2k3kCommunityUnlocksOnThe2k3kHost() {
        AppDriver app = open("13800000002");
        // The second account's doors come back in the 2k/3k list rather than the U9 one.
        assertEquals(2, SessionCache.get().get2k3kDoors().size());

        app.click("btn_main_unlock");
        app.settle(1000);
        app.tapItem("东门");

        List<JsonObject> unlocks = StandIn.get().backend.table("tcUnlocks");
        // Reads the last row because tcUnlocks keeps rows written by earlier tests.
        assertEquals("K-01", unlocks.get(unlocks.size() - 1).get("door").getAsString());
        assertEquals("开门成功", ShadowToast.getTextOfLatestToast());
    }

    /** A publish the door does not take (offline) falls back to the cloud call's pass-through message, which the offline door refuses too. */
    @Test
    public void anOfflineDoorRefusesThePublishAndTheCloudCall() {
        AppDriver app = open("13800000001");
        app.click("btn_main_unlock");
        app.settle(1000);
        // Counted only after the door list is shown, so only the tap on 南门 could change it.
        int before = StandIn.get().backend.table("tcUnlocks").size();
        app.tapItem("南门");

        assertEquals(before, StandIn.get().backend.table("tcUnlocks").size());
        // The toast carries the offline text with its code in parentheses, and the screen stays on
        // the door chooser.
        assertEquals("门禁离线(300214)", ShadowToast.getTextOfLatestToast());
        assertTrue(app.current() instanceof ChooseDoorActivity);
    }

    /** The door station 北门 calls: the intercom service starts the call screen by its action, which Android resolves. */
    private static void doorStationRings(AppDriver app, Application application) {
        // Simulates a ring from client talk-u9-001, the same client id that the monitoring test
        // finds stored for 北门.
        CloudCallService.remoteCall("talk-u9-001", "0");
        // Lets the main looper run the posted work, so the service has asked for its activity
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity returns null if nothing was started, so a missing ring fails with
        // a NullPointerException rather than an assertion.
        Intent call = shadowOf(application).getNextStartedActivity();
        ResolveInfo screen = application.getPackageManager().resolveActivity(call, 0);
        // Setting the resolved class name makes the intent explicit, so the driver can launch that
        // screen itself.
        app.start(call.setClassName(application, screen.activityInfo.name));
    }

    private static String tips(AppDriver app) {
        return ((TextView) app.require("txt_call_tips")).getText().toString();
    }

    /** Monitoring a door station dials it by video; closing the call stores an answered, outgoing record. */
    @Test
    public void monitoringADoorStationCallsItAndKeepsARecord() {
        AppDriver app = open("13800000001");
        app.click("btn_main_monitor_door");
        app.settle(1000);
        app.tapItem("北门");
        // app.tree() is the failure message, so a failing check prints the current view tree.
        assertTrue(app.tree(), app.current() instanceof CallVideoActivity);
        assertEquals("正在与北门通话", tips(app));

        app.click("btn_call_hangup");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500)); // the call screen closes 1.5 s after the hang-up
        app.settle(300);
        assertFalse(app.current() instanceof CallVideoActivity);
        // Looks up the stored record by the door's client id, not by its display name.
        List<CallRecord> records = SQLiteBasics.get().quary(CallRecord.class)
                .where(Where.b("door_client", "=", "talk-u9-001")).quaryList();
        assertEquals(1, records.size());
        assertEquals("北门", records.get(0).getDoor_name());
        // One record must be outgoing, answered and video all at once.
        assertTrue(records.get(0).isCallOut() && records.get(0).isAnswer() && records.get(0).isVideo());
    }

    /** A door station's call reaches the intercom service, which opens the voice call screen by its action; once the service stops, no call rings. */
    @Test
    public void anIncomingDoorCallOpensTheCallScreenUntilTheScreenGoesOff() {
        AppDriver app = open("13800000001");
        Application application = ApplicationProvider.getApplicationContext();
        // Opening the module starts TcService, and this line checks that first.
        assertEquals(TcService.class.getName(), shadowOf(application).getNextStartedService().getComponent().getClassName());
        // Robolectric does not run a started service, so the test builds and creates one itself;
        // the finally block then removes it as a cloud call listener so that later tests do not
        // get calls routed into it.
        org.robolectric.android.controller.ServiceController<TcService> controller = Robolectric.buildService(TcService.class).create();
        TcService service = controller.get();
        try {
            doorStationRings(app, application);
            assertTrue(app.current() instanceof CallAudioActivity);
            assertEquals("北门请求通话", tips(app));

            // The screen-off broadcast ends the ringing call; the tips text shows the ended
            // message until the screen closes 1.5 seconds later.
            application.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
            app.settle(300);
            assertEquals("通话已结束", tips(app));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            app.settle(300);
            assertFalse(app.current() instanceof CallAudioActivity);

            // Destroying the service before a second ring shows that no activity starts once the
            // service is gone.
            controller.destroy();
            CloudCallService.remoteCall("talk-u9-001", "0");
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(application).getNextStartedActivity());
        } finally {
            // Runs even when an assertion fails, so the service's listener never outlives this
            // test.
            CloudCallService.removeCloudCallListener(service);
        }
    }

    /** Leaving the call screen of a door station's call by back ends the call, as the hang-up button does. */
    @Test
    public void backFromADoorCallHangsItUp() throws Exception {
        AppDriver app = open("13800000001");
        Application application = ApplicationProvider.getApplicationContext();
        org.robolectric.android.controller.ServiceController<TcService> controller = Robolectric.buildService(TcService.class).create();
        TcService service = controller.get();
        try {
            doorStationRings(app, application);
            assertTrue(app.current() instanceof CallAudioActivity);

            app.back();
            assertFalse(app.current() instanceof CallAudioActivity);
            // Reads CloudCall's static callId by reflection; null after back means the held call
            // was cleared, as the hang-up button would clear it.
            java.lang.reflect.Field callId = CloudCall.class.getDeclaredField("callId"); // the call the door station holds
            callId.setAccessible(true);
            assertNull(callId.get(null));
        } finally {
            // Destroys the service even if an assertion failed, since this test has no step that
            // needs it gone earlier.
            controller.destroy();
            CloudCallService.removeCloudCallListener(service);
        }
    }

    /** The records list shows the house's calls, and the menu narrows it to the missed ones. */
    @Test
    public void callRecordsListAllThenMissed() {
        AppDriver app = open("13800000002");
        for (String door : new String[]{"东门", "车库"}) {
            CallPresenter call = new CallPresenter();
            // Both records get uid H2, which the records list for account 13800000002 is expected
            // to show.
            call.getRecord().setUid("H2");
            call.getRecord().setDoor_name(door);
            call.getRecord().setStart_time(TimeUtil.getCurrentTime());
            // Only 东门 is answered, so 车库 is the single record the missed filter keeps.
            call.getRecord().setAnswer(door.equals("东门"));
            call.addRecord();
        }
        app.click("btn_main_call_records");
        ListView list = (ListView) app.require("list_call_record");
        assertEquals(2, list.getAdapter().getCount());

        // The menu click narrows the adapter of the same ListView, so the reference held in list
        // is simply read again.
        shadowOf(app.current()).clickMenuItem(R.id.action_missed);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("车库", ((CallRecord) list.getAdapter().getItem(0)).getDoor_name());
    }

    /** A record's duration runs from its start time to when it is stored, as hours:minutes:seconds. */
    @Test
    public void aCallRecordLastsFromItsStartUntilItIsStored() {
        open("13800000002");
        CallPresenter call = new CallPresenter();
        call.getRecord().setUid("duration");
        // Epoch seconds taken just before storing give the lower bound of the computed duration.
        long before = System.currentTimeMillis() / 1000;
        // The start is set 3665 seconds back, which is 1:01:05, and formatted in the device's
        // default locale.
        call.getRecord().setStart_time(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .format(new Date((before - 3665) * 1000)));
        call.addRecord();
        long after = System.currentTimeMillis() / 1000;
        String duration = SQLiteBasics.get().quary(CallRecord.class).where(Where.b("uid", "=", "duration"))
                .quaryList().get(0).getDuration();
        // Parses the stored text as a time of day and turns it into seconds.
        long seconds = java.time.LocalTime.parse(duration).toSecondOfDay();
        // The upper bound allows for the seconds that passed between before and after; if one
        // second passed, 3665 or 3666 is accepted.
        assertTrue(duration, seconds >= 3665 && seconds <= after - before + 3665);
    }

    /** The community notices of the house's community. */
    @Test
    public void communityNoticesShowTheCommunitysNotices() {
        AppDriver app = open("13800000001");
        app.click("LL_main_msgCtr");
        // Waits up to 3000 ms for the notice text, since the list loads after the click.
        assertTrue(app.tree(), app.waitForText("周五停水", 3000));
        assertEquals(2, ((ListView) app.require("list_msg_center")).getAdapter().getCount());
    }

    /** Switching the intercom service off stops it, and monitoring then asks to switch it on. */
    @Test
    public void intercomServiceOffStopsItAndMonitoringAsksToTurnItOn() {
        AppDriver app = open("13800000001");
        Application application = ApplicationProvider.getApplicationContext();
        // title_rightRL opens the settings, where ib_server_open switches the service.
        app.click("title_rightRL");
        app.click("ib_server_open");
        assertEquals(TcService.class.getName(), shadowOf(application).getNextStoppedService().getComponent().getClassName());
        // The switch is stored under key TcService in tc_data, and the default of true means an
        // absent key also fails this check.
        assertFalse(application.getSharedPreferences("tc_data", Context.MODE_PRIVATE).getBoolean("TcService", true));

        app.back();
        app.click("btn_main_monitor_door");
        app.settle(1000);
        app.tapItem("北门");
        // find returns non-null only when the prompt text is on screen.
        assertNotNull(app.tree(), app.find("门禁电话服务已关,请手动先开启服务"));
    }

    /** Without the phone-state permission the explanation comes first; once allowed, the module logs in. */
    @Test
    public void permissionIsExplainedThenAskedBeforeTheLogin() {
        AppDriver app = start("13800000001");
        assertNotNull(app.tree(), app.find("开启门禁需要获取您的设备信息。"));
        JsonObject house = StandIn.get().backend.table("tcHouses").stream()
                .filter(h -> "13800000001".equals(h.get("Account").getAsString())).findFirst().get();
        // String.valueOf turns a missing token into "null" rather than throwing, so the comparison
        // still works.
        String before = String.valueOf(house.get("token"));
        app.click("tv_request");
        // Answers the pending permission request as granted; a changed token then shows the server
        // issued a new one.
        app.answerPermissions(true);
        app.settle(1500);
        assertNotEquals(before, String.valueOf(house.get("token")));
    }
}
