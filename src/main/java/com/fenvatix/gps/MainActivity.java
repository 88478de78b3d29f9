/*
 * Sets up the activity on creation: it styles the system bars edge to edge, sets the single
 * MapLibre cache configuration, applies the saved app language and installs the Compose content.
 * The system-bar controller is picked by SDK level once and cached in a static field, so later
 * activity instances reuse it. A static lock guards the MapLibre configuration: the first caller
 * stores it, and later callers must ask for an equal one or get an exception. The constructor adds
 * a saved-state provider and a context listener, which run before any of this.
 */
package com.fenvatix.gps;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.io.File;

import unnamed.AppInitializer;
import unnamed.AppLocales;
import unnamed.BaseActivity;
import unnamed.CacheConfig;
import unnamed.CacheFile;
import unnamed.CacheFileUtils;
import unnamed.ComposableLambda;
import unnamed.ComposeHandle;
import unnamed.ComposeSetup;
import unnamed.ComposeView;
import unnamed.ConfigGuard;
import unnamed.ConfigProvider;
import unnamed.ContextListener;
import unnamed.Dispatcher;
import unnamed.DispatcherHolder;
import unnamed.EdgeController;
import unnamed.EdgeController26;
import unnamed.EdgeController28;
import unnamed.EdgeController29;
import unnamed.EdgeController30;
import unnamed.EdgeController35;
import unnamed.EdgeControllerLegacy;
import unnamed.EdgeOverlayView;
import unnamed.EdgeToEdgeConfig;
import unnamed.EdgeToEdgeRunner;
import unnamed.FileLocator;
import unnamed.IndexedLambda;
import unnamed.LanguageOption;
import unnamed.LayoutDefaults;
import unnamed.LocaleManager;
import unnamed.MapLibreConfig;
import unnamed.PathUtils;
import unnamed.SettingsRepository;
import unnamed.SettingsState;
import unnamed.StateRegistry;
import unnamed.StateSaver;
import unnamed.StorageSystem;
import unnamed.SystemBarStyle;
import unnamed.ThemeHolder;
import unnamed.TripComposables;
import unnamed.ViewTreeLifecycleOwner;
import unnamed.ViewTreeSavedStateRegistryOwner;
import unnamed.ViewTreeViewModelStoreOwner;

/**
 * The app's single-activity host for the Compose tree.
 */
public final class MainActivity extends BaseActivity {

    /**
     * Runs before onCreate, so the saved-state provider under "androidx:appcompat" and the context
     * listener are both registered by the time super.onCreate runs.
     */
    public MainActivity() {
        ((StateRegistry) savedStateController.registry).registerSavedStateProvider("androidx:appcompat",
                new StateSaver(this));
        addOnContextAvailableListener(new ContextListener(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The base class setup runs before the window or decor view is touched below.
        super.onCreate(savedInstanceState);
        // Edge-to-edge drawing behind the system bars.
        IndexedLambda statusBarDarkMode = new IndexedLambda(19);
        // The status bar gets 0 for both scrim values, while the navigation bar below takes the
        // configured default light and dark scrims.
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, statusBarDarkMode);
        int lightScrim = EdgeToEdgeConfig.defaultLightScrim;
        int darkScrim = EdgeToEdgeConfig.defaultDarkScrim;
        IndexedLambda navigationBarDarkMode = new IndexedLambda(19);
        SystemBarStyle navigationBarStyle = new SystemBarStyle(lightScrim, darkScrim, navigationBarDarkMode);
        View decorView = getWindow().getDecorView();
        // A controller cached by an earlier onCreate is reused; only the first call picks one. The
        // checks run from the highest SDK down, so SDK 33 gets EdgeController30 and only SDK 29
        // exactly gets EdgeController29.
        EdgeController controller = EdgeToEdgeConfig.controller;
        if (controller == null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 35) {
                controller = new EdgeController35();
            } else if (sdk >= 30) {
                controller = new EdgeController30();
            } else if (sdk >= 29) {
                controller = new EdgeController29();
            } else if (sdk >= 28) {
                controller = new EdgeController28();
            } else if (sdk >= 26) {
                controller = new EdgeController26();
            } else {
                controller = new EdgeControllerLegacy();
            }
            EdgeToEdgeConfig.controller = controller;
        }
        EdgeToEdgeRunner runner = new EdgeToEdgeRunner(controller, statusBarStyle, navigationBarStyle, this, decorView);
        ViewGroup group = (ViewGroup) decorView;
        // Add a hidden marker view unless one tagged with a controller is already attached.
        int i = 0;
        // Scans the decor view's children for one whose tag is an EdgeController; if the scan
        // reaches the end without one, it adds a single overlay view tagged with the controller. A
        // second onCreate on the same window finds that tagged view and adds nothing. GONE and
        // willNotDraw keep the marker out of layout and drawing.
        while (true) {
            if (i >= group.getChildCount()) {
                Context context = group.getContext();
                View view = new EdgeOverlayView(runner, context);
                view.setTag(controller);
                view.setVisibility(View.GONE);
                view.setWillNotDraw(true);
                group.addView(view);
                break;
            }
            View childAt = group.getChildAt(i);
            // A null child at an index below getChildCount is treated as an error, not skipped.
            if (childAt == null) {
                throw new IndexOutOfBoundsException();
            }
            if (childAt.getTag() instanceof EdgeController) {
                break;
            }
            i++;
        }
        // The runner runs only after the marker check, and the controller is applied to the window
        // after that.
        runner.run();
        Window window = getWindow();
        controller.applyTo(window);

        File file = FileLocator.cacheFile(this);
        AppInitializer.INSTANCE.init(this);
        String absolutePath = file.getAbsolutePath();
        CacheFile cacheFile = PathUtils.toPath(absolutePath);
        StorageSystem storage = StorageSystem.DEFAULT;
        CacheConfig config = new CacheConfig(cacheFile, null, storage);
        // When the canonical form differs from the raw path, the config is rebuilt with it, so the
        // equality check below compares canonical paths. The maximum size is always null here.
        CacheFile canonicalFile = CacheFileUtils.canonicalizeCacheFile(cacheFile);
        if (!canonicalFile.equals(cacheFile)) {
            config = new CacheConfig(canonicalFile, null, storage);
        }
        // MapLibre may be configured only once; a second, different configuration is an error.
        ConfigGuard guard = MapLibreConfig.lock;
        // The lock is held across both the read and the write, so two callers cannot both see no
        // configuration and each store their own. The finally releases it even when the mismatch
        // exception is thrown.
        guard.lock();
        try {
            ConfigGuard current = MapLibreConfig.current;
            if (current != null) {
                // An equal configuration passes silently, as when the activity is created again
                // with the same cache file. A different one throws, naming both cache files and
                // sizes, for example "cacheFile='a', maximumCacheSizeBytes=null".
                if (!((CacheConfig) current.config).equals(config)) {
                    CacheConfig existing = (CacheConfig) current.config;
                    CacheFile existingFile = existing.cacheFile;
                    Long existingMaxSize = existing.maximumCacheSizeBytes;
                    String existingText = "cacheFile='" + existingFile + "', maximumCacheSizeBytes=" + existingMaxSize;
                    CacheFile requestedFile = config.cacheFile;
                    Long requestedMaxSize = config.maximumCacheSizeBytes;
                    String requestedText = "cacheFile='" + requestedFile + "', maximumCacheSizeBytes=" + requestedMaxSize;
                    throw new IllegalStateException(
                            "MapLibre is already configured with " + existingText + ", not " + requestedText);
                }
            } else {
                ConfigProvider provider = new ConfigProvider(config);
                MapLibreConfig.current = new ConfigGuard(config, provider);
            }
        } finally {
            guard.unlock();
        }

        ComposeHandle composeHandle = ComposeSetup.DEFAULT_HANDLE;
        Dispatcher dispatcher = DispatcherHolder.DEFAULT;
        ThemeHolder themeHolder = ThemeHolder.DEFAULT;
        new ComposeSetup(this, this, composeHandle, dispatcher, themeHolder);

        SettingsRepository repository = SettingsRepository.provider.get(this);
        // No language set follows the system locales; otherwise the app uses the given tags.
        AppLocales locales;
        // A null language tag maps to the empty locale list; any other tag is passed to
        // forLanguageTags. The settings state is read twice, once for the test and once for the
        // value.
        if (((LanguageOption) ((SettingsState) repository.state.getValue()).language.getValue()).tag == null) {
            locales = AppLocales.EMPTY;
        } else {
            locales = AppLocales.forLanguageTags(((LanguageOption) ((SettingsState) repository.state.getValue()).language.getValue()).tag);
        }
        LocaleManager.setApplicationLocales(locales);

        ComposableLambda content = TripComposables.appContent;
        // Looks at the first child of the content frame. If it is already a ComposeView, only its
        // content is replaced and the method returns, skipping the owner tags and setContentView.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        if (childAt instanceof ComposeView) {
            existingView = (ComposeView) childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
            return;
        }
        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        View rootView = getWindow().getDecorView();
        // Each view-tree owner tag is set on the decor view only when none is found, so an owner
        // set elsewhere is kept. All three are set before setContentView attaches the new view.
        if (ViewTreeLifecycleOwner.get(rootView) == null) {
            rootView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewTreeViewModelStoreOwner.get(rootView) == null) {
            rootView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(rootView) == null) {
            rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(composeView, LayoutDefaults.contentLayoutParams);
    }
}
