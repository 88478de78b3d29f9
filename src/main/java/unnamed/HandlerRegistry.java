/*
 * Keeps handlers in a public ArrayList in insertion order; duplicates are allowed, and callers add
 * to and iterate the list directly.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * The handlers registered with an owner, in the order they were added (MapEventDispatcher 23).
 */
public final class HandlerRegistry {
    public final ArrayList<Function1> handlers = new ArrayList<>();
}
