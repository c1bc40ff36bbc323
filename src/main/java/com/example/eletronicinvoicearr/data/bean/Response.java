package com.example.eletronicinvoicearr.data.bean;

/**
 * Envelope of every e-invoice reply (Gson bean): code "0" means success and data holds the
 * result; otherwise message says what went wrong.
 */
public class Response<T> {
    private String code;
    private String message;
    private T data;

    public boolean isSuccess() {
        return "0".equals(code);
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
