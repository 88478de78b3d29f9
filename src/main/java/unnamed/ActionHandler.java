package unnamed;

/**
 * Single-method callback receiving one ua2 action; returns nothing.
 */
public interface ActionHandler {
    void handle(ua2 action);
}
