/*
 * A remember observer that runs an effect when it enters the composition and keeps what the effect
 * returns as its cleanup.
 */
package unnamed;

import androidx.compose.runtime.RememberObserver;

import kotlin.jvm.functions.Function0;

/**
 * A disposable effect: once remembered, effect runs with the effect scope
 * (TrackDetailKt.defaultStateHolder) and what it gives back (a function of no value) runs when the
 * effect leaves the composition or its key changes (a DisposeAction is disposed).
 */
public final class ChangeHandler implements RememberObserver {
    public final TextCallback effect;
    public Object onDispose;

    public ChangeHandler(TextCallback effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        // Whatever effect returns is kept, but only a Function0 or a DisposeAction is run later.
        onDispose = effect.invoke(TrackDetailKt.defaultStateHolder);
    }

    @Override
    public void onForgotten() {
        // Any other kept value, null included, is dropped without cleanup.
        if (onDispose instanceof Function0) {
            ((Function0) onDispose).invoke();
        } else if (onDispose instanceof DisposeAction) {
            ((DisposeAction) onDispose).dispose();
        }
        // Cleared so that a second onForgotten does nothing.
        onDispose = null;
    }

    /**
     * An abandoned observer was never remembered, so the effect never ran and there is nothing to
     * dispose.
     */
    @Override
    public void onAbandoned() {
    }
}
