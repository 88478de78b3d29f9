/*
 * Composes a point's info card into the caller's composer. It reads the colors, the context and
 * the current speed unit, then lays out a padded full-width column of text with a right-aligned
 * close row. Kind 3 only restarts TrackDetailKt.drawInfoCard with the stored arguments; every
 * other kind draws the card.
 */
package unnamed;

import android.content.Context;

import com.fenvatix.gps.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The map's info card about a point. Kind 2 is the dialog's content: a card with the point's
 * title, its detail when it has one, its time, position and altitude (in the unit of the
 * settings), and a close button (onDismiss). Kind 3 is TrackDetailKt.drawInfoCard's restart
 * lambda.
 */
public final class InfoCardLambda implements ComposableLambda {
    public final PointInfo info;
    public final OnClickLambda onDismiss;
    public final int changed;
    public final int kind;

    public InfoCardLambda(PointInfo info, OnClickLambda onDismiss, int kind) {
        // The three-argument form starts with changed 0, since the flags matter only to the
        // restart path.
        this(info, onDismiss, 0, kind);
    }

    public InfoCardLambda(PointInfo info, OnClickLambda onDismiss, int changed, int kind) {
        this.info = info;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changedArg) {
        Composer composer = (Composer) c;
        // Kind 3 re-enters drawInfoCard with the low bit of the stored flags set, for example 4
        // becomes 5; all other kinds fall through to draw the card.
        if (kind == 3) {
            TrackDetailKt.drawInfoCard(info, onDismiss, composer, ChangedFlags.updateChangedFlags(changed | 1));
            return UnitValue.INSTANCE;
        }
        ExtendedColors colors = UiKt.colorScheme(composer);
        Context context = (Context) composer.consume(AndroidLocals.localContext);
        // The unit comes from the settings state current at this composition and only affects the
        // altitude line.
        SpeedUnit unit = ((SettingsState) SettingsRepository.provider.get(context).state.getValue()).speedUnit();
        UiModifier card = Backgrounds.background(ModifierSizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), colors.secondary, ((ShapeSet) composer.consume(ShapeKeys.shapes)).itemShape);
        Spacers.open(composer, new ColumnLayoutPolicy(UiHelpers.columnTop, ComposeConstants.START), ComposableHelper.padding(card, 20.0F));
        Texts.text(info.title, null, 0L, Units.sp(18), TextWeights.title, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        // A null, empty or whitespace-only detail is skipped; for example a detail of two spaces
        // trims to empty and shows nothing.
        if (info.detail != null && !info.detail.trim().isEmpty()) {
            // Both branches open a replace group with their own key (1 or 0) and close it, so
            // showing or hiding the detail swaps one group rather than shifting the slots after
            // it.
            composer.startReplaceGroup(1);
            Spacers.spacer(composer, ModifierSizes.height(ModifierCompanion.INSTANCE, 8.0F));
            Texts.text(info.detail, null, 0L, Units.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(0);
            composer.endGroup(false);
        }
        Spacers.spacer(composer, ModifierSizes.height(ModifierCompanion.INSTANCE, 8.0F));
        // The time, position and altitude lines share textPrimary at 60% alpha, which sets them
        // below the title and detail.
        long muted = Colors.withAlpha(colors.textPrimary, 0.6F);
        // Formats the millisecond timestamp in the default locale and time zone as day/month/year
        // with seconds; a new formatter is made on each composition.
        String time = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).format(new Date(info.timeMillis));
        // Locale.US keeps the decimal point a dot whatever the device locale; with six decimals,
        // 48.8566, 2.3522 prints as 48.856600, 2.352200.
        String position = String.format(Locale.US, "%.6f, %.6f", info.latitude, info.longitude);
        // All three lines share one style and colour, so a single loop over their texts emits them
        // in order.
        for (String line : new String[]{time, position, Formats.formatAltitude(info.altitude, unit)}) {
            Texts.text(line, null, muted, Units.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        }
        Spacers.spacer(composer, ModifierSizes.height(ModifierCompanion.INSTANCE, 12.0F));
        Spacers.open(composer, new RowLayoutPolicy(new ArrangementSpec(ArrangementSpec.END, 0), ComposeConstants.CENTER_VERTICAL), ModifierSizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F));
        // The close button calls onDismiss when clicked; its content is the close label in the
        // accent colour.
        LayoutHelper.clickable(onDismiss, null, true, null, null, null, (scope, c2, changed2) -> EditDialogContent.label((Composer) c2, R.string.close, colors.accent), composer, 0, 0);
        // These two calls close the row opened above and then the card's column, innermost first;
        // dropping either leaves the groups unbalanced.
        composer.endGroup(true);
        composer.endGroup(true);
        return UnitValue.INSTANCE;
    }
}
