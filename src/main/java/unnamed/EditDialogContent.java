/*
 * Composes the dialog body: a column holding the title, the text field, and a row of two clickable
 * labels. The field writes every change into the text state, and the save click reads that state
 * when clicked, so it gets the latest text. Kind 2 chooses the rename title and passes true for
 * the field's two rename flags; any other kind shows the notes title and passes false.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.fenvatix.gps.R;

/**
 * The content of the text dialogs: a card with a title, a text field holding text, and cancel
 * (onDismiss) and save (onSave told the text) buttons. Kind 1 edits a trip's notes over several
 * lines; kind 2 renames it on one line, its old name selected so that typing replaces it.
 */
public final class EditDialogContent implements ComposableLambda {
    public final MutableState text;
    public final OnClickLambda onDismiss;
    public final TextCallback onSave;
    public final int kind;

    public EditDialogContent(MutableState text, OnClickLambda onDismiss, TextCallback onSave, int kind) {
        this.text = text;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        ExtendedColors colors = UiKt.colorScheme(composer);
        boolean rename = kind == 2;
        // The card fills the width, is painted in the scheme's secondary colour, and takes the
        // item shape from the shapes provided to composition.
        UiModifier card = Backgrounds.background(ModifierSizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), colors.secondary, ((ShapeSet) composer.consume(ShapeKeys.shapes)).itemShape);
        // Opens the column group that the last endGroup closes. The row opened below is closed by
        // the first endGroup, so the opens and the two endGroup calls must stay paired in this
        // order.
        Spacers.open(composer, new ColumnLayoutPolicy(UiHelpers.columnTop, ComposeConstants.START), ComposableHelper.padding(card, 20.0F));
        Texts.text(StringResources.stringResource(rename ? R.string.rename : R.string.notes_label, composer), null, 0L, Units.sp(20), TextWeights.title, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
        Spacers.spacer(composer, ModifierSizes.height(ModifierCompanion.INSTANCE, 12.0F));
        // The field shows the state's current text and replaces it on every change, so readers of
        // the state recompose with the new value.
        TextFields.textField((String) text.getValue(), value -> {
            text.setValue(value);
            return UnitValue.INSTANCE;
        }, ModifierSizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), rename, 120.0F, true, rename, composer);
        Spacers.spacer(composer, ModifierSizes.height(ModifierCompanion.INSTANCE, 16.0F));
        Spacers.open(composer, new RowLayoutPolicy(new ArrangementSpec(ArrangementSpec.END, 8.0F), ComposeConstants.CENTER_VERTICAL), ModifierSizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F));
        // Cancel passes 0L as its label colour, while save below uses the scheme's accent colour.
        LayoutHelper.clickable(onDismiss, null, true, null, null, null, (scope, c2, changed2) -> label((Composer) c2, R.string.cancel, 0L), composer, 0, 0);
        // The lambda reads the state only when clicked, so onSave receives the text as it stands
        // at that moment.
        LayoutHelper.clickable(() -> onSave.invoke(text.getValue()), null, true, null, null, null, (scope, c2, changed2) -> label((Composer) c2, R.string.save, colors.accent), composer, 0, 0);
        composer.endGroup(true);
        composer.endGroup(true);
        return UnitValue.INSTANCE;
    }

    /**
     * Draws one button label from a string resource at 16 sp in the title weight and the given
     * colour. It returns Unit so it can end a composable lambda.
     */
    static Object label(Composer composer, int id, long color) {
        Texts.text(StringResources.stringResource(id, composer), null, color, Units.sp(16), TextWeights.title, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
        return UnitValue.INSTANCE;
    }
}
