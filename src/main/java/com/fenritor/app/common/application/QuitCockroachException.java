package com.fenritor.app.common.application;

/**
 * Unchecked, so it can be thrown without a throws clause.
 */
final class QuitCockroachException extends RuntimeException {
    /**
     * <br> ClassName:   QuitCockroachException
     * <br> Description: 退出程序的异常
     */
    public QuitCockroachException(String message) {
        super(message);
    }
}
