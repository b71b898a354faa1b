/*
 * Declares coin access: observe all Coin rows, or add an amount to them.
 */
package com.apps.xbacklucia.studywithlay.Database;

import androidx.lifecycle.LiveData;

import com.apps.xbacklucia.studywithlay.Coin;

import java.util.List;

public interface CoinDao {
    LiveData<List<Coin>> getCoins();

    void addCoins(int coins);
}
