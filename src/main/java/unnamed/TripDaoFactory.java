/*
 * Builds a TripDao only when invoke is called. The target is cast to DatabaseBase at that point,
 * so a target of the wrong type fails in that call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function of no argument chosen by kind: 6 makes the TripDao of a database (target).
 */
public final class TripDaoFactory implements Function0<Object> {
    public final int kind;
    public final Object target;

    public TripDaoFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 6:
                return new TripDao((DatabaseBase) this.target);
            default:
                // The constructor never checks kind, so an unknown kind throws only when invoke is
                // called.
                throw new IllegalStateException("TripDaoFactory kind " + this.kind);
        }
    }
}
