/*
 * A suspend-lambda state machine. Label 0 takes a new id from the shared CameraGestureHandler
 * counter, starts the camera's animated zoom under that id, then waits 300 ms. Label 1 is the
 * resumed path. Both paths end by telling the camera that the gesture with that id has ended.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/**
 * A double tap's zoom: one level in about the tapped point (logical pixels), eased over 300 ms,
 * as a gesture of its own.
 */
public final class DoubleTapZoomBlock extends SuspendLambda {
    public final TouchGestureState state;
    public final ScreenPoint point;
    /**
     * Kept in a field because it must survive the suspension between starting the zoom and ending
     * the gesture.
     */
    public GestureId session;
    int label;

    public DoubleTapZoomBlock(TouchGestureState state, ScreenPoint point, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.point = point;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((DoubleTapZoomBlock) create((Continuation) completion, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new DoubleTapZoomBlock(state, point, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                session = new GestureId(CameraGestureHandler.counter.incrementAndGet());
                // The 300 ms duration given here equals the delay that follows, so the end is
                // reported once the zoom's duration has passed.
                CameraGestureHandler.zoomAnimated(state.camera, 2.0, GestureMath.anchorAt(state.config, point), 300L, session);
                label = 1;
                if (DelayKt.delay(300L, this) == SuspendState.COROUTINE_SUSPENDED) {
                    return SuspendState.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        state.camera.onGestureEnded(session.value);
        return UnitValue.INSTANCE;
    }
}
