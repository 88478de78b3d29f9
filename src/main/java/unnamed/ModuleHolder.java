/*
 * A two-field holder a builder fills in; check initialized before reading module.
 */
package unnamed;

/**
 * Holds the serializers module a builder made: initialized once the builder has run, module the
 * result.
 */
public final class ModuleHolder {
    public boolean initialized;
    public SerialModule module;
}
