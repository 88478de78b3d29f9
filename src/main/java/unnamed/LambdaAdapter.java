/*
 * Single callback class in which the id picks one of many unrelated one-argument behaviours, each
 * casting target and the argument to the types that branch expects. The branches build GeoJSON
 * sources and serializer descriptors, forward draw, tint and input events, drive drag scrolling,
 * hide window insets, apply MapLibre native map settings, shut down a recomposer and set simple
 * state holders. Most branches return Unit; the rest return the value they build or look up.
 */
package unnamed;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import java.util.Iterator;
import java.util.concurrent.CancellationException;

import kotlin.jdk7.AutoCloseableKt;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public final class LambdaAdapter implements TextCallback {
    /**
     * Picks the branch in invoke. Ids 0 to 28 have their own case, and any other value falls to
     * the default.
     */
    public final int id;
    /**
     * Receiver for the chosen branch. A target of the wrong type for that id fails with
     * ClassCastException.
     */
    public final Object target;

    /**
     * Fixes id at 20, so invoke completes the sink with null. The marker argument is not used.
     */
    public LambdaAdapter(CompletionSink sink, ConstructorMarker marker) {
        id = 20;
        this.target = sink;
    }

    /**
     * Dispatches on id. The starting values of the shared locals below matter. consumed 0 is what
     * a blocked drag returns. flag 1 is the answer for a null filter and the native tile mode for
     * ordinal 1. accumulator starts the search index, the debug mask and the drawer offset at 0.
     */
    @Override // unnamed.TextCallback
    public final Object invoke(Object obj) {
        int id = this.id;
        int foundIndex = -1;
        float consumed = 0.0F;
        int flag = 1;
        int accumulator = 0;
        ScrollPosition newPosition = null;
        Object result = null;
        Object target = this.target;
        switch (id) {
            case 0: {
                GeoJsonContent host = (GeoJsonContent) target;
                String str = (String) obj;
                str.getClass();
                // Builds a GeoJSON source from the string, the target content and the shared
                // default options.
                return new GeoJsonSource(str, host, SourceDefaults.defaultOptions);
            }
            case 1: {
                GeoCollectionSerializer serializer = (GeoCollectionSerializer) target;
                DescriptorBuilder builder = (DescriptorBuilder) obj;
                builder.getClass();
                serializer.typeSerializer.getClass();
                // Declares the collection descriptor's three elements in this order: type, bbox
                // and geometries.
                DescriptorBuilder.element(builder, "type", StringSerializer.descriptor, 12);
                DescriptorBuilder.element(builder, "bbox", serializer.bboxSerializer.getDescriptor(), 12);
                DescriptorBuilder.element(builder, "geometries", serializer.geometriesSerializer.descriptor, 12);
                return UnitValue.INSTANCE;
            }
            case 2: {
                Resumable continuation = (PendingContinuation) target;
                UnitValue unit = UnitValue.INSTANCE;
                // Each continuation has its own guard flag. Only the first call that flips it
                // resumes the continuation; later calls only return Unit.
                if (((PendingContinuation) target).fired.compareAndSet(false, true)) {
                    continuation.resume(unit);
                }
                return unit;
            }
            case 3: {
                LayerDrawer drawer = (LayerDrawer) target;
                ShadowPainter painter = (ShadowPainter) obj;
                // The canvas is read before the callback check. With no onDraw callback, nothing
                // is drawn.
                DrawCanvas canvas = painter.drawContext().getCanvas();
                TwoArgCallback onDraw = drawer.onDraw;
                if (onDraw != null) {
                    onDraw.invoke(canvas, (DrawLayer) painter.drawContext().layer);
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                // Runs as VGroup.invalidateListener: merges the invalidated child's tint into the
                // group, then notifies the group's own observer if one is set.
                VGroup group = (VGroup) target;
                VNode node = (VNode) obj;
                group.mergeChildTint(node);
                TextCallback listener = group.observer;
                if (listener != null) {
                    listener.invoke(node);
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                InputSessionRegistry registry = (InputSessionRegistry) target;
                InputSession session = (InputSession) obj;
                // The session's connection is closed and detached first, so a removed session
                // holds no open connection.
                InputConnectionWrapper connection = session.connection;
                if (connection != null) {
                    connection.closeConnection();
                    session.connection = null;
                }
                ObjectVector sessions = registry.sessions;
                Object[] content = sessions.content;
                int size = sessions.size;
                // Linear search for the first entry equal to the session; only that one entry is
                // removed.
                for (; accumulator < size; accumulator++) {
                    if (Checks.areEqual(content[accumulator], session)) {
                        foundIndex = accumulator;
                        break;
                    }
                }
                if (foundIndex >= 0) {
                    sessions.removeAt(foundIndex);
                }
                // The idle handler runs whenever the vector is empty afterwards, even if the
                // session was not found in it.
                if (sessions.size == 0) {
                    registry.idleHandler.onIdle();
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                StringTable table = (StringTable) target;
                String key = (String) obj;
                key.getClass();
                // Rows of four entries: the key sits at +2 and its value at +3.
                for (int index = (table.count << 2) - 4; index >= 0; index -= 4) {
                    // Scanning from the last row back means the last row holding the key wins.
                    // With count 3 the index visits 8, 4, 0, and no match leaves result null.
                    if (Checks.areEqual(table.entries[index + 2], key)) {
                        String[] entries = table.entries;
                        index += 3;
                        result = entries[index];
                        break;
                    }
                }
                return result;
            }
            case 7: {
                EffectOwner owner = (EffectOwner) target;
                DefaultStateHolder scope = (DefaultStateHolder) obj;
                // The scope argument is unused. The returned DisposeAction wraps the owner with
                // code 10; case 8 does the same with code 12.
                return new DisposeAction(10, owner);
            }
            case 8: {
                EffectSubscriber subscriber = (EffectSubscriber) target;
                DefaultStateHolder scope = (DefaultStateHolder) obj;
                return new DisposeAction(12, subscriber);
            }
            case 9: {
                DragScrollState state = (DragScrollState) target;
                // The incoming delta is negated here and the consumed amount is negated again on
                // return, so a fully consumed input comes back unchanged: -0.3 in gives -0.3 out.
                float delta = -(Float) obj;
                // Scrolling proceeds only when the position can move in the delta's direction;
                // otherwise nothing is consumed.
                if ((!(delta < 0.0F) || state.canMoveBackward()) && (!(delta > 0.0F) || state.canMoveForward())) {
                    // A drag must start with the pending scroll already drained to within half a
                    // step of zero.
                    if (!(Math.abs(state.pendingScroll) <= 0.5F)) {
                        Diagnostics.fail("entered drag with non-zero pending scroll");
                    }
                    state.dragging = true;
                    // Whole steps are taken only once the pending amount passes 0.5. A pending 0.7
                    // rounds to one step, while 0.4 just stays pending.
                    if (Math.abs(state.pendingScroll += delta) > 0.5F) {
                        float pending = state.pendingScroll;
                        int steps = Math.round(pending);
                        ScrollPosition moved = ((ScrollPosition) state.positionState.getValue()).offsetBy(steps, !state.reversed);
                        if (moved != null) {
                            // A present anchor must also accept the same step count. If it cannot,
                            // result stays null and the move is treated like hitting a boundary.
                            ScrollPosition anchor = state.anchor;
                            if (anchor != null) {
                                ScrollPosition movedAnchor = anchor.offsetBy(steps, true);
                                if (movedAnchor != null) {
                                    state.anchor = movedAnchor;
                                    newPosition = moved;
                                    result = newPosition;
                                }
                            } else {
                                newPosition = moved;
                                result = newPosition;
                            }
                        } else {
                            newPosition = moved;
                            result = newPosition;
                        }
                        // On success the position is committed and changeSignal fires; otherwise
                        // the boundary handler, if any, is called. In both cases applyRemainder
                        // gets the difference between the pending value before and after.
                        if (result != null) {
                            state.updatePosition(newPosition, state.reversed, true);
                            state.changeSignal.setValue(UnitValue.INSTANCE);
                            state.applyRemainder(pending - state.pendingScroll, newPosition);
                        } else {
                            BoundaryHandler handler = state.boundaryHandler;
                            if (handler != null) {
                                handler.onBoundary();
                            }
                            state.applyRemainder(pending - state.pendingScroll, state.currentPosition());
                        }
                    }
                    // Any pending amount still over half a step is handed back as unconsumed and
                    // cleared, so the next drag starts from zero.
                    if (!(Math.abs(state.pendingScroll) <= 0.5F)) {
                        delta -= state.pendingScroll;
                        state.pendingScroll = 0.0F;
                    }
                    consumed = delta;
                }
                return -consumed;
            }
            case 10: {
                ValueFilter filter = (ValueFilter) target;
                // A null filter accepts everything, since flag is still 1 here.
                return filter != null ? filter.accepts(obj) : flag != 0;
            }
            case 11:
                ((IntStateHolder) target).setIntValue((Integer) obj);
                return UnitValue.INSTANCE;
            case 12:
                ((FloatStateHolder) target).setFloat((Float) obj);
                return UnitValue.INSTANCE;
            case 13: {
                // Hides window insets through InsetsControllerCompat and returns a DisposeAction
                // with code 14 that holds the controller.
                Window window = (Window) target;
                ((DefaultStateHolder) obj).getClass();
                View decorView = window.getDecorView();
                InsetsControllerCompat controller = new InsetsControllerCompat(window, decorView);
                InsetsControllerImpl impl = (InsetsControllerImpl) controller.impl;
                impl.prepare();
                // Variant 0 walks single-bit types from 1 to 512 and acts on those set in mask
                // 0x207: type 1 sets system UI flag 4 and type 2 sets flag 2. Every other variant
                // passes 519, the same bits, to the platform controller's hide.
                switch (impl.variant) {
                    case 0:
                        for (int type = 1; type <= 512; type <<= 1) {
                            if ((0x207 & type) != 0) {
                                if (type != 1) {
                                    if (type != 2) {
                                        if (type == 8) {
                                            ((ImeController) ((ImeController) impl.controller).delegate).hide();
                                        }
                                    } else {
                                        impl.setSystemUiFlag(2);
                                    }
                                } else {
                                    impl.setSystemUiFlag(4);
                                }
                            }
                        }
                        break;
                    default:
                        ((WindowInsetsController) impl.controller).hide(519);
                        break;
                }
                return new DisposeAction(14, controller);
            }
            case 14: {
                MapViewState viewState = (MapViewState) target;
                NativeMap map = (NativeMap) obj;
                map.getClass();
                // The stored pending animation is dropped before the native map's transitions are
                // cancelled.
                viewState.pendingAnimation = null;
                // As in cases 15 to 17, ensureInitialized runs before the native call.
                MaplibreNativeLoader.ensureInitialized();
                NativeStatus.check(MaplibreNativeC.mln_map_cancel_transitions(map.requireHandle()));
                return UnitValue.INSTANCE;
            }
            case 15: {
                TileOptions options = (TileOptions) target;
                NativeMap map = (NativeMap) obj;
                map.getClass();
                int defaultFlags = MapDefaults.defaultFlags;
                NativeTileOptions nativeOptions = new NativeTileOptions();
                int ordinal = options.mode.ordinal();
                // Mode ordinal 0 maps to native mode 0 and ordinal 1 keeps flag 1. Any other
                // ordinal goes to Unreachable.fail and returns null.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Unreachable.fail();
                        return result;
                    }
                } else {
                    flag = 0;
                }
                nativeOptions.mode = new TileMode(flag);
                nativeOptions.minRadius = options.minRadius;
                nativeOptions.scale = options.scale;
                // Degrees become radians for the native side: 30 degrees gives about 0.5236.
                nativeOptions.pitchThreshold = options.pitchThresholdDegrees * 3.141592653589793 / 180.0;
                nativeOptions.zoomShift = options.zoomShift;
                MaplibreNativeLoader.ensureInitialized();
                NativeTileOptionsHandle handle = new NativeTileOptionsHandle(nativeOptions);
                // The handle is closed on both paths: with the thrown error through closeFinally,
                // after which the error is rethrown, or with null after success.
                try {
                    NativeStatus.check(MaplibreNativeC.mln_map_set_tile_options(map.requireHandle(), handle.pointer));
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        AutoCloseableKt.closeFinally(handle, e);
                    }
                }
                AutoCloseableKt.closeFinally(handle, null);
                result = UnitValue.INSTANCE;
                return result;
            }
            case 16: {
                DebugSettings settings = (DebugSettings) target;
                NativeMap map = (NativeMap) obj;
                map.getClass();
                SetBuilder builder = new SetBuilder();
                if (settings.tileBorders) {
                    builder.add(DebugOption.TILE_BORDERS);
                }
                if (settings.timestamps) {
                    builder.add(DebugOption.TIMESTAMPS);
                }
                if (settings.collision) {
                    builder.add(DebugOption.COLLISION);
                }
                if (settings.parseStatus) {
                    builder.add(DebugOption.PARSE_STATUS);
                }
                SetBuilder other = CollectionKt.buildSet(builder);
                other.getClass();
                MaplibreNativeLoader.ensureInitialized();
                long nativeMapPointer = map.requireHandle();
                // The masks of the enabled options are ORed into accumulator, so with no option
                // enabled the native call receives 0.
                Iterator it = other.iterator();
                while (it.hasNext()) {
                    accumulator |= ((DebugOption) it.next()).mask;
                }
                NativeStatus.check(MaplibreNativeC.mln_map_set_debug_options(nativeMapPointer, accumulator));
                return UnitValue.INSTANCE;
            }
            case 17: {
                Long size = (Long) target;
                NativeRuntime runtime = (NativeRuntime) obj;
                runtime.getClass();
                long longValue = size;
                MaplibreNativeLoader.ensureInitialized();
                // A negative size throws before any native call is made.
                if (longValue < 0L) {
                    throw new NativeException("size must be non-negative", -1, -1);
                }
                // One-element array used as an out-parameter. The native call writes the new
                // request pointer into slot 0, and that pointer goes into the PendingRequest.
                long[] requestPointerOut = {0L};
                NativeStatus.check(MaplibreNativeC.mln_runtime_set_maximum_ambient_cache_size_start(runtime.getPointer(), longValue, requestPointerOut));
                long requestPointer = requestPointerOut[0];
                return new PendingRequest(runtime, requestPointer, 12, 0);
            }
            case 18: {
                AnimatedValue animated = (AnimatedValue) target;
                GraphicsTransform transform = (GraphicsTransform) obj;
                float fraction = ((Number) animated.value()).floatValue();
                float scaled = ScaleMath.scaledSize(transform, fraction);
                float base = ScaleMath.baseSize(transform, fraction);
                // Scale is the ratio of scaled size to base size, falling back to 1 when base is 0
                // so nothing is divided by zero.
                transform.setScale(base == 0.0F ? 1.0F : scaled / base);
                transform.setOrigin(ScaleMath.defaultOrigin);
                return UnitValue.INSTANCE;
            }
            case 19: {
                Dialog dialog = (AppDialog) target;
                DefaultStateHolder scope = (DefaultStateHolder) obj;
                // Shows the dialog at once and returns a DisposeAction with code 15 that holds it.
                dialog.show();
                return new DisposeAction(15, dialog);
            }
            case 20: {
                CompletionSink sink = (CompletionSink) target;
                Throwable e = (Throwable) obj;
                // The throwable is ignored; the sink always completes with null.
                sink.complete(null);
                return UnitValue.INSTANCE;
            }
            case 21: {
                DrawerNode node = (DrawerNode) target;
                DensityScope density = (DensityScope) obj;
                AnchoredState state = node.state;
                float offset = state.offset.getFloatValue();
                // Uses the rounded live offset when it is known: 12.6 gives 13. With no offset, a
                // drawer that is not Open sits at minus its width in pixels, and an Open one stays
                // at 0.
                if (!Float.isNaN(offset)) {
                    accumulator = MathUtil.roundToInt(offset);
                } else if ((DrawerValue) state.currentValue.getValue() != DrawerValue.Open) {
                    accumulator = -density.roundToPx(DrawerDimens.width);
                }
                // The x offset goes in the high 32 bits and y is 0.
                return new IntOffsetValue((long) accumulator << 32);
            }
            case 22:
                ((EventSink) target).accept((PointerSample) obj);
                // Always returns true after passing the sample on.
                return Boolean.TRUE;
            case 23: {
                SerialDescriptor descriptor = (SerialDescriptor) target;
                int index = (Integer) obj;
                // Formats the element at index as its name, a colon and the element's serial name.
                return descriptor.elementName(index) + ": " + descriptor.elementDescriptor(index).serialName();
            }
            case 24: {
                MotionEventFilter filter = (MotionEventFilter) target;
                MotionEvent event = (MotionEvent) obj;
                ((MotionHandler) filter.handler()).invoke(event);
                return UnitValue.INSTANCE;
            }
            case 25: {
                PolymorphicSerializerImpl serializer = (PolymorphicSerializerImpl) target;
                DescriptorBuilder builder = (DescriptorBuilder) obj;
                builder.getClass();
                DescriptorBuilder.element(builder, "type", StringSerializer.descriptor, 12);
                // The value element's descriptor gets the serial name
                // kotlinx.serialization.Polymorphic with the base class's qualified name inside
                // the angle brackets.
                DescriptorBuilder.element(builder, "value", DescriptorFactory.build("kotlinx.serialization.Polymorphic<" + serializer.baseClass.qualifiedName() + ">", SerialKinds.valueKind, new SerialDescriptor[0]),
                        12);
                return UnitValue.INSTANCE;
            }
            case 26:
                ((ResultCallback) target).resumeWith(obj);
                return UnitValue.INSTANCE;
            case 27: {
                RecomposerCore recomposer = (RecomposerCore) target;
                Throwable cause = (Throwable) obj;
                // The effect job's failure cause, which may be null, becomes the cause of a new
                // CancellationException.
                CancellationException cancellation = new CancellationException("Recomposer effect job completed");
                cancellation.initCause(cause);
                // All state changes happen under stateLock. With a runner job, state moves to
                // ShuttingDown, the job is cancelled with the wrapped cause, pending work is
                // dropped and a ShutdownHandler runs on completion. With no job, the cancellation
                // is stored as closeCause and state goes straight to ShutDown.
                synchronized (recomposer.stateLock) {
                    JobHandle job = recomposer.runnerJob;
                    if (job != null) {
                        StateFlowHolder state = recomposer.state;
                        RecomposerState shuttingDown = RecomposerState.ShuttingDown;
                        state.getClass();
                        state.update(null, shuttingDown);
                        job.cancel(cancellation);
                        recomposer.pendingWork = null;
                        job.invokeOnCompletion(new ShutdownHandler(10, recomposer, cause));
                    } else {
                        recomposer.closeCause = cancellation;
                        StateFlowHolder state = recomposer.state;
                        RecomposerState shutDown = RecomposerState.ShutDown;
                        state.getClass();
                        state.update(null, shutDown);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 28:
                ((InputConnectionWrapper) target).handleEvent((EditEvent) obj);
                return UnitValue.INSTANCE;
            default: {
                // Any id not matched above, including ids over 28, stores the callback in the
                // holder. A null callback fails at getClass first.
                CallbackHolder holder = (CallbackHolder) target;
                NoArgCallback callback = (NoArgCallback) obj;
                callback.getClass();
                holder.callback = callback;
                return UnitValue.INSTANCE;
            }
        }
    }

    public LambdaAdapter(int id, Object target) {
        this.id = id;
        this.target = target;
    }
}
