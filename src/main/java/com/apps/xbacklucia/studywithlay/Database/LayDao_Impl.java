/*
 * Reads Lay rows, either all of them or only the purchased ones, as LiveData, and changes the
 * active or purchased flags. Every statement is prepared once and run through Statements.
 */
package com.apps.xbacklucia.studywithlay.Database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.SharedSQLiteStatement;

import com.apps.xbacklucia.studywithlay.Lay;

import java.util.List;

import static com.apps.xbacklucia.studywithlay.Database.Statements.column;

public final class LayDao_Impl implements LayDao {
  private final androidx.room.RoomDatabase database;

  private final SharedSQLiteStatement __preparedStmtOfDeactivateAll;

  private final SharedSQLiteStatement __preparedStmtOfSetActive;

  private final SharedSQLiteStatement __preparedStmtOfMarkPurchased;

  public LayDao_Impl(androidx.room.RoomDatabase __db) {
    this.database = __db;
    // deactivateAll clears every row, while setActive sets only the given id. To end with one
    // active lay, run deactivateAll before setActive. Each runs in its own transaction, so a
    // reader may see no active lay between the two calls.
    this.__preparedStmtOfDeactivateAll = Statements.prepare(__db, "UPDATE Lay SET active = 0");
    this.__preparedStmtOfSetActive = Statements.prepare(__db, "UPDATE Lay SET active = 1 WHERE id = ?");
    this.__preparedStmtOfMarkPurchased = Statements.prepare(__db, "UPDATE Lay SET purchased = 1 WHERE id = ?");
  }

  /**
   * The arguments must follow the parameter order of the Lay constructor. pair, purchased and
   * active are integers, and any nonzero value reads as true.
   */
  private static Lay readLay(Cursor _cursor) {
    return new Lay(_cursor.getString(column(_cursor, "id")),
        _cursor.getString(column(_cursor, "work")),
        _cursor.getString(column(_cursor, "idle")),
        _cursor.getString(column(_cursor, "author")),
        _cursor.getInt(column(_cursor, "price")),
        _cursor.getInt(column(_cursor, "pair")) != 0,
        _cursor.getInt(column(_cursor, "purchased")) != 0,
        _cursor.getInt(column(_cursor, "active")) != 0,
        _cursor.getInt(column(_cursor, "priority")));
  }

  @Override
  public LiveData<List<Lay>> getLays() {
    return Statements.list(database, "Lay", "SELECT * FROM Lay", LayDao_Impl::readLay);
  }

  @Override
  public LiveData<List<Lay>> getPurchasedLays() {
    return Statements.list(database, "Lay", "SELECT * FROM Lay WHERE purchased = 1", LayDao_Impl::readLay);
  }

  @Override
  public void deactivateAll() {
    // No parameters are bound, because the statement has no WHERE clause.
    Statements.update(database, __preparedStmtOfDeactivateAll);
  }

  @Override
  public void setActive(String id) {
    Statements.update(database, __preparedStmtOfSetActive, id);
  }

  @Override
  public void markPurchased(String id) {
    Statements.update(database, __preparedStmtOfMarkPurchased, id);
  }
}
