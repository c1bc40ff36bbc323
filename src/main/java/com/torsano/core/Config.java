package com.torsano.core;

public class Config {
    public static final int SDK_CODE = 500;
    public static final String SDK_VERSION = "5.0.0";
    /**
     * Accepted values of the control argument to TalleNoSDK.init; each picks one of the HTTP default
     * hosts below.
     */
    public final static String ONLINE = "online";
    public final static String TEST = "test";
    public final static String PRE = "pre";
    public final static String DEFAULT_TEST_HOST = "https://test-api.example/";
    public final static String DEFAULT_PRE_HOST = "https://pre-api.example/";
    public final static String DEFAULT_ONLIN_HOST = System.getProperty("talleno.server", "https://api.example/");
    /**
     * Host and port only, with no scheme, unlike the HTTP hosts above.
     */
    public final static String DEFAULT_TALKBACK_CALL_HOST = "203.0.113.10:16060";//网络对讲正式环境
    public final static String DEFAULT_TALKBACK_CALL_TEST_HOST = "192.168.0.98:16060";//网络对讲测试环境

}
