/*
 * Immutable holder of the five lookup maps a serializers module is made of. The constructor stores
 * the given maps as passed, without copying or checking them.
 */
package unnamed;

import java.util.Map;

/**
 * A serializers module: the contextual serializers, the polymorphic ones by base class, the
 * default serializer providers by base class (a TextCallback from a value to its serializer), the
 * polymorphic ones by serial name, and the default deserializers.
 */
public final class SerialModule {
    /**
     * These are raw Map types, so nothing here checks keys or values, and lookups must cast what
     * they get back.
     */
    public final Map contextual;
    public final Map polymorphic;
    public final Map defaultProviders;
    public final Map named;
    public final Map defaultDeserializers;

    public SerialModule(Map contextual, Map polymorphic, Map defaultProviders, Map named, Map defaultDeserializers) {
        this.contextual = contextual;
        this.polymorphic = polymorphic;
        this.defaultProviders = defaultProviders;
        this.named = named;
        this.defaultDeserializers = defaultDeserializers;
    }
}
