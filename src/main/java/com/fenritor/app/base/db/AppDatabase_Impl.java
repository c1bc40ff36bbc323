/*
 * Builds the open helper that creates, checks and opens the SQLite file, and an invalidation
 * tracker over the three tables. Opening goes through RoomOpenHelper: a fresh file runs
 * createAllTables, while an existing one has its stored schema hash compared and onValidateSchema
 * check each table; onOpen then hands the database to the base class. clearAllTables empties every
 * table in one transaction and compacts the file.
 */
package com.fenritor.app.base.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fenritor.app.base.db.dao.HouseDao;
import com.fenritor.app.base.db.dao.HouseDao_Impl;
import com.fenritor.app.base.db.dao.ModuleDao;
import com.fenritor.app.base.db.dao.ModuleDao_Impl;
import com.fenritor.app.base.db.dao.UserDao;
import com.fenritor.app.base.db.dao.UserDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The Room database behind AppDatabase, version 1: tables module, user and houses as the entities
 * and the DAO implementations describe them. Room.databaseBuilder finds it by the name
 * AppDatabase_Impl. The DAOs are made once, on first use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile, so the unlocked null check in moduleDao sees a fully built DAO published by another
  // thread.
  private volatile ModuleDao _moduleDao;

  // Volatile for the same unlocked check in userDao.
  private volatile UserDao _userDao;

  // Volatile for the same unlocked check in houseDao.
  private volatile HouseDao _houseDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version this helper opens the file at; a file at another version goes
    // through Room's migration path instead of createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Composite primary key: one row per userId and orgId pair, and inserting a pair that
        // already exists conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `module` (`userId` TEXT NOT NULL, `orgId` TEXT NOT NULL, `menuDetail` TEXT, PRIMARY KEY(`userId`, `orgId`))");
        // One row per name; lastUpt is a non-null integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`name` TEXT NOT NULL, `lastUpt` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        // Keyed on userId plus houseId, so houseId must be non-null while id may be null; select
        // is quoted because it is an SQL keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `houses` (`userId` TEXT NOT NULL, `id` TEXT, `houseCode` TEXT, `unitId` TEXT, `unitName` TEXT, `tenantId` TEXT, `state` TEXT, `feeAmount` REAL NOT NULL, `wuyePhone` TEXT, `houseKeepName` TEXT, `orgId` TEXT, `memberId` TEXT, `divideId` TEXT, `divideName` TEXT, `memberName` TEXT, `memberPhone` TEXT, `buildingId` TEXT, `buildingName` TEXT, `houseId` TEXT NOT NULL, `houseName` TEXT, `projectId` TEXT, `select` TEXT, `isDefault` TEXT, `userHouseRefId` TEXT, `correlation` TEXT, `identity` TEXT, PRIMARY KEY(`userId`, `houseId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema's identity hash in Room's own table; later opens compare it with the
        // hash passed to RoomOpenHelper before trusting the file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '06fc8ff0c8f29f0b945c606ce52df96a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the three entity tables; room_master_table stays.
        _db.execSQL("DROP TABLE IF EXISTS `module`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `houses`");
        // Callbacks registered on the builder learn that the data was thrown away.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before the tracker starts, so the base class holds the live database.
        mDatabase = _db;
        // Sets up the tracking Room uses to tell observers which tables changed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room's step before any migration; this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // An existing file whose tables differ from these columns is reported, not used.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives name, type, not-null flag and place in the primary key, with 0 meaning
        // not in it; userId is 1 and orgId 2, matching PRIMARY KEY(userId, orgId).
        final HashMap<String, TableInfo.Column> _columnsModule = new HashMap<String, TableInfo.Column>(3);
        _columnsModule.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule.put("orgId", new TableInfo.Column("orgId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModule.put("menuDetail", new TableInfo.Column("menuDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModule = new TableInfo("module", _columnsModule, _foreignKeysModule, _indicesModule);
        // Reads the table as it exists in the file; equality compares columns, foreign keys and
        // indices.
        final TableInfo _existingModule = TableInfo.read(_db, "module");
        // Any difference, for example a missing menuDetail column, fails the open with a message
        // listing the expected and found tables.
        if (! _infoModule.equals(_existingModule)) {
          return new RoomOpenHelper.ValidationResult(false, "module(com.fenritor.app.base.db.entity.AppModule).\n"
                  + " Expected:\n" + _infoModule + "\n"
                  + " Found:\n" + _existingModule);
        }
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(2);
        // name is place 1 in the key, while lastUpt is not null but outside the key.
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("lastUpt", new TableInfo.Column("lastUpt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.fenritor.app.base.db.entity.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Sized for 26 entries, matching the 26 columns of the CREATE TABLE above; feeAmount is
        // the only REAL column and is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsHouses = new HashMap<String, TableInfo.Column>(26);
        _columnsHouses.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHouses.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHouses.put("houseCode", new TableInfo.Column("houseCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHouses.put("unitId", new TableInfo.Column("unitId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHouses.put("unitName", new TableInfo.Column("unitName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHouses.put("tenantId", new TableInfo.Column("tenantId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHouses.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHouses.put("feeAmount", new TableInfo.Column("feeAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHouses.put("wuyePhone", new TableInfo.Column("wuyePhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHouses.put("houseKeepName", new TableInfo.Column("houseKeepName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHouses.put("orgId", new TableInfo.Column("orgId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHouses.put("memberId", new TableInfo.Column("memberId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHouses.put("divideId", new TableInfo.Column("divideId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHouses.put("divideName", new TableInfo.Column("divideName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHouses.put("memberName", new TableInfo.Column("memberName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHouses.put("memberPhone", new TableInfo.Column("memberPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHouses.put("buildingId", new TableInfo.Column("buildingId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHouses.put("buildingName", new TableInfo.Column("buildingName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Place 2 in the key, after userId at 1, matching PRIMARY KEY(userId, houseId).
        _columnsHouses.put("houseId", new TableInfo.Column("houseId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHouses.put("houseName", new TableInfo.Column("houseName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHouses.put("projectId", new TableInfo.Column("projectId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHouses.put("select", new TableInfo.Column("select", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHouses.put("isDefault", new TableInfo.Column("isDefault", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHouses.put("userHouseRefId", new TableInfo.Column("userHouseRefId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHouses.put("correlation", new TableInfo.Column("correlation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHouses.put("identity", new TableInfo.Column("identity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHouses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHouses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHouses = new TableInfo("houses", _columnsHouses, _foreignKeysHouses, _indicesHouses);
        final TableInfo _existingHouses = TableInfo.read(_db, "houses");
        if (! _infoHouses.equals(_existingHouses)) {
          return new RoomOpenHelper.ValidationResult(false, "houses(com.fenritor.app.base.db.entity.House).\n"
                  + " Expected:\n" + _infoHouses + "\n"
                  + " Found:\n" + _existingHouses);
        }
        // All three tables match, so the existing file is used as is.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "06fc8ff0c8f29f0b945c606ce52df96a", "c23330b5887685758ba4c38ec990680b");
    // Names the file and routes its lifecycle through the callback above; a null name gives an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the SQLite implementation behind the
    // helper can be swapped there.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the tables whose writes notify observers such as LiveData queries; there are no shadow
    // or view tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "module","user","houses");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since this rewrites the whole file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `module`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `houses`");
      super.setTransactionSuccessful();
    } finally {
      // Rolls back if setTransactionSuccessful was not reached, for example when a delete threw.
      super.endTransaction();
      // Moves write-ahead log contents into the main file so the VACUUM below sees them.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ModuleDao moduleDao() {
    if (_moduleDao != null) {
      return _moduleDao;
    } else {
      // Only callers that found null take the lock; the second check inside stops two of them from
      // each building a DAO.
      synchronized(this) {
        if(_moduleDao == null) {
          _moduleDao = new ModuleDao_Impl(this);
        }
        return _moduleDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      // Same double-checked creation as moduleDao, for the user table's DAO.
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public HouseDao houseDao() {
    if (_houseDao != null) {
      return _houseDao;
    } else {
      // Same double-checked creation as moduleDao, for the houses table's DAO.
      synchronized(this) {
        if(_houseDao == null) {
          _houseDao = new HouseDao_Impl(this);
        }
        return _houseDao;
      }
    }
  }
}
