/*
 * Range of doubles whose default span is upper minus lower: 2..5 gives 3.
 */
package unnamed;

public interface Interval {
    default double span() {
        return upper() - lower();
    }

    double midpoint();

    double upper();

    double lower();

    Vector toVector(Axis axis);
}
