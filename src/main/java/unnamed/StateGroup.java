/*
 * An immutable triple of a key and two effect blocks, all fixed at construction; this class runs
 * neither effect itself.
 */
package unnamed;

/**
 * A key with the two effects run while it stays the same (GroupEffect kinds 0 and 1): each is a
 * suspend function of the effect's scope.
 */
public final class StateGroup {
    public final Object key;
    public final EffectBlock first;
    public final EffectBlock second;

    public StateGroup(Object key, EffectBlock first, EffectBlock second) {
        this.key = key;
        this.first = first;
        this.second = second;
    }
}
