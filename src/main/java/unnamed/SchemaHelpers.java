/*
 * Static helpers for message schemas.
 */
package unnamed;

/**
 * Steps the message schemas share.
 */
public final class SchemaHelpers {
    private SchemaHelpers() {
    }

    /**
     * Adds other's unknown fields to message's.
     */
    public static void mergeUnknownFields(Object message, Object other) {
        LiteMessage target = (LiteMessage) message;
        LiteMessage source = (LiteMessage) other;
        // Compared by identity with the shared empty set, so merging is skipped when other has no
        // unknown fields, and target's set stays as it was.
        if (source.unknownFields != UnknownFields.EMPTY) {
            target.unknownFields = UnknownFields.merge(target.unknownFields, source.unknownFields);
        }
    }
}
