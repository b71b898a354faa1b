/*
 * Declares Lay access: observe all or purchased Lays, mark one purchased, and switch which Lay is
 * active.
 */
package com.apps.xbacklucia.studywithlay.Database;

import androidx.lifecycle.LiveData;

import com.apps.xbacklucia.studywithlay.Lay;

import java.util.List;

public interface LayDao {

    LiveData<List<Lay>> getLays();

    LiveData<List<Lay>> getPurchasedLays();

    void deactivateAll();

    void setActive(String id);

    void markPurchased(String id);
}
