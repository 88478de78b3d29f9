/*
 * Composable that looks the trip up again by id in the store on every composition, so the screen
 * shows edits made elsewhere. Settings come from the app-wide repository through the composition's
 * Android context. The callbacks close over the id rather than the trip object, so they keep
 * targeting the stored trip.
 */
package unnamed;

import android.content.Context;

/**
 * The host of a trip's detail screen: it shows the trip as the history holds it now, so a new
 * name or notes show at once, in the unit and route line width of the settings; rename and notes
 * are saved through the history. A trip that has left the history (deleted) calls onBack.
 */
public final class SharedFunctions {
    public static void TripDetail(TripHistoryStore store, Trip trip, OnClickLambda onBack, Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidLocals.localContext);
        SettingsState settings = (SettingsState) SettingsRepository.provider.get(context).state.getValue();
        Trip current = null;
        // There is no break, so if ids repeat, the last match wins.
        for (Trip stored : store.trips) {
            if (stored.id == trip.id) {
                current = stored;
            }
        }
        if (current == null) {
            // Separate replace groups 0 and 1 keep the composer's groups distinct for the
            // missing-trip and present-trip branches.
            composer.startReplaceGroup(0);
            onBack.invoke();
            composer.endGroup(false);
            return;
        }
        composer.startReplaceGroup(1);
        long id = current.id;
        TextCallback onNotesSaved = notes -> {
            store.updateTripNotes(id, (String) notes);
            return UnitValue.INSTANCE;
        };
        TextCallback onRenamed = name -> {
            store.renameTrip(id, (String) name);
            return UnitValue.INSTANCE;
        };
        TrackDetailKt.trackDetailScreen(current, settings.speedUnit(), settings.routeLineWidth.getIntValue(), onBack, onNotesSaved, onRenamed, ModifierSizes.fillMaxSize, composer, 0);
        composer.endGroup(false);
    }
}
