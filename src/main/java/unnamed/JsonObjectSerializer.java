/*
 * A serializer that describes a JSON object as a MAP-kind class descriptor. It throws
 * IllegalStateException on any write or read, naming the encoder's or decoder's class in the
 * message.
 */
package unnamed;

import java.util.ArrayList;

/**
 * JsonObject's serializer. A JSON object has members of any name, which only a JSON format can
 * write or read; this project has no such format, so both directions throw.
 */
public final class JsonObjectSerializer implements Serializer {
    public static final JsonObjectSerializer INSTANCE = new JsonObjectSerializer();
    /**
     * Built once in a static field and shared; both lists passed to it are empty.
     */
    public static final ClassDescriptor descriptor = new ClassDescriptor("kotlinx.serialization.json.JsonObject", StructuredKind.MAP, new ArrayList(), new ArrayList());

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        throw new IllegalStateException("This serializer can be used only with Json format. Got " + encoder.getClass().getName());
    }

    @Override
    public Object deserialize(Decoder decoder) {
        throw new IllegalStateException("This serializer can be used only with Json format. Got " + decoder.getClass().getName());
    }
}
