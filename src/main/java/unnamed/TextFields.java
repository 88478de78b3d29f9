/*
 * All fields share the one static focused state, matched by buffer identity, so only one field
 * counts as focused at a time and only it draws the thick accent border. textField runs on each
 * composition: it remembers one TextFields, reseeds its buffer from value and rebinds
 * onValueChange.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The text field composable: the value in a bordered box; a tap gives it the focus, and what the
 * keyboard types then goes through ComposeView's input connection into the field's buffer and on
 * to onValueChange. An instance is one field's remembered focus handling: it takes the focus when
 * it enters the composition if asked to, and gives it up when it leaves.
 */
public final class TextFields implements RememberObserver {
    /**
     * The buffer of the field that has the focus, or null.
     */
    public static final MutableState focused = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public final TextEditingBuffer buffer;
    public final Context context;
    public final boolean autoFocus;
    public final boolean selectAll;

    public TextFields(TextEditingBuffer buffer, Context context, boolean autoFocus, boolean selectAll) {
        this.buffer = buffer;
        this.context = context;
        this.autoFocus = autoFocus;
        this.selectAll = selectAll;
    }

    /**
     * A field showing value; singleLine keeps it to one line, otherwise it is minHeight dp high and
     * wraps. autoFocus gives it the focus when it first shows, with all its text selected when
     * selectAll is set, so that typing replaces it.
     */
    public static void textField(String value, TextCallback onValueChange, UiModifier modifier, boolean singleLine, float minHeight, boolean autoFocus, boolean selectAll, Composer composer) {
        Context context = (Context) composer.consume(AndroidLocals.localContext);
        ExtendedColors colors = (ExtendedColors) composer.consume(ColorKeys.colors);
        Object remembered = composer.rememberedValue();
        // Only the first composition builds the field, so context, autoFocus and selectAll keep
        // the values from that call.
        if (remembered == EmptySlot.empty) {
            remembered = new TextFields(new TextEditingBuffer(value), context, autoFocus, selectAll);
            // Storing a RememberObserver in the slot is what makes Compose call its onRemembered
            // and onForgotten.
            composer.updateRememberedValue(remembered);
        }
        TextFields field = (TextFields) remembered;
        TextEditingBuffer buffer = field.buffer;
        // The buffer is reset only when the text differs, so recomposing with the same value keeps
        // the selection and composing region; a new value puts the cursor at the end.
        if (!buffer.toString().equals(value)) {
            buffer.reset(value);
        }
        buffer.onChange = onValueChange;
        TextImeOptions defaults = TextImeOptions.DEFAULT;
        // Only the single-line flag comes from the caller; the other keyboard options are the
        // defaults.
        buffer.imeOptions = new TextImeOptions(singleLine, defaults.capitalization, defaults.autoCorrect, defaults.keyboardType, defaults.imeAction, defaults.hintLocales);
        // Reading focused during composition makes a focus change recompose this field with the
        // matching border.
        boolean hasFocus = focused.getValue() == buffer;
        UiModifier base = modifier != null ? modifier : ModifierCompanion.INSTANCE;
        if (!singleLine) {
            base = base.then(UiModifier.SIZE, -1, Math.max(minHeight, 0), 0, 0, 0, null);
        }
        ShapeSpec shape = CornerShapes.of(4.0F);
        UiModifier box = UiHelpers.withBorderStroke(base, hasFocus ? 2.0F : 1.0F, hasFocus ? colors.accent : colors.border, shape);
        UiModifier tappable = UiHelpers.clickableModifier(box, true, null, null, () -> {
            // A tap focuses without selecting, so the selection stays where the buffer had it.
            field.focus(false);
            return UnitValue.INSTANCE;
        }, 0);
        Spacers.open(composer, BoxLayoutPolicy.TOP_START, ComposableHelper.paddedWithSides(tappable, 12, 10));
        // What is drawn is value rather than the buffer, so typed text appears only when a later
        // composition passes it in as value.
        Texts.text(value, null, 0L, Units.sp(16), null, 0L, null, 0L, 0, false, singleLine ? 1 : 0, 0, null, composer, 0, 0, 0);
        composer.endGroup(true);
    }

    /**
     * Gives this field the focus: the window's ComposeView takes the view focus and the keyboard
     * is shown.
     */
    public void focus(boolean select) {
        if (select) {
            buffer.selectionStart = 0;
            buffer.selectionEnd = buffer.length();
        }
        // Set before the view steps, so the border changes even when no ComposeView is found.
        focused.setValue(buffer);
        View view = composeView();
        if (view != null) {
            // Without focusable in touch mode, requestFocus does nothing while the screen is in
            // touch mode.
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            InputMethodManager keyboard = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (keyboard != null) {
                // restartInput makes the keyboard ask the view for a fresh input connection, so
                // typing reaches this field rather than the one focused before.
                keyboard.restartInput(view);
                keyboard.showSoftInput(view, 0);
            }
        }
    }

    private View composeView() {
        // Only an Activity has a content view to search; for any other context the focus and
        // keyboard steps are skipped.
        if (!(context instanceof Activity)) {
            return null;
        }
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        // Only direct children of the content view are checked, and the first ComposeView found is
        // used.
        for (int i = 0; content != null && i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof ComposeView) {
                return content.getChildAt(i);
            }
        }
        return null;
    }

    @Override
    public void onRemembered() {
        if (autoFocus) {
            focus(selectAll);
        }
    }

    @Override
    public void onForgotten() {
        // Cleared only if focused still holds this field's buffer, so a field that leaves does not
        // take away focus that another field has since gained.
        if (focused.getValue() == buffer) {
            focused.setValue(null);
        }
    }

    @Override
    public void onAbandoned() {
    }
}
