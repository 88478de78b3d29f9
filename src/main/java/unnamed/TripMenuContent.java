/*
 * Composes a trip's menu. A remembered flag chooses between the item list and a delete dialog. The
 * two branches sit in replace groups with different keys (0 for the items, 1 for the dialog), so
 * the composer treats them as different content when the flag flips. Clicks only write to
 * MutableState objects (expanded, renameShown and the local confirming flag) or start export
 * tasks. Writing a state triggers recomposition, and that recomposition is what swaps the UI.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.fenvatix.gps.R;

/**
 * The items of a trip's menu in its detail's top bar: rename (closes the menu, opens the rename
 * dialog), export KML (ExportKmlTask, the route in color and width), export GPX (DispatchTask 14)
 * and delete, which asks first (the items make way for the question) and then takes the trip out
 * of the history. Each item closes the menu (expanded).
 */
public final class TripMenuContent implements ClickHandler {
    public final Context context;
    public final Trip trip;
    public final long color;
    public final int width;
    public final MutableState expanded;
    public final MutableState renameShown;

    public TripMenuContent(Context context, Trip trip, long color, int width, MutableState expanded, MutableState renameShown) {
        this.context = context;
        this.trip = trip;
        this.color = color;
        this.width = width;
        this.expanded = expanded;
        this.renameShown = renameShown;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        // Remembered across recompositions and starting false. Nothing in this class sets it back
        // to false.
        MutableState confirming = (MutableState) TripComposables.remember(composer, () -> SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy()));
        // Used both for dismissing the dialog and for cancel; either way it only collapses the
        // menu.
        OnClickLambda close = () -> {
            expanded.setValue(Boolean.FALSE);
            return UnitValue.INSTANCE;
        };
        if ((Boolean) confirming.getValue()) {
            // Opening a replace group with a different key from the items branch makes the
            // composer swap the content instead of updating it in place.
            composer.startReplaceGroup(1);
            OnClickLambda delete = () -> {
                expanded.setValue(Boolean.FALSE);
                // Collapses the menu first, then removes the trip from the history store that
                // belongs to this context.
                TripHistoryStore.Companion.get(context).removeTrip(trip);
                return UnitValue.INSTANCE;
            };
            // close is also the dismiss action, so tapping outside the dialog behaves the same as
            // cancel.
            SurfaceKt.dialog(close, new ContentPadding(3), (c2, changed2) -> confirmation((Composer) c2, close, delete), composer, 0);
            // Each branch pairs its startReplaceGroup with this endGroup; leaving one out
            // unbalances the composer's groups.
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(0);
            items(composer, confirming);
            composer.endGroup(false);
        }
        return UnitValue.INSTANCE;
    }

    /**
     * The items; delete only asks.
     */
    void items(Composer composer, MutableState confirming) {
        item(composer, R.string.rename, () -> {
            expanded.setValue(Boolean.FALSE);
            renameShown.setValue(Boolean.TRUE);
            return UnitValue.INSTANCE;
        });
        // Unlike the other items, this handler is an object built on each composition, and it
        // carries color and width for the KML line.
        item(composer, R.string.export_kml, new ExportKmlTask(context, trip, color, width, expanded));
        // Each click makes a fresh DispatchTask and runs it.
        item(composer, R.string.export_gpx, () -> new DispatchTask(context, trip, expanded, 14).run());
        item(composer, R.string.delete, () -> {
            // Only flips the flag. The next composition shows the dialog instead of the items, and
            // expanded stays true.
            confirming.setValue(Boolean.TRUE);
            return UnitValue.INSTANCE;
        });
    }

    static void item(Composer composer, int label, OnClickLambda onClick) {
        // A clickable, padded row whose only child is the label text at 16 sp.
        UiModifier row = UiHelpers.clickableModifier(ComposableHelper.paddedWithSides(ModifierCompanion.INSTANCE, 16, 12), true, null, null, onClick, 0);
        Spacers.open(composer, BoxLayoutPolicy.TOP_START, row);
        Texts.text(StringResources.stringResource(label, composer), null, 0L, Units.sp(16), null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
        // Closes what Spacers.open opened above; the open call and this end call must stay paired.
        composer.endGroup(true);
    }

    /**
     * The delete question: delete_confirm, then cancel and delete (in the warning colour).
     */
    static Object confirmation(Composer composer, OnClickLambda onCancel, OnClickLambda onDelete) {
        ExtendedColors colors = UiKt.colorScheme(composer);
        // A full-width card in the scheme's secondary colour, shaped with the theme's item shape
        // and padded by 20.
        UiModifier card = Backgrounds.background(ModifierSizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), colors.secondary, ((ShapeSet) composer.consume(ShapeKeys.shapes)).itemShape);
        Spacers.open(composer, new ColumnLayoutPolicy(UiHelpers.columnTop, ComposeConstants.START), ComposableHelper.padding(card, 20.0F));
        Texts.text(StringResources.stringResource(R.string.delete_confirm, composer), null, 0L, Units.sp(16), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        Spacers.spacer(composer, ModifierSizes.height(ModifierCompanion.INSTANCE, 16.0F));
        Spacers.open(composer, new RowLayoutPolicy(new ArrangementSpec(ArrangementSpec.END, 8.0F), ComposeConstants.CENTER_VERTICAL), ModifierSizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F));
        // Cancel is placed before delete, so in the row arranged to the end with a gap of 8 it
        // sits to the left.
        LayoutHelper.clickable(onCancel, null, true, null, null, null, new ScopeFactory(7), composer, 0, 0);
        LayoutHelper.clickable(onDelete, null, true, null, null, null, new ScopeFactory(6), composer, 0, 0);
        // Two layouts were opened (the column, then the row of buttons), so two endGroup calls
        // close them, innermost first.
        composer.endGroup(true);
        composer.endGroup(true);
        return UnitValue.INSTANCE;
    }
}
