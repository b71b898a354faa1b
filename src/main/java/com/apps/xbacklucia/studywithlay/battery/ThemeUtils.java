package com.apps.xbacklucia.studywithlay.battery;

import android.app.Activity;

import com.apps.xbacklucia.studywithlay.R;

public final class ThemeUtils {

    private ThemeUtils() {
    }

    /**
     * Applies the app's theme. Call it before the content view is set.
     */
    public static void applyTheme(Activity activity) {
        activity.setTheme(R.style.AppTheme);
    }
}
