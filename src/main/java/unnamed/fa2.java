package unnamed;

/**
 * A value handed to ba2.o; nothing calls a member on it.
 */
public interface fa2 {
}
