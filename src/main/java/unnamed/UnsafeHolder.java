/*
 * Obtains the Unsafe singleton once, when the class initialises, by reflection on its private
 * theUnsafe field. offset turns a field name into the offset the atomic operations work on.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * The JVM's Unsafe, for the volatile slot reads and compare-and-swaps of the coroutine helpers,
 * and the field offsets they work on.
 */
public final class UnsafeHolder {
    public static final Unsafe unsafe;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            // The field is private, so access must be opened before it can be read; being static,
            // it is read with a null receiver.
            field.setAccessible(true);
            unsafe = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            // A failure here makes the class unusable: every later use gets NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * The offset of the named field declared by the class.
     */
    public static long offset(Class<?> owner, String name) {
        try {
            // Only fields declared by owner itself are searched, not inherited ones.
            return unsafe.objectFieldOffset(owner.getDeclaredField(name));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
