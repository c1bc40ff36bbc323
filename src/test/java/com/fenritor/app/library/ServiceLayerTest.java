/*
 * Tests that call the user-centre service through ServiceManager, as screens do, and wait with
 * AppDriver.await, which returns {value, failure}. StandIn.start runs once before all tests of the
 * class. After each test, AppDriver.resetRouter clears the token, the cached user and the router
 * state held in statics, so one test's login does not carry into the next.
 */
package com.fenritor.app.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.fenritor.app.base.util.SPUtils;
import com.fenritor.app.common.application.ThrowableParser;
import com.fenritor.app.library.core.api.ServiceManager;
import com.fenritor.app.library.core.api.UCService;
import com.fenritor.app.library.core.net.FenritorHttpService;
import com.fenritor.app.library.uc.user.model.UserInfoModel;
import com.fenritor.app.library.uc.user.model.UserModel;
import com.fenritor.app.pmc.AppDriver;
import com.fenritor.app.pmc.StandIn;
import com.fenritor.app.pmc.user.core.ui.LoginViewModelActivity;

import io.dcloud.common.util.Md5Utils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The service layer as the screens use it: ServiceManager, the HTTP client and its errors. */
@RunWith(RobolectricTestRunner.class)
public class ServiceLayerTest {
    private static final String PHONE = "13800000001";

    @BeforeClass
    public static void server() throws Exception {
        StandIn.start();
    }

    @After
    public void tearDown() throws Exception {
        AppDriver.resetRouter();
    }

    private static UCService uc() {
        // The "uc" service is looked up on every call rather than kept, since the statics behind
        // ServiceManager's lookup are reset between tests.
        return ServiceManager.Companion.obtain().getService("uc");
    }

    @Test
    public void tokenStoredBeforeRestartAuthorisesLibraryCall() {
        // The password is sent as the lowercase MD5 hex of the plain text.
        Object[] login = AppDriver.<UserModel>await(cb -> uc().login(PHONE, Md5Utils.md5LowerCase("Test@1234"), cb));
        String token = ((UserModel) login[0]).getToken();
        Application app = ApplicationProvider.getApplicationContext();
        SPUtils.put(app, "KEY_TOKEN", token);
        // a new run knows only what was stored
        FenritorHttpService.getInstance().authorToken(null);

        Object[] r = AppDriver.<UserInfoModel>await(cb -> uc().queryUserInfo(PHONE, cb));

        // A null r[1] means no failure arrived; when the assertion fails, the failure's text is
        // its message.
        assertTrue(String.valueOf(r[1]), r[1] == null);
        assertEquals(PHONE, ((UserInfoModel) r[0]).getAccount());
    }

    @Test
    public void expiredLoginLogsOutToLoginScreen() {
        Application app = ApplicationProvider.getApplicationContext();
        // No login happens first, so the stored value "expired" is the only token and the query
        // answers with a Throwable in r[1].
        SPUtils.put(app, "KEY_TOKEN", "expired");
        Object[] r = AppDriver.<UserInfoModel>await(cb -> uc().queryUserInfo(PHONE, cb));

        ThrowableParser.onFailed((Throwable) r[1]);
        AppDriver driver = new AppDriver();
        // A fresh driver's settle runs the main looper and starts the activities the logout asked
        // for, so current() is the screen it opened.
        driver.settle(100);

        // The default "x" would come back if the key were removed; "" shows the token was
        // overwritten with an empty string.
        assertEquals("", SPUtils.get(app, "KEY_TOKEN", "x"));
        assertTrue(driver.current() instanceof LoginViewModelActivity);
    }
}
