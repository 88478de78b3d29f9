/*
 * One measuring step of a modifier chain, given the inner content as measurable together with the
 * constraints.
 */
package unnamed;

/**
 * A modifier node that measures its content: it measures measurable within the constraints and
 * returns its own size with the block that places it.
 */
public interface MeasuringModifier {
    MeasureResult measure(MeasureContext measureContext, Measurable measurable, long constraints);
}
