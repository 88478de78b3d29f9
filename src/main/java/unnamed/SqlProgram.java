package unnamed;

/**
 * A compiled SQL program whose arguments are bound by 1-based index: d a long, a a double, y a
 * text, x a blob, c a null.
 */
public interface SqlProgram {
    void d(long value, int index);

    void a(double value, int index);

    void y(String value, int index);

    void x(int index, byte[] value);

    void c(int index);
}
