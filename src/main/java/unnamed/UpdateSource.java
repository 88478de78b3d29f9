package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * What drives a map controller while its view lives: a suspend function of the controller,
 * invoked with the controller and the completion.
 */
public interface UpdateSource extends Function2<Object, Object, Object> {
}
