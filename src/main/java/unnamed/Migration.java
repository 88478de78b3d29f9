/*
 * Base for database schema steps; the versions are fixed at construction, and subclasses supply
 * migrate.
 */
package unnamed;

/**
 * Changes a database file from startVersion to endVersion.
 */
public abstract class Migration {
    public final int startVersion;
    public final int endVersion;

    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(DbConnection connection);

    @Override
    public String toString() {
        // For example, versions 3 and 4 print as "Migration(3 -> 4)".
        return "Migration(" + this.startVersion + " -> " + this.endVersion + ")";
    }
}
