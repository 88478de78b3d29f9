/*
 * The contract of one registered encoder: write a value into the context, passing write failures
 * up as IOException.
 */
package unnamed;

import java.io.IOException;

/**
 * Writes values of one class into an encoder context.
 */
public interface TypeEncoder {
    void encode(Object value, ProtoEncoderContext context) throws IOException;
}
