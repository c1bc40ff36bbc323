/*
 * Stand-in routes for the TalleNo door cloud and the talkback (video intercom) cloud that
 * com.torsano and com.talleno call at the host setting talleno.server (by default app.server +
 * "/talleno"). Replies use that cloud's envelope {code:"200"|..., desc, data}. Door areas are made
 * from the estate's units at start: each unit is one door area with a numeric id, an access-point
 * name and password, and a rights bitmap; a user's rooms are the houses they are verified in.
 * Signatures are not checked (the app computes them with blanked algorithm names).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import static stubs.server.Backend.obj;
import static stubs.server.Backend.str;

public class TallenoRoutes {
    static final String BASE = "/talleno/";
    private static final String DOOR = BASE + "yihao01-ecommunity-api/outapi/switchapi/app/";
    private final StandInServer server;
    private final Backend b;

    public TallenoRoutes(StandInServer server) {
        this.server = server;
        this.b = server.backend;
    }

    static JsonObject reply(String code, String desc, JsonElement data) {
        JsonObject o = obj("code", code, "desc", desc);
        if (data != null) o.add("data", data);
        return o;
    }

    static JsonObject ok(JsonElement data) {
        return reply("200", "操作成功", data);
    }

    /** One door area per unit of the estate, numbered from 100001; its unit answers at the door units' port. */
    List<JsonObject> areas() {
        List<JsonObject> areas = b.t("tnAreas");
        if (areas.isEmpty()) {
            int n = 100001;
            List<String> units = new ArrayList<>();
            for (JsonObject h : b.t("houses")) if (!units.contains(str(h, "unitId"))) units.add(str(h, "unitId"));
            for (String u : units) {
                String id = String.valueOf(n++);
                // Doors 1-3 of each area are open to residents ("E0": bits 1,2,3 most significant first).
                areas.add(obj("areaId", id, "unitKey", u, "ssid", "TN-" + id, "password", "door" + id, "port", server.doorUnits.port(), "right", "E0"));
            }
        }
        return areas;
    }

    JsonObject areaOfUnit(String unitKey) {
        for (JsonObject a : areas()) if (unitKey.equals(str(a, "unitKey"))) return a;
        return null;
    }

    JsonObject areaById(String areaId) {
        for (JsonObject a : areas()) if (areaId.equals(str(a, "areaId"))) return a;
        return null;
    }

    /** The account a partner xid stands for. */
    JsonObject accountOf(String xid) {
        for (JsonObject a : b.t("accounts")) if (xid.equals("x-" + str(a, "userId"))) return a;
        return null;
    }

    /** The app's household roles: owner 2, tenant 1, family 3. */
    static int authType(String relation) {
        return "owner".equals(relation) ? 2 : "tenant".equals(relation) ? 1 : 3;
    }

    String relationOf(JsonObject account, JsonObject house) {
        return str(refOf(account, house), "relation");
    }

    JsonObject refOf(JsonObject account, JsonObject house) {
        for (JsonObject ref : b.refsOf(str(account, "userId"))) if (str(house, "id").equals(str(ref, "houseId"))) return ref;
        return null;
    }

    List<JsonObject> rooms(JsonObject account) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ref : b.refsOf(str(account, "userId"))) {
            if (!"verified".equals(str(ref, "state"))) continue;
            JsonObject h = b.house(str(ref, "houseId"));
            if (h != null) out.add(h);
        }
        return out;
    }


    public void register() {
        server.route("GET", BASE + "yihao01-app-api/app/main/partnerLogin", false, r -> {
            JsonObject a = b.account(r.q("name"));
            if (a == null) return reply("500", "用户不存在：" + r.q("name"), null);
            return ok(obj("xid", "x-" + str(a, "userId"), "did", "d" + str(a, "userId").replaceAll("\\D", "") + "000",
                    "name", str(a, "mobile"), "userId", str(a, "userId")));
        });
        server.route("GET", DOOR + "door/getUserCardWithRight", false, r -> {
            JsonObject a = accountOf(r.q("xid"));
            if (a == null) return reply("403", "未知的用户标识", null);
            JsonArray rights = new JsonArray();
            JsonArray rooms = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject h : rooms(a)) {
                JsonObject area = areaOfUnit(str(h, "unitId"));
                JsonObject bld = b.find("buildings", "id", str(h, "buildingId"));
                JsonObject dv = b.find("divides", "id", str(h, "divideId"));
                rooms.add(obj("address", str(dv, "divName") + str(bld, "buildingName") + str(h, "houseName") + str(h, "houseCode"), "unit_name", str(dv, "divName"),
                        "building_name", str(bld, "buildingName"), "room_name", str(h, "houseCode"), "bid", str(h, "buildingId"),
                        "name", str(h, "houseCode"), "rid", str(h, "id"), "status", "verified".equals(str(refOf(a, h), "state")) ? 5 : 1, "type", authType(relationOf(a, h)), "uid", str(area, "areaId")));
                if (seen.contains(str(area, "areaId"))) continue;
                seen.add(str(area, "areaId"));
                JsonObject dc = new JsonObject();
                dc.add("key", JsonParser.parseString("[\"machineNo\",\"andriodBtPower\",\"androidWifiPower\"]"));
                dc.add("value", JsonParser.parseString("[[1,-85,-70]]"));
                JsonObject right = obj("uid", str(area, "areaId"), "bname", "TN", "hwver", "v1", "wpassword", str(area, "password"),
                        "wport", (int) Backend.num(area, "port"), "wssid", str(area, "ssid"), "wifiPower", 0, "bluetoothPower", 0,
                        "right", str(area, "right"), "showName", str(dv, "divName"), "showTelephone", "");
                right.add("dcPower", dc);
                rights.add(right);
            }
            return ok(obj("rights", rights, "rooms", rooms));
        });
        server.route("GET", DOOR + "door/access/pwds/allday", false, r -> {
            JsonObject a = accountOf(r.s("xid"));
            if (a == null) return reply("403", "未知的用户标识", null);
            JsonArray list = new JsonArray();
            long day = b.nowMs() / 86400000L;
            List<String> seen = new ArrayList<>();
            for (JsonObject h : rooms(a)) {
                JsonObject area = areaOfUnit(str(h, "unitId"));
                if (seen.contains(str(area, "areaId"))) continue;
                seen.add(str(area, "areaId"));
                // A day's visitor password, derived from the user, the area and the day.
                String pwd = String.format("%06d", Math.abs((r.s("xid") + str(area, "areaId") + day).hashCode()) % 1000000);
                list.add(obj("date", b.nowMs(), "unitId", str(area, "areaId"), "machineNo", 1, "pwd", pwd,
                        "address", str(b.find("divides", "id", str(h, "divideId")), "divName"), "activeTime", 1));
            }
            return ok(list);
        });
        server.route("POST", DOOR + "door/saveAppDoorOpenRecord", false, r -> {
            if (accountOf(r.s("xid")) == null) return reply("403", "未知的用户标识", null);
            JsonArray records = JsonParser.parseString(r.s("recordListStr")).getAsJsonArray();
            for (JsonElement e : records) {
                JsonObject rec = e.getAsJsonObject().deepCopy();
                rec.addProperty("xid", r.s("xid"));
                b.t("tnDoorRecords").add(rec);
            }
            return ok(Backend.p(records.size()));
        });
        server.route("GET", DOOR + "wyuser/queryUserInfoByRoomCodeV2", false, r -> {
            JsonArray list = new JsonArray();
            for (JsonObject ref : b.where("houseRefs", x -> r.q("roomCode").equals(str(x, "houseId")))) {
                JsonObject m = b.find("accounts", "userId", str(ref, "memberId"));
                String rel = str(ref, "relation");
                list.add(obj("name", m == null ? str(ref, "name") : str(m, "fullname"), "roomCode", r.q("roomCode"),
                        "status", "verified".equals(str(ref, "state")) ? "5" : "1", "registered", m == null ? "0" : "1",
                        "validTime", "0", "vtFirst", vtFirst(r.q("roomCode"), str(ref, "memberId")) ? "1" : "0",
                        "type", String.valueOf(authType(rel)), "uid", str(ref, "memberId"),
                        "telephone", m == null ? str(ref, "cellphone") : str(m, "mobile")));
            }
            return ok(list);
        });
        StandInServer.Handler setFirst = r -> {
            List<JsonObject> t = b.t("tnVtFirst");
            t.removeIf(x -> r.q("roomCode").equals(str(x, "roomCode")));
            t.add(obj("roomCode", r.q("roomCode"), "uid", r.q("uid"), "type", r.q("type")));
            return ok(Backend.p("ok"));
        };
        server.route("GET", DOOR + "wygl/setVTFirst", false, setFirst);
        server.route("GET", BASE + "app/wygl/setVTFirst", false, setFirst);
        server.route("GET", BASE + "yihao01-app-api/app/main/setUserConfig", false, r -> {
            b.t("tnConfig").removeIf(x -> r.q("xid").equals(str(x, "xid")));
            b.t("tnConfig").add(obj("xid", r.q("xid"), "text", r.q("text")));
            return ok(new JsonObject());
        });
        server.route("GET", BASE + "yihao01-app-api/app/main/getUserConfig", false, r -> {
            JsonObject c = b.find("tnConfig", "xid", r.q("xid"));
            return ok(obj("text", c == null ? "" : str(c, "text")));
        });

        // ---- talkback cloud ----
        server.route("POST", BASE + "third/app/user/add", false, r -> {
            b.t("tnBindings").removeIf(x -> r.s("userToken").equals(str(x, "userToken")));
            b.t("tnBindings").add(obj("userToken", r.s("userToken"), "phoneNum", r.s("phoneNum"), "unitId", r.s("unitId")));
            return ok(Backend.p("ok"));
        });
        server.route("POST", BASE + "third/app/user/delete", false, r -> {
            b.t("tnBindings").removeIf(x -> r.s("userToken").equals(str(x, "userToken")));
            return ok(Backend.p("ok"));
        });
        server.route("GET", BASE + "visibletalk/app/unit/config/newversion", false, r -> {
            if (areaById(r.q("unitId")) == null) return reply("500", "单元不存在", null);
            return ok(obj("protocol", "udp", "voipServerIp", "127.0.0.1", "voipServerPort", "16060",
                    "telServerHost", "127.0.0.1", "telServerPort", "25260", "registTime", 60));
        });
        server.route("GET", BASE + "property/queryUnitInfoByUnitId", false, r -> {
            JsonObject area = areaById(r.q("id"));
            if (area == null) return reply("500", "单元不存在", null);
            JsonObject h = b.find("houses", "unitId", str(area, "unitKey"));
            JsonObject dv = b.find("divides", "id", str(h, "divideId"));
            return ok(obj("id", Integer.parseInt(str(area, "areaId")), "name", str(dv, "divName"), "address", str(dv, "divName")));
        });
        server.route("GET", BASE + "roomPad/vtname/get", false, r -> ok(Backend.p("门口机" + r.q("roomno"))));
        server.route("GET", BASE + "app/visibletalk/room/call/list", false, r -> {
            JsonArray list = new JsonArray();
            for (JsonObject ref : b.where("houseRefs", x -> r.q("roomCode").equals(str(x, "houseId")) && "verified".equals(str(x, "state")))) {
                JsonObject m = b.find("accounts", "userId", str(ref, "memberId"));
                if (m == null) continue;
                JsonObject cfg = b.find("tnCallCfg", "key", r.q("roomCode") + "/" + str(m, "mobile"));
                list.add(obj("name", str(m, "fullname"), "telephone", str(m, "mobile"), "type", authType(str(ref, "relation")),
                        "typeDesc", b.relationName(str(ref, "relation")), "isCall", cfg == null ? 1 : (int) Backend.num(cfg, "isCall"),
                        "isFirst", cfg == null ? 0 : (int) Backend.num(cfg, "isFirst")));
            }
            return ok(list);
        });
        StandInServer.Handler setCall = r -> {
            // turning the phone call-through on takes the SMS code; turning it off (no isFirst) does not
            if ("/app/visibletalk/room/visibletalk/set".equals(r.path.substring(BASE.length() - 1)) && !r.q("isFirst").isEmpty()) {
                String code = b.lastSmsCode(r.q("phone"));
                if (code == null || !code.equals(r.q("code"))) return reply("500", "验证码错误", null);
            }
            for (String entry : r.q("callSetList").split(",")) {
                if (entry.isEmpty()) continue;
                // "<telephone>_<1 call | 0 don't>"
                int cut = entry.lastIndexOf('_');
                String key = r.q("roomCode") + "/" + (cut < 0 ? entry : entry.substring(0, cut));
                int isCall = cut < 0 ? 1 : Integer.parseInt(entry.substring(cut + 1));
                b.t("tnCallCfg").removeIf(x -> key.equals(str(x, "key")));
                // isFirst names the number called first (the phone call-through), or is empty
                String first = r.q("isFirst");
                int isFirst = !first.isEmpty() && (first.equals("1") || key.endsWith("/" + first)) ? 1 : 0;
                b.t("tnCallCfg").add(obj("key", key, "isCall", isCall, "isFirst", isFirst));
            }
            return ok(Backend.p("ok"));
        };
        server.route("GET", BASE + "app/visibletalk/room/call/set", false, setCall);
        server.route("GET", BASE + "app/visibletalk/room/visibletalk/set", false, setCall);
        server.route("GET", BASE + "app/visibletalk/sendVerifyCode", false, r -> ok(Backend.p(b.issueSms(r.q("phone")).isEmpty() ? "" : "sent")));
        for (String step : new String[]{"receive", "opendoor", "shutdown"}) {
            server.route("GET", BASE + "app/visibletalk/call/app/" + step, false, r -> {
                b.t("tnCalls").add(obj("callId", r.q("callId"), "callAccount", r.q("callAccount"), "step", step, "at", b.nowMs()));
                return ok(Backend.p("ok"));
            });
        }
        server.route("GET", BASE + "dhome/sync/data/update/islogout", false, r -> {
            b.t("tnLogout").add(obj("phoneNum", r.q("phoneNum"), "isLogout", r.q("isLogout"), "xid", r.q("xid")));
            return ok(Backend.p("ok"));
        });
    }

    boolean vtFirst(String roomCode, String uid) {
        for (JsonObject x : b.t("tnVtFirst")) if (roomCode.equals(str(x, "roomCode")) && uid.equals(str(x, "uid"))) return true;
        return false;
    }
}
