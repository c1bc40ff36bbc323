package com.fenritor.app.base.paging.bean;

import java.util.List;

/** One page of a paged reply: its {@code rows} and the {@code total} count over all pages. */
public class PageResult<T> {
    private List<T> rows;
    private Integer total;

    public List<T> getRows() {
        return rows;
    }

    public void setRows(List<T> rows) {
        this.rows = rows;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
