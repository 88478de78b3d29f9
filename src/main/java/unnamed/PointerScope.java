/*
 * Connects a node's pointer input to suspending gesture code. dispatch(MotionEvent, float[]) turns
 * a platform touch into a PointerEventResult, using each pressed pointer's last change to fill in
 * previous state. dispatch(PointerEventResult) then hands the event to the one waiting coroutine
 * or queues it. awaitEvent takes from the queue or parks the caller's continuation, and awaitUntil
 * keeps awaiting through a Waiter until a new down or an all-up event arrives. cancel drops all
 * state and fails any waiter.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Where a gesture's coroutine waits for the pointer events of its node: events handed in with
 * dispatch are queued until awaited; a coroutine waiting when one arrives is resumed with it.
 */
public final class PointerScope {
    public final PointerNode node;
    /**
     * FIFO of events that arrived while no coroutine was waiting; awaitEvent drains it oldest
     * first.
     */
    public final ArrayDeque<PointerEventResult> queue = new ArrayDeque<>();
    /**
     * Holds at most one parked continuation, and each awaitEvent that finds the queue empty
     * overwrites it.
     */
    public Continuation<Object> waiting;
    /**
     * Each pressed pointer's last change, by pointer id.
     */
    public final Map<Long, PointerInputChange> pressed = new HashMap<>();

    public PointerScope(PointerNode node) {
        this.node = node;
    }

    /**
     * The node's size (packed ints: width high, height low).
     */
    public long boundsSize() {
        return node.size;
    }

    /**
     * The next pointer event, or COROUTINE_SUSPENDED when none is queued (completion, the waiting
     * coroutine's Continuation, is resumed with it when it comes). Every pass sees the same events
     * here.
     */
    @SuppressWarnings("unchecked")
    public Object awaitEvent(EventPass pass, Object completion) {
        // poll returns null on an empty queue, which is the only case that parks the caller.
        PointerEventResult next = queue.poll();
        if (next != null) {
            return next;
        }
        // completion is cast to Continuation and only stored here; it is resumed later by dispatch
        // or cancel.
        waiting = (Continuation<Object>) completion;
        return SuspendState.COROUTINE_SUSPENDED;
    }

    /**
     * Hands an event to the waiting coroutine, or queues it.
     */
    public void dispatch(PointerEventResult event) {
        // The waiter is cleared before it is resumed, so a coroutine that awaits again from inside
        // resumeWith can park itself anew without being wiped afterwards.
        Continuation<Object> current = waiting;
        if (current != null) {
            waiting = null;
            current.resumeWith(event);
        } else {
            // With no waiter, the event is kept for the next awaitEvent, so events that arrive
            // between two waits are not lost.
            queue.add(event);
        }
    }

    /**
     * Hands on a touch on the node as a pointer event: a change for every pointer of event, its
     * position taken from the node's top left corner (bounds: left, top, right, bottom, pixels),
     * the pointer going up in it (or all of them when it ends the touch) no longer pressed.
     */
    public void dispatch(MotionEvent event, float[] bounds) {
        // Rounds the bounds' width and height to whole pixels, so bounds 10.4, 0, 110.6, 50 give a
        // size of 100 by 50.
        node.size = SizeBox.pack(Math.round(bounds[2] - bounds[0]), Math.round(bounds[3] - bounds[1]));
        int action = event.getActionMasked();
        // UP lifts the last pointer and CANCEL aborts the gesture, and both mark every pointer as
        // released.
        boolean ending = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
        long uptime = event.getEventTime();
        List<PointerInputChange> changes = new ArrayList<>();
        for (int i = 0; i < event.getPointerCount(); i++) {
            long id = event.getPointerId(i);
            // Makes the position local to the node: with bounds left 10 and top 20, a touch at 15,
            // 30 becomes 5, 10.
            long position = OffsetBox.pack(event.getX(i) - bounds[0], event.getY(i) - bounds[1]);
            // On POINTER_UP only the pointer at getActionIndex lifts; the other pointers stay
            // pressed.
            boolean down = !ending && !(action == MotionEvent.ACTION_POINTER_UP && i == event.getActionIndex());
            PointerInputChange previous = pressed.get(id);
            // With no earlier record, the previous time and position equal the current ones and
            // previousPressed is false, which is what marks a new down.
            PointerInputChange change = new PointerInputChange(id, uptime, position, down, previous != null ? previous.uptime : uptime,
                    previous != null ? previous.position : position, previous != null, pointerType(event.getToolType(i)), event.getSize(i));
            // Only pressed pointers keep a record, so a lifted pointer that touches again starts
            // as a new down.
            if (down) {
                pressed.put(id, change);
            } else {
                pressed.remove(id);
            }
            changes.add(change);
        }
        // Every other action, including UP, POINTER_UP and CANCEL, becomes type 2 (release), and
        // category is always 0 here.
        int type;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                type = 1;
                break;
            case MotionEvent.ACTION_MOVE:
                type = 3;
                break;
            default:
                type = 2;
                break;
        }
        // The button state goes through as the button mask and the meta state as the keyboard
        // modifiers, both unchanged.
        dispatch(new PointerEventResult(changes, type, 0, event.getButtonState(), event.getMetaState()));
    }

    /**
     * A MotionEvent tool type as a pointer type (0 unknown, 1 touch, 2 mouse, 3 stylus, 4 eraser).
     */
    static int pointerType(int toolType) {
        switch (toolType) {
            case MotionEvent.TOOL_TYPE_FINGER:
                return 1;
            case MotionEvent.TOOL_TYPE_MOUSE:
                return 2;
            case MotionEvent.TOOL_TYPE_STYLUS:
                return 3;
            case MotionEvent.TOOL_TYPE_ERASER:
                return 4;
            default:
                return 0;
        }
    }

    /**
     * Resumes a waiting coroutine with the exception (when the node goes away).
     */
    public void cancel(Throwable cause) {
        // The waiter is taken and cleared first so it cannot be resumed twice. Queued events and
        // pressed records are dropped so that a later gesture starts with no stale state.
        Continuation<Object> current = waiting;
        waiting = null;
        queue.clear();
        pressed.clear();
        if (current != null) {
            // createFailure wraps cause as a failed Result, so the waiter sees it rethrown from
            // throwOnFailure.
            current.resumeWith(ResultKt.createFailure(cause));
        }
    }

    /**
     * Waits for events until one matches: kind 0, a new unconsumed down (answers that change);
     * kind 1, every pointer up (answers Unit). Answers at once when a queued event matches,
     * otherwise COROUTINE_SUSPENDED and resumes completion later.
     */
    public Object awaitUntil(int kind, EventPass pass, Continuation<Object> completion) {
        // Each call gets a new Waiter, and step(null) skips matching and awaits first, so only
        // events queued at or after this call are considered.
        return new Waiter(this, kind, pass, completion).step(null);
    }

    /**
     * Kind 0 returns the first change that is pressed now, was not pressed before and is not
     * consumed, or null. Any other kind returns Unit when no change is pressed, and null
     * otherwise.
     */
    static Object match(int kind, PointerEventResult event) {
        if (kind == 0) {
            for (PointerInputChange change : event.changes) {
                if (change.pressed && !change.previousPressed && !change.isConsumed()) {
                    return change;
                }
            }
            return null;
        }
        // For kinds other than 0, an event with no changes counts as all pointers up and answers
        // Unit.
        for (PointerInputChange change : event.changes) {
            if (change.pressed) {
                return null;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * One wait of awaitUntil: it awaits events as their continuation until one matches.
     */
    static final class Waiter implements Continuation<Object> {
        final PointerScope scope;
        final int kind;
        final EventPass pass;
        final Continuation<Object> completion;

        Waiter(PointerScope scope, int kind, EventPass pass, Continuation<Object> completion) {
            this.scope = scope;
            this.kind = kind;
            this.pass = pass;
            this.completion = completion;
        }

        /**
         * Loops while awaitEvent hands back queued events synchronously, so a backlog is checked
         * in one call without recursion; it stops on a match or on suspension.
         */
        Object step(Object event) {
            while (true) {
                if (event != null) {
                    Object matched = match(kind, (PointerEventResult) event);
                    if (matched != null) {
                        return matched;
                    }
                }
                // Passes itself as the continuation, so a later dispatch resumes this Waiter
                // rather than the outer completion.
                event = scope.awaitEvent(pass, this);
                if (event == SuspendState.COROUTINE_SUSPENDED) {
                    // The suspension marker goes up to awaitUntil's caller, which suspends; the
                    // answer arrives later through resumeWith.
                    return event;
                }
            }
        }

        @Override
        public CoroutineContext getContext() {
            // Reports the outer coroutine's context as its own.
            return completion.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            Object answer;
            try {
                // A failed Result, such as the one cancel sends, is rethrown here and passed on to
                // completion as a failure.
                ResultKt.throwOnFailure(result);
                // The event that resumed this Waiter is matched first, and step keeps awaiting if
                // it does not match.
                answer = step(result);
            } catch (Throwable error) {
                completion.resumeWith(ResultKt.createFailure(error));
                return;
            }
            // On suspension step has already parked this Waiter again, so nothing is sent to
            // completion yet.
            if (answer != SuspendState.COROUTINE_SUSPENDED) {
                completion.resumeWith(answer);
            }
        }
    }
}
