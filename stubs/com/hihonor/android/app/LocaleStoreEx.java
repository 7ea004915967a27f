// Stand-in for the vendor system API com.hihonor.android.app.LocaleStoreEx: the locale's display name.
package com.hihonor.android.app;

import java.util.Locale;

public class LocaleStoreEx {
    public static LocaleInfo getLocaleInfo(Locale locale) {
        return locale == null ? null : new LocaleInfo(locale);
    }

    public static class LocaleInfo {
        private final Locale locale;

        LocaleInfo(Locale locale) {
            this.locale = locale;
        }

        public String getFullNameInUiLanguage() {
            return locale.getDisplayName(Locale.getDefault());
        }
    }
}
