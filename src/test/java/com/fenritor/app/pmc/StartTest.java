/*
 * Launches the app through AppDriver against the StandIn server and checks what a start leads to.
 * On a first start it checks the privacy agreement, and the agree and refuse paths. On later
 * starts it checks the route, which depends on a stored login token and a stored estate. The
 * KEY_SHOW_PRIVACY flag in SPUtils decides whether the agreement shows; every read passes true as
 * the default, so an unset flag means the agreement is asked. The server is started once for the
 * class, so all tests share its state.
 */
package com.fenritor.app.pmc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import androidx.test.core.app.ApplicationProvider;

import com.fenritor.app.library.member.model.DivideModel;
import com.fenritor.app.pmc.main.core.ui.HomeTabViewModelActivity;
import com.fenritor.app.pmc.mine.core.ui.SelectAreaActivity;


import com.fenritor.app.base.util.SPUtils;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.pmc.user.core.ui.LoginViewModelActivity;
import com.fenritor.app.pmc.user.core.ui.SplashViewModelActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The program starts from its manifest and asks for the privacy agreement first. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void server() throws Exception {
        // StandIn.start stops any running server first, so this class begins from the server's
        // seed.
        StandIn.start();
    }

    @After
    public void tearDown() throws Exception {
        // Runs after every test, passing or failing, so the next test starts with a reset router.
        AppDriver.resetRouter();
    }

    @Test
    public void firstStartShowsAgreementAndAgreeingLeadsToLogin() {
        assertTrue(ApplicationProvider.getApplicationContext() instanceof CommonApplication);
        AppDriver app = new AppDriver();
        assertTrue(app.launch() instanceof SplashViewModelActivity);
        assertNotNull(app.require("privacy_title"));

        app.click("tv_agree");

        // Agreeing must store false; an unset key would read as the default true and fail here.
        assertEquals(false, SPUtils.get(ApplicationProvider.getApplicationContext(), "KEY_SHOW_PRIVACY", true));
        assertTrue(app.current() instanceof LoginViewModelActivity);
    }

    @Test
    public void refusingClosesTheApp() {
        AppDriver app = new AppDriver();
        app.launch();

        app.click("tv_reject");
        // The refusal asks for confirmation, and the confirm button is clicked by its text.
        app.click("确定");

        // No activity remains; AppRunner's show() names this state "closed".
        assertNull(app.current());
        assertEquals(true, SPUtils.get(ApplicationProvider.getApplicationContext(), "KEY_SHOW_PRIVACY", true));
    }

    /** A later start with a stored login: user info, then the stored estate's menu, then home. */
    private AppDriver startLoggedIn(DivideModel storedDivide) {
        AppDriver app = new AppDriver();
        // A null storedDivide stands for a login with no estate chosen yet.
        app.launchLoggedIn("13800000001", "Test@1234", storedDivide);
        return app;
    }

    @Test
    public void laterStartWithStoredEstateOpensHomeTabs() {
        DivideModel divide = new DivideModel();
        divide.setDivideId("d1");
        AppDriver app = startLoggedIn(divide);
        assertTrue(app.tree(), app.current() instanceof HomeTabViewModelActivity);
    }

    /** A stored estate the server no longer has: the menu request's failure is told, and the start goes to the estate choice. */
    @Test
    public void laterStartWithAnEstateTheServerLacksTellsWhyAndGoesToEstateChoice() {
        DivideModel divide = new DivideModel();
        // The server has no estate with this id, and the expected toast repeats the id after its
        // message.
        divide.setDivideId("d-gone");
        AppDriver app = startLoggedIn(divide);
        assertTrue(app.notes.toString(), app.notes.contains("toast: 小区不存在：d-gone"));
        assertTrue(app.tree(), app.current() instanceof SelectAreaActivity);
    }

    @Test
    public void laterStartWithTokenAndNoEstateGoesToEstateChoice() {
        AppDriver app = startLoggedIn(null);
        assertTrue(app.tree(), app.current() instanceof SelectAreaActivity);
    }


    @Test
    public void laterStartWithoutTokenSkipsAgreement() {
        SPUtils.put(ApplicationProvider.getApplicationContext(), "KEY_SHOW_PRIVACY", false);
        AppDriver app = new AppDriver();
        app.launch();

        // find returns null for a missing view, whereas require, used at the first test, demands
        // it.
        assertNull(app.find("privacy_title"));
        assertTrue(app.current() instanceof LoginViewModelActivity);
    }
}
