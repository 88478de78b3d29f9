/*
 * One getter for an annotation's styles.
 */
package unnamed;

/**
 * An annotation of a text that carries styles (a link: its normal, focused, hovered and pressed
 * styles), null when it has none.
 */
public interface StyledAnnotation {
    FourPartKey getStyles();
}
