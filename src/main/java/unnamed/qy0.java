package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A horizontal alignment line, such as a text baseline: its position is a y.
 */
public final class qy0 extends v4 {
    public qy0(Function2 a) {
        super(a);
    }
}
