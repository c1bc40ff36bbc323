/*
 * Sends a command as screen flashes on a SurfaceView. getInstance raises the window brightness to
 * full and prepares the surface. openDoor starts DoorOpenRunnable on a new thread and an optional
 * timer. The running flag, cleared by close through the handler or by the timer, stops the
 * sequence, and onDestroy restores the brightness saved in getInstance.
 */
package com.community.utils;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import java.util.Timer;
import java.util.TimerTask;

public class DoorLock {
	OnDoorLockListener listener;
	private WindowManager.LayoutParams windowParams;
	private float savedBrightness;
	Activity activity;
	SurfaceHolder surfaceHolder;
	private TimerTask timerTask;
	Timer timer;
	Handler handler;
	boolean running;

	/**
	 * Each call reconfigures the shared instance and saves the current brightness, so a second
	 * call before onDestroy saves the already raised 1.0.
	 */
	public static DoorLock getInstance(Activity activity, SurfaceView surfaceView, OnDoorLockListener listener) {
		DoorLock doorLock = DoorLockHolder.instance;
        doorLock.activity = activity;
        doorLock.listener = listener;
        doorLock.windowParams = activity.getWindow().getAttributes();
        doorLock.savedBrightness = doorLock.windowParams.screenBrightness;
        doorLock.windowParams.screenBrightness = 1.0f;

        activity.getWindow().setAttributes(doorLock.windowParams);

        doorLock.surfaceHolder = surfaceView.getHolder();
        doorLock.surfaceHolder.setFormat(PixelFormat.OPAQUE);
        doorLock.running = false;

        doorLock.handler = new DoorLockHandler(doorLock);
        return doorLock;
    }
	
	public void close() {
		// DoorLockHandler clears running, and the flashing thread stops at its next check.
		handler.sendEmptyMessage(0);
		if (timer != null) {
            timer.cancel();
            timer.purge();
        }
	}
	
	public void onDestroy() {
		windowParams.screenBrightness = savedBrightness;
        activity.getWindow().setAttributes(windowParams);
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
	}
	
	public void openDoor(String command, int datatime) {
        running = true;
        windowParams.screenBrightness = 1.0f;
        activity.getWindow().setAttributes(windowParams);

        (new Thread(new DoorOpenRunnable(this, command))).start();
        // datatime is in milliseconds; with 0, only the 40-pass cap or close ends the sequence.
        if (datatime != 0) {
            if (timer != null) timer.cancel();
            timer = new Timer();
            timerTask = new DoorLockTimerTask(this);
            timer.schedule(timerTask, datatime);
        }
    }
	
}
