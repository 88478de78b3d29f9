/*
 * Sets the default LocaleList and rewrites each registered activity's configuration to the same
 * list. An empty request restores the locales that were default before the first call.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Applies the app's languages to the default locales and to every live activity's resources.
 */
public final class LocaleManager {
    /**
     * Weak keys let activities be collected without being removed here.
     */
    public static final Map<BaseActivity, Boolean> activities = new WeakHashMap<>();
    public static LocaleList systemLocales;

    public static void setApplicationLocales(AppLocales locales) {
        // Captured once, on the first call, so later calls can still restore it after the default
        // has been overwritten.
        if (systemLocales == null) {
            systemLocales = LocaleList.getDefault();
        }
        LocaleList list = locales.list.isEmpty() ? systemLocales : locales.list;
        LocaleList.setDefault(list);
        for (BaseActivity activity : activities.keySet()) {
            Resources resources = activity.getResources();
            Configuration config = new Configuration(resources.getConfiguration());
            config.setLocales(list);
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
    }
}
