/*
 * Deferred disposal action for a RenderSession, chosen by kind when get runs.
 */
package unnamed;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

/**
 * Supplier that destroys or disposes of a render session based on type.
 */
public final class RenderSessionDisposer implements ValueProvider {
    public final int kind;
    public final RenderSession session;

    public RenderSessionDisposer(RenderSession renderSession, int disposalKind) {
        this.kind = disposalKind;
        this.session = renderSession;
    }

    @Override
    public Object get() {
        // Kind 0 closes the session, kind 1 calls the native destroy on its handle and returns
        // that call's result, and any other kind releases only session.resources; the non-native
        // branches return Unit.
        switch (kind) {
            case 0:
                session.close();
                return UnitValue.INSTANCE;
            case 1:
                return MaplibreNativeC.mln_render_session_destroy(session.handle);
            default:
                session.resources.release();
                return UnitValue.INSTANCE;
        }
    }
}
