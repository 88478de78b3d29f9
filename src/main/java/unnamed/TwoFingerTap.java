/*
 * Tracks a pending two-finger tap. The ids and start positions are fixed when the fingers land.
 * The current positions begin equal to the starts and, being mutable, can follow the fingers as
 * they move.
 */
package unnamed;

/**
 * Two fingers put down together that may still make a two-finger tap: when, their ids, and where
 * each started and is now (packed pixel positions).
 */
public final class TwoFingerTap {
    public final long startTime;
    public final long firstId;
    public final long secondId;
    public final long firstStart;
    public final long secondStart;
    public long firstCurrent;
    public long secondCurrent;

    public TwoFingerTap(long startTime, long firstId, long secondId, long firstStart, long secondStart) {
        this.startTime = startTime;
        this.firstId = firstId;
        this.secondId = secondId;
        this.firstStart = firstStart;
        this.secondStart = secondStart;
        // Starting current at start means fingers that never move read as having moved zero
        // distance.
        this.firstCurrent = firstStart;
        this.secondCurrent = secondStart;
    }
}
