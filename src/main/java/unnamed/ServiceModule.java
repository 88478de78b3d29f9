package unnamed;

/**
 * The module a ServiceBundle is built on, as its provider gives it.
 */
public class ServiceModule {
}
