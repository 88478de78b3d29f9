/*
 * Serialises the source to UTF-8 JSON and asks the native map to add it under the source's id. On
 * success it moves the prepared peer from the shared reference into the source.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Ref;

/**
 * Kind 26: adds a source to the native map's style from its JSON, for StyleContext.execute. It
 * gives TRUE when added, and the source then keeps the native peer the reference held; FALSE when
 * the style already has a source with that id.
 */
public final class SourceAddAction implements TextCallback {
    public final SourceHandle source;
    public final StyleContext style;
    public final Ref.ObjectRef peerRef;
    public final int kind;

    public SourceAddAction(SourceHandle source, StyleContext style, Ref.ObjectRef peerRef, int kind) {
        this.source = source;
        this.style = style;
        this.peerRef = peerRef;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object nativeMap) {
        NativeMap map = (NativeMap) nativeMap;
        byte[] json = source.toJson().toString().getBytes(StandardCharsets.UTF_8);
        if (!map.addStyleSource(source.id, json)) {
            // The peer stays in the reference, so whoever made it can still close it, for example
            // with SourceHandle.closeQuietly.
            return Boolean.FALSE;
        }
        source.peer = (AutoCloseable) peerRef.element;
        // Clearing the reference hands ownership to the source, so a later closeQuietly on the
        // reference cannot close the peer the source now holds.
        peerRef.element = null;
        return Boolean.TRUE;
    }
}
