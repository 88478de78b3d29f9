/*
 * A single callback class whose kind field selects one of many unrelated behaviours, with first
 * and second holding the values captured at construction and the invoke argument supplying the
 * call-time input. The cases cover native map style calls (adding layers, setting filters,
 * removing and reference-counting sources, attaching render surfaces), layout placement, outline
 * and text drawing, span styling and the registration of disposable handles. invoke returns the
 * unit value, a disposable, a native result or null, depending on the case. Any throwable, checked
 * or not, escapes unchanged through rethrow.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;

import androidx.compose.runtime.MutableState;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.text.StringsKt;

import org.bytedeco.javacpp.LongPointer;
import org.maplibre.nativeffi.internal.javacpp.ByteArrayViewScope;
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public final class LayerAddAction implements TextCallback {
    /**
     * Selects the branch in invoke; kinds 0 to 28 each have their own case, and any other value
     * runs the default attach case.
     */
    public final int kind;
    /**
     * First captured value; its type depends entirely on kind and is cast inside each case.
     */
    public final Object first;
    /**
     * Second captured value, cast per case like first.
     */
    public final Object second;

    /**
     * Builds the kind 2 action: the string becomes the native layer identifier and the LayerValue
     * becomes the filter payload.
     */
    public LayerAddAction(String name, LayerValue input) {
        kind = 2;
        this.second = name;
        this.first = input;
    }

    @Override
    public final Object invoke(Object itemMeasurePolicy) {
        Object logger2 = null;

        Object drawText;
        try {
            switch (kind) {
                case 9:
                    {
                        ValueReceiver animate = (ValueReceiver) this.first;
                        ValueListener something2 = (ValueListener) this.second;
                        animate.receive(itemMeasurePolicy);
                        if (something2 != null) something2.onValue(itemMeasurePolicy);
                        logger2 = UnitValue.INSTANCE;
                        break;
                    }
                case 10:
                    {
                        RecomposerCore is21 = (RecomposerCore) this.first;
                        Throwable is11 = (Throwable) this.second;
                        Throwable it = (Throwable) itemMeasurePolicy;
                        Throwable throwable = null;
                        // The close cause and the shutdown state are written under the same lock,
                        // so readers holding stateLock never see one without the other.
                        synchronized (is21.stateLock) {
                            if (is11 != null) {
                                if (it != null) {
                                    // A cancellation is not treated as a failure, so it is not
                                    // attached as suppressed to the existing cause.
                                    if (it instanceof CancellationException) it = null;
                                    if (it != null) {
                                        // The call-time error is recorded on the captured cause
                                        // rather than replacing it, so the first cause stays the
                                        // primary one.
                                        ThrowableUtils.addSuppressed(is11, it);
                                    }
                                }
                            } else {
                                is11 = null;
                            }
                            is21.closeCause = is11;
                            RecomposerState newState = RecomposerState.ShutDown;
                            StateFlowHolder atomicRef = is21.state;
                            atomicRef.getClass();
                            atomicRef.update(throwable, newState);
                        }
                        logger2 = UnitValue.INSTANCE;
                        break;
                    }
                case 27:
                    {
                        KeyProvider oldKeys = (KeyProvider) this.first;
                        ActionHost currentKey = (ActionHost) this.second;
                        DefaultStateHolder it = (DefaultStateHolder) itemMeasurePolicy;
                        // The transition job is launched on each call; the returned NoOpDisposable
                        // carries no cleanup of its own.
                        Coroutines.launch(oldKeys, null, new TransitionJob(currentKey, null), 1);
                        logger2 = new NoOpDisposable(4);
                        break;
                    }
                case 25:
                    {
                        LinkDecorator drawScope = (LinkDecorator) this.first;
                        TextCallback node2 = (TextCallback) this.second;
                        DefaultStateHolder selectionContainer = (DefaultStateHolder) itemMeasurePolicy;
                        // The callback is added right away, and the returned DisposeAction
                        // captures the same decorator and callback pair for later disposal.
                        drawScope.callbacks.add(node2);
                        logger2 = new DisposeAction(8, drawScope, node2);
                        break;
                    }
                case 28:
                    {
                        ActionHost addSlot3 = (ActionHost) this.first;
                        HostAction forEachSlot2 = (HostAction) this.second;
                        DefaultStateHolder addSlot2 = (DefaultStateHolder) itemMeasurePolicy;
                        // Attaches immediately and hands back a DisposeAction over the same host
                        // and action pair.
                        addSlot3.attach(forEachSlot2);
                        logger2 = new DisposeAction(11, addSlot3, forEachSlot2);
                        break;
                    }
                case 22:
                    {
                        Provider it = (Provider) this.first;
                        Provider forEachSlot2 = (Provider) this.second;
                        ClosableHandle controller = (ClosableHandle) itemMeasurePolicy;
                        it.run();
                        // The first provider always runs; the controller closes when the second
                        // provider returns true, or when there is no second provider.
                        boolean shouldHide = forEachSlot2 != null ? (Boolean) forEachSlot2.run() : true;
                        if (shouldHide) {
                            controller.close();
                        }
                        logger2 = UnitValue.INSTANCE;
                        break;
                    }
                case 3:
                    {
                        JsonMap geometry = (JsonMap) this.first;
                        String style = (String) this.second;
                        NativeMap style2 = (NativeMap) itemMeasurePolicy;
                        StyleHandles reload = StyleHandle.Companion;
                        style2.getClass();
                        try {
                            // The layer JSON is serialized to a string and then to bytes before
                            // crossing into native code, with the target string passed alongside
                            // it.
                            style2.addStyleLayer(StringsKt.encodeToByteArray(geometry.toString()), style);
                        } catch (NativeCallException style3) {
                            // Native failures surface as StyleException with the same message and
                            // the original exception as cause.
                            throw new StyleException(style3.getMessage(), style3);
                        }
                        logger2 = UnitValue.INSTANCE;
                        break;
                    }
                case 16:
                    {
                        SourceHandle layer2 = (SourceHandle) this.first;
                        StyleContext layer = (StyleContext) this.second;
                        NativeMap it = (NativeMap) itemMeasurePolicy;
                        it.getClass();
                        String id = layer2.id;
                        id.getClass();
                        MaplibreNativeLoader.ensureInitialized();
                        // Output flag array for the native call; its result is not read
                        // afterwards.
                        boolean[] outRemoved = {false};
                        NativeString nativeId = new NativeString(id);
                        try {
                            NativeStatus.check(MaplibreNativeC.mln_map_remove_style_source(it.requireHandle(), nativeId.pointer, outRemoved));
                        } catch (Throwable error) {
                            try {
                                // Rethrowing inside try/finally closes the native string on the
                                // failure path too; closeFinally attaches any close error to the
                                // original one.
                                throw error;
                            } finally {
                                AutoCloseableKt.closeFinally(nativeId, error);
                            }
                        }
                        AutoCloseableKt.closeFinally(nativeId, null);
                        layer.getClass();
                        StyleLayerIndex style = layer.holder();
                        if (style != null) {
                            ReadWriteGuard lock = (ReadWriteGuard) style.lock;
                            // The style index lock is held for the whole key walk and released in
                            // finally even if the walk throws.
                            lock.lock();
                            try {
                                for (Object o : ((LinkedHashMap) style.entries).keySet()) {
                                    StringUtil.checkCast(o);
                                    throw null;
                                }
                            } finally {
                                lock.unlock();
                            }
                        }
                        // Listeners are told about the removal only after the native call
                        // succeeded, because a failed status check throws before this point.
                        layer.onSourceRemoved(id);
                        logger2 = UnitValue.INSTANCE;
                        break;
                    }
                case 13:
                    {
                        RangeSelectionState gestureTracker = (RangeSelectionState) this.first;
                        CalendarDay previousDay = (CalendarDay) this.second;
                        CalendarDay currentDay = (CalendarDay) itemMeasurePolicy;
                        DayRange selectionRange = new DayRange(previousDay, currentDay);
                        gestureTracker.range.setValue(selectionRange);
                        logger2 = UnitValue.INSTANCE;
                        break;
                    }
                case 2:
                    {
                        String filter = (String) this.second;
                        LayerValue layerName = (LayerValue) this.first;
                        NativeMap layerId = (NativeMap) itemMeasurePolicy;
                        StyleHandles map = StyleHandle.Companion;
                        layerId.getClass();
                        layerName.getClass();
                        // The LayerValue's string form, encoded to bytes, is the filter sent to
                        // native code; the captured string names the layer it applies to.
                        byte[] raw = StringsKt.encodeToByteArray(layerName.toString());
                        filter.getClass();
                        MaplibreNativeLoader.ensureInitialized();
                        NativeString nativeId = new NativeString(filter);
                        try {
                            // The byte view is opened inside the native-string scope and closed
                            // first, so resources are released in the reverse order of opening on
                            // both the success and error paths.
                            ByteArrayViewScope scope = new ByteArrayViewScope(raw);
                            try {
                                NativeStatus.check(MaplibreNativeC.mln_map_set_layer_filter(layerId.requireHandle(), nativeId.pointer, scope.getView()));
                            }
                            catch (Throwable error) {
                                try {
                                    throw error;
                                } finally {
                                    AutoCloseableKt.closeFinally(scope, error);
                                }
                            }
                            AutoCloseableKt.closeFinally(scope, null);
                        }
                        catch (Throwable error) {
                            try {
                                throw error;
                            } finally {
                                AutoCloseableKt.closeFinally(nativeId, error);
                            }
                        }
                        AutoCloseableKt.closeFinally(nativeId, null);
                        logger2 = UnitValue.INSTANCE;
                        break;
                    }
                case 11:
                    {
                        NativeMap item = (NativeMap) this.first;
                        VulkanSession index = (VulkanSession) this.second;
                        LongPointer attachmentId = (LongPointer) itemMeasurePolicy;
                        attachmentId.getClass();
                        long mapPtr = item.handle;
                        // Starts from the library's default descriptor, so any field not set below
                        // keeps its native default.
                        MaplibreNativeC.mln_vulkan_surface_descriptor descriptor = MaplibreNativeC.mln_vulkan_surface_descriptor_default();
                        MaplibreNativeC.mln_render_target_extent extent = descriptor.extent();
                        extent.getClass();
                        // The render extent comes from the session options.
                        NativeInterop.fillExtent(extent, index.options);
                        MaplibreNativeC.mln_vulkan_context_descriptor context = descriptor.context();
                        context.getClass();
                        // Each Vulkan handle and entry point of the device context is converted to
                        // a native pointer and copied into the context descriptor.
                        VulkanDeviceContext vkCtx = (VulkanDeviceContext) index.context;
                        context.instance(NativeInterop.toPointer(vkCtx.instance));
                        context.physical_device(NativeInterop.toPointer(vkCtx.physicalDevice));
                        context.device(NativeInterop.toPointer(vkCtx.device));
                        context.graphics_queue(NativeInterop.toPointer(vkCtx.graphicsQueue));
                        context.graphics_queue_family_index(vkCtx.graphicsQueueFamilyIndex);
                        context.get_instance_proc_addr(NativeInterop.toPointer(vkCtx.getInstanceProcAddr));
                        context.get_device_proc_addr(NativeInterop.toPointer(vkCtx.getDeviceProcAddr));
                        descriptor.surface(NativeInterop.toPointer(index.surface));
                        // Returns the native attach result unchanged; the LongPointer argument is
                        // passed as the final native parameter.
                        drawText = MaplibreNativeC.mln_vulkan_surface_attach(mapPtr, descriptor, attachmentId);
                        logger2 = drawText;
                        break;
                    }
                case 12:
                    {
                        NativeMap layerType2 = (NativeMap) this.first;
                        EglRenderBackend state2 = (EglRenderBackend) this.second;
                        LongPointer extent2 = (LongPointer) itemMeasurePolicy;
                        extent2.getClass();
                        // The OpenGL counterpart of the Vulkan case: the descriptor is built from
                        // the EGL backend in one helper call.
                        drawText = MaplibreNativeC.mln_opengl_surface_attach(layerType2.handle, NativeInterop.toOpenGlDescriptor(state2), extent2);
                        logger2 = drawText;
                        break;
                    }
                case 24:
                    {
                        LinkDecorator index7 = (LinkDecorator) this.first;
                        AnnotatedRange index6 = (AnnotatedRange) this.second;
                        LayerScope it7 = (LayerScope) itemMeasurePolicy;
                        AnnotatedText text = index7.text;
                        LayoutState layoutState = index7.layoutState;
                        LayoutSnapshot snapshot = (LayoutSnapshot) layoutState.getValue();
                        AnnotatedText layoutText;
                        LayoutInput input;
                        if (snapshot != null && (input = snapshot.input) != null) {
                            layoutText = input.text;
                        } else {
                            layoutText = null;
                        }
                        OutlinePath node = null;
                        // The clip is computed only when the latest layout was made for this exact
                        // text; with a stale or missing layout the layer is left without a new
                        // shape.
                        if (java.util.Objects.equals(text, layoutText)) {
                            LayoutSnapshot labelInfo = (LayoutSnapshot) layoutState.getValue();
                            if (labelInfo != null) {
                                ParagraphLayout softEdges = labelInfo.paragraphs;
                                // The link range is clipped to the laid-out text first; a null
                                // result means the link has no visible part, and no shape is set.
                                AnnotatedRange target = LinkDecorator.clipSpan(index6, labelInfo);
                                if (target != null) {
                                    int end = target.end;
                                    int start = target.start;
                                    OutlinePath points = labelInfo.getPathForRange(start, end);
                                    Bounds first = labelInfo.getBoundingBox(start);
                                    int lastIndex = end - 1;
                                    Bounds last = labelInfo.getBoundingBox(lastIndex);
                                    // When the link starts and ends on the same line, the left
                                    // edge is the smaller left of its first and last glyph boxes;
                                    // across lines, x stays 0 because the path spans from the line
                                    // start.
                                    float penX = softEdges.getLineForOffset(start) == softEdges.getLineForOffset(lastIndex) ? Math.min(last.left, first.left) : 0.0f;
                                    float penY = first.top;
                                    // negates both packed coordinates
                                    points.translate(((long) Float.floatToRawIntBits(penX) << 32
                                            | Float.floatToRawIntBits(penY) & 0xffffffffL) ^ 0x8000000080000000L);
                                    node = points;
                                }
                            }
                        }
                        PathShape shape = null;
                        if (node != null) {
                            shape = new PathShape(node);
                        }
                        if (shape != null) {
                            // Shape and clip are set together, so the layer is clipped to the link
                            // outline only when one was found.
                            it7.setShape(shape);
                            it7.setClip(true);
                        }
                        logger2 = UnitValue.INSTANCE;
                        break;
                    }
                case 21:
                    {
                        MutableState map2 = (MutableState) this.first;
                        TrackedValue id3 = (TrackedValue) this.second;
                        DefaultStateHolder id2 = (DefaultStateHolder) itemMeasurePolicy;
                        // Only builds the disposable; nothing is registered when this case runs.
                        logger2 = new DisposeAction(7, map2, id3);
                        break;
                    }
                case 17:
                    {
                        RuntimeStyle source = (RuntimeStyle) this.first;
                        SourceHandle it8 = (SourceHandle) this.second;
                        DefaultStateHolder builder = (DefaultStateHolder) itemMeasurePolicy;
                        SourceTracker registry = source.tracker;
                        String valueOf = it8.id;
                        registry.getClass();
                        valueOf.getClass();
                        // A source id that already belongs to the base style is never added again
                        // at runtime.
                        SourceHandle baseSource = (SourceHandle) ((LinkedHashMap) registry.baseSources).get(valueOf);
                        if (baseSource == null) {
                            SourceTracker tracker = source.tracker;
                            tracker.getClass();
                            // get returned null here, so this check is true only when the id is
                            // present with a null value, and that case fails instead of adding.
                            if (((LinkedHashMap) tracker.baseSources).containsKey(valueOf)) {
                                Errors.fail("Source ID '" + valueOf + "' already exists in base style");
                                drawText = null;
                            } else {
                                LinkedHashMap runtimeLayerId3 = ((MigrationContainer) tracker.counts).migrations;
                                Integer count2 = (Integer) runtimeLayerId3.get(it8);
                                // Per-handle reference count: the first use adds the source
                                // natively, logs and notifies the listener, and later uses only
                                // bump the count. For example, two users of one handle give counts
                                // 1 then 2, with one native add.
                                if (count2 == null) {
                                    runtimeLayerId3.put(it8, 1);
                                    RuntimeStyle holder3 = (RuntimeStyle) tracker.owner;
                                    MapLogger logger = holder3.logger;
                                    if (logger != null) {
                                        String tag = logger.getTag();
                                        // Levels order from most to least verbose, so compareTo <=
                                        // 0 means Info messages are enabled at the configured
                                        // minimum.
                                        if (((LogLevel) logger.config.minLevel).compareTo(LogLevel.Info) <= 0) {
                                            logger.log(LogLevel.Info, tag, HashUtils.concat("Adding source ", it8.id), null);
                                        }
                                    }
                                    holder3.nativeSources.addSource(it8);
                                    SourceListener listener = (SourceListener) tracker.listener;
                                    if (listener != null) {
                                        listener.onSourceAdded(it8.id);
                                    }
                                }
                                else {
                                    runtimeLayerId3.put(it8, count2.intValue() + 1);
                                }
                                drawText = new DisposeAction(6, source, it8);
                            }
                        } else if (baseSource.equals(it8)) {
                            drawText = new NoOpDisposable(3);
                        } else {
                            throw new IllegalStateException(("Source id '" + valueOf + "' conflicts with a base source").toString());
                        }

                        logger2 = drawText;
                        break;
                    }
                case 8:
                    {
                        InteropFilter oldValue2 = (InteropFilter) this.first;
                        HandlerState index5 = (HandlerState) this.second;
                        MotionEvent event = (MotionEvent) itemMeasurePolicy;
                        // Only ACTION_DOWN decides whether this gesture is dispatched; later
                        // events call the handler but ignore its result, so the state chosen on
                        // down holds until the next down.
                        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                            oldValue2.dispatchState = ((Boolean) ((MotionHandler) index5.getHandler()).invoke(event)).booleanValue() ? DispatchState.Dispatching : DispatchState.NotDispatching;
                        }
                        else {
                            ((MotionHandler) index5.getHandler()).invoke(event);
                        }
                        logger2 = UnitValue.INSTANCE;
                        break;
                    }
                case 19:
                    {
                        OutlineSource gradientEndX = (OutlineSource) this.first;
                        ColorHolder gradientEndY2 = (ColorHolder) this.second;
                        DrawCacheScope gradientEndY = (DrawCacheScope) itemMeasurePolicy;
                        // The outline is built once per draw cache from the current size and
                        // layout direction, and the kind 20 action draws it on every content draw.
                        ArrayFactory shader = gradientEndX.createOutline(gradientEndY.params.size(), gradientEndY.params.getLayoutDirection(), gradientEndY);
                        LayerAddAction layerAddAction = new LayerAddAction(20, shader, gradientEndY2);
                        logger2 = gradientEndY.onDrawWithContent(new LambdaAdapter(17, layerAddAction));
                        break;
                    }
                case 20:
                    {
                        ArrayFactory layout2 = (ArrayFactory) this.first;
                        ColorHolder layout = (ColorHolder) this.second;
                        ShadowPainter onDrawWithContent = (ShadowPainter) itemMeasurePolicy;
                        // The colour is read at draw time from the holder's current value, so a
                        // colour change does not need the outline to be rebuilt.
                        OutlineDrawing.drawOutline(onDrawWithContent, layout2, ((ColorValues) layout.current.get()).value);
                        logger2 = UnitValue.INSTANCE;
                        break;
                    }
                case 6:
                    {
                        OffsetNode gradientEndX2 = (OffsetNode) this.first;
                        Placeable parent3 = (Placeable) this.second;
                        PlacementContext parent2 = (PlacementContext) itemMeasurePolicy;
                        // The packed offset holds x in the high 32 bits and y in the low 32; for
                        // example, 0x00000005FFFFFFFD gives x 5 and, after the int cast, y -3.
                        long b = ((PackedIntOffset) gradientEndX2.offsetBlock.invoke(parent2)).packedValue;
                        // rtlAware picks placeRelative; otherwise the child is placed as given
                        // through the layer placement call.
                        if (gradientEndX2.rtlAware) {
                            PlacementContext.placeRelative(parent2, parent3, (int) (b >> 32), (int) (b & 4294967295L));
                        }
                        else {
                            PlacementContext.placeWithLayer(parent2, parent3, (int) (b >> 32), (int) (b & 4294967295L), null, 12);
                        }
                        logger2 = UnitValue.INSTANCE;
                        break;
                    }
                case 7:
                    {
                        OffsetDpNode gradientEndY2 = (OffsetDpNode) this.first;
                        Placeable parent2 = (Placeable) this.second;
                        PlacementContext scope = (PlacementContext) itemMeasurePolicy;
                        if (gradientEndY2.rtlAware) {
                            // The dp offsets are rounded to pixels on each placement, so density
                            // changes take effect without rebuilding the node.
                            PlacementContext.placeRelativeAt(scope, parent2, scope.roundToPx(gradientEndY2.offsetX), scope.roundToPx(gradientEndY2.offsetY));
                        }
                        else {
                            scope.place(parent2, scope.roundToPx(gradientEndY2.offsetX), scope.roundToPx(gradientEndY2.offsetY), 0.0f);
                        }
                        logger2 = UnitValue.INSTANCE;
                        break;
                    }
                case 26:
                    {
                        List placeables = (List) this.first;
                        List positions = (List) this.second;
                        PlacementContext scope2 = (PlacementContext) itemMeasurePolicy;
                        // Either list may be null and is then skipped; fixed-offset children are
                        // placed before the provider-positioned ones.
                        if (placeables != null) {
                            int i2 = 0;
                            int length = placeables.size();
                            while (i2 < length) {
                                KeyPair item3 = (KeyPair) placeables.get(i2);
                                PlacementContext.placeAt(scope2, (Placeable) item3.first, ((PackedIntOffset) item3.second).packedValue);
                                i2++;
                            }
                        }
                        if (positions != null) {
                            int start = 0;
                            int size = positions.size();
                            while (start < size) {
                                KeyPair item2 = (KeyPair) positions.get(start);
                                Placeable placeable = (Placeable) item2.first;
                                Provider provider = (Provider) item2.second;
                                // A child without an offset provider is placed at packed 0, the
                                // origin.
                                PlacementContext.placeAt(scope2, placeable, provider != null ? ((PackedIntOffset) provider.run()).packedValue : 0L);
                                start++;
                            }
                        }
                        logger2 = UnitValue.INSTANCE;
                        break;
                    }
                case 0:
                    {
                        LoggerOwner logger = (LoggerOwner) this.first;
                        String correctValue2 = (String) this.second;
                        ResultValue resultValue2 = (ResultValue) itemMeasurePolicy;
                        Object resultValue = resultValue2.value;
                        // Only a failed result is logged; success and a disabled Error level both
                        // just return the unit value.
                        Throwable notNullValue = Results.exceptionOrNull(resultValue);
                        if (notNullValue != null) {
                            MapLogger error = logger.logger;
                            String tag = error.tag;
                            if (((LogLevel) error.config.minLevel).compareTo(LogLevel.Error) <= 0) {
                                // The message is "Failed to " followed by the captured action
                                // text, with the failure attached as the cause.
                                error.log(LogLevel.Error, tag, "Failed to ".concat(correctValue2), notNullValue);
                                logger2 = UnitValue.INSTANCE;
                            }
                            else {
                                logger2 = UnitValue.INSTANCE;
                            }
                        }
                        else {
                            logger2 = UnitValue.INSTANCE;
                        }
                        break;
                    }
                case 1:
                    {
                        TypedHolder typedHolder = (TypedHolder) this.first;
                        String correctValue = (String) this.second;
                        NativeMap fill = (NativeMap) itemMeasurePolicy;
                        fill.getClass();
                        // Returns null when the source is missing or its type value is 7;
                        // otherwise the holder creates a typed source for that id.
                        if (fill.styleSourceExists(correctValue)) {
                            StyleSourceType type2 = fill.getStyleSourceType(correctValue);
                            if (type2 != null && type2.value == 7) {
                                logger2 = null;
                            }
                            else {
                                logger2 = typedHolder.createSource(fill, correctValue);
                            }
                        }
                        else {
                            logger2 = null;
                        }
                        break;
                    }
                case 4:
                    {
                        SheetState item2 = (SheetState) this.first;
                        AnimatableState index2 = (AnimatableState) this.second;
                        LayerScope it2 = (LayerScope) itemMeasurePolicy;
                        float rectWidth = item2.anchoredState.offset.getFloatValue();
                        float rectHeight = Float.intBitsToFloat((int) (it2.size & 4294967295L));
                        // NaN offset or height, or a zero height, skips the update so the division
                        // below never runs on invalid or zero values.
                        if (!Float.isNaN(rectWidth) && !Float.isNaN(rectHeight) && rectHeight != 0.0f) {
                            float t = ((Number) index2.getValue()).floatValue();
                            it2.setScaleX(SheetScaling.scaleX(it2, t));
                            it2.setScaleY(SheetScaling.scaleY(it2, t));
                            // The pivot is centered horizontally and placed vertically at (offset
                            // + height) / height; for example, offset 100 and height 400 give
                            // 1.25, below the bottom edge.
                            it2.setTransformOrigin(TransformOrigins.of(0.5f, (rectWidth + rectHeight) / rectHeight));
                        }
                        logger2 = UnitValue.INSTANCE;
                        break;
                    }
                case 5:
                    {
                        PendingCollector predicate3 = (PendingCollector) this.first;
                        PendingTarget predicate2 = (PendingTarget) this.second;
                        // Each call appends an entry that pairs the call-time value with the
                        // captured target; the list is not deduplicated.
                        predicate3.pending.add(new PendingEntry(itemMeasurePolicy, predicate2));
                        logger2 = UnitValue.INSTANCE;
                        break;
                    }
                case 18:
                    {
                        androidx.compose.runtime.State x = (androidx.compose.runtime.State) this.first;
                        MutableState y = (MutableState) this.second;
                        PackedSize it3 = (PackedSize) itemMeasurePolicy;
                        float intensityScale = ((Number) x.getValue()).floatValue();
                        // Both packed dimensions are scaled by the current intensity; for example,
                        // 200x100 at 0.5 becomes 100x50.
                        float value = Float.intBitsToFloat((int) (it3.packed >> 32)) * intensityScale;
                        float value2 = Float.intBitsToFloat((int) (4294967295L & it3.packed)) * intensityScale;
                        // The state is written only when a component actually changed, which
                        // avoids redundant writes and the observer work they would trigger.
                        if (Float.intBitsToFloat((int) (((PackedSize) y.getValue()).packed >> 32)) != value || Float.intBitsToFloat((int) (((PackedSize) y.getValue()).packed & 4294967295L)) != value2) {
                            y.setValue(new PackedSize((Float.floatToRawIntBits(value2) & 4294967295L) | ((long) Float.floatToRawIntBits(value) << 32)));
                        }
                        logger2 = UnitValue.INSTANCE;
                        break;
                    }
                case 14:
                    {
                        ScrollScope item4 = (ScrollScope) this.first;
                        ScrollableNode it4 = (ScrollableNode) this.second;
                        DirectionalOffset it5 = (DirectionalOffset) itemMeasurePolicy;
                        // Reversed offsets flip direction before the scroll is applied.
                        float mult = it5.reversed ? -1.0f : 1.0f;
                        // One component of the offset is zeroed by Offset.copy, chosen by whether
                        // the node scrolls horizontally, so the scroll follows a single axis.
                        item4.scrollBy((Offset.times(it4.orientation == Orientation.Horizontal ? Offset.copy(it5.offset, 0.0f, 1) : Offset.copy(it5.offset, 0.0f, 2), mult)), 1);
                        logger2 = UnitValue.INSTANCE;
                        break;
                    }
                case 15:
                    {
                        Placeable placeable = (Placeable) this.first;
                        GraphicsLayerNode layerNode = (GraphicsLayerNode) this.second;
                        // The child is placed at the origin with the node's layer block applied.
                        PlacementContext.placeWithLayer((PlacementContext) itemMeasurePolicy, placeable, 0, 0, layerNode.layerBlock, 4);
                        logger2 = UnitValue.INSTANCE;
                        break;
                    }
                case 23:
                    {
                        AnnotatedRange provision = (AnnotatedRange) this.first;
                        FlagState currentProvider3 = ((FlagSource) this.second).flags;
                        TextTransformScope item6 = (TextTransformScope) itemMeasurePolicy;
                        StyleProvider currentProvider2 = (StyleProvider) provision.item;

                        LinkStyles current12 = currentProvider2.currentStyles();
                        TextStyleSpec color1 = current12 != null ? current12.style : null;

                        TextStyleSpec focused = null;
                        // Styles layer in order: the base style, then focused (flag bit 1),
                        // hovered (bit 2) and pressed (bit 4), each merged onto the result of the
                        // earlier ones, so later interaction states take precedence.
                        if ((currentProvider3.getFlags() & 1) != 0 && (current12 = currentProvider2.currentStyles()) != null) {
                            focused = current12.focusedStyle;
                        }
                        if (color1 != null) {
                            focused = color1.merge(focused);
                        }

                        TextStyleSpec hovered = null;
                        if ((currentProvider3.getFlags() & 2) != 0 && (current12 = currentProvider2.currentStyles()) != null) {
                            hovered = current12.hoveredStyle;
                        }
                        if (focused != null) {
                            hovered = focused.merge(hovered);
                        }

                        TextStyleSpec color2 = null;
                        if ((currentProvider3.getFlags() & 4) != 0) {
                            current12 = currentProvider2.currentStyles();
                            if (current12 != null) {
                                color2 = current12.pressedStyle;
                            }
                        }

                        // With no earlier style the pressed style is used alone, and the result
                        // may be null when no style applies.
                        Object merged = hovered != null ? hovered.merge(color2) : color2;

                        MutableCounter visible = new MutableCounter();
                        AnnotatedText text = item6.text;
                        SpanMapper spanMapper = new SpanMapper(visible, provision, merged, 27);
                        AnnotatedTextBuilder builder = new AnnotatedTextBuilder(text);
                        ArrayList spans = builder.spans;

                        int start = 0;
                        int end = spans.size();

                        // Every span of the copied text is rewritten in place through the mapper,
                        // which receives the merged style and a shared counter, before the builder
                        // produces the result.
                        while (start < end) {
                            final AnnotatedRange selection2 = (AnnotatedRange) spanMapper.invoke(((MutableSpan) spans.get(start)).toSpan(Integer.MIN_VALUE));
                            spans.set(start, new MutableSpan(selection2.item, selection2.start, selection2.end, selection2.tag));
                            ++start;
                        }
                        item6.result = builder.build();
                        logger2 = UnitValue.INSTANCE;
                        break;
                    }
                default:
                    {
                        ActionHost preparedAnimation = (ActionHost) this.first;
                        ActionHost preparedComposition = (ActionHost) this.second;
                        DefaultStateHolder item9 = (DefaultStateHolder) itemMeasurePolicy;
                        preparedAnimation.attach(preparedComposition);
                        logger2 = new DisposeAction(9, preparedAnimation, preparedComposition);
                        break;
                    }
            }
            return logger2;
        }
        catch (Throwable throwable) {
            // Rethrows the original throwable without wrapping it; rethrow itself always throws,
            // so its return value is never used.
            throw rethrow(throwable);
        }
    }

    /**
     * The first parameter is ignored; first and second come from the next two arguments.
     */
    public LayerAddAction(Object index4, Object it6, Object gradientEndX3, int i2) {
        this.kind = i2;
        this.first = it6;
        this.second = gradientEndX3;
    }

    public LayerAddAction(int index3, Object gradientEnd2, Object parent) {
        this.kind = index3;
        this.first = gradientEnd2;
        this.second = parent;
    }

    /**
     * The unchecked generic cast lets checked exceptions pass through invoke without being
     * declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
