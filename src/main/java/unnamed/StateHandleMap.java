package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The saved-state handles of an owner by key: String to HandleHolder.
 */
public final class StateHandleMap {
    /**
     * A LinkedHashMap, so handles come back in the order their keys were first added.
     */
    public final Map handles = new LinkedHashMap<String, HandleHolder>();
}
