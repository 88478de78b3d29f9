package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A function of one value, such as a control's change callback.
 */
public interface TextCallback extends Function1<Object, Object> {
}
