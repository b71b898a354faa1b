/*
 * Reads lay rows as LiveData and queues lay writes on one background thread, where tasks run one
 * at a time in submit order. Activating a lay clears every active flag and then sets the chosen
 * one. Purchasing does the same and then also marks the lay purchased.
 */
package com.apps.xbacklucia.studywithlay.Store;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.apps.xbacklucia.studywithlay.Database.AppDatabase;
import com.apps.xbacklucia.studywithlay.Database.LayDao;
import com.apps.xbacklucia.studywithlay.Lay;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LayViewModel extends AndroidViewModel {
    private final LayDao layDao;
    private final ExecutorService executor;
    /**
     * Created on the first getLays call and reused after that, so repeated calls on the same
     * ViewModel return the same LiveData object.
     */
    private LiveData<List<Lay>> cachedLays;

    public LayViewModel(Application application) {
        super(application);
        AppDatabase db = AppDatabase.getInstance(application);
        layDao = db.getLayDao();
        executor = Executors.newSingleThreadExecutor();
    }

    // Queued writes still finish; the worker thread ends once the queue is empty.
    @Override
    protected void onCleared() {
        executor.shutdown();
    }

    public void activateLay(String id) {
        // deactivateAll finishes before setActive starts.
        executor.execute(layDao::deactivateAll);
        executor.execute(() -> layDao.setActive(id));
    }

    public LiveData<List<Lay>> getPurchasedLays() {
        return layDao.getPurchasedLays();
    }

    public LiveData<List<Lay>> getLays() {
        if (cachedLays == null) {
            cachedLays = layDao.getLays();
        }
        return cachedLays;
    }

    /**
     * The three steps run in this order after any tasks already queued, so the lay becomes the
     * only active one before it is marked purchased.
     */
    public void purchaseLay(String id) {
        executor.execute(layDao::deactivateAll);
        executor.execute(() -> layDao.setActive(id));
        executor.execute(() -> layDao.markPurchased(id));
    }
}
