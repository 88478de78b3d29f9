/*
 * Holds only a kind number, fixed at construction.
 */
package unnamed;

/**
 * A factory of the service runtime whose product is chosen by kind.
 */
public final class KindedFactory {
    public final int kind;

    public KindedFactory(int kind) {
        this.kind = kind;
    }
}
