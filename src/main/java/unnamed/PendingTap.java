/*
 * TapRecord variant holding the TapInfo of a first tap that is not yet paired with a second.
 */
package unnamed;

/**
 * A tap waiting for a second one to make a double tap.
 */
public final class PendingTap extends TapRecord {
    public final TapInfo info;

    public PendingTap(TapInfo info) {
        this.info = info;
    }
}
