/*
 * Robolectric tests of two door-opening paths. The first checks DoorOpenRunnable painting a light
 * code onto a surface frame by frame, recording each fill colour. The second checks
 * BluetoothMessageHandler turning device messages into OnDoorLockListener calls and into the
 * shared BluetoothStatus counters. Listener keeps only its last callback as a string, so each step
 * asserts one outcome. RecordingHolder is a SurfaceHolder whose canvases append their drawColor
 * argument to a list, and most of its other methods do nothing.
 */
package com.community.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Message;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.test.core.app.ApplicationProvider;

import com.community.bluetooth.BluetoothStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The door card's rules: light-code bit pairs and the door device's Bluetooth replies. */
@RunWith(RobolectricTestRunner.class)
public class DoorSignalTest {

    /**
     * Each pair of code digits is one pulse pattern (00 white-black, 01 white-black-black, 10
     * white-white-black, 11 white-white-black-black), the code ends with four black frames and is
     * sent 40 times.
     */
    @Test
    public void lightCodeIsSentAsBitPairs() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DoorLock lock = DoorLock.getInstance(activity, new SurfaceView(activity), new Listener());
        final List<Integer> frames = new ArrayList<>();
        // The holder and the running flag are assigned directly, so frames land in the recording
        // list instead of on the SurfaceView's own surface.
        lock.surfaceHolder = new RecordingHolder(frames);
        lock.running = true;

        // run() is called on the test thread, so the list is complete when it returns.
        new DoorOpenRunnable(lock, "00,01,10,11").run();

        int w = Color.WHITE, b = Color.BLACK;
        // Trace of one pass: 00 gives w,b; 01 gives w,b,b; 10 gives w,w,b; 11 gives w,w,b,b; then
        // four blacks end the code. That is 2+3+3+4+4 = 16 frames.
        assertEquals(List.of(w, b, w, b, b, w, w, b, w, w, b, b, b, b, b, b), frames.subList(0, 16));
        // 40 passes of 16 frames give 640, so no other frame is drawn between passes.
        assertEquals(40 * 16, frames.size());
    }

    @Test
    public void replyContainingOkOpensAndAnythingElseIsADataError() {
        Listener listener = new Listener();
        BluetoothSearchConnect owner = new BluetoothSearchConnect();
        owner.listener = listener;
        owner.deviceName = "GMT-0001";
        BluetoothMessageHandler handler = new BluetoothMessageHandler(owner);
        // busy starts at 1 so the test can see the accepted reply reset it to 0.
        BluetoothStatus.busy = 1;

        // The message has what 2 with the reply bytes as obj; arg1 equals the byte count in both
        // replies, 4 for "ok\r\n" and 3 for "err".
        handler.handleMessage(Message.obtain(null, 2, 4, 0, "ok\r\n".getBytes()));
        assertEquals("success GMT-0001", listener.last);
        assertEquals(0, BluetoothStatus.busy);
        assertEquals(1, BluetoothStatus.received);

        handler.handleMessage(Message.obtain(null, 2, 3, 0, "err".getBytes()));
        assertEquals("dataError GMT-0001", listener.last);

        // what 1 with no payload is reported through onDeviceConnectedState with the state "fail".
        handler.handleMessage(Message.obtain(null, 1, 0, 0));
        assertEquals("state fail GMT-0001", listener.last);
    }

    static class Listener implements OnDoorLockListener {
        String last;

        @Override public void onDeviceSuccess(String state, String name) {
            last = state + " " + name;
        }

        @Override public void onDeviceDisconnected() {
            last = "disconnected";
        }

        /**
         * This leaves last unchanged, so a call here would not show in the assertions.
         */
        @Override public void onDate() {
        }

        @Override public void onDeviceConnectedState(String state, String name) {
            last = "state " + state + " " + name;
        }

        @Override public void onDeviceDate() {
            last = "timeout";
        }
    }

    /** Records the colour each frame is painted with. */
    static class RecordingHolder implements SurfaceHolder {
        final List<Integer> frames;

        RecordingHolder(List<Integer> frames) {
            this.frames = frames;
        }

        /**
         * Each lock returns a fresh Canvas that records only drawColor; other drawing calls are
         * not captured.
         */
        @Override public Canvas lockCanvas(Rect dirty) {
            return new Canvas() {
                @Override public void drawColor(int color) {
                    frames.add(color);
                }
            };
        }

        @Override public Canvas lockCanvas() {
            return lockCanvas(null);
        }

        @Override public void unlockCanvasAndPost(Canvas canvas) {
        }

        @Override public void addCallback(Callback callback) {
        }

        @Override public void removeCallback(Callback callback) {
        }

        @Override public boolean isCreating() {
            return false;
        }

        @Override public void setType(int type) {
        }

        @Override public void setFixedSize(int width, int height) {
        }

        @Override public void setSizeFromLayout() {
        }

        @Override public void setFormat(int format) {
        }

        @Override public void setKeepScreenOn(boolean screenOn) {
        }

        @Override public Rect getSurfaceFrame() {
            return new Rect();
        }

        @Override public Surface getSurface() {
            return null;
        }
    }
}
