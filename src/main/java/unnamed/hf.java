package unnamed;

/**
 * The float animation spec for each dimension of an animated vector, by index.
 */
public interface hf {
    fn0 get(int index);
}
