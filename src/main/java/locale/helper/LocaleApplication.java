package locale.helper;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

/**
 * Base [Application] that wraps its base context with the app locale and applies it to its own
 * resources when its application context is asked for.
 */
public class LocaleApplication extends Application {

    /**
     * One wrapper per application instance. Every call on it forwards to the shared LocaleHelper
     * singleton.
     */
    private final LocaleContextWrapper helper = new LocaleContextWrapper();

    @Override
    protected void attachBaseContext(Context base) {
        // Wrapping before super means the application's resources carry the app locale from the
        // start. The first wrap in the process also loads the saved locale as the default.
        super.attachBaseContext(helper.wrapBase(base));
    }

    @Override
    public Context getApplicationContext() {
        // The Application itself is returned so callers can cast it; its resources are updated in
        // place, as onConfigurationChanged does.
        Context context = super.getApplicationContext();
        helper.applyLocale(context);
        return context;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the current default locale to this context's resources after each
        // configuration change.
        helper.applyLocale(this);
    }
}
