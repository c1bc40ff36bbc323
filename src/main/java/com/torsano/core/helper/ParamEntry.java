/*
 * Immutable pair of a name and a string value; sortParam builds these in sorted order and
 * executeSign joins them into the signed text.
 */
package com.torsano.core.helper;

final class ParamEntry {

    private String name;
    private String value;

    public ParamEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }
    
    public final String getName() {
        return name;
    }

    public final String getValue() {
        return value;
    }
}
