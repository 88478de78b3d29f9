/*
 * Wraps an int with no range check; only the value 0 is named.
 */
package unnamed;

/**
 * What a clickable element is to accessibility: 0 a button.
 */
public final class Role {
    public final int value;

    public Role(int value) {
        this.value = value;
    }
}
