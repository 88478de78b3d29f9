/*
 * Binders for five value kinds; bindBlob takes the index first, while the others take the value
 * first.
 */
package unnamed;

/**
 * A compiled SQL program whose arguments are bound by 1-based index.
 */
public interface SqlProgram {
    void bindLong(long value, int index);

    void bindDouble(double value, int index);

    void bindString(String value, int index);

    void bindBlob(int index, byte[] value);

    void bindNull(int index);
}
