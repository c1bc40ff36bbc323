/*
 * Stand-in routes for the TC smart-entry clouds that com.brirolor calls (their fixed hosts are
 * pointed at this server by the app's tc.server setting): the private cloud (/MobileApi/...,
 * /GuestApi/...), the smart-entry subsystem (/Api/MobileApi/Index/...) and the 2k/3k door host
 * (/mobile/...). Replies use the TC envelope {state, msg, code (int), data}. State lives in the
 * backend's tables (tcHouses, tcCommunities, tcU9Doors, tc2k3kDoors, tcNotices, tcReleases,
 * tcUnlocks), seeded here. A door whose "online" is false does not take a published unlock, nor
 * the cloud-call host's pass-through data (/ucs/transData, at the address the call account names).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.UUID;

public class DoorRoutes {
    private final StandInServer server;
    private final Backend b;

    public DoorRoutes(StandInServer server) {
        this.server = server;
        this.b = server.backend;
        seed();
    }

    private void seed() {
        String json = "{"
                + "\"tcHouses\":["
                + "{\"ID\":\"H1\",\"Account\":\"13800000001\",\"Password\":\"YOUR_BRIROLOR_PASSWORD\",\"NickName\":\"张三\","
                + "\"DefaultRoomId\":\"R1\",\"IsAudited\":true,\"room\":{\"ID\":\"R1\",\"CO_ID\":\"C1\",\"Name\":\"1-101\",\"IsAudited\":true}},"
                + "{\"ID\":\"H2\",\"Account\":\"13800000002\",\"Password\":\"YOUR_BRIROLOR_PASSWORD\",\"NickName\":\"李四\","
                + "\"DefaultRoomId\":\"R2\",\"IsAudited\":true,\"room\":{\"ID\":\"R2\",\"CO_ID\":\"C2\",\"Name\":\"2-202\",\"IsAudited\":true}}],"
                + "\"tcCommunities\":[{\"ID\":\"C1\",\"Name\":\"翠湖花园\",\"EqSerial\":0},{\"ID\":\"C2\",\"Name\":\"临湖苑\",\"EqSerial\":1}],"
                + "\"tcU9Doors\":["
                + "{\"CO_ID\":\"C1\",\"EQ_Num\":\"U9-001\",\"EQ_Name\":\"北门\",\"EQ_TalkName\":\"talk-u9-001\",\"online\":true},"
                + "{\"CO_ID\":\"C1\",\"EQ_Num\":\"U9-002\",\"EQ_Name\":\"南门\",\"EQ_TalkName\":\"talk-u9-002\",\"online\":false},"
                + "{\"CO_ID\":\"C1\",\"EQ_Num\":\"U9-003\",\"EQ_Name\":\"1单元\",\"EQ_TalkName\":\"talk-u9-003\",\"online\":true}],"
                + "\"tc2k3kDoors\":["
                + "{\"CO_ID\":\"C2\",\"ID\":\"K-01\",\"Name\":\"东门\",\"online\":true},"
                + "{\"CO_ID\":\"C2\",\"ID\":\"K-02\",\"Name\":\"车库\",\"online\":false}],"
                + "\"tcNotices\":["
                + "{\"CO_ID\":\"C1\",\"Name\":\"通知\",\"Caption\":\"周五停水\",\"Context\":\"9点至12点停水。\",\"UpdateTime\":\"2024-05-02 09:00\"},"
                + "{\"CO_ID\":\"C1\",\"Name\":\"通知\",\"Caption\":\"电梯维保\",\"Context\":\"1单元电梯周一维保。\",\"UpdateTime\":\"2024-05-01 08:00\"}],"
                + "\"tcReleases\":[{\"package\":\"com.prinero.life\",\"VersionCode\":1254,\"VersionName\":\"9.1.4\",\"Url\":\"\",\"Description\":\"\"}]"
                + "}";
        JsonObject seed = JsonParser.parseString(json).getAsJsonObject();
        for (String k : seed.keySet()) {
            List<JsonObject> rows = b.table(k);
            rows.clear();
            for (JsonElement e : seed.getAsJsonArray(k)) rows.add(e.getAsJsonObject().deepCopy());
        }
        b.table("tcUnlocks").clear();
    }

    static JsonObject tc(boolean state, int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("state", state);
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) o.add("data", data);
        return o;
    }

    private JsonObject houseByToken(StandInServer.Req r) {
        String token = r.q("token").isEmpty() ? Backend.str(r.body, "token") : r.q("token");
        if (token.isEmpty()) return null;
        for (JsonObject h : b.table("tcHouses")) if (token.equals(Backend.str(h, "token"))) return h;
        return null;
    }

    private static JsonObject without(JsonObject o, String... keys) {
        JsonObject c = o.deepCopy();
        for (String k : keys) c.remove(k);
        return c;
    }

    private String community(JsonObject house) {
        return Backend.str(house.getAsJsonObject("room"), "CO_ID");
    }

    public void register() {
        server.route("POST", "/MobileApi/House/Login", false, r -> {
            String account = Backend.str(r.body, "account");
            for (JsonObject h : b.table("tcHouses")) {
                if (account.equals(Backend.str(h, "Account"))) {
                    if (!Backend.str(r.body, "password").equals(Backend.str(h, "Password")))
                        return tc(false, 11, "密码错误", null);
                    h.addProperty("token", UUID.randomUUID().toString());
                    JsonObject d = new JsonObject();
                    d.addProperty("token", Backend.str(h, "token"));
                    d.add("house", without(h, "room", "token", "Password"));
                    d.add("priRoomView", h.getAsJsonObject("room").deepCopy());
                    return tc(true, 0, "操作成功", d);
                }
            }
            return tc(false, 11, "账号不存在", null);
        });
        server.route("GET", "/GuestApi/PrivateCloud/GetSubSystems", false, r -> {
            JsonArray a = new JsonArray();
            JsonObject s = new JsonObject();
            s.addProperty("SubSystem", 1);
            s.addProperty("SubSystemHost", r.base());
            a.add(s);
            return tc(true, 0, "操作成功", a);
        });
        server.route("GET", "/MobileApi/House/GetMyThirdAccount", false, r -> {
            JsonObject h = houseByToken(r);
            if (h == null) return tc(false, 401, "登录已失效", null);
            JsonArray a = new JsonArray();
            if ("0".equals(r.q("thirdType"))) {
                JsonObject acc = new JsonObject();
                acc.addProperty("ThirdType", 0);
                JsonObject account = new JsonObject();
                account.addProperty("client", "call-" + Backend.str(h, "ID"));
                account.addProperty("server", r.base());
                acc.addProperty("AccountJson", account.toString());
                a.add(acc);
            }
            return tc(true, 0, "操作成功", a);
        });
        server.route("GET", "/MobileApi/House/GetMyCommunity", false, r -> {
            JsonObject h = houseByToken(r);
            if (h == null) return tc(false, 401, "登录已失效", null);
            JsonArray a = new JsonArray();
            for (JsonObject c : b.table("tcCommunities")) if (community(h).equals(Backend.str(c, "ID"))) a.add(c.deepCopy());
            return tc(true, 0, "操作成功", a);
        });
        server.route("POST", "/MobileApi/Publisher/Publish", false, r -> {
            JsonObject h = houseByToken(r);
            if (h == null) return tc(false, 401, "登录已失效", null);
            String channel = Backend.str(r.body, "channel");
            for (JsonObject d : b.table("tcU9Doors")) {
                if (channel.equals(Backend.str(d, "EQ_Num")) && community(h).equals(Backend.str(d, "CO_ID"))) {
                    if (!d.get("online").getAsBoolean()) return tc(false, 2, "门禁离线", null);
                    JsonObject log = new JsonObject();
                    log.addProperty("door", channel);
                    log.addProperty("house", Backend.str(h, "ID"));
                    log.addProperty("message", Backend.str(r.body, "message"));
                    b.table("tcUnlocks").add(log);
                    return tc(true, 0, "操作成功", null);
                }
            }
            return tc(false, 3, "门禁不存在", null);
        });
        server.route("POST", "/ucs/transData", false, r -> {
            // The cloud-call host hands pass-through data to the door station it names; an online
            // station takes it as an unlock, an offline one is not reached.
            for (JsonObject d : b.table("tcU9Doors")) {
                if (Backend.str(r.body, "to").equals(Backend.str(d, "EQ_TalkName"))) {
                    if (!d.get("online").getAsBoolean()) return tc(false, 300214, "门禁离线", null);
                    JsonObject log = new JsonObject();
                    log.addProperty("door", Backend.str(d, "EQ_Num"));
                    log.addProperty("house", Backend.str(r.body, "from").replaceFirst("^call-", ""));
                    log.addProperty("message", Backend.str(r.body, "data"));
                    b.table("tcUnlocks").add(log);
                    return tc(true, 0, "操作成功", null);
                }
            }
            return tc(false, 300214, "门禁不存在", null);
        });
        server.route("POST", "/MobileApi/AppSoftRelease/GetLatestVersion", false, r -> {
            for (JsonObject rel : b.table("tcReleases"))
                if (Backend.str(r.body, "package").equals(Backend.str(rel, "package"))) return tc(true, 0, "操作成功", without(rel, "package"));
            return tc(false, 404, "暂无新版本", null);
        });
        server.route("GET", "/Api/MobileApi/Index/SearchEquipment", false, r -> {
            JsonObject h = houseByToken(r);
            if (h == null) return tc(false, 401, "登录已失效", null);
            JsonArray a = new JsonArray();
            for (JsonObject d : b.table("tcU9Doors")) if (community(h).equals(Backend.str(d, "CO_ID"))) a.add(without(d, "online", "CO_ID"));
            return tc(true, 0, "操作成功", a);
        });
        server.route("GET", "/Api/MobileApi/Index/GetAfficheContent", false, r -> {
            JsonObject h = houseByToken(r);
            if (h == null) return tc(false, 401, "登录已失效", null);
            JsonArray a = new JsonArray();
            for (JsonObject n : b.table("tcNotices")) if (community(h).equals(Backend.str(n, "CO_ID"))) a.add(without(n, "CO_ID"));
            return tc(true, 0, "操作成功", a);
        });
        server.route("GET", "/mobile/GetEquipments", false, r -> {
            JsonObject h = houseByToken(r);
            if (h == null) return tc(false, 401, "登录已失效", null);
            JsonArray a = new JsonArray();
            for (JsonObject d : b.table("tc2k3kDoors"))
                if (r.q("coid").equals(Backend.str(d, "CO_ID")) && community(h).equals(r.q("coid"))) a.add(without(d, "online", "CO_ID"));
            return tc(true, 0, "操作成功", a);
        });
        server.route("GET", "/mobile/UnLockEquipment", false, r -> {
            JsonObject h = houseByToken(r);
            if (h == null) return tc(false, 401, "登录已失效", null);
            for (JsonObject d : b.table("tc2k3kDoors")) {
                if (r.q("eqId").equals(Backend.str(d, "ID")) && r.q("coId").equals(Backend.str(d, "CO_ID"))
                        && community(h).equals(r.q("coId"))) {
                    boolean open = d.get("online").getAsBoolean();
                    if (open) {
                        JsonObject log = new JsonObject();
                        log.addProperty("door", r.q("eqId"));
                        log.addProperty("house", Backend.str(h, "ID"));
                        b.table("tcUnlocks").add(log);
                    }
                    return tc(true, 0, open ? "开门成功" : "门禁离线", new com.google.gson.JsonPrimitive(open));
                }
            }
            return tc(false, 3, "门禁不存在", null);
        });
    }
}
