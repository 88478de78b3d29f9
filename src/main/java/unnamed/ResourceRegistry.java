/*
 * forType makes a tracker the first time a type name is asked for and returns that same tracker
 * afterwards. The map keeps first-request order.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * A runtime's trackers of open native handles, one per handle type.
 */
public final class ResourceRegistry {
    public final LinkedHashMap<String, ResourceTracker> trackers = new LinkedHashMap<>();

    public synchronized ResourceTracker forType(String typeName) {
        ResourceTracker tracker = trackers.get(typeName);
        if (tracker == null) {
            tracker = new ResourceTracker(typeName);
            trackers.put(typeName, tracker);
        }
        return tracker;
    }
}
