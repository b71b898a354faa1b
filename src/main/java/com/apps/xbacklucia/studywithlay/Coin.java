/*
 * Holds a single coin count, readable directly or through getCoin.
 */
package com.apps.xbacklucia.studywithlay;

public class Coin {

    public int coin;

    public Coin(int coin) {
        this.coin = coin;
    }

    public int getCoin() {
        return coin;
    }
}
