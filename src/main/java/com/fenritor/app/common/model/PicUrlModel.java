package com.fenritor.app.common.model;

import android.net.Uri;

/**
 * A picture of a work order: as the server stores it (id, name, path, size), and as shown here
 * (uri; network is true for one already on the server).
 */
public class PicUrlModel {
    private String id;
    private String name;
    private String path;
    private long size;
    private transient Uri uri;
    private transient boolean network;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public boolean isNetwork() {
        return network;
    }

    public void setNetwork(boolean network) {
        this.network = network;
    }
}
