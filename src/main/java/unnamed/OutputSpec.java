/*
 * Maps a type's converter pair to the Output that animates that type's vectors.
 */
package unnamed;

/**
 * An animation spec: for a type's converter it gives the Output that animates the type's vectors.
 */
public interface OutputSpec {
    Output createOutput(ConverterPair converterPair);
}
