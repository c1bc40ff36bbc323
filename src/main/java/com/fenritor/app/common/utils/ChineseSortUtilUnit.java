/*
 * Sets each building's pinyin and index letter, then sorts the list in place. Letters come first
 * with "#" last, and names within a letter are ordered by full pinyin; an empty list is left as it
 * is.
 */
package com.fenritor.app.common.utils;

import com.fenritor.app.library.member.model.BuildingModel;

import java.util.Collections;
import java.util.List;

/**
 * ChineseSortUtil for buildings: fills their pinyin and sorts them by it.
 */
public class ChineseSortUtilUnit {
    public static void transferList(List<BuildingModel> list) {
        for (BuildingModel building : list) {
            building.setBuildingNamePinyin(ChineseSortUtil.toPinyin(building.getBuildingName()));
            building.setBuildNameFirstPinyin(ChineseSortUtil.firstLetter(building.getBuildingNamePinyin()));
        }
        Collections.sort(list, (a, b) -> ChineseSortUtil.compare(a.getBuildNameFirstPinyin(), a.getBuildingNamePinyin(),
                b.getBuildNameFirstPinyin(), b.getBuildingNamePinyin()));
    }
}
