package unnamed;

import java.util.HashMap;

/**
 * Values by group, such as the node counts of groups.
 */
public final class GroupMap extends HashMap<Object, Object> {
}
