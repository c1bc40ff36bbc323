/*
 * Serializable counterpart of PushRequest without isShort: a code, a Data payload with a
 * PushParams list, and an rId, whose setters all return this for chaining.
 */
package com.talleno.oeastn.model;

import com.talleno.oeastn.bean.PushParams;

import java.io.Serializable;
import java.util.List;

public class PushResponse implements Serializable{

    private int code;
    private Data data;
    private int rId;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public int getrId() {
        return rId;
    }

    public PushResponse setCode(int code) {
        this.code = code;
        return this;
    }

    public PushResponse setData(Data data) {
        this.data = data;
        return this;
    }

    public PushResponse setrId(int rId) {
        this.rId = rId;
        return this;
    }

    /**
     * Data is Serializable too, because PushResponse holds it in a field, and Java serialization
     * fails on a non-null field value that is not serializable.
     */
    public static class Data implements Serializable{
        private List<PushParams> pushList;

        public List<PushParams> getPushList() {
            return pushList;
        }

        public Data setPushList(List<PushParams> pushList){
            this.pushList = pushList;
            return this;
        }
    }
}
