/*
 * Keeps the app's chosen locale in private SharedPreferences named after this class and applies it
 * to contexts. The first wrapContext call in the process reads the saved locale and makes it the
 * JVM default; later calls just apply the current default. updateResources sets the locale and
 * layout direction on the context's configuration and returns either a new configuration context
 * or the same context with its resources updated in place. setAndWrapLocale saves a new locale,
 * makes it the default and applies it in one step.
 */
package locale.helper;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

import rtl.RtlLanguages;

public final class LocaleHelper {

    /**
     * Static flag shared by all callers. Once it is true, wrapContext no longer reads the
     * preferences; setAndWrapLocale never reads or changes it.
     */
    private static boolean initialized = false;

    public static final LocaleHelper INSTANCE = new LocaleHelper();

    private LocaleHelper() {
    }

    private SharedPreferences getPreferences(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(LocaleHelper.class.getName(), Context.MODE_PRIVATE);
        return sharedPreferences;
    }

    private Locale getSavedLocale(Context context) {
        SharedPreferences preferences = getPreferences(context);
        Locale locale = Locale.getDefault();
        // Absent keys fall back to the current default's language and country. With nothing saved
        // and a default of en_US, the result is new Locale("en", "US"); only language and country
        // are carried over.
        String language = preferences.getString("Locale.Helper.Selected.Language", locale.getLanguage());
        if (language == null) {
            return locale;
        }
        String country = preferences.getString("Locale.Helper.Selected.Country", locale.getCountry());
        if (country == null) {
            return locale;
        }
        return new Locale(language, country);
    }

    private void persistLocale(Context context, Locale locale) {
        // A null locale leaves the saved values unchanged.
        if (locale == null) {
            return;
        }
        // SharedPreferences.Editor.apply writes to disk asynchronously, and the change is visible
        // in memory at once.
        getPreferences(context).edit().putString("Locale.Helper.Selected.Language", locale.getLanguage()).putString("Locale.Helper.Selected.Country", locale.getCountry()).apply();
    }

    private Context updateResources(Context context, Locale locale) {
        // The early return applies only to an Application context whose resources already carry
        // the locale; every other context goes through the configuration update below.
        if (LocaleUtilsKt.getCurrentLocale(context).equals(locale)) {
            if (context instanceof Application) {
                return context;
            }
        }
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        LocaleUtilsKt.setConfigurationLocale(configuration, locale);
        // Configuration.setLayoutDirection requires API 17, so older versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLayoutDirection(locale);
        }
        // From API 24 (N) the caller receives a new context built from the configuration; before
        // that the existing resources are updated in place, and the same context is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context = context.createConfigurationContext(configuration);
        } else {
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return context;
    }

    // Whether the locale's language is written right to left.
    public final boolean isRtlLocale(Locale locale) {
        // Only the language code is compared, so the country is ignored: Locale("ar", "EG") is
        // checked as "ar".
        return RtlLanguages.getLanguageCodes().contains(locale.getLanguage());
    }

    /**
     * Makes the saved locale the default on the first call, then wraps the context with the default locale.
     *
     * @param context - base context
     * @return locale aware context
     */
    public final Context wrapContext(Context context) {
        // Only the first call in the process reads the saved locale; after that the default is
        // assumed to be current.
        if (!initialized) {
            Locale.setDefault(getSavedLocale(context));
            initialized = true;
        }
        Locale locale = Locale.getDefault();
        return updateResources(context, locale);
    }

    /**
     * Saves the locale, makes it the default and wraps the context with it.
     *
     * @param context - base context to wrap
     * @param locale - new app locale
     * @return locale aware context
     */
    public final Context setAndWrapLocale(Context context, Locale locale) {
        // The locale is saved before it becomes the default, so a later cold start's first
        // wrapContext call restores it.
        persistLocale(context, locale);
        Locale.setDefault(locale);
        return updateResources(context, locale);
    }
}
