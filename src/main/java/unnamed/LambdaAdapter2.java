package unnamed;

import android.location.Location;

import java.util.Iterator;
import java.util.Map;

import kotlin.jdk7.AutoCloseableKt;

import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

/**
 * Single adapter whose invoke behavior is chosen by tag. Each case casts first, second and third
 * to fixed types, so a constructor must pair a tag with arguments of exactly those types, or
 * invoke fails with a ClassCastException.
 */
public final class LambdaAdapter2 implements ComposableLambda {
  public final int tag;

  public final Object first;
  public final Object second;
  public final Object third;

  public LambdaAdapter2(ProvidableLocal first, ProvidableLocal second, ContentPadding third, int unused) {
    this.tag = 8;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  public LambdaAdapter2(MutableState third, Key second, MutableState first) {
    this.tag = 5;
    this.third = third;
    this.second = second;
    this.first = first;
  }

  public LambdaAdapter2(TripHistoryStore third, Provider first, Modifier second, int unused) {
    this.tag = 12;
    this.third = third;
    this.first = first;
    this.second = second;
  }

  public LambdaAdapter2(Object second, Object third, ActionHandler first, int unused, int tag) {
    this.tag = tag;
    this.second = second;
    this.third = third;
    this.first = first;
  }

  /**
   * The caller picks the tag, and nothing here checks that the three objects match the casts of
   * the case it selects.
   */
  public LambdaAdapter2(Object second, Object third, Object first, int tag) {
    this.tag = tag;
    this.second = second;
    this.third = third;
    this.first = first;
  }

  /**
   * For the composable cases p0 is the Composer and p1 the boxed changed flags. Any throwable,
   * checked or not, leaves unchanged through rethrow. Every case returns UnitValue.VALUE.
   */
  @Override
  public final Object invoke(Object p0, Object p1) {
    try {
      switch (this.tag) {
        case 0: {
          Modifier modifier = (Modifier) this.second;
          MutableState state = (MutableState) this.third;
          ProvidableLocal content = (ProvidableLocal) this.first;
          Composer composer = (Composer) p0;
          int changed = (Integer) p1;
          // The second argument is true unless the low two bits of changed equal 2: changed 2
          // gives false, changed 3 gives true. When shouldRender says no, the whole group is
          // skipped.
          if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
            // The callback is built only on first composition, while the slot is still empty, and
            // stored so later recompositions reuse the same instance.
            Object remembered = composer.nextSlot();
            if (remembered == EmptySlot.EMPTY) {
              remembered = new StateUpdateCallback(state, 0);
              composer.updateSlot(remembered);
            }
            Modifier observedModifier = ModifierExtensions.withCallback(modifier, (Callback) remembered);
            LayoutPolicy policy = LayoutPolicies.forAlignment(LayoutKeys.DEFAULT_ALIGNMENT, true);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = UiHelpers.materialize(composer, observedModifier);
            NodeFactory factory = LayoutNodes.FACTORY;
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
            NodeUpdater.set(LayoutKeys.SET_POLICY, composer, policy);
            NodeUpdater.set(LayoutKeys.SET_LOCAL_MAP, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(LayoutKeys.SET_KEY_HASH, composer, boxedKeyHash);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(LayoutKeys.SET_MODIFIER, composer, materialized);
            content.invoke(composer, 0);
            composer.endGroup(true);
          } else {
            composer.skipToGroupEnd();
          }
          return UnitValue.VALUE;
        }
        case 1: {
          Modifier modifier = (Modifier) this.second;
          ContainerStyle style = (ContainerStyle) this.third;
          ProvidableLocal content = (ProvidableLocal) this.first;
          Composer composer = (Composer) p0;
          ((Integer) p1).getClass();
          // The incoming changed flags are only null-checked and dropped; a fixed value from
          // ChangedFlags.update is passed instead. Cases 3, 4, 8, 9, 10 and 12 do the same.
          Containers.Container(modifier, style, content, composer, ChangedFlags.update(3073));
          return UnitValue.VALUE;
        }
        case 2: {
          CoroutineScopeHolder scope = (CoroutineScopeHolder) this.second;
          GestureState state = (GestureState) this.third;
          GestureOptions options = (GestureOptions) this.first;
          float value = (Float) p0;
          Offset offset = (Offset) p1;
          // Only starts the drag effect in scope and returns at once, without waiting for it.
          Coroutines.launch(scope, null, new DragEffect(state, value, offset, options, null, 0), 3);
          return UnitValue.VALUE;
        }
        case 3: {
          DecorationStyle style = (DecorationStyle) this.second;
          DecorationState state = (DecorationState) this.third;
          ProvidableLocal content = (ProvidableLocal) this.first;
          Composer composer = (Composer) p0;
          ((Integer) p1).getClass();
          Decorations.Decorated(style, state, content, composer, ChangedFlags.update(1));
          return UnitValue.VALUE;
        }
        case 4: {
          Modifier modifier = (Modifier) this.second;
          LayoutState layoutState = (LayoutState) this.third;
          ProvidableLocal content = (ProvidableLocal) this.first;
          Composer composer = (Composer) p0;
          ((Integer) p1).getClass();
          TripScreenHost.LayoutContent(modifier, layoutState, content, composer, ChangedFlags.update(385));
          return UnitValue.VALUE;
        }
        case 5: {
          ReadableState locationState = (MutableState) this.third;
          Key key = (Key) this.second;
          MutableState menuVisible = (MutableState) this.first;
          String label = (String) p0;
          String detail = (String) p1;
          // Both strings must be non-null, since getClass throws a NullPointerException otherwise.
          label.getClass();
          detail.getClass();
          Location location = (Location) locationState.getValue();
          // Without a known location nothing is dispatched, but the menu is still hidden below.
          if (location != null) {
            key.dispatch(label, detail, location);
          }

          menuVisible.setValue(Boolean.FALSE);
          return UnitValue.VALUE;
        }
        case 6: {
          CameraFitOptions fitOptions = (CameraFitOptions) this.second;
          BoundingBox boundingBox = (BoundingBox) this.third;
          Double zero = 0.0;
          ContentPadding contentPadding = (ContentPadding) this.first;
          MapController map = (MapController) p0;
          CameraAnimation animation = (CameraAnimation) p1;
          map.getClass();
          animation.getClass();
          // Each side adds both sources, e.g. top 16 from fitOptions plus 24 from contentPadding
          // gives 40. Left and right also depend on direction.
          EdgeInsets padding = fitOptions.padding;
          Direction direction = fitOptions.direction;
          contentPadding.getClass();
          direction.getClass();
          double top = contentPadding.topPadding();
          double left = contentPadding.leftPadding(direction);
          double bottom = contentPadding.bottomPadding();
          double right = contentPadding.rightPadding(direction);
          EdgeInsets totalPadding = new EdgeInsets(padding.top + top, padding.left + left, padding.bottom + bottom,
              padding.right + right);
          GeoBounds bounds = MapConversions.toBounds(boundingBox);
          CameraOptions request = new CameraOptions();
          request.padding = totalPadding;
          // Zero bearing and tilt, so the fitted camera faces north and looks straight down.
          request.bearing = zero;
          request.pitch = zero;
          // The native library is loaded before any native wrapper is created.
          MaplibreNativeLoader.ensureInitialized();
          NativeCameraOptions cameraOptions = new NativeCameraOptions(request);
          CameraState camera;
          // Each native object is closed on both the success and failure paths, nativeOptions
          // before cameraOptions. camera is converted before nativeOptions is closed.
          try {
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
              NativeStatus.check(MaplibreNativeC.mln_map_camera_for_lat_lng_bounds(mapHandle, nativeBounds,
                  cameraOptions.options, nativeOptions));
              camera = MapConversions.fromNative(nativeOptions);
            } catch (Throwable error) {
              AutoCloseableKt.closeFinally(nativeOptions, error);
              throw error;
            }
            AutoCloseableKt.closeFinally(nativeOptions, null);
          } catch (Throwable error) {
            AutoCloseableKt.closeFinally(cameraOptions, error);
            throw error;
          }
          AutoCloseableKt.closeFinally(cameraOptions, null);

          NativeProjection projection = map.createProjection();
          try {
            MaplibreNativeLoader.ensureInitialized();
            NativeCamera nativeCamera = new NativeCamera(camera);
            try {
              UsageGuard lock = projection.lock;
              // The user count is raised before ensureOpen and lowered in finally, so it stays
              // balanced when the native call throws.
              lock.addUsers(1);
              try {
                lock.ensureOpen();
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
          camera.padding = padding;
          map.animateTo(camera, animation);
          return UnitValue.VALUE;
        }
        case 7: {
          ScrollHolder scroll = (ScrollHolder) this.second;
          FlingState state = (FlingState) this.third;
          FlingScope scope = (FlingScope) this.first;
          float value = (Float) p0;
          ((Float) p1).getClass();
          // consumed holds what was already dispatched from the running value, so only the
          // difference goes out: value 30 with 20 consumed dispatches 10.
          long offset = state.toOffset(state.reverseIfNeeded(value - scroll.consumed));
          FlingState logic = scope.logic;
          // reverseIfNeeded is applied on the way out and on the way back, so consumed stays in
          // the same direction as value.
          float consumed = state.reverseIfNeeded(state.toFloat(logic.dispatchScroll(logic.scrollScope, offset, 1)));
          scroll.consumed += consumed;
          return UnitValue.VALUE;
        }
        case 8: {
          ProvidableLocal firstContent = (ProvidableLocal) this.first;
          ProvidableLocal secondContent = (ProvidableLocal) this.second;
          ContentPadding contentPadding = (ContentPadding) this.third;
          Composer composer = (Composer) p0;
          ((Integer) p1).getClass();
          ThrowableUtils.PaddedContent(firstContent, secondContent, contentPadding, composer, ChangedFlags.update(1));
          return UnitValue.VALUE;
        }
        case 9: {
          PanelModel model = (PanelModel) this.second;
          PanelStyle style = (PanelStyle) this.third;
          Provider provider = (Provider) this.first;
          Composer composer = (Composer) p0;
          ((Integer) p1).getClass();
          Panels.Panel(model, style, provider, composer, ChangedFlags.update(1));
          return UnitValue.VALUE;
        }
        case 10: {
          TripDetails details = (TripDetails) this.second;
          Trip trip = (Trip) this.third;
          Callback callback = (Callback) this.first;
          Composer composer = (Composer) p0;
          ((Integer) p1).getClass();
          SharedFunctions.TripDetail(details, trip, callback, composer, ChangedFlags.update(1));
          return UnitValue.VALUE;
        }
        case 11: {
          RouteMap routes = (RouteMap) this.second;
          RouteMap routeGeoJson = (RouteMap) this.third;
          RouteMap pinGeoJson = (RouteMap) this.first;
          Composer composer = (Composer) p0;
          int changed = (Integer) p1;
          // Same skip rule as case 0.
          if (composer.shouldRender(1 & changed, (changed & 3) != 2)) {
            Iterator iterator = routes.entries.iterator();
            while (iterator.hasNext()) {
              Map.Entry entry = (Map.Entry) iterator.next();
              String key = (String) entry.getKey();
              RouteStyle style = (RouteStyle) entry.getValue();
              boolean visible = style.visible;
              long color = style.color;
              if (visible) {
                // Every branch opens its own replaceable group with a distinct key, so the slots
                // of the visible, hidden, present and absent paths never overlap.
                composer.startReplaceableGroup(-1075859362);
                String routeJson = (String) routeGeoJson.get(key);
                if (routeJson == null) {
                  composer.startReplaceableGroup(-1075839492);
                  composer.endGroup(false);
                } else {
                  composer.startReplaceableGroup(-1075839491);
                  // Keyed by the route key, so the remembered source stays with its route when
                  // entries reorder or disappear.
                  composer.startGroup(263638742, "route_" + key);
                  SourceHandle source = GeoJsonSourceFactory.rememberSource(new StringSource(routeJson), composer);
                  String layerId = HashUtils.concat("layer_route_", key);
                  Expression lineColor = ColorFactory.constColor(color);
                  // Selected routes draw at width 4, others at 3.
                  Expression lineWidth = ColorFactory.constDp(style.selected ? 4.0F : 3.0F);
                  Expression unusedColor = Expression.DEFAULT;
                  Expression unusedWidth = Expression.DEFAULT;
                  ArrayFactory.RouteLine(layerId, source, null, 0.0F, null, false, null, null, null, null, null, lineColor, null,
                      null, null, null, lineWidth, null, null, null, null, null, null, composer, 64);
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
                  String layerId = HashUtils.concat("layer_pins_", key);
                  Expression pinColor = ColorFactory.constColor(color);
                  Expression pinRadius = ColorFactory.constDp(6.0F);
                  Expression strokeColor = ColorFactory.constColor(ColorValues.OUTLINE);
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
                composer.startReplaceableGroup(-1074384227);
                composer.endGroup(false);
              }
            }
          } else {
            composer.skipToGroupEnd();
          }

          return UnitValue.VALUE;
        }
        case 12: {
          TripHistoryStore store = (TripHistoryStore) this.third;
          Provider provider = (Provider) this.first;
          Modifier modifier = (Modifier) this.second;
          Composer composer = (Composer) p0;
          ((Integer) p1).getClass();
          TripScreenHost.TripScreen(store, provider, modifier, composer, ChangedFlags.update(9));
          return UnitValue.VALUE;
        }
        default: {
          StateGroup group = (StateGroup) this.second;
          TripContent content = (TripContent) this.third;
          ProvidableLocal inner = (ProvidableLocal) this.first;
          Composer composer = (Composer) p0;
          int changed = (Integer) p1;
          SlotMarker empty = EmptySlot.EMPTY;
          if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
            EffectKey effectKey = group.key;
            // Each effect lambda is rebuilt when group is a different instance or its slot is
            // still empty, so neither effect keeps an earlier group.
            boolean groupChanged = composer.changedInstance(group);
            Object firstEffect = composer.nextSlot();
            if (groupChanged || firstEffect == empty) {
              firstEffect = new GroupEffect(group, null, 0);
              composer.updateSlot(firstEffect);
            }
            // Both effects are launched with the same group.key.
            SharedFunctions.launchEffect((ComposableLambda) firstEffect, composer, effectKey);
            boolean groupChangedAgain = composer.changedInstance(group);
            Object secondEffect = composer.nextSlot();
            if (groupChangedAgain || secondEffect == empty) {
              secondEffect = new GroupEffect(group, null, 1);
              composer.updateSlot(secondEffect);
            }
            SharedFunctions.launchEffect((ComposableLambda) secondEffect, composer, effectKey);
            content.render(effectKey, inner, composer, 0);
          } else {
            composer.skipToGroupEnd();
          }
          return UnitValue.VALUE;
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
