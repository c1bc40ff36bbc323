/*
 * Drives the user module's log-in, register, reset and binding screens through AppDriver against
 * the StandIn server, which is started once for the class. Each test starts from a fresh launch
 * that must land on LoginViewModelActivity. It types into and taps views by their id names, lets
 * work finish with settle or waitFor, and reads SMS codes and account rows straight from StandIn's
 * backend. A job counts as done by which activity ends up current and whether a token was stored.
 * PHONE serves the log-in tests, while the reset and WeChat-binding tests use OTHER_PHONE.
 */
package com.fenritor.app.pmc.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.fenritor.app.base.util.SPUtils;
import com.fenritor.app.pmc.AppDriver;
import com.fenritor.app.pmc.R;
import com.fenritor.app.pmc.StandIn;
import com.fenritor.app.pmc.mine.core.ui.SelectAreaActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.pmc.user.core.ui.BindAccountActivity;
import com.fenritor.app.pmc.user.core.ui.ForgetPasswordActivity;
import com.fenritor.app.pmc.user.core.ui.LoginViewModelActivity;
import com.fenritor.app.pmc.user.core.ui.RegisterActivity;
import com.fenritor.app.common.Constants;
import com.fenritor.app.pmc.user.core.ui.VerifyCodeLoginActivity;
import com.fenritor.app.pmc.user.core.ui.WeChatBindingActivity;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The user module's log-in, register and reset jobs, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class UserJobsTest {
    /**
     * The log-in, SMS, WeChat and social-binding tests all expect this account to exist in the
     * backend with PASSWORD.
     */
    private static final String PHONE = "13800000001";
    private static final String PASSWORD = "Test@1234";
    /** The reset test changes this account's password, so the others don't use it. */
    private static final String OTHER_PHONE = "13800000002";

    /**
     * Replaced in startAtLogin, so each test drives its own launched app.
     */
    private AppDriver app;

    @BeforeClass
    public static void server() throws Exception {
        // Every test reaches this server and its backend data through StandIn.get().
        StandIn.start();
    }

    @Before
    public void startAtLogin() {
        Context context = ApplicationProvider.getApplicationContext();
        // Written before launch(); the assertion after launch expects the log-in activity to be
        // the current screen.
        SPUtils.put(context, "KEY_SHOW_PRIVACY", false);
        app = new AppDriver();
        app.launch();
        assertTrue(app.current() instanceof LoginViewModelActivity);
    }

    @After
    public void tearDown() throws Exception {
        // Runs after every test, since the next test builds a new AppDriver and launches again.
        AppDriver.resetRouter();
    }

    /**
     * Reads the stored token with "" as the default; the tests treat an empty result as not logged
     * in.
     */
    private static String token() {
        return String.valueOf(SPUtils.get(ApplicationProvider.getApplicationContext(), "KEY_TOKEN", ""));
    }

    private void logIn(String phone, String password) {
        app.type("login_phone", phone);
        app.type("login_psd_edit", password);
        app.click("login_btn");
        // Gives the log-in request 1.5 s through settle, so callers can assert on the screen,
        // toast and token straight after.
        app.settle(1500);
    }

    @Test
    public void logInWithPhoneAndPassword() {
        logIn(PHONE, PASSWORD);

        // app.tree() is the failure message, so a failed wait prints the view tree.
        assertTrue(app.tree(), app.waitFor(SelectAreaActivity.class) instanceof SelectAreaActivity);
        assertFalse(token().isEmpty());
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        logIn(PHONE, "Wrong@1234");

        assertTrue(app.current() instanceof LoginViewModelActivity);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertTrue(token().isEmpty());
    }

    @Test
    public void phoneAndPasswordRulesStopTheRequest() {
        // 11012345678 has 11 digits but fails the app's phone check; the screen stays put and the
        // toast text is compared exactly.
        logIn("11012345678", PASSWORD);
        assertTrue(app.current() instanceof LoginViewModelActivity);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        // "password" fails the password rule, and the message is read from the string resource
        // rather than written out.
        logIn(PHONE, "password");
        assertEquals(app.current().getString(R.string.txt_login_check_pwd_null2), ShadowToast.getTextOfLatestToast());
        assertTrue(token().isEmpty());
    }



    @Test
    public void logInWithSmsCodeAfterTheCountdownStarts() {
        app.click("login_loginByPhoneTV");
        assertTrue(app.current() instanceof VerifyCodeLoginActivity);
        app.type("by_phone_et", PHONE);
        app.click("send_code_tv");
        app.settle(1500);
        // The code is taken from the backend's record for PHONE, not from any message on the
        // device.
        String code = StandIn.get().backend.lastSmsCode(PHONE);
        assertNotNull(code);

        TextView send = (TextView) app.require("send_code_tv");
        assertFalse(send.isEnabled());
        // During the countdown the button is disabled and its text ends in s. A second tap must
        // not send a new code, so the backend's last code stays the same.
        assertTrue(send.getText().toString().endsWith("s"));
        app.click("send_code_tv");
        app.settle(500);
        assertEquals(code, StandIn.get().backend.lastSmsCode(PHONE));

        app.type("by_phone_code_et", code);
        app.click("by_phone_login_btn");
        assertTrue(app.tree(), app.waitFor(SelectAreaActivity.class) instanceof SelectAreaActivity);
        assertFalse(token().isEmpty());
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        app.click("login_loginByPhoneTV");
        app.type("by_phone_et", PHONE);
        app.click("send_code_tv");
        app.settle(1500);
        String code = StandIn.get().backend.lastSmsCode(PHONE);
        // This always picks a wrong code: 000000, unless that is the real code, in which case
        // 111111.
        app.type("by_phone_code_et", code.equals("000000") ? "111111" : "000000");
        app.click("by_phone_login_btn");
        app.settle(1500);

        assertTrue(app.current() instanceof VerifyCodeLoginActivity);
        assertTrue(token().isEmpty());
    }

    @Test
    public void registerNeedsTheTermsTickedThenLogsIn() {
        app.click("login_registerTV");
        assertTrue(app.current() instanceof RegisterActivity);
        String phone = "13700000009";
        app.type("register_phone_et", phone);
        app.click("send_code_tv");
        app.settle(1500);
        app.type("register_code_et", StandIn.get().backend.lastSmsCode(phone));
        app.type("register_pwd_et", "Join@2024");
        // With code and password filled, the button stays disabled until the terms box is ticked.
        assertFalse(app.require("register_btn").isEnabled());

        app.click("register1_tip_checkImg");
        assertTrue(app.require("register_btn").isEnabled());
        app.click("register_btn");

        assertTrue(app.tree(), app.waitFor(SelectAreaActivity.class) instanceof SelectAreaActivity);
        assertFalse(token().isEmpty());
        assertEquals(phone, com.fenritor.app.pmc.user.core.UserServiceManager.getInstance().getAccount());
    }

    @Test
    public void weChatAnswerForABoundAccountLogsIn() throws Exception {
        // Hex of the MD5 digest is zero-padded to 32 digits and cut to its first 20, so the openid
        // is "wx" plus 20 hex digits. It is written on PHONE's row before the answer carrying
        // wx-code-6 is sent.
        byte[] digest = MessageDigest.getInstance("MD5").digest("openid:wx-code-6".getBytes(StandardCharsets.UTF_8));
        String openid = "wx" + String.format("%032x", new BigInteger(1, digest)).substring(0, 20);
        for (JsonObject account : StandIn.get().backend.table("accounts")) {
            if (PHONE.equals(account.get("mobile").getAsString())) {
                account.addProperty("openid", openid);
            }
        }
        // Installs the WeChat package so the app can send its request intent, which app.notes then
        // records.
        app.install("com.tencent.mm");
        app.click("iv_wx");
        app.click("tv_agree");
        // The outgoing request carries Constants.YYYZ_PASSWORD as its state, and the answer below
        // sends the same value back.
        assertTrue(app.notes.toString(), app.notes.contains("intent: com.tencent.mm weixin://sendreq?appid=YOUR_WECHAT_APP_ID state=" + Constants.YYYZ_PASSWORD));
        app.weChatAnswers(Constants.YYYZ_PASSWORD, "wx-code-6");

        assertTrue(app.tree(), app.waitFor(SelectAreaActivity.class) instanceof SelectAreaActivity);
        assertFalse(token().isEmpty());
    }

    @Test
    public void weChatAnswerForANewAccountBindsItToAPhone() {
        // No account is given this code's openid beforehand, so the answer is expected to open the
        // binding screen instead of logging in.
        app.weChatAnswers(Constants.YYYZ_PASSWORD, "wx-code-7");
        assertTrue(app.tree(), app.waitFor(WeChatBindingActivity.class) instanceof WeChatBindingActivity);

        app.type("bind_phone", OTHER_PHONE);
        app.click("send_code_tv");
        app.settle(1500);
        app.type("bind_code", StandIn.get().backend.lastSmsCode(OTHER_PHONE));
        app.click("bind_btn");

        assertTrue(app.tree(), app.waitFor(SelectAreaActivity.class) instanceof SelectAreaActivity);
        assertFalse(token().isEmpty());
    }

    @Test
    public void bindASocialAccountToARegisteredPhone() {
        // Opens the bind screen directly by route, passing a QQ openid, the platform and a
        // nickname as extras.
        ARouter.getInstance().build("/user/BindAccountActivity").withString("openid", "qq-openid-8")
                .withString("weibo", "qq").withString("nickName", "QQ user").navigation();
        app.settle(500);
        assertTrue(app.tree(), app.current() instanceof BindAccountActivity);

        app.type("bind_phone", PHONE);
        app.click("bind_get_check_num");
        app.settle(1500);
        // After a code is sent, the get-code button is disabled.
        assertFalse(app.require("bind_get_check_num").isEnabled());
        app.type("bind_check_num", StandIn.get().backend.lastSmsCode(PHONE));
        app.click("bind_confirm");
        app.settle(1500);

        assertFalse(app.tree(), app.current() instanceof BindAccountActivity);
        assertFalse(token().isEmpty());
        boolean bound = false;
        for (JsonObject account : StandIn.get().backend.table("accounts")) {
            // The |= keeps bound true once any row in the accounts table carries the QQ openid.
            bound |= account.has("qqOpenid") && "qq-openid-8".equals(account.get("qqOpenid").getAsString());
        }
        assertTrue(bound);
    }

    @Test
    public void resetPasswordThenOnlyTheNewOneWorks() {
        app.click("login_forgetPsdTV");
        assertTrue(app.current() instanceof ForgetPasswordActivity);
        app.type("retrieve_pwd_phone_et", OTHER_PHONE);
        app.click("send_code_tv");
        app.settle(1000);
        app.type("retrieve_pwd_code_et", StandIn.get().backend.lastSmsCode(OTHER_PHONE));
        app.type("retrieve_pwd_reset_et", "Reset@5678");
        app.click("retrieve_pwd_btn");

        assertTrue(app.waitFor(LoginViewModelActivity.class) instanceof LoginViewModelActivity);
        // The old password must now fail and leave no token.
        logIn(OTHER_PHONE, PASSWORD);
        assertTrue(app.current() instanceof LoginViewModelActivity);
        assertTrue(token().isEmpty());

        logIn(OTHER_PHONE, "Reset@5678");
        assertTrue(app.tree(), app.waitFor(SelectAreaActivity.class) instanceof SelectAreaActivity);

        // the log-in screen the reset started from is still below; a log-out leaves one log-in screen alone
        ARouter.getInstance().build("/mine/SettingActivity").navigation();
        app.settle(1000);
        app.click("bt_logout");
        assertTrue(app.current() instanceof LoginViewModelActivity);
        // Backing out of that single log-in screen leaves no current activity.
        app.back();
        assertEquals(null, app.current());
    }
}
