/*
 * The base for schema tree nodes. Each node keeps its context and name and collects tags in a
 * mutable list, while lookup by tag, the primitive value and arity are left to subclasses.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A node of a serial schema tree: its name, its tags, and the value it gives for a tag.
 */
public abstract class SchemaNode {
    public final SchemaContext context;
    public final String name;
    public final ArrayList<String> tags = new ArrayList<>();

    public SchemaNode(SchemaContext context, String name) {
        this.context = context;
        this.name = name;
    }

    public abstract LayerValue getByTag(String tag);

    public abstract LayerValue getPrimitive();

    /** How many children the node has for item. */
    public abstract int getArity(Item item);
}
