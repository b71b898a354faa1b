/*
 * Drives StoreActivity under Robolectric against the app database: the grid of lays, the dialog
 * that each tapped lay gets, and the relaunch intents through which a confirmed change or purchase
 * is applied. A confirmed dialog makes the activity start an intent with a changelay or
 * purchaselay action, an ID extra and, for purchases, a PRICE extra. Robolectric only records that
 * intent, so each test starts a second activity with it and then checks the database and the
 * toast. Tests write their starting state through the DAOs before start(), and item() binds grid
 * items itself so a test can read a card's texts and click it.
 */
package com.apps.xbacklucia.studywithlay.Store;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.xbacklucia.studywithlay.Coin;
import com.apps.xbacklucia.studywithlay.Database.AppDatabase;
import com.apps.xbacklucia.studywithlay.Lay;
import com.apps.xbacklucia.studywithlay.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static com.apps.xbacklucia.studywithlay.Await.off;
import static com.apps.xbacklucia.studywithlay.Await.until;
import static com.apps.xbacklucia.studywithlay.Await.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StoreActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private AppDatabase db;

    @Before
    public void open() {
        db = AppDatabase.getInstance(context);
        // Reading the coins once opens the database before the test writes to it or starts the
        // activity.
        value(db.getCoinDao().getCoins(), c -> true);
    }

    @After
    public void close() {
        AppDatabase.closeDatabase();
    }

    private List<Lay> lays() {
        return value(db.getLayDao().getLays(), l -> true);
    }

    /**
     * Makes one string per lay, as its id plus the owned and active flags, followed by the
     * balance, for example "lay_alder_01 owned" and "coins 0". Comparing two snapshots shows
     * whether anything in the store changed.
     */
    private List<String> state() {
        List<String> rows = new ArrayList<>();
        lays().forEach(lay -> rows.add(lay.getId() + (lay.isPurchased() ? " owned" : "") + (lay.isActive() ? " active" : "")));
        rows.add("coins " + value(db.getCoinDao().getCoins(), c -> true).get(0).getCoin());
        return rows;
    }

    private StoreActivity start(Intent intent) {
        // setup() takes the activity through create, start and resume. The check that follows
        // waits until the list has an adapter, which item() needs.
        StoreActivity activity = Robolectric.buildActivity(StoreActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.lay_list);
        until(() -> list.getAdapter() != null);
        return activity;
    }

    private StoreActivity start() {
        return start(new Intent(context, StoreActivity.class));
    }

    /** Binds the grid item of the lay, as the grid shows it. */
    private LayViewHolder item(StoreActivity activity, String id) {
        // The position is the lay's index in the DAO's order, which assumes the adapter lists the
        // lays in that same order. An id that is not in the list gives -1.
        int position = lays().stream().map(Lay::getId).toList().indexOf(id);
        RecyclerView list = activity.findViewById(R.id.lay_list);
        LayAdapter adapter = (LayAdapter) list.getAdapter();
        // A new holder of view type 0 is bound directly, so the result does not depend on which
        // rows the RecyclerView has laid out.
        LayViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    private static AlertDialog tapped(LayViewHolder holder) {
        // Clicking the card shows a dialog, and the latest dialog is taken to be the one that this
        // click opened.
        holder.card.performClick();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void ok(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any work the click posted, before the test checks its
        // effects.
        shadowOf(getMainLooper()).idle();
    }

    private static String message(AlertDialog dialog) {
        // Reads the dialog body through the framework's message view id.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void gridShowsEveryLayWithItsTitleAndStatus() {
        StoreActivity activity = start();
        assertEquals("Store", activity.getSupportActionBar().getTitle());
        RecyclerView list = activity.findViewById(R.id.lay_list);
        assertEquals(44, list.getAdapter().getItemCount());
        // An unowned lay shows its price, as in "Locked (¥100)" for lay_maple_0c. An owned lay
        // that is not in use shows "Unlocked".
        LayViewHolder maple = item(activity, "lay_maple_0c");
        assertEquals("© Maple", maple.title.getText().toString());
        assertEquals("Locked (¥100)", maple.price.getText().toString());
        // The card image is the drawable resource named after the lay id.
        assertEquals(R.drawable.lay_maple_0c, shadowOf(maple.image.getDrawable()).getCreatedFromResId());
        assertEquals("© Cedar", item(activity, "lay_cedar_d").title.getText().toString());
        assertEquals("Locked (¥150)", item(activity, "lay_cedar_d").price.getText().toString());
        assertEquals("Unlocked", item(activity, "lay_alder_01").price.getText().toString());
    }

    @Test
    public void activeAndUnaffordableLaysOnlyGetAnInfoDialog() throws Exception {
        // With lay_alder_01 active and 120 coins, lay_cedar_d's price of 150 is out of reach, so
        // both taps lead only to an informational dialog.
        off(() -> {
            db.getLayDao().setActive("lay_alder_01");
            db.getCoinDao().addCoins(120);
        });
        StoreActivity activity = start();
        assertEquals("In use", item(activity, "lay_alder_01").price.getText().toString());
        AlertDialog dialog = tapped(item(activity, "lay_alder_01"));
        assertEquals("This lay is already in use.", message(dialog));
        assertEquals("Got it", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        ok(dialog);
        assertEquals("You don't have enough coins for this lay yet.", message(tapped(item(activity, "lay_cedar_d"))));
        // Neither dialog started a relaunch intent.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void changingToAnOwnedLayMakesItTheOnlyActiveOne() throws Exception {
        // lay_maple_0c starts active although it is not purchased. The change must still leave
        // lay_alder_01 as the only active lay.
        off(() -> db.getLayDao().setActive("lay_maple_0c"));
        StoreActivity activity = start();
        AlertDialog dialog = tapped(item(activity, "lay_alder_01"));
        assertEquals("Use this lay now?", message(dialog));
        ok(dialog);
        // Confirming starts an intent back to the store that carries the action and the lay id.
        // Robolectric only records it.
        Intent relaunch = shadowOf(activity).getNextStartedActivity();
        assertEquals("studywithlay.action.changelay", relaunch.getAction());
        assertEquals("lay_alder_01", relaunch.getStringExtra("ID"));

        // Starting a new activity with that intent applies the change. The wait lasts until the
        // card of lay_alder_01 reads "In use".
        StoreActivity changed = start(relaunch);
        until(() -> "In use".contentEquals(item(changed, "lay_alder_01").price.getText()));
        assertEquals("Lay changed.", ShadowToast.getTextOfLatestToast());
        // Only lay_alder_01 is active afterwards, so lay_maple_0c was deactivated as part of the
        // change.
        assertEquals(List.of("lay_alder_01"), lays().stream().filter(Lay::isActive).map(Lay::getId).toList());
    }

    @Test
    public void buyingAnAffordableLayPaysForItAndMakesItActive() throws Exception {
        // 130 coins against lay_maple_0d's price of 100 makes it affordable. After paying, 130 -
        // 100 leaves the 30 checked below.
        off(() -> {
            db.getLayDao().setActive("lay_alder_01");
            db.getCoinDao().addCoins(130);
        });
        StoreActivity activity = start();
        AlertDialog dialog = tapped(item(activity, "lay_maple_0d"));
        assertEquals("Unlock this lay for ¥100?", message(dialog));
        ok(dialog);
        Intent relaunch = shadowOf(activity).getNextStartedActivity();
        assertEquals("studywithlay.action.purchaselay", relaunch.getAction());
        assertEquals("lay_maple_0d", relaunch.getStringExtra("ID"));
        // The relaunch carries the price as well as the id, here 100 as the PRICE extra.
        assertEquals(100, relaunch.getIntExtra("PRICE", 0));

        StoreActivity bought = start(relaunch);
        until(() -> "In use".contentEquals(item(bought, "lay_maple_0d").price.getText()));
        assertEquals("Lay unlocked and in use. Coins: -100", ShadowToast.getTextOfLatestToast());
        value(db.getCoinDao().getCoins(), c -> c.get(0).getCoin() == 30);
        Lay lay = lays().stream().filter(Lay::isActive).findFirst().get();
        assertEquals("lay_maple_0d", lay.getId());
        assertTrue(lay.isPurchased());
        // The bought lay is both purchased and the only active one, so lay_alder_01 lost its
        // active state.
        assertEquals(1, lays().stream().filter(Lay::isActive).count());
    }

    @Test
    public void relaunchGuardsChangeNothing() {
        List<String> before = state();
        // Each pair is an action and id that must be refused: a change to an unknown id, a change
        // to lay_maple_0c, which is not owned, a purchase of the already owned lay_alder_01, and a
        // purchase of lay_maple_0c at 100 with a balance of 0.
        String[][] relaunches = {
                {"studywithlay.action.changelay", "lay_none"},
                {"studywithlay.action.changelay", "lay_maple_0c"},
                {"studywithlay.action.purchaselay", "lay_alder_01"},
                {"studywithlay.action.purchaselay", "lay_maple_0c"},
        };
        for (String[] relaunch : relaunches) {
            start(new Intent(context, StoreActivity.class).setAction(relaunch[0]).putExtra("ID", relaunch[1]).putExtra("PRICE", 100));
            // A refused relaunch shows no toast. The assertion message names the case that failed.
            assertNull(relaunch[0] + " " + relaunch[1], ShadowToast.getTextOfLatestToast());
        }
        // The store state must still match the snapshot taken before any relaunch.
        assertEquals(before, state());
    }

    @Test
    public void menuShowsAboutAndUpClosesTheScreen() {
        StoreActivity activity = start();
        // The about item opens a dialog whose body is the store_about string, and the home button
        // finishes the activity.
        shadowOf(activity).clickMenuItem(R.id.menu_store_about);
        assertEquals(context.getString(R.string.store_about), message((AlertDialog) ShadowDialog.getLatestDialog()));
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
