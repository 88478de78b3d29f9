package unnamed;

public final class Deadline {
    public boolean infinite;
    public long deadlineNanos;

    // Nanoseconds left until the deadline; unbounded when infinite
    public long remainingNanos() {
        if (this.infinite) {
            return Long.MAX_VALUE;
        }
        // Clamped at 0, so a deadline that has passed never yields a negative wait.
        return Math.max(0L, this.deadlineNanos - System.nanoTime());
    }
}
