/*
 * A modifier node that keeps the set of interactions it recorded, the one current interaction and
 * the sink they are reported to. onActivated and onDeactivated only set the active flag. Ending an
 * interaction is done by InteractionTask, which reads interactionSource at the moment it runs.
 */
package unnamed;

import androidx.collection.MutableScatterSet;

/**
 * A modifier node that tracks the interactions it started on its interaction source: the presses
 * it recorded and the current hover. When it is deactivated, it ends each of them on the source
 * (MapEventDispatcher 0).
 */
public final class InteractionNode extends ModifierNode {
    public final MutableScatterSet<InteractionEvent> interactions = new MutableScatterSet<>();
    /**
     * Where the node's interactions are reported; null when it has none.
     */
    public EventSink interactionSource;
    public InteractionEvent currentInteraction;
    public boolean active;

    public InteractionNode(EventSink interactionSource) {
        this.interactionSource = interactionSource;
    }

    public void onActivated() {
        active = true;
    }

    public void onDeactivated() {
        active = false;
    }
}
