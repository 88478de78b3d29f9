/*
 * Subclasses provide the style-spec JSON and may open a native peer. The handle keeps three
 * mutable fields set from outside: which style it is in, how to undo that, and the peer.
 * closeQuietly disposes of a peer that was opened but never handed over.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

/**
 * A source of map data, which belongs to at most one style at a time: style is that style
 * (StyleHandles.DETACHED when none), cleanup undoes the attachment, and peer is the native peer the
 * style holds for it.
 */
public abstract class SourceHandle {
    public final String id;
    /**
     * Starts detached, so a fresh source belongs to no style.
     */
    public StyleHandle style = StyleHandles.DETACHED;
    public OnClickLambda cleanup;
    public AutoCloseable peer;

    protected SourceHandle(String id) {
        this.id = id;
    }

    /**
     * The source's style-spec JSON, as the style's "sources" member holds it.
     */
    public abstract JsonMap toJson();

    /**
     * Opens the native peer the style keeps while the source is in it, or null when the source
     * needs none.
     */
    public AutoCloseable openNative() {
        // A null result means no peer is opened or kept for this source.
        return null;
    }

    /**
     * Called once the source has joined the style.
     */
    public void onAttached(StyleHandle style) {
    }

    /**
     * The error to throw when opening the native peer failed.
     */
    public RuntimeException wrapError(Throwable error) {
        return new IllegalStateException("Could not open the native peer of source '" + id + "'", error);
    }

    /**
     * Closes the peer the reference holds, if any, and clears it; a failure to close is ignored.
     */
    public static void closeQuietly(Ref.ObjectRef peerRef) {
        AutoCloseable peer = (AutoCloseable) peerRef.element;
        // The reference is cleared before closing, so it is empty afterwards even if close throws.
        peerRef.element = null;
        if (peer != null) {
            try {
                peer.close();
            } catch (Exception ignored) {
                // The peer is dropped either way.
            }
        }
    }

    @Override
    public String toString() {
        // For a SourceDefinition with id roads this gives SourceDefinition(id="roads").
        return getClass().getSimpleName() + "(id=\"" + id + "\")";
    }
}
