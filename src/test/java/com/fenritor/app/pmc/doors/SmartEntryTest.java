package com.fenritor.app.pmc.doors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.GridView;

import androidx.test.core.app.ApplicationProvider;

import com.brirolor.mobileapi.utils.SessionCache;
import com.fenritor.app.pmc.AppDriver;
import com.fenritor.app.pmc.StandIn;
import com.google.gson.JsonObject;
import com.prinero.lifelib.smartentry.activity.ChooseDoorActivity;
import com.prinero.lifelib.smartentry.activity.SmartEntryMainActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** L1/L2: the TC module opened as the home "TCDoor" entry opens it, logging in and unlocking a U9 door. */
@RunWith(RobolectricTestRunner.class)
public class SmartEntryTest {

    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @After
    public void tearDown() throws Exception {
        AppDriver.resetRouter();
    }

    private AppDriver open(String phone) {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        AppDriver driver = new AppDriver();
        Intent intent = new Intent();
        intent.setClassName(app, SmartEntryMainActivity.class.getName());
        intent.putExtra("phone", phone);
        driver.start(intent);
        driver.settle(1500);
        return driver;
    }

    @Test
    public void loginCachesTokenAndU9DoorsThenUnlockPublishes() {
        AppDriver app = open("13800000001");
        assertFalse(SessionCache.get().getToken().isEmpty());
        assertEquals("13800000001", SessionCache.get().getAccount());
        assertEquals(3, SessionCache.get().getU9Doors().size());

        app.click("btn_main_unlock");
        assertTrue(app.current() instanceof ChooseDoorActivity);
        app.settle(1000);
        GridView grid = (GridView) app.require("grid_choose_door");
        assertEquals(3, grid.getAdapter().getCount());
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
        assertEquals(2, SessionCache.get().get2k3kDoors().size());

        app.click("btn_main_unlock");
        app.settle(1000);
        app.tapItem("East gate");

        List<JsonObject> unlocks = StandIn.get().backend.table("tcUnlocks");
        assertEquals("K-01", unlocks.get(unlocks.size() - 1).get("door").getAsString());
        assertEquals("开门成功", ShadowToast.getTextOfLatestToast());
    }

    /** A publish the door does not take (offline) falls back to the cloud call's pass-through message. */
    @Test
    public void aRefusedPublishOpensThroughTheCloudCall() {
        AppDriver app = open("13800000001");
        app.click("btn_main_unlock");
        app.settle(1000);
        int before = StandIn.get().backend.table("tcUnlocks").size();
        app.tapItem("South gate");

        assertEquals(before, StandIn.get().backend.table("tcUnlocks").size());
        assertEquals("开门成功", ShadowToast.getTextOfLatestToast());
        assertFalse(app.current() instanceof ChooseDoorActivity);
    }
}
