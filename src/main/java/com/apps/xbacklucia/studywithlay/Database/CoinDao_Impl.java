/*
 * Implements CoinDao over a RoomDatabase. getCoins returns LiveData that reruns SELECT * FROM Coin
 * whenever the invalidation tracker reports a change to Coin, turning each row into a Coin.
 * addCoins binds the amount into a shared prepared UPDATE and runs it inside a transaction. That
 * committed write lets the tracker notify observers.
 */
package com.apps.xbacklucia.studywithlay.Database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.apps.xbacklucia.studywithlay.Coin;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CoinDao_Impl implements CoinDao {
  private final androidx.room.RoomDatabase database;

  // Compiled once and reused. Each acquire must be matched by a release.
  private final SharedSQLiteStatement __preparedStmtOfAddCoins;

  public CoinDao_Impl(androidx.room.RoomDatabase __db) {
    this.database = __db;
    this.__preparedStmtOfAddCoins = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause the amount goes to every row. With one row at coin = 10,
        // addCoins(5) leaves 15; a negative amount subtracts; with no rows nothing changes.
        final String _query = "update Coin SET coin = coin + ?";
        return _query;
      }
    };
  }

  @Override
  public LiveData<List<Coin>> getCoins() {
    final String _sql = "SELECT * FROM Coin";
    // The statement has no bind arguments. It is held for the LiveData's lifetime and released in
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing false runs the query without wrapping it in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"Coin"}, false, new Callable<List<Coin>>() {
      @Override
      public List<Coin> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          // Throws if the result has no coin column, instead of reading a wrong index.
          final int _cursorIndexOfCoin = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "coin");
          // Sized to the row count, so the list does not grow while filling.
          final List<Coin> _result = new ArrayList<Coin>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final int _tmpCoin;
            _tmpCoin = _cursor.getInt(_cursorIndexOfCoin);
            final Coin _item = new Coin(_tmpCoin);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared statement is returned only when this callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public void addCoins(int coins) {
    // Rejects calls made from inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfAddCoins.acquire();
    // Bind positions start at 1, matching the single ? in the query.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, coins);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      // This runs whether or not the update throws, and the statement from acquire() is handed
      // back through release every time.
      database.endTransaction();
      __preparedStmtOfAddCoins.release(_stmt);
    }
  }
}
