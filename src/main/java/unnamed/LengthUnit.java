/*
 * Describes a length unit by its size in metres and the symbol shown after the number.
 */
package unnamed;

/**
 * A unit of length: metres per unit and its symbol.
 */
public final class LengthUnit {
    public final double meters;
    public final String symbol;

    public LengthUnit(double meters, String symbol) {
        this.meters = meters;
        this.symbol = symbol;
    }
}
