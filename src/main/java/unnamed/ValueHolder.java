/*
 * A read-write slot for one untyped value.
 */
package unnamed;

/**
 * A value that can be read and written, such as a state.
 */
public interface ValueHolder {
    Object getValue();

    void setValue(Object value);
}
