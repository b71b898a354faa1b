package locale.helper;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import java.util.Locale;

/**
 * Activity that applies the app locale to its contexts and recreates itself when the locale changes.
 */
public class LocaleActivity extends AppCompatActivity {

    /**
     * One delegate per activity. It remembers the locale seen at the last pause, so onResume can
     * detect a change made elsewhere.
     */
    private final LocaleDelegate delegate = new DefaultLocaleDelegate();

    @Override
    public AppCompatDelegate getDelegate() {
        // The delegate keeps the first wrapped instance, so every later call returns that same
        // object.
        return delegate.wrapDelegate(super.getDelegate());
    }

    /**
     * Saves the locale, makes it the default and recreates the activity.
     *
     * @param locale - new app locale
     */
    public void setLocale(Locale locale) {
        delegate.setLocale(this, locale);
    }

    /**
     * Wraps the base context with the app locale.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // The base is wrapped before super, so the activity's resources use the app locale from
        // attachment onward.
        super.attachBaseContext(delegate.wrapBaseContext(newBase));
    }

    /**
     * Wraps the new configuration context with the app locale.
     */
    @Override
    public Context createConfigurationContext(Configuration overrideConfiguration) {
        Context context = super.createConfigurationContext(overrideConfiguration);
        // This goes straight to the shared helper rather than through the delegate.
        return LocaleHelper.INSTANCE.wrapContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return delegate.wrapApplicationContext(super.getApplicationContext());
    }

    /**
     * Sets the layout direction for the current default locale.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate.updateLayoutDirection(this);
    }

    /**
     * Remembers the current default locale.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // This pairs with onResume. The default recorded here is compared there, so a locale set
        // in another activity meanwhile causes a recreate.
        delegate.updateLocale();
    }

    /**
     * Recreates the activity if the default locale changed in the meantime.
     */
    @Override
    protected void onResume() {
        super.onResume();
        delegate.recreateIfLocaleChanged(this);
    }
}
