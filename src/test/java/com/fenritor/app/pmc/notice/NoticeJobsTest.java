/*
 * Drives the app's notice, community-activity and demo screens under Robolectric, from a login
 * done before every test. Each test opens a screen by its ARouter path through open, then checks
 * on-screen text and the rows of the StandIn backend, found with row. Tests share those backend
 * tables for the whole class, because the server is started once. Rows a test adds stay unless it
 * removes them; only the check-in test does, in a finally block, so the closed-enrolment test's
 * "no a2 sign-up" check keeps holding whatever order the tests run in.
 */
package com.fenritor.app.pmc.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.util.SPUtils;
import com.fenritor.app.pmc.AppDriver;
import com.fenritor.app.pmc.StandIn;
import com.fenritor.app.pmc.example.ui.ExampleListActivity;
import com.fenritor.app.pmc.exercise.activity.ExerciseDetailActivity;
import com.fenritor.app.pmc.notice.activity.NoticeDetailActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Notices, community activities and the demos, from a logged-in start. */
@RunWith(RobolectricTestRunner.class)
public class NoticeJobsTest {
    /**
     * A new driver is built in logIn for every test, and every helper reads the current activity
     * through it.
     */
    private AppDriver app;

    @BeforeClass
    public static void server() throws Exception {
        // Runs once for the class, so the backend and its tables live across all tests;
        // closeOffices is called right after start, before any test runs.
        StandIn.start();
        StandIn.closeOffices();
    }

    @Before
    public void logIn() {
        Context context = ApplicationProvider.getApplicationContext();
        // Written before launch so the stored flag is already in place when the first screen reads
        // it.
        SPUtils.put(context, "KEY_SHOW_PRIVACY", false);
        app = new AppDriver();
        app.launch();
        app.type("login_phone", "13800000001");
        app.type("login_psd_edit", "Test@1234");
        app.click("login_btn");
        // Gives the login request and the screen that follows it time to finish before a test
        // navigates from the current activity.
        app.settle(2000);
    }

    @After
    public void tearDown() throws Exception {
        // @After runs even when a test fails, so the router is reset before the next test logs in
        // again.
        AppDriver.resetRouter();
    }

    /**
     * Navigates from whatever activity is current and returns the activity current 1500 ms later;
     * that can be a different screen if navigation did not happen, which is why callers check the
     * type.
     */
    private Activity open(Postcard postcard) {
        postcard.navigation(app.current());
        app.settle(1500);
        return app.current();
    }

    /**
     * Linear scan that returns the first row whose key, read as a string, equals value; rows
     * without the key are skipped, and null means no match. value must not be null, because equals
     * is called on it.
     */
    private static JsonObject row(String table, String key, String value) {
        for (JsonObject o : StandIn.get().backend.table(table)) {
            if (o.has(key) && value.equals(o.get(key).getAsString())) return o;
        }
        return null;
    }



    /**
     * Recursively counts views whose resource entry name equals idName and that are shown, meaning
     * the view and all its ancestors are visible; views with no id are not counted. For example,
     * three list rows where two share a date give two date_txt headers.
     */
    private static int countVisible(View v, String idName) {
        int n = 0;
        if (v.getId() != View.NO_ID && v.isShown() && idName.equals(v.getResources().getResourceEntryName(v.getId()))) n++;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) n += countVisible(g.getChildAt(i), idName);
        }
        return n;
    }


    /** The phone book of the device: one contact, read through the contacts provider. */
    public static class PhoneBook extends android.content.ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the uri, selection, arguments and order and always returns the same single row.
         * The row has two values, so the caller's projection must name exactly two columns, or
         * MatrixCursor throws IllegalArgumentException.
         */
        @Override public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor c = new android.database.MatrixCursor(projection);
            c.addRow(new Object[]{"王小明", "139 0000 0002"});
            return c;
        }
        /**
         * The write operations do nothing and report no rows changed; the tests only read from
         * this provider.
         */
        @Override public String getType(android.net.Uri uri) { return null; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(android.net.Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }
    }

    /** From the detail, the user signs up with a contact from the phone book; back on the detail, the button shares; the activity shows in my activities. */
    @Test
    public void j25j23SignUpShowsInMyActivities() {
        // Registered under the contacts authority before the detail opens, so the contact screen's
        // query reaches this one-row provider.
        org.robolectric.Robolectric.setupContentProvider(PhoneBook.class, android.provider.ContactsContract.AUTHORITY);
        open(ARouter.getInstance().build("/exercise/ExerciseDetailActivity").withString("id", "a1"));
        // The view tree is passed as the failure message, so a failed wait shows what the screen
        // held.
        assertTrue(app.tree(), app.waitForText("立即报名", 3000));
        app.click("btn_submit");
        assertTrue(app.waitFor(com.fenritor.app.pmc.exercise.activity.SignUpActivity.class) instanceof com.fenritor.app.pmc.exercise.activity.SignUpActivity);
        app.click("tv_right_title");
        // Tapping the title's right button asks for a permission; granting it lets the contact
        // list screen open.
        app.answerPermissions(true);
        assertTrue(app.waitFor(com.fenritor.app.pmc.exercise.activity.MobileContactActivity.class) instanceof com.fenritor.app.pmc.exercise.activity.MobileContactActivity);
        assertTrue(app.tree(), app.waitForText("王小明", 3000));
        // Ticks the listed contact, then confirms the choice with the same title button.
        app.click("check_contact");
        app.click("tv_right_title");
        app.settle(1000);
        app.click("submit");
        app.settle(1500);
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        // One enrolment is stored for the user's own number and one for the contact; the contact's
        // number arrives with spaces and is matched here without them, so the spaces are removed
        // before it is saved.
        assertNotNull(row("enrolments", "telephone", "13800000001"));
        assertNotNull(row("enrolments", "telephone", "13900000002"));
        assertTrue(app.waitFor(ExerciseDetailActivity.class) instanceof ExerciseDetailActivity);
        // After the sign-up the detail's button reads the share text, not the sign-up text.
        assertTrue(app.tree(), app.waitForText("去分享", 3000));
        open(ARouter.getInstance().build("/exercise/MyExerciseActivity"));
        assertTrue(app.waitForText("亲子手工课", 3000));
    }

    @Test
    public void j25SignUpIsRefusedOnceEnrolmentClosed() {
        // Activity a2 is past its deadline, so the detail shows the closed text and a disabled
        // button.
        open(ARouter.getInstance().build("/exercise/ExerciseDetailActivity").withString("id", "a2"));
        assertTrue(app.tree(), app.waitForText("报名已截止", 3000));
        assertTrue(!app.require("btn_submit").isEnabled());
        // Opens the sign-up screen directly, bypassing the disabled button; submitting must still
        // store no a2 enrolment.
        open(ARouter.getInstance().build("/exercise/SignUpActivity").withString("id", "a2"));
        app.click("submit");
        app.settle(1500);
        assertEquals(null, row("enrolments", "activityId", "a2"));
    }

    /** Check-in is refused without a sign-up; once signed up, the user checks in. */
    @Test
    public void j27CheckInNeedsASignUp() {
        open(ARouter.getInstance().build("/exercise/ExerciseSignActivity").withString("id", "a2"));
        // Without an enrolment for a2, the check-in screen shows the not-signed-up dialog, which
        // is then dismissed.
        assertTrue(app.waitForText("未报名参与活动", 3000));
        app.click("我知道了");
        // Writes a sign-up straight into the backend table, for the same member and telephone that
        // the logged-in user signs up with elsewhere.
        JsonObject enrolment = new JsonObject();
        enrolment.addProperty("id", "en-test");
        enrolment.addProperty("activityId", "a2");
        enrolment.addProperty("memberId", "m1");
        enrolment.addProperty("telephone", "13800000001");
        StandIn.get().backend.table("enrolments").add(enrolment);
        // The try/finally takes the row out again, so the closed-enrolment test still finds no a2
        // enrolment whichever test runs first.
        try {
            open(ARouter.getInstance().build("/exercise/ExerciseSignActivity").withString("id", "a2"));
            app.click("submit");
            assertTrue(app.tree(), app.waitForText("恭喜您！签到成功", 3000));
            // The backend writes signedAt onto this very JsonObject, so the test's own reference
            // shows the check-in.
            assertTrue(enrolment.has("signedAt"));
        } finally {
            StandIn.get().backend.table("enrolments").remove(enrolment);
        }
    }


    /** The notice list, grouped by release time, opens a notice; a like is stored for the member and shows as chosen. */
    @Test
    public void j21NoticeDetailAndLike() {
        // deepCopy keeps n4 unchanged when the copy gets the new id and title; the copy keeps n4's
        // release time, so both fall under one date. If n4 is missing, row returns null and this
        // line throws.
        JsonObject sameDay = row("notices", "id", "n4").deepCopy();
        sameDay.addProperty("id", "n5");
        sameDay.addProperty("title", "垃圾分类");
        StandIn.get().backend.table("notices").add(sameDay);
        Activity list = open(ARouter.getInstance().build("/notice/NoticeListActivity"));
        assertTrue(app.tree(), app.waitForText("绿化养护", 3000));
        assertTrue(app.tree(), app.waitForText("垃圾分类", 3000));
        // the two notices of one release time share one date header
        int rows = ((androidx.recyclerview.widget.RecyclerView) app.require("notice_list_out")).getAdapter().getItemCount();
        // Two same-time notices share one header, so the header count is one less than the item
        // count; for example, three items give two date_txt views. This holds only while every
        // item is shown, since countVisible skips hidden views.
        assertEquals(app.tree(), rows - 1, countVisible(list.getWindow().getDecorView(), "date_txt"));
        app.click("绿化养护");
        assertTrue(app.waitFor(NoticeDetailActivity.class) instanceof NoticeDetailActivity);
        assertTrue(app.tree(), app.waitForText("绿化养护", 3000));
        // The like control turns selected, and the backend stores a noticeThumbs row for member m1
        // whose thumbsUpDown is "1".
        app.click("ll_good_evaultion");
        app.settle(1000);
        assertTrue(app.require("ll_good_evaultion").isSelected());
        assertEquals("1", row("noticeThumbs", "memberId", "m1").get("thumbsUpDown").getAsString());
    }

    /** The activity list opens an activity's detail. */
    @Test
    public void j22j24ActivityListOpensTheDetail() {
        // Opens the activity list, then taps the activity by its title to reach its detail screen.
        open(ARouter.getInstance().build("/exercise/ExerciseListActivity"));
        assertTrue(app.tree(), app.waitForText("亲子手工课", 3000));
        app.click("亲子手工课");
        assertTrue(app.waitFor(ExerciseDetailActivity.class) instanceof ExerciseDetailActivity);
    }

    /** The demo menu opens the complaint list demo; the request demos show what the server sent. */
    @Test
    public void j32DemosListComplaintsAndShowReplies() {
        // Files a complaint through the create screen so that the complaint list demo has an order
        // to show.
        open(ARouter.getInstance().build("/complain/CreateComplainActivity"));
        app.click("我知道了");
        app.click("complain_wy_service_tv");
        app.type("complain_content_et", "楼道灯不亮");
        app.click("submit_btn");
        app.settle(2500);
        // Takes the first orders row and moves its process, found by procInstId, to the dealing
        // state before the example list loads.
        JsonObject order = StandIn.get().backend.table("orders").get(0);
        StandIn.get().backend.advanceOrder(order.get("procInstId").getAsString(), "dealing", "");
        open(ARouter.getInstance().build("/example/example"));
        app.click("列表实现");
        assertTrue(app.waitFor(ExampleListActivity.class) instanceof ExampleListActivity);
        assertTrue(app.tree(), app.waitForText("楼道灯不亮", 3000));
        // The request demos write the raw server reply into tv_content, so the checks look for
        // substrings of that text.
        open(ARouter.getInstance().build("/example/httpExample"));
        app.click("普通请求");
        app.settle(1500);
        String houses = ((android.widget.TextView) app.require("tv_content")).getText().toString();
        assertTrue(houses, houses.contains("\"houseId\":\"d1-1-1-101\""));
        app.click("自定义URL请求");
        app.settle(1500);
        String periods = ((android.widget.TextView) app.require("tv_content")).getText().toString();
        assertTrue(periods, periods.contains("08:00-10:00"));
        // btn2 on the custom-view demo puts the welcome text on screen, which is checked anywhere
        // in the view tree.
        open(ARouter.getInstance().build("/example/exampleCusView"));
        app.click("btn2");
        app.settle(1000);
        assertTrue(app.tree(), app.tree().contains("欢迎使用本应用的社区服务"));
    }

    /** A signed-up user shares (the screen signs up again first): the photo is uploaded and the share stored on the one sign-up. */
    @Test
    public void j26ShareWithPhotoIsStoredOnTheSignUp() throws Exception {
        // A sign-up for a3 already exists before the share screen opens, and that screen signs up
        // again first. The later count shows this repeat adds no second a3 row, and the share
        // lands on this one.
        JsonObject signedUp = new JsonObject();
        signedUp.addProperty("id", "en-j26");
        signedUp.addProperty("activityId", "a3");
        signedUp.addProperty("memberId", "m1");
        signedUp.addProperty("telephone", "13800000001");
        signedUp.addProperty("fullname", "张三");
        StandIn.get().backend.table("enrolments").add(signedUp);
        Activity share = open(ARouter.getInstance().build("/exercise/ExerciseShareActivity").withString("id", "a3"));
        ((android.widget.EditText) ((android.view.ViewGroup) app.require("lt_question_desc")).getChildAt(0)).setText("做了一个风筝");
        // Supplies a picked photo to the share screen, which uploads it before saving.
        app.pickPhoto(share);
        app.click("tv_right_title");
        app.settle(3000);
        // Finds the enrolment by the shared text, then checks it is the existing row, that it is
        // the only a3 row, that it holds an uploaded image URL, and that the screen closed itself.
        JsonObject enrolment = row("enrolments", "partInfo", "做了一个风筝");
        assertEquals("en-j26", enrolment.get("id").getAsString());
        assertEquals(1, StandIn.get().backend.table("enrolments").stream().filter(e -> "a3".equals(e.get("activityId").getAsString())).count());
        assertTrue(enrolment.get("activityImg").getAsString().contains("http"));
        assertTrue(share.isFinishing());
    }
}
