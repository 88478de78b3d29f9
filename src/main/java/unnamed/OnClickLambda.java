package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function of no value, such as a click callback.
 */
public interface OnClickLambda extends Function0<Object> {
}
