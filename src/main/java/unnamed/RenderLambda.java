/*
 * Wraps a long and a kind as a one-argument Kotlin function that takes the Canvas; kind chooses
 * the drawing step, and every kind returns Unit.
 */
package unnamed;

import android.graphics.Canvas;

import kotlin.jvm.functions.Function1;

/**
 * Merged render callbacks on a Canvas; kind picks which. Kind 5 fills the canvas with the ARGB
 * colour value.
 */
public final class RenderLambda implements Function1<Object, Object> {
    public final long value;
    public final int kind;

    public RenderLambda(long value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object canvas) {
        switch (kind) {
            case 5:
                ((Canvas) canvas).drawColor((int) value);
                return UnitValue.INSTANCE;
            default:
                return UnitValue.INSTANCE;
        }
    }
}
