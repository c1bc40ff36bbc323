package com.brirolor.db;

import android.database.sqlite.SQLiteDatabase;

/**
 * The open database, as handed to an upgrade listener.
 */
public class BaseDatabase {
    private final SQLiteDatabase db;

    BaseDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    public SQLiteDatabase getDatabase() {
        return db;
    }
}
