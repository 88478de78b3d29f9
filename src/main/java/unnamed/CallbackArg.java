package unnamed;

/**
 * The argument a composition callback is run with.
 */
public interface CallbackArg {
}
