/*
 * A one-method interface; resume takes any value, untyped.
 */
package unnamed;

/** Something waiting that can be resumed with a value. */
public interface Resumable {
    void resume(Object value);
}
