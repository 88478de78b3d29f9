package unnamed;

import java.util.Collections;

/**
 * The map view composable and the camera state it shows. The view is a box: the map's node, which
 * sizes the map to the box, then the overlay on top. Its content adds sources and layers to the
 * map's style (through localMap) and emits no nodes.
 */
public final class MapLayerKt {
    /**
     * The MapScope of the map view around the current group (null outside a map view).
     */
    public static final CompositionLocalKey localMap = new CompositionLocalKey(null);

    /**
     * A camera state kept across passes, for one map view.
     */
    public static MapCamera rememberCameraState(Composer composer) {
        composer.startReplaceGroup(-1164409932);
        Object value = composer.rememberedValue();
        if (value == EmptySlot.empty) {
            value = new MapCamera();
            composer.updateRememberedValue(value);
        }
        composer.endGroup(false);
        return (MapCamera) value;
    }

    /**
     * A map view showing style, its camera following cameraState. padding (a Padding, in pixels)
     * is kept free around fitted boxes. The arguments after it are the library's options the app
     * leaves at their defaults (null). ornaments places the ornaments, overlay is drawn over the
     * map, and content adds the map's sources and layers.
     */
    public static void mapView(UiModifier modifier, MapStyle style, CameraStateHolder cameraState, Object padding, Object zoomRange,
            Object pitchRange, Object boundingBox, Object onMapClick, Object onMapLongClick, Object onFrame, Object gestureOptions,
            Object ornamentOptions, Object logger, Object renderOptions, OrnamentOffsets ornaments, MapOverlay overlay,
            ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-1606546934);
        Object value = composer.rememberedValue();
        if (value == EmptySlot.empty) {
            value = new MapViewState(cameraState);
            composer.updateRememberedValue(value);
        }
        MapViewState state = (MapViewState) value;
        state.attach(cameraState);
        MapController controller = state.controller;
        if (padding instanceof Padding && cameraState != null) {
            Padding insets = (Padding) padding;
            cameraState.fitPadding = new EdgeInsets(insets.top, insets.start, insets.bottom, insets.end);
        }
        controller.setStyleUrl(style.url);
        // Read here, so that the view composes again once the style has loaded.
        StyleContext loaded = controller.callbacks.style.getValue();
        Spacers.open(composer, BoxLayoutPolicy.TOP_START, modifier);
        Spacers.leaf(composer, new MapLayoutPolicy(controller, state.gestures), ModifierSizes.fillMaxSize.then(UiModifier.GESTURES, 0, 0, 0, 0, 0, state.pointer));
        MapScope scope = state.scope;
        scope.begin(loaded);
        composer.startProviders(Collections.singletonMap(localMap, scope));
        composer.startReplaceGroup(-1402330411);
        if (content != null) {
            content.invoke(composer, 0);
        }
        composer.endGroup(false);
        composer.endProviders();
        scope.sync();
        // The ornaments (scale bar, compass, logo, attribution) over the map, once it has a camera.
        SessionHolder session = controller.callbacks;
        if (session.overlayCamera == null && controller.camera != null) {
            session.overlayCamera = new FlingStateHolder(controller.camera);
            session.overlayCamera.setNode(controller);
        }
        composer.startReplaceGroup(-1402323712);
        if (session.overlayCamera != null) {
            UiModifier offsets = ornaments != null ? ComposableHelper.paddedWithSides(ModifierSizes.fillMaxSize, ornaments.horizontal, ornaments.vertical) : ModifierSizes.fillMaxSize;
            Spacers.open(composer, BoxLayoutPolicy.TOP_START, offsets);
            new ScopeFactory(25).invoke(new MapOverlayScope(session.overlayCamera, loaded), composer, 0);
            composer.endGroup(true);
        }
        composer.endGroup(false);
        composer.startReplaceGroup(-1402317007);
        if (overlay != null && overlay.content != null) {
            overlay.content.invoke(composer, 0);
        }
        composer.endGroup(false);
        composer.endGroup(true);
        composer.endRestartGroup();
    }
}
