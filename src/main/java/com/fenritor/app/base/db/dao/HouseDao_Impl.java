/*
 * Implements HouseDao on a RoomDatabase. The constructor builds one reusable INSERT OR REPLACE
 * adapter and one shared DELETE statement, and insert and deleteAll each run theirs inside a
 * transaction of their own. queryAll binds userId once into a RoomSQLiteQuery and returns a
 * factory whose data sources page through the houses table, mapping each cursor row into a House
 * by column name. The position of each column in the INSERT list must match the bind index used
 * for it, and every column read back must exist in the table.
 */
package com.fenritor.app.base.db.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenritor.app.base.db.entity.House;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HouseDao_Impl implements HouseDao {
  // Database that every statement runs against; it also holds the transaction state that insert
  // and deleteAll open and close.
  private final RoomDatabase __db;

  // Compiled once here and reused by every insert call; it binds one House per executed row.
  private final EntityInsertionAdapter<House> __insertionAdapterOfHouse;

  // Pooled DELETE statement. Each acquire must be paired with a release, as deleteAll does in its
  // finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HouseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHouse = new EntityInsertionAdapter<House>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes and rewrites any row whose key already exists, which matches
        // the REPLACE strategy declared on HouseDao.insert. The 26 placeholders are filled by
        // position in bind, so reordering a column here without changing its index there stores
        // values in the wrong columns. `select` is an SQL keyword, which is why every name is
        // backtick-quoted.
        return "INSERT OR REPLACE INTO `houses` (`userId`,`id`,`houseCode`,`unitId`,`unitName`,`tenantId`,`state`,`feeAmount`,`wuyePhone`,`houseKeepName`,`orgId`,`memberId`,`divideId`,`divideName`,`memberName`,`memberPhone`,`buildingId`,`buildingName`,`houseId`,`houseName`,`projectId`,`select`,`isDefault`,`userHouseRefId`,`correlation`,`identity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, House value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getHouseCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHouseCode());
        }
        if (value.getUnitId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUnitId());
        }
        if (value.getUnitName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUnitName());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTenantId());
        }
        if (value.getState() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getState());
        }
        // feeAmount is bound directly as a double with no null check, so this column is never
        // written as SQL NULL.
        stmt.bindDouble(8, value.getFeeAmount());
        if (value.getWuyePhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWuyePhone());
        }
        if (value.getHouseKeepName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHouseKeepName());
        }
        if (value.getOrgId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOrgId());
        }
        if (value.getMemberId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMemberId());
        }
        if (value.getDivideId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDivideId());
        }
        if (value.getDivideName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDivideName());
        }
        if (value.getMemberName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMemberName());
        }
        if (value.getMemberPhone() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMemberPhone());
        }
        if (value.getBuildingId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBuildingId());
        }
        if (value.getBuildingName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBuildingName());
        }
        if (value.getHouseId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getHouseId());
        }
        if (value.getHouseName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getHouseName());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getProjectId());
        }
        // Position 22 is the keyword-named `select` column; the binding itself is no different
        // from the others.
        if (value.getSelect() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSelect());
        }
        if (value.getIsDefault() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getIsDefault());
        }
        if (value.getUserHouseRefId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUserHouseRefId());
        }
        if (value.getCorrelation() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCorrelation());
        }
        if (value.getIdentity() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getIdentity());
        }
      }
    };
    // Shared statement, so repeated deleteAll calls reuse one compiled DELETE instead of compiling
    // the SQL each time.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from houses where userId=?";
        return _query;
      }
    };
  }

  // Writes the whole list in one transaction. If any row throws, endTransaction runs without
  // setTransactionSuccessful, and every row from this call rolls back. An empty list changes
  // nothing.
  @Override
  public void insert(List<House> houseList) {
    // Throws if called from inside a suspending transaction on this database, where this blocking
    // call must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHouse.insert(houseList);
      // Must stay the last step in try: only after this does endTransaction commit instead of
      // rolling back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every house row for userId in one transaction. A null userId binds SQL NULL, and
  // because userId=NULL is never true in SQL, nothing is deleted.
  @Override
  public void deleteAll(String userId) {
    __db.assertNotSuspendingTransaction();
    // acquire lends out the shared statement, and release in the finally block returns it even if
    // the delete throws, so later callers can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows that this returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Binding happens once, when the factory is created. Every data source the factory produces
  // shares this single RoomSQLiteQuery with userId already set. As in deleteAll, a null userId
  // matches no rows.
  @Override
  public DataSource.Factory<Integer, House> queryAll(String userId) {
    final String _sql = "select * from houses where userId=?";
    // The 1 is the number of ? placeholders in _sql. This query object is captured by the factory
    // below and used by every data source it creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // After a data source is invalidated, Paging calls create again and gets a fresh source over
    // the same bound query.
    return new DataSource.Factory<Integer, House>() {
      @Override
      public LimitOffsetDataSource<House> create() {
        // Watches the houses table, so any insert or deleteAll invalidates the current source and
        // the paged list reloads. Each page is fetched by running the query with LIMIT and OFFSET
        // added, and false means page loads are not wrapped in a transaction.
        return new LimitOffsetDataSource<House>(__db, _statement, false, "houses") {
          @Override
          protected List<House> convertRows(Cursor cursor) {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfHouseCode = CursorUtil.getColumnIndexOrThrow(cursor, "houseCode");
            final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(cursor, "unitId");
            final int _cursorIndexOfUnitName = CursorUtil.getColumnIndexOrThrow(cursor, "unitName");
            final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(cursor, "tenantId");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            final int _cursorIndexOfFeeAmount = CursorUtil.getColumnIndexOrThrow(cursor, "feeAmount");
            final int _cursorIndexOfWuyePhone = CursorUtil.getColumnIndexOrThrow(cursor, "wuyePhone");
            final int _cursorIndexOfHouseKeepName = CursorUtil.getColumnIndexOrThrow(cursor, "houseKeepName");
            final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(cursor, "orgId");
            final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(cursor, "memberId");
            final int _cursorIndexOfDivideId = CursorUtil.getColumnIndexOrThrow(cursor, "divideId");
            final int _cursorIndexOfDivideName = CursorUtil.getColumnIndexOrThrow(cursor, "divideName");
            final int _cursorIndexOfMemberName = CursorUtil.getColumnIndexOrThrow(cursor, "memberName");
            final int _cursorIndexOfMemberPhone = CursorUtil.getColumnIndexOrThrow(cursor, "memberPhone");
            final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(cursor, "buildingId");
            final int _cursorIndexOfBuildingName = CursorUtil.getColumnIndexOrThrow(cursor, "buildingName");
            final int _cursorIndexOfHouseId = CursorUtil.getColumnIndexOrThrow(cursor, "houseId");
            final int _cursorIndexOfHouseName = CursorUtil.getColumnIndexOrThrow(cursor, "houseName");
            final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(cursor, "projectId");
            final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(cursor, "select");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
            final int _cursorIndexOfUserHouseRefId = CursorUtil.getColumnIndexOrThrow(cursor, "userHouseRefId");
            final int _cursorIndexOfCorrelation = CursorUtil.getColumnIndexOrThrow(cursor, "correlation");
            final int _cursorIndexOfIdentity = CursorUtil.getColumnIndexOrThrow(cursor, "identity");
            // Sized from the page's row count, so a page of 20 rows gets a list with capacity 20
            // that never has to grow.
            final List<House> _result = new ArrayList<House>(cursor.getCount());
            // The cursor starts before its first row, so this loop visits each row of the page
            // once, and an empty page returns an empty list.
            while(cursor.moveToNext()) {
              final House _item;
              _item = new House();
              final String _tmpUserId;
              // getString returns null for an SQL NULL column, so a field that bind stored as NULL
              // comes back as null on the House.
              _tmpUserId = cursor.getString(_cursorIndexOfUserId);
              _item.setUserId(_tmpUserId);
              final String _tmpId;
              _tmpId = cursor.getString(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpHouseCode;
              _tmpHouseCode = cursor.getString(_cursorIndexOfHouseCode);
              _item.setHouseCode(_tmpHouseCode);
              final String _tmpUnitId;
              _tmpUnitId = cursor.getString(_cursorIndexOfUnitId);
              _item.setUnitId(_tmpUnitId);
              final String _tmpUnitName;
              _tmpUnitName = cursor.getString(_cursorIndexOfUnitName);
              _item.setUnitName(_tmpUnitName);
              final String _tmpTenantId;
              _tmpTenantId = cursor.getString(_cursorIndexOfTenantId);
              _item.setTenantId(_tmpTenantId);
              final String _tmpState;
              _tmpState = cursor.getString(_cursorIndexOfState);
              _item.setState(_tmpState);
              final double _tmpFeeAmount;
              // Reads back the REAL value that bindDouble wrote at index 8.
              _tmpFeeAmount = cursor.getDouble(_cursorIndexOfFeeAmount);
              _item.setFeeAmount(_tmpFeeAmount);
              final String _tmpWuyePhone;
              _tmpWuyePhone = cursor.getString(_cursorIndexOfWuyePhone);
              _item.setWuyePhone(_tmpWuyePhone);
              final String _tmpHouseKeepName;
              _tmpHouseKeepName = cursor.getString(_cursorIndexOfHouseKeepName);
              _item.setHouseKeepName(_tmpHouseKeepName);
              final String _tmpOrgId;
              _tmpOrgId = cursor.getString(_cursorIndexOfOrgId);
              _item.setOrgId(_tmpOrgId);
              final String _tmpMemberId;
              _tmpMemberId = cursor.getString(_cursorIndexOfMemberId);
              _item.setMemberId(_tmpMemberId);
              final String _tmpDivideId;
              _tmpDivideId = cursor.getString(_cursorIndexOfDivideId);
              _item.setDivideId(_tmpDivideId);
              final String _tmpDivideName;
              _tmpDivideName = cursor.getString(_cursorIndexOfDivideName);
              _item.setDivideName(_tmpDivideName);
              final String _tmpMemberName;
              _tmpMemberName = cursor.getString(_cursorIndexOfMemberName);
              _item.setMemberName(_tmpMemberName);
              final String _tmpMemberPhone;
              _tmpMemberPhone = cursor.getString(_cursorIndexOfMemberPhone);
              _item.setMemberPhone(_tmpMemberPhone);
              final String _tmpBuildingId;
              _tmpBuildingId = cursor.getString(_cursorIndexOfBuildingId);
              _item.setBuildingId(_tmpBuildingId);
              final String _tmpBuildingName;
              _tmpBuildingName = cursor.getString(_cursorIndexOfBuildingName);
              _item.setBuildingName(_tmpBuildingName);
              final String _tmpHouseId;
              _tmpHouseId = cursor.getString(_cursorIndexOfHouseId);
              _item.setHouseId(_tmpHouseId);
              final String _tmpHouseName;
              _tmpHouseName = cursor.getString(_cursorIndexOfHouseName);
              _item.setHouseName(_tmpHouseName);
              final String _tmpProjectId;
              _tmpProjectId = cursor.getString(_cursorIndexOfProjectId);
              _item.setProjectId(_tmpProjectId);
              final String _tmpSelect;
              _tmpSelect = cursor.getString(_cursorIndexOfSelect);
              _item.setSelect(_tmpSelect);
              final String _tmpIsDefault;
              _tmpIsDefault = cursor.getString(_cursorIndexOfIsDefault);
              _item.setIsDefault(_tmpIsDefault);
              final String _tmpUserHouseRefId;
              _tmpUserHouseRefId = cursor.getString(_cursorIndexOfUserHouseRefId);
              _item.setUserHouseRefId(_tmpUserHouseRefId);
              final String _tmpCorrelation;
              _tmpCorrelation = cursor.getString(_cursorIndexOfCorrelation);
              _item.setCorrelation(_tmpCorrelation);
              final String _tmpIdentity;
              _tmpIdentity = cursor.getString(_cursorIndexOfIdentity);
              _item.setIdentity(_tmpIdentity);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
