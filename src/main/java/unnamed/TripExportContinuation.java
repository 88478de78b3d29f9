/*
 * A coroutine body with two modes, fixed by which constructor is used. Mode 0 takes a map
 * controller and two sources and, once given a CoroutineScope, launches two StartBlock coroutines
 * in it. Mode 1 takes a trip store and three snapshot maps and brings the maps in line with the
 * store's trips. invoke builds a fresh instance through create and runs invokeSuspend on it at
 * once with Unit; neither mode suspends. The three maps share keys of the form trip_<id>: the
 * first holds layer objects, the second route GeoJSON and the third pin GeoJSON.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.random.Random;

import kotlinx.coroutines.CoroutineScope;

public final class TripExportContinuation extends SuspendLambda implements ComposableLambda {
    /**
     * In mode 0 this is the CoroutineScope set by create; in mode 1 it is the TripHistoryStore
     * passed to the constructor.
     */
    public Object receiver;

    /**
     * Holds 0 or 1 and decides how the three Object fields are cast in create and invokeSuspend.
     */
    public final int phase;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public TripExportContinuation(MapController primary, UpdateSource secondary, EventSource tertiary, Continuation completion) {
        super(2, completion);
        phase = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public TripExportContinuation(TripHistoryStore store, SnapshotStateMap primary, SnapshotStateMap secondary, SnapshotStateMap tertiary, Continuation completion) {
        super(2, completion);
        phase = 1;
        receiver = store;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        int phase = this.phase;
        UnitValue unit = UnitValue.INSTANCE;
        // The argument is cast to CoroutineScope even in mode 1, so it must be a CoroutineScope in
        // both modes.
        CoroutineScope keyProvider = (CoroutineScope) value;
        Continuation cont = (Continuation) completion;
        switch (phase) {
            case 0: {
                ((TripExportContinuation) create(cont, keyProvider)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((TripExportContinuation) create(cont, keyProvider)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Continuation m, Object receiver) {
        int phase = this.phase;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (phase) {
            case 0: {
                TripExportContinuation b = new TripExportContinuation((MapController) primary, (UpdateSource) secondary, (EventSource) tertiary, m);
                // The new instance receives the scope here, after construction, because the mode-0
                // constructor has no parameter for it.
                b.receiver = receiver;
                return b;
            }
            default:
                // Mode 1 ignores the passed receiver and carries over this instance's store, so
                // the copy works on the same store and maps.
                return new TripExportContinuation((TripHistoryStore) this.receiver, (SnapshotStateMap) primary, (SnapshotStateMap) secondary, (SnapshotStateMap) tertiary, m);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int phase = this.phase;
        UnitValue unit = UnitValue.INSTANCE;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (phase) {
            case 0: {
                // Rethrows if the coroutine is resumed with a failure, before any launch happens.
                ResultKt.throwOnFailure(result);
                CoroutineScope receiver = (CoroutineScope) this.receiver;
                MapController holder;
                // Both StartBlocks get the same controller: the first with the update source and
                // kind 0, the second with the event source and kind 19.
                Coroutines.launch(receiver, null, new StartBlock(holder = (MapController) primary, (UpdateSource) secondary, null, 0), 1);
                Coroutines.launch(receiver, null, new StartBlock(holder, (EventSource) tertiary, null, 19), 1);
                return unit;
            }
            default: {
                ResultKt.throwOnFailure(result);
                TripHistoryStore store = (TripHistoryStore) this.receiver;
                SnapshotStateList trips = store.trips;
                SnapshotStateMap primaryMap = (SnapshotStateMap) primary;
                SnapshotStateMap secondaryMap = (SnapshotStateMap) secondary;
                SnapshotStateMap tertiaryMap = (SnapshotStateMap) tertiary;
                // Pass one adds, for every trip, whichever of its three map entries is missing.
                // Entries already present are left unchanged even if the trip has changed since.
                ListIterator iterator = trips.listIterator();
                while (true) {
                    ListIterator ly = (ListIterator) iterator;
                    if (!ly.hasNext()) {
                        break;
                    }
                    Trip trip = (Trip) ly.next();
                    long tripId = trip.id;
                    List pins = trip.pins;
                    List route = trip.route;
                    // Example: trip id 42 gives the key trip_42, which is used in all three maps.
                    String key = "trip_" + tripId;
                    Integer color = trip.color;
                    long colorArgb;
                    // A stored color is converted directly. Only a trip without one gets a random
                    // palette color, which is written back through the store so later runs read
                    // the same color.
                    if (color != null) {
                        colorArgb = ColorUtils.toColorValue(color);
                    } else {
                        // no stored color: pick one from the palette and persist it
                        List defaultColors = ColorPalettes.TRACK_COLORS;
                        Random defaultPalette = Random.Default;
                        // CollectionsKt.random throws NoSuchElementException if the palette list
                        // is empty.
                        colorArgb = ((ColorValues) CollectionsKt.random(defaultColors, defaultPalette)).value;
                        store.updateTripStatus(tripId, ColorUtils.toArgb(colorArgb));
                    }
                    if (!primaryMap.containsKey(key)) {
                        BoundingBox bounds;
                        // Bounds come from the route when it has points, otherwise from the pins,
                        // otherwise null. Each of the four bounds takes its own pass over the
                        // list.
                        if (!route.isEmpty()) {
                            Iterator iterator1 = route.iterator();
                            if (!iterator1.hasNext()) {
                                Errors.failEmpty("Collection is empty.");
                                return null;
                            }
                            // This pass finds the minimum longitude; the next three find the
                            // minimum latitude and the two maxima the same way.
                            double minLon = ((TrackPoint) iterator1.next()).longitude;
                            while (iterator1.hasNext()) {
                                minLon = Math.min(minLon, ((TrackPoint) iterator1.next()).longitude);
                            }
                            Iterator iterator2 = route.iterator();
                            if (!iterator2.hasNext()) {
                                Errors.failEmpty("Collection is empty.");
                                return null;
                            }
                            double minLat = ((TrackPoint) iterator2.next()).latitude;
                            while (iterator2.hasNext()) {
                                minLat = Math.min(minLat, ((TrackPoint) iterator2.next()).latitude);
                            }
                            Iterator iterator3 = route.iterator();
                            if (!iterator3.hasNext()) {
                                Errors.failEmpty("Collection is empty.");
                                return null;
                            }
                            double maxLon = ((TrackPoint) iterator3.next()).longitude;
                            while (iterator3.hasNext()) {
                                maxLon = Math.max(maxLon, ((TrackPoint) iterator3.next()).longitude);
                            }
                            Iterator iterator4 = route.iterator();
                            if (!iterator4.hasNext()) {
                                Errors.failEmpty("Collection is empty.");
                                return null;
                            }
                            double maxLat = ((TrackPoint) iterator4.next()).latitude;
                            while (iterator4.hasNext()) {
                                maxLat = Math.max(maxLat, ((TrackPoint) iterator4.next()).latitude);
                            }
                            // Argument order is min longitude, min latitude, max longitude, max
                            // latitude. Route points at (lon 2, lat 48) and (lon 3, lat 47) give
                            // (2, 47, 3, 48).
                            bounds = new BoundingBox(minLon, minLat, maxLon, maxLat);
                        } else if (!pins.isEmpty()) {
                            Iterator iterator1 = pins.iterator();
                            if (!iterator1.hasNext()) {
                                Errors.failEmpty("Collection is empty.");
                                return null;
                            }
                            double minLon = ((TripPin) iterator1.next()).longitude;
                            while (iterator1.hasNext()) {
                                minLon = Math.min(minLon, ((TripPin) iterator1.next()).longitude);
                            }
                            Iterator iterator2 = pins.iterator();
                            if (!iterator2.hasNext()) {
                                Errors.failEmpty("Collection is empty.");
                                return null;
                            }
                            double minLat = ((TripPin) iterator2.next()).latitude;
                            while (iterator2.hasNext()) {
                                minLat = Math.min(minLat, ((TripPin) iterator2.next()).latitude);
                            }
                            Iterator iterator3 = pins.iterator();
                            if (!iterator3.hasNext()) {
                                Errors.failEmpty("Collection is empty.");
                                return null;
                            }
                            double maxLon = ((TripPin) iterator3.next()).longitude;
                            while (iterator3.hasNext()) {
                                maxLon = Math.max(maxLon, ((TripPin) iterator3.next()).longitude);
                            }
                            Iterator iterator4 = pins.iterator();
                            if (!iterator4.hasNext()) {
                                Errors.failEmpty("Collection is empty.");
                                return null;
                            }
                            double maxLat = ((TripPin) iterator4.next()).latitude;
                            while (iterator4.hasNext()) {
                                maxLat = Math.max(maxLat, ((TripPin) iterator4.next()).latitude);
                            }
                            bounds = new BoundingBox(minLon, minLat, maxLon, maxLat);
                        } else {
                            bounds = null;
                        }
                        String tripName;
                        // A trip without a name is titled with its date formatted as dd/MM/yyyy
                        // HH:mm in the default locale; a stored name is used as is.
                        primaryMap.put(key, new TripLayer(key, Objects.requireNonNull(tripName = (tripName = trip.name) == null ? new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(new Date(trip.dateMillis)) : tripName), true, colorArgb, bounds, trip.pins, trip.isImported));
                    }
                    // A line needs at least two points, so a single-point route gets no entry.
                    // Coordinates come from PointFormatter kind 9, joined by commas with no limit,
                    // and the trip id goes into the feature properties.
                    if (!secondaryMap.containsKey(key) && route.size() >= 2) {
                        secondaryMap.put(key, "{\"type\":\"FeatureCollection\",\"features\":[{\"type\":\"Feature\",\"geometry\":{\"type\":\"LineString\",\"coordinates\":[" + CollectionsKt.joinToString(trip.route, ",", "", "", -1, "...", new PointFormatter(9)) + "]},\"properties\":{\"id\":" + tripId + "}}]}");
                    }
                    // Each pin becomes one feature through PointFormatter kind 10, joined by
                    // commas into a FeatureCollection. Trips without pins get no entry.
                    if (!tertiaryMap.containsKey(key) && !pins.isEmpty()) {
                        tertiaryMap.put(key, "{\"type\":\"FeatureCollection\",\"features\":[" + CollectionsKt.joinToString(trip.pins, ",", "", "", -1, "...", new PointFormatter(10)) + "]}");
                    }
                }
                // drop map entries of trips that no longer exist
                SnapshotStateList currentTrips = store.trips;
                // Pass two starts by collecting the keys of the trips the store still holds, with
                // the list sized to the trip count.
                ArrayList currentKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentTrips, 10));
                ListIterator iterator1 = currentTrips.listIterator();
                while (true) {
                    ListIterator ly = (ListIterator) iterator1;
                    if (!ly.hasNext()) {
                        break;
                    }
                    currentKeys.add("trip_" + ((Trip) ly.next()).id);
                }
                Set keepKeys = CollectionsKt.toSet(currentKeys);
                Set primaryKeys = primaryMap.getKeys();
                ArrayList staleKeys = new ArrayList<>();
                // Only keys with the trip_ prefix are candidates, so other entries in the first
                // map survive. Stale keys are gathered first and removed afterwards, so the key
                // set is not changed while it is being iterated.
                Iterator iterator2 = primaryKeys.iterator();
                while (iterator2.hasNext()) {
                    Object rawKey;
                    Object rawKey2 = rawKey = iterator2.next();
                    String name = (String) rawKey;
                    if (StringOps.startsWith(name, "trip_") && !keepKeys.contains(name)) {
                        staleKeys.add(rawKey2);
                    }
                }
                int size = staleKeys.size();
                int index = 0;
                while (index < size) {
                    Object rawKey = staleKeys.get(index);
                    index++;
                    String name = (String) rawKey;
                    // Removal is driven by the first map's keys alone, so a key present only in
                    // the second or third map stays.
                    primaryMap.remove(name);
                    secondaryMap.remove(name);
                    tertiaryMap.remove(name);
                }
                return unit;
            }
        }
    }
}
