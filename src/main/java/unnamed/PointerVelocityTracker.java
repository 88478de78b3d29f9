/*
 * Keeps the last capacity samples of one pointer in a ring buffer made of two parallel arrays.
 * addPosition writes at next, wraps it, and lets count grow only up to capacity. velocity walks
 * back from the newest sample while samples stay within 100 ms, then divides the packed position
 * difference by the elapsed time. reset only zeroes the counters, and later samples overwrite the
 * old array contents.
 */
package unnamed;

/**
 * Follows one pointer's positions over time to tell how fast it moved at the end: the move across
 * the last 100 ms of samples (at most capacity of them), in pixels per second.
 */
public final class PointerVelocityTracker {
    public final int capacity;
    public final long[] times;
    public final long[] positions;
    public int count;
    public int next;

    public PointerVelocityTracker(int capacity) {
        // At least two slots are needed to compare two samples, so a capacity of 0 or 1 becomes 2.
        this.capacity = Math.max(2, capacity);
        times = new long[this.capacity];
        positions = new long[this.capacity];
    }

    public void reset() {
        count = 0;
        next = 0;
    }

    public void addPosition(long uptime, long position) {
        times[next] = uptime;
        positions[next] = position;
        next = (next + 1) % capacity;
        if (count < capacity) {
            count++;
        }
    }

    /**
     * The velocity (packed x/y, pixels per second), each component limited to the packed maximum;
     * zero with fewer than two samples in the last 100 ms.
     */
    public long velocity(long maximum) {
        if (count < 2) {
            return 0L;
        }
        // The newest sample sits in the slot before next; adding capacity keeps the index
        // non-negative when next is 0, for example (0 - 1 + 4) % 4 = 3.
        int newest = (next - 1 + capacity) % capacity;
        int oldest = newest;
        for (int i = 1; i < count; i++) {
            int index = (newest - i + capacity) % capacity;
            // Stops at the first sample more than 100 ms older than the newest, so oldest ends as
            // the earliest sample inside the window. For example, times 250, 180 and 140 stop at
            // 140 (110 ms), which leaves 180.
            if (times[newest] - times[index] > 100L) {
                break;
            }
            oldest = index;
        }
        long dt = times[newest] - times[oldest];
        // Equal timestamps, or a window holding only the newest sample, would divide by zero, so
        // they give zero velocity.
        if (oldest == newest || dt <= 0L) {
            return 0L;
        }
        long move = OffsetBox.minus(positions[newest], positions[oldest]);
        float maxX = Math.abs(VelocityBox.x(maximum));
        float maxY = Math.abs(VelocityBox.y(maximum));
        // Milliseconds are turned into seconds here: 30 px over dt 50 ms gives 600 px/s, then the
        // result is clamped to plus or minus the magnitude of maxX.
        float vx = Math.max(-maxX, Math.min(maxX, OffsetBox.x(move) * 1000f / dt));
        float vy = Math.max(-maxY, Math.min(maxY, OffsetBox.y(move) * 1000f / dt));
        return VelocityPacking.pack(vx, vy);
    }

    public VelocityBox calculateVelocity(long maximum) {
        return new VelocityBox(velocity(maximum));
    }
}
