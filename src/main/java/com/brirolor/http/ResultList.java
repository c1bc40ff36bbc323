package com.brirolor.http;

import java.util.List;

/**
 * Envelope whose data is a list.
 */
public class ResultList<T> extends Result {
    private List<T> data;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
