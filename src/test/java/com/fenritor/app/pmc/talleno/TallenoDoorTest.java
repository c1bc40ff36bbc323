/*
 * Robolectric tests of the door SDK and its intercom module as the app calls them. Sign-in loads
 * rights and houses into CacheManager. Start intents for the door service are collected from the
 * shadow application and handed to the service by hand. Wi-Fi opening is tested against a loopback
 * DatagramSocket that acts as the door unit. Uploaded records and changed settings are read back
 * from StandIn backend tables. The SDK's worker pool, the intercom flag, LinphoneService and the
 * call proxy outlive a single test, so teardown waits for the pool to drain and some tests reset
 * static fields by reflection. The last tests check plain rules: the rights bitmap with expiry,
 * per-door RSSI thresholds, and the UDP open frame with its checksum.
 */
package com.fenritor.app.pmc.talleno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.LocationManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.fenritor.app.pmc.AppDriver;
import com.fenritor.app.pmc.BlockingSleep;
import com.fenritor.app.pmc.StandIn;
import stubs.server.DoorUnits;
import com.google.gson.JsonObject;
import com.torsano.accesscontrol.DeviceProxy;
import com.torsano.accesscontrol.api.bean.DoorVisitor;
import com.talleno.cchenglib.AuthAccountsActivity;
import com.talleno.cchenglib.OpenDoorActivity;
import com.talleno.cchenglib.R;
import com.talleno.cchenglib.SettingActivity;
import com.torsano.core.network.bean.House;
import com.talleno.cchenglib.views.SendTelephoneCallCodeDialog;
import com.talleno.cchenglib.views.OpenTelephoneServiceDialog;
import com.talleno.cchenglib.PhoneFirstCallConfigActivity;
import com.talleno.cchenglib.TallenoDoorActivity;
import com.talleno.cchenglib.TallenoUtils;
import com.talleno.cchenglib.TalkbackSettingActivity;
import com.talleno.cchenglib.OutCallActivity;
import com.talleno.cchenglib.utils.OEUtil;
import com.talleno.oeastn.SettingsUtils;
import com.talleno.talk.LinphoneService;
import com.talleno.talk.visualintercom.VisualIntercomProxy;
import com.torsano.accesscontrol.ble.ByteUtils;
import com.torsano.accesscontrol.ble.RssiThresholds;
import com.torsano.accesscontrol.callback.Notice;
import com.torsano.accesscontrol.ble.DoorRecordHelper;
import com.torsano.accesscontrol.locator.DefaultDeviceLocator;
import com.torsano.accesscontrol.locator.api.DeviceHandle;
import com.torsano.accesscontrol.model.AreaDoorInfo;
import com.torsano.accesscontrol.model.AreaInfo;
import com.torsano.accesscontrol.model.DoorOpenRequest;
import com.torsano.accesscontrol.model.SignalConfig;
import com.torsano.accesscontrol.service.DeviceService;
import com.torsano.accesscontrol.ble2.UdpOpenDoor;
import com.torsano.accesscontrol.task.MainTask;
import com.torsano.accesscontrol.task.ScanCache;
import com.torsano.core.TalleNoSDK;
import com.torsano.core.callback.Result;
import com.torsano.core.helper.ThreadUtils;
import com.torsano.core.module.CacheManager;
import com.torsano.core.network.bean.Permission;

import org.junit.After;
import org.linphone.LinphoneManager;
import org.linphone.LinphonePreferences;
import org.linphone.StandInCore;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSensor;

import java.lang.reflect.Field;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * The TalleNo door service as the home quick entry starts it, and the rules it rests
 * on: the rights bitmap with expiry, the RSSI thresholds and the UDP frame.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BlockingSleep.class)
public class TallenoDoorTest {
    /**
     * One number serves as the sign-in phone, the bound push account, the SIP username and part of
     * every call-config key.
     */
    private static final String PHONE = "13800000001";

    @BeforeClass
    public static void server() throws Exception {
        // Started once for the class; all tests share its tables.
        StandIn.start();
    }

    @After
    public void tearDown() throws Exception {
        // A refresh the test started may still be answering: its callback must run here, not in the next test's set-up.
        waitFor(TallenoDoorTest::doorTasksDone);
        AppDriver.resetRouter();
        // A test that ends while the intercom starts leaves this process-wide flag set, and later starts would wait on it.
        VisualIntercomProxy.mIsInitingVisalFalg = false;
    }

    /**
     * Polls for up to 10 s, idling the main looper between 20 ms sleeps so posted callbacks can
     * run. On timeout it returns without failing, so callers assert the condition again
     * afterwards. The closing idle runs anything posted by the last check; an interrupt returns at
     * once and skips it.
     */
    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The door SDK's worker pool (ThreadUtils) is idle: a refresh runs there and then posts its answer to the main looper. */
    private static boolean doorTasksDone() {
        // Reads the private static singleton and its executor by reflection. A missing field
        // becomes an AssertionError, so a renamed field fails the test instead of looking idle.
        try {
            Field instance = ThreadUtils.class.getDeclaredField("instance");
            Field executor = ThreadUtils.class.getDeclaredField("executor");
            instance.setAccessible(true);
            executor.setAccessible(true);
            Object pool = instance.get(null);
            ThreadPoolExecutor tasks = pool == null ? null : (ThreadPoolExecutor) executor.get(pool);
            // && binds tighter than ||, so the result is "no pool yet" or "no active thread and an
            // empty queue".
            return tasks == null || tasks.getActiveCount() == 0 && tasks.getQueue().isEmpty();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Signing in as OEUtil.init and HomeViewModelFragment.OEConfig do it: init, refreshInfo, startDeviceService. */
    private static Result<String> signIn(Application app) {
        // Runs init, then refreshInfo with a callback that fills the reference. Returns null if no
        // answer came within waitFor's 10 s, so callers check the result.
        TalleNoSDK sdk = TalleNoSDK.getInstance(app);
        sdk.init("YOUR_APP_ID", "YOUR_APP_SECRET", 30, "online");
        AtomicReference<Result<String>> out = new AtomicReference<>();
        // The answer comes back through the main looper, which is why waitFor idles it while
        // polling.
        sdk.refreshInfo(PHONE, out::set);
        waitFor(() -> out.get() != null);
        return out.get();
    }

    @Test
    public void signInLoadsDoorRightsAndStartsTheDoorService() {
        Application app = ApplicationProvider.getApplicationContext();
        Result<String> result = signIn(app);
        assertNotNull(result);
        assertTrue(result.getMessage(), result.isSuccess());
        CacheManager cache = CacheManager.getInstance(app);
        List<Permission> rights = cache.getPermission();
        assertFalse(rights.isEmpty());
        assertEquals("E0", rights.get(0).getRight());
        assertFalse(cache.getHouses().isEmpty());

        // Returns 1 here. Robolectric records the start intent instead of running the service, so
        // the next line can take it from the queue.
        assertEquals(1, DeviceProxy.getInstance(app).startDeviceService(null));
        Intent init = shadowOf(app).getNextStartedService();
        assertEquals("com.torsano.accesscontrol.action.INIT_DATA", init.getAction());
        DoorOpenRequest request = (DoorOpenRequest) init.getSerializableExtra("init_config");
        // The request built for the service takes its area unit id from the first cached
        // permission.
        assertEquals(rights.get(0).getUid(), request.getAreaInfos().get(0).getUnitId());
    }

    @Test
    public void visitorPasswordsComeFromTheCloudForTheUsersAreas() {
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(signIn(app).isSuccess());
        AtomicReference<com.torsano.core.callback.Result<List<DoorVisitor>>> out = new AtomicReference<>();
        // Loading is asynchronous; the answer lands in the reference through the main looper.
        DeviceProxy.getInstance(app).loadVisitorCode(out::set);
        waitFor(() -> out.get() != null);
        assertTrue(out.get().isSuccess());
        DoorVisitor v = out.get().getData().get(0);
        // The first visitor code has six characters, passes isValidPwd, and is the same as the one
        // the cache returns afterwards.
        assertEquals(6, v.getPwd().length());
        assertTrue(DeviceProxy.getInstance(app).isValidPwd(v));
        assertEquals(v.getPwd(), DeviceProxy.getInstance(app).loadVisitorCache().get(0).getPwd());
    }

    @Test
    public void aSuccessfulOpenIsRecordedAndUploaded() {
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(signIn(app).isSuccess());
        String unitId = CacheManager.getInstance(app).getPermission().get(0).getUid();
        // The door service is created before the notice is sent; the record upload is then checked
        // in the backend table.
        Robolectric.buildService(DeviceService.class).create();
        DoorOpenRequest request = new DoorOpenRequest();
        // useDevice 1 comes back as the uploaded type 1, and the handle's door number 2 comes back
        // as doorCode "2".
        request.setUseDevice(1);
        DoorRecordHelper.sendNotice(Notice.SUCCESS, new DeviceHandle("TN-" + unitId, 2, -1, unitId), request);
        List<JsonObject> uploaded = StandIn.get().backend.table("tnDoorRecords");
        // The upload is asynchronous, so the live table is polled until a row appears.
        waitFor(() -> !uploaded.isEmpty());
        assertEquals(1, uploaded.size());
        assertEquals(unitId, uploaded.get(0).get("unitId").getAsString());
        assertEquals("2", uploaded.get(0).get("doorCode").getAsString());
        assertEquals(1, uploaded.get(0).get("type").getAsInt());
    }

    /** A door-record task that fails does not hold back the uploads queued after it. */
    @Test
    public void aFailedRecordTaskLeavesLaterUploadsRunning() {
        // A task that throws is queued first; the upload test below then passes only if the worker
        // pool still runs later tasks.
        ThreadUtils.executeThread(22222, () -> {
            throw new IllegalStateException("record task failed");
        });
        aSuccessfulOpenIsRecordedAndUploaded();
    }

    /**
     * Signs in with the door areas at the port of the given door unit, and puts the phone next to
     * the unit's access point (scan result, connection, gateway 127.0.0.1), in Wi-Fi mode.
     */
    private static void nearWifiDoor(Application app, DatagramSocket door, String doorNo) {
        // A first sign-in comes before the areas are re-pointed to the socket's port; the second
        // sign-in reloads them so the cached areas carry that port.
        assertTrue(signIn(app).isSuccess());
        for (JsonObject area : StandIn.get().backend.table("tnAreas")) area.addProperty("port", door.getLocalPort());
        assertTrue(signIn(app).isSuccess());
        // The SSID is "TN-", then the first permission's uid, then the door number: uid 100001
        // with "002" gives "TN-100001002".
        String ssid = "TN-" + CacheManager.getInstance(app).getPermission().get(0).getUid() + doorNo;
        new AppDriver().nearWifi(ssid);
        // Wi-Fi mode, so the service looks for the access point rather than scanning Bluetooth.
        DeviceProxy.getInstance(app).setUseBle(false);
    }

    /** Android's part: the intents the app started reach the door service. */
    private static void deliver(Application app, DeviceService service) {
        // Takes every queued start intent in order and calls onStartCommand with flags 0 and start
        // id 1; with an empty queue it does nothing.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) service.onStartCommand(i, 0, 1);
    }

    /** The door unit takes one open frame, answers success, and the record the app uploads is returned. */
    private static JsonObject doorOpens(DatagramSocket door) throws Exception {
        // Takes the row count before the frame so that the row returned is the first one added by
        // this open.
        List<JsonObject> uploaded = StandIn.get().backend.table("tnDoorRecords");
        int before = uploaded.size();
        // receive blocks for at most 10 s and then throws SocketTimeoutException, which fails the
        // test if no frame came.
        door.setSoTimeout(10000);
        DatagramPacket frame = new DatagramPacket(new byte[64], 64);
        door.receive(frame);
        // The reply goes back to the address the frame came from, so it reaches the app's socket
        // whatever port that socket uses.
        door.send(new DatagramPacket(DoorUnits.OPENED, DoorUnits.OPENED.length, frame.getSocketAddress()));
        waitFor(() -> uploaded.size() > before);
        return uploaded.get(before);
    }

    /** Opening over Wi-Fi: the open screen starts the door service, which finds the door's access point and sends it the frame. */
    @Test
    public void aTapOpensTheDoorOverWifi() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Port 0 takes a free port on loopback; try-with-resources closes the socket even when an
        // assertion fails.
        try (DatagramSocket door = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            nearWifiDoor(app, door, "002");
            // Location, Wi-Fi and Bluetooth permissions are granted and network location is turned
            // on before the open screen is built.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE,
                    Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN);
            shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
            // Only onCreate runs; the screen queues the service start that deliver() then hands
            // over.
            Robolectric.buildActivity(OpenDoorActivity.class).create();
            ServiceController<DeviceService> service = Robolectric.buildService(DeviceService.class).create();
            deliver(app, service.get());
            JsonObject record = doorOpens(door);
            service.destroy();
            // Door number "002" from the SSID is recorded as doorCode "2".
            assertEquals("2", record.get("doorCode").getAsString());
            assertEquals(1, record.get("type").getAsInt());
        }
    }

    /** Opening over Bluetooth: the open screen starts the door service, which scans for the door; the scan ends with the service. */
    @Test
    public void theBluetoothDoorScanEndsWithTheDoorService() {
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(signIn(app).isSuccess());
        // Bluetooth mode, so the service starts a LE scan instead of looking for an access point.
        DeviceProxy.getInstance(app).setUseBle(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        android.bluetooth.BluetoothAdapter adapter = app.getSystemService(android.bluetooth.BluetoothManager.class).getAdapter();
        // An enabled adapter is set before the screen and the service start.
        shadowOf(adapter).setEnabled(true);
        Robolectric.buildActivity(OpenDoorActivity.class).create();
        ServiceController<DeviceService> service = Robolectric.buildService(DeviceService.class).create();
        deliver(app, service.get());
        // The scan starts after the intents are handled, so the test waits for a registered
        // callback before checking it.
        waitFor(() -> !shadowOf(adapter).getLeScanCallbacks().isEmpty());
        assertFalse(shadowOf(adapter).getLeScanCallbacks().isEmpty());
        service.destroy();
        // Destroying the service should remove the callback; the wait covers a stop that runs
        // asynchronously.
        waitFor(() -> shadowOf(adapter).getLeScanCallbacks().isEmpty());
        assertTrue(shadowOf(adapter).getLeScanCallbacks().isEmpty());
    }

    /** At door 1: the screen turning on opens the door, and so does a shake once 2.5 s have passed. */
    @Test
    public void screenOnAndShakeOpenTheDoor() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        try (DatagramSocket door = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            nearWifiDoor(app, door, "001");
            ServiceController<DeviceService> service = Robolectric.buildService(DeviceService.class).create();
            // The accelerometer is added to the service's SensorManager before the start intents
            // are delivered.
            SensorManager sensors = service.get().getSystemService(SensorManager.class);
            Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
            shadowOf(sensors).addSensor(accelerometer);
            // Queues the start intent that the next line delivers, alongside any already queued.
            DeviceProxy.getInstance(app).startDeviceService(null);
            deliver(app, service.get());
            // The idle runs the screen-on receiver, which sends the open frame; door "001" is
            // recorded as doorCode "1".
            app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("1", doorOpens(door).get("doorCode").getAsString());

            // 2600 ms clears the 2.5 s gap before a shake may open again, with 100 ms to spare.
            Thread.sleep(2600);
            new AppDriver().shake();
            assertEquals(1, doorOpens(door).get("type").getAsInt());
            service.destroy();
        }
    }

    /** The settings screen switches to Bluetooth, turns the screen trigger off and sets the shake sensitivity. */
    @Test
    public void doorSettingsReachTheDoorService() {
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(signIn(app).isSuccess());
        // The test starts in Wi-Fi mode, so the click on the mode switch moves it to Bluetooth.
        DeviceProxy.getInstance(app).setUseBle(false);
        ServiceController<DeviceService> service = Robolectric.buildService(DeviceService.class).create();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.iv_mobile_communit_type).performClick();
        settings.findViewById(R.id.ib_screen_open).performClick();
        SeekBar sensitivity = settings.findViewById(R.id.sk_adjust_sensitivity);
        // setProgress alone does not call onStopTrackingTouch, so the listener is called by hand
        // to make the screen store 4000.
        sensitivity.setProgress(4000);
        shadowOf(sensitivity).getOnSeekBarChangeListener().onStopTrackingTouch(sensitivity);
        // peek leaves the intent in the queue, so deliver() below still hands it to the service.
        Intent init = shadowOf(app).peekNextStartedService();
        deliver(app, service.get());
        // After the switch to Bluetooth, the request in that intent carries useDevice 2.
        assertEquals(2, ((DoorOpenRequest) init.getSerializableExtra("init_config")).getUseDevice());
        assertTrue(DeviceProxy.getInstance(app).isUseBle());
        assertFalse(DeviceProxy.getInstance(app).isSupportScreenTrigger());
        assertEquals(4000, DeviceProxy.getInstance(app).getShakeSensitityValue());
        service.destroy();
    }

    /** The household list of the owner's room comes from the cloud; the owner sets who is called first. */
    @Test
    public void householdAccountsOfTheRoomAreListed() {
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(signIn(app).isSuccess());
        // The first cached house is passed as the intent extra; the list is loaded for its room.
        Intent intent = new Intent(app, AuthAccountsActivity.class).putExtra("house", CacheManager.getInstance(app).getHouses().get(0));
        AuthAccountsActivity accounts = Robolectric.buildActivity(AuthAccountsActivity.class, intent).setup().get();
        ListView list = accounts.findViewById(R.id.lv_account_list);
        // More than one row is required before the load counts as done; the loaded list has 3
        // rows.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        assertEquals(3, list.getAdapter().getCount());
        // Row 2 is the family member whose name and priority button are used below.
        View family = list.getAdapter().getView(2, null, list);
        assertEquals("王芳", ((TextView) family.findViewById(R.id.tv_name)).getText().toString());
        // the owner makes the family member the one called first on the door phone
        family.findViewById(R.id.tv_priority_called).performClick();
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The first house's rid is the roomCode under which the backend stores the first-called
        // member.
        String room = CacheManager.getInstance(app).getHouses().get(0).getRid();
        // waitFor does not fail on timeout, so the same check is asserted after it.
        waitFor(() -> StandIn.get().backend.table("tnVtFirst").stream().anyMatch(x -> room.equals(x.get("roomCode").getAsString())));
        assertTrue(StandIn.get().backend.table("tnVtFirst").stream().anyMatch(x -> room.equals(x.get("roomCode").getAsString())));
    }

    /** The door screen, after the home tab's OEUtil.init, binds the user's push token, fetches the unit's call servers and starts the SIP service. */
    @Test
    public void theDoorScreenStartsTheIntercomForTheUser() {
        // The binding and the SIP account are created asynchronously after the door screen starts.
        Application app = intercomStarted();
        List<JsonObject> bound = StandIn.get().backend.table("tnBindings");
        waitFor(() -> !bound.isEmpty());
        assertEquals(PHONE, bound.get(0).get("phoneNum").getAsString());
        // The binding carries the first house's uid as its unit id.
        assertEquals(CacheManager.getInstance(app).getHouses().get(0).getUid(), bound.get(0).get("unitId").getAsString());
        LinphonePreferences sip = LinphonePreferences.instance();
        // Registered once any SIP account has this phone as username and the host from the
        // talleno.sip system property as domain.
        BooleanSupplier registered = () -> java.util.stream.IntStream.range(0, sip.getAccountCount())
                .anyMatch(i -> PHONE.equals(sip.getAccountUsername(i)) && sip.getAccountDomain(i).equals(System.getProperty("talleno.sip")));
        waitFor(registered);
        assertTrue(registered.getAsBoolean());
    }

    /** The home tab's OEUtil.init, then the door screen; Android's part: the SIP service the intercom asks for starts. */
    private static Application intercomStarted() {
        Application app = ApplicationProvider.getApplicationContext();
        // Grants the full permission list the intercom asks for before it starts.
        shadowOf(app).grantPermissions(SettingsUtils.getTalkBackAppPermission());
        OEUtil.getInstance().init(app, PHONE);
        Robolectric.buildActivity(TallenoDoorActivity.class).create();
        // The intercom is ready once the stored SIP host matches the talleno.sip property.
        waitFor(() -> SettingsUtils.getLinPhoneHost(app).equals(System.getProperty("talleno.sip")));
        // LinphoneService lives for the process: if an earlier test left it ready, no start intent
        // is queued and the test goes on without one.
        if (LinphoneService.isReady()) return app;
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        // Otherwise the intercom queues the talkback-service action, and the service is created by
        // hand in its place.
        assertEquals("com.talleno.talkback.action.TALKBACKSERVICE", shadowOf(app).getNextStartedService().getAction());
        Robolectric.buildService(LinphoneService.class).create();
        return app;
    }

    /** A door station's call push reaches the call screen; the user answers, opens the door through the call (DTMF) and hangs up. */
    @Test
    public void aDoorStationCallIsAnsweredAndOpensTheDoor() {
        Application app = intercomStarted();
        List<JsonObject> calls = StandIn.get().backend.table("tnCalls");
        HashMap<String, String> push = new HashMap<>();
        push.put("typeT", "4517");
        push.put("cmd", "1");
        push.put("callId", "c1");
        push.put("sipAccount", "1000_01_01_02");
        // The push is logged by the backend as the call's "receive" step and starts the call
        // screen.
        TallenoUtils.startCall(app, push);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("receive", calls.get(0).get("step").getAsString());
        Intent screen = shadowOf(app).getNextStartedActivity();
        assertEquals(OutCallActivity.class.getName(), screen.getComponent().getClassName());
        // A tap on the call notification opens the call screen itself, with no receiver in between.
        android.app.PendingIntent tap = shadowOf(app.getSystemService(android.app.NotificationManager.class)).getAllNotifications().get(0).contentIntent;
        assertTrue(shadowOf(tap).isActivityIntent());
        assertEquals(OutCallActivity.class.getName(), shadowOf(tap).getSavedIntent().getComponent().getClassName());
        // Built with the intent the push started, so the screen gets the same call extras.
        OutCallActivity call = Robolectric.buildActivity(OutCallActivity.class, screen).setup().get();
        // The answer button; the idle lets the video layout settle before visibility is checked.
        call.findViewById(R.id.iv_jieting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.graphics.Rect shown = new android.graphics.Rect();   // the video takes its frame, the door and buttons stay on screen
        // getGlobalVisibleRect returns true only when some part of the view is on screen, for the
        // door name and the hang-up button.
        assertTrue(call.findViewById(R.id.tv_title_door_name).getGlobalVisibleRect(shown) && call.findViewById(R.id.iv_hang_up).getGlobalVisibleRect(shown));
        // Opening during the call sends DTMF, and hanging up makes the backend log the "shutdown"
        // step.
        call.findViewById(R.id.opendoor_layout).performClick();
        call.findViewById(R.id.iv_hang_up).performClick();
        waitFor(() -> calls.stream().anyMatch(c -> "shutdown".equals(c.get("step").getAsString())));
        assertTrue(call.isFinishing());
        // The cast gives the SIP core used in tests, which records dialled accounts and sent DTMF.
        StandInCore sip = (StandInCore) LinphoneManager.getLc();
        // The last dialled account is the sipAccount from the push.
        assertEquals("1000_01_01_02", sip.dialled().get(sip.dialled().size() - 1));
        assertTrue(sip.sentDtmf().endsWith("#"));
    }

    /** A call push that carries no caller account still rings and brings up the call screen. */
    @Test
    public void aCallPushWithoutCallerAccountStillShowsTheCallScreen() throws Exception {
        // The call proxy lives for the process: this test's app builds its own, and the next test's app does too.
        Field proxy = TallenoUtils.class.getDeclaredField("callProxy");
        // Cleared before the test and again in finally, so neither this test nor the next reuses
        // another app's proxy.
        proxy.setAccessible(true);
        proxy.set(null, null);
        try {
            Application app = intercomStarted();
            HashMap<String, String> push = new HashMap<>();
            push.put("typeT", "4517");
            push.put("cmd", "1");
            // The push has no sipAccount key.
            push.put("callId", "c-no-account");
            TallenoUtils.startCall(app, push);
            waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
            Intent screen = shadowOf(app).getNextStartedActivity();
            assertNotNull(screen);
            assertEquals(OutCallActivity.class.getName(), screen.getComponent().getClassName());
        } finally {
            proxy.set(null, null);
        }
    }

    /** The intercom call settings list the room's verified members; a member's switch stops calling them. */
    @Test
    public void intercomCallSettingsListTheRoomsMembers() {
        Application app = intercomStarted();
        Intent intent = new Intent(app, TalkbackSettingActivity.class).putExtra("house", CacheManager.getInstance(app).getHouses().get(0));
        ListView list = Robolectric.buildActivity(TalkbackSettingActivity.class, intent).setup().get().findViewById(R.id.lv_user_phone_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // Item 0 is the user's own config, shown in view row 1 because the hint takes row 0.
        com.talleno.oeastn.bean.UserCallConfigInfo me = (com.talleno.oeastn.bean.UserCallConfigInfo) list.getAdapter().getItem(0);
        assertEquals(PHONE, me.getTelephone());
        // the user stops being called for this room
        list.getAdapter().getView(1, null, list).findViewById(R.id.ib_toggle).performClick();   // row 0 is the hint
        // me is the object the adapter holds, so its isCall changes in place once the switch
        // answer arrives.
        waitFor(() -> me.getIsCall() == 0);
        // Call-config rows are keyed by the room rid, a slash and the phone.
        String key = CacheManager.getInstance(app).getHouses().get(0).getRid() + "/" + PHONE;
        assertTrue(StandIn.get().backend.table("tnCallCfg").stream().anyMatch(c -> key.equals(c.get("key").getAsString()) && c.get("isCall").getAsInt() == 0));
    }

    /** In the intercom settings an approved member's house row opens the room's call settings. */
    @Test
    public void approvedHouseRowOpensItsCallSettings() {
        Application app = ApplicationProvider.getApplicationContext();
        // Loads houses directly with an ignored callback; waiting for a non-null list is enough
        // here.
        com.torsano.core.TalleNoSDK.getInstance(app).refreshInfo(PHONE, result -> { });
        waitFor(() -> CacheManager.getInstance(app).getHouses() != null);
        org.robolectric.android.controller.ActivityController<com.talleno.cchenglib.VisualIntercomActivity> screen =
                Robolectric.buildActivity(com.talleno.cchenglib.VisualIntercomActivity.class).setup();
        ListView list = screen.get().findViewById(R.id.lv_house_list);
        while (shadowOf(app).getNextStartedActivity() != null) ;
        // The video-open area of the first house row.
        list.getAdapter().getView(0, null, list).findViewById(R.id.ll_receiver_video_open).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TalkbackSettingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Takes the screen down through pause, stop and destroy, so it does not outlive the test.
        screen.pause().stop().destroy();
    }

    /** The phone call-through: the user is made the number called first, after an SMS code, and turns it off with 去关闭. */
    @Test
    public void phoneCallThroughIsSetWithAnSmsCode() {
        Application app = intercomStarted();
        House house = CacheManager.getInstance(app).getHouses().get(0);
        PhoneFirstCallConfigActivity screen = Robolectric.buildActivity(PhoneFirstCallConfigActivity.class,
                new Intent(app, PhoneFirstCallConfigActivity.class).putExtra("house", house)).setup().get();
        ListView list = screen.findViewById(R.id.lv_cfg_phone_list);
        // More than one row means the data has loaded past the hint row.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        list.getAdapter().getView(1, null, list).findViewById(R.id.ib_toggle).performClick();   // row 0 is the hint
        // The first toggle opens the service-opening dialog; the checkbox must be ticked before
        // its confirm button goes on to the code dialog.
        waitFor(() -> dialog(screen) instanceof OpenTelephoneServiceDialog);
        ((android.widget.CheckBox) dialog(screen).getDialog().findViewById(R.id.cb_state)).setChecked(true);
        dialog(screen).getDialog().findViewById(R.id.tv_right).performClick();
        waitFor(() -> dialog(screen) instanceof SendTelephoneCallCodeDialog);
        android.app.Dialog codeDialog = dialog(screen).getDialog();
        codeDialog.findViewById(R.id.tv_send_code).performClick();
        // The backend keeps the last SMS code sent to each phone, and that code is typed into the
        // dialog.
        waitFor(() -> StandIn.get().backend.lastSmsCode(PHONE) != null);
        ((android.widget.EditText) codeDialog.findViewById(R.id.et_code_input)).setText(StandIn.get().backend.lastSmsCode(PHONE));
        codeDialog.findViewById(R.id.tv_right).performClick();
        String key = house.getRid() + "/" + PHONE;
        // finally removes this room's config rows so later tests start without them, whether or
        // not the test passed.
        try {
            waitFor(() -> StandIn.get().backend.table("tnCallCfg").stream().anyMatch(c -> key.equals(c.get("key").getAsString()) && c.get("isFirst").getAsInt() == 1));
            assertTrue(StandIn.get().backend.table("tnCallCfg").stream().anyMatch(c -> key.equals(c.get("key").getAsString()) && c.get("isFirst").getAsInt() == 1));
            // the row shows it first once the app has read the answer
            waitFor(() -> shadowOf(((android.widget.ImageButton) list.getAdapter().getView(1, null, list).findViewById(R.id.ib_toggle))
                    .getDrawable()).getCreatedFromResId() == R.mipmap.radio_checked);
            // Toggling a number that is already first opens the closing dialog instead.
            list.getAdapter().getView(1, null, list).findViewById(R.id.ib_toggle).performClick();
            waitFor(() -> dialog(screen) instanceof com.talleno.cchenglib.views.CloseTelephoneOpenDoorDialog);
            dialog(screen).getDialog().findViewById(R.id.tv_right).performClick();
            waitFor(() -> StandIn.get().backend.table("tnCallCfg").stream().anyMatch(c -> key.equals(c.get("key").getAsString()) && c.get("isFirst").getAsInt() == 0));
            assertTrue(StandIn.get().backend.table("tnCallCfg").stream().anyMatch(c -> key.equals(c.get("key").getAsString()) && c.get("isFirst").getAsInt() == 0));
        } finally {
            StandIn.get().backend.table("tnCallCfg").removeIf(c -> key.equals(c.get("key").getAsString()));
        }
    }

    /**
     * Returns the last fragment added, cast to DialogFragment, or null when there are none. A
     * plain fragment on top would throw ClassCastException; callers test with instanceof, which is
     * false for null.
     */
    private static androidx.fragment.app.DialogFragment dialog(androidx.fragment.app.FragmentActivity screen) {
        java.util.List<androidx.fragment.app.Fragment> shown = screen.getSupportFragmentManager().getFragments();
        return shown.isEmpty() ? null : (androidx.fragment.app.DialogFragment) shown.get(shown.size() - 1);
    }

    /**
     * A request with exactly one area, enough for the locator and the UDP command.
     */
    private static DoorOpenRequest requestWith(AreaDoorInfo area) {
        DoorOpenRequest request = new DoorOpenRequest();
        request.setAreaInfos(Collections.singletonList(area));
        return request;
    }

    @Test
    public void rightsBitmapIsReadMostSignificantBitFirstAndExpiryApplies() {
        HashMap<Integer, Long> expiry = new HashMap<>();
        // Expiry maps a door number to a time in milliseconds: door 2 ran out 1 s ago and door 3
        // runs out in 60 s.
        expiry.put(2, System.currentTimeMillis() - 1000);
        expiry.put(3, System.currentTimeMillis() + 60000);
        // "E001" is the bytes E0 and 01, read from the top bit down. E0 = 1110 0000 allows doors 1
        // to 3 and not doors 4 to 8. 01 = 0000 0001 sets only the last bit of the second byte,
        // door 16. Door 2 is then turned down by its expiry.
        AreaDoorInfo area = (AreaDoorInfo) new AreaDoorInfo().setRight("E001").setDoorValid(expiry).setUnitId("100001");
        DefaultDeviceLocator locator = new DefaultDeviceLocator(requestWith(area));
        assertTrue(locator.isDoorValid("100001", 1));
        assertFalse(locator.isDoorValid("100001", 2));   // allowed by the bitmap, but expired
        assertTrue(locator.isDoorValid("100001", 3));
        assertFalse(locator.isDoorValid("100001", 4));
        assertTrue(locator.isDoorValid("100001", 16));   // second byte 0x01: door 16
        assertFalse(locator.isDoorValid("100002", 1));   // unknown area
    }

    @Test
    public void rssiThresholdPrefersThePerDoorConfig() {
        // Door 5 has its own thresholds. Door 4 is not in the list, and -1 names no door, so both
        // fall back to the area minimums.
        SignalConfig door5 = new SignalConfig();
        door5.setDoorNo(5);
        door5.setBluetoothRssi(-70);
        door5.setWifiRssi(-65);
        List<SignalConfig> list = new ArrayList<>();
        list.add(door5);
        AreaInfo area = new AreaInfo().setBluetoothMinRssi(-99).setWifiMinRssi(-78).setSignalConfigList(list);
        assertEquals(-70, RssiThresholds.getBluetoothRssiThreshold(area, 5));
        assertEquals(-65, RssiThresholds.getWifiRssiThreshold(area, 5));
        assertEquals(-99, RssiThresholds.getBluetoothRssiThreshold(area, 4));
        assertEquals(-78, RssiThresholds.getWifiRssiThreshold(area, -1));
    }

    /** The Wi-Fi open command: frame layout, additive checksum, and the three replies the door sends. */
    @Test
    public void udpOpenFrameAndReplies() throws Exception {
        // The right "E0" and unit 100001 show up in the expected frame; 100001 is 0x000186A1,
        // written as four big-endian bytes.
        AreaDoorInfo area = (AreaDoorInfo) new AreaDoorInfo().setRight("E0").setUnitId("100001").setPort(8000);
        DoorOpenRequest request = requestWith(area);
        request.setDid("d1000");
        ScanCache cache = new ScanCache().setFilter(new DeviceHandle("TN-100001", 2, -1, "100001"));
        // The command needs a host with a notice sender attached before buildPayload and
        // parseResponse are called.
        MainTask host = new MainTask(ApplicationProvider.getApplicationContext(), request, cache, null);
        host.setNoticeSender(new DefaultDeviceLocator(request));
        UdpOpenDoor command = new UdpOpenDoor(request);
        command.attach(host);

        byte[] frame = command.buildPayload();
        String hex = ByteUtils.bytesToHex(frame);
        String did = ByteUtils.bytesToHex("d1000".getBytes());
        // The device id appears twice, and the last byte is left out of the comparison because it
        // is the checksum checked below.
        assertEquals("7E3E020188" + did + did + "000186A1" + ByteUtils.bytesToHex("CDEF".getBytes())
                + "000186A1" + "000000000000000000000000" + "E0", hex.substring(0, hex.length() - 2));
        // Byte addition wraps modulo 256, the same overflow as the checksum byte in the frame.
        byte sum = 0;
        for (int i = 0; i < frame.length - 1; i++) sum += frame[i];
        assertEquals(sum, frame[frame.length - 1]);

        // The three replies named in the doc comment are accepted; the last reply is refused.
        assertTrue(reply(command, ByteUtils.bytesToHex(DoorUnits.OPENED)));
        assertTrue(reply(command, "7E070201980222"));
        assertTrue(reply(command, "7E070201980020"));
        assertFalse(reply(command, "7E070201980000"));
    }

    /** Feeds one 7-byte door reply to parseResponse through a local socket pair. */
    private static boolean reply(UdpOpenDoor command, String hex) throws Exception {
        // Sends the reply from one loopback socket to the other, so parseResponse reads it from
        // the phone socket as it would from a real door; both sockets close afterwards.
        try (DatagramSocket door = new DatagramSocket(0, InetAddress.getLoopbackAddress());
             DatagramSocket phone = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            byte[] bytes = ByteUtils.hexToBytes(hex);
            door.send(new DatagramPacket(bytes, bytes.length, InetAddress.getLoopbackAddress(), phone.getLocalPort()));
            return command.parseResponse(phone);
        }
    }
}
