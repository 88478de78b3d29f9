/*
 * Holds one int and no resource, so dropping an instance needs no cleanup.
 */
package unnamed;

/**
 * The result of a disposable effect that has nothing to release when it leaves; kind only tells
 * the effects apart.
 */
public final class NoOpDisposable {
    public final int kind;

    public NoOpDisposable(int kind) {
        this.kind = kind;
    }
}
