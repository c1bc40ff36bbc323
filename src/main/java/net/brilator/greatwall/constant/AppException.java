/*
 * Exception for failures during a request; convertException returns null for null, passes an
 * existing AppException through unchanged, and wraps anything else with its message and cause.
 */
package net.brilator.greatwall.constant;

/**
 * 请求过程中的异常
 */
public class AppException extends Exception {
	private static final long serialVersionUID = 5140327453375418946L;

	public AppException(String message) {
		super(message);
	}

	public AppException(String message, Throwable cause) {
		super(message, cause);
	}

	public static AppException convertException(Throwable e) {
		if (e == null) {
			return null;
		}
		if (e instanceof AppException) {
			return (AppException) e;
		}
		return new AppException(e.getMessage(), e);
	}
}
