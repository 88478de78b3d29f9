package unnamed;

import java.util.HashMap;

/**
 * Values by key.
 */
public final class ObjectMap extends HashMap<Object, Object> {
}
