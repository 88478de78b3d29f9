/*
 * Keeps one shared, thread-safe table from message class to ProtoSchema; each class must be
 * registered before schemaFor asks for it.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The schemas of the message types by class.
 */
public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    public final ConcurrentHashMap<Class, ProtoSchema> schemas = new ConcurrentHashMap<>();

    public void register(Class messageClass, ProtoSchema schema) {
        // Registering a class again replaces its schema; a null class or schema throws
        // NullPointerException.
        schemas.put(messageClass, schema);
    }

    public ProtoSchema schemaFor(Class messageClass) {
        ProtoSchema schema = schemas.get(messageClass);
        if (schema == null) {
            throw new IllegalStateException("No schema registered for " + messageClass.getName());
        }
        return schema;
    }
}
