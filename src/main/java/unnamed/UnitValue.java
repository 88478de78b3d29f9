/*
 * One shared instance stands for "no result"; its text matches Kotlin's Unit, so printed results
 * look the same.
 */
package unnamed;

/**
 * The value of functions that return nothing.
 */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
