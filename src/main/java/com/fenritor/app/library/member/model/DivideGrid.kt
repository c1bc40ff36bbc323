/*
 * Turns a page of grids into a tree once, during construction: each grid's gridRange JSON is
 * parsed into BuildingUnit entries, level-1 entries become the grid's children, and each of them
 * takes the level-2 entries whose parentId matches its id. For example, A (level 1), u1 (parent A,
 * level 2) and u2 (parent B, level 2) give A with children [u1], and u2 is dropped.
 */
package com.fenritor.app.library.member.model

import com.fenritor.app.base.paging.bean.PageResult
import com.google.gson.Gson

class DivideGrid(private var gridPage: PageResult<GridModel>) {

    companion object {
        const val LEVEL_UNIT = 2
        const val LEVEL_BUILDING = 1
    }

    var grids: List<GridModel>? = null


    init {
        build()
    }

    private fun build() {
        gridPage?.let {
            it.rows?.let { grids ->
                this.grids = gridPage.rows
                grids.forEach {
                    val gridRange = it.gridRange
                    // A grid with a null or empty gridRange keeps its existing children.
                    if (gridRange != null && gridRange.isNotEmpty()) {
                        val buildings = Gson().fromJson(
                            gridRange,
                            Array<BuildingUnit>::class.java
                        )
                        it.children = getBuildings(buildings.asList())
                    }
                }
            }
        }

    }


    /**
     * Returns true when grids is null or has no rows.
     */
    fun isEmpty(): Boolean {
        this.grids?.let {
            return it.size <= 0
        }
        return true
    }

    private fun getBuildings(buildings: List<BuildingUnit>?): List<BuildingUnit> {
        var result = arrayListOf<BuildingUnit>()

        buildings?.let {
            it.forEach { building ->
                if (building.level == LEVEL_BUILDING) {
                    result.add(building)
                    val units = getUnits(building, it)
                    building.children = units
                }
            }
            return result

        }
        return result
    }


    /**
     * Scans the whole parsed list for each building, so the matching work grows with buildings
     * times entries.
     */
    private fun getUnits(building: BuildingUnit, data: List<BuildingUnit>?): List<BuildingUnit> {
        var result = mutableListOf<BuildingUnit>()
        data?.let { units ->
            units.forEach { unit ->
                if (building.id.equals(unit.parentId) == true && unit.level == LEVEL_UNIT) {
                    result.add(unit)
                }
            }
        }

        return result
    }

}
