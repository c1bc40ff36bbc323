/*
 * Each constant carries a fixed string name, returned by getTypeName, used when that event is
 * reported.
 */
package com.fenritor.app.common.manager;

/**
 * The analytics events the app reports.
 */
public enum CustomEventTypeEnum {
    LOGIN("login"), ALIPAY_FEE("alipay_fee");

    private final String typeName;

    CustomEventTypeEnum(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }
}
