/*
 * Function2 that returns the start offset of a group of children; kind is stored, but invoke
 * ignores it and both arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Where a group of children sits in the space left free (kind 0: at the start), invoked with the
 * free size and the layout direction.
 */
public final class Helpers implements Function2<Object, Object, Object> {
    public final int kind;

    public Helpers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object free, Object layoutDirection) {
        // Every call gives offset 0, whatever the free size or direction, so the group sits at the
        // start.
        return 0;
    }
}
