package unnamed;

/**
 * An interaction a node goes through (a press, a hover, a focus) as its interaction source
 * reports it.
 */
public interface InteractionEvent {
}
