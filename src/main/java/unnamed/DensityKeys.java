/*
 * Its default Density has density 0, so that Density's scale uses the layout's value.
 */
package unnamed;

/**
 * The composition local of the density.
 */
public final class DensityKeys {
    public static final CompositionLocalKey localDensity = new CompositionLocalKey(new Density());
}
