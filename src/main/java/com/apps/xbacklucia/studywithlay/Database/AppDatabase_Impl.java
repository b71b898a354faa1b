/*
 * Implements the app's Room database with five tables: Session, Label, Profile, Lay and Coin.
 * createOpenHelper builds a schema-version-8 delegate that creates, drops, opens and validates
 * those tables, and wraps it in the SQLite helper from the configured factory.
 * createInvalidationTracker watches the same five tables so LiveData queries in the DAOs reload
 * after writes. Each DAO getter builds its implementation lazily, once per database instance,
 * passing this object in. clearAllTables empties every table in one transaction, then checkpoints
 * and vacuums.
 */
package com.apps.xbacklucia.studywithlay.Database;

import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO cache starts null and is filled at most once under the lock in its getter. Being
  // volatile lets the unlocked first read see a fully built object.
  private volatile SessionDao _sessionDao;

  private volatile CoinDao _coinDao;

  private volatile LabelDao _labelDao;

  private volatile LayDao _layDao;

  private volatile ProfileDao _profileDao;

  @Override
  protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
    // The hash written into room_master_table in createAllTables must stay identical to the first hash string
    // passed with this object, since both describe this exact schema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The composite key (label, archived) references Label's composite primary key (title,
        // archived). Renaming a label or changing its archived flag cascades to its sessions.
        // Deleting it resets label to NULL (it has no DEFAULT) and archived to 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Session` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `label` TEXT, `archived` INTEGER NOT NULL DEFAULT 0, FOREIGN KEY(`label`, `archived`) REFERENCES `Label`(`title`, `archived`) ON UPDATE CASCADE ON DELETE SET DEFAULT )");
        // The key is (title, archived), so one title can exist twice: once archived and once not.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Label` (`title` TEXT NOT NULL, `colorId` INTEGER NOT NULL, `order` INTEGER NOT NULL, `archived` INTEGER NOT NULL, PRIMARY KEY(`title`, `archived`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Profile` (`name` TEXT NOT NULL, `durationWork` INTEGER NOT NULL, `durationBreak` INTEGER NOT NULL, `enableLongBreak` INTEGER NOT NULL, `durationLongBreak` INTEGER NOT NULL, `sessionsBeforeLongBreak` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Lay` (`id` TEXT NOT NULL, `work` TEXT, `idle` TEXT, `author` TEXT, `price` INTEGER NOT NULL, `pair` INTEGER NOT NULL, `purchased` INTEGER NOT NULL, `active` INTEGER NOT NULL, `priority` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The only column is also the primary key, so a value can appear at most once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Coin` (`coin` INTEGER NOT NULL, PRIMARY KEY(`coin`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row, even if this runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b1fe3d740b4d18e748a1a544caf7bf1e')");
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Session, which references Label, is dropped before Label.
        _db.execSQL("DROP TABLE IF EXISTS `Session`");
        _db.execSQL("DROP TABLE IF EXISTS `Label`");
        _db.execSQL("DROP TABLE IF EXISTS `Profile`");
        _db.execSQL("DROP TABLE IF EXISTS `Lay`");
        _db.execSQL("DROP TABLE IF EXISTS `Coin`");
        // mCallbacks may be null. When it is set, each entry is handed the database after the drops.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Tables are already made by createAllTables, so this only forwards the event to
        // registered callbacks.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        AppDatabase_Impl.this.mDatabase = _db;
        // SQLite keeps foreign-key enforcement per connection and off by default, so it is set on
        // every open. Without it, Session's cascade and set-default rules would not fire.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // The tracker is set up before user onOpen callbacks, so writes they make are already
        // observed.
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Runs after every migration, whatever the schema holds.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Each entry gives the column's name, type, not-null flag, position in the primary key (0
        // when outside it) and default. These must mirror the CREATE statements in createAllTables, or the check
        // below fails.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSession = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        _columnsSession.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSession.put("timestamp", new androidx.room.util.TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsSession.put("duration", new androidx.room.util.TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsSession.put("label", new androidx.room.util.TableInfo.Column("label", "TEXT", false, 0, null, 1));
        // The default is compared as SQL text, so "0" must match DEFAULT 0 in the Session CREATE
        // statement.
        _columnsSession.put("archived", new androidx.room.util.TableInfo.Column("archived", "INTEGER", true, 0, "0", 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysSession = new HashSet<androidx.room.util.TableInfo.ForeignKey>(1);
        // Arguments run: referenced table, ON DELETE action, ON UPDATE action, child columns,
        // parent columns. The delete action comes before the update action, the reverse of the
        // clause order in CREATE.
        _foreignKeysSession.add(new androidx.room.util.TableInfo.ForeignKey("Label", "SET DEFAULT", "CASCADE", Arrays.asList("label", "archived"), Arrays.asList("title", "archived")));
        final HashSet<androidx.room.util.TableInfo.Index> _indicesSession = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoSession = new androidx.room.util.TableInfo("Session", _columnsSession, _foreignKeysSession, _indicesSession);
        // Reads the table's current columns, foreign keys and indices from the open file, so
        // equals can compare them with the expected layout.
        final androidx.room.util.TableInfo _existingSession = androidx.room.util.TableInfo.read(_db, "Session");
        // Returns at the first mismatching table, so tables after it are not checked. The message
        // shows both the expected and the found layout.
        if (! _infoSession.equals(_existingSession)) {
          return new RoomOpenHelper.ValidationResult(false, "Session(com.apps.xbacklucia.studywithlay.Session).\n"
                  + " Expected:\n" + _infoSession + "\n"
                  + " Found:\n" + _existingSession);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsLabel = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        _columnsLabel.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 1, null, 1));
        _columnsLabel.put("colorId", new androidx.room.util.TableInfo.Column("colorId", "INTEGER", true, 0, null, 1));
        _columnsLabel.put("order", new androidx.room.util.TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        // Position 2 puts archived second in Label's composite key, after title at 1.
        _columnsLabel.put("archived", new androidx.room.util.TableInfo.Column("archived", "INTEGER", true, 2, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysLabel = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesLabel = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoLabel = new androidx.room.util.TableInfo("Label", _columnsLabel, _foreignKeysLabel, _indicesLabel);
        final androidx.room.util.TableInfo _existingLabel = androidx.room.util.TableInfo.read(_db, "Label");
        if (! _infoLabel.equals(_existingLabel)) {
          return new RoomOpenHelper.ValidationResult(false, "Label(com.apps.xbacklucia.studywithlay.Label).\n"
                  + " Expected:\n" + _infoLabel + "\n"
                  + " Found:\n" + _existingLabel);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsProfile = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
        _columnsProfile.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 1, null, 1));
        _columnsProfile.put("durationWork", new androidx.room.util.TableInfo.Column("durationWork", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("durationBreak", new androidx.room.util.TableInfo.Column("durationBreak", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("enableLongBreak", new androidx.room.util.TableInfo.Column("enableLongBreak", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("durationLongBreak", new androidx.room.util.TableInfo.Column("durationLongBreak", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("sessionsBeforeLongBreak", new androidx.room.util.TableInfo.Column("sessionsBeforeLongBreak", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysProfile = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesProfile = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoProfile = new androidx.room.util.TableInfo("Profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
        final androidx.room.util.TableInfo _existingProfile = androidx.room.util.TableInfo.read(_db, "Profile");
        if (! _infoProfile.equals(_existingProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "Profile(com.apps.xbacklucia.studywithlay.Profile).\n"
                  + " Expected:\n" + _infoProfile + "\n"
                  + " Found:\n" + _existingProfile);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsLay = new HashMap<String, androidx.room.util.TableInfo.Column>(9);
        _columnsLay.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsLay.put("work", new androidx.room.util.TableInfo.Column("work", "TEXT", false, 0, null, 1));
        _columnsLay.put("idle", new androidx.room.util.TableInfo.Column("idle", "TEXT", false, 0, null, 1));
        _columnsLay.put("author", new androidx.room.util.TableInfo.Column("author", "TEXT", false, 0, null, 1));
        _columnsLay.put("price", new androidx.room.util.TableInfo.Column("price", "INTEGER", true, 0, null, 1));
        _columnsLay.put("pair", new androidx.room.util.TableInfo.Column("pair", "INTEGER", true, 0, null, 1));
        _columnsLay.put("purchased", new androidx.room.util.TableInfo.Column("purchased", "INTEGER", true, 0, null, 1));
        _columnsLay.put("active", new androidx.room.util.TableInfo.Column("active", "INTEGER", true, 0, null, 1));
        _columnsLay.put("priority", new androidx.room.util.TableInfo.Column("priority", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysLay = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesLay = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoLay = new androidx.room.util.TableInfo("Lay", _columnsLay, _foreignKeysLay, _indicesLay);
        final androidx.room.util.TableInfo _existingLay = androidx.room.util.TableInfo.read(_db, "Lay");
        if (! _infoLay.equals(_existingLay)) {
          return new RoomOpenHelper.ValidationResult(false, "Lay(com.apps.xbacklucia.studywithlay.Lay).\n"
                  + " Expected:\n" + _infoLay + "\n"
                  + " Found:\n" + _existingLay);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsCoin = new HashMap<String, androidx.room.util.TableInfo.Column>(1);
        _columnsCoin.put("coin", new androidx.room.util.TableInfo.Column("coin", "INTEGER", true, 1, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysCoin = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesCoin = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoCoin = new androidx.room.util.TableInfo("Coin", _columnsCoin, _foreignKeysCoin, _indicesCoin);
        final androidx.room.util.TableInfo _existingCoin = androidx.room.util.TableInfo.read(_db, "Coin");
        if (! _infoCoin.equals(_existingCoin)) {
          return new RoomOpenHelper.ValidationResult(false, "Coin(com.apps.xbacklucia.studywithlay.Coin).\n"
                  + " Expected:\n" + _infoCoin + "\n"
                  + " Found:\n" + _existingCoin);
        }
        // Reached only when all five tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b1fe3d740b4d18e748a1a544caf7bf1e", "119a7eecc7c48bb011781ec6018c9251");
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    // The factory from the configuration decides which SQLite implementation backs the helper.
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected androidx.room.InvalidationTracker createInvalidationTracker() {
    // The empty maps mean there are no shadow tables and no views. Only the five named tables are
    // watched, and queries such as getCoins subscribe to them by name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "Session","Label","Profile","Lay","Coin");
  }

  @Override
  public SessionDao getSessionDao() {
    // The first check skips the lock once the DAO exists. The second check, inside the lock, stops
    // two racing threads from each building one, so every caller gets the same instance.
    if (_sessionDao != null) {
      return _sessionDao;
    } else {
      synchronized(this) {
        if(_sessionDao == null) {
          _sessionDao = new SessionDao_Impl(this);
        }
        return _sessionDao;
      }
    }
  }

  @Override
  public LabelDao getLabelDao() {
    // Same double-checked pattern as getSessionDao.
    if (_labelDao != null) {
      return _labelDao;
    } else {
      synchronized(this) {
        if(_labelDao == null) {
          _labelDao = new LabelDao_Impl(this);
        }
        return _labelDao;
      }
    }
  }

  @Override
  public CoinDao getCoinDao() {
    if (_coinDao != null) {
      return _coinDao;
    } else {
      synchronized(this) {
        if(_coinDao == null) {
          _coinDao = new CoinDao_Impl(this);
        }
        return _coinDao;
      }
    }
  }

  @Override
  public ProfileDao getProfileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
        return _profileDao;
      }
    }
  }

  @Override
  public LayDao getLayDao() {
    if (_layDao != null) {
      return _layDao;
    } else {
      synchronized(this) {
        if(_layDao == null) {
          _layDao = new LayDao_Impl(this);
        }
        return _layDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, since the deletes and VACUUM below can take a while.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so either every table is emptied or, on failure, none
      // is.
      super.beginTransaction();
      // Session still points into Label, so the key checks wait for the commit.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Session rows go first, before the Label rows they reference.
      _db.execSQL("DELETE FROM `Session`");
      _db.execSQL("DELETE FROM `Label`");
      _db.execSQL("DELETE FROM `Profile`");
      _db.execSQL("DELETE FROM `Lay`");
      _db.execSQL("DELETE FROM `Coin`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint runs after the transaction ends. The cursor is closed at once
      // because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so it is skipped when an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
