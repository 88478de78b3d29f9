package unnamed;

/**
 * A drawing layer with a transform: b is its 4x4 column-major matrix (MatrixOps), x whether that
 * matrix is the identity.
 */
public final class TransformLayer implements CoordinatorLayer {
    public final float[] matrix = MatrixOps.create();
    public boolean x = true;

    public float[] b() {
        return matrix;
    }
}
