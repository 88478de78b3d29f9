/*
 * Composes the whole app. It reads the settings to pick light or dark colors and the accent,
 * provides them through ColorKeys.colors, and draws one of four screens chosen by a remembered
 * screen index. The tracking screen reads the live figures from TrackState, stops recording
 * through an intent to LocationService, and drops pins into TrackState and the history store. It
 * may show one dialog: the GPS warning first, else the permission request. Every group opened here
 * is closed in reverse order before the lambda returns.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.fenvatix.gps.LocationService;
import com.fenvatix.gps.R;

import java.util.Collections;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The app's composable root: the theme from the settings around the screen that shows, which the
 * root keeps: the live tracking screen, the trip history, the world map or the settings; back
 * returns to the tracking screen. Over the tracking screen it asks for the location permission once, and says
 * when GPS is off. The screen settings (keep the screen on, full screen in landscape) act on the window.
 */
public final class TripComposables {
    /**
     * Index of the tracking screen; the other screen indexes come from MapScreens.
     */
    public static final int SCREEN_MAIN = 0;
    /**
     * What recording asks for: the location, and posting its notification.
     */
    static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS};

    /**
     * Runs on every recomposition, so everything not remembered is worked out again on each pass.
     */
    public static final ComposableLambda appContent = (c, changed) -> {
        Composer composer = (Composer) c;
        Context context = (Context) composer.consume(AndroidLocals.localContext);
        SettingsState state = (SettingsState) SettingsRepository.provider.get(context).state.getValue();
        // The history store loads the saved trips from the start.
        TripHistoryStore store = TripHistoryStore.Companion.get(context);
        ThemeOption theme = (ThemeOption) state.theme.getValue();
        boolean systemDark = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        // DARK is always dark, SYSTEM follows night mode, and any other theme is light.
        boolean dark = theme == ThemeOption.DARK || theme == ThemeOption.SYSTEM && systemDark;
        // A stored index out of range is clamped; if the palette held six colors, 9 would give 5
        // and -1 would give 0.
        int accentIndex = RangeUtils.coerceIn(state.accentColor.getIntValue(), 0, AccentPalette.colors.size() - 1);
        long accent = AccentPalette.colors.get(accentIndex).value;
        ExtendedColors colors = dark
                ? new ExtendedColors(accent, 0xFF424242L, 0xFFEEEEEEL, 0xFFEF9A9AL, 0xFFFFFFFFL)
                : new ExtendedColors(accent, 0xFFE0E0E0L, 0xFF212121L, 0xFFC62828L, 0xFF212121L);
        long background = dark ? 0xFF121212L : 0xFFFFFFFFL;
        // Each remember call takes the next slot in order, so these three must keep the same order
        // on every pass; the screen starts on the tracking screen.
        IntStateHolder screen = (IntStateHolder) remember(composer, () -> new IntStateHolder(SCREEN_MAIN));
        MutableState locationError = (MutableState) remember(composer, () -> SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy()));
        // Set once the permission dialog is answered either way, so it is not asked again while
        // this state lives.
        MutableState permissionAnswered = (MutableState) remember(composer, () -> SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy()));
        // Only a BaseActivity gets the back handler and the window settings. Off the tracking
        // screen, back returns there; on it, the handler is null.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).backHandler = screen.getIntValue() != SCREEN_MAIN ? () -> {
                screen.setIntValue(SCREEN_MAIN);
                return UnitValue.INSTANCE;
            } : null;
            // The window keeps the screen on while the setting asks, and in landscape full screen
            // hides the system bars until the effect leaves.
            // The flag changes only when it differs, as every pass comes here.
            Window window = ((Activity) context).getWindow();
            boolean keepOn = (Boolean) state.screenAlwaysOn.getValue();
            if (keepOn != ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0)) {
                // The mask limits the change to FLAG_KEEP_SCREEN_ON and leaves the window's other
                // flags alone.
                window.setFlags(keepOn ? WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON : 0, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
            // Full screen needs both the setting and landscape orientation.
            boolean fullScreen = (Boolean) state.fullScreenLandscape.getValue()
                    && ((Configuration) composer.consume(AndroidLocals.localConfiguration)).orientation == Configuration.ORIENTATION_LANDSCAPE;
            // The group key differs with and without the effect, so leaving full screen removes
            // the effect's slot and disposes it.
            composer.startReplaceGroup(fullScreen ? 1 : 0);
            if (fullScreen) {
                TrackDetailKt.disposableEffect(window, new LambdaAdapter(13, window), composer);
            }
            composer.endGroup(false);
        }
        // Every composable below reads the chosen colors from ColorKeys.colors; endProviders at
        // the end closes this.
        composer.startProviders(Collections.singletonMap(ColorKeys.colors, colors));
        Spacers.open(composer, BoxLayoutPolicy.TOP_START, Backgrounds.background(ModifierSizes.fillMaxSize, background, LayoutHelper.RECTANGLE_SHAPE));
        // Keying the group by the screen index keeps each screen's remembered state apart, so
        // switching screens starts the new one fresh.
        composer.startReplaceGroup(screen.getIntValue());
        if (screen.getIntValue() == MapScreens.SCREEN_SETTINGS) {
            settingsScreen(composer, state);
        } else if (screen.getIntValue() == MapScreens.SCREEN_WORLD_MAP) {
            // Its back action returns to the tracking screen, as the history screen's does.
            WorldMapScreen.worldMap(store, () -> {
                screen.setIntValue(SCREEN_MAIN);
                return UnitValue.INSTANCE;
            }, ModifierSizes.fillMaxSize, composer, 0);
        } else if (screen.getIntValue() == MapScreens.SCREEN_HISTORY) {
            TripScreenHost.TripScreen(store, () -> {
                screen.setIntValue(SCREEN_MAIN);
                return UnitValue.INSTANCE;
            }, ModifierSizes.fillMaxSize, composer, 0);
        } else {
            // The last fix from the recording, null before any fix.
            Location location = (Location) TrackState.locationState.getValue();
            Provider onStop = () -> context.startService(new Intent(context, LocationService.class).setAction("ACTION_STOP"));
            TextCallback onSelect = index -> {
                screen.setIntValue((Integer) index);
                return UnitValue.INSTANCE;
            };
            // Drops a pin where the user stands on the trip under way, whose id is its start time.
            ClickHandler dropPin = (label, detail, at) -> {
                // The pin's time is now rather than the fix time; its position and altitude come
                // from the fix.
                Location where = (Location) at;
                TripPin pin = new TripPin((String) label, (String) detail, where.getLatitude(), where.getLongitude(), where.getAltitude(), System.currentTimeMillis());
                // Adding the pin to pathPoints first shows it at once, before the save finishes on
                // the IO dispatcher.
                TrackState.pathPoints.add(pin);
                // The save runs on the IO dispatcher in the store's scope and names the trip by
                // startTimeState, the recording's start time.
                BuildersKt.launch(store.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new TripSaveCoroutine(store, null, (Long) TrackState.startTimeState.getValue(), pin, null, 1));
                return UnitValue.INSTANCE;
            };
            // locationError goes to the DispatchTask, and the GPS dialog below shows whenever it
            // turns true.
            MapScreens.tripDetailsContent(state, location, location, (Boolean) TrackState.isTracking.state.getValue(), false, 15, 0, 0, TrackState.trackPoints.size(), TrackState.trackPoints, TrackState.pathPoints, (String) TrackState.trackName.state.getValue(), null, dropPin, screen.getIntValue(), onSelect, null, null, new DispatchTask(context, state, locationError, 8), onStop, ModifierSizes.fillMaxSize, composer, 0);
            // Both the dismiss button and a tap beside the GPS dialog close it without opening the
            // settings.
            OnClickLambda closeError = () -> {
                locationError.setValue(false);
                return UnitValue.INSTANCE;
            };
            // The GPS dialog wins over the permission dialog, so at most one of them shows at a
            // time.
            if ((Boolean) locationError.getValue()) {
                dialog(composer, StringResources.stringResource(R.string.gps_disabled, composer), new ScopeFactory(12), closeError, new ScopeFactory(11), () -> {
                    locationError.setValue(false);
                    // Confirming clears the flag and opens the system location settings.
                    context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    return UnitValue.INSTANCE;
                }, closeError);
            } else if (!(Boolean) permissionAnswered.getValue() && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Dismissing marks the question answered without requesting anything.
                OnClickLambda later = () -> {
                    permissionAnswered.setValue(true);
                    return UnitValue.INSTANCE;
                };
                // With no outside action, a tap beside the permission dialog does nothing; only
                // its buttons close it.
                dialog(composer, StringResources.stringResource(R.string.permission_rationale, composer), new ScopeFactory(13), later, new ScopeFactory(23), () -> {
                    // The flag is set before requesting, so the dialog does not return even when
                    // the request is refused; the request code is 1.
                    permissionAnswered.setValue(true);
                    ((Activity) context).requestPermissions(PERMISSIONS, 1);
                    return UnitValue.INSTANCE;
                }, null);
            }
        }
        // Closes the screen group, then the background box, then the color providers, the reverse
        // of the order they were opened in.
        composer.endGroup(false);
        composer.endGroup(true);
        composer.endProviders();
        return UnitValue.INSTANCE;
    };

    /**
     * Gives the slot's remembered value, creating and storing it through factory only when the
     * slot is still EmptySlot.empty.
     */
    static Object remember(Composer composer, kotlin.jvm.functions.Function0<Object> factory) {
        Object value = composer.rememberedValue();
        if (value == EmptySlot.empty) {
            value = factory.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /**
     * The settings screen: its title over its sections, scrolling.
     */
    public static void settingsScreen(Composer composer, SettingsState state) {
        // The scroll offset is remembered so it survives recomposition.
        IntStateHolder scroll = (IntStateHolder) remember(composer, () -> new IntStateHolder(0));
        Spacers.open(composer, new ColumnLayoutPolicy(UiHelpers.columnTop, ComposeConstants.START), ComposableHelper.paddedWithSides(UiHelpers.verticalScroll(ModifierSizes.fillMaxSize, scroll), 16, 16));
        Texts.text(StringResources.stringResource(R.string.settings, composer), null, 0L, Units.sp(22), TextWeights.title, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        Spacers.spacer(composer, ModifierSizes.height(ModifierCompanion.INSTANCE, 16));
        // The sections show in this fixed order, each in a group keyed by its own number, so their
        // remembered state stays apart even if the order changes.
        for (int section : new int[]{0, 6, 1, 3, 4, 2, 5}) {
            composer.startReplaceGroup(section);
            new SettingsScreenContent(state, section).invoke(ContentScope.INSTANCE, composer, 1);
            composer.endGroup(false);
        }
        composer.endGroup(true);
    }

    /**
     * A message over the screen with a dismiss and a confirm button (each label a text or a label
     * composable); a tap beside it is onOutside's (nothing when null).
     */
    static void dialog(Composer composer, String message, Object dismissLabel, OnClickLambda onDismiss, Object confirmLabel, OnClickLambda onConfirm, OnClickLambda onOutside) {
        ExtendedColors colors = (ExtendedColors) composer.consume(ColorKeys.colors);
        // With no outside action, a no-op is passed.
        SurfaceKt.dialog(onOutside != null ? onOutside : () -> UnitValue.INSTANCE, null, (c, changed) -> {
            Composer inner = (Composer) c;
            UiModifier card = Backgrounds.background(ModifierSizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), colors.secondary, ((ShapeSet) inner.consume(ShapeKeys.shapes)).itemShape);
            // This column and the row below are closed by the two endGroup calls, the row first.
            Spacers.open(inner, new ColumnLayoutPolicy(UiHelpers.columnTop, ComposeConstants.START), ComposableHelper.paddedWithSides(card, 20, 20));
            Texts.text(message, null, 0L, Units.sp(16), null, 0L, null, 0L, 0, false, 0, 0, null, inner, 0, 0, 0);
            Spacers.spacer(inner, ModifierSizes.height(ModifierCompanion.INSTANCE, 16));
            Spacers.open(inner, new RowLayoutPolicy(UiHelpers.spaceBetween, ComposeConstants.CENTER_VERTICAL), ModifierSizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f));
            // The dismiss button passes 0 as its color and textPrimary for its label; the confirm
            // button uses the accent with CONTENT_ON_ACCENT.
            MapScreens.button(inner, dismissLabel, 0L, colors.textPrimary, onDismiss, ModifierCompanion.INSTANCE);
            MapScreens.button(inner, confirmLabel, colors.accent, ColorValues.CONTENT_ON_ACCENT, onConfirm, ModifierCompanion.INSTANCE);
            inner.endGroup(true);
            inner.endGroup(true);
            return UnitValue.INSTANCE;
        }, composer, 0);
    }

    /**
     * A bitmap for a cached draw in context: a square of twice radius on each side (at least one
     * pixel).
     */
    public static BitmapResult renderToBitmap(DrawContext context, float radius) {
        // Rounds twice the radius up, with a floor of 1; e.g. radius 10.3 gives 21 pixels, and
        // radius 0 gives 1.
        int side = Math.max(1, (int) Math.ceil(radius * 2f));
        return new BitmapResult(android.graphics.Bitmap.createBitmap(side, side, android.graphics.Bitmap.Config.ARGB_8888));
    }
}
