/*
 * Maps User objects to and from the user table of a Room database for the UserDao methods. Each
 * write runs its prepared adapter inside its own transaction. Each read acquires a pooled query,
 * walks the cursor and copies its name and lastUpt columns into new User objects or strings. The
 * blocking methods close their cursor and release their query before they return. loadAllUsers
 * instead hands its query to a LiveData that reruns it later, so that query outlives the call.
 */
package com.fenritor.app.base.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenritor.app.base.db.entity.User;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements UserDao on one RoomDatabase. The insert, delete and update statements are built once
 * per instance and reused on every call; rows are matched by their name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so inserting a user whose name already has a row overwrites that row's
  // lastUpt instead of failing.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user` (`name`,`lastUpt`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Placeholder 1 takes the name, or SQL NULL if the getter returns null; placeholder 2
        // takes lastUpt, in the column order of the statement.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        stmt.bindLong(2, value.getLastUpt());
      }
    };
    // Binds only the name, so any User with the same name deletes the row whatever its lastUpt.
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user` WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // The last placeholder is the key of the row to change, bound again after the new values.
        return "UPDATE OR ABORT `user` SET `name` = ?,`lastUpt` = ? WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        stmt.bindLong(2, value.getLastUpt());
        // Placeholder 3 gets the same name as placeholder 1, so an update never renames a row: it
        // rewrites lastUpt of the row with that name, and no matching row means nothing changes.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }
    };
  }

  @Override
  public void insertUsers(final User... users) {
    // Room check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All given users are written in one transaction: an exception skips
      // setTransactionSuccessful, so endTransaction rolls every row back. An empty array writes
      // nothing.
      __insertionAdapterOfUser.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      // In finally, so the transaction is always ended; it commits only when
      // setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUser(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of rows affected is not used, so deleting a name with no row is not an error.
      __deletionAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUser(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public User selectUserLastUpdate() {
    // Newest lastUpt first and only one row gives the most recently updated account.
    final String _sql = "SELECT * FROM user order by lastUpt desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false: the cursor is read as returned, not copied into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLastUpt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpt");
      final User _result;
      // An empty table gives null.
      if(_cursor.moveToFirst()) {
        _result = new User();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final long _tmpLastUpt;
        _tmpLastUpt = _cursor.getLong(_cursorIndexOfLastUpt);
        _result.setLastUpt(_tmpLastUpt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query to RoomSQLiteQuery's shared pool; it must not be used after this.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<User>> loadAllUsers() {
    final String _sql = "select * from  user  order by lastUpt desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs again, off the main thread, whenever the user table changes while the
    // LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user"}, false, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLastUpt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpt");
          // An empty table gives an empty list, not null.
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final User _item;
            _item = new User();
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final long _tmpLastUpt;
            _tmpLastUpt = _cursor.getLong(_cursorIndexOfLastUpt);
            _item.setLastUpt(_tmpLastUpt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same query is reused by every rerun of call(), so it can only be released once the
      // LiveData's callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<String> loadAllUserName() {
    // Names only, newest first; name is User's primary key, so no name repeats.
    final String _sql = "select name from  user  order by lastUpt desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // The only column is name, at index 0.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
