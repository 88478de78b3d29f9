/*
 * Immutable value holder for a viewport snapshot: camera, size, visible region, bounding box and
 * an optional projection. Equality and hashing cover all five fields.
 */
package unnamed;

import java.util.Arrays;

public final class MirroredViewport {
  public final CameraState camera;

  public final long size;

  public final ViewportRegion visibleRegion;

  public final BoundingBox boundingBox;

  /**
   * May be null: equals and hashCode both allow for a missing projection. The other three
   * reference fields are dereferenced directly and must be non-null.
   */
  public final NativeProjection projection;

  public MirroredViewport(CameraState camera, long size, ViewportRegion visibleRegion, BoundingBox boundingBox, NativeProjection projection) {
    this.camera = camera;
    this.size = size;
    this.visibleRegion = visibleRegion;
    this.boundingBox = boundingBox;
    this.projection = projection;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof MirroredViewport))
      return false;
    MirroredViewport that = (MirroredViewport) other;
    if (!camera.equals(that.camera))
      return false;
    if (size != that.size)
      return false;
    if (!visibleRegion.equals(that.visibleRegion))
      return false;
    if (!boundingBox.equals(that.boundingBox))
      return false;
    return TrackDetailKt.objectsEqual(projection, that.projection);
  }

  @Override
  public final int hashCode() {
    // Fields are folded in the order camera, size, region, box, projection. FormatUtil.hashLong
    // mixes in the size, and the projection hash is added last with no final multiply, so a null
    // projection adds 0.
    int result = camera.hashCode();
    result = FormatUtil.hashLong(result * 31, 31, size);
    result = (visibleRegion.hashCode() + result) * 31;
    result = (Arrays.hashCode(boundingBox.values) + result) * 31;
    result = result + (projection == null ? 0 : projection.hashCode());
    return result;
  }

  @Override
  public final String toString() {
    // Size is printed through SizeFormat rather than as the raw long.
    String sizeStr = SizeFormat.format(size);
    return "MirroredViewport(camera=" + camera +
        ", size=" + sizeStr +
        ", visibleRegion=" + visibleRegion +
        ", boundingBox=" + boundingBox +
        ", projection=" + projection + ")";
  }
}
