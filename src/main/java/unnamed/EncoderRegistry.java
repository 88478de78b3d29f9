/*
 * Holds a kind code and two encoder maps keyed by class, as plain final fields. The maps are
 * stored by reference, so later changes made through the original maps show here.
 */
package unnamed;

import java.util.Map;

/**
 * The encoders of a data-transport payload, by the class they encode: objectEncoders write a
 * class as an object, valueEncoders as a single value.
 */
public final class EncoderRegistry {
    public final int kind;
    public final Map objectEncoders;
    public final Map valueEncoders;

    public EncoderRegistry(int kind, Map objectEncoders, Map valueEncoders) {
        this.kind = kind;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
    }
}
