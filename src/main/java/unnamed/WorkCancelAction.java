package unnamed;

import java.util.UUID;

/**
 * Mode 0 forwards the four references to ba2.o. Any other mode cancels up to three jobs and then
 * drops the entry's id from the registry.
 */
public final class WorkCancelAction implements at0
{
    public final int mode;
    public final Object target;
    public final Object firstRef;
    public final Object secondRef;
    public final Object tracker;
    public final Object workRef;

    public WorkCancelAction(final Object target, final Object firstRef, final Object secondRef, final Object tracker, final Object workRef, final int mode) {
        this.mode = mode;
        this.target = target;
        this.firstRef = firstRef;
        this.secondRef = secondRef;
        this.tracker = tracker;
        this.workRef = workRef;
    }

    @Override
    public final Object a() {
        final int mode = this.mode;
        final be3 unit = be3.a;
        final Object workRef = this.workRef;
        final Object tracker = this.tracker;
        final Object secondRef = this.secondRef;
        final Object firstRef = this.firstRef;
        final Object target = this.target;
        switch (mode) {
            case 0: {
                final ba2 popup = (ba2)target;
                popup.o((at0)firstRef, (fa2)secondRef, (String)tracker, (t91)workRef);
                return unit;
            }
            default: {
                final be2 firstJobRef = (be2)target;
                final be2 secondJobRef = (be2)firstRef;
                final be2 thirdJobRef = (be2)secondRef;
                final tv registry = (tv)tracker;
                final hf3 entry = (hf3)workRef;
                // Each reference may hold no job, and only non-null jobs get f(null). Jobs are
                // handled before the registry entry is removed.
                final a61 firstJob = (a61)firstJobRef.f;
                if (firstJob != null) {
                    firstJob.f(null);
                }
                final a61 secondJob = (a61)secondJobRef.f;
                if (secondJob != null) {
                    secondJob.f(null);
                }
                final a61 thirdJob = (a61)thirdJobRef.f;
                if (thirdJob != null) {
                    thirdJob.f(null);
                }
                // entry.a must be a wu, or this throws ClassCastException.
                final UUID id = ((wu)entry.a).e;
                registry.f.remove(id);
                return unit;
            }
        }
    }
}
