package com.prinero.lifelib.smartentry.permission;

/**
 * One row of the permission explanation: the permissions it covers, a title, what they are used
 * for, an icon, and whether they are asked for.
 */
public class PermissionPolicy {
    private String[] permission;
    private String title;
    private String des;
    private int icon;
    private boolean request;

    public String[] getPermission() {
        return permission;
    }

    public void setPermission(String... permission) {
        this.permission = permission;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isRequest() {
        return request;
    }

    public void setRequest(boolean request) {
        this.request = request;
    }
}
