/*
 * Coroutine body for a StateGroup effect. invoke creates a fresh copy bound to the given scope and
 * starts it. invokeSuspend uses kind to choose the group's first or second block and delegates to
 * it, passing itself as the continuation, so the block's completion finishes this effect.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * A launched effect of a StateGroup: kind 0 runs the group's first effect, kind 1 its second,
 * each to its end (none when the group has no such effect).
 */
public final class GroupEffect extends SuspendLambda implements EffectBlock {
    public final StateGroup group;
    public final int kind;
    /**
     * The effect's coroutine scope, given on create.
     */
    public Object scope;
    public int label;

    public GroupEffect(StateGroup group, Continuation completion, int kind) {
        super(2, completion);
        this.group = group;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each invoke creates a new instance through create, so label starts at 0 on every run.
        return ((GroupEffect) create((Continuation) completion, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        GroupEffect effect = new GroupEffect(group, completion, kind);
        effect.scope = value;
        return effect;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Resumed after the delegated block suspended: a failure is rethrown, and otherwise the
        // effect finishes.
        if (label != 0) {
            ResultKt.throwOnFailure(result);
            return UnitValue.INSTANCE;
        }
        // Set before delegating, so a resume goes to the branch above instead of starting the
        // block again.
        label = 1;
        EffectBlock block = kind == 0 ? group.first : group.second;
        if (block == null) {
            return UnitValue.INSTANCE;
        }
        // Whatever the block returns, including a suspension marker, is passed up unchanged.
        return block.invoke(scope, this);
    }
}
