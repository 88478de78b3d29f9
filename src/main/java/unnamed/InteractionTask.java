/*
 * A Kotlin suspend lambda of arity two that sends one InteractionEnd for a node's interaction.
 * create makes a fresh task with the same node, interaction and kind for a new completion. invoke
 * makes one and runs invokeSuspend on it at once, and invokeSuspend does the send.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that ends one interaction of a node on its interaction source: kind 0 cancels a
 * recorded press, kind 1 exits the current hover.
 */
public final class InteractionTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InteractionNode node;
    public final InteractionEvent interaction;
    public final int kind;

    public InteractionTask(InteractionNode node, InteractionEvent interaction, Continuation completion, int kind) {
        super(2, completion);
        this.node = node;
        this.interaction = interaction;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new InteractionTask(node, interaction, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((InteractionTask) create(scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown here, before anything is sent.
        ResultKt.throwOnFailure(result);
        // The source is read when the task runs, not when it is made, so if it is set to null in
        // between, no event is sent.
        EventSink source = node.interactionSource;
        if (source != null) {
            source.accept(new InteractionEnd(interaction, kind));
        }
        return UnitValue.INSTANCE;
    }
}
