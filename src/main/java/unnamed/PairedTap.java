/*
 * TapRecord variant that carries the TapInfo of a first tap once a second down has matched it.
 */
package unnamed;

/**
 * A tap a second down has paired with: the first of a double tap.
 */
public final class PairedTap extends TapRecord {
    public final TapInfo info;

    public PairedTap(TapInfo info) {
        this.info = info;
    }
}
