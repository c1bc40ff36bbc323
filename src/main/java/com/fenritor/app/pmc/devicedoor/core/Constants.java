package com.fenritor.app.pmc.devicedoor.core;

/**
 * Keys of the door module.
 */
public class Constants {
    /** Suffix of the per-user preference key under which the door list is cached. */
    public static final String YIYING_DOOR_LIST = "_yiying_door_list";
}
