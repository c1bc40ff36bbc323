/*
 * A plain bean with one getter and one setter per field. Nothing is checked or derived, and unset
 * fields stay null.
 */
package com.fenritor.app.common.ui.jsBridge.model;

import java.util.List;

/**
 * WeChat link or mini-program share: link, mini-program id and path, and the thumbnail (one url, or a list tried in order).
 */
public class ShareUrlModel {
    private String title;
    private String description;
    private String webpageUrl;
    private String path;
    private String userName;
    private String thumbData;
    /**
     * getImages returns this same list object, so changes made through the getter show here.
     */
    private List<String> images;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getWebpageUrl() {
        return webpageUrl;
    }

    public void setWebpageUrl(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getThumbData() {
        return thumbData;
    }

    public void setThumbData(String thumbData) {
        this.thumbData = thumbData;
    }

    public List<String> getImages() {
        return images;
    }

    /**
     * Stores the given list itself, not a copy.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }
}
