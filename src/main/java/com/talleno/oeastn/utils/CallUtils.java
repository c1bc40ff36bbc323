package com.talleno.oeastn.utils;

/**
 * Intercom call state shared by the push handlers: true while a door-station call is being shown.
 */
public class CallUtils {
    public static volatile boolean isCalling = false;
}
