/*
 * Fills each community's pinyin and first letter through ChineseSortUtil, then sorts the list in
 * place. Lettered names come A to Z, "#" names come last, and ties are broken by full pinyin.
 */
package com.fenritor.app.common.utils;

import com.fenritor.app.library.member.model.DivideModel;

import java.util.Collections;
import java.util.List;

/**
 * ChineseSortUtil for communities (divides).
 */
public class ChineseSortUtilDivide {
    public static void sortList(List<DivideModel> list) {
        for (DivideModel divide : list) {
            divide.setDivNamePinyin(ChineseSortUtil.toPinyin(divide.getDivName()));
            divide.setDivNameFirstPinyin(ChineseSortUtil.firstLetter(divide.getDivNamePinyin()));
        }
        Collections.sort(list, (a, b) -> ChineseSortUtil.compare(a.getDivNameFirstPinyin(), a.getDivNamePinyin(),
                b.getDivNameFirstPinyin(), b.getDivNamePinyin()));
    }
}
