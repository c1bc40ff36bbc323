package com.fenritor.app.common.utils;

import android.icu.text.Transliterator;
import android.os.Build;

import com.fenritor.app.library.member.model.CityModel;

import java.util.Collections;
import java.util.List;

/**
 * Sorting by pinyin for the lists with an index bar. A name's pinyin is upper case without spaces
 * ("北京" gives "BEIJING"); its first letter is the index, "#" when it isn't A-Z, and "#" sorts
 * last.
 */
public class ChineseSortUtil {
    private static Transliterator transliterator;

    /**
     * Fills each city's pinyin and first letter and sorts the list by them.
     */
    public static void sortList(List<CityModel> list) {
        for (CityModel city : list) {
            city.setCityNamePinyin(toPinyin(city.getCityName()));
            city.setCityNameFirstPinyin(firstLetter(city.getCityNamePinyin()));
        }
        Collections.sort(list, (a, b) -> compare(a.getCityNameFirstPinyin(), a.getCityNamePinyin(),
                b.getCityNameFirstPinyin(), b.getCityNamePinyin()));
    }

    public static synchronized String toPinyin(String name) {
        if (name == null) return "";
        String latin = name;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                if (transliterator == null) {
                    transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
                }
                latin = transliterator.transliterate(name);
            } catch (RuntimeException ignored) {
                // no transliteration data: the name's own letters are used
            }
        }
        return latin.replace(" ", "").toUpperCase();
    }

    public static String firstLetter(String pinyin) {
        if (pinyin == null || pinyin.isEmpty()) return "#";
        char c = pinyin.charAt(0);
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    /** "#" after the letters, the letters in order. */
    public static int compareLetters(String a, String b) {
        boolean aHash = a == null || "#".equals(a);
        boolean bHash = b == null || "#".equals(b);
        if (aHash || bHash) return Boolean.compare(aHash, bHash);
        return a.compareTo(b);
    }

    static int compare(String aFirst, String aPinyin, String bFirst, String bPinyin) {
        int c = compareLetters(aFirst, bFirst);
        return c != 0 ? c : String.valueOf(aPinyin).compareTo(String.valueOf(bPinyin));
    }
}
