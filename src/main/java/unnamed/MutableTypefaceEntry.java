/*
 * A singly linked list node pairing a typeface result with a copy of its value taken when the node
 * was built.
 */
package unnamed;

/**
 * A resolved typeface that may still change, in a list of them: the result it came from, the next
 * one, and the typeface the result gave when it was added.
 */
public final class MutableTypefaceEntry {
    public final ImmutableTypeface result;
    public final MutableTypefaceEntry next;
    public final Object initialValue;

    public MutableTypefaceEntry(ImmutableTypeface result, MutableTypefaceEntry next) {
        this.result = result;
        this.next = next;
        // Copied at construction, so comparing it with result.value later shows whether the result
        // has changed since.
        this.initialValue = result.value;
    }
}
