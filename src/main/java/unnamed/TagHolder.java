/*
 * tag is set once at construction and cannot change afterwards.
 */
package unnamed;

/**
 * The tag a counter must still carry for a release to count it down.
 */
public final class TagHolder {
    public final int tag;

    public TagHolder(int tag) {
        this.tag = tag;
    }
}
