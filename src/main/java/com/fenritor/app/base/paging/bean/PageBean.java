package com.fenritor.app.base.paging.bean;

import java.io.Serializable;

/** Which page a paged request asks for: {@code page} (from 0 as the data sources count) and its size. */
public class PageBean implements Serializable {
    private int page;
    private int pageSize = 10;

    public PageBean() {
    }

    public PageBean(int page, int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
