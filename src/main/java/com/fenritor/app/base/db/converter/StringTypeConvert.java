/*
 * Room type converter that stores a List<String> as JSON text through one Gson instance per
 * converter object and reads it back.
 */
package com.fenritor.app.base.db.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class StringTypeConvert {

    Gson gson;

    public StringTypeConvert() {
        gson = new Gson();
    }

    @TypeConverter
    public List<String> stringToSomeObjectList(String data) {
        if (data == null) {
            // A null column yields an empty list, not null.
            return Collections.emptyList();
        }

        Type listType = new TypeToken<List<String>>() {}.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public String someObjectListToString(List<String> someObjects) {
        return gson.toJson(someObjects);
    }
}
