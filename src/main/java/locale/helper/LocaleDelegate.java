package locale.helper;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import java.util.Locale;

/**
 * Locale behaviour that LocaleActivity forwards to from its lifecycle methods.
 */
public interface LocaleDelegate {
    // Wraps the activity's base context with the app locale.
    Context wrapBaseContext(Context base);

    /**
     * Returns the delegate the activity should use in place of the given one.
     */
    AppCompatDelegate wrapDelegate(AppCompatDelegate delegate);

    /**
     * Returns the context handed out by getApplicationContext.
     */
    Context wrapApplicationContext(Context applicationContext);

    // Sets the layout direction for the current default locale.
    void updateLayoutDirection(Activity activity);

    // Saves the new locale and recreates the activity.
    void setLocale(Activity activity, Locale newLocale);

    /**
     * Recreates the activity if the default locale changed.
     *
     * @param activity the activity to recreate
     */
    void recreateIfLocaleChanged(Activity activity);

    /**
     * Remembers the current default locale.
     */
    void updateLocale();
}
