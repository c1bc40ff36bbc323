/*
 * Sends a door-open command as one UDP datagram per attempt; subclasses supply the payload, the
 * reply check and the failure handler. attach() must run before discover(), and setTarget()
 * supplies the Wi-Fi target and the port used by each send. discover() runs the whole retry loop
 * on the calling thread, sleeping between attempts. Each attempt sends to the server IP reported
 * by SsidUtil. checkTimeout, destroy and onOverTime do nothing, so the loop alone bounds the
 * operation.
 */
package com.torsano.accesscontrol.ble2;

import android.net.Network;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import com.torsano.accesscontrol.ble.ByteUtils;
import com.torsano.accesscontrol.ble.SsidUtil;
import com.torsano.accesscontrol.task.Command;
import com.torsano.accesscontrol.task.ScanCache;
import com.torsano.accesscontrol.task.TaskHost;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public abstract class UdpOperate  implements Command {
      private TaskHost context;
      private String target=null;
      private int port=0;
      private SsidUtil wifiManager;
      @Override//  第一步
      public void attach(TaskHost context) {
            this.context=context;
            this.wifiManager = SsidUtil.getInstance(context.getContext());
      }
      /**
       * The first value is the target passed to SsidUtil.getWifiInfo; port is the datagram's
       * destination port and stays 0 until set.
       */
      public void setTarget(String mac,int port){
            target=mac;
            this.port=port;
      }

      @Override
      public boolean checkTimeout() {
            // Never reports a timeout; the send loop bounds itself.
            return false;
      }

      @Override
      public void destroy() {

      }

      @Override
      public void onOverTime() {

      }

      @Override
      public void discover() {// 发现之后开门
            sendWithRetry();
      }
      /**
       * 最多尝试6次发送开门指令
       */
      private void sendWithRetry() {
            // 发送数据包
            boolean success=false;
            for (int i = 0; i < 6; i++) {// 尝试6申发送命令
                  // Waits 200 ms before the first attempt and 100 ms before each later one, so six
                  // failed tries sleep 700 ms in all.
                  int sleep=100;
                  if (i == 0) {
                        sleep=200;
                  }
                  SystemClock.sleep(sleep);
                  try {
                        // Without Wi-Fi info for the target, the attempt is skipped; any exception
                        // is logged and the loop moves on.
                        WifiInfo deviceInfo =wifiManager.getWifiInfo(context.getContext(),target,true);

                        if (deviceInfo != null) {
                              context.log("curWifiInfo "+deviceInfo);
                              success = sendUdp();

                              context  .log( "sned transmission "+success);
                              if (success) {
                                    break;
                              } else {
                                    continue;
                              }
                        }else{
                              continue;
                        }
                  }catch (Exception e){
                        context  .log( "门禁指令发送失败 -> "+e.toString());
                        e.printStackTrace();
                  }
            }
            // onSendFailed runs once, after all six attempts fail; the Wi-Fi helper is released
            // whether or not a send succeeded.
            if(!success){
                  onSendFailed();
            }
            wifiManager.release();
      }
      /**
       * Opens a fresh socket for each attempt and closes it in finally. parseResponse gets the
       * socket before that close, so any reply must be read inside it, and its result is returned.
       */
      private boolean sendUdp() throws Exception{
            boolean ret;

            DatagramSocket socket = null;
            try {
                  socket = new DatagramSocket();
                  // On API 22 and up, the socket is bound to the network SsidUtil returns; a
                  // missing network or a bind failure leaves default routing.
                  if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        try {
                              Network network=wifiManager.getNetwork(context.getContext());
                              if(network!=null){
                                    network.bindSocket(socket);
                                    context.log("bindNetwork " +network);
                              }


                        } catch (Exception e) {
                              e.printStackTrace();
                        }

                  }

                  byte[] buf= buildPayload();

                  DatagramPacket packet = new DatagramPacket(buf, buf.length, InetAddress.getByName(wifiManager.getServerIp()), port);


                  socket.send(packet);


                  Log.d("AccessControl", "send->" + ByteUtils.toHex(buf));
                  ret= parseResponse(socket);

            } finally {
                  if (socket != null) {
                        socket.close();
                  }
            }

            return ret;
      }
      protected void reportStatus(int status) {
            context.sendRecords(status);
      }



      /**
       * buildPayload supplies the request bytes, parseResponse returns true when the reply means
       * success, and onSendFailed runs after the last failed attempt.
       */
      public abstract byte[] buildPayload() throws Exception ;
      public abstract boolean parseResponse(DatagramSocket socket) throws Exception ;
      public abstract void onSendFailed();

      public ScanCache getDeviceInfo() {
            return context.getScanCache();
      }

      public TaskHost getContext() {
            return context;
      }

}
