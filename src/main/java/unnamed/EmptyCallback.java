/*
 * Implements CloseableCallback without declaring any members of its own.
 */
package unnamed;

public final class EmptyCallback implements CloseableCallback {
}
