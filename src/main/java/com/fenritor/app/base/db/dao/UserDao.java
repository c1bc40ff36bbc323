/*
 * Room DAO for the user table. The read queries order rows by lastUpt descending, so
 * selectUserLastUpdate returns the most recently updated user, and loadAllUsers delivers a new
 * list through LiveData whenever the table changes.
 */
package com.fenritor.app.base.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.fenritor.app.base.db.entity.User;

import java.util.List;

@Dao
public interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUsers(User... users) ;


    @Query("SELECT * FROM user order by lastUpt desc limit 1")
    User selectUserLastUpdate();

    @Delete
    void deleteUser(User user);

    @Update
    void updateUser(User user);

    @Query("select * from  user  order by lastUpt desc")
    LiveData<List<User>> loadAllUsers();

    @Query("select name from  user  order by lastUpt desc")
    List<String> loadAllUserName();


}
