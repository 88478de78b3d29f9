/*
 * Defines the SQLite schema for the trips database, with tables trips, route_points and trip_pins,
 * and the hooks the database runtime calls to create, drop, open, migrate and validate it.
 * route_points and trip_pins each reference trips by tripId, with cascading delete and an index on
 * tripId. createAllTables builds everything and stores the identity hash; onOpen enables foreign
 * keys and, on writable connections, sets up the modification log that the change tracker uses;
 * validateSchema compares each live table with its expected shape and reports the first mismatch.
 */
package unnamed;

import com.fenvatix.gps.db.TripDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class TripDatabaseCallback extends DatabaseOpenDelegate {
    public final TripDatabase_Impl database;

    public TripDatabaseCallback(TripDatabase_Impl tripDatabase) {
        // The first string is the same identity hash that createAllTables writes into
        // room_master_table, so changing one without the other leaves them out of step.
        super("b50a417ad91bfc065ca479693e1a52f4", "a52800b61a9ba6e453140506ac8c5c50", 8);
        this.database = tripDatabase;
    }

    @Override
    public void createAllTables(DbConnection connection) {
        // trips.id is a plain INTEGER primary key with no AUTOINCREMENT, unlike pointId and pinId;
        // name, notes and color are its only nullable columns.
        ChangedFlags.execSql(connection, "CREATE TABLE IF NOT EXISTS `trips` (`id` INTEGER NOT NULL, `name` TEXT, `dateMillis` INTEGER NOT NULL, `durationSeconds` INTEGER NOT NULL, `distanceMeters` REAL NOT NULL, `maxSpeedKmh` REAL NOT NULL, `avgSpeedKmh` REAL NOT NULL, `maxAltitudeMeters` REAL NOT NULL, `minAltitudeMeters` REAL NOT NULL, `avgAltitudeMeters` REAL NOT NULL, `notes` TEXT, `isCompleted` INTEGER NOT NULL, `isImported` INTEGER NOT NULL, `color` INTEGER, PRIMARY KEY(`id`))");
        // Deleting a trip removes its route points only while foreign keys are on, which onOpen
        // turns on for each connection.
        ChangedFlags.execSql(connection, "CREATE TABLE IF NOT EXISTS `route_points` (`pointId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tripId` INTEGER NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `alt` REAL NOT NULL, `timeMillis` INTEGER NOT NULL, FOREIGN KEY(`tripId`) REFERENCES `trips`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        ChangedFlags.execSql(connection, "CREATE INDEX IF NOT EXISTS `index_route_points_tripId` ON `route_points` (`tripId`)");
        ChangedFlags.execSql(connection, "CREATE TABLE IF NOT EXISTS `trip_pins` (`pinId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tripId` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `alt` REAL NOT NULL, `timeMillis` INTEGER NOT NULL, FOREIGN KEY(`tripId`) REFERENCES `trips`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        ChangedFlags.execSql(connection, "CREATE INDEX IF NOT EXISTS `index_trip_pins_tripId` ON `trip_pins` (`tripId`)");
        ChangedFlags.execSql(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one hash row when creation runs
        // again.
        ChangedFlags.execSql(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b50a417ad91bfc065ca479693e1a52f4')");
    }

    @Override
    public void dropAllTables(DbConnection connection) {
        // Only the three data tables are dropped; their indexes go with them, and
        // room_master_table stays.
        ChangedFlags.execSql(connection, "DROP TABLE IF EXISTS `trips`");
        ChangedFlags.execSql(connection, "DROP TABLE IF EXISTS `route_points`");
        ChangedFlags.execSql(connection, "DROP TABLE IF EXISTS `trip_pins`");
    }

    @Override
    public void onCreate(DbConnection connection) {
    }

    @Override
    public void onOpen(DbConnection connection) {
        // SQLite keeps this setting per connection, so it must be set on every open.
        ChangedFlags.execSql(connection, "PRAGMA foreign_keys = ON");
        TableInvalidationObserver changeTracker = this.database.getChangeTracker();
        InvalidationTracker tracker = changeTracker.tracker;
        // The statement is closed on both paths: on failure closeFinally gets the throwable before
        // it is rethrown, on success it gets null.
        DbStatement statement = connection.prepare("PRAGMA query_only");
        boolean queryOnly;
        try {
            statement.step();
            queryOnly = statement.getBoolean();
        } catch (Throwable th) {
            CommonUtils.closeFinally(statement, th);
            throw th;
        }
        CommonUtils.closeFinally(statement, null);
        // The modification log can only be set up on a writable connection
        if (!queryOnly) {
            ChangedFlags.execSql(connection, "PRAGMA temp_store = MEMORY");
            ChangedFlags.execSql(connection, "PRAGMA recursive_triggers = 1");
            // Any earlier log is dropped so it is created fresh on each writable open.
            ChangedFlags.execSql(connection, "DROP TABLE IF EXISTS room_table_modification_log");
            if (tracker.useTempTable) {
                ChangedFlags.execSql(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            } else {
                // With useTempTable false the word TEMP is removed, so the log is created as an
                // ordinary table.
                ChangedFlags.execSql(connection, StringOps.replace("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)", "TEMP", ""));
            }
            ObservedTables observedTables = tracker.observedTables;
            ReentrantLock reentrantLock = observedTables.lock;
            reentrantLock.lock();
            try {
                // The flag is set while holding the observed-tables lock, so the write does not
                // overlap other holders of that lock.
                observedTables.needsSync = true;
            } finally {
                reentrantLock.unlock();
            }
        }
        synchronized (changeTracker.monitor) {
        }
    }

    @Override
    public void onPostMigrate(DbConnection connection) {
    }

    @Override
    public void onPreMigrate(DbConnection connection) {
        // All trigger names are gathered and the statement closed before any DROP runs, so no
        // trigger is removed while the query over sqlite_master is still stepping.
        BuilderList triggerNames = ComposeRuntime.newListBuilder();
        DbStatement statement = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (statement.step()) {
                triggerNames.add(statement.getText(0));
            }
        } catch (Throwable th) {
            CommonUtils.closeFinally(statement, th);
            throw th;
        }
        CommonUtils.closeFinally(statement, null);
        ListIterator listIterator = ComposeRuntime.build(triggerNames).listIterator(0);
        while (true) {
            BuilderListIterator iterator = (BuilderListIterator) listIterator;
            if (!iterator.hasNext()) {
                return;
            }
            String triggerName = (String) iterator.next();
            // Only triggers whose names start with this prefix are dropped; all others stay.
            if (StringOps.startsWith(triggerName, "room_fts_content_sync_")) {
                ChangedFlags.execSql(connection, "DROP TRIGGER IF EXISTS ".concat(triggerName));
            }
        }
    }

    @Override
    public SchemaCheckResult validateSchema(DbConnection connection) {
        // Columns are listed in declaration order; the fourth argument is 1 only for the primary
        // key column, and nullable columns pass false for the third.
        Map map = new LinkedHashMap();
        map.put("id", new TableColumn("id", "INTEGER", true, 1, null, 1));
        map.put("name", new TableColumn("name", "TEXT", false, 0, null, 1));
        map.put("dateMillis", new TableColumn("dateMillis", "INTEGER", true, 0, null, 1));
        map.put("durationSeconds", new TableColumn("durationSeconds", "INTEGER", true, 0, null, 1));
        map.put("distanceMeters", new TableColumn("distanceMeters", "REAL", true, 0, null, 1));
        map.put("maxSpeedKmh", new TableColumn("maxSpeedKmh", "REAL", true, 0, null, 1));
        map.put("avgSpeedKmh", new TableColumn("avgSpeedKmh", "REAL", true, 0, null, 1));
        map.put("maxAltitudeMeters", new TableColumn("maxAltitudeMeters", "REAL", true, 0, null, 1));
        map.put("minAltitudeMeters", new TableColumn("minAltitudeMeters", "REAL", true, 0, null, 1));
        map.put("avgAltitudeMeters", new TableColumn("avgAltitudeMeters", "REAL", true, 0, null, 1));
        map.put("notes", new TableColumn("notes", "TEXT", false, 0, null, 1));
        map.put("isCompleted", new TableColumn("isCompleted", "INTEGER", true, 0, null, 1));
        map.put("isImported", new TableColumn("isImported", "INTEGER", true, 0, null, 1));
        map.put("color", new TableColumn("color", "INTEGER", false, 0, null, 1));
        // trips has neither foreign keys nor indexes, so both sets are empty.
        TableSchema tripsExpected = new TableSchema("trips", map, new LinkedHashSet(), new LinkedHashSet());
        TableSchema tripsFound = SchemaReader.read(connection, "trips");
        // The first mismatching table ends the check at once, with its expected and found shapes
        // in the message; the tables after it are not read.
        if (!tripsExpected.equals(tripsFound)) {
            return new SchemaCheckResult(false, "trips(com.fenvatix.gps.db.TripEntity).\n Expected:\n" + tripsExpected + "\n Found:\n" + tripsFound);
        }
        Map map2 = new LinkedHashMap();
        map2.put("pointId", new TableColumn("pointId", "INTEGER", true, 1, null, 1));
        map2.put("tripId", new TableColumn("tripId", "INTEGER", true, 0, null, 1));
        map2.put("lat", new TableColumn("lat", "REAL", true, 0, null, 1));
        map2.put("lon", new TableColumn("lon", "REAL", true, 0, null, 1));
        map2.put("alt", new TableColumn("alt", "REAL", true, 0, null, 1));
        map2.put("timeMillis", new TableColumn("timeMillis", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        // Mirrors the CREATE TABLE clause: tripId refers to trips.id, deletes cascade and updates
        // take no action.
        linkedHashSet.add(new ForeignKeyInfo("trips", "CASCADE", "NO ACTION", ComposeRuntime.listOf("tripId"), ComposeRuntime.listOf("id")));
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        // Matches the index createAllTables builds on tripId, ascending.
        linkedHashSet2.add(new IndexInfo("index_route_points_tripId", false, ComposeRuntime.listOf("tripId"), ComposeRuntime.listOf("ASC")));
        TableSchema routePointsExpected = new TableSchema("route_points", map2, linkedHashSet, linkedHashSet2);
        TableSchema routePointsFound = SchemaReader.read(connection, "route_points");
        if (!routePointsExpected.equals(routePointsFound)) {
            return new SchemaCheckResult(false, "route_points(com.fenvatix.gps.db.RoutePointEntity).\n Expected:\n" + routePointsExpected + "\n Found:\n" + routePointsFound);
        }
        Map map3 = new LinkedHashMap();
        map3.put("pinId", new TableColumn("pinId", "INTEGER", true, 1, null, 1));
        map3.put("tripId", new TableColumn("tripId", "INTEGER", true, 0, null, 1));
        // Unlike trips.name, a pin's name and description are both NOT NULL.
        map3.put("name", new TableColumn("name", "TEXT", true, 0, null, 1));
        map3.put("description", new TableColumn("description", "TEXT", true, 0, null, 1));
        map3.put("lat", new TableColumn("lat", "REAL", true, 0, null, 1));
        map3.put("lon", new TableColumn("lon", "REAL", true, 0, null, 1));
        map3.put("alt", new TableColumn("alt", "REAL", true, 0, null, 1));
        map3.put("timeMillis", new TableColumn("timeMillis", "INTEGER", true, 0, null, 1));
        LinkedHashSet linkedHashSet3 = new LinkedHashSet();
        linkedHashSet3.add(new ForeignKeyInfo("trips", "CASCADE", "NO ACTION", ComposeRuntime.listOf("tripId"), ComposeRuntime.listOf("id")));
        LinkedHashSet linkedHashSet4 = new LinkedHashSet();
        linkedHashSet4.add(new IndexInfo("index_trip_pins_tripId", false, ComposeRuntime.listOf("tripId"), ComposeRuntime.listOf("ASC")));
        TableSchema tripPinsExpected = new TableSchema("trip_pins", map3, linkedHashSet3, linkedHashSet4);
        TableSchema tripPinsFound = SchemaReader.read(connection, "trip_pins");
        if (!tripPinsExpected.equals(tripPinsFound)) {
            return new SchemaCheckResult(false, "trip_pins(com.fenvatix.gps.db.TripPinEntity).\n Expected:\n" + tripPinsExpected + "\n Found:\n" + tripPinsFound);
        }
        // Every table matched, so the result is valid and has no message.
        return new SchemaCheckResult(true, null);
    }
}
