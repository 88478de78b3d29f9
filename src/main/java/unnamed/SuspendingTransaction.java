/*
 * It carries no data, so its presence alone is the signal. Every instance registers under the
 * single shared Key object, so a context lookup by Key finds whichever instance the context holds.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Marks a coroutine context as running inside a suspending database transaction; Key finds it.
 * Blocking queries refuse a context inherited from one.
 */
public final class SuspendingTransaction extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<SuspendingTransaction> Key = new CoroutineContext.Key<SuspendingTransaction>() {
    };

    public SuspendingTransaction() {
        super(Key);
    }
}
