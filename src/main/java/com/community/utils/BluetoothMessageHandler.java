/*
 * Turns the connector's messages into listener callbacks and timer bookkeeping on the owning
 * BluetoothSearchConnect, whose fields it reads and changes directly. State messages report a
 * failure, a connection, or the moment to send. A send writes dataToSend and arms a one-second
 * close timer. A reply is checked for "ok" and also cancels the discovery timeout. Both
 * disconnect-style messages cancel the close timer and the connected thread, but only one of them
 * clears busy and tells the listener.
 */
package com.community.utils;

import android.os.Handler;
import android.os.Message;

import com.community.bluetooth.BluetoothStatus;

import java.util.Timer;

final class BluetoothMessageHandler extends Handler {
	private BluetoothSearchConnect owner;
	BluetoothMessageHandler(BluetoothSearchConnect owner) {
		this.owner = owner;
	}
	@Override
	public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                switch (msg.arg1) {
                    case 0:
                    case 1:
                    	// Failure clears the shared busy flag before the name check, so a new
                    	// attempt can start even when no device was chosen.
                    	BluetoothStatus.busy = 0;
            			// With no device chosen yet (null or the literal text "null"), the failure
            			// is dropped without a callback and the close timer is left running.
            			if (owner.deviceName == null || owner.deviceName.equals("null"))return;
                    	owner.listener.onDeviceConnectedState("fail", owner.deviceName);
                    	if (owner.closeTimer != null) {
							owner.closeTimer.cancel();
						}
                        break;
                    case 2:
                    	owner.listener.onDeviceConnectedState("connect", owner.deviceName);
                        break;
                    case 3:
                    	owner.listener.onDeviceConnectedState("sendData", owner.deviceName);
                        // An empty command still gets the close timer; the listener is told "null"
                        // instead of a write.
                        if (owner.dataToSend.length() > 0) {
                            byte[] arrayOfByte = owner.dataToSend.getBytes();
                            owner.connector.write(arrayOfByte);
                        } else {
                        	owner.listener.onDeviceConnectedState("null", owner.deviceName);
                        }
                        owner.closeTimer = new Timer();
                        // After 1000 ms SessionTimeoutTask stops the connector, whether or not a
                        // reply has arrived.
                        owner.closeTimer.schedule(new SessionTimeoutTask(owner), 1000);
                        break;
                }
                break;
            case 2:
                byte[] arrayOfByte = (byte[]) msg.obj;
                // Only the first arg1 bytes are decoded, with the platform default charset; any
                // reply text that contains "ok", such as "ok\r\n", counts as success.
                String okStr = new String(arrayOfByte, 0, msg.arg1);
                BluetoothStatus.received = 1;	
                BluetoothStatus.busy = 0;
                // A reply ends the attempt, so the discovery timeout is cancelled and onDeviceDate
                // does not fire afterwards.
                if (owner.discoveryTask != null) owner.discoveryTask.cancel();
                  if (owner.connectTimer != null)
                  owner.connectTimer.cancel();
                  
                if (okStr.contains("ok")) {
                	owner.listener.onDeviceSuccess("success", owner.deviceName);
                } else {
                	owner.listener.onDeviceSuccess("dataError", owner.deviceName);
                }
                break;
            case 3:
            	byte[] writeStr = (byte[]) msg.obj;
            	String str = new String(writeStr);
            	break;
            // Cases 5 and 6 both close the session; only 5 clears busy and calls
            // onDeviceDisconnected.
            case 5:
                BluetoothStatus.busy = 0;
                if(owner.closeTimer!=null){
                	owner.closeTimer.cancel();
                }
                if(owner.connector.connectedThread != null){
                	owner.connector.connectedThread.cancel();
                }
                owner.listener.onDeviceDisconnected();
                break;
            case 6:
            	if(owner.closeTimer!=null){
            		owner.closeTimer.cancel();
            	}
            	if(owner.connector.connectedThread != null){
                	owner.connector.connectedThread.cancel();
                }
            	break;
        }
    }

}
