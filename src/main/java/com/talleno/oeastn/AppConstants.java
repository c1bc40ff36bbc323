/*
 * Holds shared string constants: transport protocol names, default hosts for the call and talkback
 * platforms, intent action names, default notification text and the default v8a flag. The two
 * call-platform hosts and the talkback host are read from JVM system properties when the class
 * loads, falling back to built-in values. SettingsUtils returns several of these when no setting
 * is stored.
 */
package com.talleno.oeastn;

public final class AppConstants {

	/** 标准TCP协议 */
	public static final String PROTOCOL_TCP = "tcp";
	/** 标准UDP协议 */
	public static final String PROTOCOL_UDP = "udp";
	/** linphone平台地址 */
	public static final String DEFAULT_LINPHONE_HOST=System.getProperty("talleno.sip","203.0.113.10:16060");
	/** 音视频平台地址 */
	public static final String DEFAULT_PHONE_HOST=System.getProperty("talleno.phone","203.0.113.20:25260");
	/** 响应打开手机应用 */
	public final static String ACTION_IN_CALL = "com.talleno.cchenglib.talkback.inCallActivity";
	/** 响应打开应用 */
	public final static String ACTION_TALKBACK_SERVICE = "com.talleno.start.talkback.service";
	/** 默认消息推送小标题 */
	public final static String DEFAULT_NOTICE_TITLE = "星云呼叫";
	/** 默认消息推送小内容 */
	public final static String DEFAULT_NOTICE_CONTENT = "呼叫服务启动";
	/** 直接打开v8a so文件 */
	public final static String DEFAULT_V8A_FLAG = "false";


	public static  final String PRES_APP_HOST="https://presapp.example/";
	/**
	 * Overridable through the "talleno.server" system property; SettingsUtils returns it when no
	 * talkback host preference exists.
	 */
	public static  final String DEFAULT_TALKBACK_HOST=System.getProperty("talleno.server","https://sapi.example/");
	public static  final String TEST_APP_HOST="https://testapp.example/";//测试

	/**
	 * The only mutable member, so it can be changed at runtime by any caller.
	 */
	public static boolean debugMode=false;
	public static final String APP_VERSION = "5.0.0";
	//上传图片
	public final static String ACTION_UPLOAD_IMAGE = "com.torsano.oeshop.action.talkback.UPLOAD_IMAGE";
}
