/*
 * Turns the server's picture JSON into PicUrlModel objects with one shared Gson; the transient uri
 * and network fields are skipped by Gson and stay unset.
 */
package com.fenritor.app.common.model.convert;

import com.fenritor.app.common.model.PicUrlModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

/**
 * Reads the picture JSON the server stores ({id, name, path, size}, one or a list).
 */
public class PicUrlModelConvert {

    Gson gson;

    public PicUrlModelConvert() {
        gson = new Gson();
    }

    public List<PicUrlModel> stringToSomeObjectList(String data) {
        if (data == null) {
            return Collections.emptyList();
        }
        // Null input gives an immutable empty list; the TypeToken keeps the element type so the
        // items come back as PicUrlModel, not as maps.
        Type listType = new TypeToken<List<PicUrlModel>>() {}.getType();
        return gson.fromJson(data, listType);
    }

    public PicUrlModel stringToSomeObject(String data) {
        return gson.fromJson(data, PicUrlModel.class);
    }
}
