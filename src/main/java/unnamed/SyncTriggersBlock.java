/*
 * Brings the change-tracking triggers in line with ops, one table index at a time. The index
 * doubles as the table's id: it picks the name from tracker.tableNames and is the table_id in the
 * log row and in each trigger body. NO_OP entries are passed over.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The transaction body of a trigger sync: for each table of the tracker whose op is ADD it adds the
 * table's row to room_table_modification_log and creates its INSERT, UPDATE and DELETE triggers,
 * which mark that row invalidated; for REMOVE it drops them. The body does not suspend.
 */
public final class SyncTriggersBlock implements Function2<Object, Continuation<? super Unit>, Object> {
    public static final String[] TRIGGERS = {"INSERT", "UPDATE", "DELETE"};
    public final TableOp[] ops;
    public final InvalidationTracker tracker;
    public final DbConnection connection;
    public final Continuation completion;

    public SyncTriggersBlock(TableOp[] ops, InvalidationTracker tracker, DbConnection connection, Continuation completion) {
        this.ops = ops;
        this.tracker = tracker;
        this.connection = connection;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object transaction, Continuation<? super Unit> continuation) {
        // ops and tracker.tableNames share this index, so tableNames needs at least ops.length
        // entries.
        for (int tableId = 0; tableId < this.ops.length; tableId++) {
            String table = this.tracker.tableNames[tableId];
            if (this.ops[tableId] == TableOp.ADD) {
                // OR IGNORE keeps an existing row for this id, with its current flag, when a table
                // is added again; a new row gets the id and 0.
                DbStatement statement = this.connection.prepare("INSERT OR IGNORE INTO room_table_modification_log VALUES(?, 0)");
                try {
                    statement.bindLong(1, tableId);
                    statement.step();
                } finally {
                    statement.close();
                }
                for (String trigger : TRIGGERS) {
                    // Example: table users at index 3 with useTempTable set gives CREATE TEMP
                    // TRIGGER IF NOT EXISTS `room_table_modification_trigger_users_INSERT` AFTER
                    // INSERT ON `users`, whose body sets invalidated to 1 for table_id 3 only
                    // while it is still 0. IF NOT EXISTS leaves a trigger that is already there as
                    // it is.
                    ChangedFlags.execSql(this.connection, "CREATE " + (this.tracker.useTempTable ? "TEMP " : "") + "TRIGGER IF NOT EXISTS `"
                            + triggerName(table, trigger) + "` AFTER " + trigger + " ON `" + table + "` BEGIN UPDATE room_table_modification_log"
                            + " SET invalidated = 1 WHERE table_id = " + tableId + " AND invalidated = 0; END");
                }
            } else if (this.ops[tableId] == TableOp.REMOVE) {
                for (String trigger : TRIGGERS) {
                    // The names come from triggerName just as on ADD, so REMOVE drops exactly the
                    // triggers ADD made, and the log row is kept.
                    ChangedFlags.execSql(this.connection, "DROP TRIGGER IF EXISTS `" + triggerName(table, trigger) + "`");
                }
            }
        }
        return Unit.INSTANCE;
    }

    public static String triggerName(String table, String trigger) {
        return "room_table_modification_trigger_" + table + "_" + trigger;
    }
}
