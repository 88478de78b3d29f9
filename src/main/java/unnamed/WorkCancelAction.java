/*
 * Deferred action over five untyped references whose types depend on mode; every cast happens only
 * inside run(), so a wrong type surfaces there as ClassCastException. The cancel path holds
 * Ref.ObjectRef holders, not jobs, so it cancels whatever jobs they contain when run() executes
 * rather than at construction. run() returns UnitValue.INSTANCE in each mode.
 */
package unnamed;

import java.util.UUID;
import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Job;

/**
 * Mode 0 forwards the four references to PopupTarget.o. Any other mode cancels up to three jobs and then
 * drops the entry's id from the registry.
 */
public final class WorkCancelAction implements Provider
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
    public final Object run() {
        final int mode = this.mode;
        final UnitValue unit = UnitValue.INSTANCE;
        final Object workRef = this.workRef;
        final Object tracker = this.tracker;
        final Object secondRef = this.secondRef;
        final Object firstRef = this.firstRef;
        final Object target = this.target;
        switch (mode) {
            case 0: {
                final PopupTarget popup = (PopupTarget)target;
                popup.o((Provider)firstRef, (PopupFirstValue)secondRef, (String)tracker, (PopupSecondValue)workRef);
                return unit;
            }
            default: {
                final Ref.ObjectRef firstJobRef = (Ref.ObjectRef)target;
                final Ref.ObjectRef secondJobRef = (Ref.ObjectRef)firstRef;
                final Ref.ObjectRef thirdJobRef = (Ref.ObjectRef)secondRef;
                final WorkRegistry registry = (WorkRegistry)tracker;
                final WorkEntry entry = (WorkEntry)workRef;
                // Any holder may be empty, and a null element is skipped; cancel gets a null
                // cause, so a default cancellation exception is used.
                final Job firstJob = (Job)firstJobRef.element;
                if (firstJob != null) {
                    firstJob.cancel((CancellationException) null);
                }
                final Job secondJob = (Job)secondJobRef.element;
                if (secondJob != null) {
                    secondJob.cancel((CancellationException) null);
                }
                final Job thirdJob = (Job)thirdJobRef.element;
                if (thirdJob != null) {
                    thirdJob.cancel((CancellationException) null);
                }
                // entry.a must be a WorkItem, or this throws ClassCastException.
                final UUID id = ((WorkItem)entry.item).id;
                // The id is removed even when none of the three jobs was present.
                registry.entries.remove(id);
                return unit;
            }
        }
    }
}
