package unnamed;

/** Callback of two arguments. */
public interface TextCallback2 {
    Object invoke(Object first, Object second);
}
