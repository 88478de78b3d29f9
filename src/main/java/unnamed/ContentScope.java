/*
 * Carries no state; INSTANCE is a shared object callers can pass.
 */
package unnamed;

/**
 * The scope of a column's content.
 */
public final class ContentScope {
    public static final ContentScope INSTANCE = new ContentScope();
}
