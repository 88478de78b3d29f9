package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Told the value an animation's effects ended with.
 */
public interface EffectCallback extends Function1<Object, Object> {
}
