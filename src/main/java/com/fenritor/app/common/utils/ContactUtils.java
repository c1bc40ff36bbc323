/*
 * Reads the name and number from every phone row of the contacts provider into MyContacts objects,
 * then sorts them in ChineseSortUtil's order.
 */
package com.fenritor.app.common.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.fenritor.app.library.member.net.request.MyContacts;

import java.util.ArrayList;
import java.util.List;

public class ContactUtils {
    /**
     * The phone book's numbers with their names, sorted by the names' pinyin. Needs READ_CONTACTS.
     */
    public static List<MyContacts> getSystemContactInfos(Context context) {
        List<MyContacts> list = new ArrayList<>();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        // Try-with-resources closes the cursor; a null cursor from query is allowed here and gives
        // an empty list.
        try (Cursor cursor = context.getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null)) {
            // Each phone row is one entry, so a contact with two numbers appears twice.
            while (cursor != null && cursor.moveToNext()) {
                MyContacts contact = new MyContacts();
                String name = cursor.getString(0);
                String number = cursor.getString(1);
                contact.setFullname(name);
                // Only spaces are removed; a missing number becomes an empty string.
                contact.setTelephone(number == null ? "" : number.replace(" ", ""));
                contact.setFirstPinYin(ChineseSortUtil.firstLetter(ChineseSortUtil.toPinyin(name)));
                list.add(contact);
            }
        }
        // The full-name pinyin is recomputed for each comparison to break ties within a letter.
        list.sort((a, b) -> ChineseSortUtil.compare(a.getFirstPinYin(), ChineseSortUtil.toPinyin(a.getFullname()),
                b.getFirstPinYin(), ChineseSortUtil.toPinyin(b.getFullname())));
        return list;
    }
}
