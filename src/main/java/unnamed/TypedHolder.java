/*
 * Holds two untyped fields whose meaning depends on kind, so one class can serve many unrelated
 * roles. These roles include style source and layer management over a StyleContext, text boundary
 * searches over a CharSequence with a BreakIterator, a saved-state registry, positioned-callback
 * dispatch for layout nodes, task error dispatch, autofill and notification helpers, and payload
 * encoding. Each constructor fixes kind and fills primary and secondary for its role, and each
 * method casts them to the types its own role needs, so a method must only be called on a holder
 * built for that role. Several methods use secondary as a lazily filled cache: the parsed style
 * sources in createSource, the reusable node array in drainPending, the AutofillManager and the
 * RecreatorProvider. The saved-state methods need performRestore to run before
 * consumeRestoredState, and StateRegistryImpl's lock guards its providers map.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsetsAnimation;
import android.view.autofill.AutofillManager;

import androidx.core.graphics.Insets;

import com.google.android.gms.common.api.Status;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Result.Failure;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class TypedHolder implements StyleOperations, SegmentFinder, LayerQuery, ValueProvider, ResultListener, Cancellable, StateRegistry {
    /**
     * Fixed at construction; only the single-int constructor and toString branch on it, and every
     * other method trusts the field types instead.
     */
    public final int kind;

    /**
     * Main object of the role, for example the StyleContext for the style methods, the text for
     * the boundary searches, the StateRegistryImpl for the saved-state methods, or the pending
     * node vector for drainPending.
     */
    public Object primary;

    /**
     * Companion object of the role; some methods fill it on first use and keep it as a cache, so
     * its value may change after construction.
     */
    public Object secondary;

    /**
     * Kind 4, a notification's big-text style: the text shown when the notification is expanded.
     */
    public CharSequence secondaryText;

    /**
     * Builds the default containers for the kinds that need them. Kind 6 gets an empty vector of
     * layout nodes for drainPending, and kind 25 gets two synchronized weak-keyed maps read by
     * dispatchResult. Any kind not listed gets a SyncGuard paired with a LinkedHashMap.
     */
    public TypedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.primary = new EntryTable();
                this.secondary = new EntryTable();
                break;
            case 6:
                this.primary = new ObjectVector(new EmptyLayoutNode[16]);
                break;
            case 13:
                this.secondary = new LinkedHashMap<>();
                this.primary = new LinkedHashMap<>();
                break;
            case 19:
                this.primary = new KindedFactory(12);
                this.secondary = new SizedBuffer(16);
                break;
            case 21:
                this.primary = new ObjectVector(new Reference[16]);
                this.secondary = new ReferenceQueue<>();
                break;
            case 25:
                this.primary = Collections.synchronizedMap(new WeakHashMap<>());
                this.secondary = Collections.synchronizedMap(new WeakHashMap<>());
                break;
            default:
                this.primary = new SyncGuard(10, false);
                this.secondary = new LinkedHashMap<>();
                break;
        }
    }

    /**
     * Kind 5: secondary is the object whose simple class name heads toString, and primary collects
     * the "key=value" strings added by appendKeyValue.
     */
    public TypedHolder(Object secondary) {
        this.kind = 5;
        this.secondary = secondary;
        this.primary = new ArrayList<>();
    }

    public TypedHolder(int kind, Object primary) {
        this.kind = kind;
        this.primary = primary;
    }

    /**
     * Takes the same two objects as the three-argument constructor, but secondary comes first.
     */
    public TypedHolder(int kind, Object secondary, Object primary, boolean swapped) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    public TypedHolder(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public TypedHolder(int kind, boolean bare) {
        this.kind = kind;
    }

    /**
     * Kind 1, the style role: primary is the StyleContext that the source and layer methods act
     * on, and secondary starts null until createSource caches the parsed "sources" map there.
     */
    public TypedHolder(StyleContext style, Function0 config) {
        this.kind = 1;
        this.primary = style;
    }

    /**
     * Kind 7: the counter starts at 0, so cancel can run the owner's action exactly once.
     */
    public TypedHolder(OnClickLambda owner) {
        this.kind = 7;
        this.primary = owner;
        this.secondary = new AtomicInteger(0);
    }

    /**
     * Kind 16: secondary is a kind-15 holder over the same registry, so both share one
     * StateRegistryImpl.
     */
    public TypedHolder(StateRegistryImpl registry) {
        this.kind = 16;
        this.primary = registry;
        this.secondary = new TypedHolder(15, registry);
    }

    public TypedHolder(SharedResource owner) {
        this.kind = 12;
        this.primary = owner;
        this.secondary = new AtomicInteger(0);
    }

    /**
     * Kind 22: keeps the lower and upper bounds as compat Insets, which toString prints.
     */
    public TypedHolder(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 22;
        this.primary = Insets.toCompatInsets(bounds.getLowerBound());
        this.secondary = Insets.toCompatInsets(bounds.getUpperBound());
    }

    /**
     * Kind 4: puts the big-text style with secondaryText on the platform notification builder.
     */
    public void apply(Notification.Builder builder) {
        builder.setStyle(new Notification.BigTextStyle().bigText(this.secondaryText));
    }

    // Notifies the position-aware nodes (kind bit 0x100) of an idle, placed node, then recurses into its children.
    public static void invalidateSubtree(EmptyLayoutNode layoutNode) {
        // A node with no attachments is skipped together with its whole subtree, and its dispatch
        // flag is left unchanged.
        if (layoutNode.attachCount > 0) {
            LayerType state = layoutNode.layoutDelegate.layoutState;
            LayerType idle = LayerType.Idle;
            int i = 0;
            // Only an idle, placed, active node with no pending measure or layout gets its
            // modifiers notified; its children are visited whether or not this test passes.
            if (state == idle && !layoutNode.isMeasurePending() && !layoutNode.isLayoutPending()
                    && !layoutNode.deactivated && layoutNode.isPlaced()) {
                ModifierNode node = layoutNode.nodes.head;
                // The head's aggregate bits are checked first, and the walk below stops at the
                // first node whose aggregate bits lack 0x100, treating those bits as covering the
                // rest of the chain.
                if ((node.aggregateKinds & 0x100) != 0) {
                    for (; node != null; node = node.child) {
                        if ((node.kinds & 0x100) != 0) {
                            ModifierNode current = node;
                            ObjectVector stack = null;
                            // Depth-first walk over a modifier and its delegates: the first
                            // matching delegate is followed directly, and further matches go onto
                            // a stack that is created on first need.
                            while (current != null) {
                                if (current instanceof PositionAwareNode) {
                                    PositionAwareNode aware = (PositionAwareNode) current;
                                    aware.onPositioned(NodeUtils.requireCoordinator(aware, 256));
                                } else if ((current.kinds & 0x100) != 0 && current instanceof DelegatingNode) {
                                    ModifierNode delegate = ((DelegatingNode) current).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kinds & 0x100) != 0) {
                                            // Example: for delegates A, B and C that all carry the
                                            // bit, A becomes current; at B, A and B are pushed and
                                            // current is cleared; then C is pushed. With count at
                                            // 3, the walk continues from whatever popNode returns.
                                            if (++count == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new ObjectVector(new ModifierNode[16]);
                                                }
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    // With exactly one match, current is already that delegate, so
                                    // the pop is skipped and the delegate is examined next.
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Reached after a PositionAwareNode is handled or when there is no
                                // single delegate to follow; the loop ends once this yields null.
                                current = NodeUtils.popNode(stack);
                            }
                        }
                        if ((node.aggregateKinds & 0x100) == 0) {
                            break;
                        }
                    }
                }
            }
            // Cleared for every attached node, even one whose modifiers were not notified, so
            // drainPending skips it later unless the flag is set again.
            layoutNode.needsOnPositionedDispatch = false;
            ObjectVector children = layoutNode.children();
            Object[] content = children.content;
            int size = children.size;
            // Recurses into every child, and each child is judged by the same attachment and state
            // tests.
            for (; i < size; i++) {
                invalidateSubtree((EmptyLayoutNode) content[i]);
            }
        }
    }

    /**
     * Builds a JSON source definition for sourceId from the native source info, with the style
     * JSON as a fallback for attribution, and binds the definition to this holder's style.
     */
    public SourceDefinition createSource(NativeMap map, String sourceId) {
        StyleSourceInfo info = map.getStyleSource(sourceId);
        JsonBuilder builder = new JsonBuilder(0);
        StyleSourceType type;
        // The type comes from info when info exists, otherwise from a separate lookup on the map;
        // if neither gives a type, no "type" key is written.
        if (info != null) {
            int value = info.type;
            type = new StyleSourceType(value);
        } else {
            type = map.getStyleSourceType(sourceId);
        }
        if (type != null) {
            int value = type.value;
            String typeName;
            // Example: value 4 writes "type":"geojson", while any value outside 1 to 6 writes no
            // type.
            if (value == 1) {
                typeName = "vector";
            } else if (value == 2) {
                typeName = "raster";
            } else if (value == 3) {
                typeName = "raster-dem";
            } else if (value == 4) {
                typeName = "geojson";
            } else if (value == 5) {
                typeName = "image";
            } else if (value == 6) {
                typeName = "video";
            } else {
                typeName = null;
            }
            if (typeName != null) {
                builder.put("type", JsonValues.string(typeName));
            }
        }
        String attribution;
        // Attribution is resolved in two steps: a non-empty info.attribution wins through the
        // break, and an empty or missing one falls through to the style JSON lookup.
        resolve: {
            if (info != null) {
                attribution = info.attribution;
                if (attribution != null) {
                    if (attribution.length() <= 0) {
                        attribution = null;
                    }
                    if (attribution != null) {
                        break resolve;
                    }
                }
            }
            // Falls back to the attribution declared in the raw style JSON, parsed once and cached.
            JsonMap sources = (JsonMap) this.secondary;
            // A null cache means the JSON has not been parsed yet. After parsing, the cache always
            // holds a map, empty when parsing failed or no "sources" object exists, so a failed
            // parse is never retried.
            if (sources == null) {
                Object parsed;
                // Any throwable from reading or decoding is captured as a Failure and then treated
                // as having no root.
                try {
                    byte[] bytes = map.getStyleJson();
                    JsonFormat format = JsonFormat.DEFAULT;
                    String text = StringsKt.decodeToString(bytes);
                    format.getClass();
                    parsed = (JsonNode) format.decode(JsonNodeSerializer.INSTANCE, text);
                } catch (Throwable e) {
                    parsed = new Failure(e);
                }
                JsonNode root = (JsonNode) (parsed instanceof Failure ? null : parsed);
                JsonMap rootMap;
                if (root instanceof JsonMap) {
                    rootMap = (JsonMap) root;
                } else {
                    rootMap = null;
                }
                JsonNode sourcesNode;
                if (rootMap != null) {
                    sourcesNode = (JsonNode) rootMap.get("sources");
                } else {
                    sourcesNode = null;
                }
                if (sourcesNode instanceof JsonMap) {
                    sources = (JsonMap) sourcesNode;
                } else {
                    sources = null;
                }
                if (sources == null) {
                    Map empty = Collections.emptyMap();
                    sources = new JsonMap(empty);
                }
                this.secondary = sources;
            }
            Object sourceNode = sources.get(sourceId);
            JsonMap sourceMap;
            if (sourceNode instanceof JsonMap) {
                sourceMap = (JsonMap) sourceNode;
            } else {
                sourceMap = null;
            }
            JsonNode attributionNode;
            if (sourceMap != null) {
                attributionNode = (JsonNode) sourceMap.get("attribution");
            } else {
                attributionNode = null;
            }
            JsonScalar scalar;
            if (attributionNode instanceof JsonScalar) {
                scalar = (JsonScalar) attributionNode;
            } else {
                scalar = null;
            }
            // A JSON null attribution yields null and any other scalar yields its text; an object
            // or array under "attribution" is ignored.
            if (scalar != null) {
                JsonDescriptor descriptor = JsonValues.descriptor;
                attribution = scalar instanceof JsonNullValue ? null : scalar.content();
            } else {
                attribution = null;
            }
        }
        if (attribution != null) {
            builder.put("attribution", JsonValues.string(attribution));
        }
        if (info != null) {
            Number tileSize = info.tileSize;
            if (tileSize != null) {
                // A tile size of zero or less is left out rather than written.
                if (tileSize.intValue() <= 0) {
                    tileSize = null;
                }
                if (tileSize != null) {
                    builder.put("tileSize", JsonValues.number(tileSize.intValue()));
                }
            }
        }
        if (info != null && info.isVolatile) {
            JsonBuilders.putBoolean(builder, "volatile", Boolean.TRUE);
        }
        StyleSourceType vectorType;
        if (info != null) {
            int value = info.type;
            vectorType = new StyleSourceType(value);
        } else {
            vectorType = null;
        }
        // Here info is non-null, because vectorType and demType are only built from info. Vector
        // sources map encoding 0 and 1 to "mvt" and "mlt"; raster-dem sources (type 3) map 0 and 1
        // to their own two names; any other value writes no encoding.
        if (vectorType != null && vectorType.value == 1) {
            VectorEncoding encoding = info.vectorEncoding;
            if (encoding != null) {
                int value = encoding.value;
                String encodingName;
                if (value == 0) {
                    encodingName = "mvt";
                } else if (value == 1) {
                    encodingName = "mlt";
                } else {
                    encodingName = null;
                }
                if (encodingName != null) {
                    builder.put("encoding", JsonValues.string(encodingName));
                }
            }
        }
        StyleSourceType demType;
        if (info != null) {
            int value = info.type;
            demType = new StyleSourceType(value);
        } else {
            demType = null;
        }
        if (demType != null && demType.value == 3) {
            RasterDemEncoding encoding = info.demEncoding;
            if (encoding != null) {
                int value = encoding.nativeValue;
                String encodingName;
                if (value == 0) {
                    encodingName = "mapbox";
                } else if (value == 1) {
                    encodingName = "terrarium";
                } else {
                    encodingName = null;
                }
                if (encodingName != null) {
                    builder.put("encoding", JsonValues.string(encodingName));
                }
            }
        }
        String url;
        // A non-empty url takes precedence, and the tile set fields are written only when there is
        // no usable url.
        if (info == null || (url = info.url) == null || url.length() <= 0) {
            url = null;
        }
        if (url != null) {
            builder.put("url", JsonValues.string(url));
        } else if (info != null) {
            TileSourceOptions tileSet = info.tileSet;
            if (tileSet != null) {
                ArrayList urls = tileSet.urls;
                // An empty url list leaves out "tiles", but minzoom, maxzoom and scheme are still
                // written.
                if (!urls.isEmpty()) {
                    ArrayList list = new ArrayList<>();
                    int size = urls.size();
                    int i = 0;
                    while (i < size) {
                        Object item = urls.get(i);
                        i++;
                        JsonScalar tile = JsonValues.string((String) item);
                        tile.getClass();
                        list.add(tile);
                    }
                    builder.put("tiles", new JsonList(list));
                }
                builder.put("minzoom", JsonValues.number(tileSet.minZoom));
                builder.put("maxzoom", JsonValues.number(tileSet.maxZoom));
                int scheme = tileSet.scheme;
                // Scheme 0 writes "xyz" and 1 writes "tms"; any other value writes no scheme.
                if (scheme == 0) {
                    builder.put("scheme", JsonValues.string("xyz"));
                } else if (scheme == 1) {
                    builder.put("scheme", JsonValues.string("tms"));
                }
                GeoBounds bounds = tileSet.bounds;
                if (bounds != null) {
                    GeoPoint min = bounds.southwest;
                    GeoPoint max = bounds.northeast;
                    // Bounds are written as four numbers: the box's first two values followed by
                    // its maximum longitude and maximum latitude.
                    BoundingBox box = new BoundingBox(min, max);
                    ArrayList list = new ArrayList<>();
                    double[] corner = box.values;
                    list.add(JsonValues.number(Double.valueOf(corner[0])));
                    list.add(JsonValues.number(Double.valueOf(corner[1])));
                    list.add(JsonValues.number(Double.valueOf(box.maxLongitude())));
                    list.add(JsonValues.number(Double.valueOf(box.maxLatitude())));
                    builder.put("bounds", new JsonList(list));
                }
            }
        }
        JsonMap definition = builder.build();
        SourceDefinition source = new SourceDefinition(sourceId, definition);
        StyleContext style = (StyleContext) this.primary;
        // A definition that reports a different, still active style is refused with a log and a
        // null result rather than an exception.
        if (source.style != style && source.style.isActive()) {
            ErrorThrower.logError("Source '" + sourceId + "' already belongs to another loaded style");
            return null;
        }
        source.style = style;
        return source;
    }

    /**
     * Copies both maps while holding each one's own lock, so the loops below run without holding
     * the locks and are not disturbed by concurrent changes. An entry whose Boolean value is false
     * is skipped unless force is true.
     */
    public void dispatchResult(boolean force, Status status) {
        HashMap pendingResults;
        synchronized ((Map) this.primary) {
            pendingResults = new HashMap<>((Map) this.primary);
        }
        HashMap pendingTasks;
        synchronized ((Map) this.secondary) {
            pendingTasks = new HashMap<>((Map) this.secondary);
        }
        for (Map.Entry entry : (Set<Map.Entry>) pendingResults.entrySet()) {
            if (!force && !(Boolean) entry.getValue()) {
                continue;
            }
            entry.getKey().getClass();
            Errors.unreachable();
            return;
        }
        // Every selected task receives setError with a StatusException that wraps the given
        // status.
        for (Map.Entry entry : (Set<Map.Entry>) pendingTasks.entrySet()) {
            if (!force && !(Boolean) entry.getValue()) {
                continue;
            }
            ((TaskSink) entry.getKey()).setError(new StatusException(status));
        }
    }

    // Sorts the pending nodes, then dispatches them from the last index down, reusing the cached array.
    public void drainPending() {
        ObjectVector pending = (ObjectVector) this.primary;
        DepthComparator comparator = DepthComparator.INSTANCE;
        Object[] content = pending.content;
        int size = pending.size;
        int i = 0;
        // Only the first size slots are sorted by DepthComparator, and the dispatch below runs
        // from the last sorted index down to the first.
        Arrays.sort(content, 0, size, comparator);
        int count = pending.size;
        EmptyLayoutNode[] cache = (EmptyLayoutNode[]) this.secondary;
        // The cached array is reused when it is large enough; otherwise a new one of at least 16
        // slots is made. For example, 20 pending nodes with a 16-slot cache allocate 20 slots.
        if (cache == null || cache.length < count) {
            cache = new EmptyLayoutNode[Math.max(16, count)];
        }
        // While the dispatch runs, secondary is null, so a drainPending call made during the
        // callbacks allocates its own array instead of overwriting this one.
        this.secondary = null;
        for (; i < count; i++) {
            ((Object[]) cache)[i] = pending.content[i];
        }
        // The pending vector is emptied before dispatch, so nodes added by the callbacks stay
        // queued for a later drain.
        pending.clear();
        count--;
        for (; -1 < count; count--) {
            EmptyLayoutNode node = cache[count];
            node.getClass();
            // A node whose flag was already cleared, for example by an earlier recursive dispatch
            // from its ancestor, is skipped.
            if (node.needsOnPositionedDispatch) {
                invalidateSubtree(node);
            }
            // Each slot is nulled after use, so the cached array holds no nodes between drains.
            cache[count] = null;
        }
        this.secondary = cache;
    }

    /**
     * Queries the style with selector 1 (getSources uses 0) and turns a null result into an empty
     * list.
     */
    @Override
    public List getLayers() {
        List layers = (List) ((StyleContext) this.primary).query(new StyleListQuery(this, 1));
        return layers == null ? Collections.emptyList() : layers;
    }

    @Override
    public void removeLayer(StyleLayer layer) {
        layer.getClass();
        StyleContext style = (StyleContext) this.primary;
        // Only a layer registered with this style is removed; it is then pointed at the detached
        // registry. Any other layer is reported through Errors.illegalArgument.
        if (layer.registry == style) {
            layer.registry.removeLayerById(layer.id);
            LayerRegistry.Companion.getClass();
            layer.registry = DetachedLayerRegistry.INSTANCE;
            return;
        }
        Errors.illegalArgument("Layer '" + layer.id + "' does not belong to the style trying to remove it");
    }

    @Override
    public void attachLayer(StyleLayer layer) {
        layer.getClass();
        // Adds the layer with an empty id string, unlike addLayerWithId, which passes its given
        // id.
        layer.addToStyle((StyleContext) this.primary, "");
    }

    @Override
    public void cancel() {
        // Runs the cancel action once: only the call that moves the counter from 0 to 1.
        if (((AtomicInteger) this.secondary).compareAndSet(0, 1)) {
            ((OnClickLambda) this.primary).invoke();
        }
    }

    @Override
    public void addLayerWithId(String str, StyleLayer layer) {
        str.getClass();
        layer.getClass();
        layer.addToStyle((StyleContext) this.primary, str);
    }

    /**
     * Asks the wrapped query with null rather than the argument. When the group's selected index
     * is non-negative, one entry is prepended, built from the group, the argument, the index and
     * the item at that index. Example: a selected index of -1 returns the wrapped list unchanged.
     */
    @Override
    public List getLayersAt(Integer integer) {
        List layers = ((LayerQuery) this.primary).getLayersAt(null);
        LayerGroup group = (LayerGroup) this.secondary;
        int index = group.selectedIndex;
        if (index < 0) {
            return layers;
        }
        return CollectionsKt.plus(Collections.singletonList(EntryFactory.create(group, integer, index, group.itemAt(group.items, index))), layers);
    }

    @Override
    public List getSources() {
        List sources = (List) ((StyleContext) this.primary).query(new StyleListQuery(this, 0));
        return sources == null ? Collections.emptyList() : sources;
    }

    /**
     * Steps back with preceding until a boundary whose following character is not whitespace, and
     * returns -1 when no boundary remains. The iterator's positions index into primary, so both
     * must cover the same text. Example: with a boundary at every character of "a b", i = 3 gives
     * 2.
     */
    @Override
    public int findNonWhitespaceForward(int i) {
        do {
            i = ((BreakIterator) this.secondary).preceding(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(i)));
        return i;
    }

    /**
     * Builds a new ServiceBundle on each call, with fresh factories of kinds 25 and 19, the
     * default clock, the module taken from the primary provider, and the secondary provider passed
     * along unresolved.
     */
    @Override
    public Object get() {
        KindedFactory first = new KindedFactory(25);
        KindedFactory second = new KindedFactory(19);
        ServiceModule module = (ServiceModule) ((ValueProvider) this.primary).get();
        ServiceBundle bundle = new ServiceBundle(first, second, Clock.DEFAULT, module, (ValueProvider) this.secondary);
        return bundle;
    }

    /**
     * Resolves a string for the given id through the style; when the query yields null, the layer
     * is not added.
     */
    @Override
    public void attachLayerToSource(String str, StyleLayer layer) {
        layer.getClass();
        StyleContext style = (StyleContext) this.primary;
        String sourceLayer = (String) style.query(new StringArgAction(str, 5));
        if (sourceLayer == null) {
            return;
        }
        layer.addToStyle(style, sourceLayer);
    }

    /**
     * Moves forward with following until the character just before the boundary is not whitespace,
     * and returns -1 when no boundary remains.
     */
    @Override
    public int findNonWhitespaceBackward(int i) {
        do {
            i = ((BreakIterator) this.secondary).following(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(i - 1)));
        return i;
    }

    /**
     * Here primary is the task key and secondary the holder whose own secondary map stores it, so
     * removing it stops dispatchResult from reaching that task.
     */
    @Override
    public void removeListener(CompletedTask task) {
        ((Map) ((TypedHolder) this.secondary).secondary).remove((TaskSink) this.primary);
    }

    @Override
    public SourceHandle getSource(String str) {
        str.getClass();
        return (SourceHandle) ((StyleContext) this.primary).query(new LayerAddAction(1, this, str));
    }

    @Override
    public void addSource(SourceHandle source) {
        try {
            source.getClass();
            StyleContext style = (StyleContext) this.primary;
            // A source bound to another active style is refused with a log; a source whose
            // recorded style is inactive may move to this style.
            if (source.style != style && source.style.isActive()) {
                ErrorThrower.logError("Source '" + source.id +
                        "' already belongs to another loaded style; create a separate source instance for each map");
                return;
            }
            Ref.ObjectRef peerRef = new Ref.ObjectRef();
            AutoCloseable closeable;
            // A native peer is opened only when the source's current style is inactive, and
            // wrapError turns a failed open into the thrown error. A source on an active style can
            // only be on this one here, so it gets no peer.
            if (!source.style.isActive()) {
                try {
                    closeable = source.openNative();
                } catch (Throwable e) {
                    throw source.wrapError(e);
                }
            } else {
                closeable = null;
            }
            // peerRef holds the peer so it can be closed on each failing path: a thrown error, or
            // any result other than TRUE.
            peerRef.element = closeable;
            Boolean added;
            try {
                SourceAddAction addAction = new SourceAddAction(source, style, peerRef, 26);
                added = (Boolean) style.execute(new IndexedAction(18), addAction);
            } catch (Throwable e) {
                SourceHandle.closeQuietly(peerRef);
                throw e;
            }
            if (!Objects.equals(added, Boolean.TRUE)) {
                SourceHandle.closeQuietly(peerRef);
            }
            // A null result means the style is no longer loaded and leads only to the log at the
            // end; FALSE returns quietly.
            if (added != null) {
                if (!added) {
                    return;
                }
                source.style = style;
                // Any cleanup left from an earlier attach runs before the new one is made.
                OnClickLambda previous = source.cleanup;
                if (previous != null) {
                    previous.invoke();
                }
                SourceAttachAction attachAction = new SourceAttachAction(6, source, style);
                OnClickLambda cleanup;
                // On an inactive style, the attach runs now. Otherwise it is queued under the
                // style lock, with isActive checked again inside the lock, so a style that stopped
                // in the meantime runs the attach at once instead of queuing it.
                if (!style.isActive()) {
                    attachAction.invoke();
                    cleanup = new IndexedAction(16);
                } else {
                    SyncGuard lock = style.lock;
                    lock.acquire();
                    int runNow;
                    try {
                        if (!style.isActive()) {
                            runNow = 1;
                        } else {
                            style.pendingActions.add(attachAction);
                            runNow = 0;
                        }
                    } finally {
                        lock.release();
                    }
                    if (runNow != 0) {
                        attachAction.invoke();
                        cleanup = new IndexedAction(17);
                    } else {
                        cleanup = new DeferredAction(26, style, attachAction);
                    }
                }
                // If the source's style changed during the attach, the new cleanup runs
                // immediately instead of being stored.
                if (source.style == style) {
                    source.cleanup = cleanup;
                    return;
                }
                cleanup.invoke();
                return;
            }
            ErrorThrower.logError("Source '" + source.id +
                    "' was not added: its style is no longer loaded. Any layer referencing it will fail to attach.");
        } catch (Throwable thrown) {
            // Checked throwables are passed through unchanged by sneakyThrow, without being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean isEmpty() {
        return ((LayerQuery) this.primary).isEmpty();
    }

    /**
     * Moves forward with following until the character at the boundary is not whitespace; a
     * boundary at the text end returns -1, because no character follows it.
     */
    @Override
    public int findNonWhitespace(int i) {
        CharSequence text = (CharSequence) this.primary;
        do {
            i = ((BreakIterator) this.secondary).following(i);
            if (i == -1 || i == text.length()) {
                return -1;
            }
        } while (Character.isWhitespace(text.charAt(i)));
        return i;
    }

    @Override
    public void removeSource(SourceHandle source) {
        source.getClass();
        StyleContext style = (StyleContext) this.primary;
        StyleHandle current = source.style;
        StyleHandle.Companion.getClass();
        DetachedStyle detached = StyleHandles.DETACHED;
        // Removing a detached source from an inactive style does nothing.
        if (current == detached && !style.isActive()) {
            return;
        }
        // Runs the remove action on the owning style, then the stored cleanup, and finally resets
        // the source to the detached style with no cleanup.
        if (source.style == style) {
            StyleHandle owner = source.style;
            LayerAddAction removeAction = new LayerAddAction(16, source, owner);
            owner.execute(new IndexedAction(18), removeAction);
            OnClickLambda cleanup = source.cleanup;
            if (cleanup != null) {
                cleanup.invoke();
            }
            source.cleanup = null;
            source.style = detached;
            return;
        }
        Errors.illegalArgument("Source '" + source.id + "' does not belong to the style trying to remove it");
    }

    /**
     * Steps back with preceding until the character before the boundary is not whitespace;
     * reaching boundary 0 returns -1, because no character precedes it.
     */
    @Override
    public int findPrevNonWhitespace(int i) {
        do {
            i = ((BreakIterator) this.secondary).preceding(i);
            if (i == -1 || i == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(i - 1)));
        return i;
    }

    /**
     * The value comes first and the key second: appendKeyValue(3, "size") adds "size=3", and a
     * null value adds "size=null". The builder is sized to the exact length.
     */
    public void appendKeyValue(Object obj, String key) {
        int length = key.length();
        String value = String.valueOf(obj);
        int valueLength = value.length();
        String entry = new StringBuilder(length + 1 + valueLength).append(key).append("=").append(value).toString();
        ((ArrayList) this.primary).add(entry);
    }

    /**
     * Returns and removes the bundle saved under key, and drops the restored bundle entirely once
     * its last key is consumed. A missing key returns null. Calling this before performRestore has
     * marked the registry restored is reported as illegal state.
     */
    public Bundle consumeRestoredState(String key) {
        StateRegistryImpl registry = (StateRegistryImpl) this.primary;
        if (registry.restored) {
            Bundle restored = registry.restoredState;
            if (restored == null) {
                return null;
            }
            Bundle bundle = restored.containsKey(key) ? restored.getBundle(key) : null;
            restored.remove(key);
            if (restored.isEmpty()) {
                registry.restoredState = null;
            }
            return bundle;
        }
        ErrorThrower.illegalState("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
        return null;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 5: {
                // Kind 5 example: with an ArrayList as secondary and entries "a=1" and "b=2", this
                // prints "ArrayList{a=1, b=2}".
                StringBuilder builder = new StringBuilder(100);
                builder.append(this.secondary.getClass().getSimpleName());
                builder.append('{');
                ArrayList entries = (ArrayList) this.primary;
                int size = entries.size();
                for (int i = 0; i < size; i++) {
                    builder.append((String) entries.get(i));
                    if (i < size - 1) {
                        builder.append(", ");
                    }
                }
                return builder.append('}').toString();
            }
            case 22:
                return "Bounds{lower=" + (Insets) this.primary + " upper=" + (Insets) this.secondary + "}";
            default:
                return super.toString();
        }
    }

    public void encode(Payload payload, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        HashMap encoders;
        // The context receives both maps, but only the encoder registered for Payload.class is
        // looked up here; if none is registered, an EncodingFailure is thrown.
        ProtoEncoderContext context = new ProtoEncoderContext(byteArrayOutputStream, encoders = (HashMap) this.primary, (HashMap) this.secondary);
        TypeEncoder encoder = (TypeEncoder) encoders.get(Payload.class);
        if (encoder == null) {
            throw new EncodingFailure("No encoder for " + String.valueOf(Payload.class));
        }
        encoder.encode(payload, context);
    }

    public AutofillManager getAutofillManager() {
        // The manager is looked up from the context once and then kept in secondary; a failed
        // lookup is reported as illegal state and is not cached.
        AutofillManager autofillManager = (AutofillManager) this.secondary;
        if (autofillManager == null) {
            AutofillManager systemService = ((Context) this.primary).getSystemService(AutofillManager.class);
            if (systemService != null) {
                this.secondary = systemService;
                return systemService;
            }
            ErrorThrower.illegalState("Could not locate AutofillManager from context");
            return null;
        }
        return autofillManager;
    }

    public BundleProvider getSavedStateProvider(String key) {
        StateRegistryImpl registry = (StateRegistryImpl) this.primary;
        // Scans the providers linearly under the registry lock and returns the first provider
        // whose key equals the given one, or null when none matches.
        synchronized (registry.lock) {
            Iterator iterator = registry.providers.entrySet().iterator();
            BundleProvider provider;
            do {
                boolean hasNext = iterator.hasNext();
                provider = null;
                if (!hasNext) {
                    return provider;
                }
                Map.Entry entry = (Map.Entry) iterator.next();
                String entryKey = (String) entry.getKey();
                BundleProvider value = (BundleProvider) entry.getValue();
                if (Objects.equals(entryKey, key)) {
                    provider = value;
                }
            } while (provider == null);
            return provider;
        }
    }

    public void notifyVisibility(View view, int virtualId, boolean isVisible) {
        // Acts only on API level 27 and above.
        if (Build.VERSION.SDK_INT >= 27) {
            getAutofillManager().notifyViewVisibilityChanged(view, virtualId, isVisible);
        }
    }

    public void performRestore(Bundle bundle) {
        StateRegistryImpl registry = (StateRegistryImpl) this.primary;
        LifecycleHolder owner = registry.owner;
        // Attaches the registry first if needed. Restoring is allowed only before the owner
        // reaches STARTED and only once.
        if (!registry.attached) {
            registry.performAttach();
        }
        if (owner.lifecycle().currentState.compareTo(LifecycleState.STARTED) < 0) {
            if (!registry.restored) {
                // A null bundle, or one without the registry key, still marks the registry
                // restored, with restoredState set to null.
                registry.restoredState = bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")
                        ? bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key") : null;
                registry.restored = true;
                return;
            }
            ErrorThrower.illegalState("SavedStateRegistry was already restored.");
            return;
        }
        Errors.illegalState(owner.lifecycle().currentState, "performRestore cannot be called when owner is ");
    }

    public void performSave(Bundle bundle) {
        StateRegistryImpl registry = (StateRegistryImpl) this.primary;
        Bundle savedState = new Bundle();
        Bundle restored = registry.restoredState;
        // Restored entries that were never consumed are carried into the new save, and each
        // provider's current bundle then overwrites any entry under the same key.
        if (restored != null) {
            savedState.putAll(restored);
        }
        synchronized (registry.lock) {
            for (Map.Entry entry : (Set<Map.Entry>) registry.providers.entrySet()) {
                String key = (String) entry.getKey();
                Bundle providerState = ((BundleProvider) entry.getValue()).getArguments();
                key.getClass();
                savedState.putBundle(key, providerState);
            }
        }
        // When there are no restored entries and no providers, nothing is put into the outgoing
        // bundle.
        if (!savedState.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", savedState);
        }
    }

    public void registerSavedStateProvider(String key, BundleProvider provider) {
        StateRegistryImpl registry = (StateRegistryImpl) this.primary;
        synchronized (registry.lock) {
            // The duplicate check and the put run under the same lock, so two registrations with
            // one key cannot both succeed.
            if (registry.providers.containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            registry.providers.put(key, provider);
        }
    }

    public void registerRestorer() {
        // When savingAllowed is false, the call is reported as illegal state.
        if (((StateRegistryImpl) this.primary).savingAllowed) {
            RecreatorProvider provider = (RecreatorProvider) this.secondary;
            // The RecreatorProvider is created once and reused from secondary on later calls.
            this.secondary = provider == null ? new RecreatorProvider(this) : provider;
            try {
                // The no-argument constructor is checked before the class name is recorded, so a
                // class without one is never added.
                RecreatedComponent.class.getDeclaredConstructor(null);
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException("Class " + RecreatedComponent.class.getSimpleName()
                        + " must have default constructor in order to be automatically recreated", e);
            }
            RecreatorProvider current = (RecreatorProvider) this.secondary;
            if (current != null) {
                String name = RecreatedComponent.class.getName();
                ((LinkedHashSet) current.classNames).add(name);
            }
            return;
        }
        ErrorThrower.illegalState("Can not perform this action after onSaveInstanceState");
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the throwable propagates unchanged and
        // no value is ever returned.
        throw (T) thrown;
    }
}
