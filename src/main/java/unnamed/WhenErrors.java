/*
 * Always throws NoWhenBranchMatchedException, for a when whose value no branch matched.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * The error of a `when` that met a value none of its branches covers.
 */
public final class WhenErrors {
    public static void noBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
