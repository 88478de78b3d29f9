/*
 * Maps UUIDs to running entries in a ConcurrentHashMap, so several threads can add and remove
 * entries at once.
 */
package unnamed;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A registry of running entries by id; WorkCancelAction drops an entry's id from entries once its jobs
 * are cancelled.
 */
public final class WorkRegistry {
    /**
     * ConcurrentHashMap refuses null keys and values, so every entry needs an id and a non-null
     * value.
     */
    public final Map<UUID, Object> entries = new ConcurrentHashMap<>();
}
