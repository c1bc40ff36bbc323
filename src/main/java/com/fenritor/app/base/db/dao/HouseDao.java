/*
 * Room DAO for the houses table, scoped by userId: replace-on-conflict bulk insert, delete all of
 * one user's rows, and a paged read of that user's rows.
 */
package com.fenritor.app.base.db.dao;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fenritor.app.base.db.entity.House;

import java.util.List;

@Dao
public interface HouseDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<House> houseList) ;
    @Query("delete from houses where userId=:userId")
    void deleteAll(String userId);
    @Query("select * from houses where userId=:userId")
    DataSource.Factory<Integer, House> queryAll(String userId);
}
