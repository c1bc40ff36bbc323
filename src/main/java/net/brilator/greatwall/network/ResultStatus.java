package net.brilator.greatwall.network;

/**
 * Returned final constant Class.
 * **/
public class ResultStatus {
	public static final String SUCCESS = "100";// RequestSuccess
	public static final String WARNING = "200";// RequestPromptSuccess
	public static final String FAIL = "300";// RequestFailure
	public static final String TIMEOUT = "400";// 返回超时

}
