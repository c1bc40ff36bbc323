package com.fenritor.app.common.model;

import java.io.Serializable;
import java.util.Map;

/**
 * A string map that can travel in an Intent (e.g. the headers a web page is opened with, or a
 * notification's extras).
 */
public class SerializableMap implements Serializable {
    private Map<String, String> map;

    public Map<String, String> getMap() {
        return map;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }
}
