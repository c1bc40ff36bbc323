/*
 * Room DAO for the module table: insert or replace one row, and look up the row for a given userId
 * and orgId pair.
 */
package com.fenritor.app.base.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fenritor.app.base.db.entity.AppModule;

@Dao
public interface ModuleDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppModule appModule);

    @Query("select * from module where userId=:userId and orgId=:orgId")
    AppModule query(String userId,String orgId);
}
