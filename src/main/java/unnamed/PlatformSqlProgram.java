/*
 * Adapts SQLiteProgram to SqlProgram by forwarding each bind call. The interface mostly takes the
 * value first and the index second, while the platform always takes the index first.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

/**
 * The platform's compiled SQL program as a SqlProgram.
 */
public final class PlatformSqlProgram implements SqlProgram {
    public final SQLiteProgram program;

    public PlatformSqlProgram(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public void bindLong(long value, int index) {
        // SQLite bind indexes start at 1, so the platform rejects index 0 with an exception.
        program.bindLong(index, value);
    }

    @Override
    public void bindDouble(double value, int index) {
        program.bindDouble(index, value);
    }

    @Override
    public void bindString(String value, int index) {
        // The platform's bindString throws on a null value, so null must go through bindNull
        // instead.
        program.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    @Override
    public void bindNull(int index) {
        program.bindNull(index);
    }
}
