/*
 * DAOs prepare their SQL once through prepare. update acquires the shared statement, binds the
 * arguments, runs it, and gives the statement back. list binds its arguments once into a
 * RoomSQLiteQuery, which each refresh of the LiveData runs again with the same values.
 */
package com.apps.xbacklucia.studywithlay.Database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * What LabelDao_Impl and LayDao_Impl share, in CoinDao_Impl's way: values are bound as
 * parameters from 1, writes run in a transaction and reads are LiveData that the invalidation
 * tracker refreshes when their table changes.
 */
final class Statements {

  /**
   * Turns the cursor's current row into one item; list moves the cursor, so read must not move it.
   */
  interface Row<T> {
    T read(Cursor cursor);
  }

  private Statements() {
  }

  /**
   * SQLite parameters count from 1, so args[0] goes to index 1: update(db, stmt, 5, "Math") binds
   * 5 at 1 and "Math" at 2. A value that is not a String, Boolean or null must be a Number, or the
   * cast throws. longValue truncates fractions, so 2.7 binds as 2.
   */
  static void bind(SupportSQLiteProgram _program, Object... args) {
    for (int _i = 0; _i < args.length; _i++) {
      final Object _arg = args[_i];
      if (_arg == null) {
        _program.bindNull(_i + 1);
      } else if (_arg instanceof String) {
        _program.bindString(_i + 1, (String) _arg);
      } else if (_arg instanceof Boolean) {
        _program.bindLong(_i + 1, (Boolean) _arg ? 1 : 0);
      } else {
        _program.bindLong(_i + 1, ((Number) _arg).longValue());
      }
    }
  }

  static void update(RoomDatabase database, SharedSQLiteStatement prepared, Object... args) {
    database.assertNotSuspendingTransaction();
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped, so endTransaction rolls
    // back, and the finally block still releases the statement.
    final SupportSQLiteStatement _stmt = prepared.acquire();
    bind(_stmt, args);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      prepared.release(_stmt);
    }
  }

  static <T> LiveData<List<T>> list(RoomDatabase database, String table, String sql, Row<T> row, Object... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    bind(_statement, args);
    // Only writes to the named table trigger a refresh; false means the query does not run inside
    // a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{table}, false, new java.util.concurrent.Callable<List<T>>() {
      @Override
      public List<T> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          // No rows gives an empty list, never null.
          final List<T> _result = new ArrayList<T>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(row.read(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The acquired query is released only when this callable is garbage-collected.
        _statement.release();
      }
    });
  }

  static SharedSQLiteStatement prepare(RoomDatabase database, String query) {
    return new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return query;
      }
    };
  }

  /**
   * Throws if the cursor has no column with that name.
   */
  static int column(Cursor cursor, String name) {
    return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
  }
}
