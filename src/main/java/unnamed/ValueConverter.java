/*
 * A single callback whose kind (0 to 28, plus a default) picks the work. Kinds 0 to 3 are
 * Unit-returning casts for lists and entries, and kind 4 splits a styled annotation range. Kind 5
 * marks a semantics scope, and kinds 6 to 8 step and read database statements or clear the trips
 * table. Kinds 9 and 10 delegate to PointFormatter, and the rest convert geometry values to and
 * from animation vectors. Any Throwable raised inside, checked or not, is rethrown unchanged
 * through rethrow.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class ValueConverter implements TextCallback {
    public final int kind;

    public ValueConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            int kind = this.kind;
            int fallback = 0;
            UnitValue unit = UnitValue.INSTANCE;
            switch (kind) {
                case 0: {
                    // Kinds 0 to 3 only cast the argument, throwing ClassCastException on a wrong
                    // type, and otherwise return Unit.
                    List list = (List) o;
                    return unit;
                }
                case 1: {
                    ListEntry item = (ListEntry) o;
                    return unit;
                }
                case 2: {
                    List list = (List) o;
                    return unit;
                }
                case 3: {
                    ListEntry item = (ListEntry) o;
                    return unit;
                }
                case 4: {
                    AnnotatedRange pair = (AnnotatedRange) o;
                    Object valueObj = pair.item;
                    if (valueObj instanceof StyledAnnotation) {
                        FourPartKey fourPart = ((StyledAnnotation) valueObj).getStyles();
                        // The range is split only when the annotation has a style set with at
                        // least one non-null part; otherwise it is returned alone in a one-element
                        // list.
                        if (fourPart != null && (fourPart.first != null || fourPart.second != null || fourPart.third != null || fourPart.fourth != null)) {
                            Object valueObj2 = pair.item;
                            valueObj2.getClass();
                            FourPartKey fourPart2 = ((StyledAnnotation) valueObj2).getStyles();
                            KeyPart bounds;
                            if (fourPart2 == null || (bounds = fourPart2.first) == null) {
                                // When there is no first style part, a default SpanStyle is used
                                // instead, so the added range always holds a style.
                                bounds = new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
                            }
                            AnnotatedRange[] pairs = new AnnotatedRange[2];
                            int b = pair.start;
                            int c1 = pair.end;
                            pairs[0] = pair;
                            // The result holds the original range followed by a new range with the
                            // same start and end that carries the style.
                            pairs[1] = new AnnotatedRange(b, c1, bounds);
                            return ComposeRuntime.listOf(pairs);
                        }
                    }
                    return ComposeRuntime.listOf(new AnnotatedRange[]{pair});
                }
                case 5:
                    ((SemanticsScope) o).set(SemanticsKeys.UNIT_MARKER, unit);
                    return unit;
                case 6: {
                    DbStatement cursor = (DbStatement) o;
                    cursor.getClass();
                    // Returns the boxed result of a single step; the statement is not closed here.
                    return cursor.step();
                }
                case 7: {
                    DbStatement cursor = (DbStatement) o;
                    cursor.getClass();
                    BuilderList ids = new BuilderList();
                    while (cursor.step()) {
                        // Column 0 is read as a long and narrowed to int, which keeps only the low
                        // 32 bits, so 4294967297 becomes 1.
                        ids.add((int) cursor.getLong(0));
                    }
                    return ComposeRuntime.build(ids);
                }
                case 8: {
                    DbConnection database = (DbConnection) o;
                    database.getClass();
                    DbStatement cursor = database.prepare("DELETE FROM trips");
                    try {
                        cursor.step();
                    } finally {
                        // Closing in finally releases the statement even when the delete throws.
                        cursor.close();
                    }
                    return unit;
                }
                // Cases 9 and 10 are PointFormatter's kinds 9 and 10.
                case 9:
                case 10:
                    return new PointFormatter(kind).invoke(o);
                case 11: {
                    float floatValue = (Float) o;
                    return new AnimVector1D(floatValue);
                }
                case 12: {
                    float floatValue = ((Integer) o).intValue();
                    return new AnimVector1D(floatValue);
                }
                case 13:
                    // The cast truncates toward zero: 2.9 gives 2, -2.9 gives -2, and NaN gives 0.
                    return (int) ((AnimVector1D) o).v1;
                case 14: {
                    float floatValue = ((Dp) o).value;
                    return new AnimVector1D(floatValue);
                }
                case 15: {
                    float floatValue = ((AnimVector1D) o).v1;
                    return new Dp(floatValue);
                }
                case 16: {
                    DpOffset packed = (DpOffset) o;
                    float x = DpOffset.getX(packed.packedValue);
                    float y = DpOffset.getY(packed.packedValue);
                    return new AnimVector2D(x, y);
                }
                case 17: {
                    AnimVector2D point = (AnimVector2D) o;
                    float x = point.v1;
                    float y = point.v2;
                    // x's raw float bits go in the upper 32 bits and y's in the lower 32. The mask
                    // stops y's sign bit from spreading into x's half. Cases 19 and 21 pack the
                    // same way.
                    long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                    return new DpOffset(packed);
                }
                case 18: {
                    Size packedPoint = (Size) o;
                    // Unpacks the same layout, with x's float bits in the high half and y's in the
                    // low half.
                    float x = Float.intBitsToFloat((int) (packedPoint.packedValue >> 32));
                    float y = Float.intBitsToFloat((int) (packedPoint.packedValue & 0xffffffffL));
                    return new AnimVector2D(x, y);
                }
                case 19: {
                    AnimVector2D point = (AnimVector2D) o;
                    float x = point.v1;
                    float y = point.v2;
                    long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                    return new Size(packed);
                }
                case 20: {
                    Offset packed = (Offset) o;
                    float x = Float.intBitsToFloat((int) (packed.packed >> 32));
                    float y = Float.intBitsToFloat((int) (packed.packed & 0xffffffffL));
                    return new AnimVector2D(x, y);
                }
                case 21: {
                    AnimVector2D point = (AnimVector2D) o;
                    float x = point.v1;
                    float y = point.v2;
                    long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                    return new Offset(packed);
                }
                case 22: {
                    long packed = ((IntOffset) o).packedValue;
                    // The int casts recover both halves with their signs. For example, (3 << 32) |
                    // 0xFFFFFFFF gives x 3 and y -1.
                    return new AnimVector2D((int) (packed >> 32), (int) (packed & 0xffffffffL));
                }
                case 23: {
                    AnimVector2D point = (AnimVector2D) o;
                    // Both coordinates are rounded to the nearest int, so v1 2.6 and v2 -1.4 give
                    // x 3 and y -1, which are then packed as in the float cases.
                    long packed = (long) Math.round(point.v1) << 32 | Math.round(point.v2) & 0xffffffffL;
                    return new IntOffset(packed);
                }
                case 24: {
                    long packed = ((IntSize) o).packedValue;
                    return new AnimVector2D((int) (packed >> 32), (int) (packed & 0xffffffffL));
                }
                case 25: {
                    AnimVector2D point = (AnimVector2D) o;
                    int roundedX = Math.round(point.v1);
                    int clampedX = roundedX < 0 ? 0 : roundedX;
                    int roundedY = Math.round(point.v2);
                    // Negative rounded sizes are clamped to zero: (-0.6, 5.4) rounds to (-1, 5)
                    // and is stored as (0, 5).
                    int clampedY = roundedY >= 0 ? roundedY : fallback;
                    return new IntSize((long) clampedX << 32 | clampedY & 0xffffffffL);
                }
                case 26: {
                    FloatRect raw = (FloatRect) o;
                    float left = raw.left;
                    float top = raw.top;
                    float right = raw.right;
                    float bottom = raw.bottom;
                    // The edges map to the four vector components in the order left, top, right,
                    // bottom, and case 27 maps them back.
                    return new AnimVector4D(left, top, right, bottom);
                }
                case 27: {
                    AnimVector4D rect = (AnimVector4D) o;
                    float left = rect.v1;
                    float top = rect.v2;
                    float right = rect.v3;
                    float bottom = rect.v4;
                    return new FloatRect(left, top, right, bottom);
                }
                case 28:
                    // Returns the component boxed as a Float.
                    return ((AnimVector1D) o).v1;
                default: {
                    ((Placeholder) o).getClass();
                    return null;
                }
            }
        } catch (Throwable undeclared) {
            // Rethrowing through rethrow lets any Throwable leave with its original type, neither
            // wrapped nor declared.
            throw rethrow(undeclared);
        }
    }

    /**
     * Throws its argument through an unchecked cast to T. Because the cast is erased, the original
     * Throwable is thrown as is, and the RuntimeException return type only lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
