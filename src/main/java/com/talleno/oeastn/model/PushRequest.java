/*
 * Models a push request: a numeric code, a Data payload holding a list of PushParams, an isShort
 * string and an rId, with plain void setters.
 */
package com.talleno.oeastn.model;

import com.talleno.oeastn.bean.PushParams;

import java.util.List;

public class PushRequest {

    private int code;
    private Data data;
    private String isShort;
    private int rId;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getIsShort() {
        return isShort;
    }

    public int getrId() {
        return rId;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setIsShort(String isShort) {
        this.isShort = isShort;
    }

    public void setrId(int rId) {
        this.rId = rId;
    }

    /**
     * Static nested, so a Data can be created without a PushRequest; its list is stored and
     * returned as the same reference.
     */
    public static class Data {
        private List<PushParams> pushList;

        public List<PushParams> getPushList() {
            return pushList;
        }

        public void setPushList(List<PushParams> pushList) {
            this.pushList = pushList;
        }
    }
}
