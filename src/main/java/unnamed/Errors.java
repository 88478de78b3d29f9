/*
 * Gathers static helpers that each always throw, one per exception kind, so a branch can end in a
 * single call; none of them returns normally.
 */
package unnamed;

/**
 * The error of a branch that cannot be reached.
 */
public final class Errors {
    public static void unreachable() {
        throw new IllegalStateException("An operation is not implemented.");
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Throws IllegalStateException with the message followed by the value.
     */
    public static void illegalState(Object value, String message) {
        // The value is appended straight after the message with no separator: message "bad: " and
        // value 7 give "bad: 7".
        throw new IllegalStateException(message + value);
    }

    /**
     * The error of reading from an empty collection.
     */
    public static void failEmpty(String message) {
        // Throws NoSuchElementException, which differs from the IllegalStateException that most
        // helpers here use.
        throw new java.util.NoSuchElementException(message);
    }

    /**
     * Throws IllegalStateException with the message, as Kotlin's error() does.
     */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * The error of a size that is negative; capacity is the length of the message's number part.
     */
    public static void reportNegativeSize(int capacity, int size) {
        // capacity only presizes the builder. With a size of -3 the message is "negative size: -3"
        // whatever capacity is.
        StringBuilder message = new StringBuilder(capacity);
        message.append("negative size: ").append(size);
        throw new IllegalArgumentException(message.toString());
    }

    /** Throws an IllegalStateException with message. */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * The error of a when over an enum meeting a value it has no branch for.
     */
    public static void unexpectedValue() {
        // Throws Kotlin's NoWhenBranchMatchedException with no message.
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
