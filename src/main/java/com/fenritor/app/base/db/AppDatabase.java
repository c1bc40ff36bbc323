/*
 * Holds the app's Room database for modules, users and houses as a single process-wide instance,
 * and exposes one DAO for each entity.
 */
package com.fenritor.app.base.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.fenritor.app.base.db.dao.HouseDao;
import com.fenritor.app.base.db.dao.ModuleDao;
import com.fenritor.app.base.db.dao.UserDao;
import com.fenritor.app.base.db.entity.AppModule;
import com.fenritor.app.base.db.entity.House;
import com.fenritor.app.base.db.entity.User;

@Database(entities = {AppModule.class, User.class, House.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public static final String DATABASE_NAME = "pmc-db";

    // volatile makes a fully built instance visible to other threads once it is published by the
    // double-checked lock below.
    private static volatile AppDatabase sInstance;

    public static AppDatabase getInstance(final Context context) {
        if (sInstance == null) {
            synchronized (AppDatabase.class) {
                // Checked again inside the lock, because a second thread may have built the
                // instance while this one was waiting.
                if (sInstance == null) {
                    sInstance = Room.databaseBuilder(context, AppDatabase.class, DATABASE_NAME)
                        .allowMainThreadQueries()
                        .build();
                }
            }
        }
        return sInstance;
    }

    public abstract ModuleDao moduleDao();

    public abstract UserDao userDao();

    public abstract HouseDao houseDao();

}
