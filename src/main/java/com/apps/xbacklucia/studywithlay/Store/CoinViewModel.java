/*
 * Exposes the stored coin rows as LiveData and runs coin writes on one background thread, so
 * writes stay off the main thread and run in the order they were submitted.
 */
package com.apps.xbacklucia.studywithlay.Store;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.apps.xbacklucia.studywithlay.Coin;
import com.apps.xbacklucia.studywithlay.Database.AppDatabase;
import com.apps.xbacklucia.studywithlay.Database.CoinDao;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CoinViewModel extends AndroidViewModel {
    private final CoinDao coinDao;
    private final ExecutorService executor;

    public CoinViewModel(Application application) {
        super(application);
        AppDatabase db = AppDatabase.getInstance(application);
        coinDao = db.getCoinDao();
        executor = Executors.newSingleThreadExecutor();
    }

    // Queued writes still finish; the worker thread ends once the queue is empty.
    @Override
    protected void onCleared() {
        executor.shutdown();
    }

    public LiveData<List<Coin>> getCoins() {
        return coinDao.getCoins();
    }

    /**
     * The amount goes straight to addCoins, so callers deduct by passing a negative value;
     * StoreActivity passes -price, e.g. -30 for a lay costing 30.
     */
    public void spendCoins(int coins) {
        executor.execute(() -> coinDao.addCoins(coins));
    }
}
