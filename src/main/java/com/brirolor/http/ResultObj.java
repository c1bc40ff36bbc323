/*
 * Adds one typed data payload to Result's envelope fields; toString appends it after them.
 */
package com.brirolor.http;

/**
 * Envelope whose data is one object.
 */
public class ResultObj<T> extends Result {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return super.toString() + " data=" + data;
    }
}
