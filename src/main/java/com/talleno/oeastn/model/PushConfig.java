/*
 * Holds the settings for a push connection: identity values (sipAccount, unitId, phoneNumber, xid,
 * deviceId), timing values for connecting, keep-alive, retries and alive checks, and a receiver
 * intent name. Most setters return this so a config can be built in one chain; setDeviceId returns
 * void and must be called on its own. The two static methods read and write the talkback host
 * through ACache under PREF_DEFAULT_HOST_TALKBACK, apart from any instance.
 */
package com.talleno.oeastn.model;

import android.content.Context;

import com.torsano.core.helper.ACache;

import java.io.Serializable;

public class PushConfig implements Serializable {
    public static final String TEST_HOST = "https://test.example";
    public static final String ONLINE_HOST = "https://api.example";
    public static final String PRE_HOST = "https://pre.example";
    /**
     * Cache key under which the talkback host is stored; it is not final, so code can reassign it,
     * and both static accessors read its current value at call time.
     */
    public static String PREF_DEFAULT_HOST_TALKBACK = "pref_default_host_talkback";

    private String sipAccount;
    /**
     * unitId is a String here, while UnitInfo and UserBindInfo hold it as an int; it stays null
     * until set.
     */
    private String unitId = null;
    private String phoneNumber;
    private String xid;
    /**
     * 10 * 1000 gives a default of 10000 ms.
     */
    private long connectTimeoutMillis = 10 * 1000l;
    /**
     * 1 * 60 gives a default of 60.
     */
    private int keepAliveTimeInterval = 1 * 60;
    private int keepAliveResponseTimeout = 10;
    private int delayRetryTimeMillis = 2000;
    private int delayRetryCount = 2;
    private long checkAliveInterval = 260000L;
    private String messageReceiverIntent = "com.torsano.push.MessageReceiver";
    /**
     * deviceId starts as an empty string rather than null.
     */
    private String deviceId = "";

    public static String getPrefDefaultHostTalkback(Context context) {
        // Reads the stored host through the ACache instance for this context, handing ONLINE_HOST
        // to the call along with the key.
        return ACache.get(context).getAsString(PushConfig.PREF_DEFAULT_HOST_TALKBACK, PushConfig.ONLINE_HOST);
    }

    public static void setPrefDefaultHostTalkback(Context context, String value) {
        // Writes under the same key that the getter reads.
        ACache.get(context).put(PushConfig.PREF_DEFAULT_HOST_TALKBACK, value);
    }

    public long getCheckAliveInterval() {
        return checkAliveInterval;
    }

    public long getConnectTimeoutMillis() {
        return connectTimeoutMillis;
    }

    public int getDelayRetryCount() {
        return delayRetryCount;
    }

    public int getDelayRetryTimeMillis() {
        return delayRetryTimeMillis;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getKeepAliveResponseTimeout() {
        return keepAliveResponseTimeout;
    }

    public int getKeepAliveTimeInterval() {
        return keepAliveTimeInterval;
    }

    public String getMessageReceiverIntent() {
        return messageReceiverIntent;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getSipAccount() {
        return sipAccount;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getXid() {
        return xid;
    }

    public PushConfig setCheckAliveInterval(long checkAliveInterval) {
        this.checkAliveInterval = checkAliveInterval;
        return this;
    }

    public PushConfig setConnectTimeoutMillis(long connectTimeoutMillis) {
        this.connectTimeoutMillis = connectTimeoutMillis;
        return this;
    }

    public PushConfig setDelayRetryCount(int delayRetryCount) {
        this.delayRetryCount = delayRetryCount;
        return this;
    }

    public PushConfig setDelayRetryTimeMillis(int delayRetryTimeMillis) {
        this.delayRetryTimeMillis = delayRetryTimeMillis;
        return this;
    }

    /**
     * Unlike the other setters, returns void, so it cannot sit inside a setter chain.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public PushConfig setKeepAliveResponseTimeout(int keepAliveResponseTimeout) {
        this.keepAliveResponseTimeout = keepAliveResponseTimeout;
        return this;
    }

    public PushConfig setKeepAliveTimeInterval(int keepAliveTimeInterval) {
        this.keepAliveTimeInterval = keepAliveTimeInterval;
        return this;
    }

    public PushConfig setMessageReceiverIntent(String messageReceiverIntent) {
        this.messageReceiverIntent = messageReceiverIntent;
        return this;
    }

    public PushConfig setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public PushConfig setSipAccount(String sipAccount) {
        this.sipAccount = sipAccount;
        return this;
    }

    public PushConfig setUnitId(String unitId) {
        this.unitId = unitId;
        return this;
    }

    public PushConfig setXid(String xid) {
        this.xid = xid;
        return this;
    }
}
