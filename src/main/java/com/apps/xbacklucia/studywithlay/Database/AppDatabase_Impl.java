package com.apps.xbacklucia.studywithlay.Database;

import androidx.room.k;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile, so a thread that sees it non-null on the unlocked read in a getter
  // also sees the fully built object.
  private volatile SessionDao _sessionDao;

  private volatile CoinDao _coinDao;

  private volatile LabelDao _labelDao;

  private volatile LayDao _layDao;

  private volatile ProfileDao _profileDao;

  @Override
  protected b.n.a.c_2 f(androidx.room.a_2 configuration) {
    // The hash written into room_master_table in a must stay identical to the first hash string
    // passed with this object, since both describe this exact schema.
    final k _openCallback = new k(configuration, new k.a_2(8) {
      @Override
      public void a(b.n.a.b_2 _db) {
        // Session's (label, archived) pair points at Label's two-column key. Renaming or
        // (un)archiving a label rewrites the matching sessions. Deleting a label resets their
        // label to NULL and archived to 0. A session whose label is NULL is not checked against
        // Label at all.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Session` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `label` TEXT, `archived` INTEGER NOT NULL DEFAULT 0, FOREIGN KEY(`label`, `archived`) REFERENCES `Label`(`title`, `archived`) ON UPDATE CASCADE ON DELETE SET DEFAULT )");
        // archived is part of the key, so one title can exist twice: once archived and once not.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Label` (`title` TEXT NOT NULL, `colorId` INTEGER NOT NULL, `order` INTEGER NOT NULL, `archived` INTEGER NOT NULL, PRIMARY KEY(`title`, `archived`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Profile` (`name` TEXT NOT NULL, `durationWork` INTEGER NOT NULL, `durationBreak` INTEGER NOT NULL, `enableLongBreak` INTEGER NOT NULL, `durationLongBreak` INTEGER NOT NULL, `sessionsBeforeLongBreak` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Lay` (`id` TEXT NOT NULL, `work` TEXT, `idle` TEXT, `author` TEXT, `price` INTEGER NOT NULL, `pair` INTEGER NOT NULL, `purchased` INTEGER NOT NULL, `active` INTEGER NOT NULL, `priority` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The only column is also the key, so two rows can never hold the same amount.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Coin` (`coin` INTEGER NOT NULL, PRIMARY KEY(`coin`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Insert-or-replace keeps a single row with id 42, however often this runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b1fe3d740b4d18e748a1a544caf7bf1e')");
      }

      @Override
      public void b(b.n.a.b_2 _db) {
        // Session is dropped first because it holds the foreign key into Label.
        _db.execSQL("DROP TABLE IF EXISTS `Session`");
        _db.execSQL("DROP TABLE IF EXISTS `Label`");
        _db.execSQL("DROP TABLE IF EXISTS `Profile`");
        _db.execSQL("DROP TABLE IF EXISTS `Lay`");
        _db.execSQL("DROP TABLE IF EXISTS `Coin`");
        // h_3 may be null. When it is set, each entry is handed the database after the drops.
        if (AppDatabase_Impl.this.h_3 != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h_3.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h_3.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void c(b.n.a.b_2 _db) {
        if (AppDatabase_Impl.this.h_3 != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h_3.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h_3.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(b.n.a.b_2 _db) {
        AppDatabase_Impl.this.a = _db;
        // SQLite keeps foreign keys off per connection. Without this, the cascade and reset rules
        // on Session never fire.
        _db.execSQL("PRAGMA foreign_keys = ON");
        AppDatabase_Impl.this.o(_db);
        if (AppDatabase_Impl.this.h_3 != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h_3.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h_3.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(b.n.a.b_2 _db) {
      }

      @Override
      public void f(b.n.a.b_2 _db) {
        androidx.room.s.c_2.a(_db);
      }

      @Override
      protected k.b_2 g(b.n.a.b_2 _db) {
        // Each entry gives the column's name, type, not-null flag, position in the primary key (0
        // when outside it) and default. These must mirror the CREATE statements in a, or the check
        // below fails.
        final HashMap<String, androidx.room.s.e_2.a_2> _columnsSession = new HashMap<String, androidx.room.s.e_2.a_2>(5);
        _columnsSession.put("id", new androidx.room.s.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsSession.put("timestamp", new androidx.room.s.e_2.a_2("timestamp", "INTEGER", true, 0, null, 1));
        _columnsSession.put("duration", new androidx.room.s.e_2.a_2("duration", "INTEGER", true, 0, null, 1));
        _columnsSession.put("label", new androidx.room.s.e_2.a_2("label", "TEXT", false, 0, null, 1));
        // The "0" default must match DEFAULT 0 in the Session statement.
        _columnsSession.put("archived", new androidx.room.s.e_2.a_2("archived", "INTEGER", true, 0, "0", 1));
        final HashSet<androidx.room.s.e_2.b_2> _foreignKeysSession = new HashSet<androidx.room.s.e_2.b_2>(1);
        _foreignKeysSession.add(new androidx.room.s.e_2.b_2("Label", "SET DEFAULT", "CASCADE", Arrays.asList("label", "archived"), Arrays.asList("title", "archived")));
        final HashSet<androidx.room.s.e_2.d_2> _indicesSession = new HashSet<androidx.room.s.e_2.d_2>(0);
        final androidx.room.s.e_2 _infoSession = new androidx.room.s.e_2("Session", _columnsSession, _foreignKeysSession, _indicesSession);
        final androidx.room.s.e_2 _existingSession = androidx.room.s.e_2.a(_db, "Session");
        // The first table that differs ends the check with false and an expected/found report.
        // Later tables are not compared.
        if (! _infoSession.equals(_existingSession)) {
          return new k.b_2(false, "Session(com.apps.xbacklucia.studywithlay.Session).\n"
                  + " Expected:\n" + _infoSession + "\n"
                  + " Found:\n" + _existingSession);
        }
        final HashMap<String, androidx.room.s.e_2.a_2> _columnsLabel = new HashMap<String, androidx.room.s.e_2.a_2>(4);
        _columnsLabel.put("title", new androidx.room.s.e_2.a_2("title", "TEXT", true, 1, null, 1));
        _columnsLabel.put("colorId", new androidx.room.s.e_2.a_2("colorId", "INTEGER", true, 0, null, 1));
        _columnsLabel.put("order", new androidx.room.s.e_2.a_2("order", "INTEGER", true, 0, null, 1));
        // Position 2 makes archived the second key column after title, matching PRIMARY KEY(title,
        // archived).
        _columnsLabel.put("archived", new androidx.room.s.e_2.a_2("archived", "INTEGER", true, 2, null, 1));
        final HashSet<androidx.room.s.e_2.b_2> _foreignKeysLabel = new HashSet<androidx.room.s.e_2.b_2>(0);
        final HashSet<androidx.room.s.e_2.d_2> _indicesLabel = new HashSet<androidx.room.s.e_2.d_2>(0);
        final androidx.room.s.e_2 _infoLabel = new androidx.room.s.e_2("Label", _columnsLabel, _foreignKeysLabel, _indicesLabel);
        final androidx.room.s.e_2 _existingLabel = androidx.room.s.e_2.a(_db, "Label");
        if (! _infoLabel.equals(_existingLabel)) {
          return new k.b_2(false, "Label(com.apps.xbacklucia.studywithlay.Label).\n"
                  + " Expected:\n" + _infoLabel + "\n"
                  + " Found:\n" + _existingLabel);
        }
        final HashMap<String, androidx.room.s.e_2.a_2> _columnsProfile = new HashMap<String, androidx.room.s.e_2.a_2>(6);
        _columnsProfile.put("name", new androidx.room.s.e_2.a_2("name", "TEXT", true, 1, null, 1));
        _columnsProfile.put("durationWork", new androidx.room.s.e_2.a_2("durationWork", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("durationBreak", new androidx.room.s.e_2.a_2("durationBreak", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("enableLongBreak", new androidx.room.s.e_2.a_2("enableLongBreak", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("durationLongBreak", new androidx.room.s.e_2.a_2("durationLongBreak", "INTEGER", true, 0, null, 1));
        _columnsProfile.put("sessionsBeforeLongBreak", new androidx.room.s.e_2.a_2("sessionsBeforeLongBreak", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.s.e_2.b_2> _foreignKeysProfile = new HashSet<androidx.room.s.e_2.b_2>(0);
        final HashSet<androidx.room.s.e_2.d_2> _indicesProfile = new HashSet<androidx.room.s.e_2.d_2>(0);
        final androidx.room.s.e_2 _infoProfile = new androidx.room.s.e_2("Profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
        final androidx.room.s.e_2 _existingProfile = androidx.room.s.e_2.a(_db, "Profile");
        if (! _infoProfile.equals(_existingProfile)) {
          return new k.b_2(false, "Profile(com.apps.xbacklucia.studywithlay.Profile).\n"
                  + " Expected:\n" + _infoProfile + "\n"
                  + " Found:\n" + _existingProfile);
        }
        final HashMap<String, androidx.room.s.e_2.a_2> _columnsLay = new HashMap<String, androidx.room.s.e_2.a_2>(9);
        _columnsLay.put("id", new androidx.room.s.e_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsLay.put("work", new androidx.room.s.e_2.a_2("work", "TEXT", false, 0, null, 1));
        _columnsLay.put("idle", new androidx.room.s.e_2.a_2("idle", "TEXT", false, 0, null, 1));
        _columnsLay.put("author", new androidx.room.s.e_2.a_2("author", "TEXT", false, 0, null, 1));
        _columnsLay.put("price", new androidx.room.s.e_2.a_2("price", "INTEGER", true, 0, null, 1));
        _columnsLay.put("pair", new androidx.room.s.e_2.a_2("pair", "INTEGER", true, 0, null, 1));
        _columnsLay.put("purchased", new androidx.room.s.e_2.a_2("purchased", "INTEGER", true, 0, null, 1));
        _columnsLay.put("active", new androidx.room.s.e_2.a_2("active", "INTEGER", true, 0, null, 1));
        _columnsLay.put("priority", new androidx.room.s.e_2.a_2("priority", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.s.e_2.b_2> _foreignKeysLay = new HashSet<androidx.room.s.e_2.b_2>(0);
        final HashSet<androidx.room.s.e_2.d_2> _indicesLay = new HashSet<androidx.room.s.e_2.d_2>(0);
        final androidx.room.s.e_2 _infoLay = new androidx.room.s.e_2("Lay", _columnsLay, _foreignKeysLay, _indicesLay);
        final androidx.room.s.e_2 _existingLay = androidx.room.s.e_2.a(_db, "Lay");
        if (! _infoLay.equals(_existingLay)) {
          return new k.b_2(false, "Lay(com.apps.xbacklucia.studywithlay.Lay).\n"
                  + " Expected:\n" + _infoLay + "\n"
                  + " Found:\n" + _existingLay);
        }
        final HashMap<String, androidx.room.s.e_2.a_2> _columnsCoin = new HashMap<String, androidx.room.s.e_2.a_2>(1);
        _columnsCoin.put("coin", new androidx.room.s.e_2.a_2("coin", "INTEGER", true, 1, null, 1));
        final HashSet<androidx.room.s.e_2.b_2> _foreignKeysCoin = new HashSet<androidx.room.s.e_2.b_2>(0);
        final HashSet<androidx.room.s.e_2.d_2> _indicesCoin = new HashSet<androidx.room.s.e_2.d_2>(0);
        final androidx.room.s.e_2 _infoCoin = new androidx.room.s.e_2("Coin", _columnsCoin, _foreignKeysCoin, _indicesCoin);
        final androidx.room.s.e_2 _existingCoin = androidx.room.s.e_2.a(_db, "Coin");
        if (! _infoCoin.equals(_existingCoin)) {
          return new k.b_2(false, "Coin(com.apps.xbacklucia.studywithlay.Coin).\n"
                  + " Expected:\n" + _infoCoin + "\n"
                  + " Found:\n" + _existingCoin);
        }
        // Reached only when all five tables match.
        return new k.b_2(true, null);
      }
    }, "b1fe3d740b4d18e748a1a544caf7bf1e", "119a7eecc7c48bb011781ec6018c9251");
    final b.n.a.c_2.b_2.a_2 _sqliteConfigBuilder = b.n.a.c_2.b_2.a(configuration.b);
    _sqliteConfigBuilder.c(configuration.c);
    _sqliteConfigBuilder.b(_openCallback);
    final b.n.a.c_2.b_2 _sqliteConfig = _sqliteConfigBuilder.a();
    final b.n.a.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected androidx.room.f_2 e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.f_2(this, _shadowTablesMap, _viewTables, "Session","Label","Profile","Lay","Coin");
  }

  @Override
  public SessionDao getSessionDao() {
    // The unlocked check skips the lock once the DAO exists. The second check inside the lock
    // stops two threads from each building one.
    if (_sessionDao != null) {
      return _sessionDao;
    } else {
      synchronized(this) {
        if(_sessionDao == null) {
          _sessionDao = new SessionDaoImpl(this);
        }
        return _sessionDao;
      }
    }
  }

  @Override
  public LabelDao getLabelDao() {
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
          _profileDao = new ProfileDaoImpl(this);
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
          _layDao = new LayDaoImpl(this);
        }
        return _layDao;
      }
    }
  }
}
