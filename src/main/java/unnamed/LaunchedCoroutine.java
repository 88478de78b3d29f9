package unnamed;

/**
 * Passes context and active straight to x and adds no behavior.
 */
public class LaunchedCoroutine extends x
{
    public LaunchedCoroutine(final k70 context, final boolean active) {
        super(context, active);
    }
}
