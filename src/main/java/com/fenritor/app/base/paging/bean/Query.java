package com.fenritor.app.base.paging.bean;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;

/**
 * Body of a paged request: the page asked for. Paged requests extend it; the services declare
 * their body as Query, so it is written as the request it is, with the subclass's fields.
 */
@JsonAdapter(Query.AsRequestSerializer.class)
public class Query {
    private PageBean pageBean;

    public PageBean getPageBean() {
        return pageBean;
    }

    public void setPageBean(PageBean pageBean) {
        this.pageBean = pageBean;
    }

    static class AsRequestSerializer implements JsonSerializer<Query> {
        @Override
        public JsonElement serialize(Query src, Type typeOfSrc, JsonSerializationContext context) {
            if (src.getClass() != Query.class) {
                return context.serialize(src, src.getClass());
            }
            JsonObject out = new JsonObject();
            out.add("pageBean", context.serialize(src.pageBean));
            return out;
        }
    }
}
