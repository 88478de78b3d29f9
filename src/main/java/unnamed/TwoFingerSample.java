/*
 * Takes a snapshot of two pointer changes and derives all of its geometry once, in the
 * constructor, so readers only read fields. Each packed position is unpacked into x from its high
 * 32 bits and y from its low 32 bits.
 */
package unnamed;

/**
 * The first two pressed pointers of one pointer event, measured: their ids and positions (packed
 * x/y float bits), the newest uptime, the distance between them (span, pixels), their centroid
 * (packed), the angle of the line from the first to the second (radians), that line's slope from
 * the horizontal (tiltAngle, degrees, -90..90) and the larger contact size.
 */
public final class TwoFingerSample {
    public final long firstId;
    public final long secondId;
    public final long firstPosition;
    public final long secondPosition;
    public final long uptime;
    public final double span;
    public final long centroid;
    public final double angle;
    public final double tiltAngle;
    public final float contactSize;

    public TwoFingerSample(PointerInputChange first, PointerInputChange second) {
        firstId = first.id;
        secondId = second.id;
        firstPosition = first.position;
        secondPosition = second.position;
        // The later of the two uptimes stamps the sample, so the sample is no older than either
        // pointer.
        uptime = Math.max(first.uptime, second.uptime);
        float x1 = Float.intBitsToFloat((int) (firstPosition >> 32));
        float y1 = Float.intBitsToFloat((int) firstPosition);
        float x2 = Float.intBitsToFloat((int) (secondPosition >> 32));
        float y2 = Float.intBitsToFloat((int) secondPosition);
        // The differences are taken as doubles, so the span and both angles are computed in double
        // precision.
        double dx = x2 - x1;
        double dy = y2 - y1;
        // For example, fingers at (100, 100) and (400, 500) give dx 300, dy 400 and a span of 500.
        span = Math.hypot(dx, dy);
        centroid = OffsetBox.pack((x1 + x2) / 2f, (y1 + y2) / 2f);
        angle = Math.atan2(dy, dx);
        // Taking |dx| keeps the result within -90..90 whatever the horizontal order of the
        // fingers; the example above gives atan2(400, 300), about 53.13 degrees.
        tiltAngle = Math.toDegrees(Math.atan2(dy, Math.abs(dx)));
        contactSize = Math.max(first.size, second.size);
    }
}
