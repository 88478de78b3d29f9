/*
 * A Migration that passes its versions to the base class and also stores a kind number telling the
 * trip database's steps apart.
 */
package unnamed;

/**
 * The trip database's migrations between consecutive versions; kind 0 is 1 to 2, up to kind 6,
 * 7 to 8.
 */
public final class MigrationStep extends Migration {
    /**
     * The number of the step, counted from 0 for version 1 to 2.
     */
    public final int kind;

    public MigrationStep(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    /**
     * The first commit keeps none of these steps' SQL, so a step changes nothing: a file of an older
     * version passes through the chain unchanged and is then rejected by validateSchema unless its
     * tables already match version 8.
     */
    @Override
    public void migrate(DbConnection connection) {
    }
}
