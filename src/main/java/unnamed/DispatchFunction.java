/*
 * Packs three unrelated four-argument callbacks behind one invoke, chosen by kind. Kind 0 resolves
 * a Typeface through the payload's font resolver, kind 1 binds stored query arguments and opens an
 * SQLiteCursor, and any other kind runs a composable item block with change tracking. The payload
 * and the four arguments are cast to the types the chosen branch needs, so a kind paired with the
 * wrong payload fails with ClassCastException.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import java.util.Objects;

public final class DispatchFunction implements FourArgFunction {
    public final int kind;
    public final Object payload;

    public DispatchFunction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                ParagraphTypefaces font = (ParagraphTypefaces) payload;
                Typeface context = (Typeface) first;
                FontWeightValue density = (FontWeightValue) second;
                FontStyleValue url = (FontStyleValue) third;
                FontSynthesisValue callback = (FontSynthesisValue) fourth;
                FontFamilyResolver loader = font.resolver;
                // Style and synthesis are unwrapped to their int values before the resolve call,
                // while the weight is passed as its object.
                int urlValue = url.value;
                int callbackValue = callback.value;
                PlatformFontResolver impl = (PlatformFontResolver) loader;
                ImmutableTypeface result = impl.resolve(context, density, urlValue, callbackValue);
                // A result that fails the instanceof test is wrapped in a MutableTypefaceEntry
                // built with the current font.mutableTypefaces, stored back as the new
                // font.mutableTypefaces, and its initialValue is returned after a null check.
                if (!(result instanceof ImmutableTypeface)) {
                    MutableTypefaceEntry resolved = new MutableTypefaceEntry(result, font.mutableTypefaces);
                    font.mutableTypefaces = resolved;
                    Object typeface = resolved.initialValue;
                    typeface.getClass();
                    return (Typeface) typeface;
                }
                return (Typeface) result.value;
            case 1:
                BoundQuery typedDatabaseStatement = (BoundQuery) payload;
                SQLiteDatabase db = (SQLiteDatabase) first;
                SQLiteCursorDriver driver = (SQLiteCursorDriver) second;
                String editTable = (String) third;
                SQLiteQuery query = (SQLiteQuery) fourth;
                SqlProgram bindable = new PlatformSqlProgram(Objects.requireNonNull(query));
                QueryBindings bindings = (QueryBindings) typedDatabaseStatement.bindings;
                int count = bindings.kinds.length;
                // SQLite bind positions start at 1, so index 0 of the parallel arrays is never
                // read. kinds picks the source array: 1 longs, 2 doubles, 3 texts, 4 blobs and 5
                // null; any other code leaves that position unbound. A null text or blob stops
                // binding with NullPointerException at getClass().
                for (int index = 1; index < count; index++) {
                    switch (bindings.kinds[index]) {
                    case 1:
                        bindable.bindLong(bindings.longs[index], index);
                        break;
                    case 2:
                        bindable.bindDouble(bindings.doubles[index], index);
                        break;
                    case 3:
                        String text = bindings.texts[index];
                        text.getClass();
                        bindable.bindString(text, index);
                        break;
                    case 4:
                        byte[] bytes = bindings.blobs[index];
                        bytes.getClass();
                        bindable.bindBlob(index, bytes);
                        break;
                    case 5:
                        bindable.bindNull(index);
                        break;
                    default:
                    }
                }
                return new SQLiteCursor(driver, editTable, query);
            default:
                ClickHandler localState = (ClickHandler) payload;
                ItemScope state = (ItemScope) first;
                ((Integer) second).getClass();
                Composer composer = (Composer) third;
                // When bits 1 and 2 of the flags are both 0, composer.changed(state) decides: it
                // ORs in 4 if the state changed and 2 if not. Example: flags 0 and a changed state
                // give 4. shouldExecute then gets 0 and true, since 4 & 0x83 is not 130 (0x82),
                // and the block receives ((4 >> 1) & 7) << 1 = 4.
                int intValue = (((Integer) fourth).intValue() & 6) == 0 ? (composer.changed(state) ? 4 : 2) | ((Integer) fourth).intValue() : ((Integer) fourth).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 0x83) != 130)) {
                    localState.invoke(state, composer, ((intValue >> 1) & 7) << 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
