package com.fenritor.app.base.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An account that has logged in on this device, by name, with the time (ms) it was last updated.
 */
@Entity(tableName = "user")
public class User {
    @PrimaryKey
    @NonNull
    private String name = "";
    private long lastUpt;

    @NonNull
    public String getName() {
        return name;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }

    public long getLastUpt() {
        return lastUpt;
    }

    public void setLastUpt(long lastUpt) {
        this.lastUpt = lastUpt;
    }
}
