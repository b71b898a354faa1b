/*
 * Checks the app database under Robolectric: the seeded rows of a fresh install, DAO writes read
 * back for coins, lays and labels, label changes carried to Session rows, the migration of a
 * hand-built version 1 file, and the shared instance that getInstance returns. Each test opens the
 * database through AppDatabase.getInstance, and the After hook closes it so the next test starts
 * with a new instance. Writes go through Await.off, and reads go through Await.value with a
 * predicate that the result is checked against. sessions() reads the Session table directly
 * through the open helper, because the assertions need its label and archived columns.
 */
package com.apps.xbacklucia.studywithlay.Database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.apps.xbacklucia.studywithlay.Coin;
import com.apps.xbacklucia.studywithlay.Label;
import com.apps.xbacklucia.studywithlay.Lay;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static com.apps.xbacklucia.studywithlay.Await.off;
import static com.apps.xbacklucia.studywithlay.Await.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private AppDatabase db;

    @After
    public void close() {
        // Closing after every test makes the next getInstance call return a new instance, as the
        // last test checks, rather than one left over from an earlier test.
        AppDatabase.closeDatabase();
    }

    private static List<String> ids(List<Lay> lays) {
        List<String> ids = new ArrayList<>();
        lays.forEach(lay -> ids.add(lay.getId()));
        return ids;
    }

    /**
     * The filtered copy keeps the input order, so assertions on it also check the order in which
     * the DAO returns the lays.
     */
    private static List<String> activeIds(List<Lay> lays) {
        List<Lay> active = new ArrayList<>(lays);
        active.removeIf(lay -> !lay.isActive());
        return ids(active);
    }

    /**
     * Reads every Session row in id order as "label/archived". A NULL label comes out as "null",
     * because getString gives null for it and string concatenation prints that, as in "null/0".
     * The try-with-resources block closes the cursor.
     */
    private List<String> sessions() {
        List<String> rows = new ArrayList<>();
        try (Cursor c = db.getOpenHelper().getWritableDatabase().query("SELECT label, archived FROM Session ORDER BY id")) {
            while (c.moveToNext()) {
                rows.add(c.getString(0) + "/" + c.getInt(1));
            }
        }
        return rows;
    }

    @Test
    public void firstOpenCopiesInitDbAndMigratesItToSeedTheLays() {
        db = AppDatabase.getInstance(context);
        // The predicate l -> true sets no condition on the list. The assertions below check the
        // seed: 44 lays in DAO order, none of them active, and only lay_alder_01 purchased.
        List<Lay> lays = value(db.getLayDao().getLays(), l -> true);
        assertEquals(44, lays.size());
        assertEquals("lay_maple_0c", lays.get(0).getId());
        assertEquals("lay_cedar_d1", lays.get(8).getWork());
        assertEquals(150, lays.get(8).getPrice());
        assertEquals(List.of(), activeIds(lays));
        assertEquals(List.of("lay_alder_01"), ids(value(db.getLayDao().getPurchasedLays(), l -> true)));
        List<Coin> coins = value(db.getCoinDao().getCoins(), c -> true);
        // A fresh install has exactly one coin row, starting at 0. The migrated file in
        // oldDatabaseIsMigratedKeepingItsRows has none.
        assertEquals(1, coins.size());
        assertEquals(0, coins.get(0).getCoin());
        // The schema version after opening is 8, both here and after migrating from version 1.
        assertEquals(8, db.getOpenHelper().getWritableDatabase().getVersion());
    }

    @Test
    public void addCoinsChangesTheBalance() throws Exception {
        db = AppDatabase.getInstance(context);
        off(() -> db.getCoinDao().addCoins(150));
        // The returned list is unused, so this call serves only through its predicate, which
        // checks that the balance reads 150 before the next write.
        value(db.getCoinDao().getCoins(), c -> c.get(0).getCoin() == 150);
        // A negative amount lowers the balance: 150 + (-100) leaves 50. The row count stays at 1,
        // so addCoins changes the one row instead of adding rows.
        off(() -> db.getCoinDao().addCoins(-100));
        assertEquals(1, value(db.getCoinDao().getCoins(), c -> c.get(0).getCoin() == 50).size());
    }

    @Test
    public void layWritesReadBack() throws Exception {
        db = AppDatabase.getInstance(context);
        LayDao dao = db.getLayDao();
        off(() -> {
            dao.markPurchased("lay_willow_02");
            dao.setActive("lay_willow_02");
            // Two setActive calls leave both lays active, as the checks below expect, so setActive
            // does not clear the lay that was active before. deactivateAll clears all of them in
            // one call.
            dao.setActive("lay_alder_01");
        });
        value(dao.getPurchasedLays(), l -> ids(l).equals(List.of("lay_willow_02", "lay_alder_01")));
        value(dao.getLays(), l -> activeIds(l).equals(List.of("lay_willow_02", "lay_alder_01")));
        off(dao::deactivateAll);
        value(dao.getLays(), l -> activeIds(l).isEmpty());
    }

    @Test
    public void labelWritesReadBack() throws Exception {
        db = AppDatabase.getInstance(context);
        LabelDao dao = db.getLabelDao();
        off(() -> {
            dao.insertLabel(new Label("Math", 1));
            dao.insertLabel(new Label("Art", 2));
            dao.updateColor("Math", 5);
            dao.updateOrder("Math", 3);
            // Art's order of 1 is below Math's order of 3, so getLabels returns Art first. Math
            // ends with colorId 5 from updateColor.
            dao.updateOrder("Art", 1);
        });
        List<Label> labels = value(dao.getLabels(), l -> l.size() == 2);
        assertEquals("Art", labels.get(0).title);
        assertEquals("Math", labels.get(1).title);
        assertEquals(5, labels.get(1).colorId);
        assertEquals(3, (int) value(dao.getOrder("Math"), o -> true));
        // Archiving moves Art from getLabels to getArchivedLabels, so each list holds one label
        // afterwards.
        off(() -> dao.setArchived("Art", true));
        assertEquals("Art", value(dao.getArchivedLabels(), l -> l.size() == 1).get(0).title);
        assertEquals("Math", value(dao.getLabels(), l -> l.size() == 1).get(0).title);
    }

    @Test
    public void labelChangesCarryToItsSessions() throws Exception {
        db = AppDatabase.getInstance(context);
        LabelDao dao = db.getLabelDao();
        off(() -> dao.insertLabel(new Label("Math", 1)));
        // Session rows go in through raw SQL. The third row has a NULL label and must not change
        // with any of the label calls below.
        db.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO Session (timestamp, duration, label) VALUES (1, 25, 'Math'), (2, 50, 'Math'), (3, 5, NULL)");
        // Renaming the label rewrites the label of its sessions. Archiving then sets their
        // archived column to 1, and deleting the label sets their label to NULL with archived back
        // at 0.
        off(() -> dao.renameLabel("Math", "Physics"));
        assertEquals(List.of("Physics/0", "Physics/0", "null/0"), sessions());
        off(() -> dao.setArchived("Physics", true));
        assertEquals(List.of("Physics/1", "Physics/1", "null/0"), sessions());
        off(() -> dao.deleteLabel("Physics"));
        assertEquals(List.of("null/0", "null/0", "null/0"), sessions());
    }

    @Test
    public void oldDatabaseIsMigratedKeepingItsRows() {
        // Builds a version 1 file by hand, under the name that getInstance opens. It has the old
        // LabelAndColor table and the old Session columns endTime and totalTime, so opening it
        // must run the migrations.
        File file = context.getDatabasePath("withlay.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE LabelAndColor (label TEXT, color INTEGER)");
        old.execSQL("CREATE TABLE Session (endTime INTEGER, totalTime INTEGER, label TEXT)");
        old.execSQL("INSERT INTO LabelAndColor VALUES ('Math', 3)");
        old.execSQL("INSERT INTO Session VALUES (1000, 25, 'Math')");
        // The version stored here decides where the migration path starts.
        old.setVersion(1);
        old.close();

        db = AppDatabase.getInstance(context);
        List<Label> labels = value(db.getLabelDao().getLabels(), l -> true);
        assertEquals(1, labels.size());
        assertEquals("Math", labels.get(0).title);
        assertEquals(3, labels.get(0).colorId);
        // The old LabelAndColor row becomes a label with colorId 3, and the old session keeps its
        // label and reads as not archived. The lays are seeded as on a fresh install, but the coin
        // table stays empty.
        assertEquals(List.of("Math/0"), sessions());
        assertEquals(44, value(db.getLayDao().getLays(), l -> true).size());
        assertEquals(List.of(), value(db.getCoinDao().getCoins(), c -> true));
        assertEquals(8, db.getOpenHelper().getWritableDatabase().getVersion());
    }

    @Test
    public void getInstanceKeepsOneOpenInstanceUntilClosed() {
        db = AppDatabase.getInstance(context);
        assertSame(db, AppDatabase.getInstance(context));
        // Reading once makes the database actually open, so the isOpen check after closing shows
        // the close worked rather than a database that never opened.
        value(db.getCoinDao().getCoins(), c -> true);
        AppDatabase.closeDatabase();
        assertFalse(db.isOpen());
        AppDatabase reopened = AppDatabase.getInstance(context);
        assertNotSame(db, reopened);
        db = reopened;
        // The reopened instance still reads the one coin row from the same file.
        assertEquals(1, value(db.getCoinDao().getCoins(), c -> true).size());
    }
}
