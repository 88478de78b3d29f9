/*
 * A suspend lambda run once per two-finger tap. It opens a new gesture session, starts an animated
 * camera zoom about the midpoint of the two start positions, waits out the same 300 ms, then ends
 * the session. label drives the state machine: 0 does the work and suspends in delay, 1 is the
 * resume after the delay, and both fall through to ending the gesture.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/**
 * A two-finger tap's zoom: one level out about the point between the two fingers, eased over
 * 300 ms, as a gesture of its own.
 */
public final class TwoFingerTapZoomBlock extends SuspendLambda {
    public final TouchGestureState state;
    public final TwoFingerTap tap;
    public GestureId session;
    int label;

    public TwoFingerTapZoomBlock(TouchGestureState state, TwoFingerTap tap, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.tap = tap;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((TwoFingerTapZoomBlock) create((Continuation) completion, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new TwoFingerTapZoomBlock(state, tap, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // A fresh id from the shared counter ties both the animation and its ending to
                // this gesture alone.
                session = new GestureId(CameraGestureHandler.counter.incrementAndGet());
                // Uses the start positions, not the current ones, so the zoom centres where the
                // fingers landed; starts at (100, 200) and (300, 400) give a middle of (200, 300).
                long middle = OffsetBox.pack((OffsetBox.x(tap.firstStart) + OffsetBox.x(tap.secondStart)) / 2f,
                        (OffsetBox.y(tap.firstStart) + OffsetBox.y(tap.secondStart)) / 2f);
                ScreenPoint anchor = GestureMath.anchorAt(state.config, GestureMath.toCameraPoint(middle, state.density));
                // The animation runs on its own for 300 ms, the same length as the wait below, so
                // the session ends as the animation does.
                CameraGestureHandler.zoomAnimated(state.camera, 0.5, anchor, 300L, session);
                label = 1;
                // Suspends for the animation's length; the session field keeps the id across the
                // suspension.
                if (DelayKt.delay(300L, this) == SuspendState.COROUTINE_SUSPENDED) {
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
        // Reached either directly, when the delay did not suspend, or on the resume with label 1.
        state.camera.onGestureEnded(session.value);
        return UnitValue.INSTANCE;
    }
}
