/*
 * Turns a suspend block into a lazy Iterator: the block does not start until the first hasNext,
 * and each yieldValue parks it holding one value. hasNext resumes the block until a value is ready
 * or the block finishes; next hands the value out and clears ready, so the following hasNext
 * resumes the block again. Because the scope is also the block's completion, resumeWith runs when
 * the block returns or throws. The fields carry no synchronization, so one thread must drive the
 * iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The values a suspend block yields, as an iterator (Kotlin's iterator { } builder): the block
 * runs, given this scope, until it yields a value through yieldValue, and runs on when the next
 * value is asked for; it is also the block's completion.
 */
public final class YieldScope implements Iterator<Object>, Continuation<Object> {
    /** The frame to resume for the next value; null when a value waits or the block has ended. */
    private Continuation<Object> next;
    /**
     * The value waiting to be taken; next clears it so the iterator keeps no reference to it.
     */
    private Object value;
    /**
     * True from yieldValue until next takes the value.
     */
    private boolean ready;

    public YieldScope(Function2 block) {
        // createCoroutineUnintercepted builds the coroutine without running it, so none of the
        // block runs before the first hasNext.
        this.next = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
    }

    /**
     * Hands value out of the block; the block's frame suspends (it returns the suspension marker)
     * and is resumed when the value after it is asked for.
     */
    public Object yieldValue(Continuation frame, Object value) {
        this.value = value;
        this.ready = true;
        // The frame to resume when the value after this one is asked for.
        this.next = frame;
        // Returning the suspension marker unwinds the block's frame back into the resumeWith call
        // made in hasNext.
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public boolean hasNext() {
        // Loops because a resume can end the block without a value, in which case resumeWith
        // clears next and the loop returns false.
        while (!ready) {
            Continuation<Object> frame = next;
            if (frame == null) {
                return false;
            }
            // Cleared before resuming, so a block that ends leaves next null; yieldValue sets it
            // again.
            next = null;
            // Resumes the suspended yield with UnitValue.INSTANCE as its result, and the block
            // runs until its next yield or its end.
            frame.resumeWith(UnitValue.INSTANCE);
        }
        return true;
    }

    @Override
    public Object next() {
        // hasNext runs first, so next works with no prior hasNext call and throws once the block
        // has ended.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ready = false;
        Object result = value;
        value = null;
        return result;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    /**
     * The block has ended: no value follows; a failure is thrown to whoever asked for a value.
     */
    @Override
    public void resumeWith(Object result) {
        next = null;
        // A block that threw rethrows here, inside frame.resumeWith, so the exception reaches
        // whoever called hasNext or next, and since next is already null no values follow.
        ResultKt.throwOnFailure(result);
    }
}
