/*
 * A Runnable carrying a kind and two untyped values that run interprets.
 */
package unnamed;

/**
 * Work posted to a view's thread. Kind 7 registers a ComposeBinding (first) as an observer of a
 * LifecycleHandle (second).
 */
public final class PostAction implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PostAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        // run casts first and second in the kind 7 way, whatever kind holds.
        ComposeBinding binding = (ComposeBinding) first;
        LifecycleHandle lifecycle = (LifecycleHandle) second;
        // The handle is set before addObserver because an Android lifecycle calls a new observer
        // back with its current state during addObserver, and the binding must already know its
        // lifecycle by then.
        binding.handle = lifecycle;
        lifecycle.addObserver(binding);
    }
}
