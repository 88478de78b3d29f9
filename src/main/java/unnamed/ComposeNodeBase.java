package unnamed;

public abstract class ComposeNodeBase extends BaseNode implements NodeSource {
    /**
     * A single factory built with argument 0, created once when the class loads.
     */
    public static final NodeFactory defaultInstance = new NodeFactory(0);
}
