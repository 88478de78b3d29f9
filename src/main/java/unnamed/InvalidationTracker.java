/*
 * Holds the database, table names and maps, and the callback; the constructor also makes empty
 * observed tables and a cleared pending flag. refreshInvalidation is the step that reads the
 * modification log. It returns the changed table ids itself rather than calling
 * onInvalidatedTablesIds.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Finds which observed tables changed: triggers mark a table's row in room_table_modification_log
 * (table_id is the table's index in tableNames), and a refresh reads and clears the marks and
 * hands the changed table ids to onInvalidatedTablesIds.
 */
public final class InvalidationTracker {
    public final DatabaseBase database;
    public final LinkedHashMap shadowTablesMap;
    public final LinkedHashMap viewTables;
    public final String[] tableNames;
    public final boolean useTempTable;
    public final Function1 onInvalidatedTablesIds;
    public final ObservedTables observedTables;
    /**
     * Set while a refresh is launched and not yet started, so that only one waits at a time.
     */
    public final AtomicBoolean pending;
    /**
     * Answers whether a refresh may run now (a Boolean).
     */
    public Function0 invalidationCallback;

    public InvalidationTracker(DatabaseBase database, LinkedHashMap shadowTablesMap, LinkedHashMap viewTables, String[] tableNames,
            boolean useTempTable, Function1 onInvalidatedTablesIds) {
        this.database = database;
        this.shadowTablesMap = shadowTablesMap;
        this.viewTables = viewTables;
        this.tableNames = tableNames;
        this.useTempTable = useTempTable;
        this.onInvalidatedTablesIds = onInvalidatedTablesIds;
        this.observedTables = new ObservedTables();
        this.pending = new AtomicBoolean(false);
    }

    /**
     * Reads and clears the marks in one transaction (which keeps it on the connection that holds
     * the TEMP log table) and returns the ids of the marked tables.
     */
    public Set<Integer> refreshInvalidation() {
        // pending is cleared before reading, so a refresh asked for while this one runs is not
        // taken as already waiting.
        this.pending.set(false);
        // A LinkedHashSet keeps the ids in the order they were read and drops repeats.
        LinkedHashSet<Integer> tableIds = new LinkedHashSet<>();
        DbConnection connection = this.database.getConnection();
        SQLiteDatabase db = connection.db;
        // The read and the clear share one transaction, so they see the same marks. If anything
        // throws, both roll back and the marks stay for a later refresh.
        db.beginTransactionNonExclusive();
        try {
            DbStatement statement = connection.prepare("SELECT table_id FROM room_table_modification_log WHERE invalidated = ?");
            try {
                // Parameter indices start at 1; the value 1 selects only marked rows.
                statement.bindLong(1, 1);
                while (statement.step()) {
                    // table_id is read as a long and narrowed to int.
                    tableIds.add((int) statement.getLong(0));
                }
            } finally {
                statement.close();
            }
            // The clear runs only when something was marked, so a refresh that finds no changes
            // writes nothing.
            if (!tableIds.isEmpty()) {
                DbStatement clear = connection.prepare("UPDATE room_table_modification_log SET invalidated = ? WHERE invalidated = ?");
                try {
                    clear.bindLong(1, 0);
                    clear.bindLong(2, 1);
                    clear.step();
                } finally {
                    clear.close();
                }
            }
            // Reached only if no statement threw; otherwise endTransaction rolls the transaction
            // back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return tableIds;
    }
}
