/*
 * Turns GeoJSON text into UTF-8 bytes; the class is never instantiated.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Encodes a GeoJSON source's data as the UTF-8 bytes its native worker is given.
 */
public final class GeoJsonCodec {
    private GeoJsonCodec() {
    }

    public static byte[] encode(GeoJsonContent content) {
        // A new array is made on each call; non-ASCII characters take several bytes, so "é" gives
        // 2.
        return content.json.getBytes(StandardCharsets.UTF_8);
    }
}
