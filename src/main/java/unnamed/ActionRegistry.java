/*
 * Groups three RowInserter instances so that one DAO insert block can write trips, route points
 * and pins. All three are final and set only by the constructor, in that order.
 */
package unnamed;

/**
 * The inserters of a DAO's three entities, for its insert blocks: trips (recordInserter), route
 * points (entryInserter) and pins (itemInserter).
 */
public final class ActionRegistry {
    public final RowInserter recordInserter;
    public final RowInserter entryInserter;
    public final RowInserter itemInserter;

    public ActionRegistry(RowInserter recordInserter, RowInserter entryInserter, RowInserter itemInserter) {
        this.recordInserter = recordInserter;
        this.entryInserter = entryInserter;
        this.itemInserter = itemInserter;
    }
}
