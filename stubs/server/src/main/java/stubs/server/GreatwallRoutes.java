/*
 * Stand-in routes for the GMT door-card and parking server that net.brilator.greatwall calls at
 * URLManager.Request_Url (a setting, pointed at this machine; path prefix /znsq). Requests are
 * {"data":{...}} (plus currentPage/pageRow) or, for the visitor pass, query parameters with a
 * multipart body; replies are {"result":"100"|"300","msg":...,"data":...}. State lives in the
 * backend's tables (gw*), seeded from greatwall.json. Payments through Alipay, WeChat or UnionPay
 * stay unpaid (their hosts answer "not paid"); the estate's stored-value card is debited here.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class GreatwallRoutes {
    static final String BASE = "/znsq/mobile";
    private static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter COMPACT = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] PAY_NAMES = {"支付宝", "银联", "微信", "储值卡"};

    private final StandInServer server;
    private final Backend b;
    private final ZoneId zone = ZoneId.systemDefault();
    private final long loadedAt = System.currentTimeMillis();
    private int seq = 5000;

    public GreatwallRoutes(StandInServer server) {
        this.server = server;
        this.b = server.backend;
        seed();
    }

    private void seed() {
        try (InputStreamReader in = new InputStreamReader(
                GreatwallRoutes.class.getResourceAsStream("/greatwall.json"), StandardCharsets.UTF_8)) {
            JsonObject seed = JsonParser.parseReader(in).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                if (!e.getValue().isJsonArray()) continue;
                List<JsonObject> rows = b.table(e.getKey());
                rows.clear();
                for (JsonElement x : e.getValue().getAsJsonArray()) rows.add(x.getAsJsonObject().deepCopy());
            }
        } catch (Exception e) {
            throw new IllegalStateException("greatwall.json not found on the class path", e);
        }
        for (JsonObject c : b.table("gwParkCards")) {
            c.addProperty("timeStart", day((int) Backend.num(c, "startDays")).format(YMD));
            c.addProperty("timeExpired", day((int) Backend.num(c, "expireDays")).format(YMD));
        }
        for (JsonObject p : b.table("gwParked")) {
            p.addProperty("enteredAt", loadedAt + (long) Backend.num(p, "enteredMinutes") * 60000L);
        }
        for (JsonObject l : b.table("gwTempPayLogs")) {
            l.addProperty("create_date", stamp(loadedAt + (long) Backend.num(l, "createdMinutes") * 60000L));
        }
    }

    public void register() {
        server.route("POST", BASE + "/greatwall/accesCardsInfo.do", false, r -> accessCards(data(r)));
        server.route("POST", BASE + "/owner/recordeFlashcodeAnytime.do", false, r -> recordFlash(data(r)));
        server.route("POST", BASE + "/owner/addGuestInfoNew.do", false, this::addGuest);
        server.route("POST", BASE + "/owner/visitorHistoryInfo.do", false, r -> visitorHistory(r, data(r)));
        server.route("POST", BASE + "/owner/deleteGuestInfoByGuestNo.do", false, r -> deleteGuest(data(r)));
        server.route("POST", BASE + "/greatwall/parkCardsInfo.do", false, r -> parkCards(data(r)));
        server.route("POST", BASE + "/owner/carLock.do", false, r -> carLock(data(r)));
        server.route("POST", BASE + "/owner/forceOpen.do", false, r -> forceOpen(data(r)));
        server.route("POST", BASE + "/owner/getParkingFeeInfo.do", false, r -> feeInfo(data(r)));
        server.route("POST", BASE + "/owner/getParkingFeeOrder.do", false, r -> feeOrder(data(r)));
        server.route("POST", BASE + "/owner/getVisitorOrderQuery.do", false, r -> visitorOrderQuery(data(r)));
        server.route("POST", BASE + "/owner/temporaryParkingOrder.do", false, r -> temporaryOrder(data(r)));
        server.route("POST", BASE + "/owner/listTemporyCarPayLog.do", false, r -> tempPayLog(r, data(r)));
        // the app's update package, fetched by com.model.downapk
        server.route("GET", "/files/app.apk", false, r -> new StandInServer.Raw(200,
                "application/vnd.android.package-archive", apk()));
    }

    /** A stand-in package of 64 KiB: a zip header, then bytes computed from their offset. */
    static byte[] apk() {
        // Unlike a real Android package, which is a complete zip archive with a manifest and a
        // signature, these 65,536 bytes carry only the four-byte zip signature at the front. A
        // package installer therefore cannot parse or install them, though the download still
        // delivers the full length.
        byte[] bytes = new byte[64 * 1024];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) (i * 31 + (i >> 8));
        bytes[0] = 'P';
        bytes[1] = 'K';
        bytes[2] = 3;
        bytes[3] = 4;
        return bytes;
    }

    // ------------------------------------------------------------ envelope and helpers

    private static JsonObject data(StandInServer.Req r) {
        JsonElement d = r.body.get("data");
        return d != null && d.isJsonObject() ? d.getAsJsonObject() : new JsonObject();
    }

    static JsonObject ok(JsonElement data, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("result", "100");
        o.addProperty("msg", msg);
        if (data != null) o.add("data", data);
        return o;
    }

    static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("result", "300");
        o.addProperty("msg", msg);
        return o;
    }

    private LocalDate today() {
        return Instant.ofEpochMilli(System.currentTimeMillis()).atZone(zone).toLocalDate();
    }

    private LocalDate day(int offset) {
        return today().plusDays(offset);
    }

    private String stamp(long ms) {
        return STAMP.format(Instant.ofEpochMilli(ms).atZone(zone));
    }

    private String id(String prefix) {
        return prefix + (++seq);
    }

    private JsonObject community(String commId) {
        return b.find("gwCommunities", "commId", commId);
    }

    /** Six digits derived from the given parts (door and visitor passwords change with the day). */
    static String digits(String... parts) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(String.join("|", parts).getBytes(StandardCharsets.UTF_8));
            long v = 0;
            for (int i = 0; i < 6; i++) v = (v << 8) | (d[i] & 0xff);
            return String.format("%06d", v % 1000000);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String money(long cents) {
        return java.math.BigDecimal.valueOf(cents, 2).toPlainString();
    }

    private JsonObject page(List<? extends JsonElement> rows, StandInServer.Req r) {
        int current = Math.max(1, (int) Backend.num(r.body, "currentPage"));
        int size = r.body.has("pageRow") ? Math.max(1, (int) Backend.num(r.body, "pageRow")) : 10;
        int from = Math.min(rows.size(), (current - 1) * size);
        JsonObject p = new JsonObject();
        p.addProperty("currentPage", current);
        p.addProperty("pageRow", size);
        p.addProperty("startRow", from);
        p.addProperty("totalRow", rows.size());
        p.addProperty("totalPage", (rows.size() + size - 1) / size);
        p.add("dataList", Backend.arr(new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)))));
        return p;
    }

    // ------------------------------------------------------------ door card

    private JsonObject accessCards(JsonObject d) {
        String phone = Backend.str(d, "userTelephone");
        String commId = Backend.str(d, "commId");
        JsonObject c = community(commId);
        JsonObject card = null;
        for (JsonObject x : b.table("gwDoorCards")) {
            if (phone.equals(Backend.str(x, "userTelephone")) && commId.equals(Backend.str(x, "commId"))) card = x;
        }
        if (c == null) return fail("社区不存在");
        JsonArray cards = new JsonArray();
        if (card != null) {
            String date = today().format(COMPACT);
            JsonObject lock = new JsonObject();
            lock.addProperty("commId", commId);
            lock.addProperty("doortype", (int) Backend.num(card, "doortype"));
            lock.addProperty("qRCode", "GMT:" + commId + ":" + phone + ":" + date + ":" + digits("qr", commId, phone, date));
            lock.addProperty("doorPassword", digits("door", commId, phone, date));
            JsonArray entries = new JsonArray();
            for (JsonElement g : c.getAsJsonArray("gates")) {
                JsonObject gate = g.getAsJsonObject();
                JsonObject e = new JsonObject();
                e.addProperty("gate_desc", Backend.str(gate, "gate_desc"));
                e.addProperty("gate_flashcode", Backend.str(gate, "gate_flashcode"));
                e.addProperty("gate_pwd", digits("gate", commId, phone, Backend.str(gate, "gate_desc"), date));
                e.addProperty("bluetoothCode", Backend.str(card, "bluetoothCode"));
                entries.add(e);
            }
            lock.add("door_entry", entries);
            cards.add(lock);
        }
        JsonObject out = new JsonObject();
        out.addProperty("commName", Backend.str(c, "commName"));
        out.add("lockcards", cards);
        return ok(out, card == null ? "该用户没有门禁卡" : "操作成功");
    }

    private JsonObject recordFlash(JsonObject d) {
        if (Backend.str(d, "gateFlashcode").isEmpty() || community(Backend.str(d, "commId")) == null) return fail("参数不完整");
        JsonObject log = d.deepCopy();
        log.addProperty("id", id("fl"));
        log.addProperty("createdAt", stamp(System.currentTimeMillis()));
        b.table("gwFlashLogs").add(log);
        return ok(null, "记录成功");
    }

    // ------------------------------------------------------------ visitors

    private JsonObject addGuest(StandInServer.Req r) {
        String commId = r.s("commId");
        String owner = r.s("userTelephone");
        JsonObject c = community(commId);
        if (c == null) return fail("社区不存在");
        if (r.s("guestName").isEmpty()) return fail("请输入访客姓名");
        if (!r.s("guestPhone").matches("1\\d{10}")) return fail("访客手机号不正确");
        LocalDate visit;
        try {
            visit = LocalDate.parse(r.s("visitDate"), COMPACT);
        } catch (Exception e) {
            return fail("到访日期不正确");
        }
        if (visit.isBefore(today())) return fail("到访日期不能早于今天");
        String guestNo = id("GN");
        JsonObject g = new JsonObject();
        g.addProperty("guestNo", guestNo);
        g.addProperty("commId", commId);
        g.addProperty("commName", Backend.str(c, "commName"));
        g.addProperty("ownerTelephone", owner);
        g.addProperty("guestName", r.s("guestName"));
        g.addProperty("guestPhone", r.s("guestPhone"));
        g.addProperty("gender", (int) Backend.num(r.body, "gender"));
        if (!r.s("gender").isEmpty()) g.addProperty("gender", Integer.parseInt(r.s("gender")));
        g.addProperty("plateNumber", r.s("plateNumber"));
        g.addProperty("authorizationType", r.s("authorizationType").isEmpty() ? 1 : Integer.parseInt(r.s("authorizationType")));
        g.addProperty("memberNumber", r.s("memberNumber"));
        g.addProperty("visitDate", visit.format(YMD));
        g.addProperty("createDate", stamp(System.currentTimeMillis()));
        g.addProperty("guestQrCode", "GMT-GUEST:" + guestNo + ":" + visit.format(COMPACT) + ":" + digits("guest", guestNo));
        StandInServer.Part image = r.parts.get("image");
        g.addProperty("imageUrl", image == null || image.bytes.length == 0 ? "" : "uploaded:" + image.fileName);
        JsonArray pwds = new JsonArray();
        for (JsonElement x : c.getAsJsonArray("gates")) {
            JsonObject p = new JsonObject();
            p.addProperty("gate_desc", Backend.str(x.getAsJsonObject(), "gate_desc"));
            p.addProperty("gate_pwd", digits("visitor", guestNo, Backend.str(x.getAsJsonObject(), "gate_desc")));
            pwds.add(p);
        }
        g.add("vistorPwd", pwds);
        b.table("gwGuests").add(g);
        JsonObject out = new JsonObject();
        out.addProperty("guestNo", guestNo);
        out.addProperty("guestQrCode", Backend.str(g, "guestQrCode"));
        out.add("vistorPwd", pwds.deepCopy());
        return ok(out, "授权成功");
    }

    private JsonObject visitorHistory(StandInServer.Req r, JsonObject d) {
        String owner = Backend.str(d, "userTelephone");
        List<JsonObject> rows = b.table("gwGuests").stream()
                .filter(g -> owner.equals(Backend.str(g, "ownerTelephone")))
                .sorted(Comparator.comparing((JsonObject g) -> Backend.str(g, "visitDate"))
                        .thenComparing(g -> Backend.str(g, "createDate")).reversed())
                .map(g -> {
                    JsonObject v = g.deepCopy();
                    v.remove("vistorPwd");
                    return v;
                })
                .collect(Collectors.toList());
        return ok(page(rows, r), "操作成功");
    }

    private JsonObject deleteGuest(JsonObject d) {
        String no = Backend.str(d, "guestNo");
        String owner = Backend.str(d, "userTelephone");
        boolean removed = b.table("gwGuests").removeIf(g -> no.equals(Backend.str(g, "guestNo"))
                && (owner.isEmpty() || owner.equals(Backend.str(g, "ownerTelephone"))));
        return removed ? ok(null, "删除成功") : fail("访客记录不存在");
    }

    // ------------------------------------------------------------ parking cards

    private List<JsonObject> cardsOf(String phone, String commId) {
        return b.table("gwParkCards").stream().filter(c -> phone.equals(Backend.str(c, "userTelephone"))
                && (commId.isEmpty() || commId.equals(Backend.str(c, "commId")))).collect(Collectors.toList());
    }

    private JsonObject card(JsonObject d) {
        for (JsonObject c : cardsOf(Backend.str(d, "userTelephone"), "")) {
            if (Backend.str(d, "plateNumber", "plate_no").equals(Backend.str(c, "plateNumber"))) return c;
        }
        return null;
    }

    private JsonObject cardView(JsonObject c) {
        JsonObject comm = community(Backend.str(c, "commId"));
        LocalDate expires = LocalDate.parse(Backend.str(c, "timeExpired"), YMD);
        long left = ChronoUnit.DAYS.between(today(), expires);
        JsonObject v = new JsonObject();
        v.addProperty("plateNumber", Backend.str(c, "plateNumber"));
        v.addProperty("commId", Backend.str(c, "commId"));
        v.addProperty("commName", Backend.str(comm, "commName"));
        v.addProperty("callPhone", Backend.str(comm, "callPhone"));
        v.addProperty("timeStart", Backend.str(c, "timeStart"));
        v.addProperty("timeExpired", Backend.str(c, "timeExpired"));
        v.addProperty("isLate", left >= 0 ? 1 : 0);
        v.addProperty("plateState", left >= 0 ? "0" : "1");
        v.addProperty("timeDays", left >= 0 ? "剩余" + left + "天" : "已过期");
        v.addProperty("isLock", Backend.str(c, "isLock"));
        return v;
    }

    private JsonObject parkCards(JsonObject d) {
        JsonObject out = new JsonObject();
        out.add("cards", Backend.arr(cardsOf(Backend.str(d, "userTelephone"), Backend.str(d, "commId"))
                .stream().map(this::cardView).collect(Collectors.toList())));
        return ok(out, "操作成功");
    }

    private JsonObject carLock(JsonObject d) {
        JsonObject c = card(d);
        String lock = Backend.str(d, "isLock");
        if (c == null) return fail("未找到该车辆的停车卡");
        if (!"0".equals(lock) && !"1".equals(lock)) return fail("锁定状态不正确");
        c.addProperty("isLock", lock);
        JsonObject out = new JsonObject();
        out.addProperty("msg", "1".equals(lock) ? "已设为自动放行" : "车辆已锁定");
        return ok(out, "操作成功");
    }

    private JsonObject forceOpen(JsonObject d) {
        JsonObject c = card(d);
        if (c == null) return fail("未找到该车辆的停车卡");
        if (!"1".equals(Backend.str(c, "isLock"))) return fail("车辆已锁定，不能开闸");
        JsonObject comm = community(Backend.str(c, "commId"));
        String gateway = Backend.str(d, "gatewayNO");
        boolean known = false;
        for (JsonElement g : comm.getAsJsonArray("gates")) known |= gateway.equals(Backend.str(g.getAsJsonObject(), "gatewayNO"));
        if (!known) return fail("道闸编号不存在");
        JsonObject e = new JsonObject();
        e.addProperty("id", id("go"));
        e.addProperty("plateNumber", Backend.str(c, "plateNumber"));
        e.addProperty("gatewayNO", gateway);
        e.addProperty("openedAt", stamp(System.currentTimeMillis()));
        b.table("gwGateOpens").add(e);
        JsonObject out = new JsonObject();
        out.addProperty("msg", "道闸 " + gateway + " 已开启");
        return ok(out, "操作成功");
    }

    // ------------------------------------------------------------ paying a card

    private long unitCents(JsonObject comm, String unitId) {
        for (JsonElement u : comm.getAsJsonArray("feeUnits")) {
            String[] p = u.getAsString().split("/");
            if (p[0].equals(unitId)) return Long.parseLong(p[1]);
        }
        return -1;
    }

    private JsonObject feeInfo(JsonObject d) {
        JsonObject c = card(d);
        if (c == null) return fail("未找到该车辆的停车卡");
        JsonObject comm = community(Backend.str(c, "commId"));
        JsonObject out = new JsonObject();
        out.addProperty("plate_no", Backend.str(c, "plateNumber"));
        out.addProperty("owner_name", Backend.str(c, "ownerName"));
        out.addProperty("time_start", LocalDate.parse(Backend.str(c, "timeStart"), YMD).format(COMPACT));
        out.addProperty("time_expired", LocalDate.parse(Backend.str(c, "timeExpired"), YMD).format(COMPACT));
        out.add("fee_unitlist", comm.getAsJsonArray("feeUnits").deepCopy());
        return ok(out, "操作成功");
    }

    /** New expiry: the units are added to the later of the current expiry and today. */
    static LocalDate extend(LocalDate expires, LocalDate today, String unitId, int count) {
        LocalDate from = expires.isBefore(today) ? today : expires;
        switch (unitId) {
            case "0": return from.plusDays(count);
            case "1": return from.plusMonths(count);
            case "2": return from.plusMonths(3L * count);
            case "3": return from.plusMonths(6L * count);
            case "4": return from.plusYears(count);
            default: throw new IllegalArgumentException(unitId);
        }
    }

    private JsonObject feeOrder(JsonObject d) {
        JsonObject c = card(d);
        if (c == null) return fail("未找到该车辆的停车卡");
        JsonObject comm = community(Backend.str(c, "commId"));
        String unitId = Backend.str(d, "feeUnitId");
        int count = (int) Backend.num(d, "fee_number");
        long unit = unitCents(comm, unitId);
        if (unit < 0) return fail("缴费类型不存在");
        if (count < 1 || count > 12) return fail("缴费数量不正确");
        long total = unit * count;
        JsonObject order = new JsonObject();
        order.addProperty("orderNum", id("PK"));
        order.addProperty("kind", "card");
        order.addProperty("plateNumber", Backend.str(c, "plateNumber"));
        order.addProperty("userTelephone", Backend.str(d, "userTelephone"));
        order.addProperty("feeUnitId", unitId);
        order.addProperty("count", count);
        order.addProperty("totalCents", total);
        order.addProperty("paymentMethod", (int) Backend.num(d, "paymentMethod"));
        order.addProperty("paid", false);
        b.table("gwOrders").add(order);
        return pay(order, "停车月卡续费 " + Backend.str(c, "plateNumber"));
    }

    /** Answers an order by its payment method; only the stored-value card is settled here. */
    private JsonObject pay(JsonObject order, String subject) {
        long total = (long) Backend.num(order, "totalCents");
        String no = Backend.str(order, "orderNum");
        JsonObject out = new JsonObject();
        switch ((int) Backend.num(order, "paymentMethod")) {
            case 0:
                out.addProperty("out_trade_no", no);
                out.addProperty("orderNum", no);
                out.addProperty("transactionId", no);
                out.addProperty("subject", subject);
                out.addProperty("body", subject);
                out.addProperty("partner", "stand-in-partner");
                out.addProperty("seller_email", "cashier@server.example");
                out.addProperty("private_key", "");
                out.addProperty("notify_url", "http://127.0.0.1/znsq/notify/alipay");
                out.addProperty("total_fee", Double.parseDouble(money(total)));
                return ok(out, "操作成功");
            case 1:
                out.addProperty("tn", "TN" + no);
                return ok(out, "操作成功");
            case 2:
                out.addProperty("prepay_id", "wx" + no);
                out.addProperty("appid", "");
                out.addProperty("apikey", "");
                out.addProperty("mchid", "");
                return ok(out, "操作成功");
            case 3:
                JsonObject wallet = b.find("gwWallets", "userTelephone", Backend.str(order, "userTelephone"));
                long balance = wallet == null ? 0 : (long) Backend.num(wallet, "balanceCents");
                if (balance < total) return fail("储值卡余额不足");
                wallet.addProperty("balanceCents", balance - total);
                settle(order);
                out.addProperty("totalFee", money(total));
                out.addProperty("payTime", Backend.str(order, "paidAt"));
                out.addProperty("balance", money(balance - total));
                return ok(out, "支付成功");
            default:
                return fail("不支持的支付方式");
        }
    }

    private void settle(JsonObject order) {
        order.addProperty("paid", true);
        order.addProperty("paidAt", stamp(System.currentTimeMillis()));
        if ("card".equals(Backend.str(order, "kind"))) {
            for (JsonObject c : b.table("gwParkCards")) {
                if (Backend.str(order, "plateNumber").equals(Backend.str(c, "plateNumber"))) {
                    LocalDate to = extend(LocalDate.parse(Backend.str(c, "timeExpired"), YMD), today(),
                            Backend.str(order, "feeUnitId"), (int) Backend.num(order, "count"));
                    c.addProperty("timeExpired", to.format(YMD));
                }
            }
        } else {
            JsonObject log = new JsonObject();
            log.addProperty("userTelephone", Backend.str(order, "userTelephone"));
            log.addProperty("plate_number", Backend.str(order, "plateNumber"));
            log.addProperty("paymentMethod", (int) Backend.num(order, "paymentMethod"));
            log.addProperty("payCents", (long) Backend.num(order, "totalCents"));
            log.addProperty("create_date", Backend.str(order, "paidAt"));
            b.table("gwTempPayLogs").add(log);
            b.table("gwParked").removeIf(p -> Backend.str(order, "plateNumber").equals(Backend.str(p, "plateNumber")));
        }
    }

    // ------------------------------------------------------------ temporary parking

    /** Fee of a stay: first 30 minutes free, then each started hour at the community's rate. */
    static long tempFeeCents(long minutes, long rateCents) {
        if (minutes <= 30) return 0;
        return ((minutes + 59) / 60) * rateCents;
    }

    private JsonObject visitorOrderQuery(JsonObject d) {
        String plate = Backend.str(d, "plateNumber");
        JsonObject parked = null;
        for (JsonObject p : b.table("gwParked")) if (plate.equals(Backend.str(p, "plateNumber"))) parked = p;
        if (parked == null) return fail("未查询到该车的停车记录");
        JsonObject comm = community(Backend.str(parked, "commId"));
        long entered = (long) Backend.num(parked, "enteredAt");
        long minutes = Math.max(0, (System.currentTimeMillis() - entered) / 60000L);
        long total = tempFeeCents(minutes, (long) Backend.num(comm, "tempRateCents"));
        JsonObject order = new JsonObject();
        order.addProperty("orderNum", id("TP"));
        order.addProperty("kind", "temporary");
        order.addProperty("plateNumber", plate);
        order.addProperty("userTelephone", Backend.str(d, "userTelephone"));
        order.addProperty("totalCents", total);
        order.addProperty("paid", false);
        b.table("gwOrders").add(order);
        JsonObject out = new JsonObject();
        out.addProperty("orderId", Backend.str(order, "orderNum"));
        out.addProperty("plateNumber", plate);
        out.addProperty("firstServiceTime", stamp(entered));
        out.addProperty("total_fee", Double.parseDouble(money(total)));
        out.addProperty("comm_name", Backend.str(comm, "commName"));
        out.addProperty("comm_id", Backend.str(comm, "commId"));
        out.addProperty("paymentMethodStr", "");
        return ok(out, "操作成功");
    }

    private JsonObject temporaryOrder(JsonObject d) {
        JsonObject order = b.find("gwOrders", "orderNum", Backend.str(d, "orderId"));
        if (order == null || !"temporary".equals(Backend.str(order, "kind"))) return fail("订单不存在");
        if (order.get("paid").getAsBoolean()) return fail("订单已支付");
        if (Math.round(Backend.num(d, "total_fee") * 100) != (long) Backend.num(order, "totalCents")) return fail("订单金额不符");
        order.addProperty("paymentMethod", (int) Backend.num(d, "paymentMethod"));
        if (!Backend.str(d, "userTelephone").isEmpty()) order.addProperty("userTelephone", Backend.str(d, "userTelephone"));
        return pay(order, "临时停车 " + Backend.str(order, "plateNumber"));
    }

    private JsonObject tempPayLog(StandInServer.Req r, JsonObject d) {
        String phone = Backend.str(d, "userTelephone");
        List<JsonObject> rows = b.table("gwTempPayLogs").stream()
                .filter(l -> phone.equals(Backend.str(l, "userTelephone")))
                .sorted(Comparator.comparing((JsonObject l) -> Backend.str(l, "create_date")).reversed())
                .map(l -> {
                    JsonObject v = new JsonObject();
                    v.addProperty("create_date", Backend.str(l, "create_date"));
                    int m = (int) Backend.num(l, "paymentMethod");
                    v.addProperty("payment_method", m >= 0 && m < PAY_NAMES.length ? PAY_NAMES[m] : "");
                    v.addProperty("pay_amount", money((long) Backend.num(l, "payCents")));
                    v.addProperty("plate_number", Backend.str(l, "plate_number"));
                    return v;
                }).collect(Collectors.toList());
        JsonArray pageRows = page(rows, r).getAsJsonArray("dataList");
        return ok(pageRows, "操作成功");
    }
}
