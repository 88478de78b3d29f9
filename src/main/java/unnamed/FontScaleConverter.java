/*
 * Converts sizes between dp and sp in either direction.
 */
package unnamed;

/**
 * A font scale converter: dp from sp and sp from dp.
 */
public interface FontScaleConverter {
    float convertDpToSp(float dp);

    float convertSpToDp(float sp);
}
