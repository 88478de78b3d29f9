package unnamed;

/**
 * Single-method callback receiving one HandledAction action; returns nothing.
 */
public interface ActionHandler {
    void handle(HandledAction action);
}
