/*
 * An immutable bundle of the output stream and the two encoder tables, passed to the encoders
 * while a message is written.
 */
package unnamed;

import java.io.OutputStream;
import java.util.Map;

/**
 * Where encoders write a message: the output, and the encoders to use for nested objects and for
 * plain values, by class.
 */
public final class ProtoEncoderContext {
    public final OutputStream output;
    /**
     * Both tables are raw maps keyed by class.
     */
    public final Map objectEncoders;
    public final Map valueEncoders;

    public ProtoEncoderContext(OutputStream output, Map objectEncoders, Map valueEncoders) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
    }
}
