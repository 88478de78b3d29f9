/*
 * A two-argument function object that forwards a value to the numbered property setter of a layout
 * node.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Sets one property of a node: invoked with the node and the value. Properties 0 to 3 are a
 * layout node's measure policy, composition locals, key hash and modifier.
 */
public final class NodeProperty implements Function2<Object, Object, Object> {
    public final int property;
    public final byte flags;

    public NodeProperty(int property, byte flags) {
        this.property = property;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object node, Object value) {
        ((EmptyLayoutNode) node).set(property, value);
        return UnitValue.INSTANCE;
    }
}
