/*
 * Implements one Kotlin Function1 whose behavior is chosen by caseId; each case casts the bound
 * receiver and the single argument to the types it expects. Most cases return UnitValue.INSTANCE,
 * and the key-event default case returns a Boolean. Most cases serve a MapController: they forward
 * gesture ends, refresh and publish the camera, attach the native map, react to native map events,
 * settle gestures and resume finished camera transitions. Other cases update an interaction node,
 * forward state updates and errors, report offline pack progress, start a selection task, register
 * a handler and turn key events into text edits. A MapController's fields link its cases:
 * awaitingRender and reportedSourceIds, set by one event type, decide what later events do, and
 * transitions ended in case 19 wait in finishedTransitions until case 20 resumes them.
 */
package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.FunctionReferenceImpl;
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public final class MapEventDispatcher extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction; nothing checks that it suits the bound receiver's type, so a mismatch
     * fails with a ClassCastException on the first invoke.
     */
    public final int caseId;

    /**
     * Binds a MapController's onGestureEnded and uses case 8, which unwraps the GestureId and
     * forwards its long value.
     */
    public MapEventDispatcher(MapController controller) {
        super(1, controller, MapController.class, "onGestureEnded", "onGestureEnded-Q5_EfDU(J)V", 0);
        this.caseId = 8;
    }

    /**
     * Arity, receiver, owner, name, signature and flags go to FunctionReferenceImpl, and caseId
     * picks which body invoke runs on that receiver.
     */
    public MapEventDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseId) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object p0) {
        int caseId = this.caseId;
        switch (caseId) {
            case 0: {
                // Case 0 takes an activation flag. True calls onActivated; false launches a task
                // for each stored interaction and for the current one, empties the node's state
                // and calls onDeactivated.
                boolean active = (Boolean) p0;
                InteractionNode node = (InteractionNode) this.receiver;
                androidx.collection.MutableScatterSet interactions = node.interactions;
                if (active) {
                    node.onActivated();
                } else {
                    // Tasks are launched only when an interaction source is set, but the set is
                    // cleared and onDeactivated runs either way.
                    if (node.interactionSource != null) {
                        // Walks the occupied slots of the packed set, eight control bytes per metadata word.
                        Object[] elements = interactions.elements;
                        long[] metadata = interactions.metadata;
                        // The final metadata word is never read: with three words, lastGroup is 1,
                        // so only words 0 and 1 are scanned, and a one-word array gives -1 and
                        // skips the scan entirely.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // A word is skipped only when each of its eight bytes has the top
                                // bit set and the lowest bit clear; the right-hand constant is the
                                // same bit mask written in decimal.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Gives 8 for each group before lastGroup and 7 for lastGroup
                                    // itself. With lastGroup 1, group 0 gives ~(-1) = 0, so 8 - 0;
                                    // group 1 gives ~0 = -1, whose top bit shifted down is 1, so
                                    // 7.
                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        // A byte below 128 (top bit clear) marks an occupied slot,
                                        // and its element sits at group * 8 + slot, so group 1,
                                        // slot 2 is index 10.
                                        if ((word & 0xffL) < 128L) {
                                            InteractionEvent interaction = (InteractionEvent) elements[(group << 3) + slot];
                                            Coroutines.launch(node.getScope(), null, new InteractionTask(node, interaction, null, 0), 3);
                                        }
                                        // Brings the next slot's byte into the low eight bits for
                                        // the test above.
                                        word >>= 8;
                                    }
                                    // Only lastGroup has fewer than 8 slots, so the scan ends
                                    // after it.
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // The current interaction, if any, gets its own task with the other mode
                        // value.
                        InteractionEvent current = node.currentInteraction;
                        if (current != null) {
                            Coroutines.launch(node.getScope(), null, new InteractionTask(node, current, null, 1), 3);
                        }
                    }
                    // Each task already holds its interaction, so emptying the set after launching
                    // does not take the interactions away from them.
                    interactions.clear();
                    node.currentInteraction = null;
                    node.onDeactivated();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                // Cases 1 and 2 run the same body, passing the argument unchanged to the
                // receiver's accept.
                StateUpdate update = (StateUpdate) p0;
                ((StateReceiver) this.receiver).accept(update);
                return UnitValue.INSTANCE;
            }
            case 2: {
                StateUpdate update = (StateUpdate) p0;
                ((StateReceiver) this.receiver).accept(update);
                return UnitValue.INSTANCE;
            }
            case 3: {
                TableInvalidationObserver observer = (TableInvalidationObserver) this.receiver;
                ReentrantLock lock = observer.lock;
                // The observer map's values are gathered into a list while the lock is held, and
                // finally releases the lock even if that step throws.
                lock.lock();
                Iterable entries;
                try {
                    entries = ListExtensions.toList(observer.observerMap.values());
                } finally {
                    lock.unlock();
                }
                Iterator iterator = entries.iterator();
                if (iterator.hasNext()) {
                    ((kotlin.jvm.functions.Function1) iterator.next()).getClass();
                    throw null;
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                // Case 4 hands the Throwable to the receiver's onError.
                Throwable error = (Throwable) p0;
                ((ErrorSink) this.receiver).onError(error);
                return UnitValue.INSTANCE;
            }
            case 5: {
                // Cases 5 through 14 all run this same body: the GestureId is unwrapped to its
                // long value for onGestureEnded.
                long gestureId = ((GestureId) p0).value;
                ((MapController) this.receiver).onGestureEnded(gestureId);
                return UnitValue.INSTANCE;
            }
            case 6: {
                long gestureId = ((GestureId) p0).value;
                ((MapController) this.receiver).onGestureEnded(gestureId);
                return UnitValue.INSTANCE;
            }
            case 7: {
                long gestureId = ((GestureId) p0).value;
                ((MapController) this.receiver).onGestureEnded(gestureId);
                return UnitValue.INSTANCE;
            }
            case 8: {
                long gestureId = ((GestureId) p0).value;
                ((MapController) this.receiver).onGestureEnded(gestureId);
                return UnitValue.INSTANCE;
            }
            case 9: {
                long gestureId = ((GestureId) p0).value;
                ((MapController) this.receiver).onGestureEnded(gestureId);
                return UnitValue.INSTANCE;
            }
            case 10: {
                long gestureId = ((GestureId) p0).value;
                ((MapController) this.receiver).onGestureEnded(gestureId);
                return UnitValue.INSTANCE;
            }
            case 11: {
                long gestureId = ((GestureId) p0).value;
                ((MapController) this.receiver).onGestureEnded(gestureId);
                return UnitValue.INSTANCE;
            }
            case 12: {
                long gestureId = ((GestureId) p0).value;
                ((MapController) this.receiver).onGestureEnded(gestureId);
                return UnitValue.INSTANCE;
            }
            case 13: {
                long gestureId = ((GestureId) p0).value;
                ((MapController) this.receiver).onGestureEnded(gestureId);
                return UnitValue.INSTANCE;
            }
            case 14: {
                long gestureId = ((GestureId) p0).value;
                ((MapController) this.receiver).onGestureEnded(gestureId);
                return UnitValue.INSTANCE;
            }
            case 15: {
                NativeMap nativeMap = (NativeMap) p0;
                MapController controller = (MapController) this.receiver;
                // Cases 15 and 16 run updateCamera before publishCamera, so the publish follows
                // the refresh from this map.
                controller.updateCamera(nativeMap);
                controller.callbacks.publishCamera(controller);
                return UnitValue.INSTANCE;
            }
            case 16: {
                NativeMap nativeMap = (NativeMap) p0;
                MapController controller = (MapController) this.receiver;
                controller.updateCamera(nativeMap);
                controller.callbacks.publishCamera(controller);
                return UnitValue.INSTANCE;
            }
            case 17: {
                NativeMap nativeMap = (NativeMap) p0;
                ((MapController) this.receiver).attachMap(nativeMap);
                return UnitValue.INSTANCE;
            }
            case 18: {
                NativeMap nativeMap = (NativeMap) p0;
                MapController controller = (MapController) this.receiver;
                controller.attachMap(nativeMap);
                // Case 18 also applies the camera held in pendingCamera: when set, it is converted
                // with the current pixelRatio and applied with jumpTo; when null, the map keeps
                // its own camera.
                CameraState camera = controller.pendingCamera;
                if (camera != null) {
                    nativeMap.jumpTo(MapConversions.toCameraOptions(camera, controller.pixelRatio));
                }
                return UnitValue.INSTANCE;
            }
            case 19: {
                LogLevel verbose = LogLevel.Verbose;
                LogLevel error = LogLevel.Error;
                MapEvent event = (MapEvent) p0;
                MapController controller = (MapController) this.receiver;
                // Case 19 branches on the native event's type code; codes with no branch fall to
                // the last one, which only logs.
                int type = event.type;
                if (type == 9) {
                    controller.syncStyle();
                } else if (type == 4) {
                    // Type 4 replaces the style context; the old one is disposed before the new
                    // one is stored, so at most one context stays live.
                    StyleContext previousContext = controller.styleContext;
                    if (previousContext != null) {
                        previousContext.dispose();
                    }
                    StyleContext styleContext = new StyleContext(controller);
                    controller.styleContext = styleContext;
                    // Both the styleLoaded flag and the observable styleLoadedState are set, so
                    // readers of either one see the load.
                    controller.styleLoaded.set(true);
                    controller.styleLoadedState.setValue(Boolean.TRUE);
                    controller.callbacks.onStyleLoaded(controller, new TypedHolder(styleContext, new BoundReference(0, controller, MapController.class, "imageScale", "imageScale()F", 0, 6)));
                    // These two lines set how the next type 6 or 8 event behaves. awaitingRender
                    // makes that event commit the source registry and signal the render instead of
                    // scanning sources. The emptied id set lets each source be registered again
                    // under the new style.
                    controller.awaitingRender = true;
                    controller.reportedSourceIds.clear();
                    MapSurface surface = controller.surface;
                    if (surface != null) {
                        NativeMap nativeMap = surface.nativeMap;
                        if (nativeMap != null) {
                            // The repaint request runs only when a surface with a native map
                            // exists, and the native library is made ready before MaplibreNativeC
                            // is called.
                            MaplibreNativeLoader.ensureInitialized();
                            // A failing native result is passed to NativeStatus.check rather than
                            // ignored.
                            NativeStatus.check(MaplibreNativeC.mln_map_request_repaint(nativeMap.requireHandle()));
                        }
                    }
                    controller.syncStyle();
                } else if (type == 6) {
                    // Types 6 and 8 both consume awaitingRender once. The first such event after a
                    // style load commits and signals; later ones do nothing (type 6) or scan
                    // sources (type 8).
                    if (controller.awaitingRender) {
                        controller.awaitingRender = false;
                        SessionHolder callbacks = controller.callbacks;
                        callbacks.sourceRegistry.commit();
                        callbacks.renderSignal.signal();
                    }
                } else if (type == 8) {
                    if (controller.awaitingRender) {
                        controller.awaitingRender = false;
                        SessionHolder callbacks = controller.callbacks;
                        callbacks.sourceRegistry.commit();
                        callbacks.renderSignal.signal();
                    } else {
                        MapSurface surface = controller.surface;
                        if (surface != null) {
                            NativeMap nativeMap = surface.nativeMap;
                            if (nativeMap != null) {
                                ArrayList sourceIds = nativeMap.listStyleSourceIds();
                                int size = sourceIds.size();
                                int index = 0;
                                while (index < size) {
                                    Object item = sourceIds.get(index);
                                    // index advances before any continue, so a skipped source
                                    // cannot stall the loop.
                                    index++;
                                    String sourceId = (String) item;
                                    StyleSourceInfo styleSource = nativeMap.getStyleSource(sourceId);
                                    if (styleSource == null) {
                                        continue;
                                    }
                                    int sourceType = styleSource.type;
                                    if (sourceType != 0) {
                                        String url = styleSource.url;
                                        // A source qualifies when its type is not 0 and its url is
                                        // non-empty. reportedSourceIds.add returns false for an id
                                        // already seen, so if ids a and b both qualify, the first
                                        // scan registers both and later scans register neither
                                        // until a style load clears the set.
                                        if (url != null && url.length() != 0 && controller.reportedSourceIds.add(sourceId)) {
                                            controller.callbacks.sourceRegistry.register(sourceId);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else if (type == 7) {
                    String message = event.message;
                    // Type 7 replaces a message that Strings.isNullOrBlank accepts with fixed text
                    // before the message is both logged with the event code and passed to
                    // onLoadError.
                    if (Strings.isNullOrBlank(message)) {
                        message = "MapLibre failed to load the map";
                    }
                    MapLogger logger = controller.logger;
                    if (logger != null) {
                        String tag = logger.getTag();
                        // Logging happens only when the logger's minimum level sorts at or before
                        // Error; the same compareTo gate guards each log call in this class.
                        if (((LogLevel) logger.config.minLevel).compareTo(error) <= 0) {
                            logger.log(error, tag, "Map loading failed (code " + event.code + "): " + message, null);
                        }
                    }
                    controller.callbacks.onLoadError.invoke(message);
                } else if (type == 1) {
                    // Type 1 records whether the move comes from a gesture or from code. It
                    // touches the shared camera state only when that source changes, and only if
                    // that state currently belongs to this controller.
                    CameraMoveSource moveSource = controller.gestureInProgress ? CameraMoveSource.GESTURE : CameraMoveSource.PROGRAMMATIC;
                    if (controller.lastMoveSource != moveSource) {
                        controller.lastMoveSource = moveSource;
                        CameraStateHolder cameraState = controller.callbacks.cameraState;
                        if (cameraState.getController() == controller) {
                            cameraState.moveSource.setValue(moveSource);
                            cameraState.moving.setValue(Boolean.TRUE);
                        }
                    }
                } else if (type == 2) {
                    // Types 2 and 3 refresh the camera only when a surface with a native map
                    // exists, but they publish either way.
                    MapSurface surface = controller.surface;
                    if (surface != null) {
                        NativeMap nativeMap = surface.nativeMap;
                        if (nativeMap != null) {
                            controller.updateCamera(nativeMap);
                        }
                    }
                    controller.callbacks.publishCamera(controller);
                } else if (type == 3) {
                    MapSurface surface = controller.surface;
                    if (surface != null) {
                        NativeMap nativeMap = surface.nativeMap;
                        if (nativeMap != null) {
                            controller.updateCamera(nativeMap);
                        }
                    }
                    controller.callbacks.publishCamera(controller);
                    // Settling is skipped while a gesture is in progress; case 20 settles once the
                    // matching gesture end is handled.
                    if (!controller.gestureInProgress) {
                        controller.onCameraSettled();
                    }
                } else if (type == 23) {
                    EventPayload payload = event.payload;
                    // Type 23 needs a TransitionPayload; a missing payload or one of another class
                    // is only logged as a warning.
                    TransitionPayload transition = payload instanceof TransitionPayload ? (TransitionPayload) payload : null;
                    if (transition == null) {
                        MapLogger logger = controller.logger;
                        if (logger != null) {
                            String tag = logger.getTag();
                            LogLevel warn = LogLevel.Warn;
                            if (((LogLevel) logger.config.minLevel).compareTo(warn) <= 0) {
                                logger.log(warn, tag, "A camera transition finished without a payload naming it", null);
                            }
                        }
                    } else {
                        long transitionId = transition.transitionId;
                        Long activeId = controller.activeTransitionId;
                        // activeTransitionId is cleared only when it names the transition that
                        // ended.
                        if (activeId != null && activeId.longValue() == transitionId) {
                            controller.activeTransitionId = null;
                        }
                        // The completion moves from pendingTransitions to finishedTransitions and
                        // is resumed later, in case 20, not here. An id with no pending entry,
                        // such as one already removed, is only logged.
                        CompletableTransition finished = (CompletableTransition) controller.pendingTransitions.remove(Long.valueOf(transitionId));
                        if (finished != null) {
                            controller.finishedTransitions.add(finished);
                        } else {
                            MapLogger logger = controller.logger;
                            if (logger != null) {
                                String tag = logger.getTag();
                                if (((LogLevel) logger.config.minLevel).compareTo(verbose) <= 0) {
                                    logger.log(verbose, tag, "Ignoring the end of unknown camera transition " + transitionId, null);
                                }
                            }
                        }
                    }
                } else if (type == 10) {
                    // Type 10 only logs; a blank or null message is shown as unknown.
                    MapLogger logger = controller.logger;
                    if (logger != null) {
                        String tag = logger.getTag();
                        if (((LogLevel) logger.config.minLevel).compareTo(error) <= 0) {
                            String message = event.message;
                            logger.log(error, tag, "MapLibre render error: " + String.valueOf(Strings.isNullOrBlank(message) ? "unknown" : message), null);
                        }
                    }
                } else if (type == 17) {
                    MapLogger logger = controller.logger;
                    if (logger != null) {
                        String tag = logger.getTag();
                        LogLevel debug = LogLevel.Debug;
                        if (((LogLevel) logger.config.minLevel).compareTo(debug) <= 0) {
                            logger.log(debug, tag, "Style image missing: ".concat(event.message), null);
                        }
                    }
                } else {
                    // Any other type is logged at Verbose, with its name from eventTypeName.
                    MapLogger logger = controller.logger;
                    if (logger != null) {
                        String tag = logger.getTag();
                        if (((LogLevel) logger.config.minLevel).compareTo(verbose) <= 0) {
                            logger.log(verbose, tag, "Unrecognized MapLibre event type ".concat(ExpressionConverter.eventTypeName(event.type)), null);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 20: {
                UnitValue unit = UnitValue.INSTANCE;
                NativeMap nativeMap = (NativeMap) p0;
                MapController controller = (MapController) this.receiver;
                // Case 20 refreshes the camera, settles a finished gesture and resumes finished
                // transitions, in that order.
                controller.updateCamera(nativeMap);
                // pendingGestureEnd is consumed either way, but the gesture only ends when its id
                // matches activeGesture. For example, pending 5 with active 7 drops the request
                // and leaves gesture 7 running.
                GestureId endedGesture = controller.pendingGestureEnd;
                if (endedGesture != null) {
                    long endedId = endedGesture.value;
                    controller.pendingGestureEnd = null;
                    GestureId activeGesture = controller.activeGesture;
                    if (activeGesture != null && activeGesture.value == endedId) {
                        controller.activeGesture = null;
                        controller.gestureInProgress = false;
                        // The native map is told the gesture is over before onCameraSettled runs.
                        MaplibreNativeLoader.ensureInitialized();
                        NativeStatus.check(MaplibreNativeC.mln_map_set_gesture_in_progress(nativeMap.requireHandle(), false));
                        controller.onCameraSettled();
                    }
                }
                ArrayList finishedTransitions = controller.finishedTransitions;
                // Transitions collected by the type 23 branch of case 19 are resumed here with the
                // unit value, and finishedTransitions is cleared before any of them runs.
                if (!finishedTransitions.isEmpty()) {
                    Iterable snapshot = ListExtensions.toList(finishedTransitions);
                    finishedTransitions.clear();
                    Iterator iterator = snapshot.iterator();
                    while (iterator.hasNext()) {
                        CompletableTransition transition = (CompletableTransition) iterator.next();
                        try {
                            transition.resume(unit);
                        } catch (Throwable ignored) {
                            // a failing waiter must not keep the others from resuming
                        }
                    }
                }
                return unit;
            }
            case 21: {
                MapEvent event = (MapEvent) p0;
                OfflineRuntime runtime = (OfflineRuntime) this.receiver;
                // Case 21 handles native events for the offline runtime; each known type needs its
                // matching payload class and is silently ignored without it.
                int type = event.type;
                if (type == 19) {
                    EventPayload payload = event.payload;
                    PackStatusPayload status = payload instanceof PackStatusPayload ? (PackStatusPayload) payload : null;
                    if (status != null) {
                        // The native status is converted, with the runtime's logger passed along,
                        // before updatePack receives it.
                        runtime.updatePack(status.packId, ComposeHelpers.toOfflineRegionStatus(MapConversions.offlineRegionStatus(status.status), runtime.logger));
                    }
                } else if (type == 21) {
                    EventPayload payload = event.payload;
                    TileLimitPayload tileLimit = payload instanceof TileLimitPayload ? (TileLimitPayload) payload : null;
                    if (tileLimit != null) {
                        MapLogger logger = runtime.logger;
                        String tag = logger.tag;
                        LogLevel warn = LogLevel.Warn;
                        if (((LogLevel) logger.config.minLevel).compareTo(warn) <= 0) {
                            long packId = tileLimit.packId;
                            long limit = tileLimit.limit;
                            logger.log(warn, tag, StringFormatter.builder("Offline pack ", packId, " hit the tile limit of ").append(limit).toString(), null);
                        }
                        // After the warning, updatePack receives a TileLimitExceeded carrying the
                        // limit that was hit.
                        runtime.updatePack(tileLimit.packId, new TileLimitExceeded(tileLimit.limit));
                    }
                } else if (type == 20) {
                    EventPayload payload = event.payload;
                    PackErrorPayload packError = payload instanceof PackErrorPayload ? (PackErrorPayload) payload : null;
                    if (packError != null) {
                        int reasonCode = packError.reason;
                        // Reason codes 0 to 4 map to their names; any other value, negative ones
                        // included, becomes REASON_OTHER, so code 3 gives REASON_CONNECTION and 9
                        // gives REASON_OTHER.
                        String reason = reasonCode == 0 ? "REASON_SUCCESS" : reasonCode == 1 ? "REASON_NOT_FOUND" : reasonCode == 2 ? "REASON_SERVER" : reasonCode == 3 ? "REASON_CONNECTION" : reasonCode == 4 ? "REASON_RATE_LIMIT" : "REASON_OTHER";
                        String message = event.message;
                        if (Strings.isNullOrBlank(message)) {
                            message = "MapLibre could not download an offline resource";
                        }
                        MapLogger logger = runtime.logger;
                        String tag = logger.tag;
                        LogLevel error = LogLevel.Error;
                        if (((LogLevel) logger.config.minLevel).compareTo(error) <= 0) {
                            long packId = packError.packId;
                            logger.log(error, tag, StringTemplate.appendAndBuild(new StringBuilder("Offline pack ").append(packId).append(" failed (").append(reason), "): ", message), null);
                        }
                        // updatePack receives a DownloadFailure with the same reason name and
                        // message that were logged.
                        runtime.updatePack(packError.packId, new DownloadFailure(reason, message));
                    }
                } else {
                    MapLogger logger = runtime.logger;
                    String tag = logger.tag;
                    LogLevel verbose = LogLevel.Verbose;
                    if (((LogLevel) logger.config.minLevel).compareTo(verbose) <= 0) {
                        logger.log(verbose, tag, StringTemplate.concat3("Ignoring MapLibre event ", ExpressionConverter.eventTypeName(event.type), " on the offline runtime"), null);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 22: {
                long position = ((PackedOffset) p0).packed;
                SelectionNode node = (SelectionNode) this.receiver;
                // Case 22 needs a SelectionRegistrar found from the node; without one, the
                // position is dropped and no task starts.
                SelectionRegistrar registrar = (SelectionRegistrar) NodeLookup.findLocal(node, SelectionLocals.REGISTRAR);
                if (registrar != null) {
                    SelectionPositionProvider provider = new SelectionPositionProvider(node, position);
                    Coroutines.launch(node.getScope(), null, new SelectionLaunchBlock(node, position, registrar, provider, null), 3);
                }
                return UnitValue.INSTANCE;
            }
            case 23: {
                kotlin.jvm.functions.Function1 handler = (kotlin.jvm.functions.Function1) p0;
                ((HandlerRegistry) this.receiver).handlers.add(handler);
                return UnitValue.INSTANCE;
            }
            default: {
                // The default case converts a key event into an edit and returns, as a Boolean,
                // whether it was handled.
                KeyEvent keyEvent = ((KeyEventWrapper) p0).nativeEvent;
                TextInputHandler handler = (TextInputHandler) this.receiver;
                CompositionState compositionState = handler.compositionState;
                boolean editable = handler.editable;
                CommitTextCommand command;
                // Only key-down events reach the text path. getUnicodeChar returns 0 for keys with
                // no character, and 0 is an ISO control char, so those skip it; a dead key's
                // flagged value is negative and passes.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyTracker deadKeys = handler.deadKeyState;
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // The top bit is KeyCharacterMap's combining-accent flag, and masking with
                    // Integer.MAX_VALUE leaves the accent character.
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        // a dead key: keep its accent for the next key press
                        deadKeys.pendingAccent = unicodeChar & Integer.MAX_VALUE;
                        codePoint = null;
                    } else {
                        Integer accent = deadKeys.pendingAccent;
                        if (accent != null) {
                            deadKeys.pendingAccent = null;
                            // The pending accent is used only once. getDeadChar returns 0 when the
                            // accent and the char do not combine, and then the plain char is
                            // committed without the accent.
                            int deadChar = KeyCharacterMap.getDeadChar(accent, unicodeChar);
                            codePoint = deadChar != 0 ? deadChar : unicodeChar;
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    // A dead key yields no text, so it falls through to the key-command path
                    // below.
                    if (codePoint != null) {
                        String text = new StringBuilder().appendCodePoint(codePoint).toString();
                        command = new CommitTextCommand(text, 1);
                    } else {
                        command = null;
                    }
                } else {
                    command = null;
                }
                boolean handled = true;
                if (command != null) {
                    // Text is committed only when the field is editable, which also drops the
                    // composing region; otherwise the event is reported as unhandled.
                    if (editable) {
                        handler.applyCommands(ComposeRuntime.listOf(command));
                        compositionState.composing = null;
                    } else {
                        handled = false;
                    }
                } else if (KeyEvents.type(keyEvent) == 2) {
                    KeyCommand keyCommand = KeyMappings.DEFAULT.map(keyEvent);
                    // A command with editsText set is refused when the field is not editable;
                    // commands with editsText false still run.
                    if (keyCommand != null && (!keyCommand.editsText || editable)) {
                        MutableFlag consumed = new MutableFlag();
                        consumed.value = true;
                        IndexedLambda action = new IndexedLambda(keyCommand, handler, consumed, 29);
                        EditorValue value = handler.value;
                        // The command runs on a processor built from the current value, offset
                        // mapping, layout and composition. onValueChange fires only if the text or
                        // selection changed, so a command that changes nothing sends no update.
                        EditProcessor processor = new EditProcessor(value, handler.offsetMapping, handler.layoutState.current(), compositionState);
                        action.invoke(processor);
                        if (!TextRanges.equal(processor.selection, value.selection) || !java.util.Objects.equals(processor.text, value.text)) {
                            handler.onValueChange.invoke(EditorValue.copy(value, processor.text, processor.selection, 4));
                        }
                        handler.inputSession.handled = true;
                        // consumed starts true; the action may clear it, and its final value is
                        // returned.
                        handled = consumed.value;
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
        }
    }
}
