/*
 * Checks LocaleHelper and the locale utilities under Robolectric, against StoreActivity and the
 * application context. Setting a locale must save it, make it the default and recreate the screen
 * with the new layout direction. A default changed while the screen is paused must recreate the
 * screen on resume. The saved locale must be applied only on the first wrap. The tests change the
 * process-wide default locale, so restore() puts it back after each test.
 */
package locale.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;

import com.apps.xbacklucia.studywithlay.Database.AppDatabase;
import com.apps.xbacklucia.studywithlay.Store.StoreActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Locale;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocaleTest {

    /**
     * Arabic is written right to left, so switching to it flips the layout direction checked
     * below.
     */
    private static final Locale ARABIC = new Locale("ar", "EG");

    /**
     * Captured when JUnit creates the test instance, once per test, so it holds the default as it
     * was before this test changed anything.
     */
    private final Locale original = Locale.getDefault();

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The preferences file that LocaleHelper writes, named after its class. The tests read the
     * saved language and country keys from it.
     */
    private final SharedPreferences saved = context.getSharedPreferences(LocaleHelper.class.getName(), Context.MODE_PRIVATE);

    @After
    public void restore() {
        Locale.setDefault(original);
        // The screens open the app's database; closing it lets the next test open its own.
        AppDatabase.getInstance(context);
        AppDatabase.closeDatabase();
    }

    @Test
    public void setLocaleSavesItMakesItTheDefaultAndRecreates() {
        ActivityController<StoreActivity> controller = Robolectric.buildActivity(StoreActivity.class).setup();
        StoreActivity before = controller.get();
        assertEquals(View.LAYOUT_DIRECTION_LTR, before.getWindow().getDecorView().getLayoutDirection());
        before.setLocale(ARABIC);
        // Idling the main looper lets the recreation finish before controller.get() is read again.
        // A new instance shows that the recreation happened.
        shadowOf(getMainLooper()).idle();

        StoreActivity after = controller.get();
        assertNotSame(before, after);
        assertEquals(ARABIC, Locale.getDefault());
        // The language and country are saved under separate keys, here ar and EG.
        assertEquals("ar", saved.getString("Locale.Helper.Selected.Language", null));
        assertEquals("EG", saved.getString("Locale.Helper.Selected.Country", null));
        assertEquals(ARABIC, LocaleUtilsKt.getCurrentLocale(after));
        assertEquals(View.LAYOUT_DIRECTION_RTL, after.getWindow().getDecorView().getLayoutDirection());
        // The application context is updated too, not only the recreated activity.
        assertEquals(ARABIC, LocaleUtilsKt.getCurrentLocale(context.getApplicationContext()));
    }

    @Test
    public void aLocaleChangedWhilePausedRecreatesOnResume() {
        ActivityController<StoreActivity> controller = Robolectric.buildActivity(StoreActivity.class).setup();
        StoreActivity first = controller.get();
        // A pause and resume with the locale unchanged must keep the same instance.
        controller.pause().resume();
        shadowOf(getMainLooper()).idle();
        assertSame(first, controller.get());

        controller.pause();
        // A default changed while the screen is paused is the case that the resume must catch.
        Locale.setDefault(Locale.FRANCE);
        controller.resume();
        shadowOf(getMainLooper()).idle();
        assertNotSame(first, controller.get());
        assertEquals(Locale.FRANCE, LocaleUtilsKt.getCurrentLocale(controller.get()));
    }

    @Test
    public void theSavedLocaleBecomesTheDefaultOnTheFirstWrapOnly() throws Exception {
        // initialized is a private static flag. Clearing it by reflection makes the next
        // wrapContext call take the first-wrap path.
        Field initialized = LocaleHelper.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        initialized.set(null, false);
        // commit writes the saved locale before wrapContext reads it.
        saved.edit().putString("Locale.Helper.Selected.Language", "fa").putString("Locale.Helper.Selected.Country", "IR").commit();

        Context wrapped = LocaleHelper.INSTANCE.wrapContext(context);
        // On this first wrap, the saved fa-IR locale becomes the default, and it is right to left,
        // so the layout direction is RTL.
        assertEquals(new Locale("fa", "IR"), Locale.getDefault());
        assertEquals(new Locale("fa", "IR"), LocaleUtilsKt.getCurrentLocale(wrapped));
        assertEquals(View.LAYOUT_DIRECTION_RTL, wrapped.getResources().getConfiguration().getLayoutDirection());

        Locale.setDefault(Locale.GERMANY);
        // The application context stays the Application itself, so casts to it hold.
        assertSame(context, context.getApplicationContext());
        // A later wrap ignores the saved locale: with the default now GERMANY, the wrapped context
        // uses GERMANY, not fa-IR.
        assertEquals(Locale.GERMANY, LocaleUtilsKt.getCurrentLocale(LocaleHelper.INSTANCE.wrapContext(context)));
    }

    @Test
    public void setAndWrapLocaleAndTheConfigurationHelpers() {
        Locale hebrew = new Locale("he", "IL");
        // setAndWrapLocale makes the locale the default, saves it and returns a context that uses
        // it.
        Context wrapped = LocaleHelper.INSTANCE.setAndWrapLocale(context, hebrew);
        assertEquals(hebrew, Locale.getDefault());
        assertEquals(hebrew, LocaleUtilsKt.getCurrentLocale(wrapped));
        assertEquals("he", saved.getString("Locale.Helper.Selected.Language", null));
        assertTrue(LocaleHelper.INSTANCE.isRtlLocale(hebrew));
        // en-SA counts as left to right, so isRtlLocale goes by the language, not the country.
        assertFalse(LocaleHelper.INSTANCE.isRtlLocale(new Locale("en", "SA")));

        Configuration configuration = new Configuration();
        // The setter and getter round-trip a locale through a Configuration.
        LocaleUtilsKt.setConfigurationLocale(configuration, Locale.JAPAN);
        assertEquals(Locale.JAPAN, LocaleUtilsKt.getLocaleFromConfiguration(configuration));
    }
}
