/*
 * Base of layout measure policies; a subclass gets its name once, at construction, and then
 * implements measure.
 */
package unnamed;

import java.util.List;

/**
 * A named measure policy: it measures a layout's children within the constraints.
 */
public abstract class MeasurePolicy {
    /**
     * Set once by the constructor and never changed.
     */
    public final String name;

    public MeasurePolicy(String name) {
        this.name = name;
    }

    public abstract MeasureResult measure(MeasureContext measureContext, List children, long constraints);
}
