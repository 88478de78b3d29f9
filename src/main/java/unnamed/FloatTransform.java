package unnamed;

/**
 * Has a single method, so it can be implemented by a lambda.
 */
public interface FloatTransform {
    /**
     * Transform to apply to a float value
     */
    float transform(float value);
}
