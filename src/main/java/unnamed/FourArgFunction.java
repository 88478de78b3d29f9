package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * A function of four values, such as a lazy list item's content (item scope, index, composer,
 * changed flags).
 */
public interface FourArgFunction extends Function4<Object, Object, Object, Object, Object> {
}
