package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A composable content with a scope: invoked with the scope, a composer and its changed flags.
 */
public interface ClickHandler extends Function3<Object, Object, Object, Object> {
}
