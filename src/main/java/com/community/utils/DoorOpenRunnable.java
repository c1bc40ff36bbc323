/*
 * Sends a command by flashing the whole surface of the lock's SurfaceHolder white and black. The
 * command text is turned into numeric codes, and each code picks a fixed run of white and black
 * frames. After every pass over the codes, four black frames end that pass. Passes repeat up to 40
 * times, and DoorLock.running, cleared by close or the timer, stops the loop early at a code or
 * pass boundary. On normal completion the thread messages the DoorLock handler so that running is
 * cleared.
 */
package com.community.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

final class DoorOpenRunnable implements Runnable {
	private DoorLock lock;
	private String code;
	
	DoorOpenRunnable(DoorLock lock, String code) {
		this.lock = lock;
		this.code = code;
	}
	
    @Override 
	public final void run() {
    	try{
    // Commas only separate digits, so "0,1,0,3" becomes the four characters "0103".
    char commandChars[] = this.code.replace(",", "").toCharArray();

	Canvas cas = null;
	Rect rect = null;
	// Each pair of characters forms one code as first*2+second. '0' is 48, so "00" gives 144
	// (0x90), "01" gives 96+49=145 (0x91) and "03" gives 0x93. With an odd count, the last
	// character's partner index runs past the array; the exception goes to the catch below before
	// any frame is drawn.
	int[] executeCode = new int[commandChars.length/2];
	for (int i = 0; i < commandChars.length; i+=2) {
		executeCode[i/2]=(commandChars[i]<<1)+commandChars[i + 1];
	}
	// Counts down the remaining passes over the whole code list, starting at 40.
	int t=40;
	while(t>0){
		for (int i = 0;i < executeCode.length; i++) {
			int n=executeCode[i];
                // Codes other than 0x90 to 0x93 draw nothing but are still followed by the running
                // check.
                switch (n) {
                // 0x90: one white frame, then one black frame.
                case 0x90:
                	// Each frame locks a canvas sized to the default display, read again every
                	// time, fills it and posts it. lockCanvas returns null while the surface is
                	// not ready, and that frame is then skipped.
                	synchronized (lock.surfaceHolder) {

                		rect = new Rect(0,0,lock.activity.getWindowManager().getDefaultDisplay().getWidth(),lock.activity.getWindowManager().getDefaultDisplay().getHeight());
        			
        			cas = lock.surfaceHolder.lockCanvas(rect);
        			
        			if(cas!=null){
        				cas.drawColor(Color.WHITE);//换成白色
                    	lock.surfaceHolder.unlockCanvasAndPost(cas);
        			}
                	}
        			synchronized (lock.surfaceHolder) {
        			
        			rect = new Rect(0,0,lock.activity.getWindowManager().getDefaultDisplay().getWidth(),lock.activity.getWindowManager().getDefaultDisplay().getHeight());
        			
        			cas = lock.surfaceHolder.lockCanvas(rect);
        			
        			if(cas!=null){
        				 cas.drawColor(Color.BLACK);//换成黑色
                         lock.surfaceHolder.unlockCanvasAndPost(cas);
        			}
        			}
                    break;
                // 0x91: one white frame, then two black frames.
                case 0x91: {
                	synchronized (lock.surfaceHolder) {
	        				rect = new Rect(0,0,lock.activity.getWindowManager().getDefaultDisplay().getWidth(),lock.activity.getWindowManager().getDefaultDisplay().getHeight());
	        			
	        				cas = lock.surfaceHolder.lockCanvas(rect);
	        			
	        				if(cas!=null){
	        					cas.drawColor(Color.WHITE);//换成白色
        						lock.surfaceHolder.unlockCanvasAndPost(cas);
	        				}
                	}
        				synchronized (lock.surfaceHolder) {
        				
        				rect = new Rect(0,0,lock.activity.getWindowManager().getDefaultDisplay().getWidth(),lock.activity.getWindowManager().getDefaultDisplay().getHeight());
        				cas = lock.surfaceHolder.lockCanvas(rect);
        				if(cas!=null){
        					cas.drawColor(Color.BLACK);//换成黑色
        					lock.surfaceHolder.unlockCanvasAndPost(cas);
        				}
        				}
        				
        				synchronized (lock.surfaceHolder) {
            				
            				rect = new Rect(0,0,lock.activity.getWindowManager().getDefaultDisplay().getWidth(),lock.activity.getWindowManager().getDefaultDisplay().getHeight());
            				cas = lock.surfaceHolder.lockCanvas(rect);
            				if(cas!=null){
            					cas.drawColor(Color.BLACK);//换成黑色
            					lock.surfaceHolder.unlockCanvasAndPost(cas);
            				}
            				}
                    }break;
                // 0x92: two white frames, then one black frame.
                case 0x92: {
                	synchronized (lock.surfaceHolder) {
	        				rect = new Rect(0,0,lock.activity.getWindowManager().getDefaultDisplay().getWidth(),lock.activity.getWindowManager().getDefaultDisplay().getHeight());
	        			
	        				cas = lock.surfaceHolder.lockCanvas(rect);
	        			
	        				if(cas!=null){
        						cas.drawColor(Color.WHITE);//换成白色
	            				lock.surfaceHolder.unlockCanvasAndPost(cas);
	        				}
                	}
        				synchronized (lock.surfaceHolder) {
        				
        				rect = new Rect(0,0,lock.activity.getWindowManager().getDefaultDisplay().getWidth(),lock.activity.getWindowManager().getDefaultDisplay().getHeight());
        				cas = lock.surfaceHolder.lockCanvas(rect);
        				if(cas!=null){
            				cas.drawColor(Color.WHITE);//换成白色
            				lock.surfaceHolder.unlockCanvasAndPost(cas);
        				}
        				}
        				
        				synchronized (lock.surfaceHolder) {
            				
            				rect = new Rect(0,0,lock.activity.getWindowManager().getDefaultDisplay().getWidth(),lock.activity.getWindowManager().getDefaultDisplay().getHeight());
            				cas = lock.surfaceHolder.lockCanvas(rect);
            				if(cas!=null){
	            				cas.drawColor(Color.BLACK);//换成黑色
	            				lock.surfaceHolder.unlockCanvasAndPost(cas);
            				}
            				}
                    }break;
                // 0x93: two white frames, then two black frames.
                case 0x93: {
                	synchronized (lock.surfaceHolder) {
                		rect = new Rect(0,0,lock.activity.getWindowManager().getDefaultDisplay().getWidth(),lock.activity.getWindowManager().getDefaultDisplay().getHeight());
    					cas = lock.surfaceHolder.lockCanvas(rect);
    					if(cas!=null){
	    					cas.drawColor(Color.WHITE);//换成白色
	    					lock.surfaceHolder.unlockCanvasAndPost(cas);
    					}
                	}
        				synchronized (lock.surfaceHolder) {
        				
        				rect = new Rect(0,0,lock.activity.getWindowManager().getDefaultDisplay().getWidth(),lock.activity.getWindowManager().getDefaultDisplay().getHeight());
        				cas = lock.surfaceHolder.lockCanvas(rect);
        				if(cas!=null){
            				cas.drawColor(Color.WHITE);//换成白色
            				lock.surfaceHolder.unlockCanvasAndPost(cas);
        				}
        				}
        				
        				synchronized (lock.surfaceHolder) {
            				
            				rect = new Rect(0,0,lock.activity.getWindowManager().getDefaultDisplay().getWidth(),lock.activity.getWindowManager().getDefaultDisplay().getHeight());
            				cas = lock.surfaceHolder.lockCanvas(rect);
            				if(cas!=null){
	            				cas.drawColor(Color.BLACK);//换成黑色
	            				lock.surfaceHolder.unlockCanvasAndPost(cas);
            				}
            				}
        				
        				synchronized (lock.surfaceHolder) {
            				
            				rect = new Rect(0,0,lock.activity.getWindowManager().getDefaultDisplay().getWidth(),lock.activity.getWindowManager().getDefaultDisplay().getHeight());
            				cas = lock.surfaceHolder.lockCanvas(rect);
            				if(cas!=null){
	            				cas.drawColor(Color.BLACK);//换成黑色
	            				lock.surfaceHolder.unlockCanvasAndPost(cas);
            				}
            				}
                    }break;
                }
                // This break only leaves the inner loop, so the four closing black frames below
                // are still drawn before the outer check ends the sequence.
                if(lock.running==false)break;
			}
                    	// Four black frames close every pass, whatever the last code drew, so each
                    	// pass ends on black before the next one starts.
                    	synchronized (lock.surfaceHolder) {
            				
            				rect = new Rect(0,0,lock.activity.getWindowManager().getDefaultDisplay().getWidth(),lock.activity.getWindowManager().getDefaultDisplay().getHeight());
            				cas = lock.surfaceHolder.lockCanvas(rect);
            				if(cas!=null){
            					cas.drawColor(Color.BLACK);//换成黑色
	            				lock.surfaceHolder.unlockCanvasAndPost(cas);
            				}
            				}
            				
            			synchronized (lock.surfaceHolder) {
            				
            				rect = new Rect(0,0,lock.activity.getWindowManager().getDefaultDisplay().getWidth(),lock.activity.getWindowManager().getDefaultDisplay().getHeight());
            				cas = lock.surfaceHolder.lockCanvas(rect);
            				if(cas!=null){
	            				cas.drawColor(Color.BLACK);//换成黑色
	            				lock.surfaceHolder.unlockCanvasAndPost(cas);
            				}
            				}
            			synchronized (lock.surfaceHolder) {
            				
            				rect = new Rect(0,0,lock.activity.getWindowManager().getDefaultDisplay().getWidth(),lock.activity.getWindowManager().getDefaultDisplay().getHeight());
            				cas = lock.surfaceHolder.lockCanvas(rect);
            				if(cas!=null){
	            				cas.drawColor(Color.BLACK);//换成黑色
	            				lock.surfaceHolder.unlockCanvasAndPost(cas);
            				}
            				}
            			synchronized (lock.surfaceHolder) {
            				
            				rect = new Rect(0,0,lock.activity.getWindowManager().getDefaultDisplay().getWidth(),lock.activity.getWindowManager().getDefaultDisplay().getHeight());
            				cas = lock.surfaceHolder.lockCanvas(rect);
            				if(cas!=null){
	            				cas.drawColor(Color.BLACK);//换成黑色
	            				lock.surfaceHolder.unlockCanvasAndPost(cas);
            				}
            				}
            			
            			// Lets close or the timer end the sequence at a pass boundary instead of
            			// running all 40 passes.
            			if(lock.running==false)break;

			// If running is never cleared, the sequence ends after exactly 40 passes.
			t--;
	}
    // Reached only on completion or an early stop, not after an exception; in that case running
    // stays as it was.
    lock.handler.sendEmptyMessage(0);
    } catch (Exception e) {
		// any error silently ends the flash sequence
	}
}
}
