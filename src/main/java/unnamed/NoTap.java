/*
 * There is one shared instance; reuse INSTANCE instead of creating new ones.
 */
package unnamed;

/**
 * No tap is remembered.
 */
public final class NoTap extends TapRecord {
    public static final NoTap INSTANCE = new NoTap();
}
