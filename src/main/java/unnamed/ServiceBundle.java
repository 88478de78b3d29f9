/*
 * Immutable value that groups what the event runtime's store is built from. The constructor only
 * assigns fields, so nulls pass through unchecked.
 */
package unnamed;

/**
 * What the event runtime's store is made of: two factories, a clock, the module it is built on and
 * the provider of its name.
 */
public final class ServiceBundle {
    /**
     * first and second share a type and are told apart only by their position.
     */
    public final KindedFactory first;
    public final KindedFactory second;
    public final Clock clock;
    public final ServiceModule module;
    public final ValueProvider nameProvider;

    public ServiceBundle(KindedFactory first, KindedFactory second, Clock clock, ServiceModule module, ValueProvider nameProvider) {
        this.first = first;
        this.second = second;
        this.clock = clock;
        this.module = module;
        this.nameProvider = nameProvider;
    }
}
