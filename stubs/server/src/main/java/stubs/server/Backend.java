/*
 * State and endpoints of the stand-in backend (see StandInServer). Everything lives in memory,
 * seeded from seed.json on the class path; each reply is computed from the request and the state.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import stubs.server.StandInServer.Fail;
import stubs.server.StandInServer.Raw;
import stubs.server.StandInServer.Req;

public class Backend {
    private final StandInServer server;
    private final JsonObject seed;
    private final Map<String, List<JsonObject>> db = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();          // token -> userId
    /** The invoice code (batch) printed on the e-invoices this estate issues. */
    static final String INVOICE_CODE = "144031900111";
    private final Map<String, String[]> smsCodes = new HashMap<>();      // phone -> {code, expiresAt}
    private final Map<String, String> lastSms = new HashMap<>();         // phone -> last code issued
    private final Map<String, byte[]> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final ZoneId zone;
    private final long loadedAt = System.currentTimeMillis();
    private int seq = 1000;

    Backend(StandInServer server) {
        this.server = server;
        try (InputStreamReader in = new InputStreamReader(
                Backend.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("seed.json not found on the class path", e);
        }
        zone = ZoneId.of(str(seed, "zone").isEmpty() ? "UTC" : str(seed, "zone"));
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement x : e.getValue().getAsJsonArray()) if (x.isJsonObject()) rows.add(x.getAsJsonObject().deepCopy());
                db.put(e.getKey(), rows);
            }
        }
        buildEstates();
        datesFromOffsets();
    }

    // ---------------------------------------------------------------- test hooks

    /** The last SMS code the server issued for this phone (null if none). */
    public synchronized String lastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    /** Marks a fee order paid (by order id or order number): its bills become paid. */
    public synchronized boolean markPaid(String orderNoOrId) {
        JsonObject o = payOrder(orderNoOrId);
        if (o == null) {
            boolean found = false;
            for (JsonObject fee : where("repairPays", x -> orderNoOrId.equals(str(x, "orderNo")))) {
                fee.addProperty("paid", true);
                found = true;
            }
            return found;
        }
        if (num(o, "payStatus") == 1) return true;
        o.addProperty("payStatus", 1);
        o.addProperty("paidAt", now());
        o.addProperty("serialNum", "SN" + o.get("id").getAsString() + "-" + (++seq));
        o.addProperty("receiptNo", "RC" + (++seq));
        if ("1".equals(str(o, "isInvoice"))) {
            o.addProperty("divideStatus", 1);
            o.addProperty("invoiceNo", "INV" + (++seq));
            o.addProperty("invoiceCode", INVOICE_CODE);
        }
        for (JsonElement it : o.getAsJsonArray("items")) {
            JsonObject bill = find("bills", "id", str(it.getAsJsonObject(), "chargeReceivableId"));
            if (bill != null) bill.addProperty("paid", true);
        }
        return true;
    }

    /** Moves a work order on as the estate's staff would (e.g. "dealing", "return_visit", "closed"). */
    public synchronized boolean advanceOrder(String procInstId, String state, String handleResult) {
        JsonObject o = find("orders", "procInstId", procInstId);
        if (o == null) return false;
        setOrderState(o, state, handleResult == null ? "" : handleResult);
        return true;
    }

    /**
     * Moves the work order with this code (the one the app shows) on as the office's back end would:
     * a state ("dealing", "payment", "return_visit", "closed") and, when given, the fee it asks for.
     */
    public synchronized boolean officeSets(String code, String state, String fee) {
        JsonObject o = find("orders", "code", code);
        if (o == null) return false;
        if (fee != null) {
            o.getAsJsonObject("detail").addProperty("handle_fee", fee);
            o.getAsJsonObject("detail").addProperty("artificial_cost", dec(fee));
        }
        setOrderState(o, state, "");
        return true;
    }

    /** The rows of one table (live), for tests that assert what the server holds. */
    public synchronized List<JsonObject> table(String name) {
        return db.computeIfAbsent(name, k -> new ArrayList<>());
    }

    // ---------------------------------------------------------------- helpers

    static JsonObject env(boolean state, String code, String msg, JsonElement v) {
        JsonObject o = new JsonObject();
        o.addProperty("state", state);
        o.addProperty("code", code);
        o.addProperty("message", msg);
        o.addProperty("msg", msg);
        JsonElement val = v == null ? JsonNull.INSTANCE : v;
        o.add("value", val);
        o.add("data", val.deepCopy());
        return o;
    }

    static JsonObject ok(JsonElement v) {
        return env(true, "200", "操作成功", v);
    }

    static JsonObject ok(JsonElement v, String msg) {
        return env(true, "200", msg, v);
    }

    static JsonPrimitive p(Object v) {
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        return new JsonPrimitive(String.valueOf(v));
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v == null) o.add((String) kv[i], JsonNull.INSTANCE);
            else if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else o.add((String) kv[i], p(v));
        }
        return o;
    }

    static JsonArray arr(List<? extends JsonElement> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    /** First non-empty primitive value among the keys, as a string ("" if none). */
    static String str(JsonObject o, String... keys) {
        if (o == null) return "";
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e != null && e.isJsonPrimitive() && !e.getAsString().isEmpty()) return e.getAsString();
        }
        return "";
    }

    static double num(JsonObject o, String key) {
        String s = str(o, key);
        try {
            return s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(BigDecimal d) {
        return d.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static BigDecimal dec(String s) {
        try {
            return s == null || s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            throw new Fail("金额格式不正确：" + s);
        }
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    long nowMs() {
        return System.currentTimeMillis();
    }

    String now() {
        return fmt(nowMs());
    }

    String fmt(long ms) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(Instant.ofEpochMilli(ms).atZone(zone));
    }

    String id(String prefix) {
        return prefix + (++seq);
    }

    List<JsonObject> t(String name) {
        return db.computeIfAbsent(name, k -> new ArrayList<>());
    }

    JsonObject find(String table, String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonObject o : t(table)) if (value.equals(str(o, key))) return o;
        return null;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        return t(table).stream().filter(p).collect(Collectors.toList());
    }

    static Fail fail(String msg) {
        return new Fail(msg);
    }

    /** Page of rows: pageBean.page counts from 0; a loose page counts from 1 (0 = first); size 0 = all. */
    static JsonObject page(List<? extends JsonElement> rows, Req r) {
        JsonObject pb = r.body.has("pageBean") && r.body.get("pageBean").isJsonObject() ? r.body.getAsJsonObject("pageBean") : null;
        int page, size;
        if (pb != null) {
            page = (int) num(pb, "page");
            size = pb.has("pageSize") ? (int) num(pb, "pageSize") : 10;
        } else {
            String ps = r.s("page", "pageNum");
            page = ps.isEmpty() ? 0 : Math.max(0, Integer.parseInt(ps) - 1);
            String ss = r.s("pageSize", "size");
            size = ss.isEmpty() ? 10 : Integer.parseInt(ss);
        }
        List<? extends JsonElement> slice = rows;
        if (size > 0) {
            int from = Math.min(rows.size(), page * size);
            slice = rows.subList(from, Math.min(rows.size(), from + size));
        }
        return obj("rows", arr(new ArrayList<>(slice)), "total", rows.size());
    }

    JsonObject me(Req r) {
        return r.user;
    }

    String uid(Req r) {
        return r.user == null ? "" : str(r.user, "userId");
    }

    /** Turns a seed path like "/h5/..." into a full URL on the host the app called. */
    String abs(Req r, String url) {
        return url != null && url.startsWith("/") ? r.base() + url : (url == null ? "" : url);
    }

    // ---------------------------------------------------------------- seed expansion

    /** Buildings, units and houses are generated from each estate's compact layout in the seed. */
    private void buildEstates() {
        for (JsonObject d : t("divides")) {
            String did = str(d, "id");
            if (!d.has("divideId")) d.addProperty("divideId", did);
            if (!d.has("orgId")) d.addProperty("orgId", did);
            JsonArray layout = d.has("layout") ? d.getAsJsonArray("layout") : new JsonArray();
            for (JsonElement le : layout) {
                JsonObject l = le.getAsJsonObject();
                String bcode = str(l, "code");
                String bid = did + "-" + bcode;
                t("buildings").add(obj("id", bid, "divideId", did, "buildingCode", bcode, "buildingName", str(l, "name"),
                        "floorCount", str(l, "floors"), "tenantId", str(d, "tenantId"),
                        "buildingNamePinyin", str(l, "pinyin"), "buildNameFirstPinyin", str(l, "pinyin").isEmpty() ? "" : str(l, "pinyin").substring(0, 1).toUpperCase()));
                int units = (int) num(l, "units"), floors = (int) num(l, "floors"), per = (int) num(l, "perFloor");
                for (int u = 1; u <= units; u++) {
                    String uid = bid + "-" + u;
                    t("units").add(obj("id", uid, "unitCode", String.valueOf(u), "unitName", u + "单元", "buildingId", bid, "divideId", did));
                    for (int f = 1; f <= floors; f++) {
                        for (int n = 1; n <= per; n++) {
                            String room = f + String.format("%02d", n);
                            t("houses").add(obj("id", uid + "-" + room, "divideId", did, "buildingId", bid, "unitId", uid,
                                    "houseCode", room, "houseName", u + "单元", // the app joins building + houseName + houseCode + "室"
                                    "area", str(l, "roomArea")));
                        }
                    }
                }
            }
            d.remove("layout");
        }
    }

    /** Seed dates given as offsets in days from server start become real dates. */
    private void datesFromOffsets() {
        long day = 86_400_000L;
        for (String table : new String[]{"notices", "activities", "systemNotices"}) {
            for (JsonObject o : t(table)) {
                for (String k : new ArrayList<>(o.keySet())) {
                    if (k.endsWith("InDays")) {
                        double off = num(o, k);
                        o.addProperty(k.substring(0, k.length() - 6), fmt(loadedAt + (long) (off * day)));
                    }
                }
            }
        }
    }

    // ---------------------------------------------------------------- accounts

    JsonObject userForToken(String token) {
        if (token == null) return null;
        String u = tokens.get(token);
        return u == null ? null : find("accounts", "userId", u);
    }

    JsonObject account(String accountOrMobile) {
        if (accountOrMobile == null || accountOrMobile.isEmpty()) return null;
        for (JsonObject a : t("accounts")) {
            if (accountOrMobile.equals(str(a, "account")) || accountOrMobile.equals(str(a, "mobile"))) return a;
        }
        return null;
    }

    String issueSms(String phone) {
        if (phone.isEmpty()) throw fail("请输入手机号");
        if (!phone.matches("\\d{11}")) throw fail("手机号格式不正确：" + phone);
        // The code is only drawn and kept for five minutes; no message leaves the server, so no
        // phone receives it, and tests read it back through lastSmsCode.
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, new String[]{code, String.valueOf(nowMs() + 5 * 60_000L)});
        lastSms.put(phone, code);
        return code;
    }

    void checkSms(String phone, String code) {
        String[] c = smsCodes.get(phone);
        if (c == null || code == null || !c[0].equals(code)) throw fail("验证码错误");
        if (nowMs() > Long.parseLong(c[1])) throw fail("验证码已过期");
        smsCodes.remove(phone);
    }

    JsonObject login(JsonObject a) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder("tk");
        for (byte x : b) sb.append(String.format("%02x", x));
        String token = sb.toString();
        tokens.put(token, str(a, "userId"));
        JsonObject d = find("divides", "id", str(a, "divideIdOfLastLogin"));
        JsonObject mdm = obj("userId", str(a, "userId"), "UserName", str(a, "account"), "RealName", str(a, "fullname"),
                "nickname", str(a, "nikeName"), "phoneNum", str(a, "mobile"), "sex", str(a, "sex"), "Birthday", str(a, "birthday"),
                "ImageUrl", str(a, "photo"), "CommunityId", d == null ? "" : str(d, "id"), "CommunityName", d == null ? "" : str(d, "divName"),
                "CityID", d == null ? "" : str(d, "cityId"), "CityName", d == null ? "" : str(d, "cityName"), "ProvinceID", "", "ProvinceName", "",
                "SessionKey", token, "signature", "");
        JsonObject attrs = obj("currentCommunityId", d == null ? "" : str(d, "id"), "orgId", d == null ? "" : str(d, "orgId"),
                "saasid", d == null ? "" : str(d, "saasid"), "isNewUser", a.has("isNewUser") && a.get("isNewUser").getAsBoolean(), "mdmUser", mdm);
        return obj("token", token, "username", str(a, "fullname"), "account", str(a, "account"), "userId", str(a, "userId"),
                "openid", str(a, "openid"), "expiration", fmt(nowMs() + 30L * 86_400_000L), "loginStatus", true, "userAttrs", attrs);
    }

    JsonObject newAccount(String mobile, String pwdMd5) {
        JsonObject a = obj("userId", id("m"), "account", mobile, "mobile", mobile, "password", pwdMd5 == null ? "" : pwdMd5,
                "fullname", "", "nikeName", "用户" + mobile.substring(mobile.length() - 4), "sex", "", "email", "", "idCard", "",
                "address", "", "photo", "", "birthday", "", "nationality", "", "isNewUser", true, "createdAt", now());
        t("accounts").add(a);
        return a;
    }

    JsonObject userInfo(JsonObject a) {
        JsonObject d = find("divides", "id", str(a, "divideIdOfLastLogin"));
        JsonObject o = a.deepCopy();
        o.remove("password");
        o.addProperty("id", str(a, "userId"));
        o.addProperty("tenantIdOfLastLogin", d == null ? "" : str(d, "tenantId"));
        o.addProperty("divideIdOfLastLogin", str(a, "divideIdOfLastLogin"));
        o.addProperty("divideNameOfLastLogin", str(d, "divName"));
        JsonObject c = d == null ? null : find("cities", "id", str(d, "cityId"));
        o.addProperty("cityCode", str(c, "cityCode"));
        o.addProperty("cityName", str(c, "cityName"));
        o.addProperty("username", str(a, "fullname"));
        return o;
    }

    // ---------------------------------------------------------------- houses

    JsonObject house(String id) {
        return find("houses", "id", id);
    }

    String relationName(String key) {
        for (JsonObject d : dict("member_house_ref_identity_relation")) if (key.equals(str(d, "key"))) return str(d, "name");
        return key;
    }

    JsonObject houseModel(JsonObject h, JsonObject ref) {
        JsonObject b = find("buildings", "id", str(h, "buildingId"));
        JsonObject d = find("divides", "id", str(h, "divideId"));
        JsonObject keeper = keeperFor(h);
        String rel = ref == null ? "" : str(ref, "relation");
        return obj("type", ref == null ? "" : str(ref, "state"), "buildingCode", str(b, "buildingCode"), "buildingId", str(h, "buildingId"),
                "buildingName", str(b, "buildingName"), "unitId", str(h, "unitId"), "divideId", str(h, "divideId"), "divideName", str(d, "divName"),
                "houseCode", str(h, "houseCode"), "houseId", str(h, "id"), "houseName", str(h, "houseName"),
                "inDate", ref == null ? "" : str(ref, "inDate"), "orgId", str(d, "orgId"), "isDefault", ref == null ? "0" : str(ref, "isDefault").isEmpty() ? "0" : str(ref, "isDefault"),
                "ownerId", ref == null ? "" : str(ref, "memberId"), "relation", rel, "relationName", relationName(rel), "select", false,
                "saasid", str(d, "saasid"), "gridKeeper", keeper == null ? null : obj("mobile", str(keeper, "mobile")));
    }

    List<JsonObject> refsOf(String memberId) {
        return where("houseRefs", x -> memberId.equals(str(x, "memberId")));
    }

    JsonObject staff(String userId) {
        return find("staff", "userId", userId);
    }

    JsonObject gridFor(JsonObject h) {
        JsonObject b = find("buildings", "id", str(h, "buildingId"));
        for (JsonObject g : t("grids")) {
            if (!str(g, "divideId").equals(str(h, "divideId"))) continue;
            for (JsonElement e : g.getAsJsonArray("buildings")) if (e.getAsString().equals(str(b, "buildingCode"))) return g;
        }
        return null;
    }

    JsonObject keeperFor(JsonObject h) {
        JsonObject g = h == null ? null : gridFor(h);
        return g == null ? null : staff(str(g, "keeper"));
    }

    boolean isOwner(String memberId, String houseId) {
        for (JsonObject r : t("houseRefs")) {
            if (houseId.equals(str(r, "houseId")) && memberId.equals(str(r, "memberId")) && "owner".equals(str(r, "relation"))
                    && "verified".equals(str(r, "state"))) return true;
        }
        return false;
    }

    List<JsonObject> dict(String typeKey) {
        JsonObject dicts = seed.getAsJsonObject("dicts");
        List<JsonObject> rows = new ArrayList<>();
        if (dicts == null || !dicts.has(typeKey)) return rows;
        int sn = 0;
        for (JsonElement e : dicts.getAsJsonArray(typeKey)) {
            JsonObject d = e.getAsJsonObject();
            rows.add(obj("id", typeKey + "-" + str(d, "key"), "key", str(d, "key"), "name", str(d, "name"), "text", str(d, "name"),
                    "typeId", typeKey, "sn", ++sn, "parentId", "", "isParent", "false", "open", "false", "pkVal", str(d, "key")));
        }
        return rows;
    }

    // ---------------------------------------------------------------- menus

    private int menuSeq;

    JsonArray menuTree(Req r, JsonArray src, String divideId, String parentId, String parentCode, String parentPath) {
        JsonArray out = new JsonArray();
        int sort = 0;
        for (JsonElement e : src) {
            JsonObject m = e.getAsJsonObject();
            if (m.has("divides")) {
                boolean in = false;
                for (JsonElement d : m.getAsJsonArray("divides")) in |= d.getAsString().equals(divideId);
                if (!in) continue;
            }
            String code = str(m, "moduleCode");
            String id = "menu-" + (++menuSeq);
            JsonObject n = obj("id", id, "name", str(m, "name"), "moduleCode", code, "innerLinkPath", str(m, "innerLinkPath"),
                    "outLinkPath", abs(r, str(m, "outLinkPath")), "moduleParam", m.has("moduleParam") ? m.get("moduleParam").toString() : "",
                    "titleIcon", abs(r, str(m, "titleIcon")), "moduleType", str(m, "moduleType"), "moduleSort", String.valueOf(++sort),
                    "moduleDesc", str(m, "moduleDesc"), "authAttrs", "", "parentId", parentId, "parentCode", parentCode,
                    "parentPathCode", parentPath, "parentPathName", "", "title", str(m, "name"));
            n.add("children", m.has("children") ? menuTree(r, m.getAsJsonArray("children"), divideId, id, code,
                    parentPath.isEmpty() ? code : parentPath + "/" + code) : new JsonArray());
            out.add(n);
        }
        return out;
    }

    // ---------------------------------------------------------------- work orders

    static final Map<String, String> STATE_NAMES = Map.of("for_confirm", "待确认", "dealing", "处理中", "payment", "待支付",
            "return_visit", "待回访", "closed", "已关闭", "cancelled", "已撤销");

    static String pickInto(JsonObject dst, JsonObject biz, String key, String... alts) {
        String v = str(biz, key);
        if (v.isEmpty()) v = str(biz, alts);
        dst.addProperty(key, v);
        return v;
    }

    JsonObject createOrder(Req r, String kind) {
        JsonObject biz = r.body.has("bizData") && r.body.get("bizData").isJsonObject() ? r.body.getAsJsonObject("bizData") : r.body;
        JsonObject d = biz.deepCopy();
        // the app sends bx_* (repair), ts_* (complaint) and wx_* (enquiry); complaint details are read back as F_ts_*
        String in = kind.equals("repair") ? "bx_" : kind.equals("complain") ? "ts_" : "wx_";
        String pre = kind.equals("complain") ? "F_ts_" : in;
        String content = pickInto(d, biz, pre + "content", in + "content");
        if (content.isEmpty()) throw fail("请填写内容");
        String houseId = pickInto(d, biz, pre + "house_id", in + "house_id");
        pickInto(d, biz, pre + "house", in + "house");
        String mobile = pickInto(d, biz, pre + "mobile", in + "mobile");
        pickInto(d, biz, pre + "user", in + "user");
        pickInto(d, biz, pre + "user_id", in + "user_id");
        pickInto(d, biz, pre + "dk", in + "dk");
        String dk = pickInto(d, biz, pre + "dk_id", in + "dk_id", "community_id");
        pickInto(d, biz, pre + "attachment", in + "attachment");
        d.addProperty("anonymous", (int) num(biz, "anonymous"));
        JsonObject h = house(houseId);
        if (h == null && num(biz, "anonymous") != 1) throw fail("房屋不存在：" + houseId);
        if (h != null) dk = str(h, "divideId");
        JsonObject div = find("divides", "id", dk) != null ? find("divides", "id", dk) : find("divides", "id", str(biz, "community_id"));
        if (div == null) throw fail("小区不存在");
        if (kind.equals("repair")) {
            d.addProperty("is_yg_work_order", str(div, "ygCode").isEmpty() || !"indoor".equals(str(d, "bx_area_id")) ? "0" : "1");
        } else if (kind.equals("complain")) {
            for (String k : new String[]{"cate", "cate_id", "employee", "employee_id"}) pickInto(d, biz, pre + k, in + k);
            d.addProperty("complain_type", (int) num(biz, "ts_cate"));
            d.addProperty("complain_employee", str(biz, "ts_employee"));
            d.addProperty("complain_employee_id", str(biz, "ts_employee_id"));
            d.addProperty("customer_type", (int) num(biz, "customer_type"));
            d.addProperty("F_unsatisfy_version", (int) num(biz, "F_unsatisfy_version"));
            pickInto(d, biz, "F_line_key", "line_key");
            pickInto(d, biz, "F_line_name", "line_name");
        }
        String proc = "pi-" + (++seq);
        String code = (kind.equals("repair") ? "BX" : kind.equals("complain") ? "TS" : "ZX")
                + DateTimeFormatter.ofPattern("yyyyMMdd").format(Instant.ofEpochMilli(nowMs()).atZone(zone)) + seq;
        JsonObject keeper = keeperFor(h);
        if (keeper == null) {
            List<JsonObject> s = where("staff", x -> str(x, "projectId").equals(str(div, "id")));
            keeper = s.isEmpty() ? null : s.get(0);
        }
        JsonObject o = obj("procInstId", proc, "kind", kind, "code", code, "userId", uid(r), "mobile", mobile,
                "divideId", str(div, "id"), "houseId", h == null ? "" : str(h, "id"), "createdAt", now(), "handlerId", keeper == null ? "" : str(keeper, "userId"),
                "flow", new JsonArray(), "steps", 0);
        d.addProperty(pre + "code", code);
        d.addProperty(pre + "time", now());
        d.addProperty("community_name", str(div, "divName"));
        d.addProperty("community_id", str(div, "id"));
        d.addProperty("u_project", str(div, "divName"));
        d.addProperty("u_project_id", str(div, "id"));
        if (h != null) {
            JsonObject b = find("buildings", "id", str(h, "buildingId"));
            JsonObject u = find("units", "id", str(h, "unitId"));
            d.addProperty("building_name", str(b, "buildingName"));
            d.addProperty("unit_name", str(u, "unitName"));
            d.addProperty("house_code", str(h, "houseCode"));
        }
        d.addProperty("proc_inst_id_", proc);
        d.addProperty("id_", proc);
        d.addProperty("ref_id_", proc);
        o.add("detail", d);
        t("orders").add(o);
        setOrderState(o, "for_confirm", "");
        return o;
    }

    void setOrderState(JsonObject o, String state, String result) {
        String kind = str(o, "kind");
        String name = STATE_NAMES.getOrDefault(state, state);
        String prev = str(o, "state");
        o.addProperty("state", state);
        o.addProperty("stateName", name);
        o.addProperty("taskId", str(o, "procInstId") + "-t" + ((int) num(o, "steps") + 1));
        o.addProperty("steps", (int) num(o, "steps") + 1);
        JsonObject d = o.getAsJsonObject("detail");
        // the app compares state / F_state with its work_order_* strings, which are the state names
        d.addProperty("state", name);
        d.addProperty("state_name", name);
        d.addProperty("app_state", state);
        d.addProperty("F_state", name);
        d.addProperty("F_state_name", name);
        if ("payment".equals(state) && str(d, "yg_order_code").isEmpty()) d.addProperty("yg_order_code", "YG" + str(o, "procInstId"));
        if (!result.isEmpty()) {
            d.addProperty(kind.equals("complain") ? "F_handle_result" : "handle_result", result);
            d.addProperty("handle_cont", result);
            d.addProperty("handle_time", now());
        }
        JsonObject h = staff(str(o, "handlerId"));
        if (!prev.isEmpty()) {
            o.getAsJsonArray("flow").add(obj("taskName", STATE_NAMES.getOrDefault(prev, prev), "auditorName", str(h, "fullname"),
                    "auditorMobile", str(h, "mobile"), "opinion", result, "completeTime", now(), "qualfiedNames", str(h, "fullname")));
        }
    }

    JsonObject record(JsonObject o) {
        JsonObject d = o.getAsJsonObject("detail");
        String kind = str(o, "kind");
        String pre = kind.equals("repair") ? "bx_" : kind.equals("complain") ? "F_ts_" : "wx_";
        String type = kind.equals("repair") ? ("outdoor".equals(str(d, "bx_area_id")) ? "公区报修" : "户内报修") : kind.equals("complain") ? "物业投诉" : "物业问询";
        return obj("communityName", str(d, "community_name"), "typeName", type, "type", type, "anonymous", (int) num(d, "anonymous"),
                "buildingName", str(d, "building_name"), "code", str(o, "code"), "content", str(d, pre + "content"), "dk", str(d, pre + "dk"),
                "house", str(d, pre + "house"), "houseCode", str(d, "house_code"), "id", str(o, "procInstId"), "nodeId", str(o, "state"),
                "procInstId", str(o, "procInstId"), "state", str(o, "stateName"), "stateName", str(o, "stateName"), "taskId", str(o, "taskId"),
                "time", str(o, "createdAt"), "F_handle_result", str(d, "F_handle_result", "handle_result"), "night_service", str(d, "night_service"));
    }

    JsonObject orderList(Req r, String kind) {
        String useId = r.s("useId", "userId");
        String mobile = r.s("mobile", "phone");
        String area = r.s("bxAreaId");
        List<String> states = r.s("state").isEmpty() ? List.of() : List.of(r.s("state").split(","));
        List<JsonObject> rows = where("orders", o -> (kind == null || str(o, "kind").equals(kind))
                        && (states.isEmpty() || states.contains(str(o, "state")) || states.contains(str(o, "stateName")))
                        && ((!useId.isEmpty() && useId.equals(str(o, "userId"))) || (!mobile.isEmpty() && mobile.equals(str(o, "mobile")))
                        || (useId.isEmpty() && mobile.isEmpty() && uid(r).equals(str(o, "userId"))))
                        && (area.isEmpty() || area.equals(str(o.getAsJsonObject("detail"), "bx_area_id"))))
                .stream().sorted(Comparator.comparing((JsonObject o) -> str(o, "createdAt")).thenComparing(o -> num(o, "steps")).reversed())
                .map(this::record).collect(Collectors.toList());
        return page(rows, r);
    }

    JsonObject orderOf(Req r, String procInstId) {
        JsonObject o = find("orders", "procInstId", procInstId);
        if (o == null) throw fail("工单不存在：" + procInstId);
        return o;
    }

    JsonObject evaluate(Req r) {
        JsonObject next = r.body.has("doNextParam") && r.body.get("doNextParam").isJsonObject() ? r.body.getAsJsonObject("doNextParam") : new JsonObject();
        JsonObject biz = r.body.has("bizData") && r.body.get("bizData").isJsonObject() ? r.body.getAsJsonObject("bizData") : new JsonObject();
        JsonObject o = find("orders", "taskId", str(next, "taskId"));
        if (o == null) throw fail("任务不存在：" + str(next, "taskId"));
        if (!"return_visit".equals(str(o, "state"))) throw fail("该工单不在待评价状态");
        String score = str(biz, "return_score", "F_return_score");
        if (score.isEmpty()) throw fail("请评分");
        JsonObject d = o.getAsJsonObject("detail");
        String res = str(biz, "return_result", "F_return_result");
        for (String k : new String[]{"return_score", "F_return_score"}) d.addProperty(k, score);
        for (String k : new String[]{"return_result", "F_return_result"}) d.addProperty(k, res);
        for (String k : new String[]{"return_time", "F_return_time"}) d.addProperty(k, now());
        d.addProperty("return_user", str(r.user, "fullname"));
        d.addProperty("is_allow_upgrade", Double.parseDouble(score) <= 2 ? "0" : "1");
        setOrderState(o, "closed", "");
        return ok(p(true));
    }

    // ---------------------------------------------------------------- fees and payments

    JsonObject feeItem(String id) {
        return find("feeItems", "id", id);
    }

    List<JsonObject> unpaidBills(String houseId) {
        return where("bills", b -> houseId.equals(str(b, "houseId")) && !(b.has("paid") && b.get("paid").getAsBoolean()));
    }

    JsonObject payOrder(String idOrNo) {
        for (JsonObject o : t("payOrders")) {
            if (idOrNo.equals(str(o, "id")) || idOrNo.equals(str(o, "orderNo")) || idOrNo.equals(str(o, "serialNum"))) return o;
        }
        try {
            String i = String.valueOf((int) Float.parseFloat(idOrNo));
            return find("payOrders", "id", i);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    JsonObject myPayOrder(Req r, String idOrNo) {
        JsonObject o = payOrder(idOrNo);
        if (o == null || !uid(r).equals(str(o, "userId"))) throw fail("订单不存在：" + idOrNo);
        return o;
    }

    long monthStart(String yearMonth) {
        return java.time.YearMonth.parse(yearMonth).atDay(1).atStartOfDay(zone).toInstant().toEpochMilli();
    }

    long monthEnd(String yearMonth) {
        return java.time.YearMonth.parse(yearMonth).atEndOfMonth().atStartOfDay(zone).toInstant().toEpochMilli();
    }

    BigDecimal balance(String houseId, String feeItemId) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject o : t("payOrders")) {
            if (num(o, "payStatus") != 1 || !houseId.equals(str(o, "houseId")) || !"pty-102".equals(str(o, "payOrderType"))) continue;
            for (JsonElement e : o.getAsJsonArray("items")) {
                if (feeItemId.equals(str(e.getAsJsonObject(), "chargeReceivableId"))) sum = sum.add(dec(str(e.getAsJsonObject(), "chargeAmount")));
            }
        }
        return sum;
    }

    boolean invoiceAllowed(String houseId, List<String> feeItemIds) {
        JsonObject h = house(houseId);
        JsonObject d = h == null ? null : find("divides", "id", str(h, "divideId"));
        if (d == null || !(d.has("invoiceEnabled") && d.get("invoiceEnabled").getAsBoolean())) return false;
        for (String f : feeItemIds) {
            JsonObject fi = feeItem(f);
            if (fi == null) {
                JsonObject bill = find("bills", "id", f);
                fi = bill == null ? null : feeItem(str(bill, "feeItemId"));
            }
            if (fi == null || num(fi, "invoiceType") == 0) return false;
        }
        return true;
    }

    JsonObject invoiceStatus(Req r, JsonObject o) {
        List<String> fees = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray("items")) fees.add(str(e.getAsJsonObject(), "chargeReceivableId"));
        boolean inv = "1".equals(str(o, "isInvoice"));
        JsonObject title = find("invoiceTitles", "id", str(o, "invoiceId"));
        return obj("isInvoice", inv ? 1 : 0, "divideStatus", inv ? (int) num(o, "divideStatus") : -1,
                "pdfUrl", inv && num(o, "divideStatus") == 1 ? r.base() + "/files/invoice-" + str(o, "invoiceNo") + ".pdf" : "",
                "recepitStatus", str(o, "receiptNo").isEmpty() ? -1 : 1, "recepitNo", str(o, "receiptNo"),
                "invoiceNo", str(o, "invoiceNo"), "isOpenInvoice", !inv && invoiceAllowed(str(o, "houseId"), fees),
                "invoiceTitle", title == null ? "" : str(title, "identification"));
    }

    JsonObject invoiceModel(JsonObject t) {
        JsonObject m = t.deepCopy();
        m.addProperty("type", (int) num(t, "type"));
        m.addProperty("isDefault", t.has("isDefault") && t.get("isDefault").getAsBoolean());
        return m;
    }

    JsonObject saveTitle(Req r, JsonObject into) {
        String type = r.s("type");
        String title = r.s("identification");
        if (title.isEmpty()) throw fail("请填写发票抬头");
        if ("2".equals(type) && r.s("taxpayerIdentificationNumber").isEmpty()) throw fail("单位抬头须填写纳税人识别号");
        JsonObject t = into == null ? obj("id", id("inv"), "memberId", uid(r), "createdAt", now()) : into;
        for (String k : new String[]{"type", "identification", "companyAddress", "companyPhone", "openingBank", "taxpayerIdentificationNumber", "bankAccount", "email"}) {
            t.addProperty(k, r.s(k));
        }
        boolean def = r.body.has("isDefault") && r.body.get("isDefault").isJsonPrimitive()
                && ("true".equals(r.body.get("isDefault").getAsString()) || "1".equals(r.body.get("isDefault").getAsString()));
        if (def) for (JsonObject x : where("invoiceTitles", x -> uid(r).equals(str(x, "memberId")))) x.addProperty("isDefault", false);
        t.addProperty("isDefault", def);
        if (into == null) t("invoiceTitles").add(t);
        return t;
    }

    // ---------------------------------------------------------------- notices and activities

    JsonObject thumbsOf(String table, String itemId, String memberId) {
        for (JsonObject x : t(table)) if (itemId.equals(str(x, "itemId")) && memberId.equals(str(x, "memberId"))) return x;
        return null;
    }

    int countThumbs(String table, String itemId, String v) {
        return where(table, x -> itemId.equals(str(x, "itemId")) && v.equals(str(x, "thumbsUpDown"))).size();
    }

    JsonObject noticeView(JsonObject n, String memberId) {
        JsonObject v = n.deepCopy();
        String id = str(n, "id");
        v.addProperty("readNum", where("reads", x -> ("notice:" + id).equals(str(x, "itemId"))).size());
        v.addProperty("thumbsUpNum", countThumbs("noticeThumbs", id, "1"));
        v.addProperty("thumbsDownNum", countThumbs("noticeThumbs", id, "2"));
        JsonObject mine = thumbsOf("noticeThumbs", id, memberId);
        v.addProperty("thumbsUpDown", mine == null ? "0" : str(mine, "thumbsUpDown"));
        v.addProperty("isRead", !where("reads", x -> ("notice:" + id).equals(str(x, "itemId")) && memberId.equals(str(x, "memberId"))).isEmpty());
        v.addProperty("coverUrl", str(n, "coverUrl"));
        return v;
    }

    List<JsonObject> enrolments(String activityId) {
        return where("enrolments", x -> activityId.equals(str(x, "activityId")));
    }

    JsonObject myEnrolment(String activityId, String memberId) {
        for (JsonObject e : enrolments(activityId)) if (memberId.equals(str(e, "memberId"))) return e;
        return null;
    }

    JsonObject activityView(Req r, JsonObject a, String memberId) {
        JsonObject v = a.deepCopy();
        String id = str(a, "id");
        String now = now();
        int status = now.compareTo(str(a, "deadlineTime")) < 0 ? 1 : now.compareTo(str(a, "startTime")) < 0 ? 2
                : now.compareTo(str(a, "endTime")) < 0 ? 3 : 4;
        if ("1".equals(str(a, "cancelled"))) status = 5;
        v.addProperty("status", status);
        v.addProperty("statusName", new String[]{"", "报名中", "报名截止", "进行中", "已结束", "已取消"}[status]);
        List<JsonObject> en = enrolments(id);
        v.addProperty("partNum", en.size());
        v.addProperty("signNum", (int) en.stream().filter(x -> x.has("signedAt")).count());
        v.addProperty("isPart", myEnrolment(id, memberId) != null ? 1 : 0);
        v.addProperty("thumbsUpNum", countThumbs("activityThumbs", id, "1"));
        v.addProperty("thumbsDownNum", countThumbs("activityThumbs", id, "2"));
        v.addProperty("readNum", where("reads", x -> ("activity:" + id).equals(str(x, "itemId"))).size());
        JsonArray imgs = new JsonArray();
        if (a.has("images")) for (JsonElement e : a.getAsJsonArray("images")) imgs.add(obj("path", e.getAsString(), "url", abs(r, e.getAsString()), "originUrl", abs(r, e.getAsString())));
        if (imgs.size() > 0) v.addProperty("imgUrl", imgs.toString()); // the app reads no imgUrl as "no images"
        v.remove("images");
        JsonArray avatars = new JsonArray();
        for (JsonObject e : en) avatars.add(str(find("accounts", "userId", str(e, "memberId")), "photo"));
        v.add("partAvatars", avatars);
        return v;
    }

    JsonObject activity(String id) {
        JsonObject a = find("activities", "id", id);
        if (a == null) throw fail("活动不存在：" + id);
        return a;
    }

    void addRead(String kind, String itemId, Req r, String memberId) {
        String key = kind + ":" + itemId;
        String m = memberId.isEmpty() ? uid(r) : memberId;
        if (where("reads", x -> key.equals(str(x, "itemId")) && m.equals(str(x, "memberId"))).isEmpty()) {
            JsonObject rd = r.body.deepCopy();
            rd.addProperty("itemId", key);
            rd.addProperty("memberId", m);
            rd.addProperty("readAt", now());
            t("reads").add(rd);
        }
    }

    JsonObject setThumbs(String table, Req r, String itemId) {
        String v = r.s("thumbsUpDown");
        if (!v.equals("1") && !v.equals("2") && !v.equals("0")) throw fail("点赞状态须为0、1或2");
        String m = r.s("memberId").isEmpty() ? uid(r) : r.s("memberId");
        JsonObject x = thumbsOf(table, itemId, m);
        if (x == null) t(table).add(x = obj("itemId", itemId, "memberId", m));
        x.addProperty("thumbsUpDown", v);
        return obj("thumbsUpNum", countThumbs(table, itemId, "1"), "thumbsDownNum", countThumbs(table, itemId, "2"));
    }

    // ---------------------------------------------------------------- uploads

    JsonObject storeUpload(Req r) {
        StandInServer.Part part = r.parts.get("file");
        if (part == null && !r.parts.isEmpty()) part = r.parts.values().stream().filter(x -> x.fileName != null).findFirst().orElse(null);
        if (part == null || part.fileName == null) throw fail("请求中没有文件");
        String fid = id("f");
        String name = part.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String path = "/files/" + fid + "/" + name;
        files.put(fid, part.bytes);
        JsonObject f = obj("id", fid, "name", part.fileName, "path", path, "size", part.bytes.length,
                "contentType", part.type == null ? "application/octet-stream" : part.type, "memberId", uid(r), "uploadedAt", now());
        t("uploads").add(f);
        JsonObject v = f.deepCopy();
        v.addProperty("url", r.base() + path);
        v.addProperty("originUrl", r.base() + path);
        v.addProperty("fileName", part.fileName);
        v.addProperty("uploaded", f.toString());
        return v;
    }

    // ---------------------------------------------------------------- routes

    void registerRoutes() {
        StandInServer s = server;

        // test-only reads (no payment, no state change)
        s.route("GET", "/stub/pay/{orderNo}", false, r -> {
            JsonObject o = payOrder(r.vars.get("orderNo"));
            String text = o == null ? "unknown order" : "order " + str(o, "orderNo") + ": " + (num(o, "payStatus") == 1 ? "paid" : "not paid");
            return new Raw(200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        });
        s.route("GET", "/files/{id}/{name}", false, r -> {
            byte[] b = files.get(r.vars.get("id"));
            if (b == null) return new Raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            JsonObject f = find("uploads", "id", r.vars.get("id"));
            return new Raw(200, str(f, "contentType"), b);
        });
        s.route("GET", "/files/{name}", false, r -> {
            String n = r.vars.get("name");
            for (JsonObject o : t("payOrders")) {
                if (n.equals("invoice-" + str(o, "invoiceNo") + ".png") && num(o, "divideStatus") == 1) {
                    // Nothing of the invoice is drawn here: the snapshot is an empty 60×80 RGB
                    // image, black in every pixel because a new BufferedImage starts zeroed.
                    java.awt.image.BufferedImage page = new java.awt.image.BufferedImage(60, 80, java.awt.image.BufferedImage.TYPE_INT_RGB);
                    java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
                    try {
                        javax.imageio.ImageIO.write(page, "png", png);
                    } catch (java.io.IOException e) {
                        throw new IllegalStateException(e);
                    }
                    return new Raw(200, "image/png", png.toByteArray());
                }
                if (n.equals("invoice-" + str(o, "invoiceNo") + ".pdf") && num(o, "divideStatus") == 1) {
                    // The body holds only the PDF header, one comment line and the end-of-file
                    // marker, with no catalog, page objects or cross-reference table, so the file
                    // has no page that a viewer could show.
                    String text = "%PDF-1.1\n% e-invoice " + str(o, "invoiceNo") + " amount " + str(o, "total") + "\n%%EOF\n";
                    return new Raw(200, "application/pdf", text.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (java.io.InputStream in = Backend.class.getResourceAsStream("/files/" + n)) { // the seed's pictures (plain placeholders)
                if (in != null) return new Raw(200, "image/png", in.readAllBytes());
            }
            return new Raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        });

        // ---- accounts (user module)
        s.route("POST", "/member/auth", false, r -> {
            JsonObject a = account(r.s("username", "account"));
            if (a == null || str(a, "password").isEmpty() || !str(a, "password").equalsIgnoreCase(r.s("password")))
                throw fail("账号或密码错误");
            return ok(login(a));
        });
        for (String path : new String[]{"/member/api/member/v1/sendNewVerifyCodeSMS", "/member/api/member/v2/sendVerifyCodeSMS"}) {
            s.route("POST", path, false, r -> {
                String phone = r.s("phone", "mobile");
                issueSms(phone);
                return path.contains("v2") ? ok(obj("phone", phone, "sent", true)) : ok(p(true));
            });
        }
        s.route("POST", "/member/api/member/v1/sendUpdatePwdSMS", false, r -> {
            String phone = r.s("phone", "mobile");
            if (account(phone) == null) throw fail("该手机号未注册");
            issueSms(phone);
            return ok(p(true));
        });
        s.route("POST", "/member/authByVerifyCode", false, r -> {
            String mobile = r.s("mobile", "phone");
            checkSms(mobile, r.s("code", "verifyCode"));
            JsonObject a = account(mobile);
            if (a == null) a = newAccount(mobile, r.s("password"));
            else a.addProperty("isNewUser", false);
            return ok(login(a));
        });
        s.route("POST", "/member/api/member/v1/verifyCodeSMS", false, r -> {
            String mobile = r.s("mobile", "phone");
            JsonObject a = account(mobile);
            if (a == null) throw new Fail("44501", "该手机号未注册");
            checkSms(mobile, r.s("code"));
            // A social account's openid given with the code is bound to this phone's account.
            if (!r.s("openid").isEmpty()) a.addProperty(r.s("type") + "Openid", r.s("openid"));
            return ok(login(a));
        });
        s.route("POST", "/member/api/member/v1/member/forgetPassword", false, r -> {
            String mobile = r.s("mobile", "phone");
            JsonObject a = account(mobile);
            if (a == null) throw fail("该手机号未注册");
            String pwd = r.s("newPwd", "password", "newPassword");
            if (!pwd.matches("[0-9a-fA-F]{32}")) throw fail("请输入新密码");
            checkSms(mobile, r.s("code"));
            a.addProperty("password", pwd.toLowerCase());
            return ok(p(true));
        });
        s.route("GET", "/member/getStatusByPhone", false, r -> ok(p(account(r.q("phone")) != null)));
        s.route("GET", "/datasource/api/saas/v1/tenant/getByCode/{code}", false, r -> {
            JsonObject t = find("tenants", "code", r.vars.get("code"));
            if (t == null) throw fail("物业不存在：" + r.vars.get("code"));
            return ok(t);
        });
        s.route("POST", "/eai/wechatApp/authByCode", false, r -> {
            String code = r.s("code");
            if (code.isEmpty()) throw fail("缺少授权码");
            // The openid is derived from the code by hashing, so any non-empty code is accepted,
            // can be used again and always maps to the same openid; WeChat instead exchanges a
            // code once, through its own API, for the user's openid.
            String openid = "wx" + md5("openid:" + code).substring(0, 20);
            JsonObject a = find("accounts", "openid", openid);
            return ok(obj("isBindUser", a == null ? "0" : "1", "userInfo", a == null ? null : login(a),
                    "wechatUserInfo", obj("openid", openid, "unionid", "un" + openid.substring(2), "nickname", "", "headimgurl", "")));
        });
        s.route("POST", "/eai/wechatApp/firstAuthByWechat", false, r -> {
            String phone = r.s("phone", "mobile");
            String openid = r.s("openid", "openId");
            if (openid.isEmpty()) throw fail("缺少openid");
            checkSms(phone, r.s("code"));
            JsonObject a = account(phone);
            if (a == null) a = newAccount(phone, null);
            a.addProperty("openid", openid);
            return ok(login(a));
        });
        s.route("GET", "/member/api/member/v1/member/getUserAccount", true, r -> {
            JsonObject a = account(r.q("account").isEmpty() ? str(r.user, "account") : r.q("account"));
            if (a == null) throw fail("账号不存在");
            return ok(userInfo(a));
        });
        s.route("POST", "/member/api/member/v1/member/updateUserInfo", true, r -> {
            for (String k : new String[]{"fullname", "nikeName", "idCard", "address", "sex", "birthday", "nationality", "photo", "email"}) {
                if (r.body.has(k) && r.body.get(k).isJsonPrimitive()) r.user.addProperty(k, r.body.get(k).getAsString());
            }
            return ok(userInfo(r.user));
        });
        s.route("POST", "/member/api/user/v1/user/changUserPsd", true, r -> {
            String oldPwd = r.s("oldPwd", "oldPassword", "oldPsd");
            String newPwd = r.s("newPwd", "newPassword", "newPsd", "password");
            if (!str(r.user, "password").equalsIgnoreCase(oldPwd)) throw fail("原密码错误");
            if (newPwd.isEmpty()) throw fail("请输入新密码");
            r.user.addProperty("password", newPwd.toLowerCase());
            return ok(p(true));
        });
        s.route("POST", "/member/api/member/v1/sendWriteOffUserSMS", true, r -> {
            String phone = r.s("phone").isEmpty() ? str(r.user, "mobile") : r.s("phone");
            if (!phone.equals(str(r.user, "mobile"))) throw fail("该手机号不属于当前账号");
            issueSms(phone);
            return ok(p(true));
        });
        s.route("POST", "/member/api/member/v1/apply/writeOffUser", true, r -> {
            checkSms(str(r.user, "mobile"), r.s("smsCode", "code"));
            String u = uid(r);
            t("accounts").remove(r.user);
            tokens.values().removeIf(u::equals);
            t("houseRefs").removeIf(x -> u.equals(str(x, "memberId")));
            t("writeOffs").add(obj("userId", u, "account", str(r.user, "account"), "at", now()));
            return ok(p(true));
        });
        for (String path : new String[]{"/member/api/user/v1/user/getUser", "/member/api/user/v1/user/getUserById",
                "/member/api/user/v1/user/getUserByEmail", "/member/api/user/v1/user/getByAccount"}) {
            s.route(path.endsWith("getByAccount") ? "POST" : "GET", path, true, r -> {
                JsonObject a = !r.s("userId").isEmpty() ? find("accounts", "userId", r.s("userId"))
                        : !r.s("email").isEmpty() ? find("accounts", "email", r.s("email")) : account(r.s("account"));
                if (a == null) throw fail("用户不存在");
                return ok(userInfo(a));
            });
        }
        s.route("GET", "/member/api/user/v1/user/isAccountExist", true, r -> ok(p(account(r.q("account")) != null)));
        s.route("GET", "/member/api/user/v1/user/isUserNumberExist", true, r -> ok(p(find("accounts", "userNumber", r.q("userNumber")) != null)));
        s.route("GET", "/member/api/user/v1/user/isAdmin", true, r -> ok(p(r.user.has("admin") && r.user.get("admin").getAsBoolean())));
        s.route("POST", "/member/api/vi/LoginSysLog/save", true, r -> {
            JsonObject l = r.body.deepCopy();
            l.addProperty("userId", uid(r));
            l.addProperty("at", now());
            t("loginLogs").add(l);
            return ok(p(true));
        });
        s.route("POST", "/member/api/problem/v1/insert", true, r -> {
            if (r.s("problem").isEmpty()) throw fail("请填写问题描述");
            JsonObject x = r.body.deepCopy();
            x.addProperty("id", id("pb"));
            x.addProperty("memberId", uid(r));
            x.addProperty("createdAt", now());
            t("problems").add(x);
            return ok(x);
        });
        s.route("POST", "/member/api/car/v1/insert", true, r -> {
            String plate = r.s("carCode").toUpperCase();
            if (plate.length() < 6) throw fail("车牌号位数不足");
            if (!where("cars", c -> uid(r).equals(str(c, "memberId")) && plate.equals(str(c, "carCode"))).isEmpty()) throw fail("该车辆已添加");
            JsonObject c = obj("id", id("car"), "memberId", uid(r), "carCode", plate, "carName", r.s("carName"));
            t("cars").add(c);
            return ok(c);
        });
        s.route("POST", "/member/api/car/v1/delete/{id}", true, r -> {
            if (!t("cars").removeIf(c -> r.vars.get("id").equals(str(c, "id")) && uid(r).equals(str(c, "memberId")))) throw fail("车辆不存在");
            return ok(p(true));
        });
        s.route("GET", "/member/api/car/v1/queryCarListByMemberId/{memberId}", true,
                r -> ok(arr(where("cars", c -> r.vars.get("memberId").equals(str(c, "memberId"))))));
        s.route("POST", "/member/houseParking/getByHouseIds", true, r -> {
            List<String> ids = new ArrayList<>();
            if (r.body.has("houseIdList") && r.body.get("houseIdList").isJsonArray()) r.body.getAsJsonArray("houseIdList").forEach(e -> ids.add(e.getAsString()));
            return ok(ok(arr(where("parkings", x -> ids.contains(str(x, "houseId"))))));
        });
        s.route("POST", "/appcenter/api/appMenu/v1/getAppAuthNew", true, r -> {
            String divideId = r.s("divideId");
            JsonObject d = find("divides", "id", divideId);
            if (d == null) throw fail("小区不存在：" + divideId);
            String app = r.s("appCode").isEmpty() ? "yysh" : r.s("appCode");
            JsonObject menus = seed.getAsJsonObject("appMenus");
            if (menus == null || !menus.has(app)) throw fail("该应用没有菜单：" + app);
            r.user.addProperty("divideIdOfLastLogin", divideId);
            return ok(obj("appAuthMenuDetailVO", menuTree(r, menus.getAsJsonArray(app), divideId, "0", "", ""),
                    "divideId", divideId, "orgId", str(d, "orgId"), "updateFlag", false, "userId", uid(r), "index", 0));
        });
        s.route("GET", "/portal/sys/dataDict/v1/getByTypeKey", false, r -> ok(arr(dict(r.q("typeKey")))));
        s.route("GET", "/portal/sys/dataDict/v1/getByTypeKeys", false, r -> {
            JsonArray out = new JsonArray();
            for (String k : r.q("typeKeys").split(",")) {
                if (k.isBlank()) continue;
                JsonArray list = new JsonArray();
                for (JsonObject d : dict(k.trim())) list.add(obj("id", str(d, "id"), "key", str(d, "key"), "name", str(d, "name"), "isCheck", false));
                out.add(obj("keyName", k.trim(), "keyList", list));
            }
            return ok(out);
        });
        s.route("POST", "/appcenter/api/appConf/v1/appbbConf/isUp", false, r -> {
            JsonObject v = t("appVersions").stream().max(Comparator.comparingDouble(x -> num(x, "versionCode"))).orElseThrow();
            int asked = r.s("versionCode").isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(r.s("versionCode"));
            boolean newer = asked < num(v, "versionCode");
            return ok(obj("hasNewVersion", newer, "version", str(v, "version"), "versionCode", (int) num(v, "versionCode"),
                    "content", str(v, "content"), "url", newer ? abs(r, str(v, "url")) : "", "isForce", false));
        });
        s.route("GET", "/appcenter/api/appcenter/v1/appVersionManage/getUniProgramList", false,
                r -> ok(arr(where("uniPrograms", x -> r.q("appCode").equals(str(x, "appCode"))))));

        // ---- estates, houses, members (main, mine)
        s.route("POST", "/member/division/getDivisionList", false, r -> {
            String name = r.s("cityName");
            List<JsonObject> hit = where("cities", c -> !name.isEmpty() && (str(c, "cityName").contains(name) || name.contains(str(c, "cityName"))));
            return ok(arr(hit.isEmpty() ? t("cities") : hit));
        });
        StandInServer.Handler divides = r -> {
            String city = r.vars.containsKey("cityId") ? r.vars.get("cityId") : r.s("cityId");
            String name = r.s("divName");
            JsonObject c = find("cities", "id", city);
            if (c == null) c = find("cities", "cityCode", city);
            JsonObject cc = c;
            return ok(arr(where("divides", d -> cc != null && str(d, "cityId").equals(str(cc, "id")) && (name.isEmpty() || str(d, "divName").contains(name)))
                    .stream().map(d -> {
                        JsonObject v = d.deepCopy();
                        v.addProperty("cityName", str(cc, "cityName"));
                        v.addProperty("provinceName", str(cc, "provinceName"));
                        v.addProperty("provinceId", str(cc, "provinceId"));
                        return v;
                    }).collect(Collectors.toList())));
        };
        s.route("POST", "/mdm-center/app/divide/getDivideByCityId", false, divides);
        s.route("GET", "/mdm-center/app/divide/getDivideList/{cityId}", false, divides);
        s.route("POST", "/member/api/member/v1/house/list", true, r -> {
            String memberId = r.s("memberId").isEmpty() ? uid(r) : r.s("memberId");
            List<JsonObject> rows = refsOf(memberId).stream()
                    .sorted(Comparator.comparing((JsonObject x) -> "1".equals(str(x, "isDefault")) ? 0 : 1))
                    .map(x -> houseModel(house(str(x, "houseId")), x)).collect(Collectors.toList());
            return ok(page(rows, r));
        });
        s.route("POST", "/member/api/member/v1/house/setDefaultHouse", true, r -> {
            String memberId = r.s("memberId").isEmpty() ? uid(r) : r.s("memberId");
            List<JsonObject> refs = refsOf(memberId);
            if (refs.stream().noneMatch(x -> r.s("houseId").equals(str(x, "houseId")))) throw fail("您未绑定该房屋");
            for (JsonObject x : refs) x.addProperty("isDefault", r.s("houseId").equals(str(x, "houseId")) ? "1" : "0");
            return ok(p(true));
        });
        s.route("GET", "/mdm-center/api/mdm/v1/building/getBuildingsByOrgId", true,
                r -> ok(arr(where("buildings", b -> r.q("communityId").equals(str(b, "divideId"))))));
        s.route("GET", "/mdm-center/api/mdm/v1/house/getHousesByBuildingId", true,
                r -> ok(arr(where("houses", h -> r.q("buildingId").equals(str(h, "buildingId"))).stream().map(h -> {
                    JsonObject m = houseModel(h, null);
                    m.addProperty("houseName", str(h, "houseName") + str(h, "houseCode")); // the room picker labels a cell with houseName alone
                    return m;
                }).collect(Collectors.toList()))));
        s.route("GET", "/member/unit/getUnitList", true,
                r -> ok(arr(where("units", u -> r.s("buidingId", "buildingId").equals(str(u, "buildingId"))))));
        s.route("POST", "/member/api/mdm/v1/houseOwnerRef/getByHouseIds", true, r -> {
            String phone = r.s("cellphone", "phone", "mobile");
            boolean hit = !where("houseRefs", x -> r.s("houseId").equals(str(x, "houseId")) && "owner".equals(str(x, "relation")) && phone.equals(str(x, "cellphone"))).isEmpty();
            return hit ? ok(p(true)) : env(false, "400", "手机号与业主预留号码不符", p(false));
        });
        s.route("POST", "/mdm-center/api/mdm/v1/houseOwnerRef/getPhoneByHouseId", true, r -> {
            JsonObject h = house(r.s("houseId"));
            if (h == null) throw fail("房屋不存在");
            Map<String, JsonArray> byRel = new LinkedHashMap<>();
            JsonArray owners = new JsonArray();
            for (JsonObject x : where("houseRefs", x -> str(h, "id").equals(str(x, "houseId")) && "verified".equals(str(x, "state")))) {
                byRel.computeIfAbsent(str(x, "relation"), k -> new JsonArray()).add(str(x, "cellphone"));
                if ("owner".equals(str(x, "relation"))) owners.add(str(x, "cellphone"));
            }
            JsonArray rel = new JsonArray();
            byRel.forEach((k, v) -> rel.add(obj("relation", k.equals("owner") ? "PropertyOwner" : k, "cellPhone", v)));
            return ok(obj("houseId", str(h, "id"), "divideId", str(h, "divideId"), "relation", rel, "cellPhone", owners));
        });
        s.route("POST", "/member/api/member/v1/sendBindMemberHouseRefSMS", true, r -> {
            issueSms(r.s("phone", "mobile"));
            return ok(p(true));
        });
        s.route("POST", "/member/api/member/v2/verifyCodeSMS", true, r -> {
            checkSms(r.s("phone", "mobile"), r.s("code", "verCode"));
            return ok(p(true));
        });
        s.route("GET", "/member/app/member/checkOwner", true, r -> ok(p(isOwner(r.q("memberId"), r.q("mdmHouseId")) ? "1" : "0")));
        s.route("GET", "/member/app/member/memberId", true, r -> {
            JsonObject a = account(r.q("mobile"));
            if (a == null) throw fail("该手机号没有注册用户");
            return ok(p(str(a, "userId")));
        });
        s.route("POST", "/mdm-center/api/mdm/v1/houseOwnerRef/getMemberListForApp", true, r -> {
            String hid = r.s("houseId", "mdmHouseId");
            Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
            for (JsonObject x : where("houseRefs", x -> hid.equals(str(x, "houseId")))) groups.computeIfAbsent(str(x, "relation"), k -> new ArrayList<>()).add(x);
            JsonArray out = new JsonArray();
            JsonObject h = house(hid);
            groups.forEach((rel, list) -> {
                JsonArray dtos = new JsonArray();
                for (JsonObject x : list) {
                    dtos.add(obj("cellphone", str(x, "cellphone"), "cellphone2", null, "cellphone3", null, "clientType", 1, "divideId", str(h, "divideId"),
                            "houseOwnerRefId", str(x, "id"), "inDate", str(x, "inDate"), "isPropertyowner", "owner".equals(rel) ? "1" : "0",
                            "name", str(x, "name"), "ownerId", str(x, "memberId"), "phoneList", arr(List.of(p(str(x, "cellphone")))),
                            "relation", rel, "relationName", relationName(rel), "state", str(x, "state")));
                }
                out.add(obj("houseMemberDtos", dtos, "personNum", list.size(), "relation", rel, "showDel", false));
            });
            return ok(out);
        });
        s.route("PUT", "/member/app/member/userHouseRef/state", true, r -> {
            JsonObject x = find("houseRefs", "id", r.s("id"));
            if (x == null) throw fail("绑定关系不存在");
            if (!uid(r).equals(str(x, "memberId")) && !isOwner(uid(r), str(x, "houseId"))) throw fail("无权操作");
            x.addProperty("state", r.s("state"));
            return ok(p(true));
        });
        s.route("POST", "/mdm-center/api/mdm/v1/houseOwnerRef/checkInMember", true, r -> {
            String hid = r.s("mdmHouseId", "houseId");
            JsonObject h = house(hid);
            if (h == null) throw fail("房屋不存在");
            List<JsonObject> added = new ArrayList<>();
            if (!r.s("verCode").isEmpty() || !r.s("memberPhone").isEmpty()) {
                // the member binds himself: the code was sent to one of the owner's reserved numbers
                String code = r.s("verCode");
                boolean ok = false;
                for (JsonObject o : where("houseRefs", x -> hid.equals(str(x, "houseId")) && "owner".equals(str(x, "relation")))) {
                    String[] c = smsCodes.get(str(o, "cellphone"));
                    if (c != null && c[0].equals(code)) {
                        checkSms(str(o, "cellphone"), code);
                        ok = true;
                        break;
                    }
                }
                if (!ok) throw fail("验证码错误");
                String memberId = r.s("memberId").isEmpty() ? uid(r) : r.s("memberId");
                if (!where("houseRefs", x -> hid.equals(str(x, "houseId")) && memberId.equals(str(x, "memberId"))).isEmpty()) throw fail("该房屋已绑定");
                String rel = r.s("identity", "relation");
                JsonObject owner = null;
                for (JsonObject o : where("houseRefs", x -> hid.equals(str(x, "houseId")) && "owner".equals(str(x, "relation")) && str(x, "memberId").isEmpty())) owner = o;
                JsonObject ref = "owner".equals(rel) && owner != null ? owner
                        : obj("id", id("r"), "houseId", hid, "relation", rel, "inDate", now().substring(0, 10));
                ref.addProperty("memberId", memberId);
                ref.addProperty("name", r.s("memberName").isEmpty() ? str(r.user, "fullname") : r.s("memberName"));
                ref.addProperty("cellphone", r.s("memberPhone").isEmpty() ? str(r.user, "mobile") : r.s("memberPhone"));
                ref.addProperty("correlation", r.s("correlation"));
                ref.addProperty("state", r.s("state").isEmpty() ? "verified" : r.s("state"));
                ref.addProperty("isDefault", refsOf(memberId).isEmpty() ? "1" : "0");
                if (ref != owner) t("houseRefs").add(ref);
                added.add(ref);
            } else {
                // an owner adds a family member or tenant
                if (!isOwner(uid(r), hid)) throw fail("只有业主可以添加成员");
                String rel = r.s("relation", "identity");
                if (rel.isEmpty() || rel.equals("owner")) throw fail("请选择家属或租户");
                JsonArray phones = r.body.has("phoneList") && r.body.get("phoneList").isJsonArray() ? r.body.getAsJsonArray("phoneList") : new JsonArray();
                if (phones.size() == 0 && !r.s("phone").isEmpty()) phones.add(r.s("phone"));
                if (phones.size() == 0) throw fail("请输入手机号");
                for (JsonElement pe : phones) {
                    String phone = pe.getAsString();
                    if (!where("houseRefs", x -> hid.equals(str(x, "houseId")) && phone.equals(str(x, "cellphone"))).isEmpty()) throw fail(phone + "已是该房屋的成员");
                    JsonObject a = account(phone);
                    JsonObject ref = obj("id", id("r"), "houseId", hid, "memberId", a == null ? "" : str(a, "userId"), "name", r.s("name"),
                            "cellphone", phone, "relation", rel, "correlation", r.s("correlation"), "state", "verified",
                            "isDefault", a != null && refsOf(str(a, "userId")).isEmpty() ? "1" : "0", "inDate", now().substring(0, 10));
                    t("houseRefs").add(ref);
                    added.add(ref);
                }
            }
            return ok(arr(added));
        });
        s.route("POST", "/mdm-center/api/mdm/v1/houseOwnerRef/removeHouseMember", true, r -> {
            JsonObject x = find("houseRefs", "id", r.s("houseOwnerRefId"));
            if (x == null) throw fail("绑定关系不存在");
            if (!uid(r).equals(str(x, "memberId")) && !isOwner(uid(r), str(x, "houseId"))) throw fail("只有业主可以移除成员");
            if ("owner".equals(str(x, "relation"))) {
                x.addProperty("memberId", "");
                x.addProperty("isDefault", "0");
            } else {
                t("houseRefs").remove(x);
            }
            return ok(p(true));
        });
        StandInServer.Handler keepers = r -> {
            List<String> ids = new ArrayList<>();
            if (r.body.has("resourceIdList") && r.body.get("resourceIdList").isJsonArray()) r.body.getAsJsonArray("resourceIdList").forEach(e -> ids.add(e.getAsString()));
            if (!r.s("houseId").isEmpty()) ids.add(r.s("houseId"));
            if (!r.tail.isEmpty()) ids.add(r.tail.replaceAll("^/+", "").split("/")[0]);
            JsonArray out = new JsonArray();
            for (String id : ids) {
                JsonObject h = house(id);
                JsonObject g = h == null ? null : gridFor(h);
                JsonObject k = g == null ? null : staff(str(g, "keeper"));
                if (k == null) continue;
                out.add(obj("gridName", str(g, "gridName"), "houseId", id, "user", obj("account", str(k, "userId"), "id", str(k, "userId"),
                        "fullname", str(k, "fullname"), "mobile", str(k, "mobile"), "phone", str(k, "mobile"), "photo", str(k, "photo"),
                        "sex", "", "email", "", "address", "", "birthday", "", "education", "", "entryDate", "", "from", "", "idCard", "",
                        "isDelete", "0", "status", 1, "version", 1)));
            }
            return ok(out);
        };
        s.route("POST", "/mdm/api/mdm/v1/newGridBasicInfo/getGridKeeperByResourceList*", true, keepers);
        s.route("POST", "/member/api/member/v1/house/getHouseKeepTel/{houseId}", true, r -> {
            JsonObject h = house(r.vars.get("houseId"));
            if (h == null) throw fail("房屋不存在");
            String tenant = str(find("divides", "id", str(h, "divideId")), "tenantId");
            if (find("tenants", "id", r.q("tenantId")) != null && !tenant.equals(r.q("tenantId"))) throw fail("本物业下没有该房屋");
            JsonObject k = keeperFor(h);
            if (k == null) throw fail("该房屋暂无管家");
            return ok(p(str(k, "mobile")));
        });
        s.route("POST", "/member/api/mdm/v1/newGridBasicInfo/list", true, r -> {
            // no divideId: the grids of the signed-in member's estates
            List<String> mine = refsOf(uid(r)).stream().map(x -> str(house(str(x, "houseId")), "divideId")).collect(Collectors.toList());
            List<JsonObject> rows = where("grids", g -> r.s("divideId").isEmpty() ? mine.contains(str(g, "divideId")) : r.s("divideId").equals(str(g, "divideId"))).stream().map(g -> {
                JsonObject k = staff(str(g, "keeper"));
                JsonArray range = new JsonArray();
                for (JsonElement b : g.getAsJsonArray("buildings")) {
                    JsonObject bd = find("buildings", "id", str(g, "divideId") + "-" + b.getAsString());
                    range.add(obj("id", str(bd, "id"), "name", str(bd, "buildingName"), "level", 1, "parentId", str(g, "divideId")));
                    for (JsonObject u : where("units", u -> str(u, "buildingId").equals(str(bd, "id"))))
                        range.add(obj("id", str(u, "id"), "name", str(u, "unitName"), "level", 2, "parentId", str(bd, "id")));
                }
                return obj("id", str(g, "id"), "gridName", str(g, "gridName"), "gridCode", str(g, "id"), "divideId", str(g, "divideId"),
                        "divideName", str(find("divides", "id", str(g, "divideId")), "divName"), "housekeeperId", str(k, "userId"),
                        "housekeeperName", str(k, "fullname"), "gridRange", range.toString(), "enabledFlag", 1, "projectId", str(g, "divideId"),
                        "projectName", str(find("divides", "id", str(g, "divideId")), "divName"));
            }).collect(Collectors.toList());
            return ok(page(rows, r));
        });
        s.route("POST", "/member/api/member/v1/member/getTelByUserId/{id}", true, r -> {
            List<JsonObject> refs = refsOf(r.vars.get("id"));
            JsonObject k = refs.isEmpty() ? null : keeperFor(house(str(refs.get(0), "houseId")));
            if (k == null) throw fail("您暂无管家");
            return ok(obj("mobile", str(k, "mobile"), "tel", str(k, "mobile"), "name", str(k, "fullname")));
        });
        s.route("GET", "/mdm-center/api/mdm/v1/divide/getYgDivide", true, r -> {
            JsonObject d = find("divides", "id", r.q("divideId"));
            if (d == null) throw fail("小区不存在");
            return ok(obj("divideCode", str(d, "ygCode").isEmpty() ? null : str(d, "ygCode")));
        });
        s.route("GET", "/related-parities/api/related/v1/officeDay/queryOfficeDay", true, r -> {
            JsonObject d = find("divides", "id", r.q("divideId"));
            if (d == null) throw fail("小区不存在");
            ZonedDateTime t = Instant.ofEpochMilli(nowMs()).atZone(zone);
            String[] hours = str(d, "officeHours").isEmpty() ? new String[]{"08:30", "17:30"} : str(d, "officeHours").split("-");
            boolean weekday = t.getDayOfWeek() != DayOfWeek.SATURDAY && t.getDayOfWeek() != DayOfWeek.SUNDAY;
            LocalTime lt = t.toLocalTime();
            boolean work = weekday && !lt.isBefore(LocalTime.parse(hours[0])) && lt.isBefore(LocalTime.parse(hours[1]));
            return ok(obj("isWorkTime", work, "officeHours", str(d, "officeHours")));
        });
        s.route("POST", "/user-center/api/usercenter/v1/ucOrgPost/userJobForApp", true, r -> {
            String q = r.s("nameOrJob");
            List<JsonObject> rows = where("staff", x -> r.s("projectId").equals(str(x, "projectId"))
                    && (q.isEmpty() || str(x, "fullname").contains(q) || str(x, "jobName").contains(q)));
            return ok(page(rows, r));
        });
        s.route("GET", "/member/app/member/getHumanDoor/{divideId}", true, r -> ok(arr(where("doors", x -> r.vars.get("divideId").equals(str(x, "divideId"))))));
        s.route("GET", "/member/app/member/openDoor/{sceneId}", true, r -> {
            JsonObject door = find("doors", "id", r.vars.get("sceneId"));
            if (door == null) throw fail("门禁不存在");
            boolean resident = refsOf(uid(r)).stream().anyMatch(x -> "verified".equals(str(x, "state"))
                    && str(door, "divideId").equals(str(house(str(x, "houseId")), "divideId")));
            if (!resident) throw fail("您在该小区没有已认证的房屋");
            // No door is driven: after the check for a verified house in the door's estate, the
            // open is only recorded in doorOpens.
            t("doorOpens").add(obj("doorId", str(door, "id"), "userId", uid(r), "at", now()));
            return ok(p(true), "开门成功");
        });
        // door QR code (the app calls a fixed gate host; the setting points it here); success is code "0"
        s.route("POST", "/wx/device/create/QRCode", true, r -> {
            String hid = r.s("houseId");
            if (refsOf(uid(r)).stream().noneMatch(x -> hid.equals(str(x, "houseId")) && "verified".equals(str(x, "state"))))
                return env(false, "1", "您未绑定该房屋", null);
            long exp = nowMs() + 5 * 60_000L;
            // The QR value is built here from an MD5 of house, member and expiry time, and no
            // route in this class reads it back or checks it.
            return env(true, "0", "操作成功", obj("code", "GMT" + md5(hid + ":" + uid(r) + ":" + exp).substring(0, 24).toUpperCase(), "expireTime", fmt(exp)));
        });
        s.route("GET", "/member/app/member/getOwnerPicture", true, r -> ok(p(abs(r, str(r.user, "facePhoto")))));
        StandInServer.Handler upload = r -> ok(storeUpload(r));
        s.route("POST", "/portal/system/file/v1/upload", true, upload);
        s.route("POST", "/portal/system/file/v1/uploadForApp", true, upload);
        s.route("POST", "/member/portal/system/file/v1/upload", true, upload);
        s.route("POST", "/member/app/member/uploadOwnerPicture", true, r -> {
            JsonObject f = storeUpload(r);
            r.user.addProperty("facePhoto", str(f, "path"));
            return ok(f);
        });

        // ---- home: ads, modules, evaluation prompts, matters
        s.route("POST", "/appcenter/api/ad/v1/list", false, r -> {
            String div = r.s("divideId", "orgId");
            String key = r.s("locateKey");
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject a : t("ads")) {
                if (!key.isEmpty() && !key.equals(str(a, "locateKey"))) continue;
                boolean in = false;
                for (JsonElement d : a.getAsJsonArray("divides")) in |= d.getAsString().equals(div);
                if (!in) continue;
                JsonObject g = groups.computeIfAbsent(str(a, "locateKey"), k -> obj("locateKey", k, "locateName", str(a, "locateName"), "advertisementInfos", new JsonArray()));
                JsonObject info = a.deepCopy();
                info.remove("divides");
                info.addProperty("photoUrl", abs(r, str(a, "photoUrl")));
                g.getAsJsonArray("advertisementInfos").add(info);
            }
            return ok(arr(new ArrayList<>(groups.values())));
        });
        s.route("POST", "/member/appcenter/getModuleByCode", true, r -> {
            List<JsonObject> rows = where("modules", m -> r.s("parentCode").isEmpty() || r.s("parentCode").equals(str(m, "parentCode")));
            return ok(arr(rows));
        });
        s.route("POST", "/evaluation/api/evaluation/v1/member/message2", true, r -> {
            String phone = r.s("phone").isEmpty() ? str(r.user, "mobile") : r.s("phone");
            for (JsonObject plan : where("evaluationPlans", x -> r.s("communityId").equals(str(x, "communityId")))) {
                boolean dismissed = !where("evaluationDismissals", x -> str(plan, "id").equals(str(x, "id")) && phone.equals(str(x, "phone"))).isEmpty();
                boolean done = !where("evaluationDone", x -> str(plan, "id").equals(str(x, "id")) && phone.equals(str(x, "phone"))).isEmpty();
                JsonObject v = plan.deepCopy();
                JsonObject router = v.getAsJsonObject("appRouter");
                router.addProperty("outLinkPath", abs(r, str(router, "outLinkPath")) + "?planId=" + str(plan, "planId") + "&phone=" + phone);
                v.addProperty("orgId", str(plan, "communityId"));
                v.addProperty("hint", dismissed ? 1 : 0);
                v.addProperty("waitingEval", done ? 1 : 0);
                v.addProperty("url", str(router, "outLinkPath"));
                return ok(v);
            }
            return ok(null);
        });
        s.route("POST", "/evaluation/api/evaluation/v1/member/messageNot2", true, r -> {
            String phone = r.s("phone").isEmpty() ? str(r.user, "mobile") : r.s("phone");
            String id = r.s("id");
            if (find("evaluationPlans", "id", id) == null) throw fail("评价不存在");
            t("evaluationDismissals").add(obj("id", id, "phone", phone, "at", now()));
            return ok(p(true));
        });
        s.route("POST", "/workOrder/api/workorder/v1/bpmTaskPending/queryAppListForC", true, r -> {
            String phone = r.s("phone").isEmpty() ? str(r.user, "mobile") : r.s("phone");
            List<JsonObject> rows = where("orders", o -> (phone.equals(str(o, "mobile")) || uid(r).equals(str(o, "userId")))
                    && !"closed".equals(str(o, "state")) && !"cancelled".equals(str(o, "state")))
                    .stream().sorted(Comparator.comparing((JsonObject o) -> str(o, "createdAt")).reversed()).map(o -> {
                        JsonObject rec = record(o);
                        String kind = str(o, "kind");
                        String link = kind.equals("complain") ? "prinero://CComplaint/orderDetail" : kind.equals("enquiry") ? "prinero://CEnquiry/enquiryDetail"
                                : "outdoor".equals(str(o.getAsJsonObject("detail"), "bx_area_id")) ? "prinero://COutRepair/repairDetail" : "prinero://CInnerRepair/repairDetail";
                        JsonObject h = staff(str(o, "handlerId"));
                        return obj("appRouter", obj("innerLinkPath", link, "outLinkPath", "", "moduleType", kind), "assigneeId", str(h, "userId"),
                                "assigneeName", str(h, "fullname"), "businessMessage", str(rec, "content"), "nodeId", str(o, "state"), "oid", str(o, "procInstId"),
                                "pendingContent", str(rec, "stateName") + " " + str(rec, "content"), "pendingType", kind,
                                "procDefKey", kind.equals("repair") ? "报修" : str(rec, "type"), "procDefName", str(rec, "typeName"), "procInstId", str(o, "procInstId"),
                                "projectId", str(o, "divideId"), "projectName", str(rec, "communityName"), "taskId", str(o, "taskId"),
                                "workCreationDate", str(o, "createdAt"), "workOrderCode", str(o, "code"), "workOvertimeState", "0");
                    }).collect(Collectors.toList());
            return ok(page(rows, r));
        });

        // ---- the repair-fee pay host (pay.server): a payment for the fee of a repair waiting for it, and its state
        s.route("POST", "/api/AppPay/payOnline", false, r -> {
            JsonObject o = null;
            for (JsonObject x : t("orders")) if (r.s("orderNo").equals(str(x.getAsJsonObject("detail"), "yg_order_code"))) o = x;
            if (o == null || !"payment".equals(str(o, "state"))) throw fail("没有待支付的报修：" + r.s("orderNo"));
            BigDecimal fee = dec(str(o.getAsJsonObject("detail"), "handle_fee"));
            if (dec(r.s("payMoney")).compareTo(fee) != 0) throw fail("金额与应付费用不符：" + money(fee));
            String wa = "WA" + (++seq);
            // No payment provider is contacted: the record starts unpaid, and only markPaid, given
            // the same order number, sets paid, which getPayInfo then reports as the amount.
            t("repairPays").add(obj("orderNo", r.s("orderNo"), "waOrderNo", wa, "payMoney", money(fee), "payChannel", r.s("payChannel"), "paid", false));
            // this host answers code "1" on success
            return env(true, "1", "操作成功", obj("orderNo", r.s("orderNo"), "payMoney", money(fee), "waOrderNo", wa, "appPayRequest", obj("waOrderNo", wa, "payMoney", money(fee))));
        });
        s.route("POST", "/api/AppPay/getPayInfo", false, r -> {
            List<JsonObject> fees = where("repairPays", x -> r.s("orderNo").equals(str(x, "orderNo")));
            if (fees.isEmpty()) throw fail("该订单没有支付记录：" + r.s("orderNo"));
            JsonObject fee = fees.get(fees.size() - 1);
            return env(true, "1", "操作成功", fee.get("paid").getAsBoolean() ? p(dec(str(fee, "payMoney")).doubleValue()) : p("未支付"));
        });

        // ---- work orders (repair, complaint, enquiry)
        s.route("POST", "/member/workOrder/customerRepair/v1/start", true, r -> {
            JsonObject o = createOrder(r, "repair");
            return ok(obj("procInstId", str(o, "procInstId"), "taskId", str(o, "taskId"), "status", 0), "报修提交成功，单号 " + str(o, "code"));
        });
        s.route("POST", "/workOrder/workOrder/taskRun/v1/start", true, r -> {
            JsonObject o = createOrder(r, "complain");
            return ok(obj("procInstId", str(o, "procInstId"), "taskId", str(o, "taskId"), "status", 0), "投诉提交成功，单号 " + str(o, "code"));
        });
        s.route("POST", "/workOrder/workOrder/taskRun/v1/start/{defKey}", true, r -> {
            if (!r.vars.get("defKey").contains("enquiry")) throw fail("未知流程：" + r.vars.get("defKey"));
            JsonObject o = createOrder(r, "enquiry");
            return ok(obj("proc_inst_id_", str(o, "procInstId"), "id_", str(o, "procInstId"), "wx_code", str(o, "code")), "咨询提交成功，单号 " + str(o, "code"));
        });
        s.route("POST", "/member/workOrder/task/v1/getWorkListBydefKey", true, r -> {
            String key = r.q("defKey");
            return ok(orderList(r, key.contains("complain") ? "complain" : key.contains("enquiry") ? "enquiry" : "repair"));
        });
        s.route("POST", "/workOrder/workOrder/task/v1/getCustomerByMobileOrOther/{defKey}", true, r -> {
            String key = r.vars.get("defKey");
            return ok(orderList(r, key.contains("enquiry") ? "enquiry" : key.contains("repair") ? "repair" : "complain"));
        });
        s.route("GET", "/bpm-runtime/runtime/instance/v1/getInstBOForApp", true, r -> {
            JsonObject o = orderOf(r, r.s("proInstId", "procInstId"));
            JsonObject d = o.getAsJsonObject("detail").deepCopy();
            JsonObject h = staff(str(o, "handlerId"));
            d.addProperty("handle_user", str(h, "fullname"));
            d.addProperty("grid_name", str(gridFor(house(str(o, "houseId"))), "gridName"));
            d.addProperty("taskId", str(o, "taskId"));
            return ok(d);
        });
        s.route("POST", "/workOrder/workOrder/taskRun/v1/complete", true, this::evaluate);
        s.route("POST", "/member/workOrder/taskRun/v1/complete", true, this::evaluate);
        s.route("POST", "/workOrder/api/workorder/v1/bpmTaskPending/queryPageForC", true, r -> ok(orderList(r, null)));
        s.route("POST", "/member/workOrder/taskRun/v1/cancel", true, r -> {
            JsonObject o = orderOf(r, r.s("procInstId"));
            if (!r.s("taskId").isEmpty() && !r.s("taskId").equals(str(o, "taskId"))) throw fail("任务不存在：" + r.s("taskId"));
            if (!r.s("type").isEmpty() && !r.s("type").equals("customer_" + str(o, "kind") + "_flow")) throw fail("不是" + r.s("type") + "工单");
            if (!uid(r).equals(str(o, "userId"))) throw fail("不是您的工单");
            if (!"for_confirm".equals(str(o, "state"))) throw fail("该工单已不能撤销");
            setOrderState(o, "cancelled", "用户撤销");
            return ok(p(true));
        });
        s.route("GET", "/workOrder/workOrder/task/v1/getCurrentHandler", true, r -> {
            JsonObject h = staff(str(orderOf(r, r.s("procInstId", "proInstId")), "handlerId"));
            if (h == null) throw fail("暂无处理人");
            return ok(h);
        });
        s.route("GET", "/workOrder/workOrder/task/v1/getCompleteFlow", true, r -> ok(orderOf(r, r.s("procInstId", "proInstId")).getAsJsonArray("flow")));
        s.route("GET", "/member/workOrder/customerRepair/v1/getRepairType", true, r -> ok(seed.get("repairTypes")));
        s.route("GET", "/member/workOrder/queryUserPhoneByInsId", true, r -> {
            JsonObject o = orderOf(r, r.q("procInstId"));
            JsonObject h = staff(str(o, "handlerId"));
            return ok(obj("mobile", str(h, "mobile"), "fullname", str(h, "fullname"), "userId", str(h, "userId"),
                    "customerMobile", str(o, "mobile")));
        });

        // ---- notices and activities
        s.route("POST", "/noticeAndActivite/api/Announcement/v1/communityAnnouncement/listForCApp", true, r -> {
            String c = r.s("communityId", "org_id", "divideId");
            String imp = r.s("is_important");
            List<JsonObject> rows = where("notices", n -> (c.isEmpty() || c.equals(str(n, "communityId"))) && now().compareTo(str(n, "releaseTime")) >= 0
                    && (imp.isEmpty() || imp.equals(str(n, "isImportant"))))
                    .stream().sorted(Comparator.comparing((JsonObject n) -> str(n, "releaseTime")).reversed())
                    .map(n -> noticeView(n, uid(r))).collect(Collectors.toList());
            return ok(page(rows, r));
        });
        s.route("GET", "/noticeAndActivite/api/Announcement/v1/communityAnnouncement/get/{id}", true, r -> {
            JsonObject n = find("notices", "id", r.vars.get("id"));
            if (n == null) throw fail("公告不存在");
            return ok(noticeView(n, uid(r)));
        });
        s.route("POST", "/member/noticeAndActivite/api/Announcement/v1/communityAnnouncement/addReading", true, r -> {
            String id = r.s("communityAnnouncementId", "announcementId", "noticeId", "id");
            if (find("notices", "id", id) == null) throw fail("公告不存在");
            addRead("notice", id, r, r.s("memberId"));
            return ok(p(true));
        });
        s.route("POST", "/member/noticeAndActivite/api/Announcement/v1/communityAnnouncement/queryThumbUpDownByCondition", true, r -> {
            JsonObject x = thumbsOf("noticeThumbs", r.s("communityAnnouncementId"), r.s("memberId").isEmpty() ? uid(r) : r.s("memberId"));
            return ok(p(x == null ? 0 : Integer.parseInt(str(x, "thumbsUpDown"))));
        });
        s.route("POST", "/member/noticeAndActivite/api/Announcement/v1/communityAnnouncement/updateByMemberId", true, r -> {
            if (find("notices", "id", r.s("communityAnnouncementId")) == null) throw fail("公告不存在");
            return ok(ok(setThumbs("noticeThumbs", r, r.s("communityAnnouncementId"))));
        });
        s.route("POST", "/member/noticeAndActivite/api/noticeAndActivity/v1/platformNotification/queryListForCAPP", true, r -> {
            List<JsonObject> rows = t("systemNotices").stream().filter(n -> now().compareTo(str(n, "releaseTime")) >= 0)
                    .sorted(Comparator.comparing((JsonObject n) -> str(n, "releaseTime")).reversed()).map(n -> {
                        JsonObject v = n.deepCopy();
                        String id = str(n, "id");
                        v.addProperty("isRead", !where("reads", x -> ("system:" + id).equals(str(x, "itemId")) && uid(r).equals(str(x, "memberId"))).isEmpty());
                        return v;
                    }).collect(Collectors.toList());
            return ok(page(rows, r));
        });
        s.route("GET", "/member/noticeAndActivite/api/noticeAndActivity/v1/platformNotification/get/{id}", true, r -> {
            JsonObject n = find("systemNotices", "id", r.vars.get("id"));
            if (n == null) throw fail("通知不存在");
            addRead("system", str(n, "id"), r, "");
            return ok(n);
        });
        String act = "/member/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/";
        s.route("POST", "/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/listForHomePage", true, r -> {
            String org = r.s("org_id", "orgId", "communityId", "divideId");
            List<JsonObject> rows = where("activities", a -> org.isEmpty() || org.equals(str(a, "org_id")))
                    .stream().map(a -> activityView(r, a, uid(r))).filter(a -> num(a, "status") < 4)
                    .sorted(Comparator.comparing((JsonObject a) -> str(a, "startTime"))).collect(Collectors.toList());
            return ok(page(rows, r).get("rows"));
        });
        s.route("POST", act + "queryListForApp", true, r -> {
            String org = r.s("org_id", "orgId", "communityId");
            String member = r.s("memberId", "member_id").isEmpty() ? uid(r) : r.s("memberId", "member_id");
            List<JsonObject> rows = where("activities", a -> org.isEmpty() || org.equals(str(a, "org_id")))
                    .stream().map(a -> activityView(r, a, member)).sorted(Comparator.comparing((JsonObject a) -> str(a, "startTime")).reversed())
                    .collect(Collectors.toList());
            return ok(page(rows, r));
        });
        s.route("POST", act + "queryMyActivityList", true, r -> {
            String member = r.s("member_id", "memberId").isEmpty() ? uid(r) : r.s("member_id", "memberId");
            List<JsonObject> rows = t("activities").stream().filter(a -> myEnrolment(str(a, "id"), member) != null)
                    .map(a -> activityView(r, a, member)).collect(Collectors.toList());
            return ok(page(rows, r));
        });
        s.route("GET", "/noticeAndActivite/api/noticeAndActivite/v1/communityActivity/getForApp/{id}", true,
                r -> ok(activityView(r, activity(r.vars.get("id")), uid(r))));
        s.route("GET", act + "signInfo", true, r -> {
            String member = r.q("memberId").isEmpty() ? uid(r) : r.q("memberId");
            String aid = r.s("activityId", "id");
            JsonObject a = activity(aid);
            JsonObject e = myEnrolment(aid, member);
            return ok(obj("singNumber", (int) enrolments(str(a, "id")).stream().filter(x -> x.has("signedAt")).count(),
                    "isSign", e != null && e.has("signedAt") ? 1 : 0, "id", e == null ? "" : str(e, "id")));
        });
        s.route("POST", act + "queryThumbUpDownByCondition", true, r -> {
            JsonObject x = thumbsOf("activityThumbs", r.s("activityId"), r.s("memberId").isEmpty() ? uid(r) : r.s("memberId"));
            return ok(ok(p(x == null ? 0 : Integer.parseInt(str(x, "thumbsUpDown")))));
        });
        s.route("POST", act + "updateByMemberId", true, r -> {
            activity(r.s("activityId"));
            return ok(setThumbs("activityThumbs", r, r.s("activityId")));
        });
        s.route("POST", act + "activityRegistration", true, r -> {
            JsonArray list = r.body.has("applicantList") && r.body.get("applicantList").isJsonArray() ? r.body.getAsJsonArray("applicantList") : new JsonArray();
            if (list.size() == 0) throw fail("请填写报名人");
            List<JsonObject> made = new ArrayList<>();
            for (JsonElement e : list) {
                JsonObject ap = e.getAsJsonObject();
                JsonObject a = activity(str(ap, "activityId"));
                String tel = str(ap, "telephone");
                if (!tel.isEmpty() && enrolments(str(a, "id")).stream().anyMatch(x -> tel.equals(str(x, "telephone")))) continue; // already signed up: accepted, no second row
                if (num(activityView(r, a, uid(r)), "status") != 1) throw fail("该活动已截止报名");
                if (tel.isEmpty() || str(ap, "fullname").isEmpty()) throw fail("请填写姓名和手机号");
                int limit = (int) num(a, "limitNum");
                if (limit > 0 && enrolments(str(a, "id")).size() >= limit) throw fail("该活动报名人数已满");
                JsonObject en = ap.deepCopy();
                JsonObject who = account(tel);
                en.addProperty("id", id("en"));
                en.addProperty("memberId", who != null ? str(who, "userId") : str(ap, "memberId").isEmpty() ? uid(r) : str(ap, "memberId"));
                en.addProperty("enrolledBy", uid(r));
                en.addProperty("enrolledAt", now());
                made.add(en);
            }
            t("enrolments").addAll(made);
            return ok(ok(arr(made), "报名成功"), "报名成功");
        });
        s.route("POST", act + "queryIsPart", true, r -> {
            activity(r.s("activityId"));
            return ok(ok(p(myEnrolment(r.s("activityId"), r.s("memberId").isEmpty() ? uid(r) : r.s("memberId")) != null ? 1 : 0)));
        });
        s.route("POST", act + "updateActivityEnroll", true, r -> {
            JsonObject e = myEnrolment(r.s("activityId"), r.s("memberId").isEmpty() ? uid(r) : r.s("memberId"));
            if (e == null) throw fail("请先报名该活动");
            e.addProperty("partInfo", r.s("partInfo"));
            e.addProperty("activityImg", r.s("activityImg"));
            e.addProperty("sharedAt", now());
            return ok(ok(e));
        });
        s.route("POST", act + "sign", true, r -> {
            JsonObject a = activity(r.s("activityId"));
            JsonObject e = find("enrolments", "id", r.s("id"));
            if (e == null) {
                for (JsonObject x : enrolments(str(a, "id"))) if (r.s("telephone").equals(str(x, "telephone"))) e = x;
            }
            if (e == null || !str(a, "id").equals(str(e, "activityId"))) throw fail("未报名参与活动");
            int st = (int) num(activityView(r, a, uid(r)), "status");
            if (st >= 4) throw fail("该活动已结束");
            if (e.has("signedAt")) throw fail("已签到");
            e.addProperty("signedAt", now());
            return ok(ok(e, "签到成功"), "签到成功");
        });
        s.route("POST", act + "addReading", true, r -> {
            activity(r.s("activityId"));
            addRead("activity", r.s("activityId"), r, r.s("memberId"));
            return ok(p(true));
        });

        // ---- fees, orders, invoices (pay, invoice)
        s.route("POST", "/member/payment/getFeeByQuery", true, r -> {
            JsonArray out = new JsonArray();
            JsonArray ids = r.body.has("houseIdS") && r.body.get("houseIdS").isJsonArray() ? r.body.getAsJsonArray("houseIdS") : new JsonArray();
            for (JsonElement e : ids) {
                JsonObject h = house(e.getAsString());
                if (h == null) continue;
                BigDecimal sum = unpaidBills(str(h, "id")).stream().map(b -> dec(str(b, "amount"))).reduce(BigDecimal.ZERO, BigDecimal::add);
                if (num(r.body, "isArrears") == 1 && sum.signum() == 0) continue;
                out.add(obj("houseId", str(h, "id"), "buildingId", str(h, "buildingId"), "unitId", str(h, "unitId"), "feeAmount", sum.doubleValue(),
                        "houseTotal", money(sum), "feeTotal", money(sum), "feeHouseTotal", money(sum), "arrearsLevel", sum.signum() > 0 ? 1 : 0,
                        "type", (int) num(r.body, "type")));
            }
            return ok(ok(obj("feeList", out)));
        });
        s.route("POST", "/member/payment/uppaidAmountOutV2", true, r -> {
            String hid = r.s("houseId");
            if (house(hid) == null) throw fail("房屋不存在");
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject b : unpaidBills(hid)) {
                JsonObject fi = feeItem(str(b, "feeItemId"));
                String gk = str(fi, "chargeTypeCode") + "|" + str(b, "parkingNum");
                JsonObject g = groups.computeIfAbsent(gk, k -> obj("chargeTypeName", str(fi, "chargeTypeName"), "feeTotal", 0.0,
                        "feeItemName", str(fi, "feeItemName"), "feeItemCode", str(fi, "feeItemCode"), "chargeTypeCode", str(fi, "chargeTypeCode"),
                        "chargeDesc", str(fi, "feeItemName"), "invoiceType", (int) num(fi, "invoiceType"), "parkingNum", str(b, "parkingNum"), "list", new JsonArray()));
                String ym = str(b, "yearMonth");
                g.getAsJsonArray("list").add(obj("feeItemId", str(fi, "id"), "receivableId", str(b, "id"), "yearMonth", ym,
                        "receivableAmount", str(b, "amount"), "totalReceivableAmount", str(b, "amount"), "paidMoney", "0.00", "adjustMoney", "0.00",
                        "cycleStartDate", monthStart(ym), "cycleEndDate", monthEnd(ym), "costDateCourse", ym + "-01~" + fmt(monthEnd(ym)).substring(0, 10),
                        "month", ym.substring(5), "parkingNum", str(b, "parkingNum"), "isRecepit", "0", "status", "0", "selected", true,
                        "isInvoice", num(fi, "invoiceType") == 0 ? "0" : "1"));
                g.addProperty("feeTotal", dec(g.get("feeTotal").getAsString()).add(dec(str(b, "amount"))).doubleValue());
            }
            return ok(ok(obj("houseId", hid, "totalPage", 1, "paymentList", arr(new ArrayList<>(groups.values())))));
        });
        s.route("POST", "/member/payment/advanceFeeItemInV2", true, r -> {
            JsonObject h = house(r.s("houseId"));
            if (h == null) throw fail("房屋不存在");
            JsonObject owner = null;
            for (JsonObject x : where("houseRefs", x -> str(h, "id").equals(str(x, "houseId")) && "owner".equals(str(x, "relation")))) owner = x;
            JsonObject ow = owner;
            List<JsonObject> items = where("feeItems", f -> str(h, "divideId").equals(str(f, "divideId")) && f.has("prepay") && f.get("prepay").getAsBoolean())
                    .stream().map(f -> obj("feeItemId", str(f, "id"), "feeItemName", str(f, "feeItemName"), "feeIAttribute", str(f, "chargeTypeCode"),
                            "unitPrice", num(f, "monthly"), "residueAmount", money(balance(str(h, "id"), str(f, "id"))), "clientName", str(ow, "name"),
                            "parkingId", null, "parkingName", "", "parkingNum", null)).collect(Collectors.toList());
            return ok(ok(obj("dataList", arr(items))));
        });
        s.route("POST", "/member/payInfo/immediatePayment", true, r -> {
            JsonObject h = house(r.s("houseId"));
            if (h == null) throw fail("房屋不存在");
            boolean resident = refsOf(uid(r)).stream().anyMatch(x -> str(h, "id").equals(str(x, "houseId")) && "verified".equals(str(x, "state")));
            if (!resident) throw fail("您未绑定该房屋");
            String type = r.s("payOrderType").isEmpty() ? "pty-101" : r.s("payOrderType");
            JsonArray details = r.body.has("paymentDetails") && r.body.get("paymentDetails").isJsonArray() ? r.body.getAsJsonArray("paymentDetails") : new JsonArray();
            if (details.size() == 0) throw fail("没有待缴费用");
            JsonArray items = new JsonArray();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement e : details) {
                JsonObject d = e.getAsJsonObject();
                String rid = str(d, "chargeReceivableId");
                BigDecimal amount;
                String desc;
                if ("pty-102".equals(type)) {
                    JsonObject f = feeItem(rid);
                    if (f == null || !str(f, "divideId").equals(str(h, "divideId")) || !(f.has("prepay") && f.get("prepay").getAsBoolean()))
                        throw fail("该收费项目不能预缴：" + rid);
                    amount = dec(str(d, "chargeAmount"));
                    if (amount.signum() <= 0) throw fail("金额须大于0");
                    desc = str(f, "feeItemName");
                } else {
                    JsonObject b = find("bills", "id", rid);
                    if (b == null || !str(h, "id").equals(str(b, "houseId"))) throw fail("账单不存在：" + rid);
                    if (b.has("paid") && b.get("paid").getAsBoolean()) throw fail("账单已缴清：" + rid);
                    amount = dec(str(b, "amount"));
                    desc = str(feeItem(str(b, "feeItemId")), "feeItemName");
                }
                total = total.add(amount);
                items.add(obj("chargeReceivableId", rid, "chargeAmount", money(amount), "chargeDesc", desc,
                        "chargeCostDate", str(d, "chargeCostDate")));
            }
            int oid = ++seq;
            JsonObject d = find("divides", "id", str(h, "divideId"));
            JsonObject o = obj("id", String.valueOf(oid), "orderNo", "PO" + oid, "userId", uid(r), "houseId", str(h, "id"),
                    "houseName", r.s("houseName").isEmpty() ? str(h, "houseCode") : r.s("houseName"), "divideId", str(h, "divideId"), "divideName", str(d, "divName"),
                    "payOrderType", type, "payDesc", r.s("pay'Desc"), "payMethod", r.s("payMethod"), "channel", r.s("channel"), "items", items,
                    "total", money(total), "payStatus", 0, "createdAt", now(), "cellPhone", r.s("cellPhone"), "isInvoice", "0");
            t("payOrders").add(o);
            return ok(p(oid), "下单成功");
        });
        s.route("POST", "/member/payInfo/confirmationOrder/{id}", true, r -> {
            JsonObject o = myPayOrder(r, r.vars.get("id"));
            return ok(obj("id", str(o, "id"), "orderNo", str(o, "orderNo"), "payStatus", (int) num(o, "payStatus"), "total", str(o, "total")));
        });
        s.route("POST", "/member/payInfo/pay", true, r -> {
            JsonObject o = myPayOrder(r, r.s("id"));
            if (num(o, "payStatus") == 1) throw fail("订单已支付");
            o.addProperty("paytype", r.s("paytype"));
            o.addProperty("isInvoice", "1".equals(r.s("isInvoice")) ? "1" : "0");
            if ("1".equals(r.s("isInvoice"))) {
                if (find("invoiceTitles", "id", r.s("invoiceId")) == null) throw fail("发票抬头不存在");
                o.addProperty("invoiceId", r.s("invoiceId"));
                o.addProperty("divideStatus", 3);
            }
            // No payment provider is involved: the reply links to this server's /stub/pay page,
            // which only reports the state. The order becomes paid only when markPaid is called,
            // and that is the one place in this class that sets payStatus to 1.
            return ok(p(r.base() + "/stub/pay/" + str(o, "orderNo")));
        });
        s.route("POST", "/member/payInfo/query", true, r -> {
            JsonObject o = myPayOrder(r, r.s("id", "orderNo"));
            boolean paid = num(o, "payStatus") == 1;
            return ok(obj("reqsn", str(o, "orderNo"), "trxamt", dec(str(o, "total")).movePointRight(2).setScale(0, RoundingMode.HALF_UP).toPlainString(),
                    "trxstatus", paid ? "0000" : "2000", "errmsg", paid ? "" : "未支付", "trxid", str(o, "serialNum"), "retcode", "SUCCESS"));
        });
        s.route("POST", "/member/payInfo/updatePayMethodById", true, r -> {
            JsonObject o = myPayOrder(r, r.s("id"));
            o.addProperty("payMethod", r.s("payMethod"));
            return ok(p(true));
        });
        s.route("POST", "/member/payInfo/callBack/{payType}", true, r -> {
            JsonObject o = myPayOrder(r, r.s("cusorderid"));
            o.addProperty("callbackTrxid", r.s("trxid"));
            return ok(obj("orderNo", str(o, "orderNo"), "payStatus", (int) num(o, "payStatus")));
        });
        s.route("POST", "/member/payment/paidAmountOut", true, r -> {
            String hid = r.s("houseId");
            String from = r.s("payTime"), to = r.s("payTimeEnd");
            List<JsonObject> rows = where("payOrders", o -> num(o, "payStatus") == 1 && (hid.isEmpty() || hid.equals(str(o, "houseId")))
                    && (from.isEmpty() || str(o, "paidAt").compareTo(from) >= 0) && (to.isEmpty() || str(o, "paidAt").compareTo(to) <= 0)
                    && (!hid.isEmpty() || uid(r).equals(str(o, "userId"))))
                    .stream().sorted(Comparator.comparing((JsonObject o) -> str(o, "paidAt")).reversed()).map(o -> {
                        List<String> names = new ArrayList<>();
                        for (JsonElement e : o.getAsJsonArray("items")) if (!names.contains(str(e.getAsJsonObject(), "chargeDesc"))) names.add(str(e.getAsJsonObject(), "chargeDesc"));
                        boolean pre = "pty-102".equals(str(o, "payOrderType"));
                        return obj("pTypeName", pre ? "预缴缴费" : "物业缴费", "pType", pre ? "2" : "1", "divideName", str(o, "divideName"),
                                "payOrderType", str(o, "payOrderType"), "payOrderId", str(o, "id"), "houseId", str(o, "houseId"), "houseName", str(o, "houseName"),
                                "payAmount", dec(str(o, "total")).doubleValue(), "payMethod", (int) num(o, "payMethod"),
                                "payTime", java.time.LocalDateTime.parse(str(o, "paidAt").replace(' ', 'T')).atZone(zone).toInstant().toEpochMilli(),
                                "costTypes", String.join(",", names), "userName", str(find("accounts", "userId", str(o, "userId")), "fullname"),
                                "remark", null, "trxid", str(o, "serialNum"), "serialNum", str(o, "serialNum"));
                    }).collect(Collectors.toList());
            return ok(ok(page(rows, r)));
        });
        s.route("POST", "/member/payment/paidamountDetailOut", true, r -> {
            JsonObject o = payOrder(r.s("serialNum"));
            if (o == null || num(o, "payStatus") != 1) throw fail("缴费记录不存在");
            Map<String, JsonArray> byMonth = new LinkedHashMap<>();
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject();
                JsonObject b = find("bills", "id", str(it, "chargeReceivableId"));
                JsonObject fi = b != null ? feeItem(str(b, "feeItemId")) : feeItem(str(it, "chargeReceivableId"));
                String month = b != null ? str(b, "yearMonth") : str(it, "chargeCostDate");
                byMonth.computeIfAbsent(month, k -> new JsonArray()).add(obj("id", str(it, "chargeReceivableId"), "chargeDesc", str(it, "chargeDesc"),
                        "chargeCostDate", month, "chargeAmount", dec(str(it, "chargeAmount")).doubleValue(), "chargeReceivableId", str(it, "chargeReceivableId"),
                        "chargeTypeName", str(fi, "chargeTypeName"), "chargeTypeCode", str(fi, "chargeTypeCode"), "paymentId", str(o, "id"),
                        "chargeParkingId", b == null ? null : str(b, "parkingNum")));
            }
            JsonArray deatil = new JsonArray();
            byMonth.forEach((m, l) -> deatil.add(obj("month", m, "list", l)));
            return ok(ok(obj("taxId", str(o, "serialNum"), "payAmount", dec(str(o, "total")).doubleValue(), "pointAccount", null, "deatil", deatil)));
        });
        s.route("POST", "/member/invoice/isOpenInvoice", true, r -> {
            List<String> fees = new ArrayList<>();
            if (r.body.has("feeItemIds") && r.body.get("feeItemIds").isJsonArray()) r.body.getAsJsonArray("feeItemIds").forEach(e -> fees.add(e.getAsString()));
            return ok(ok(p(!fees.isEmpty() && invoiceAllowed(r.s("houseId"), fees))));
        });
        s.route("POST", "/member/invoice/getInvoiceOrRecepit", true, r -> {
            JsonObject o = payOrder(r.s("taxId"));
            if (o == null || num(o, "payStatus") != 1) throw fail("缴费记录不存在");
            return ok(ok(invoiceStatus(r, o)));
        });
        // the e-invoice host's snapshot of an issued invoice (number fphm, code fpdm), for a logged-in token
        s.route("POST", "/bill/hx/invoice/pdf", false, r -> {
            JsonObject kd = new JsonObject();
            JsonObject o = null;
            for (JsonObject x : t("payOrders")) if (!r.s("fphm").isEmpty() && r.s("fphm").equals(str(x, "invoiceNo")) && num(x, "divideStatus") == 1) o = x;
            if (userForToken(r.q("access_token")) == null) {
                kd.addProperty("code", "401");
                kd.addProperty("message", "access_token is not valid");
            } else if (o == null || !r.s("fpdm").equals(str(o, "invoiceCode"))) {
                kd.addProperty("code", "1");
                kd.addProperty("message", "发票不存在");
            } else {
                kd.addProperty("code", "0");
                kd.add("data", obj("snapshoturl", r.base() + "/files/invoice-" + str(o, "invoiceNo") + ".png", "pdfurl", r.base() + "/files/invoice-" + str(o, "invoiceNo") + ".pdf"));
            }
            return kd;
        });
        s.route("POST", "/member/invoice/recepitChangeInvoice", true, r -> {
            JsonObject o = payOrder(r.s("taxId"));
            if (o == null || num(o, "payStatus") != 1) throw fail("缴费记录不存在");
            if (!uid(r).equals(str(o, "userId"))) throw fail("不是您的缴费记录");
            if ("1".equals(str(o, "isInvoice"))) return ok(env(false, "1", "该笔缴费已开具发票", null));
            if (!invoiceStatus(r, o).get("isOpenInvoice").getAsBoolean()) return ok(env(false, "1", "该笔缴费不能开具发票", null));
            if (find("invoiceTitles", "id", r.s("invoiceId")) == null) throw fail("发票抬头不存在");
            o.addProperty("isInvoice", "1");
            o.addProperty("invoiceId", r.s("invoiceId"));
            o.addProperty("divideStatus", 1);
            o.addProperty("invoiceNo", "INV" + (++seq));
            o.addProperty("invoiceCode", INVOICE_CODE);
            return ok(env(true, "0", "操作成功", invoiceStatus(r, o)));
        });
        s.route("POST", "/member/api/vi/invoiceRise/addInvoiceRise", true, r -> ok(invoiceModel(saveTitle(r, null))));
        s.route("POST", "/member/api/vi/invoiceRise/paymentScenario", true, r -> {
            for (JsonObject x : where("invoiceTitles", x -> uid(r).equals(str(x, "memberId")))) {
                if (str(x, "identification").equals(r.s("identification")) && str(x, "type").equals(r.s("type"))
                        && str(x, "taxpayerIdentificationNumber").equals(r.s("taxpayerIdentificationNumber"))) {
                    return ok(invoiceModel(saveTitle(r, x)));
                }
            }
            return ok(invoiceModel(saveTitle(r, null)));
        });
        s.route("POST", "/member/api/vi/invoiceRise/updateInvoiceRise", true, r -> {
            JsonObject x = find("invoiceTitles", "id", r.s("id"));
            if (x == null || !uid(r).equals(str(x, "memberId"))) throw fail("发票抬头不存在");
            return ok(invoiceModel(saveTitle(r, x)));
        });
        s.route("POST", "/member/api/vi/invoiceRise/delInvoiceRise/{id}", true, r -> {
            if (!t("invoiceTitles").removeIf(x -> r.vars.get("id").equals(str(x, "id")) && uid(r).equals(str(x, "memberId")))) throw fail("发票抬头不存在");
            return ok(p(true));
        });
        s.route("GET", "/member/api/vi/invoiceRise/getDefaultInvoiceRise", true, r -> {
            for (JsonObject x : where("invoiceTitles", x -> uid(r).equals(str(x, "memberId")))) if (x.get("isDefault").getAsBoolean()) return ok(invoiceModel(x));
            return ok(null);
        });
        s.route("POST", "/member/api/vi/invoiceRise/InvoiceRiseList", true, r -> ok(page(where("invoiceTitles", x -> uid(r).equals(str(x, "memberId")))
                .stream().sorted(Comparator.comparing((JsonObject x) -> x.get("isDefault").getAsBoolean() ? 0 : 1)).map(this::invoiceModel).collect(Collectors.toList()), r)));

        // ---- feedback and settings (mine)
        s.route("POST", "/member/appcenter/api/appcenter/v1/feedback/addForApp", true, r -> {
            if (r.s("content").isEmpty()) throw fail("请填写内容");
            JsonObject f = r.body.deepCopy();
            f.addProperty("id", id("fb"));
            f.addProperty("memberId", uid(r));
            f.addProperty("memberName", str(r.user, "fullname"));
            f.addProperty("mobile", str(r.user, "mobile"));
            f.addProperty("createTime", now());
            f.addProperty("state", "0");
            f.addProperty("stateName", "待处理");
            f.add("handleList", new JsonArray());
            t("feedback").add(f);
            return ok(f);
        });
        s.route("POST", "/member/appcenter/api/appcenter/v1/feedback/listForApp", true, r -> ok(page(where("feedback", f -> uid(r).equals(str(f, "memberId")))
                .stream().sorted(Comparator.comparing((JsonObject f) -> str(f, "createTime")).reversed()).collect(Collectors.toList()), r)));
        s.route("GET", "/member/appcenter/api/appcenter/v1/feedback/getForApp/{id}", true, r -> {
            JsonObject f = find("feedback", "id", r.vars.get("id"));
            if (f == null || !uid(r).equals(str(f, "memberId"))) throw fail("反馈不存在");
            return ok(f);
        });
        s.route("POST", "/member/portal/sys/sysProperties/v1/listJson", true, r -> ok(page(t("sysProperties").stream().map(x -> {
            JsonObject v = x.deepCopy();
            v.addProperty("key", str(x, "alias"));
            return v;
        }).collect(Collectors.toList()), r)));
    }
}
