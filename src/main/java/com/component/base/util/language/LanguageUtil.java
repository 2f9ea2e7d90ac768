package com.component.base.util.language;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.component.base.R;
import com.component.base.sp.SystemSp;
import com.component.base.util.AppConstManager;

import java.util.Locale;

/**
 * Applies the language stored in SystemSp ("zh" or "en") to a context.
 */
public class LanguageUtil {
    public static Context updateLanguage(Context context) {
        return context.createConfigurationContext(storedConfiguration(context.getResources()));
    }

    public static void changeLanguage(Activity activity, String language) {
        SystemSp.getInstance().setAppLanguage(language);
        applyToApplication(activity.getApplicationContext());
    }

    /**
     * Sets the application's resources, which the next screens and the presenters' texts start from,
     * to the stored language; an activity's own come from updateLanguage and are shared with every
     * screen of that language.
     */
    public static void applyToApplication(Context application) {
        Resources resources = application.getResources();
        resources.updateConfiguration(storedConfiguration(resources), resources.getDisplayMetrics());
    }

    /** A copy of these resources' configuration in the stored language, which also becomes the default locale. */
    private static Configuration storedConfiguration(Resources resources) {
        Locale locale = localeOf(SystemSp.getInstance().getAppLanguage());
        Locale.setDefault(locale);
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        return config;
    }

    public static String getLanguageName() {
        Context context = AppConstManager.getInstance().getContext();
        return context.getString("zh".equals(SystemSp.getInstance().getAppLanguage()) ? R.string.base_chinese : R.string.base_english);
    }

    private static Locale localeOf(String language) {
        return "zh".equals(language) ? Locale.SIMPLIFIED_CHINESE : Locale.ENGLISH;
    }
}
