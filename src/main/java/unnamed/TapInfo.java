/*
 * Every field is final, so changing the pending tap, for instance dropping its timeoutJob, means
 * building a new TapInfo. TapTimeoutBlock compares timeoutJob by identity with its own task to
 * tell whether the pending tap is still the one it was started for.
 */
package unnamed;

/**
 * A single tap on the map: where (a point of the view in logical pixels, and the packed pixel
 * position), the pointer type, the time of its down, whether a second tap is still awaited, and
 * the job that reports it as a single tap when none comes (null when none runs).
 */
public final class TapInfo {
    public final ScreenPoint cameraPoint;
    public final long position;
    public final int pointerType;
    public final long uptime;
    public final boolean awaitingSecond;
    public final LaunchedTask timeoutJob;

    public TapInfo(ScreenPoint cameraPoint, long position, int pointerType, long uptime, boolean awaitingSecond, LaunchedTask timeoutJob) {
        this.cameraPoint = cameraPoint;
        this.position = position;
        this.pointerType = pointerType;
        this.uptime = uptime;
        this.awaitingSecond = awaitingSecond;
        this.timeoutJob = timeoutJob;
    }
}
