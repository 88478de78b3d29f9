/*
 * Computes a value at most once from its initializer, using double-checked locking.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A value made by its initializer on the first getValue and kept after that; threads that ask at
 * the same time get the same value.
 */
public final class LazyValue implements Lazy<Object> {
    private static final Object UNSET = new Object();

    public Function0 initializer;
    /**
     * The field is volatile, so the unlocked read below sees a fully made value.
     */
    private volatile Object value = UNSET;

    public LazyValue(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object result = this.value;
        if (result != UNSET) {
            return result;
        }
        synchronized (this) {
            // The value is checked again inside the lock, so a second thread that waited does not
            // run the initializer again.
            if (this.value == UNSET) {
                this.value = this.initializer.invoke();
                // The initializer is dropped once used, so the objects it captured can be
                // collected. If it throws, value stays UNSET and a later call tries again.
                this.initializer = null;
            }
            return this.value;
        }
    }

    @Override
    public boolean isInitialized() {
        return this.value != UNSET;
    }

    @Override
    public String toString() {
        // Reading the value here never starts the initializer.
        return isInitialized() ? String.valueOf(this.value) : "Lazy value not initialized yet.";
    }
}
