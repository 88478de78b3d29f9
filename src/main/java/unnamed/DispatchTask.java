/*
 * Bundles up to three untyped arguments with a kind code, so one Provider class can serve many
 * small callbacks. run() switches on kind and casts each argument to the type that branch expects,
 * so a task built with the wrong types fails with a ClassCastException when run. The branches
 * cover layout and composition bookkeeping: counter release, scroll-into-view, lazy item keys and
 * layer outline updates. Other branches act for the app: they start the location service, update
 * UI state, launch sheet and loading jobs, and write and share a trip as a GPX file. Any unmatched
 * kind runs the default branch, which detaches a view listener.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.fenvatix.gps.LocationService;
import com.fenvatix.gps.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class DispatchTask implements Provider {
    /**
     * Selects the branch of run(); each branch gives firstArg, secondArg and thirdArg their own
     * meaning and type.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public DispatchTask(Object firstArg, Object secondArg, Object thirdArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Always builds a kind-5 task that recomposes with the given change list and locals; the token
     * argument is not stored.
     */
    public DispatchTask(Composer composer, ChangeList changes, CompositionLocalMap locals, CompositionToken token) {
        kind = 5;
        this.firstArg = composer;
        this.secondArg = changes;
        this.thirdArg = locals;
    }

    @Override
    public final Object run() {
        // Many branches return this unit value, while kinds 2, 3, 6, 11, 13 and 15 return a
        // computed result.
        UnitValue unit = UnitValue.INSTANCE;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (kind) {
            case 0:
                ReleaseHandle releaseHandle = (ReleaseHandle) firstArg;
                CounterOwner counterOwner = (CounterOwner) secondArg;
                TagHolder tagHolder = (TagHolder) thirdArg;
                releaseHandle.release();
                StateCounter counter = (StateCounter) counterOwner.counter;
                int tag = tagHolder.tag;
                // The handle is released before the counter changes, and the loop retries until
                // compareAndSet succeeds. When the tag in bits 27..30 differs, it swaps i for
                // itself, which still ends the loop and leaves the counter unchanged. Example: tag
                // 3 and i = (3 << 27) | 5 stores (3 << 27) | 4.
                while (true) {
                    int i = counter.get();
                    // decrement only while bits 27..30 still carry this tag
                    if (counter.compareAndSet(i, ((i >>> 27) & 15) == tag ? i - 1 : i)) {
                        return unit;
                    }
                }
            case 1:
                LoadingStateController loadingStateController = (LoadingStateController) firstArg;
                CoroutineScope scope = (CoroutineScope) secondArg;
                MutableState state = (MutableState) thirdArg;
                // Only an active controller starts the loading job, which is launched before the
                // state is set to false; an inactive controller leaves the state untouched.
                if (loadingStateController.isActive()) {
                    Coroutines.launch(scope, null, new LoadingJob(loadingStateController, null, 0), 3);
                    state.setValue(Boolean.FALSE);
                }
                return unit;
            case 2:
                ViewResponderNode responder = (ViewResponderNode) firstArg;
                CoordinatorNode targetNode = (CoordinatorNode) secondArg;
                Provider localRect = (Provider) thirdArg;
                Bounds rect = ViewResponderNode.targetRect(responder, targetNode, localRect);
                // A null target rect means there is nothing to bring into view, so null is
                // returned without consulting the requester.
                if (rect == null) {
                    return null;
                }
                ScrollIntoViewNode bringIntoViewRequesterNode = responder.requester;
                // the xor flips the sign of both packed components of the offset
                if (PackedOffset.areEqual(bringIntoViewRequesterNode.viewportSize, -1L)) {
                    Preconditions.checkState("Expected BringIntoViewRequester to not be used before parents are placed.");
                    return rect.translate(bringIntoViewRequesterNode.destinationOffset(rect, bringIntoViewRequesterNode.containerSize(), 0L) ^ 0x8000000080000000L);
                }
                return rect.translate(bringIntoViewRequesterNode.destinationOffset(rect, bringIntoViewRequesterNode.containerSize(), 0L) ^ 0x8000000080000000L);
            case 3:
                PositionTracker tracker = (PositionTracker) firstArg;
                State iconState = (MutableState) secondArg;
                State ttsState = (MutableState) thirdArg;
                // The callback held in iconState maps the tracker's config to the point that is
                // compared against that same config.
                GeoPoint converted = (GeoPoint) ((TextCallback) iconState.getValue()).invoke(tracker.getConfig());
                double longitude = tracker.getConfig().longitude;
                // Each coordinate difference is wrapped into [-180, 180) before its absolute value
                // is taken, so points on either side of the 180 degree line compare as close.
                // Example: converted longitude 179 and config -179 give a difference of 358, then
                // (538 % 360 + 360) % 360 = 178, and |180 - 178| = 2.
                double longitudeDelta = Math.abs(-(((converted.longitude - longitude + 180.0) % 360.0 + 360.0) % 360.0) + 180.0);
                double latitude = tracker.getConfig().latitude;
                double latitudeDelta = Math.abs(-(((converted.latitude - latitude + 180.0) % 360.0 + 360.0) % 360.0) + 180.0);
                // Returns true when either delta exceeds the threshold number held in ttsState; a
                // delta equal to the threshold does not count.
                return Boolean.valueOf(longitudeDelta > ((Number) ttsState.getValue()).doubleValue() || latitudeDelta > ((Number) ttsState.getValue()).doubleValue());
            case 4:
                ScrollIntoViewNode scrollNode = (ScrollIntoViewNode) firstArg;
                ResultHolder resultHolder = (ResultHolder) secondArg;
                ScrollAnimator animator = (ScrollAnimator) thirdArg;
                // Pops requests from the end of the queue while their bounds are visible, resuming
                // each popped continuation with unit. A request whose bounds are null counts as
                // done. The first request with non-null bounds that is not visible stops the loop
                // and stays queued, along with everything before it.
                RequestQueue requestQueue = scrollNode.requests;
                while (true) {
                    ObjectVector items = requestQueue.items;
                    if (items.size == 0) {
                        break;
                    }
                    if (items.size == 0) {
                        Errors.failEmpty("MutableVector is empty.");
                        return null;
                    }
                    Bounds requestBounds = (Bounds) ((ScrollRequest) items.content[items.size - 1]).bounds.run();
                    if (requestBounds == null ? false : !ScrollIntoViewNode.isVisible(scrollNode, requestBounds, 0L, 0L, 3)) {
                        break;
                    }
                    ObjectVector remaining = requestQueue.items;
                    ((ScrollRequest) remaining.removeAt(remaining.size - 1)).continuation.resumeWith(unit);
                }
                // Focus tracking stays on until the focused bounds exist and are visible.
                if (scrollNode.trackFocus) {
                    Bounds focused = (Bounds) scrollNode.focusedBounds.run();
                    if (focused != null && ScrollIntoViewNode.isVisible(scrollNode, focused, 0L, 0L, 3)) {
                        scrollNode.trackFocus = false;
                    }
                }
                // The scroll delta is computed only after the satisfied requests have been removed
                // from the queue.
                resultHolder.value = scrollNode.scrollDelta(animator, 0L);
                return unit;
            case 5:
                Composer composer = (Composer) firstArg;
                ChangeList changes = (ChangeList) secondArg;
                CompositionLocalMap locals = (CompositionLocalMap) thirdArg;
                // Swaps in the given change list and locals, clears the node counts and
                // deactivates the recorder for one doCompose pass. The nested finally blocks
                // restore each saved value in reverse order, so an exception from doCompose still
                // leaves the composer and recorder as they were.
                ChangeRecorder recorder = composer.recorder;
                ChangeList previousChanges = recorder.changes;
                try {
                    recorder.changes = changes;
                    CompositionLocalMap previousLocals = composer.locals;
                    int[] previousCounts = composer.nodeCounts;
                    GroupMap previousCountMap = composer.nodeCountMap;
                    composer.nodeCounts = null;
                    composer.nodeCountMap = null;
                    try {
                        composer.locals = locals;
                        boolean wasActive = recorder.active;
                        try {
                            recorder.active = false;
                            composer.doCompose(null, null);
                        } finally {
                            recorder.active = wasActive;
                        }
                    } finally {
                        composer.locals = previousLocals;
                        composer.nodeCounts = previousCounts;
                        composer.nodeCountMap = previousCountMap;
                    }
                } finally {
                    recorder.changes = previousChanges;
                }
                return unit;
            case 6:
                State computedState = (State) firstArg;
                LazyStateHolder lazyState = (LazyStateHolder) secondArg;
                ItemScope itemScope = (ItemScope) thirdArg;
                // Keys are built only for the nearest range, from first through the smaller of its
                // last and the final item index. An empty overlap yields an empty map, an empty
                // array and offset 0.
                ItemContent content = (ItemContent) computedState.getValue();
                IntSpan nearestRange = (ClosedIntSpan) ((State) lazyState.position.rangeState).getValue();
                IntObjectTriple keyIndexMap = new IntObjectTriple();
                IntObjectTriple intervals = content.intervals;
                int first = nearestRange.first;
                if (first < 0) {
                    Preconditions.checkState("negative nearestRange.first");
                }
                int last = Math.min(nearestRange.last, intervals.number - 1);
                if (last < first) {
                    IntObjectMap emptyMap = IntObjectMaps.EMPTY;
                    keyIndexMap.first = emptyMap;
                    keyIndexMap.second = new Object[0];
                    keyIndexMap.number = 0;
                } else {
                    int count = last - first + 1;
                    keyIndexMap.second = new Object[count];
                    // number holds the offset first, so the key for item index k sits at second[k
                    // - first].
                    keyIndexMap.number = first;
                    IntObjectMap indexMap = new IntObjectMap(count);
                    ObjectVector vector = (ObjectVector) intervals.first;
                    if (first < 0 || first >= intervals.number) {
                        Preconditions.failIndexOutOfBounds("Index " + first + ", size " + intervals.number);
                    }
                    if (last < 0 || last >= intervals.number) {
                        Preconditions.failIndexOutOfBounds("Index " + last + ", size " + intervals.number);
                    }
                    if (last < first) {
                        Preconditions.requireArgument("toIndex (" + last + ") should be not smaller than fromIndex (" + first + ")");
                    }
                    // Starts from the interval findIndex returns for first and walks forward, and
                    // each interval adds the overlap of its span with [first, last]. Example:
                    // range 3..6 with intervals of size 4 at 0 and 4 takes index 3 (local 3) from
                    // the first and 4..6 (local 0..2) from the second, filling array slots 0..3.
                    int intervalIndex = IntervalSearch.findIndex(first, vector);
                    int start = ((IntervalEntry) vector.content[intervalIndex]).startIndex;
                    while (start <= last) {
                        IntervalEntry interval = (IntervalEntry) vector.content[intervalIndex];
                        TextCallback keyFactory = (TextCallback) interval.value.keyFactory;
                        int intervalStart = interval.startIndex;
                        int max = Math.max(first, intervalStart);
                        int min = Math.min(last, interval.size + intervalStart - 1);
                        if (max <= min) {
                            while (true) {
                                Object key;
                                // The key factory receives the index local to its interval; with
                                // no factory, or when the factory returns null, a DefaultKey of
                                // the global index is used.
                                if (keyFactory == null || (key = keyFactory.invoke(max - intervalStart)) == null) {
                                    key = new DefaultKey(max);
                                }
                                indexMap.set(max, key);
                                ((Object[]) keyIndexMap.second)[max - keyIndexMap.number] = key;
                                if (max == min) {
                                    break;
                                }
                                max++;
                            }
                        }
                        start += interval.size;
                        intervalIndex++;
                    }
                    keyIndexMap.first = indexMap;
                }
                return new LazyItemProvider(lazyState, content, itemScope, keyIndexMap);
            case 7:
                ComposableLambda block = (ComposableLambda) firstArg;
                NodeHolder nodeHolder = (NodeHolder) secondArg;
                SlotKey slotKey = (SlotKey) thirdArg;
                LayoutNodeState nodeState = (LayoutNodeState) nodeHolder.node;
                ObjectMap slotStates = nodeState.slotStates;
                // Creates the slot map on first use and one SlotState per key on its first
                // request, so later calls with the same key reuse that state.
                if (slotStates == null) {
                    // touches the shared empty table before the map is created
                    long[] emptyMetadata = ScatterMaps.EMPTY_METADATA;
                    slotStates = new ObjectMap();
                    nodeState.slotStates = slotStates;
                }
                Object existing = slotStates.get(slotKey);
                if (existing == null) {
                    existing = new SlotState(nodeState);
                    slotStates.put(slotKey, existing);
                }
                SlotState slotState = (SlotState) existing;
                // The state is marked inactive before the block runs with it.
                slotState.active = false;
                block.invoke(slotState, slotKey);
                return unit;
            case 8:
                Context context = (Context) firstArg;
                SettingsState settingsState = (SettingsState) secondArg;
                MutableState locationErrorState = (MutableState) thirdArg;
                Object systemService = context.getSystemService("location");
                // Starts the location service only when the GPS provider is enabled; otherwise it
                // flags the error state and starts nothing.
                if (((LocationManager) systemService).isProviderEnabled("gps")) {
                    Intent intent = new Intent(context, (Class<?>) LocationService.class);
                    intent.setAction("ACTION_START");
                    // A foreground start is used only on API 26 and later with the speed
                    // notification enabled; every other case uses a plain startService.
                    if ((Boolean) settingsState.speedNotificationEnabled.getValue()) {
                        if (Build.VERSION.SDK_INT >= 26) {
                            ContextCompat.startForegroundService(context, intent);
                        } else {
                            context.startService(intent);
                        }
                    } else {
                        context.startService(intent);
                    }
                } else {
                    locationErrorState.setValue(Boolean.TRUE);
                }
                return unit;
            case 9:
                Location location = (Location) firstArg;
                MutableState state2 = (MutableState) secondArg;
                MutableState state3 = (MutableState) thirdArg;
                // A null location falls back to the shared tracked location, which may itself be
                // null; the location is stored before the flag is set to true.
                if (location == null) {
                    location = (Location) TrackState.locationState.getValue();
                }
                state2.setValue(location);
                state3.setValue(Boolean.TRUE);
                return unit;
            case 10:
                ComposableLambda callback = (ComposableLambda) firstArg;
                State mutableState = (MutableState) secondArg;
                State mutableState2 = (MutableState) thirdArg;
                // The callback runs only when the first string is non-blank, and whitespace alone
                // counts as blank; the second string is passed unchecked.
                if (!StringsKt.isBlank((String) mutableState.getValue())) {
                    callback.invoke((String) mutableState.getValue(), (String) mutableState2.getValue());
                }
                return unit;
            case 11:
                SheetState sheetState = (SheetState) firstArg;
                CoroutineScope coroutineScope = (CoroutineScope) secondArg;
                SheetState targetSheetState = (SheetState) thirdArg;
                // Expansion is launched only if the anchored state accepts Expanded, yet TRUE is
                // returned either way.
                if ((Boolean) sheetState.anchoredState.confirmValueChange.invoke(SheetValue.Expanded)) {
                    Coroutines.launch(coroutineScope, null, new SheetExpandJob(targetSheetState, null, 6), 3);
                }
                return Boolean.TRUE;
            case 12:
                TextCallback previousCache = (TextCallback) firstArg;
                CoordinatorNode currentNode = (CoordinatorNode) secondArg;
                BooleanHolder updateDrawable = (BooleanHolder) thirdArg;
                // The callback fills the shared scope, and its shape, clip and freshly built
                // outline are then compared with the values the node holds.
                LayerScope currentCache = CoordinatorNode.SHARED_SCOPE;
                previousCache.invoke(currentCache);
                boolean shapeUnchanged = Objects.equals(currentNode.shape, currentCache.shape);
                boolean clipChanged = currentNode.clip != currentCache.clip;
                ArrayFactory outline = currentCache.shape.createOutline(currentCache.size, currentCache.layoutDirection, currentCache.density);
                currentCache.outline = outline;
                boolean boundsUnchanged = Objects.equals(currentNode.outlineBounds, outline != null ? outline.bounds() : null);
                // updateDrawable reports only a change in outline bounds, not a change in shape or
                // clip.
                updateDrawable.value = !boundsUnchanged;
                if (!shapeUnchanged || clipChanged || !boundsUnchanged) {
                    currentNode.shape = currentCache.shape;
                    currentNode.clip = currentCache.clip;
                    ArrayFactory arrayFactory = currentCache.outline;
                    Bounds drawBounds = arrayFactory != null ? arrayFactory.bounds() : null;
                    // With no outline, both bounds fall back to Bounds.ZERO; layerBounds takes the
                    // integer edges produced by RectMath.roundOut.
                    if (drawBounds == null) {
                        drawBounds = Bounds.ZERO;
                    }
                    currentNode.outlineBounds = drawBounds;
                    Bounds layerBounds = Bounds.ZERO;
                    ArrayFactory arrayFactory2 = currentCache.outline;
                    if (arrayFactory2 != null) {
                        Bounds outlineRect = arrayFactory2.bounds();
                        if (outlineRect != null) {
                            IntRect rounded = RectMath.roundOut(outlineRect);
                            layerBounds = new Bounds(rounded.left, rounded.top, rounded.right, rounded.bottom);
                        }
                    }
                    currentNode.layerBounds = layerBounds;
                    // The layer is invalidated only for a node already initialized, and only when
                    // clip toggled or a clipped node changed shape. The first pass just records
                    // the values and marks the node initialized.
                    if (currentNode.initialized && (clipChanged || (currentNode.clip && !shapeUnchanged))) {
                        currentNode.layoutNode.invalidateLayer();
                    }
                }
                currentNode.initialized = true;
                return unit;
            case 13:
                PageItem current = (PageItem) firstArg;
                PagerState pager = (PagerState) secondArg;
                PageListState lazyListState = (PageListState) thirdArg;
                // A non-null current item is first scrolled to the pager's offset, by the
                // difference between its index and that offset.
                if (current != null) {
                    pager.scrollBy(pager.indexOf(current) - pager.offset);
                }
                List pagesBeforeCenter = PageLayout.collect(pager, null, pager.offset, null);
                PageEntry lastPage = (PageEntry) CollectionsKt.lastOrNull(pagesBeforeCenter);
                Integer anchor = lastPage != null ? lastPage.anchor : null;
                List touchedVisiblePages = lazyListState.visiblePages(anchor);
                // The first visible entry is replaced by one with the same index, a null middle
                // value and the anchor from the last page before center. Without an anchor, or
                // with no visible pages, the list is used as is.
                if (anchor != null && !touchedVisiblePages.isEmpty()) {
                    PageEntry firstPage = (PageEntry) CollectionsKt.first(touchedVisiblePages);
                    touchedVisiblePages = CollectionsKt.plus(ComposeRuntime.listOf(new PageEntry(firstPage.index, null, anchor)), CollectionsKt.drop(touchedVisiblePages, 1));
                }
                return new PageSnapshot(CollectionsKt.plus(pagesBeforeCenter, touchedVisiblePages), lazyListState.isScrolling());
            case 14:
                Context context2 = (Context) firstArg;
                Trip trip = (Trip) secondArg;
                ((MutableState) thirdArg).setValue(Boolean.FALSE);
                Locale locale = Locale.US;
                // Timestamps are formatted in UTC with a literal Z suffix, the ISO 8601 form GPX
                // uses for time.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                StringBuilder sb = new StringBuilder();
                sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
                sb.append("<gpx version=\"1.1\" creator=\"Sample Tracker\" xmlns=\"http://www.topografix.com/GPX/1/1\">\n");
                sb.append("  <metadata>\n");
                sb.append("    <time>" + simpleDateFormat.format(new java.util.Date(trip.dateMillis)) + "</time>\n");
                sb.append("  </metadata>\n");
                // Each pin becomes a waypoint, and its description element is written only when it
                // is non-blank.
                for (TripPin waypoint : trip.pins) {
                    sb.append("  <wpt lat=\"" + waypoint.latitude + "\" lon=\"" + waypoint.longitude + "\">\n");
                    sb.append("    <ele>" + waypoint.altitude + "</ele>\n");
                    sb.append("    <time>" + simpleDateFormat.format(new java.util.Date(waypoint.timestampMillis)) + "</time>\n");
                    sb.append("    <name>" + ArrayFactory.escape(waypoint.label) + "</name>\n");
                    String str = waypoint.description;
                    if (!StringsKt.isBlank(str)) {
                        sb.append("    <desc>" + ArrayFactory.escape(str) + "</desc>\n");
                    }
                    sb.append("  </wpt>\n");
                }
                sb.append("  <trk>\n");
                // With no trip name, the track is named from a localized prefix and the trip date
                // in the device locale, as dd/MM/yyyy.
                String format = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new java.util.Date(trip.dateMillis));
                String name = context2.getString(R.string.gpx_trip_name_prefix, format);
                String str2 = trip.name;
                if (str2 != null) {
                    name = str2;
                }
                // The ampersand is replaced first so the entities added afterwards are not escaped
                // again. Example: A&B<C becomes A&amp;B&lt;C, whereas replacing & last would turn
                // &lt; into &amp;lt;.
                sb.append("    <name>" + StringUtil.replace(StringUtil.replace(StringUtil.replace(StringUtil.replace(StringUtil.replace(name, "&", "&amp;"), "<", "&lt;"), ">", "&gt;"), "\"", "&quot;"), "'", "&apos;") + "</name>\n");
                sb.append("    <trkseg>\n");
                // All route points go into a single track segment, in list order.
                for (TrackPoint trackPoint : trip.route) {
                    sb.append("      <trkpt lat=\"" + trackPoint.latitude + "\" lon=\"" + trackPoint.longitude + "\">\n");
                    sb.append("        <ele>" + trackPoint.altitude + "</ele>\n");
                    sb.append("        <time>" + simpleDateFormat.format(new java.util.Date(trackPoint.timestampMillis)) + "</time>\n");
                    sb.append("      </trkpt>\n");
                }
                sb.append("    </trkseg>\n");
                sb.append("  </trk>\n");
                sb.append("</gpx>");
                // The file name depends only on the trip id, so exporting the same trip again
                // overwrites the earlier file in the cache directory.
                File file = new File(context2.getCacheDir(), "trip_" + trip.id + ".gpx");
                FilesKt.writeText(file, sb.toString(), Charsets.UTF_8);
                // The authority must match a FileProvider declared as the package name plus
                // .fileprovider, or getUriForFile throws.
                Uri uri = FileProvider.getUriForFile(context2, context2.getPackageName() + ".fileprovider", file);
                Intent intent2 = new Intent("android.intent.action.SEND");
                intent2.setType("application/gpx+xml");
                intent2.putExtra("android.intent.extra.STREAM", uri);
                // The chosen app may read the content URI.
                intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context2.startActivity(Intent.createChooser(intent2, context2.getString(R.string.export_chooser_title)));
                return unit;
            case 15:
                InsetsValue windowInsets = (InsetsValue) firstArg;
                InsetsValue left = (InsetsValue) secondArg;
                InsetsValue right = (InsetsValue) thirdArg;
                // Combines the three insets with a zero value and a false flag into one
                // InsetsUnion.
                return new InsetsUnion(windowInsets, left, right, 0.0f, false);
            default:
                ComposeView view = (ComposeView) firstArg;
                View.OnAttachStateChangeListener key = (View.OnAttachStateChangeListener) secondArg;
                ReleaseHandle listener = (ReleaseHandle) thirdArg;
                // Detaches the attach-state listener from the view, then drops the handle from the
                // view's holder list.
                view.removeOnAttachStateChangeListener(key);
                ViewTags.holderOf(view).listeners.remove(listener);
                return unit;
        }
    }
}
