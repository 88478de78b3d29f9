package unnamed;

/**
 * The drawing layer of a coordinator (NodeCoordinator.layer); TransformLayer is one that transforms what it draws.
 */
public interface CoordinatorLayer {
}
