/*
 * Looks up a serializer by reflection on the class behind a ClassReference. The first route wins:
 * a public static Companion field whose type has a public no-argument serializer method. If that
 * field or method is missing, the SerializableWith annotation decides, and the class it names must
 * have a public static INSTANCE field.
 */
package unnamed;

import java.lang.reflect.Field;

import kotlin.jvm.internal.ClassReference;

/**
 * Finds the serializer of a class: its companion's serializer() (a static Companion field whose
 * serializer method takes no argument), else the INSTANCE of the serializer its SerializableWith
 * annotation names.
 */
public final class SerializerRegistry {
    private SerializerRegistry() {
    }

    public static Serializer serializerFor(ClassReference type) {
        Class<?> cls = type.getJClass();
        try {
            Field companion = cls.getField("Companion");
            // companion.get(null) reads the static field. Any other reflective failure, such as an
            // exception thrown inside serializer(), is wrapped as an IllegalStateException.
            return (Serializer) companion.getType().getMethod("serializer").invoke(companion.get(null));
        } catch (NoSuchFieldException | NoSuchMethodException e) {
            // No companion with a serializer: the annotation decides.
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot get the serializer of " + cls.getName(), e);
        }
        SerializableWith with = cls.getAnnotation(SerializableWith.class);
        if (with != null) {
            try {
                return (Serializer) with.with().getField("INSTANCE").get(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot get the serializer of " + cls.getName(), e);
            }
        }
        // Neither route applies, so the class is reported by its simple name.
        throw new IllegalArgumentException("Serializer for class '" + cls.getSimpleName() + "' is not found.");
    }
}
