/*
 * Pairs a value-to-vector callback with its inverse; the constructor takes value-to-vector first.
 */
package unnamed;

public final class ConverterPair {
    public final TextCallback fromVector;
    public final TextCallback toVector;

    public ConverterPair(TextCallback toVector, TextCallback fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
