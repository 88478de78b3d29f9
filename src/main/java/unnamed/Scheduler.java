package unnamed;

/**
 * What the map's gesture state is given to schedule its work on; it asks nothing of it yet.
 */
public final class Scheduler {
}
