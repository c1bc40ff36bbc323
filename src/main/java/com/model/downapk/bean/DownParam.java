/*
 * Carries one download: the address to fetch and the file name to save it under. After the
 * no-argument constructor, both stay null until they are set.
 */
package com.model.downapk.bean;

/** 一次下载：地址与保存的文件名 */
public class DownParam {
    private String url;
    private String fileName;

    public DownParam() {
    }

    public DownParam(String url, String fileName) {
        this.url = url;
        this.fileName = fileName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
