/*
 * Two parallel lists keep names and descriptors at matching indexes, in the order element is
 * called.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Collects the named elements of a class descriptor while it is built
 * (ThrowableUtils.buildClassDescriptor).
 */
public final class DescriptorBuilder {
    public final String serialName;
    public final ArrayList names = new ArrayList();
    public final ArrayList descriptors = new ArrayList();

    public DescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }

    /**
     * Adds the next element; an element name may appear only once.
     */
    public void element(String name, SerialDescriptor descriptor) {
        // A duplicate name is rejected before either list changes, so both lists always keep the
        // same length.
        if (names.contains(name)) {
            throw new IllegalArgumentException("Element with name '" + name + "' is already registered in " + serialName);
        }
        names.add(name);
        descriptors.add(descriptor);
    }

    /**
     * element with its optional arguments left at their defaults (mask names which).
     */
    public static void element(DescriptorBuilder builder, String name, SerialDescriptor descriptor, int mask) {
        // The mask has no effect; this call behaves exactly like the instance method.
        builder.element(name, descriptor);
    }
}
