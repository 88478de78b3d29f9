/*
 * App-wide settings holder. Provider builds one repository lazily, and that repository reads the
 * private "settings" preferences once into a SettingsState wrapped in snapshot state.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The one settings repository of the app: its state holds the settings read at start.
 */
public final class SettingsRepository {
    public static final Provider provider = new Provider();
    public final MutableState state;

    public SettingsRepository(Context context) {
        SettingsState settings = new SettingsState(context.getSharedPreferences("settings", Context.MODE_PRIVATE));
        this.state = SnapshotStateKt.mutableStateOf(settings, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Makes the repository once, on the application context.
     */
    public static final class Provider {
        public SettingsRepository instance;

        /**
         * Synchronized so that concurrent first calls build only one instance. It is built on the
         * application context rather than the caller's, and later calls ignore the context they
         * pass.
         */
        public synchronized SettingsRepository get(Context context) {
            if (instance == null) {
                instance = new SettingsRepository(context.getApplicationContext());
            }
            return instance;
        }
    }
}
