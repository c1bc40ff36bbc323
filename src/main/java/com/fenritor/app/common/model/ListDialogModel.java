package com.fenritor.app.common.model;

/**
 * A row of the list dialog: a phone number, shown masked when hide is set.
 */
public class ListDialogModel {
    private String phone;
    private boolean hide;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }
}
