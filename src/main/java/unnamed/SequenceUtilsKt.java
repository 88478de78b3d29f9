package unnamed;

import android.graphics.Path;

/**
 * The check mark icon, and the error of an index past Integer.MAX_VALUE.
 */
public final class SequenceUtilsKt {
    public static Path checkIcon() {
        Path path = new Path();
        path.moveTo(5, 12.5f);
        path.lineTo(10, 17.5f);
        path.lineTo(19, 7);
        return path;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
