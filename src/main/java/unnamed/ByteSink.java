/*
 * Receives single bytes as ints; Bytes.write passes only values from 0 to 255.
 */
package unnamed;

/**
 * Something bytes are written to, one at a time.
 */
public interface ByteSink {
    void writeByte(int value);
}
