/*
 * Its single method takes the finished call's result untyped.
 */
package unnamed;

/** Takes the result of a finished call. */
public interface ResultCallback {
    void resumeWith(Object result);
}
