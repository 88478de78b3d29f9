/*
 * Function object that writes a value into a node's property slot. Index 0 maps to key 30 and
 * index 11 to key 41, which keeps style keys clear of the node's own keys.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Sets one style value (0 to 11) of a node: invoked with the node and the value. The node takes
 * style value n as its property FIRST_KEY + n, after its own properties.
 */
public final class ShapeProperty implements Function2<Object, Object, Object> {
    public static final int FIRST_KEY = 30;

    public final int index;

    public ShapeProperty(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object node, Object value) {
        ((EmptyLayoutNode) node).set(FIRST_KEY + index, value);
        return UnitValue.INSTANCE;
    }
}
