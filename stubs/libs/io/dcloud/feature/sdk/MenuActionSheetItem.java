// Stand-in for the uni-app SDK (io.dcloud), host: not rebuilt. One entry of the mini program's capsule menu.
package io.dcloud.feature.sdk;

public class MenuActionSheetItem {
    public String title;
    public String id;

    public MenuActionSheetItem(String title, String id) {
        this.title = title;
        this.id = id;
    }
}
