package com.welvetec;

/**
 * A forwarding result as a code: 300400 forwarding on, 300401 off, 300402 no number given.
 */
public class ErrorCode {
    private final int code;

    public ErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
