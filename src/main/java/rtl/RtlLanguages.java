package rtl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Languages written right to left, by the code that Locale.getLanguage returns. Hebrew and Yiddish
 * are listed under their old codes too, which older runtimes still return.
 */
public final class RtlLanguages {

    private static final Set<String> LANGUAGE_CODES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "ar", "arc", "ckb", "dv", "fa", "he", "iw", "ji", "ks", "ps", "sd", "ug", "ur", "yi")));

    private RtlLanguages() {
    }

    public static Set<String> getLanguageCodes() {
        return LANGUAGE_CODES;
    }
}
