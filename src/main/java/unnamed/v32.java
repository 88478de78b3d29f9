package unnamed;

/**
 * The drawing layer of a coordinator (hy1.Y); ax0 is one that transforms what it draws.
 */
public interface v32 {
}
