/*
 * Lets one run method serve as a Function0 too.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function of no value, called through run: a merged lambda's action, an effect or a click. As a
 * Function0 it goes wherever a callback of no value is taken.
 */
public interface Provider extends Function0<Object> {
    Object run();

    @Override
    default Object invoke() {
        // invoke only forwards to run, so an implementation defines just run.
        return run();
    }
}
