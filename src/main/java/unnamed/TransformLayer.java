/*
 * Holds one layer's transform matrix and a flag that starts true to match the fresh matrix.
 */
package unnamed;

/**
 * A drawing layer with a transform: its 4x4 column-major matrix (MatrixOps) and whether that
 * matrix is the identity.
 */
public final class TransformLayer implements CoordinatorLayer {
    public final float[] matrix = MatrixOps.create();
    public boolean isIdentity = true;

    public float[] getMatrix() {
        return matrix;
    }
}
