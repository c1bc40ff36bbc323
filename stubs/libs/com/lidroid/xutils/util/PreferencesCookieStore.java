// Stand-in for xUtils 2 (com.lidroid.xutils): a cookie store kept in SharedPreferences, so cookies outlive the process.
package com.lidroid.xutils.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import org.apache.http.client.CookieStore;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.BasicCookieStore;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PreferencesCookieStore implements CookieStore {
    private static final String PREFS = "CookiePrefsFile";
    private static final String KEY = "cookies";
    private final SharedPreferences prefs;
    private final BasicCookieStore store = new BasicCookieStore();

    public PreferencesCookieStore(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String saved = prefs.getString(KEY, null);
        if (saved != null) {
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(saved, Base64.NO_WRAP)))) {
                for (Object cookie : (List<?>) in.readObject()) {
                    store.addCookie((Cookie) cookie);
                }
            } catch (Exception e) {
                prefs.edit().remove(KEY).apply();
            }
        }
    }

    @Override
    public synchronized void addCookie(Cookie cookie) {
        store.addCookie(cookie);
        save();
    }

    @Override
    public synchronized List<Cookie> getCookies() {
        return store.getCookies();
    }

    @Override
    public synchronized boolean clearExpired(Date date) {
        boolean cleared = store.clearExpired(date);
        save();
        return cleared;
    }

    @Override
    public synchronized void clear() {
        store.clear();
        save();
    }

    /**
     * Rewrites the whole list as one Base64 string of serialized cookies under one key, whereas
     * xUtils keeps each cookie under its own key beside a list of names.
     */
    private void save() {
        try (ByteArrayOutputStream bytes = new ByteArrayOutputStream();
             ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new ArrayList<>(store.getCookies()));
            out.flush();
            prefs.edit().putString(KEY, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
        } catch (Exception e) {
            LogUtils.e("cookies not saved", e);
        }
    }
}
