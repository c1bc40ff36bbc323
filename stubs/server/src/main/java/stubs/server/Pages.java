/*
 * Stand-in for the web pages the app is handed (menu links, the activity portal and the agreements),
 * which can't be had: one plain page template, filled from the stand-in's state. The estate is the
 * one the query names (divideId), else the one the signed-in user (token) last chose. The portal's
 * pages route by their #fragment: /h5/pmc/ loads /h5/pmc/<route>?<query> of its fragment into the page; a tap on a
 * link with data-calls calls what they name on an interface the app added (e.g. the surprise-time page's organiser's phone
 * calls fenritor.callPhone).
 */
package stubs.server;

import static stubs.server.Backend.str;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.stream.Collectors;

import stubs.server.StandInServer.Raw;
import stubs.server.StandInServer.Req;

public class Pages {
    private final StandInServer server;
    private final Backend b;

    public Pages(StandInServer server) {
        this.server = server;
        this.b = server.backend;
    }

    static Raw page(String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>\n" + body + "</body></html>\n";
        return new Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;").replace("\"", "&quot;");
    }

    private JsonObject divide(Req r) {
        String id = r.s("divideId", "orgId", "communityId");
        if (id.isEmpty()) id = str(r.user, "divideIdOfLastLogin");
        return b.find("divides", "id", id);
    }

    /** The user agreement, the privacy policy or the list of outside SDKs, as the provider (by; none: no page) gives them. */
    static Raw agreement(String page, String by) {
        switch (by.isEmpty() ? "" : page) {
            case "protocol.html":
                return page("用户服务协议", "<p>欢迎使用" + esc(by) + "的社区服务。注册或使用本服务，即表示您同意本协议。</p>\n");
            case "privacy_android.html":
                return page("隐私政策", "<p>" + esc(by) + "仅在提供服务所需的范围内收集和使用您的个人信息。</p>\n");
            case "android_sdk.html":
                return page("第三方SDK清单", "<p>友盟分享与统计、阿里云推送、高德定位、uni小程序、银联支付、支付宝、Linphone通话</p>\n");
            default:
                return new Raw(404, "text/plain; charset=utf-8", "未找到".getBytes(StandardCharsets.UTF_8));
        }
    }

    public void register() {
        server.route("GET", "/h5-mobile/notice", false, r -> {
            JsonObject d = divide(r);
            if (d == null) return page("社区公告", "<p>请先选择小区</p>\n");
            return page("社区公告 · " + str(d, "divName"), b.where("notices", n -> str(d, "id").equals(str(n, "communityId"))).stream()
                    .sorted(Comparator.comparing((JsonObject n) -> str(n, "releaseTime")).reversed())
                    .map(n -> "<h3>" + esc(str(n, "title")) + "</h3><p>" + str(n, "releaseTime").substring(0, 10) + " " + esc(str(n, "publisher"))
                            + "</p>" + str(n, "content") + "\n").collect(Collectors.joining()));
        });
        server.route("GET", "/h5-mobile/url/yunying", false, r -> {
            JsonObject d = divide(r);
            if (d == null) return page("生活服务", "<p>请先选择小区</p>\n");
            return page("生活服务 · " + str(d, "divName"), b.where("activities", a -> str(d, "id").equals(str(a, "org_id"))).stream()
                    .map(a -> b.activityView(r, a, ""))
                    .map(a -> "<h3>" + esc(str(a, "title")) + "</h3><p>" + str(a, "statusName") + " " + str(a, "startTime").substring(0, 16)
                            + " " + esc(str(a, "address")) + "</p>\n").collect(Collectors.joining()));
        });
        server.route("GET", "/h5-mobile/evaluation", false, r -> {
            JsonObject plan = b.find("evaluationPlans", "planId", r.q("planId"));
            if (plan == null) return page("满意度评价", "<p>没有这项评价</p>\n");
            boolean done = !b.where("evaluationDone", x -> str(plan, "id").equals(str(x, "id")) && r.q("phone").equals(str(x, "phone"))).isEmpty();
            return page(str(plan, "evalName"), "<p>" + esc(str(b.find("divides", "id", str(plan, "communityId")), "divName")) + "</p><p>"
                    + (done ? "您已完成本次评价，谢谢！" : "请为我们的服务打分（非常满意 / 满意 / 一般 / 不满意）") + "</p>\n");
        });
        server.route("GET", "/h5-mobile/housekeeper", false, r -> {
            JsonObject d = divide(r);
            JsonObject ref = r.user == null ? null : b.refsOf(str(r.user, "userId")).stream()
                    .filter(x -> "verified".equals(str(x, "state")) && (d == null || str(d, "id").equals(str(b.house(str(x, "houseId")), "divideId"))))
                    .max(Comparator.comparing((JsonObject x) -> str(x, "isDefault"))).orElse(null);
            JsonObject h = ref == null ? null : b.house(str(ref, "houseId"));
            JsonObject keeper = b.keeperFor(h);
            if (keeper == null) return page("管家服务", "<p>您的房屋还没有管家</p>\n");
            JsonObject bld = b.find("buildings", "id", str(h, "buildingId"));
            return page("管家服务", "<p>" + esc(str(b.find("divides", "id", str(h, "divideId")), "divName") + str(bld, "buildingName")
                    + str(h, "houseName") + str(h, "houseCode") + "室") + "</p><h3>" + esc(str(keeper, "fullname")) + "</h3><p>"
                    + esc(str(keeper, "jobName")) + " 电话 " + str(keeper, "mobile") + "</p>\n");
        });
        // The agreements on the app's site (site.server) and, under a tenant's code, on the portal (portal.server).
        server.route("GET", "/media/html/privacy/{page}", false, r -> agreement(r.vars.get("page"), "本应用"));
        server.route("GET", "/media/html/privacy/{code}/{page}", false,
                r -> agreement(r.vars.get("page"), str(b.find("tenants", "code", r.vars.get("code")), "name")));
        // The demo module's user agreement and its picture (demo.server): the app's agreement and a plain placeholder.
        server.route("GET", "/h5/pop.html", false, r -> agreement("protocol.html", "本应用"));
        server.route("GET", "/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/{name}", false, r -> {
            try (java.io.InputStream in = Pages.class.getResourceAsStream("/files/demo-1.png")) {
                return new Raw(200, "image/png", in.readAllBytes());
            }
        });
        // The portal: a page that shows the route of its #fragment (e.g. #/activityDetail?id=a1).
        server.route("GET", "/h5/pmc", false, r -> page("社区活动", "<div id=\"route\"></div><script>"
                + "var h = location.hash.replace(/^#\\/?/, '');"
                + "if (h) fetch(location.pathname.replace(/^\\/+/, '/').replace(/\\/*$/, '/') + h).then(function (x) { return x.text(); })"
                + ".then(function (t) { document.body.innerHTML = t; });"
                // a link's data-calls name the app's interfaces (addJavascriptInterface) and what a tap hands them
                + "document.addEventListener('click', function (e) { var a = e.target.closest('a[data-calls]'); if (a) JSON.parse(a.dataset.calls)"
                + ".forEach(function (c) { var f = c[0].split('.'); window[f[0]][f[1]](c[1]); }); });</script>\n"));
        server.route("GET", "/h5/pmc/activityDetail", false, r -> {
            JsonObject a = b.activityView(r, b.activity(r.q("id")), "");
            return page(str(a, "title"), "<p>" + str(a, "statusName") + "</p><p>时间 " + str(a, "startTime").substring(0, 16) + " ~ "
                    + str(a, "endTime").substring(0, 16) + "</p><p>地点 " + esc("1".equals(str(a, "online")) ? "线上" : str(a, "address"))
                    + "</p><p>已报名 " + str(a, "partNum") + (Backend.num(a, "limitNum") > 0 ? " / " + str(a, "limitNum") : "") + " 人</p>"
                    + str(a, "content") + "\n");
        });
        server.route("GET", "/h5/pmc/supriseTime", false, r -> {
            JsonObject a = b.activity(r.q("id"));
            String shares = b.enrolments(str(a, "id")).stream().filter(e -> e.has("sharedAt"))
                    .map(e -> "<h3>" + esc(str(e, "fullname")) + "</h3><p>" + esc(str(e, "partInfo")) + "</p>\n").collect(Collectors.joining());
            JsonObject organiser = b.staff(str(a, "organiser"));
            String call = "<p>组织者 " + esc(str(organiser, "fullname")) + " <a href=\"#\" data-calls='"
                    + esc("[[\"fenritor.callPhone\",\"" + str(organiser, "mobile") + "\"]]") + "'>" + str(organiser, "mobile") + "</a></p>\n";
            return page("惊喜时刻 · " + str(a, "title"), call + (shares.isEmpty() ? "<p>还没有人分享</p>\n" : shares));
        });
    }
}
