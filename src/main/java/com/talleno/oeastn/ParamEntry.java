/*
 * Holds one request parameter name and its string value. The setters are private, so outside code
 * sets both at construction and can only read them back.
 */
package com.talleno.oeastn;

public final class ParamEntry {
    
    private String key;
    private String value;
    
    public ParamEntry(String key, String value) {
        super();
        this.key = key;
        this.value = value;
    }
    
    private void setKey(String key) {
        this.key = key;
    }
    
    private void setValue(String value) {
        this.value = value;
    }
   

    public final String getKey() {
        return key;
    }
    
    public final String getValue() {
        return value;
    }
}
