/*
 * Anything that is not a Result.Failure, null included, reads as a success, so exceptionOrNull
 * returns null for it.
 */
package unnamed;

import kotlin.Result;

/**
 * Reads Kotlin's boxed Result values: a failure is a Result.Failure holding its exception, any
 * other value a success.
 */
public final class Results {
    /** The exception of a failed result, null for a success. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
