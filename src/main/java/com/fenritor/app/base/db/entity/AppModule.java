package com.fenritor.app.base.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * The menu a user has in one estate (orgId), stored as its JSON text in menuDetail; one row per
 * user and estate.
 */
@Entity(tableName = "module", primaryKeys = {"userId", "orgId"})
public class AppModule {
    @NonNull
    private String userId = "";
    @NonNull
    private String orgId = "";
    private String menuDetail;

    @NonNull
    public String getUserId() {
        return userId;
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    @NonNull
    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(@NonNull String orgId) {
        this.orgId = orgId;
    }

    public String getMenuDetail() {
        return menuDetail;
    }

    public void setMenuDetail(String menuDetail) {
        this.menuDetail = menuDetail;
    }
}
