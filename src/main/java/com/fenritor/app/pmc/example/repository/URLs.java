package com.fenritor.app.pmc.example.repository;

// 放置本包下接口地址
public class URLs {
    public static final String URL_GET_DEFAULT_INVOICE = "/member/api/vi/invoiceRise/getDefaultInvoiceRise";
    /**
     * It ends with "typeKey=" because the type key is appended directly after it.
     */
    public static final String URL_DATA_DICT_GET_BY_TYPE_KEY = "/portal/sys/dataDict/v1/getByTypeKey?typeKey=";
}
