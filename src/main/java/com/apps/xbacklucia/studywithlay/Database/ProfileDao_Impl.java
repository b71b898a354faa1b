/*
 * Keeps the Room database it is given but runs no queries on it.
 */
package com.apps.xbacklucia.studywithlay.Database;

public final class ProfileDao_Impl implements ProfileDao {
  private final androidx.room.RoomDatabase database;

  public ProfileDao_Impl(androidx.room.RoomDatabase __db) {
    this.database = __db;
  }
}
