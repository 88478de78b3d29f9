/*
 * The only two shape tokens used here: extra-small corners and full rounding.
 */
package unnamed;

/**
 * The Material shape tokens the library's component tokens name.
 */
public enum ShapeToken {
    CornerExtraSmall,
    CornerFull
}
