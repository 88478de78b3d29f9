/*
 * Runs many unrelated callbacks through one Function2 implementation. A constructor stores a tag
 * and three objects, and invoke switches on the tag to cast them and run the matching body. Most
 * cases take a Composer and changed flags and emit UI, either inline or by calling another
 * composable. Case 2 launches a drag coroutine, case 5 handles a menu choice, case 6 fits and
 * animates a map camera, and case 7 dispatches a fling delta. The fields are final, so an instance
 * always runs the same case.
 */
package unnamed;

import android.location.Location;

import java.util.Iterator;
import java.util.Map;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jdk7.AutoCloseableKt;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

/**
 * Single adapter whose invoke behavior is chosen by tag. Each case casts first, second and third
 * to fixed types, so a constructor must pair a tag with arguments of exactly those types, or
 * invoke fails with a ClassCastException.
 */
public final class ComposableLambdaAdapter implements ComposableLambda {
  /**
   * Values 0 to 12 select their own case in invoke. Any other value, negative ones included, falls
   * to the default case, which casts to StateGroup, TripContent and ProvidableLocal.
   */
  public final int tag;

  /**
   * What each field holds depends on tag; the casts at the top of each case are the only record of
   * those roles.
   */
  public final Object first;
  public final Object second;
  public final Object third;

  /**
   * Fixes tag 8. The two contents and the padding are handed to PaddedContent, and the int is
   * ignored.
   */
  public ComposableLambdaAdapter(ProvidableLocal first, ProvidableLocal second, Padding third, int unused) {
    this.tag = 8;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /**
   * Fixes tag 5. The argument order is reversed relative to the fields: the first argument, the
   * location state that is read, goes to third, and the last, the menu flag that is cleared, goes
   * to first.
   */
  public ComposableLambdaAdapter(MutableState third, ClickHandler second, MutableState first) {
    this.tag = 5;
    this.third = third;
    this.second = second;
    this.first = first;
  }

  /**
   * Fixes tag 12. The store, provider and modifier are passed on to TripScreen, and the int is
   * ignored.
   */
  public ComposableLambdaAdapter(TripHistoryStore third, Provider first, UiModifier second, int unused) {
    this.tag = 12;
    this.third = third;
    this.first = first;
    this.second = second;
  }

  /**
   * Behaves like the four-argument form; the int before tag is ignored. The arguments land in
   * second, third and first, in that order.
   */
  public ComposableLambdaAdapter(Object second, Object third, Object first, int unused, int tag) {
    this.tag = tag;
    this.second = second;
    this.third = third;
    this.first = first;
  }

  /**
   * The caller picks the tag, and nothing here checks that the three objects match the casts of
   * the case it selects.
   */
  public ComposableLambdaAdapter(Object second, Object third, Object first, int tag) {
    this.tag = tag;
    this.second = second;
    this.third = third;
    this.first = first;
  }

  /**
   * For the composable cases p0 is the Composer and p1 the boxed changed flags. Any throwable,
   * checked or not, leaves unchanged through rethrow. Every case returns UnitValue.INSTANCE.
   */
  @Override
  public final Object invoke(Object p0, Object p1) {
    try {
      // No check ties tag to the field types, so the wrong objects surface only here as a
      // ClassCastException, which rethrow passes on unchanged.
      switch (this.tag) {
        case 0: {
          UiModifier modifier = (UiModifier) this.second;
          MutableState state = (MutableState) this.third;
          ProvidableLocal content = (ProvidableLocal) this.first;
          Composer composer = (Composer) p0;
          // Unboxing throws a NullPointerException if p1 is null, before any group work starts.
          int changed = (Integer) p1;
          // The second argument is true unless the low two bits of changed equal 2: changed 2
          // gives false, changed 3 gives true. When shouldRender says no, the whole group is
          // skipped.
          if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The callback is built only on first composition, while the slot is still empty, and
            // stored so later recompositions reuse the same instance.
            Object remembered = composer.nextSlot();
            if (remembered == EmptySlot.empty) {
              remembered = new StateUpdateCallback(state, 0);
              composer.updateSlot(remembered);
            }
            // The remembered callback is attached to modifier here, so the node receives it
            // through the materialized modifier set below.
            UiModifier observedModifier = ModifierExtensions.withCallback(modifier, (TextCallback) remembered);
            LayoutPolicy policy = AlignmentFactory.create(ComposeConstants.TOP_START, true);
            // Long.hashCode folds the 64-bit key to an int as the high half XOR the low half. For
            // example, 0x1_00000002 becomes 3. The result is boxed later for the setter.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            // The locals map is captured before startNode, so the node receives the locals that
            // are in scope for this group.
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            UiModifier materialized = LayoutHelper.materialize(composer, observedModifier);
            LayoutNodeFactory factory = EmptyLayoutNode.CONSTRUCTOR;
            // Everything up to endGroup(true) belongs to this node: the setters first, then the
            // children emitted by content.
            composer.startNode();
            // A new node is created while inserting, otherwise the existing one is reused
            if (composer.inserting) {
              composer.createNode(factory);
            } else {
              composer.useNode();
            }
            // The setters run in this order on every pass; applyKeyHash follows the key hash and
            // precedes the modifier.
            ComposerSlots.set(ComposeConstants.setMeasurePolicy, composer, policy);
            ComposerSlots.set(ComposeConstants.setCompositionLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            ComposerSlots.set(ComposeConstants.setCompositeKeyHash, composer, boxedKeyHash);
            // The measure policy, locals and key hash are set inside the update block. The
            // modifier is set only after endUpdate.
            ComposerSlots.endUpdate(composer);
            ComposerSlots.set(ComposeConstants.setModifier, composer, materialized);
            // Children are emitted inside the node's group, with changed 0.
            content.invoke(composer, 0);
            // Passing true ends the node group opened by startNode; the plain groups elsewhere end
            // with false.
            composer.endGroup(true);
          } else {
            // Skipping leaves the previous pass's slots in place, so the remembered callback and
            // the node are untouched.
            composer.skipToGroupEnd();
          }
          return UnitValue.INSTANCE;
        }
        case 1: {
          UiModifier modifier = (UiModifier) this.second;
          ContainerStyle style = (ContainerStyle) this.third;
          ProvidableLocal content = (ProvidableLocal) this.first;
          Composer composer = (Composer) p0;
          ((Integer) p1).getClass();
          // The incoming changed flags are only null-checked and dropped; a fixed value from
          // ChangedFlags.update is passed instead. Cases 3, 4, 8, 9, 10 and 12 do the same.
          Containers.Container(modifier, style, content, composer, ChangedFlags.updateChangedFlags(3073));
          return UnitValue.INSTANCE;
        }
        case 2: {
          CoroutineScope scope = (CoroutineScope) this.second;
          Object state = this.third;
          GestureOptions options = (GestureOptions) this.first;
          // Unboxing throws if p0 is null, and p1 must be a PackedOffset.
          float value = (Float) p0;
          PackedOffset offset = (PackedOffset) p1;
          // Only starts the drag effect in scope and returns at once, without waiting for it.
          Coroutines.launch(scope, null, new DragEffect(state, value, offset, options, null, 0), 3);
          return UnitValue.INSTANCE;
        }
        case 3: {
          DecorationStyle style = (DecorationStyle) this.second;
          DecorationState state = (DecorationState) this.third;
          ProvidableLocal content = (ProvidableLocal) this.first;
          Composer composer = (Composer) p0;
          ((Integer) p1).getClass();
          Decorations.Decorated(style, state, content, composer, ChangedFlags.updateChangedFlags(1));
          return UnitValue.INSTANCE;
        }
        case 4: {
          UiModifier modifier = (UiModifier) this.second;
          LayoutState layoutState = (LayoutState) this.third;
          ProvidableLocal content = (ProvidableLocal) this.first;
          Composer composer = (Composer) p0;
          ((Integer) p1).getClass();
          TripScreenHost.LayoutContent(modifier, layoutState, content, composer, ChangedFlags.updateChangedFlags(385));
          return UnitValue.INSTANCE;
        }
        case 5: {
          // Only getValue is used, so the value is held through the read-only State type.
          State locationState = (MutableState) this.third;
          ClickHandler key = (ClickHandler) this.second;
          MutableState menuVisible = (MutableState) this.first;
          String label = (String) p0;
          String detail = (String) p1;
          // Both strings must be non-null, since getClass throws a NullPointerException otherwise.
          label.getClass();
          detail.getClass();
          // A value that is not a Location throws a ClassCastException; a null value is allowed.
          Location location = (Location) locationState.getValue();
          // Without a known location nothing is dispatched, but the menu is still hidden below.
          if (location != null) {
            // key receives label, detail and the current location, in that order.
            key.invoke(label, detail, location);
          }

          menuVisible.setValue(Boolean.FALSE);
          return UnitValue.INSTANCE;
        }
        case 6: {
          CameraFitOptions fitOptions = (CameraFitOptions) this.second;
          BoundingBox boundingBox = (BoundingBox) this.third;
          // One boxed zero is shared by bearing and pitch.
          Double zero = 0.0;
          Padding contentPadding = (Padding) this.first;
          MapController map = (MapController) p0;
          CameraAnimation animation = (CameraAnimation) p1;
          // Both arguments are rejected when null, before any native object exists.
          map.getClass();
          animation.getClass();
          // Each side adds both sources, e.g. top 16 from fitOptions plus 24 from contentPadding
          // gives 40. Left and right also depend on direction.
          EdgeInsets padding = fitOptions.padding;
          LayoutDirection direction = fitOptions.direction;
          // contentPadding and direction are null-checked before the padding reads that need them.
          contentPadding.getClass();
          direction.getClass();
          double top = contentPadding.topPadding();
          double left = contentPadding.leftPadding(direction);
          double bottom = contentPadding.bottomPadding();
          double right = contentPadding.rightPadding(direction);
          EdgeInsets totalPadding = new EdgeInsets(padding.top + top, padding.left + left, padding.bottom + bottom,
              padding.right + right);
          // The bounding box becomes southwest and northeast corners, which are copied into the
          // native bounds below.
          GeoBounds bounds = MapConversions.toBounds(boundingBox);
          CameraOptions request = new CameraOptions();
          request.padding = totalPadding;
          // Zero bearing and tilt, so the fitted camera faces north and looks straight down.
          request.bearing = zero;
          request.pitch = zero;
          // The native library is loaded before any native wrapper is created.
          MaplibreNativeLoader.ensureInitialized();
          // cameraOptions wraps request, and its options field is the input to the fit call.
          NativeCameraOptions cameraOptions = new NativeCameraOptions(request);
          CameraState camera;
          // Each native object is closed on both the success and failure paths, nativeOptions
          // before cameraOptions. camera is converted before nativeOptions is closed.
          try {
            // The default options struct is the output of the fit call, and fromNative reads it.
            MaplibreNativeC.mln_camera_options nativeOptions = MaplibreNativeC.mln_camera_options_default();
            try {
              long mapHandle = map.nativeHandle();
              MaplibreNativeC.mln_lat_lng_bounds emptyBounds = new MaplibreNativeC.mln_lat_lng_bounds();
              GeoPoint southwest = bounds.southwest;
              MaplibreNativeC.mln_lat_lng southwestPoint = new MaplibreNativeC.mln_lat_lng()
                  .latitude(southwest.latitude).longitude(southwest.longitude);
              // Southwest is set first, then northeast on the returned bounds.
              MaplibreNativeC.mln_lat_lng_bounds withSouthwest = emptyBounds.southwest(southwestPoint);
              GeoPoint northeast = bounds.northeast;
              MaplibreNativeC.mln_lat_lng northeastPoint = new MaplibreNativeC.mln_lat_lng()
                  .latitude(northeast.latitude).longitude(northeast.longitude);
              MaplibreNativeC.mln_lat_lng_bounds nativeBounds = withSouthwest.northeast(northeastPoint);
              // If check throws, the catch blocks close nativeOptions and then cameraOptions
              // before the error propagates.
              NativeStatus.check(MaplibreNativeC.mln_map_camera_for_lat_lng_bounds(mapHandle, nativeBounds,
                  cameraOptions.options, nativeOptions));
              camera = MapConversions.fromNative(nativeOptions);
            } catch (Throwable error) {
              AutoCloseableKt.closeFinally(nativeOptions, error);
              // closeFinally closes with the pending error and adds any close failure to it as
              // suppressed, so the original error is the one rethrown.
              throw error;
            }
            AutoCloseableKt.closeFinally(nativeOptions, null);
          } catch (Throwable error) {
            AutoCloseableKt.closeFinally(cameraOptions, error);
            throw error;
          }
          AutoCloseableKt.closeFinally(cameraOptions, null);

          // The projection turns the fitted camera into a pixel-to-coordinate mapping. It is
          // closed on both paths by the outer try.
          NativeProjection projection = map.createProjection();
          try {
            MaplibreNativeLoader.ensureInitialized();
            // Wraps the fitted camera for the native set-camera call.
            NativeCamera nativeCamera = new NativeCamera(camera);
            try {
              UsageGuard lock = projection.lock;
              // The user count is raised before ensureOpen and lowered in finally, so it stays
              // balanced when the native call throws.
              lock.addUsers(1);
              try {
                lock.ensureOpen();
                // Points the projection at the fitted camera, so latLngForPixel below answers for
                // that camera.
                NativeStatus.check(MaplibreNativeC.mln_map_projection_set_camera(projection.handle, nativeCamera.handle));
              } finally {
                lock.addUsers(-1);
              }
            } catch (Throwable error) {
              AutoCloseableKt.closeFinally(nativeCamera, error);
              throw error;
            }
            AutoCloseableKt.closeFinally(nativeCamera, null);
            // With width 1000, padding.left 100 and padding.right 0, x is (1000 + 100 - 0) / 2 =
            // 550. Only fitOptions.padding shifts this center, not contentPadding.
            ViewSize size = map.viewSize();
            // Center of the view area left free by the padding
            camera.center = projection.latLngForPixel(new ScreenPoint((size.width + padding.left - padding.right) / 2.0,
                (size.height + padding.top - padding.bottom) / 2.0));
          } catch (Throwable error) {
            AutoCloseableKt.closeFinally(projection, error);
            throw error;
          }
          AutoCloseableKt.closeFinally(projection, null);
          // Only fitOptions.padding is stored on the camera; contentPadding shaped the fit but is
          // not kept.
          camera.padding = padding;
          // The animation starts only after every native object has been closed.
          map.animateTo(camera, animation);
          return UnitValue.INSTANCE;
        }
        case 7: {
          ScrollHolder scroll = (ScrollHolder) this.second;
          FlingState state = (FlingState) this.third;
          FlingScope scope = (FlingScope) this.first;
          // Unboxing throws if p0 is null, while p1 is only checked for null.
          float value = (Float) p0;
          ((Float) p1).getClass();
          // consumed holds what was already dispatched from the running value, so only the
          // difference goes out: value 30 with 20 consumed dispatches 10.
          long offset = state.toOffset(state.reverseIfNeeded(value - scroll.consumed));
          FlingState logic = scope.logic;
          // reverseIfNeeded is applied on the way out and on the way back, so consumed stays in
          // the same direction as value.
          float consumed = state.reverseIfNeeded(state.toFloat(logic.dispatchScroll(logic.scrollScope, offset, 1)));
          // Only what was actually consumed is added, so unconsumed scroll is offered again on the
          // next call. For example, with value 30 and consumed 20, 10 is dispatched; if 6 is
          // consumed the total becomes 26, and a next value of 40 dispatches 14.
          scroll.consumed += consumed;
          return UnitValue.INSTANCE;
        }
        case 8: {
          ProvidableLocal firstContent = (ProvidableLocal) this.first;
          ProvidableLocal secondContent = (ProvidableLocal) this.second;
          Padding contentPadding = (Padding) this.third;
          Composer composer = (Composer) p0;
          ((Integer) p1).getClass();
          ThrowableUtils.PaddedContent(firstContent, secondContent, contentPadding, composer, ChangedFlags.updateChangedFlags(1));
          return UnitValue.INSTANCE;
        }
        case 9: {
          PanelModel model = (PanelModel) this.second;
          PanelStyle style = (PanelStyle) this.third;
          Provider provider = (Provider) this.first;
          Composer composer = (Composer) p0;
          ((Integer) p1).getClass();
          Panels.Panel(model, style, provider, composer, ChangedFlags.updateChangedFlags(1));
          return UnitValue.INSTANCE;
        }
        case 10: {
          TripHistoryStore details = (TripHistoryStore) this.second;
          Trip trip = (Trip) this.third;
          OnClickLambda callback = (OnClickLambda) this.first;
          Composer composer = (Composer) p0;
          ((Integer) p1).getClass();
          SharedFunctions.TripDetail(details, trip, callback, composer, ChangedFlags.updateChangedFlags(1));
          return UnitValue.INSTANCE;
        }
        case 11: {
          SnapshotStateMap routes = (SnapshotStateMap) this.second;
          SnapshotStateMap routeGeoJson = (SnapshotStateMap) this.third;
          SnapshotStateMap pinGeoJson = (SnapshotStateMap) this.first;
          Composer composer = (Composer) p0;
          int changed = (Integer) p1;
          // Same skip rule as case 0.
          if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
            // Routes are visited in the map's iteration order, and each visible route emits up to
            // two layers.
            Iterator iterator = routes.getEntries().iterator();
            while (iterator.hasNext()) {
              Map.Entry entry = (Map.Entry) iterator.next();
              String key = (String) entry.getKey();
              TripLayer style = (TripLayer) entry.getValue();
              boolean visible = style.visible;
              long color = style.color;
              if (visible) {
                // Every branch opens its own replaceable group with a distinct key, so the slots
                // of the visible, hidden, present and absent paths never overlap.
                composer.startReplaceableGroup(-1075859362);
                // Line and pin data are looked up by the same key as the route entry.
                String routeJson = (String) routeGeoJson.get(key);
                if (routeJson == null) {
                  composer.startReplaceableGroup(-1075839492);
                  // The empty group gives the absent branch its own slot shape, distinct from the
                  // present branch.
                  composer.endGroup(false);
                } else {
                  composer.startReplaceableGroup(-1075839491);
                  // Keyed by the route key, so the remembered source stays with its route when
                  // entries reorder or disappear.
                  composer.startGroup(263638742, "route_" + key);
                  // The source is built from the route JSON inside the keyed group.
                  SourceHandle source = GeoJsonSourceFactory.rememberSource(new StringSource(routeJson), composer);
                  String layerId = "layer_route_".concat(key);
                  Expression lineColor = ColorFactory.constColor(color);
                  // Selected routes draw at width 4, others at 3.
                  Expression lineWidth = ColorFactory.constDp(style.selected ? 4.0F : 3.0F);
                  Expression unusedColor = Expression.DEFAULT;
                  Expression unusedWidth = Expression.DEFAULT;
                  ArrayFactory.RouteLine(layerId, source, null, 0.0F, null, false, null, null, null, null, null, lineColor, null,
                      null, null, null, lineWidth, null, null, null, null, null, null, composer, 64);
                  // The two ends close the keyed group and then the replaceable group, the reverse
                  // of the order they were opened.
                  composer.endGroup(false);
                  composer.endGroup(false);
                }

                // A route without pin data draws only its line, and one without route data draws
                // only its pins.
                String pinsJson = (String) pinGeoJson.get(key);
                if (pinsJson == null) {
                  composer.startReplaceableGroup(-1075112511);
                  composer.endGroup(false);
                } else {
                  composer.startReplaceableGroup(-1075112510);
                  composer.startGroup(972522180, "pins_" + key);
                  SourceHandle source = GeoJsonSourceFactory.rememberSource(new StringSource(pinsJson), composer);
                  String layerId = "layer_pins_".concat(key);
                  Expression pinColor = ColorFactory.constColor(color);
                  // Pins use the route's color as fill, with radius 6 and a 2-wide stroke in
                  // ColorValues.DefaultColor.
                  Expression pinRadius = ColorFactory.constDp(6.0F);
                  Expression strokeColor = ColorFactory.constColor(ColorValues.DefaultColor);
                  Expression strokeWidth = ColorFactory.constDp(2.0F);
                  Expression unusedColor = Expression.DEFAULT;
                  Expression unusedWidth = Expression.DEFAULT;
                  LayerComposables.addLayer(layerId, source, null, 0.0F, null, false, null, null, null, null, pinColor, null,
                      pinRadius, null, strokeColor, strokeWidth, null, null, composer, 64);
                  composer.endGroup(false);
                  composer.endGroup(false);
                }

                // Closes the group opened for a visible route.
                composer.endGroup(false);
              } else {
                // Hidden routes still open and close a group, keeping slot positions consistent
                // when visibility toggles.
                composer.startReplaceableGroup(-1074384227);
                composer.endGroup(false);
              }
            }
          } else {
            composer.skipToGroupEnd();
          }

          return UnitValue.INSTANCE;
        }
        case 12: {
          TripHistoryStore store = (TripHistoryStore) this.third;
          Provider provider = (Provider) this.first;
          UiModifier modifier = (UiModifier) this.second;
          Composer composer = (Composer) p0;
          ((Integer) p1).getClass();
          TripScreenHost.TripScreen(store, provider, modifier, composer, ChangedFlags.updateChangedFlags(9));
          return UnitValue.INSTANCE;
        }
        default: {
          StateGroup group = (StateGroup) this.second;
          TripContent content = (TripContent) this.third;
          ProvidableLocal inner = (ProvidableLocal) this.first;
          Composer composer = (Composer) p0;
          int changed = (Integer) p1;
          // The sentinel is read once and compared against both remembered slots.
          Object empty = EmptySlot.empty;
          if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // group.key is read once and serves as the key of both effects and as the first
            // argument of render.
            Object effectKey = group.key;
            // Each effect lambda is rebuilt when group is a different instance or its slot is
            // still empty, so neither effect keeps an earlier group.
            boolean groupChanged = composer.changedInstance(group);
            Object firstEffect = composer.nextSlot();
            if (groupChanged || firstEffect == empty) {
              firstEffect = new GroupEffect(group, null, 0);
              composer.updateSlot(firstEffect);
            }
            // Both effects are launched with the same group.key.
            TrackDetailKt.launchedEffect((EffectBlock) firstEffect, composer, effectKey);
            // The check is repeated, so each remembered slot has its own changedInstance call just
            // before it.
            boolean groupChangedAgain = composer.changedInstance(group);
            Object secondEffect = composer.nextSlot();
            if (groupChangedAgain || secondEffect == empty) {
              secondEffect = new GroupEffect(group, null, 1);
              composer.updateSlot(secondEffect);
            }
            TrackDetailKt.launchedEffect((EffectBlock) secondEffect, composer, effectKey);
            // render receives changed 0.
            content.render(effectKey, inner, composer, 0);
          } else {
            composer.skipToGroupEnd();
          }
          return UnitValue.INSTANCE;
        }
      }
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Rethrows the original throwable unchanged, without wrapping. The unchecked cast to T lets
   * checked exceptions pass with no throws clause, and the RuntimeException return type lets
   * callers write throw.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
