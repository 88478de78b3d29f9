/*
 * Holds value exactly as given, in a final field, with no check for failure here.
 */
package unnamed;

/**
 * A boxed result: the value, or a failure Results.exceptionOrNull reads.
 */
public final class ResultValue {
    public final Object value;

    public ResultValue(Object value) {
        this.value = value;
    }
}
