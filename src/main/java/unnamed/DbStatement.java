/*
 * Runs a prepared statement over SQLiteDatabase. The bind methods only collect values in args.
 * step either opens a cursor through rawQueryWithFactory, with this object as the factory that
 * binds args in newCursor, or runs execSQL with them. reset and close release the cursor, and the
 * getters read its current row.
 */
package unnamed;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import java.util.ArrayList;

/**
 * A prepared SQL statement. Values are bound by 1-based index. SELECT and PRAGMA statements step
 * through a cursor, one row per step; any other statement runs once on its first step, which then
 * returns false. Column indexes of the getters are 0-based.
 */
public final class DbStatement implements AutoCloseable, SQLiteDatabase.CursorFactory {
    public final SQLiteDatabase db;
    public final String sql;
    public final boolean returnsRows;
    public final ArrayList<Object> args;
    public Cursor cursor;
    public boolean executed;

    public DbStatement(SQLiteDatabase db, String sql) {
        this.db = db;
        this.sql = sql;
        int type = DatabaseUtils.getSqlStatementType(sql);
        this.returnsRows = type == DatabaseUtils.STATEMENT_SELECT || type == DatabaseUtils.STATEMENT_PRAGMA;
        this.args = new ArrayList<>();
    }

    public void bindLong(int index, long value) {
        bind(index, value);
    }

    public void bindDouble(int index, double value) {
        bind(index, value);
    }

    public void bindText(int index, String value) {
        bind(index, value);
    }

    public void bindNull(int index) {
        bind(index, null);
    }

    private void bind(int index, Object value) {
        // Pads args with nulls so values can be bound in any order: binding index 3 first gives
        // [null, null, value]. Unbound slots bind as SQL NULL, and an index below 1 makes set
        // throw.
        while (this.args.size() < index) {
            this.args.add(null);
        }
        this.args.set(index - 1, value);
    }

    /**
     * Moves to the next row; false when there is none. A statement without rows runs here, on
     * the first call after a reset.
     */
    public boolean step() {
        if (this.returnsRows) {
            if (this.cursor == null) {
                // The cursor is made on the first step and then reused, so values bound later only
                // take effect after reset.
                this.cursor = this.db.rawQueryWithFactory(this, this.sql, null, null);
            }
            return this.cursor.moveToNext();
        }
        if (!this.executed) {
            this.executed = true;
            // Errors from execSQL propagate; a success still returns false, and later steps do
            // nothing until reset.
            this.db.execSQL(this.sql, this.args.toArray());
        }
        return false;
    }

    /**
     * Makes the statement run again on the next step, with the values bound by then.
     */
    public void reset() {
        if (this.cursor != null) {
            this.cursor.close();
            this.cursor = null;
        }
        // Bound values stay, so only the changed ones need binding again.
        this.executed = false;
    }

    /**
     * Binds the values, each by its type, to the query that the cursor reads.
     */
    @Override
    public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        for (int i = 0; i < this.args.size(); i++) {
            // bindObjectToProgram binds by runtime type: a Long as an integer, a Double as a real,
            // a String as text and null as NULL.
            DatabaseUtils.bindObjectToProgram(query, i + 1, this.args.get(i));
        }
        return new SQLiteCursor(driver, editTable, query);
    }

    public long getLong(int column) {
        // The getters need a step that returned true; with no cursor they throw
        // NullPointerException.
        return this.cursor.getLong(column);
    }

    public double getDouble(int column) {
        return this.cursor.getDouble(column);
    }

    public String getText(int column) {
        return this.cursor.getString(column);
    }

    public boolean isNull(int column) {
        return this.cursor.isNull(column);
    }

    /**
     * The first column of the current row as a boolean: any value but 0 is true.
     */
    public boolean getBoolean() {
        return this.cursor.getLong(0) != 0;
    }

    @Override
    public void close() {
        // Only the cursor is released; a later step on a row statement opens a new one.
        if (this.cursor != null) {
            this.cursor.close();
            this.cursor = null;
        }
    }
}
