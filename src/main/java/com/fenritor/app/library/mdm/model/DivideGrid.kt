/*
 * Turns a page of GridModel rows into a tree. Each grid's gridRange JSON is parsed into
 * BuildingUnit items, and the level-1 items become the grid's children, each holding the level-2
 * items whose parentId matches its id. All of this runs once from the constructor, so grids and
 * their children are ready when construction returns.
 */
package com.fenritor.app.library.mdm.model

import com.fenritor.app.base.paging.bean.PageResult
import com.google.gson.Gson

class DivideGrid(gridPage: PageResult<GridModel>) {

    private var gridPage: PageResult<GridModel>? = gridPage

    var grids: List<GridModel>? = null

    init {
        build()
    }

    private fun build() {
        // A missing page or missing rows leave grids null, so isEmpty returns true.
        gridPage ?: return
        gridPage!!.rows ?: return
        grids = gridPage!!.rows
        grids?.forEach { gridModel ->
            val gridRange = gridModel.gridRange
            // Grids with a null or empty gridRange keep their children as they were.
            if (gridRange != null && gridRange.isNotEmpty()) {
                // If the JSON is malformed, Gson throws here and construction fails.
                val units = Gson().fromJson(gridRange, Array<BuildingUnit>::class.java)
                gridModel.children = getBuildings(units.asList())
            }
        }
    }

    fun isEmpty(): Boolean {
        return grids == null || grids!!.isEmpty()
    }

    private fun getBuildings(items: List<BuildingUnit>?): List<BuildingUnit> {
        val retItems: MutableList<BuildingUnit> = mutableListOf()
        items ?: return retItems
        items.forEach {
            if (it.level == LEVEL_BUILDING) {
                retItems.add(it)
                it.children = getUnits(it, items)
            }
        }
        return retItems
    }

    private fun getUnits(building: BuildingUnit, items: List<BuildingUnit>): List<BuildingUnit> {
        val retItems: MutableList<BuildingUnit> = mutableListOf()
        items.forEach {
            // For example, a unit with parentId A is placed under building A. Items at other
            // levels, or units whose parent is absent, are dropped.
            if (building.id == it.parentId && it.level == LEVEL_UNIT) {
                retItems.add(it)
            }
        }
        return retItems
    }

    companion object {
        const val LEVEL_BUILDING = 1
        const val LEVEL_UNIT = 2
    }

}
