/*
 * Fluent settings handed once to SQLiteBasics.init: each setter returns the same instance, so
 * calls chain after builder(). The version starts at 1; raising it makes SQLiteOpenHelper call the
 * upgrade listener with the old and new numbers, and with no listener an upgrade runs no code. A
 * null name makes SQLiteOpenHelper open an in-memory database.
 */
package com.brirolor.db;

/**
 * Name, version and upgrade hook of the database that {@link SQLiteBasics} opens.
 */
public class DatabaseConfig {
    private String dbName;
    private int dbVersion = 1;
    private OnSQLiteUpgradeListener upgradeListener;

    public interface OnSQLiteUpgradeListener {
        void onUpgrade(BaseDatabase db, int oldVersion, int newVersion);
    }

    public static DatabaseConfig builder() {
        return new DatabaseConfig();
    }

    public DatabaseConfig setDbName(String dbName) {
        this.dbName = dbName;
        return this;
    }

    public DatabaseConfig setDbVersion(int dbVersion) {
        this.dbVersion = dbVersion;
        return this;
    }

    public DatabaseConfig setOnSQLiteUpgradeListener(OnSQLiteUpgradeListener listener) {
        this.upgradeListener = listener;
        return this;
    }

    String getDbName() {
        return dbName;
    }

    int getDbVersion() {
        return dbVersion;
    }

    OnSQLiteUpgradeListener getUpgradeListener() {
        return upgradeListener;
    }
}
