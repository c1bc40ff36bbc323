package com.fenritor.app.base.paging.bean;

/** Body of a paged request: the page asked for. Paged requests extend it. */
public class Query {
    private PageBean pageBean;

    public PageBean getPageBean() {
        return pageBean;
    }

    public void setPageBean(PageBean pageBean) {
        this.pageBean = pageBean;
    }
}
