/*
 * Stand-in routes for the group-buy mall that the "yx" tab calls (its hosts are pointed at this
 * machine through app.server). Requests are GETs whose query carries appParam = Base64 of the JSON
 * {communityId, param:{...}}; replies are {"resultCode":"1","resultMsg":...,"resultValue":...}.
 * Categories, shops, shop classifies and goods are seeded from mall.json.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.function.Predicate;

public class MallRoutes {
    private final StandInServer server;
    private final JsonObject seed;

    public MallRoutes(StandInServer server) {
        this.server = server;
        try (InputStreamReader in = new InputStreamReader(
                MallRoutes.class.getResourceAsStream("/mall.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("mall.json not found on the class path", e);
        }
    }

    static JsonObject reply(JsonElement value) {
        JsonObject o = new JsonObject();
        o.addProperty("resultCode", "1");
        o.addProperty("resultMsg", "操作成功");
        o.add("resultValue", value);
        return o;
    }

    /** The decoded appParam of the query, or an empty object when there is none. */
    static JsonObject appParam(StandInServer.Req r) {
        String p = r.q("appParam");
        if (p.isEmpty()) return new JsonObject();
        return JsonParser.parseString(new String(Base64.getMimeDecoder().decode(p), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static JsonObject param(JsonObject appParam) {
        return appParam.has("param") && appParam.get("param").isJsonObject() ? appParam.getAsJsonObject("param") : new JsonObject();
    }

    /** Seed rows with their picture (a path of this server, key) as a full URL on the host the app called. */
    JsonArray withPictures(StandInServer.Req r, Iterable<JsonElement> rows, String key) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty(key, server.backend.abs(r, Backend.str(c, key)));
            out.add(c);
        }
        return out;
    }

    /** One page (pageNo from 1) of the goods that pass the filter. */
    JsonArray page(StandInServer.Req r, JsonObject param, Predicate<JsonObject> filter) {
        int no = Math.max(1, param.has("pageNo") ? param.get("pageNo").getAsInt() : 1);
        int size = Math.max(1, param.has("pageSize") ? param.get("pageSize").getAsInt() : 20);
        JsonArray out = new JsonArray();
        int i = 0;
        for (JsonElement e : seed.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (!filter.test(g)) continue;
            if (i >= (no - 1) * size && i < no * size) out.add(g);
            i++;
        }
        return withPictures(r, out, "ImageUrl");
    }

    static boolean matches(JsonObject g, String key, String wanted) {
        return wanted.isEmpty() || wanted.equals(Backend.str(g, key));
    }

    public void register() {
        server.route("GET", "/api/AppGrouponCategories/getGroupCategory/", false, r -> reply(seed.get("categories")));
        server.route("GET", "/api/Shop/getGrouponShopList/", false, r -> reply(seed.get("shops")));
        server.route("GET", "/api/Shop/getClassifyList/", false, r -> {
            String shop = Backend.str(param(appParam(r)), "shopId");
            JsonArray out = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("classifies")) {
                if (matches(e.getAsJsonObject(), "shopId", shop)) out.add(e);
            }
            return reply(out);
        });
        server.route("GET", "/api/Shop/getGrouponList/", false, r -> {
            JsonObject p = param(appParam(r));
            return reply(page(r, p, g -> matches(g, "shopId", Backend.str(p, "shopId"))
                    && matches(g, "classifyId", Backend.str(p, "classifyId"))));
        });
        server.route("GET", "/API/AppGroupon/GetAllGrouponListSort/", false, r -> {
            JsonObject a = appParam(r);
            JsonObject p = param(a);
            String community = Backend.str(p, "communityId").isEmpty() ? Backend.str(a, "communityId") : Backend.str(p, "communityId");
            String keyword = Backend.str(p, "keyword");
            return reply(page(r, p, g -> matches(g, "CategoryId", Backend.str(p, "pCategoryId"))
                    && matches(g, "communityId", community) && Backend.str(g, "Title").contains(keyword)));
        });
    }
}
