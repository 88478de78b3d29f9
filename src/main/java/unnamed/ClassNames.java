/*
 * Builds Kotlin class references for Java classes; each call to of returns a new ClassReference.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;

/**
 * Kotlin class references of Java classes.
 */
public final class ClassNames {
    public static ClassReference of(Class cls) {
        return new ClassReference(cls);
    }

    /**
     * The shared instance (reflection of function references goes through it).
     */
    public static final ClassNames INSTANCE = new ClassNames();
}
