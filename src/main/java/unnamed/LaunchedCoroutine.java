/*
 * Bare coroutine for the given context; always links its parent job, with activity chosen by
 * active.
 */
package unnamed;

public class LaunchedCoroutine extends kotlinx.coroutines.AbstractCoroutine<Object>
{
    public LaunchedCoroutine(final kotlin.coroutines.CoroutineContext context, final boolean active) {
        super(context, true, active);
    }
}
