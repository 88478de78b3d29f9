/*
 * Each call hands ClassDescriptor two fresh empty lists, so every descriptor built here starts
 * with no elements and shares no lists.
 */
package unnamed;

import java.util.ArrayList;

/** Builds a class descriptor with the given name and kind and no elements. */
public final class DescriptorFactory {
    private DescriptorFactory() {
    }

    public static SerialDescriptor build(String serialName, SerialKind kind, SerialDescriptor[] typeParameters) {
        return new ClassDescriptor(serialName, kind, new ArrayList(), new ArrayList());
    }
}
