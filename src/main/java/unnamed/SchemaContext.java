package unnamed;

/**
 * What a serial schema tree is read in.
 */
public final class SchemaContext {
}
