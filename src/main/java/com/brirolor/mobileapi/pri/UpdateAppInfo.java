/*
 * Holds one release record: an int version code, a version name, a download URL and a description,
 * each stored as given through plain getters and setters.
 */
package com.brirolor.mobileapi.pri;

/**
 * A released version of the app.
 */
public class UpdateAppInfo {
    /**
     * An int, so two releases can be ordered by plain numeric comparison, while VersionName is
     * free text.
     */
    private int VersionCode;
    private String VersionName;
    private String Url;
    private String Description;

    public int getVersionCode() {
        return VersionCode;
    }

    public void setVersionCode(int VersionCode) {
        this.VersionCode = VersionCode;
    }

    public String getVersionName() {
        return VersionName;
    }

    public void setVersionName(String VersionName) {
        this.VersionName = VersionName;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }
}
