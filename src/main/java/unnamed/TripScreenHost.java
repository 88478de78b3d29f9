/*
 * Draws the trip history as a composable that switches between the list and one opened trip
 * through a remembered state. While a trip is open, only the detail view is composed, and the
 * activity's back handler is pointed at closing it. Otherwise a scrolling column holds the back
 * button, the optional empty notice and one clickable row per trip. Every open or
 * startReplaceGroup here must be matched by an endGroup, or the composer's groups go out of
 * balance.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.fenvatix.gps.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The trip history: back, then the saved trips, newest first, each with its name or date and its
 * distance and duration; with none, no_trips. Tapping a trip opens it.
 */
public final class TripScreenHost {
    public static void TripScreen(TripHistoryStore store, Provider onBack, UiModifier modifier, Composer composer, int changed) {
        // Holds the opened Trip, or null for the list; it is remembered so it survives
        // recomposition, and changing it recomposes the screen.
        MutableState opened = (MutableState) TripComposables.remember(composer, () -> SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy()));
        Context context = (Context) composer.consume(AndroidLocals.localContext);
        if (opened.getValue() != null) {
            OnClickLambda close = () -> {
                opened.setValue(null);
                return UnitValue.INSTANCE;
            };
            ((BaseActivity) context).backHandler = close;
            SharedFunctions.TripDetail(store, (Trip) opened.getValue(), close, composer, 0);
            // Returning here leaves the list out entirely, so none of its groups are opened and
            // none need closing.
            return;
        }
        ExtendedColors colors = (ExtendedColors) composer.consume(ColorKeys.colors);
        SettingsState settings = (SettingsState) SettingsRepository.provider.get(context).state.getValue();
        // The scroll position is remembered, so it is kept across recompositions.
        IntStateHolder scroll = (IntStateHolder) TripComposables.remember(composer, () -> new IntStateHolder(0));
        // Opens the outer column, scrollable and padded 16 on both sides; it is closed by the
        // endGroup after the loop.
        Spacers.open(composer, new ColumnLayoutPolicy(UiHelpers.columnTop, ComposeConstants.START), ComposableHelper.paddedWithSides(UiHelpers.verticalScroll(modifier, scroll), 16, 16));
        MapScreens.button(composer, new ScopeFactory(17), colors.secondary, colors.textPrimary, onBack::run, ModifierCompanion.INSTANCE);
        Spacers.spacer(composer, ModifierSizes.height(ModifierCompanion.INSTANCE, 8));
        // The empty notice sits in its own replace group, so whether it is shown does not shift
        // the groups of the rows after it.
        if (store.trips.isEmpty()) {
            composer.startReplaceGroup(0);
            new ScopeFactory(8).invoke(ContentScope.INSTANCE, composer, 0);
            composer.endGroup(false);
        }
        // Made once per composition and shared by every row whose trip has no name: day/month/year
        // with 24-hour time, in the device locale.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
        for (Trip trip : store.trips) {
            // Each row's group is keyed by the hash of its trip id, so rows are told apart by
            // their trip and not by their position.
            composer.startReplaceGroup(Long.hashCode(trip.id));
            // A null or empty name falls back to the formatted start date.
            String title = trip.name != null && !trip.name.isEmpty() ? trip.name : format.format(new Date(trip.dateMillis));
            // Each row's lambda captures its own trip, so tapping a row sets that trip as the
            // opened one.
            UiModifier row = UiHelpers.clickableModifier(ComposableHelper.paddedWithSides(ModifierSizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 0, 12), true, null, null, () -> {
                opened.setValue(trip);
                return UnitValue.INSTANCE;
            }, 0);
            Spacers.open(composer, new ColumnLayoutPolicy(UiHelpers.columnTop, ComposeConstants.START), row);
            Texts.text(title, null, 0L, Units.sp(18), TextWeights.title, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
            Texts.text(Formats.formatDistance(trip.distanceMeters, settings.speedUnit()) + " · " + Formats.formatDuration(trip.durationSeconds), null, 0L, Units.sp(14), null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
            // Closes the row's column; the leaf that follows is a full-width divider, 1 high, in
            // the secondary colour.
            composer.endGroup(true);
            Spacers.leaf(composer, BoxLayoutPolicy.TOP_START, Backgrounds.background(ModifierSizes.height(ModifierSizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 1), colors.secondary, LayoutHelper.RECTANGLE_SHAPE));
            // Closes the row's replace group opened at the top of the loop.
            composer.endGroup(false);
        }
        // Closes the outer scrolling column.
        composer.endGroup(true);
    }

    /**
     * The library's layout composable: a box with the modifier around the content.
     */
    public static void LayoutContent(UiModifier modifier, LayoutState state, ProvidableLocal content, Composer composer, int changed) {
        Spacers.open(composer, BoxLayoutPolicy.TOP_START, modifier);
        // The content is composed inside the box's group, between its open and its endGroup.
        content.invoke(composer, 0);
        composer.endGroup(true);
    }
}
