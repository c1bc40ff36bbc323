package com.fenritor.app.pmc.example.model;

/**
 * One row of the demo menu: item true is an entry that opens router, false a section header.
 */
public class MainDemoModel {
    private boolean item;
    private String name;
    private String router;

    public boolean getItem() {
        return item;
    }

    public void setItem(boolean item) {
        this.item = item;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRouter() {
        return router;
    }

    public void setRouter(String router) {
        this.router = router;
    }
}
