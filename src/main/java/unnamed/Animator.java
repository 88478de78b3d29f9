/*
 * animateTo is a suspend method, so callers must run in a coroutine, and they get Unit back once
 * the move ends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Something that animates to a target, such as a state settling at an anchor: animateTo moves it
 * to the value key names, starting at velocity (units per second), and resumes once it is there.
 */
public interface Animator {
    Object animateTo(Object key, float velocity, Continuation<? super Unit> completion);
}
