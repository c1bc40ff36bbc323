/*
 * Holds a fixed pair of an int icon value and its caption text, both set once in the constructor
 * and only read afterwards.
 */
package com.fenritor.app.pmc.main.core.model;

/**
 * 首页图标的model: a local icon and its caption.
 */
public class HomeTopIconModel {
    private int icon;
    private String desc;

    public HomeTopIconModel(int icon, String desc) {
        this.icon = icon;
        this.desc = desc;
    }

    public int getIcon() {
        return icon;
    }

    public String getDesc() {
        return desc;
    }
}
