/*
 * Immutable record that ties a native request handle to its runtime, together with the integer
 * kind of the request and of the answer it awaits.
 */
package unnamed;

/**
 * A request started on the native runtime: the runtime, the request handle, the request's kind and
 * the kind of answer it waits for.
 */
public final class PendingRequest {
    public final NativeRuntime runtime;
    public final long handle;
    public final int kind;
    public final int answerKind;

    public PendingRequest(NativeRuntime runtime, long handle, int kind, int answerKind) {
        this.runtime = runtime;
        this.handle = handle;
        this.kind = kind;
        this.answerKind = answerKind;
    }
}
