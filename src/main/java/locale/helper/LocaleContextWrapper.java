/*
 * Thin forwarder: each method passes its context to LocaleHelper.wrapContext. applyLocale makes
 * the same call but discards the returned context.
 */
package locale.helper;

import android.content.Context;

/**
 * Wraps contexts with the app locale.
 */
public final class LocaleContextWrapper {

    public final Context wrapBase(Context base) {
        return LocaleHelper.INSTANCE.wrapContext(base);
    }

    public final Context wrapContext(Context context) {
        return LocaleHelper.INSTANCE.wrapContext(context);
    }

    public final void applyLocale(Context context) {
        LocaleHelper.INSTANCE.wrapContext(context);
    }
}
