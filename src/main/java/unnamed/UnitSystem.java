/*
 * Subclasses fix the unit list at construction and supply format. The array is held as given, so
 * keeping it smallest first is up to the subclass.
 */
package unnamed;

/**
 * A system of units a scale bar measures in: its units, smallest first, and how it writes a
 * distance in one of them.
 */
public abstract class UnitSystem {
    public final LengthUnit[] units;

    protected UnitSystem(LengthUnit[] units) {
        this.units = units;
    }

    /**
     * The distance d, counted in unit, as text (such as "500 m").
     */
    public abstract String format(double d, LengthUnit unit, Composer composer);
}
