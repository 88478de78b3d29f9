/*
 * prepare makes a new DbStatement on the wrapped database on each call; the caller owns it and
 * must close it to release any cursor.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * One open SQLite database as the open delegate and the DAO see it: statements are prepared on it
 * and stepped one row at a time.
 */
public final class DbConnection {
    public final SQLiteDatabase db;

    public DbConnection(SQLiteDatabase db) {
        this.db = db;
    }

    public DbStatement prepare(String sql) {
        return new DbStatement(this.db, sql);
    }
}
