// Stand-in for MultiLanguages (com.hjq.language), not served: only the members the app calls.
package com.hjq.language;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

/**
 * The app's own language: chosen with setAppLanguage, kept in shared preferences, and put into the
 * Configuration of every context passed through attach() (activities, services, the
 * application). Until a language is chosen the system locale is used.
 */
public final class MultiLanguages {
    private static final String PREFS = "language_setting";
    private static final String KEY_LANGUAGE = "key_language";

    private static Application application;
    private static OnLanguageListener listener;
    private static Locale systemLocale;

    private MultiLanguages() {
    }

    public static void init(Application app) {
        application = app;
        systemLocale = systemLocale();
        app.registerComponentCallbacks(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                Locale now = newConfig.getLocales().isEmpty() ? null : newConfig.getLocales().get(0);
                Locale old = systemLocale;
                if (now != null && !now.equals(old)) {
                    systemLocale = now;
                    if (listener != null) {
                        listener.onSystemLocaleChange(old, now);
                    }
                }
                // Keep the app's choice in the application resources after a system change.
                Locale chosen = chosenLocale(app);
                if (chosen != null) {
                    apply(app.getResources(), chosen);
                }
            }

            @Override
            public void onLowMemory() {
            }
        });
        Locale chosen = chosenLocale(app);
        if (chosen != null) {
            apply(app.getResources(), chosen);
        }
    }

    public static void setOnLanguageListener(OnLanguageListener l) {
        listener = l;
    }

    /** A context whose configuration carries the app's language (as given when none was chosen). */
    public static Context attach(Context base) {
        Locale chosen = chosenLocale(base);
        if (chosen == null) {
            return base;
        }
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocales(new LocaleList(chosen));
        return base.createConfigurationContext(config);
    }

    public static Locale getAppLanguage(Context context) {
        Locale chosen = chosenLocale(context);
        return chosen != null ? chosen : systemLocale();
    }

    /**
     * Makes locale the app's language. Returns true when it differs from the language before,
     * i.e. when screens already shown must be re-created to show it.
     */
    public static boolean setAppLanguage(Context context, Locale locale) {
        Locale old = getAppLanguage(context);
        prefs(context).edit().putString(KEY_LANGUAGE, locale.toLanguageTag()).apply();
        apply(context.getResources(), locale);
        Context app = context.getApplicationContext();
        if (app != null && app != context) {
            apply(app.getResources(), locale);
        }
        Locale.setDefault(locale);
        boolean changed = !locale.equals(old);
        if (changed && listener != null) {
            listener.onAppLocaleChange(old, locale);
        }
        return changed;
    }

    private static Locale chosenLocale(Context context) {
        String tag = prefs(context).getString(KEY_LANGUAGE, null);
        return tag == null || tag.isEmpty() ? null : Locale.forLanguageTag(tag);
    }

    private static SharedPreferences prefs(Context context) {
        Context app = context.getApplicationContext();
        return (app != null ? app : context).getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("deprecation")
    private static void apply(Resources resources, Locale locale) {
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocales(new LocaleList(locale));
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    private static Locale systemLocale() {
        LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
        return locales.isEmpty() ? Locale.getDefault() : locales.get(0);
    }
}
