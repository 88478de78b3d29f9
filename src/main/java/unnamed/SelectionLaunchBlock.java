/*
 * A suspend lambda that tells the registrar a selection starts at a position; it never suspends
 * and finishes in one step.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that starts a selection at a position of a node with its registrar.
 */
public final class SelectionLaunchBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectionNode node;
    public final long position;
    public final SelectionRegistrar registrar;
    public final SelectionPositionProvider provider;

    public SelectionLaunchBlock(SelectionNode node, long position, SelectionRegistrar registrar, SelectionPositionProvider provider, Continuation completion) {
        super(2, completion);
        this.node = node;
        this.position = position;
        this.registrar = registrar;
        this.provider = provider;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // The launch value is not kept, since the block needs only its captured fields.
        return new SelectionLaunchBlock(node, position, registrar, provider, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SelectionLaunchBlock) create(scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed start result is rethrown before anything is registered.
        ResultKt.throwOnFailure(result);
        // The position is passed alongside the provider, which carries a position of its own.
        registrar.startSelection(position, provider);
        return UnitValue.INSTANCE;
    }
}
