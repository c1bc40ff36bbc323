package com.fenritor.app.common.model;

import java.util.List;

/**
 * One column entry of the bottom picker (a date) with the entries of its second column (times).
 */
public class BottomPickerModel {
    private String data;
    private List<String> dataList;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public List<String> getDataList() {
        return dataList;
    }

    public void setDataList(List<String> dataList) {
        this.dataList = dataList;
    }
}
