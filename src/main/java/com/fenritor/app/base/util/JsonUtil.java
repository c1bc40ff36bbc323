package com.fenritor.app.base.util;

import com.google.gson.Gson;

public class JsonUtil {

    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    /**
     * The object as JSON; null fields are left out.
     */
    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
