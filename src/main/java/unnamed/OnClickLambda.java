/*
 * Extends Function0 with get, a default method that only calls invoke, so both names give the same
 * value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function of no value, such as a click callback.
 */
public interface OnClickLambda extends Function0<Object> {
    /** The value the function gives now. */
    default Object get() {
        return invoke();
    }
}
