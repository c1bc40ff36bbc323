/*
 * Implements ModuleDao on a RoomDatabase. insert replaces one AppModule in its own transaction,
 * using an adapter built once in the constructor. query binds userId and orgId, runs a blocking
 * select, and maps only the first row into an AppModule. Each query call acquires and releases its
 * own statement and cursor, so calls share nothing beyond the database and the adapter.
 */
package com.fenritor.app.base.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenritor.app.base.db.entity.AppModule;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ModuleDao_Impl implements ModuleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppModule> __insertionAdapterOfAppModule;

  public ModuleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppModule = new EntityInsertionAdapter<AppModule>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE rewrites any row that has the same key. bind fills the three
        // placeholders in this column order.
        return "INSERT OR REPLACE INTO `module` (`userId`,`orgId`,`menuDetail`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppModule value) {
        // Nullable fields are stored as SQL NULL instead of being passed to bindString.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getOrgId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrgId());
        }
        if (value.getMenuDetail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMenuDetail());
        }
      }
    };
  }

  @Override
  public void insert(AppModule appModule) {
    // Throws if this blocking call is made inside a suspending transaction on this database. The
    // single row is written in its own transaction and rolls back if the insert throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppModule.insert(appModule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AppModule query(String userId, String orgId) {
    final String _sql = "select * from module where userId=? and orgId=?";
    // The 2 matches the two ? placeholders; _argIndex below walks them in order, so userId goes to
    // the first and orgId to the second.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // A null argument binds SQL NULL, and because orgId=NULL is never true in SQL, no row can
    // match and query returns null.
    if (orgId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orgId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and blocks until the cursor is ready.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
      final int _cursorIndexOfMenuDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "menuDetail");
      final AppModule _result;
      // Only the first row is read. If several rows share the same userId and orgId, the rest are
      // ignored.
      if(_cursor.moveToFirst()) {
        _result = new AppModule();
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpOrgId;
        _tmpOrgId = _cursor.getString(_cursorIndexOfOrgId);
        _result.setOrgId(_tmpOrgId);
        final String _tmpMenuDetail;
        _tmpMenuDetail = _cursor.getString(_cursorIndexOfMenuDetail);
        _result.setMenuDetail(_tmpMenuDetail);
      } else {
        // When no row matches, the method returns null, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement in finally frees both, even when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
