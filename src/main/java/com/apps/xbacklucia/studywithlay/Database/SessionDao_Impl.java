/*
 * Keeps the Room database it is given but runs no queries on it.
 */
package com.apps.xbacklucia.studywithlay.Database;

public final class SessionDao_Impl implements SessionDao {
  private final androidx.room.RoomDatabase database;

  public SessionDao_Impl(androidx.room.RoomDatabase __db) {
    this.database = __db;
  }
}
