/*
 * Version-dependent helpers to read and write a Configuration's locale. From API 24 the locale is
 * read as the first entry of the locale list, and before that from the locale field. Writing uses
 * setLocale from API 17 and assigns the field directly on earlier versions. getCurrentLocale reads
 * the locale of a context's resources with the same read path.
 */
package locale.helper;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

public final class LocaleUtilsKt {

    public static final Locale getLocaleFromConfiguration(Configuration configuration) {
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The first entry of the locale list is the primary locale; the others are ignored.
            locale = configuration.getLocales().get(0);
        } else {
            locale = configuration.locale;
        }
        return locale;
    }

    public static final void setConfigurationLocale(Configuration configuration, Locale locale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);
        } else {
            configuration.locale = locale;
        }
    }

    public static final Locale getCurrentLocale(Context context) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        return getLocaleFromConfiguration(configuration);
    }
}
