package com.fenritor.app.pmc.doors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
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
        return start(phone);
    }

    private AppDriver start(String phone) {
        Application app = ApplicationProvider.getApplicationContext();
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

    /** L10: without the phone-state permission the explanation comes first; once allowed, the module logs in. */
    @Test
    public void permissionIsExplainedThenAskedBeforeTheLogin() {
        AppDriver app = start("13800000001");
        assertNotNull(app.tree(), app.find("开启门禁需要获取您的设备信息。"));
        JsonObject house = StandIn.get().backend.table("tcHouses").stream()
                .filter(h -> "13800000001".equals(h.get("Account").getAsString())).findFirst().get();
        String before = String.valueOf(house.get("token"));
        app.click("tv_request");
        app.answerPermissions(true);
        app.settle(1500);
        assertNotEquals(before, String.valueOf(house.get("token")));
    }
}
