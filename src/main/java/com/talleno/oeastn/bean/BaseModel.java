package com.talleno.oeastn.bean;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Base of the talkback beans: serialisable, and written out as JSON by toJson.
 */
public class BaseModel implements Serializable {

    public String toJson() {
        return new Gson().toJson(this);
    }
}
