/*
 * Sets up and opens a database over SQLiteOpenHelper. Builder collects the file name and
 * migrations and calls init, which creates the subclass's tracker and open delegate, builds
 * OpenHelper and opens the file at once. SQLiteOpenHelper then calls back into the delegate's
 * table creation or migrate, then checkIdentity. Statements reach the file through DbConnection
 * wrappers over the one cached SQLiteDatabase.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * A database over one SQLite file, made by a Builder. Opening it creates the tables of a new file
 * (the open delegate's createAllTables), migrates an older one, checks the identity hash in
 * room_master_table and then runs the delegate's onOpen. scope runs the database's background
 * work (invalidation refreshes) on the IO dispatcher.
 */
public abstract class DatabaseBase {
    /**
     * Whether the modification log is a TEMP table.
     */
    public boolean useTempTable = true;
    /**
     * Built in init on a SupervisorJob, so a failing child job cancels neither its siblings nor
     * the scope.
     */
    public CoroutineScope scope;
    /**
     * Null until init; OpenHelper's constructor reads its version, so it has to exist first.
     */
    public DatabaseOpenDelegate openDelegate;
    public TableInvalidationObserver changeTracker;
    /**
     * The Builder's migrations in order, then the auto migrations; this order decides ties in
     * migrate.
     */
    public final ArrayList<Migration> migrations = new ArrayList<>();
    public OpenHelper openHelper;
    public volatile SQLiteDatabase openDatabase;
    /**
     * The context of the suspending transaction the thread is in, or null.
     */
    public final ThreadLocal<CoroutineContext> transactionContext = new ThreadLocal<>();
    /**
     * Whether blocking queries may run on the main thread.
     */
    public boolean allowMainThreadQueries;

    public abstract DatabaseOpenDelegate createOpenDelegate();

    public abstract List createAutoMigrations(LinkedHashMap autoMigrationSpecs);

    public abstract Set getRequiredAutoMigrationSpecs();

    public abstract LinkedHashMap getRequiredTypeConverters();

    public abstract TableInvalidationObserver createInvalidationTracker();

    public TableInvalidationObserver getChangeTracker() {
        return this.changeTracker;
    }

    /**
     * Sets the database up and opens its file, name under the app's database folder.
     */
    public void init(Context context, String name, List<Migration> migrations) {
        // Caller migrations go first, then the auto migrations built from a fresh empty spec map,
        // so on a tie in migrate the caller's migration wins.
        this.migrations.addAll(migrations);
        this.migrations.addAll(createAutoMigrations(new LinkedHashMap()));
        this.changeTracker = createInvalidationTracker();
        // The delegate must exist before OpenHelper is built, since its constructor passes the
        // delegate's version to SQLiteOpenHelper.
        this.openDelegate = createOpenDelegate();
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
        this.openHelper = new OpenHelper(context, name, this);
        // Opening runs onCreate or onUpgrade, then onOpen, all reading the fields set above; a
        // migration or identity failure surfaces here as IllegalStateException, out of
        // Builder.build.
        this.openDatabase = this.openHelper.getWritableDatabase();
    }

    /**
     * True: this layer runs over Android's SQLiteOpenHelper, Room's compatibility mode.
     */
    public boolean inCompatibilityMode() {
        return true;
    }

    /**
     * Whether the calling thread is inside a transaction on the database.
     */
    public boolean inTransaction() {
        // Goes through getConnection, so it asks the SQLiteDatabase the helper has open.
        return getConnection().db.inTransaction();
    }

    public boolean isOpen() {
        // Reads the volatile field once, so the null check and isOpen see the same object.
        SQLiteDatabase db = this.openDatabase;
        return db != null && db.isOpen();
    }

    /**
     * The open file, for statements; the same database each time.
     */
    public DbConnection getConnection() {
        return new DbConnection(this.openHelper.getWritableDatabase());
    }

    /**
     * Brings a file of version from up to version to along the registered migrations, each step
     * as far as it goes, then checks the tables and writes the identity hash.
     */
    public void migrate(DbConnection connection, int from, int to) {
        ArrayList<Migration> path = new ArrayList<>();
        int version = from;
        // Greedy: from each version it takes the migration that reaches furthest without passing
        // to. With 1→2, 1→3, 2→4 and 3→4, going from 1 to 4 takes 1→3, then 3→4.
        while (version < to) {
            Migration next = null;
            for (Migration migration : this.migrations) {
                if (migration.startVersion == version && migration.endVersion <= to
                        && (next == null || migration.endVersion > next.endVersion)) {
                    // Strict > keeps the first registered migration when two share start and end.
                    next = migration;
                }
            }
            if (next == null) {
                throw new IllegalStateException("A migration from " + from + " to " + to + " was required but not found.");
            }
            path.add(next);
            version = next.endVersion;
        }
        DatabaseOpenDelegate delegate = this.openDelegate;
        // The whole path is found before any step runs, so a gap throws with the file untouched.
        delegate.onPreMigrate(connection);
        for (Migration migration : path) {
            migration.migrate(connection);
        }
        // The schema is checked once, after the last step; a failure throws inside onUpgrade's
        // transaction, so the file stays at its old version.
        SchemaCheckResult result = delegate.validateSchema(connection);
        if (!result.isValid) {
            throw new IllegalStateException("Migration didn't properly handle: " + result.message);
        }
        delegate.onPostMigrate(connection);
        writeIdentityHash(connection);
    }

    /**
     * A file must hold the delegate's identity hash (or the legacy one). A file without
     * room_master_table is accepted when its tables match, and gets the hash written.
     */
    public void checkIdentity(DbConnection connection) {
        DatabaseOpenDelegate delegate = this.openDelegate;
        boolean hasMasterTable;
        // Asks sqlite_master whether a table of that name exists; one row means yes.
        DbStatement statement = connection.prepare("SELECT 1 FROM sqlite_master WHERE type = ? AND name = ?");
        try {
            statement.bindText(1, "table");
            statement.bindText(2, "room_master_table");
            hasMasterTable = statement.step();
        } finally {
            statement.close();
        }
        // A new file whose createAllTables did not make the table takes this branch: it is
        // accepted when validateSchema passes and then gets the hash.
        if (!hasMasterTable) {
            SchemaCheckResult result = delegate.validateSchema(connection);
            if (!result.isValid) {
                throw new IllegalStateException("The database file has an invalid schema: " + result.message);
            }
            writeIdentityHash(connection);
            return;
        }
        String hash = null;
        DbStatement query = connection.prepare("SELECT identity_hash FROM room_master_table WHERE id = ? LIMIT 1");
        try {
            // The same fixed row id that writeIdentityHash writes.
            query.bindLong(1, 42);
            // With no row, hash stays null and matches neither hash, so the check throws with
            // "found null".
            if (query.step()) {
                hash = query.getText(0);
            }
        } finally {
            query.close();
        }
        if (!delegate.identityHash.equals(hash) && !delegate.legacyIdentityHash.equals(hash)) {
            throw new IllegalStateException("The database's schema changed but its version number did not: expected identity hash "
                    + delegate.identityHash + ", found " + hash + ".");
        }
    }

    /**
     * CREATE IF NOT EXISTS lets this run whether or not the table exists; INSERT OR REPLACE keeps
     * one row under the fixed id and replaces any older hash.
     */
    public void writeIdentityHash(DbConnection connection) {
        ChangedFlags.execSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        DbStatement statement = connection.prepare("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(?, ?)");
        try {
            statement.bindLong(1, 42);
            statement.bindText(2, this.openDelegate.identityHash);
            statement.step();
        } finally {
            statement.close();
        }
    }

    /**
     * Collects what opening a database needs: the database object, its file name and the
     * migrations between older versions; build opens the file.
     */
    public static final class Builder {
        public final Context context;
        public final DatabaseBase database;
        public final String name;
        public final ArrayList<Migration> migrations = new ArrayList<>();

        public Builder(Context context, DatabaseBase database, String name) {
            this.context = context;
            this.database = database;
            this.name = name;
        }

        public Builder addMigrations(Migration... steps) {
            for (Migration step : steps) {
                this.migrations.add(step);
            }
            return this;
        }

        public DatabaseBase build() {
            // init opens the file, so build returns only after creation or migration and the
            // identity check finish.
            this.database.init(this.context, this.name, this.migrations);
            return this.database;
        }
    }

    /**
     * Hands SQLiteOpenHelper's create, upgrade and open calls to the database and its open
     * delegate. onCreate and onUpgrade run inside one transaction; onOpen after it.
     */
    public static final class OpenHelper extends SQLiteOpenHelper {
        public final DatabaseBase database;

        public OpenHelper(Context context, String name, DatabaseBase database) {
            // The file is opened at the delegate's version with no cursor factory; a file at a
            // higher version reaches SQLiteOpenHelper's default onDowngrade, which throws.
            super(context, name, null, database.openDelegate.version);
            this.database = database;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            DbConnection connection = new DbConnection(db);
            // No identity hash is written here; the onOpen check that follows handles a new file.
            this.database.openDelegate.createAllTables(connection);
            this.database.openDelegate.onCreate(connection);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            this.database.migrate(new DbConnection(db), oldVersion, newVersion);
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            DbConnection connection = new DbConnection(db);
            // The identity check runs before the delegate's onOpen, so onOpen only sees a file
            // that passed it.
            this.database.checkIdentity(connection);
            this.database.openDelegate.onOpen(connection);
        }
    }
}
