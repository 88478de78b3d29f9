package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A composable function: invoked with a composer and its changed flags, it emits its UI into that
 * composer.
 */
public interface ComposableLambda extends Function2<Object, Object, Object> {
}
