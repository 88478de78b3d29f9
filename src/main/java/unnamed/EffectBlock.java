package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The block of an effect: a suspend function of the effect's coroutine scope, invoked with the
 * scope and the completion.
 */
public interface EffectBlock extends Function2<Object, Object, Object> {
}
