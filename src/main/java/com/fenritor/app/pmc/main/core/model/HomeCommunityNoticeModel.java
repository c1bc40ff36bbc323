/*
 * Plain mutable holder for two Boolean flags and a description string.
 */
package com.fenritor.app.pmc.main.core.model;

public class HomeCommunityNoticeModel {
    /**
     * These are boxed Booleans: the getters return null until a setter runs, and unboxing that
     * null throws NullPointerException.
     */
    private Boolean isWenxi;
    private Boolean isImg;

    private String desc;


    public HomeCommunityNoticeModel() {
    }

    public Boolean getWenxi() {
        return isWenxi;
    }

    public void setWenxi(Boolean wenxi) {
        isWenxi = wenxi;
    }

    public Boolean getImg() {
        return isImg;
    }

    public void setImg(Boolean img) {
        isImg = img;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }
}
