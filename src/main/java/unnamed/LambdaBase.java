/*
 * Stores the argument count that its function-object subclasses are built with.
 */
package unnamed;

/**
 * The base of a function object: it knows how many values it takes.
 */
public abstract class LambdaBase {
    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }
}
