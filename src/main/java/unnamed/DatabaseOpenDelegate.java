/*
 * Hooks that DatabaseBase calls while opening. A new file gets createAllTables, then onCreate. An
 * older one gets onPreMigrate, each migration, validateSchema and onPostMigrate. A file without
 * room_master_table gets validateSchema. Every open ends in onOpen.
 */
package unnamed;

/**
 * What a database does with its file when it opens it: create or drop the tables, prepare each
 * open, and check the tables against the entities. identityHash is written into
 * room_master_table; a file holding legacyIdentityHash is accepted too. version is the schema
 * version.
 */
public abstract class DatabaseOpenDelegate {
    public final String identityHash;
    public final String legacyIdentityHash;
    /**
     * Handed to SQLiteOpenHelper as the file's version; a file below it goes through migrate.
     */
    public final int version;

    public DatabaseOpenDelegate(String identityHash, String legacyIdentityHash, int version) {
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
        this.version = version;
    }

    public abstract void createAllTables(DbConnection connection);

    public abstract void dropAllTables(DbConnection connection);

    /**
     * Runs after createAllTables, when the file was new.
     */
    public abstract void onCreate(DbConnection connection);

    /**
     * Runs on every open, after the identity check.
     */
    public abstract void onOpen(DbConnection connection);

    public abstract void onPreMigrate(DbConnection connection);

    public abstract void onPostMigrate(DbConnection connection);

    public abstract SchemaCheckResult validateSchema(DbConnection connection);
}
