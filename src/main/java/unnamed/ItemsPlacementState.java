/*
 * Tracks per-key placement data for lazy list items between layout passes and orders the items
 * that appear, disappear, move or reorder. Outside mode 1, positionMap maps item keys to placement
 * data and valueMap is a scratch set of keys. Four lists hold items by category, and placeItems
 * sorts, places and then empties them. lastPlacement keeps the item provider from the previous
 * placeItems call so the next call can sort against it. computeOffset keeps a running main-axis
 * total that placeItems threads through its placement loops in a one-cell array.
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterMapKt;
import androidx.collection.ScatterSet;
import androidx.collection.ScatterSetKt;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ItemsPlacementState {
    public final Object positionMap;
    public final Object valueMap;
    public final Object appearing;
    public final Object disappearing;
    public final Object moving;
    public final Object reordering;
    public final Object lookahead;
    /**
     * Outside mode 1, holds the IntObjectTriple given to the previous placeItems call, or null
     * before the first call; mode 1 stores a float state here.
     */
    public Object lastPlacement;

	/**
	 * Mode 1 fills the fields with snapshot states and float states; other modes use a scatter map,
	 * a scatter set and lists. All other methods cast to the second set and so need a non-1 mode.
	 */
	public ItemsPlacementState(int mode) {
		switch (mode) {
			case 1:
				Boolean initial = Boolean.FALSE;
				this.positionMap = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
				this.lastPlacement = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f);
				this.valueMap = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
				this.appearing = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f);
				this.disappearing = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
				this.moving = SnapshotStateKt.mutableStateOf(new MovingPackedValue(MovingPackedValue.b), SnapshotStateKt.structuralEqualityPolicy());
				this.reordering = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
				this.lookahead = SnapshotStateKt.mutableStateOf(new LookaheadPackedValue(LookaheadPackedValue.g), SnapshotStateKt.structuralEqualityPolicy());
				return;
			default:
				long[] sharedTable = ScatterMapKt.EmptyGroup;
				this.positionMap = new MutableScatterMap();
				ScatterSet sharedSet = ScatterSetKt.emptyScatterSet();
				this.valueMap = new MutableScatterSet();
				this.appearing = new ArrayList();
				this.disappearing = new ArrayList();
				this.moving = new ArrayList();
				this.reordering = new ArrayList();
				this.lookahead = new ArrayList();
				return;
		}
	}

    /**
     * Adds the item's mainAxisSize plus spacing to the running total in offsets[0] and returns
     * that total clamped at 0, while offsets[0] itself may stay negative. Example: total -30, size
     * 20 and spacing 4 make offsets[0] -6, and 0 is returned. The one-cell array lets a caller
     * carry the sum across calls.
     */
    public static int computeOffset(int[] offsets, LazyListMeasuredItem item) {
        item.getClass();
        int i = offsets[0];
        offsets[0] = item.mainAxisSize + item.spacing + i;
        return Math.max(0, offsets[0]);
    }

    /**
     * With an empty lookahead list the result is 0L.
     */
    public long findFirstValue() {
        ArrayList items = (ArrayList) lookahead;
        if (items.size() > 0) {
            PlacementInfoReleaser.release(items.get(0));
            throw null;
        }
        return 0L;
    }

    public void placeItems(int layoutWidth, int layoutHeight, ArrayList positionedItems, IntObjectTriple itemsProvider, LazyItemProvider noArgs, boolean lookingAhead, boolean hasLookahead, int firstExtra, int secondExtra) {
        ArrayList disappearingItems = (ArrayList) disappearing;
        ArrayList appearingItems = (ArrayList) appearing;
        MutableScatterSet removedKeys = (MutableScatterSet) valueMap;
        MutableScatterMap positions = (MutableScatterMap) positionMap;
        ArrayList reorderingItems = (ArrayList) reordering;
        ArrayList movingItems = (ArrayList) moving;
        // The old provider is saved before lastPlacement is replaced: appearing and disappearing
        // items are later sorted against it, while moving and reordering items are sorted against
        // the new itemsProvider.
        IntObjectTriple previousProvider = (IntObjectTriple) lastPlacement;
        lastPlacement = itemsProvider;
        int size = positionedItems.size();
        for (int index = 0; index < size; index++) {
            LazyListMeasuredItem item = (LazyListMeasuredItem) positionedItems.get(index);
            int placeableCount = item.placeables.size();
            for (int p = 0; p < placeableCount; p++) {
                ((Placeable) item.placeables.get(p)).parentData();
            }
        }
        // When positions.isEmpty() holds, clearRemovedItems runs and no other step follows.
        if (positions.isEmpty()) {
            clearRemovedItems();
            return;
        }
        LazyListMeasuredItem firstItem = (LazyListMeasuredItem) CollectionsKt.firstOrNull(positionedItems);
        // animate is false only when hasLookahead is true and lookingAhead is false; every other
        // combination animates.
        boolean animate = !(!lookingAhead && hasLookahead);
        Object[] keys = positions.keys;
        long[] metadata = positions.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            // Walk every occupied slot of the hash table
            while (true) {
                long slots = metadata[group];
                // Each metadata long holds one byte for each of 8 slots. The mask leaves 0x80 in a
                // byte only when that byte's top bit is set and its lowest bit is clear. Equality
                // with 0x8080808080808080 (the decimal constant) therefore skips a group in which
                // every byte has that pattern; a byte below 128 marks an occupied slot.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // group - lastGroup is negative before the last group, so count is 8. At the
                    // last group it is 0, ~0 >>> 31 is 1, only 7 slots are scanned, and the loop
                    // then ends. Example: 3 metadata longs give lastGroup 1, so 8 + 7 slots are
                    // scanned.
                    int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        if ((slots & 0xffL) < 128L) {
                            // Every key currently in positions first goes into removedKeys; the
                            // slot index is group * 8 + slot, and slots >>= 8 brings the next
                            // slot's byte down.
                            removedKeys.add(keys[(group << 3) + slot]);
                        }
                        slots >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        int itemCount = positionedItems.size();
        for (int index = 0; index < itemCount; index++) {
            LazyListMeasuredItem item = (LazyListMeasuredItem) positionedItems.get(index);
            Object key = item.key;
            List placeables = item.placeables;
            // Keys of items that are still positioned leave removedKeys, so it ends up holding
            // only keys absent from positionedItems; the same keys are also taken out of
            // positions.
            removedKeys.remove(key);
            int placeableCount = placeables.size();
            for (int p = 0; p < placeableCount; p++) {
                ((Placeable) placeables.get(p)).parentData();
            }
            Object itemKey = item.key;
            PlacementInfoReleaser.release(positions.remove(itemKey));
        }
        // offsets is the single running total shared by the category loops; Arrays.fill resets it
        // to 0 after the appearing, disappearing and moving groups.
        int[] offsets = new int[1];
        // Appearing and disappearing items are handled only when animate holds and a previous
        // provider was recorded; lists of one item skip sorting.
        if (animate && previousProvider != null) {
            if (!appearingItems.isEmpty()) {
                if (appearingItems.size() > 1) {
                    CollectionsKt.sortWith(appearingItems, new ItemKeyIndexComparator(previousProvider, 2));
                }
                if (appearingItems.size() > 0) {
                    LazyListMeasuredItem item = (LazyListMeasuredItem) appearingItems.get(0);
                    computeOffset(offsets, item);
                    Object state = positions.get(item.key);
                    state.getClass();
                    PlacementInfoReleaser.release(state);
                    item.placeableOffset(0);
                    throw null;
                }
                Arrays.fill(offsets, 0, 1, 0);
            }
            if (!disappearingItems.isEmpty()) {
                if (disappearingItems.size() > 1) {
                    CollectionsKt.sortWith(disappearingItems, new ItemKeyIndexComparator(previousProvider, 0));
                }
                if (disappearingItems.size() > 0) {
                    LazyListMeasuredItem item = (LazyListMeasuredItem) disappearingItems.get(0);
                    computeOffset(offsets, item);
                    Object state = positions.get(item.key);
                    state.getClass();
                    PlacementInfoReleaser.release(state);
                    item.placeableOffset(0);
                    throw null;
                }
                Arrays.fill(offsets, 0, 1, 0);
            }
        }
        // A second walk, using the same group and slot arithmetic, runs over the keys left in
        // removedKeys and passes the data stored in positions under each one to
        // PlacementInfoReleaser.release.
        Object[] removed = removedKeys.elements;
        long[] removedMetadata = removedKeys.metadata;
        int lastRemovedGroup = removedMetadata.length - 2;
        if (lastRemovedGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = removedMetadata[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(group - lastRemovedGroup) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        if ((slots & 0xffL) < 128L) {
                            PlacementInfoReleaser.release(positions.get(removed[(group << 3) + slot]));
                        }
                        slots >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (group == lastRemovedGroup) {
                    break;
                }
                group++;
            }
        }
        if (!movingItems.isEmpty()) {
            if (movingItems.size() > 1) {
                CollectionsKt.sortWith(movingItems, new ItemKeyIndexComparator(itemsProvider, 3));
            }
            int movingCount = movingItems.size();
            for (int index = 0; index < movingCount; index++) {
                LazyListMeasuredItem item = (LazyListMeasuredItem) movingItems.get(index);
                Object state = positions.get(item.key);
                state.getClass();
                PlacementInfoReleaser.release(state);
                // offset includes this item, so each later moving item lands further before the
                // base position, by its own size plus spacing. Example: base 0 and items of size
                // 20 and 10, each with spacing 4, are placed at -24 and then -38.
                int offset = computeOffset(offsets, item);
                // When lookingAhead, moving items are offset from the low 32 bits of b(0) of
                // CollectionsKt.first(positionedItems); otherwise from 0.
                item.place((lookingAhead ? (int) (((LazyListMeasuredItem) CollectionsKt.first(positionedItems)).placeableOffset(0) & 0xffffffffL) : 0) - offset, layoutWidth, layoutHeight);
                if (animate) {
                    placeItem(item, true);
                    throw null;
                }
            }
            Arrays.fill(offsets, 0, 1, 0);
        }
        if (!reorderingItems.isEmpty()) {
            if (reorderingItems.size() > 1) {
                CollectionsKt.sortWith(reorderingItems, new ItemKeyIndexComparator(itemsProvider, 1));
            }
            int reorderingCount = reorderingItems.size();
            for (int index = 0; index < reorderingCount; index++) {
                LazyListMeasuredItem item = (LazyListMeasuredItem) reorderingItems.get(index);
                Object state = positions.get(item.key);
                state.getClass();
                PlacementInfoReleaser.release(state);
                int offset = computeOffset(offsets, item);
                // Reordering items are laid end to end from 0: each position is the running total
                // minus the item's own extent. Example: sizes 20 and 10 with spacing 4 give totals
                // 24 and 38, so the items are placed at 0 and 24.
                item.place(0 - (item.mainAxisSize + item.spacing) + offset, layoutWidth, layoutHeight);
                if (animate) {
                    placeItem(item, true);
                    throw null;
                }
            }
        }
        // Moving items were sorted against itemsProvider and are reversed before they go to the
        // front of positionedItems; reordering items are appended at the end. Example: sorted [a,
        // b] yields [b, a, ...positioned..., ...reordering].
        Collections.reverse(movingItems);
        positionedItems.addAll(0, movingItems);
        positionedItems.addAll(reorderingItems);
        // The four lists and removedKeys are emptied so the next call starts from nothing, while
        // positions keeps its remaining entries.
        appearingItems.clear();
        disappearingItems.clear();
        movingItems.clear();
        reorderingItems.clear();
        removedKeys.clear();
    }

    /**
     * Occupied values are passed to PlacementInfoReleaser.release in the same group walk that
     * placeItems uses, and the map is cleared at the end.
     */
    public void clearRemovedItems() {
        MutableScatterMap positions = (MutableScatterMap) positionMap;
        // Returns without touching positions when positions.isNotEmpty() does not hold.
        if (!positions.isNotEmpty()) {
            return;
        }
        Object[] values = positions.values;
        long[] metadata = positions.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        if ((0xffL & slots) < 128L) {
                            PlacementInfoReleaser.release(values[(group << 3) + slot]);
                            throw null;
                        }
                        slots >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                } else {
                    group++;
                }
            }
        }
        positions.clear();
    }

    /**
     * A key with no entry in positionMap fails here with NullPointerException at getClass().
     */
    public void placeItem(LazyListMeasuredItem item, boolean force) {
        Object state = ((MutableScatterMap) positionMap).get(item.key);
        state.getClass();
        PlacementInfoReleaser.release(state);
        throw null;
    }
}
