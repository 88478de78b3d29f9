package unnamed;

/**
 * The drawing layer of a coordinator (NodeCoordinator.Y); TransformLayer is one that transforms what it draws.
 */
public interface CoordinatorLayer {
}
