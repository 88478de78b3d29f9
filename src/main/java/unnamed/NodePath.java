/*
 * Wraps a single platform Path, created with the holder and never replaced.
 */
package unnamed;

import android.graphics.Path;

/** Platform path built from vector path nodes (used as a clip). */
public final class NodePath {
    public final Path path = new Path();
}
