/*
 * Named, indexed value type; the name and index go straight to ValueClass.
 */
package unnamed;

public final class WrappedException extends ValueClass {
    public WrappedException(String name, int index) {
        super(name, index);
    }
}
