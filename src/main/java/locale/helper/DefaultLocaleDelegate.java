/*
 * Implements the locale callbacks for one activity by forwarding to the LocaleHelper singleton,
 * while remembering the locale the activity last saw. That field is seeded from the default locale
 * at construction, refreshed by updateLocale and setLocale, and compared with the current default
 * in recreateIfLocaleChanged to decide on a recreate. wrapDelegate builds its AppCompatDelegate
 * wrapper once and caches it.
 */
package locale.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.LocaleAppCompatDelegate;

import java.util.Locale;

public final class DefaultLocaleDelegate implements LocaleDelegate {

    /**
     * Last locale the activity is known to use; a mismatch with Locale.getDefault() means the
     * activity is stale.
     */
    private Locale locale;

    /**
     * Cached wrapper, null until the first wrapDelegate call.
     */
    private AppCompatDelegate delegate;

    public DefaultLocaleDelegate() {
        locale = Locale.getDefault();
    }

    @Override
    public void updateLayoutDirection(Activity activity) {
        // View.setLayoutDirection exists only from API 17 (JELLY_BEAN_MR1), so older versions keep
        // the default direction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            LocaleHelper helper = LocaleHelper.INSTANCE;
            // Uses the current default locale, not the remembered field, so the direction follows
            // any later setLocale.
            Locale locale = Locale.getDefault();
            decorView.setLayoutDirection(helper.isRtlLocale(locale) ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        }
    }

    @Override
    public void setLocale(Activity activity, Locale newLocale) {
        // LocaleHelper saves the locale and makes it the default. Storing the same value in the
        // field then lets the recreated activity's onResume check find no change, so it does not
        // recreate a second time.
        LocaleHelper.INSTANCE.setAndWrapLocale(activity, newLocale);
        locale = newLocale;
        activity.recreate();
    }

    @Override
    public Context wrapApplicationContext(Context applicationContext) {
        return applicationContext;
    }

    @Override
    public void recreateIfLocaleChanged(Activity activity) {
        // Example: the field holds en_US when the activity pauses, and the default becomes fr_FR
        // elsewhere; on resume the two differ, so the activity is recreated.
        if (locale.equals(Locale.getDefault())) {
            return;
        }
        activity.recreate();
    }

    @Override
    public Context wrapBaseContext(Context newBase) {
        return LocaleHelper.INSTANCE.wrapContext(newBase);
    }

    @Override
    public AppCompatDelegate wrapDelegate(AppCompatDelegate delegate) {
        // Only the first delegate passed in is wrapped. Later calls return that same wrapper
        // whatever argument they receive.
        AppCompatDelegate wrapped = this.delegate;
        return wrapped != null
                ? wrapped
                : (this.delegate = new LocaleAppCompatDelegate(delegate));
    }

    @Override
    public void updateLocale() {
        locale = Locale.getDefault();
    }
}
