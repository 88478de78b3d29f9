package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Makes a new node for Composer.createNode.
 */
public interface LayoutNodeFactory extends Function0<Object> {
}
