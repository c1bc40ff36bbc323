/*
 * Stand-in for the service-product page that the indoor repair form opens in an estate with a YG
 * code (/h5/uni_ccpg/#/pages/chooseService/chooseService; the part after '#' stays in the page).
 * A plain page: it lists the service products of the state (table serviceProducts). Each product
 * link names in data-calls the page-bridge calls a tap makes: selectedData with
 * {ServiceProductName, ServiceProductId}, as the form reads it, then appGoBack. The page's script
 * makes them through window._dsbridge and shows only the products of the community that the app
 * hands the page in appParams (communityCode).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class ServicePageRoutes {
    private final StandInServer server;

    public ServicePageRoutes(StandInServer server) {
        this.server = server;
    }

    static JsonArray call(String name, JsonObject data) {
        JsonArray c = new JsonArray();
        c.add(name);
        c.add(data);
        return c;
    }

    public void register() {
        server.route("GET", "/h5/uni_ccpg", false, r -> {
            StringBuilder items = new StringBuilder();
            for (JsonObject p : server.backend.table("serviceProducts")) {
                JsonObject pick = new JsonObject();
                pick.addProperty("ServiceProductName", Backend.str(p, "name"));
                pick.addProperty("ServiceProductId", Backend.str(p, "id"));
                JsonArray calls = new JsonArray();
                calls.add(call("selectedData", pick));
                calls.add(call("appGoBack", new JsonObject()));
                items.append("<li data-community=\"").append(Pages.esc(Backend.str(p, "communityCode")))
                        .append("\"><a href=\"#\" data-calls='").append(Pages.esc(calls.toString())).append("'>")
                        .append(Pages.esc(Backend.str(p, "name"))).append("</a> <span>¥").append(Pages.esc(Backend.str(p, "price")))
                        .append("</span></li>\n");
            }
            return Pages.page("选择维修服务", "<ul>\n" + items + "</ul>\n<script>\n"
                    + "function bridge(name, data) { return window._dsbridge.call(name, JSON.stringify({data: data})); }\n"
                    + "var p = {};\ntry { p = JSON.parse(bridge('appParams', {})).data || {}; } catch (e) {}\n"
                    + "document.querySelectorAll('li').forEach(function (li) {\n"
                    + "  if (p.communityCode && li.dataset.community !== p.communityCode) li.style.display = 'none';\n});\n"
                    + "document.querySelectorAll('a[data-calls]').forEach(function (a) {\n"
                    + "  a.onclick = function () { JSON.parse(a.dataset.calls).forEach(function (c) { bridge(c[0], c[1]); }); return false; };\n});\n"
                    + "</script>\n");
        });
    }
}
