/*
 * Defines the app's Room database over five entity tables and hands out one shared instance of it.
 * getInstance builds that instance on first use through buildDatabase, which seeds a brand-new
 * file from the init.db asset and registers a chain of schema migrations. closeDatabase closes the
 * instance and clears the shared field, so the next getInstance builds afresh. Each migration
 * raises the stored schema by exactly one version, and Room runs them in sequence from the file's
 * version up to 8; a version 5 file, for example, goes through 5→6, then 6→7, then 7→8.
 */
package com.apps.xbacklucia.studywithlay.Database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.apps.xbacklucia.studywithlay.Coin;
import com.apps.xbacklucia.studywithlay.Label;
import com.apps.xbacklucia.studywithlay.Lay;
import com.apps.xbacklucia.studywithlay.Profile;
import com.apps.xbacklucia.studywithlay.Session;

/**
 * Room compares version 8 with the version stored in the file on open, so a schema change to any
 * of these five entities needs a higher version and a matching migration below.
 */
@Database(entities = {Session.class, Label.class, Profile.class, Lay.class, Coin.class}, version = 8, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Monitor for the second, locked check in getInstance, so that only one thread at a time can
    // reach buildDatabase through that path.
    private static final Object lock = new Object();

    // Marked volatile so a thread whose unlocked check in getInstance reads a non-null value also
    // sees the fully built database; the field is null before the first build and again after
    // closeDatabase.
    private static volatile AppDatabase instance;

    // Room generates the bodies of these five DAO getters in its subclass of AppDatabase; callers
    // reach them through the shared instance from getInstance.
    public abstract SessionDao getSessionDao();

    public abstract LabelDao getLabelDao();

    public abstract ProfileDao getProfileDao();

    public abstract LayDao getLayDao();

    public abstract CoinDao getCoinDao();

    // Builds a new database and stores it in instance without checking or closing what was there
    // before; getInstance calls it only while holding lock and after its second null check.
    public static void buildDatabase(Context ctx){
        // The application context is used because the static instance outlives any single screen;
        // the file on disk is named withlay.db.
        RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(ctx.getApplicationContext(), AppDatabase.class, "withlay.db");
        // Room joins these migrations by their start and end versions. If no chain leads from the
        // stored version to 8, opening throws, since no destructive fallback is configured.
        builder.addMigrations(migration1To2, migration2To3, migration3To4, migration4To5, migration5To6, migration6To7, migration7To8);
        // The asset is copied only when no withlay.db file exists yet. If the copied file's stored
        // version is below 8, it goes through the same migrations; an existing file is opened and
        // migrated as it is.
        builder.createFromAsset("init.db");
        instance = builder.build();
    }

    // Room opens the database lazily, on its first query, so the instance is kept until
    // closeDatabase drops it; a call after closeDatabase returns a new open database.
    public static AppDatabase getInstance(Context ctx){
        // This first check runs without the lock, so calls made after the build return at once
        // without synchronizing.
        if(instance == null){
            synchronized (lock){
                // Checked again under the lock because another thread may have built the database
                // while this one waited; without this check, two instances could be built.
                if(instance == null){
                    buildDatabase(ctx);
                }
            }
        }
        return instance;
    }

    // Must only be called after getInstance has built the database, since instance is dereferenced
    // without a null check. The instance is dropped, so the next getInstance builds a new one.
    public static void closeDatabase(){
        // Because opening is lazy, an instance that never ran a query is not open and has nothing
        // to close.
        if(instance.isOpen()){
            instance.getOpenHelper().close();
        }
        // Cleared even when nothing was open, so a later getInstance never returns this closed
        // object.
        instance = null;
    }

    // Replaces LabelAndColor and the old Session table with new layouts. Label gets a composite
    // key of (title, archived), and Session gets a foreign key on (label, archived) that cascades
    // updates and sets defaults on delete.
    private static final Migration migration1To2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            //Label
            database.execSQL("CREATE TABLE labels_new (" +
                    "title TEXT NOT NULL, " +
                    "colorId INTEGER NOT NULL, " +
                    "'order' INTEGER NOT NULL DEFAULT 0, " +
                    "archived INTEGER NOT NULL DEFAULT 0, " +
                    "PRIMARY KEY(title, archived)" +
                    ")");
            // Copies label into title and color into colorId; order and archived take their
            // default of 0. If two old rows share a label, both map to the key (label, 0), so the
            // insert fails and the whole migration fails with it.
            database.execSQL("INSERT INTO labels_new (title, colorId) " +
                    "SELECT label, color FROM LabelAndColor");
            // Each table is rebuilt by create, copy, drop and rename, because SQLite's ALTER TABLE
            // cannot add keys or foreign keys to a table that already exists.
            database.execSQL("DROP TABLE LabelAndColor");
            database.execSQL("ALTER TABLE labels_new RENAME TO Label");
            //Session
            database.execSQL("CREATE TABLE sessions_new (" +
                    "id INTEGER NOT NULL, " +
                    "timestamp INTEGER NOT NULL, " +
                    "duration INTEGER NOT NULL, " +
                    "label TEXT, " +
                    "archived INTEGER NOT NULL DEFAULT 0, " +
                    "PRIMARY KEY(id), " +
                    "FOREIGN KEY(label, archived) REFERENCES Label(title, archived) ON UPDATE CASCADE ON DELETE SET DEFAULT" +
                    ")");
            // The id column is left out, so SQLite assigns fresh ids through the INTEGER primary
            // key that aliases the rowid. endTime becomes timestamp and totalTime becomes
            // duration. archived defaults to 0, which matches the Label rows copied above under
            // the foreign key pair.
            database.execSQL("INSERT INTO sessions_new (timestamp, duration, label) " +
                    "SELECT endTime, totalTime, label FROM Session");
            database.execSQL("DROP TABLE Session");
            database.execSQL("ALTER TABLE sessions_new RENAME TO Session");
        }
    };

    private static final Migration migration2To3 = new Migration(2, 3){
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Creates an empty Profile table keyed by name; no rows are added here.
            database.execSQL("CREATE TABLE Profile (" +
                    "name TEXT NOT NULL, " +
                    "durationWork INTEGER NOT NULL, " +
                    "durationBreak INTEGER NOT NULL, " +
                    "enableLongBreak INTEGER NOT NULL, " +
                    "durationLongBreak INTEGER NOT NULL, " +
                    "sessionsBeforeLongBreak INTEGER NOT NULL, " +
                    "PRIMARY KEY(name)" +
                    ")");

        }
    };

    // Rebuilds Session with the same columns, key and foreign key that migration1To2 created,
    // using the same create, copy, drop and rename order.
    private static final Migration migration3To4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            //Session
            database.execSQL("CREATE TABLE sessions_new (" +
                    "id INTEGER NOT NULL, " +
                    "timestamp INTEGER NOT NULL, " +
                    "duration INTEGER NOT NULL, " +
                    "label TEXT, " +
                    "archived INTEGER NOT NULL DEFAULT 0, " +
                    "PRIMARY KEY(id), " +
                    "FOREIGN KEY(label, archived) REFERENCES Label(title, archived) ON UPDATE CASCADE ON DELETE SET DEFAULT" +
                    ")");
            // Unlike migration1To2, this copies every column including id, so existing session ids
            // and archived flags keep their values.
            database.execSQL("INSERT INTO sessions_new (id, timestamp, duration, label, archived) " +
                    "SELECT id, timestamp, duration, label, archived FROM Session");
            database.execSQL("DROP TABLE Session");
            database.execSQL("ALTER TABLE sessions_new RENAME TO Session");
        }
    };

    private static final Migration migration4To5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Creates an empty Lay table keyed by a text id; migration7To8 later adds rows to it
            // with every column filled.
            database.execSQL("CREATE TABLE Lay (" +
                    "id TEXT NOT NULL, " +
                    "work TEXT, " +
                    "idle TEXT, " +
                    "author TEXT, " +
                    "price INTEGER NOT NULL, " +
                    "pair INTEGER NOT NULL, " +
                    "purchased INTEGER NOT NULL, " +
                    "active INTEGER NOT NULL, " +
                    "priority INTEGER NOT NULL, " +
                    "PRIMARY KEY(id)" +
                    ")");
        }
    };

    private static final Migration migration5To6 = new Migration(5, 6) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // The single INTEGER column is also the primary key, so any value can appear in at
            // most one row; inserting a value that already exists conflicts.
            database.execSQL("CREATE TABLE Coin (" +
                    "coin INTEGER NOT NULL, " +
                    "PRIMARY KEY(coin)" +
                    ")");
        }
    };

    // Runs no SQL. Registering it still gives Room a path from 6 to 7; without one, opening a
    // version 6 file would throw, since no destructive fallback is set.
    private static final Migration migration6To7 = new Migration(6, 7) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
        }
    };

    // Adds 44 fixed Lay rows, one statement each. The SQLite open helper runs the upgrade inside a
    // transaction, so a failing statement rolls back every row added here.
    private static final Migration migration7To8 = new Migration(7, 8) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // INSERT OR IGNORE skips any row whose id is already in Lay, so existing rows keep
            // their stored purchased, active and price values. A pair 0 row repeats its id in work
            // and idle and costs 100; lay_maple_0c, for example, is stored three times.
            database.execSQL("INSERT OR IGNORE INTO Lay (id, work, idle, author, price, pair, purchased, active, priority) VALUES('lay_maple_0c', 'lay_maple_0c', 'lay_maple_0c', 'maple', 100, 0, 0, 0, 3);");
            database.execSQL("INSERT OR IGNORE INTO Lay (id, work, idle, author, price, pair, purchased, active, priority) VALUES('lay_maple_0d', 'lay_maple_0d', 'lay_maple_0d', 'maple', 100, 0, 0, 0, 3);");
            database.execSQL("INSERT OR IGNORE INTO Lay (id, work, idle, author, price, pair, purchased, active, priority) VALUES('lay_maple_0e', 'lay_maple_0e', 'lay_maple_0e', 'maple', 100, 0, 0, 0, 3);");
            database.execSQL("INSERT OR IGNORE INTO Lay (id, work, idle, author, price, pair, purchased, active, priority) VALUES('lay_maple_0f', 'lay_maple_0f', 'lay_maple_0f', 'maple', 100, 0, 0, 0, 3);");
            // Priority is a per-row value and is not tied to author; the maple rows use 3 for 0c
            // to 0f and 4 for 0g and 0h.
            database.execSQL("INSERT OR IGNORE INTO Lay (id, work, idle, author, price, pair, purchased, active, priority) VALUES('lay_maple_0g', 'lay_maple_0g', 'lay_maple_0g', 'maple', 100, 0, 0, 0, 4);");
            database.execSQL("INSERT OR IGNORE INTO Lay (id, work, idle, author, price, pair, purchased, active, priority) VALUES('lay_maple_0h', 'lay_maple_0h', 'lay_maple_0h', 'maple', 100, 0, 0, 0, 4);");
            database.execSQL("INSERT OR IGNORE INTO Lay (id, work, idle, author, price, pair, purchased, active, priority) VALUES('lay_cedar_0i', 'lay_cedar_0i', 'lay_cedar_0i', 'cedar', 100, 0, 0, 0, 4);");
            database.execSQL("INSERT OR IGNORE INTO Lay (id, work, idle, author, price, pair, purchased, active, priority) VALUES('lay_cedar_0j', 'lay_cedar_0j', 'lay_cedar_0j', 'cedar', 100, 0, 0, 0, 4);");
            // A pair 1 row stores distinct work and idle names, ending in 1 and 0, under a shorter
            // id: lay_cedar_d has work lay_cedar_d1 and idle lay_cedar_d0, and costs 150.
            database.execSQL("INSERT OR IGNORE INTO Lay (id, work, idle, author, price, pair, purchased, active, priority) VALUES('lay_cedar_d', 'lay_cedar_d1', 'lay_cedar_d0', 'cedar', 150, 1, 0, 0, 3);");
            database.execSQL("INSERT OR IGNORE INTO Lay (id, work, idle, author, price, pair, purchased, active, priority) VALUES('lay_cedar_e', 'lay_cedar_e1', 'lay_cedar_e0', 'cedar', 150, 1, 0, 0, 3);");
            database.execSQL("INSERT OR IGNORE INTO Lay (id, work, idle, author, price, pair, purchased, active, priority) VALUES('lay_willow_02', 'lay_willow_02', 'lay_willow_02', 'willow', 100, 0, 0, 0, 1);");
            database.execSQL("INSERT OR IGNORE INTO Lay (id, work, idle, author, price, pair, purchased, active, priority) VALUES('lay_willow_03', 'lay_willow_03', 'lay_willow_03', 'willow', 100, 0, 0, 0, 1);");
            database.execSQL("INSERT OR IGNORE INTO Lay (id, work, idle, author, price, pair, purchased, active, priority) VALUES('lay_willow_04', 'lay_willow_04', 'lay_willow_04', 'willow', 100, 0, 0, 0, 1);");
            database.execSQL("INSERT OR IGNORE INTO Lay (id, work, idle, author, price, pair, purchased, active, priority) VALUES('lay_willow_05', 'lay_willow_05', 'lay_willow_05', 'willow', 100, 0, 0, 0, 1);");
            database.execSQL("INSERT OR IGNORE INTO Lay (id, work, idle, author, price, pair, purchased, active, priority) VALUES('lay_willow_06', 'lay_willow_06', 'lay_willow_06', 'willow', 100, 0, 0, 0, 2);");
            database.execSQL("INSERT OR IGNORE INTO Lay (id, work, idle, author, price, pair, purchased, active, priority) VALUES('lay_willow_07', 'lay_willow_07', 'lay_willow_07', 'willow', 100, 0, 0, 0, 2);");
            // The same pair 1 pattern with priority 2: lay_willow_8 maps to lay_willow_81 and
            // lay_willow_80.
            database.execSQL("INSERT OR IGNORE INTO Lay (id, work, idle, author, price, pair, purchased, active, priority) VALUES('lay_willow_8', 'lay_willow_81', 'lay_willow_80', 'willow', 150, 1, 0, 0, 2);");
            database.execSQL("INSERT OR IGNORE INTO Lay (id, work, idle, author, price, pair, purchased, active, priority) VALUES('lay_birch_0b', 'lay_birch_0b', 'lay_birch_0b', 'birch', 100, 0, 0, 0, 3);");
            database.execSQL("INSERT OR IGNORE INTO Lay (id, work, idle, author, price, pair, purchased, active, priority) VALUES('lay_birch_0c', 'lay_birch_0c', 'lay_birch_0c', 'birch', 100, 0, 0, 0, 3);");
            database.execSQL("INSERT OR IGNORE INTO Lay (id, work, idle, author, price, pair, purchased, active, priority) VALUES('lay_birch_i', 'lay_birch_i1', 'lay_birch_i0', 'birch', 150, 1, 0, 0, 4);");
            database.execSQL("INSERT OR IGNORE INTO Lay (id, work, idle, author, price, pair, purchased, active, priority) VALUES('lay_aspen_01', 'lay_aspen_01', 'lay_aspen_01', 'aspen', 100, 0, 0, 0, 1);");
            database.execSQL("INSERT OR IGNORE INTO Lay (id, work, idle, author, price, pair, purchased, active, priority) VALUES('lay_aspen_02', 'lay_aspen_02', 'lay_aspen_02', 'aspen', 100, 0, 0, 0, 1);");
            database.execSQL("INSERT OR IGNORE INTO Lay (id, work, idle, author, price, pair, purchased, active, priority) VALUES('lay_aspen_03', 'lay_aspen_03', 'lay_aspen_03', 'aspen', 100, 0, 0, 0, 1);");
            database.execSQL("INSERT OR IGNORE INTO Lay (id, work, idle, author, price, pair, purchased, active, priority) VALUES('lay_aspen_04', 'lay_aspen_04', 'lay_aspen_04', 'aspen', 100, 0, 0, 0, 1);");
            database.execSQL("INSERT OR IGNORE INTO Lay (id, work, idle, author, price, pair, purchased, active, priority) VALUES('lay_aspen_05', 'lay_aspen_05', 'lay_aspen_05', 'aspen', 100, 0, 0, 0, 1);");
            database.execSQL("INSERT OR IGNORE INTO Lay (id, work, idle, author, price, pair, purchased, active, priority) VALUES('lay_aspen_06', 'lay_aspen_06', 'lay_aspen_06', 'aspen', 100, 0, 0, 0, 2);");
            database.execSQL("INSERT OR IGNORE INTO Lay (id, work, idle, author, price, pair, purchased, active, priority) VALUES('lay_aspen_07', 'lay_aspen_07', 'lay_aspen_07', 'aspen', 100, 0, 0, 0, 2);");
            database.execSQL("INSERT OR IGNORE INTO Lay (id, work, idle, author, price, pair, purchased, active, priority) VALUES('lay_aspen_08', 'lay_aspen_08', 'lay_aspen_08', 'aspen', 100, 0, 0, 0, 2);");
            // The aspen pair rows start here, using ids that end in a single character, 5 through
            // 9 and a.
            database.execSQL("INSERT OR IGNORE INTO Lay (id, work, idle, author, price, pair, purchased, active, priority) VALUES('lay_aspen_5', 'lay_aspen_51', 'lay_aspen_50', 'aspen', 150, 1, 0, 0, 1);");
            database.execSQL("INSERT OR IGNORE INTO Lay (id, work, idle, author, price, pair, purchased, active, priority) VALUES('lay_aspen_6', 'lay_aspen_61', 'lay_aspen_60', 'aspen', 150, 1, 0, 0, 2);");
            database.execSQL("INSERT OR IGNORE INTO Lay (id, work, idle, author, price, pair, purchased, active, priority) VALUES('lay_aspen_7', 'lay_aspen_71', 'lay_aspen_70', 'aspen', 150, 1, 0, 0, 2);");
            database.execSQL("INSERT OR IGNORE INTO Lay (id, work, idle, author, price, pair, purchased, active, priority) VALUES('lay_aspen_8', 'lay_aspen_81', 'lay_aspen_80', 'aspen', 150, 1, 0, 0, 2);");
            database.execSQL("INSERT OR IGNORE INTO Lay (id, work, idle, author, price, pair, purchased, active, priority) VALUES('lay_aspen_9', 'lay_aspen_91', 'lay_aspen_90', 'aspen', 150, 1, 0, 0, 2);");
            database.execSQL("INSERT OR IGNORE INTO Lay (id, work, idle, author, price, pair, purchased, active, priority) VALUES('lay_aspen_a', 'lay_aspen_a1', 'lay_aspen_a0', 'aspen', 150, 1, 0, 0, 2);");
            // This is the only row with price 0 and purchased 1; every other row here starts
            // unpurchased, and none of the 44 rows starts active.
            database.execSQL("INSERT OR IGNORE INTO Lay (id, work, idle, author, price, pair, purchased, active, priority) VALUES('lay_alder_01', 'lay_alder_01', 'lay_alder_01', 'alder', 0, 0, 1, 0, 1);");
            database.execSQL("INSERT OR IGNORE INTO Lay (id, work, idle, author, price, pair, purchased, active, priority) VALUES('lay_alder_02', 'lay_alder_02', 'lay_alder_02', 'alder', 100, 0, 0, 0, 1);");
            database.execSQL("INSERT OR IGNORE INTO Lay (id, work, idle, author, price, pair, purchased, active, priority) VALUES('lay_alder_1', 'lay_alder_11', 'lay_alder_10', 'alder', 150, 1, 0, 0, 1);");
            database.execSQL("INSERT OR IGNORE INTO Lay (id, work, idle, author, price, pair, purchased, active, priority) VALUES('lay_alder_2', 'lay_alder_21', 'lay_alder_20', 'alder', 150, 1, 0, 0, 1);");
            database.execSQL("INSERT OR IGNORE INTO Lay (id, work, idle, author, price, pair, purchased, active, priority) VALUES('lay_alder_3', 'lay_alder_31', 'lay_alder_30', 'alder', 150, 1, 0, 0, 1);");
            database.execSQL("INSERT OR IGNORE INTO Lay (id, work, idle, author, price, pair, purchased, active, priority) VALUES('lay_alder_4', 'lay_alder_41', 'lay_alder_40', 'alder', 150, 1, 0, 0, 1);");
            database.execSQL("INSERT OR IGNORE INTO Lay (id, work, idle, author, price, pair, purchased, active, priority) VALUES('lay_alder_5', 'lay_alder_51', 'lay_alder_50', 'alder', 150, 1, 0, 0, 1);");
            database.execSQL("INSERT OR IGNORE INTO Lay (id, work, idle, author, price, pair, purchased, active, priority) VALUES('lay_hazel_0g', 'lay_hazel_0g', 'lay_hazel_0g', 'hazel', 100, 0, 0, 0, 4);");
            // The last two rows are pair rows whose author column reads rowan; ids and authors are
            // stored exactly as written.
            database.execSQL("INSERT OR IGNORE INTO Lay (id, work, idle, author, price, pair, purchased, active, priority) VALUES('lay_ym_a', 'lay_ym_a1', 'lay_ym_a0', 'rowan', 150, 1, 0, 0, 2);");
            database.execSQL("INSERT OR IGNORE INTO Lay (id, work, idle, author, price, pair, purchased, active, priority) VALUES('lay_ym_b', 'lay_ym_b1', 'lay_ym_b0', 'rowan', 150, 1, 0, 0, 3);");
        }
    };
}
