/*
 * Immutable: both fields are fixed at construction, and nothing here ties message to isValid.
 */
package unnamed;

/**
 * Whether the tables in the file match the entities; when they don't, message names the table with
 * what was expected and what was found.
 */
public final class SchemaCheckResult {
    public final boolean isValid;
    public final String message;

    public SchemaCheckResult(boolean isValid, String message) {
        this.isValid = isValid;
        this.message = message;
    }
}
