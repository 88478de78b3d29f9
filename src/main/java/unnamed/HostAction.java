package unnamed;

/**
 * An action a host keeps while the effect that attached it is in the composition.
 */
public interface HostAction {
}
