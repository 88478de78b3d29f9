/*
 * A two-state suspend lambda: its first run starts the camera animation for the fling, then
 * suspends in delay for the same millis it passed to the animation, and the resume after the delay
 * only checks for failure. invoke makes a fresh copy through create and starts it, so each launch
 * has its own label.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/**
 * A fling the map's gestures leave running, as a coroutine that lasts as long as the fling; kind
 * picks it. Kind 21 pans by a PanFling, kind 22 zooms by a FlingAction's ScaleFling about its
 * pivot.
 */
public final class CoroutineBlock extends SuspendLambda {
    public final TouchGestureState state;
    public final Object fling;
    public final GestureId session;
    public final int kind;
    int label;

    public CoroutineBlock(TouchGestureState state, Object fling, GestureId session, Continuation completion, int kind) {
        super(2, completion);
        this.state = state;
        this.fling = fling;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CoroutineBlock) create((Continuation) completion, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new CoroutineBlock(state, fling, session, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // Without a session each fling takes a new GestureId from the shared counter, so
                // unnamed flings get distinct ids.
                GestureId id = session != null ? session : new GestureId(CameraGestureHandler.counter.incrementAndGet());
                long millis;
                switch (kind) {
                    case 21: {
                        PanFling pan = (PanFling) fling;
                        // The same millis value drives both the animation and the delay below.
                        millis = DurationBox.millis(pan.duration);
                        CameraGestureHandler.panAnimated(state.camera, pan.dx, pan.dy, millis, id);
                        break;
                    }
                    default: {
                        FlingAction action = (FlingAction) fling;
                        millis = DurationBox.millis(action.scale.duration);
                        // Without a pivot the anchor stays null.
                        ScreenPoint anchor = action.pivot == null ? null
                                : new ScreenPoint(OffsetBox.x(action.pivot.packed), OffsetBox.y(action.pivot.packed));
                        // The scale's levels become a power of two: levels 1 passes a factor of
                        // 2.0 and levels -1 passes 0.5.
                        CameraGestureHandler.zoomAnimated(state.camera, Math.pow(2.0, action.scale.levels), anchor, millis, id);
                        break;
                    }
                }
                // The label is set before delay so the resume lands in case 1; if the coroutine is
                // cancelled, delay resumes with a failure that throwOnFailure there rethrows.
                label = 1;
                if (DelayKt.delay(millis, this) == SuspendState.COROUTINE_SUSPENDED) {
                    return SuspendState.COROUTINE_SUSPENDED;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return UnitValue.INSTANCE;
    }
}
