package com.fenritor.app.pmc.mine.core.model;

/**
 * One entry of the building/house picker: a breadcrumb step or a grid cell. id is empty for the
 * trailing prompt; position is where the chosen cell sat in the grid; select marks the chosen cell.
 */
public class SelectUnitBuildHouseModel {
    private String id;
    private String name;
    private int position;
    private boolean select;

    public SelectUnitBuildHouseModel(String id, String name, int position, boolean select) {
        this.id = id;
        this.name = name;
        this.position = position;
        this.select = select;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
