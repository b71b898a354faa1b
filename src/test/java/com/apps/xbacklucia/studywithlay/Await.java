package com.apps.xbacklucia.studywithlay;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Room reads and the app's writes run on background threads, and Robolectric's main looper is
 * paused: these wait for them with a time limit.
 */
public final class Await {

    private static final ExecutorService background = Executors.newSingleThreadExecutor();

    private Await() {
    }

    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static <T> T value(LiveData<T> data, Predicate<T> accept) {
        Observer<T> observer = value -> { };
        data.observeForever(observer);
        try {
            until(() -> data.getValue() != null && accept.test(data.getValue()));
            return data.getValue();
        } finally {
            data.removeObserver(observer);
        }
    }

    /** Runs a database call off the main thread, where Room allows it. */
    public static void off(Runnable call) throws Exception {
        background.submit(call).get();
    }
}
