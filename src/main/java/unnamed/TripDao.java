/*
 * Stores trips with their route points and pins through prepared statements on the database's
 * connection, and reads them back as TripWithDetails. Each write prepares its statement, binds by
 * 1-based index and closes it in a finally block. Batch inserts wrap their loop in a transaction
 * so a list is stored whole. getAllTrips runs three selects in one transaction, groups the child
 * rows by tripId in maps, and then joins them in memory to the ordered trip list.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Reads and writes the trips, route_points and trip_pins tables. Calls block on the database, so
 * they belong on a background thread. A trip's points and pins go with it when it is deleted or
 * replaced (ON DELETE CASCADE).
 */
public final class TripDao {
    /**
     * Supplies the connection; each call asks for it afresh and never keeps it.
     */
    public final DatabaseBase database;

    public TripDao(DatabaseBase database) {
        this.database = database;
    }

    /**
     * Writes the trip row, replacing a row with the same id (and with it, by the cascade, that
     * trip's stored points and pins).
     */
    public void insertTrip(TripEntity trip) {
        // The column list fixes the bind indexes below: 1 is id and 14 is color. Keep the two in
        // step if a column is added.
        DbStatement statement = this.database.getConnection().prepare("INSERT OR REPLACE INTO `trips` (`id`,`name`,`dateMillis`,"
                + "`durationSeconds`,`distanceMeters`,`maxSpeedKmh`,`avgSpeedKmh`,`maxAltitudeMeters`,`minAltitudeMeters`,"
                + "`avgAltitudeMeters`,`notes`,`isCompleted`,`isImported`,`color`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        try {
            statement.bindLong(1, trip.getId());
            bindTextOrNull(statement, 2, trip.getName());
            statement.bindLong(3, trip.getDateMillis());
            statement.bindLong(4, trip.getDurationSeconds());
            statement.bindDouble(5, trip.getDistanceMeters());
            statement.bindDouble(6, trip.getMaxSpeedKmh());
            statement.bindDouble(7, trip.getAvgSpeedKmh());
            statement.bindDouble(8, trip.getMaxAltitudeMeters());
            statement.bindDouble(9, trip.getMinAltitudeMeters());
            statement.bindDouble(10, trip.getAvgAltitudeMeters());
            bindTextOrNull(statement, 11, trip.getNotes());
            // The flags are stored as 1 or 0, and getAllTrips reads any non-zero value back as
            // true.
            statement.bindLong(12, trip.isCompleted() ? 1 : 0);
            statement.bindLong(13, trip.isImported() ? 1 : 0);
            // A null colour is written as SQL NULL rather than 0, so getAllTrips can tell "no
            // colour" apart from colour 0 by using isNull.
            if (trip.getColor() == null) {
                statement.bindNull(14);
            } else {
                statement.bindLong(14, trip.getColor());
            }
            statement.step();
        } finally {
            statement.close();
        }
    }

    /**
     * Goes through the batch path with a one-element list, so even a single point gets its own
     * transaction.
     */
    public void insertTripPoint(TripPointEntity point) {
        insertTripPoints(Collections.singletonList(point));
    }

    /**
     * Adds the points in one transaction: all of them or, on a failure, none.
     */
    public void insertTripPoints(List<TripPointEntity> points) {
        DbConnection connection = this.database.getConnection();
        SQLiteDatabase db = connection.db;
        // The transaction opens before the statement is prepared. endTransaction in the finally
        // rolls back unless setTransactionSuccessful was reached.
        db.beginTransaction();
        DbStatement statement = connection.prepare("INSERT INTO `route_points` (`tripId`,`lat`,`lon`,`alt`,`timeMillis`) VALUES (?,?,?,?,?)");
        try {
            for (TripPointEntity point : points) {
                // Readies the one prepared statement to be stepped again for this row; all five
                // parameters are bound again each time.
                statement.reset();
                statement.bindLong(1, point.getTripId());
                statement.bindDouble(2, point.getLat());
                // The entity's lng value goes into the lon column.
                statement.bindDouble(3, point.getLng());
                statement.bindDouble(4, point.getAlt());
                statement.bindLong(5, point.getTimeMillis());
                statement.step();
            }
            // Reached only when every row stepped without throwing; with an empty list, an empty
            // transaction commits.
            db.setTransactionSuccessful();
        } finally {
            // The statement closes before the transaction ends, on both the success path and the
            // failure path.
            statement.close();
            db.endTransaction();
        }
    }

    public void insertTripPin(TripPinEntity pin) {
        insertTripPins(Collections.singletonList(pin));
    }

    /**
     * Adds the pins in one transaction: all of them or, on a failure, none.
     */
    public void insertTripPins(List<TripPinEntity> pins) {
        DbConnection connection = this.database.getConnection();
        SQLiteDatabase db = connection.db;
        db.beginTransaction();
        DbStatement statement = connection.prepare("INSERT INTO `trip_pins` (`tripId`,`name`,`description`,`lat`,`lon`,`alt`,`timeMillis`)"
                + " VALUES (?,?,?,?,?,?,?)");
        try {
            for (TripPinEntity pin : pins) {
                statement.reset();
                statement.bindLong(1, pin.getTripId());
                // The title fills the name column, and getAllTrips reads it back as the pin's
                // first text. Unlike the trip's name and notes, these two texts go to bindText
                // directly, not through bindTextOrNull.
                statement.bindText(2, pin.getTitle());
                statement.bindText(3, pin.getDescription());
                statement.bindDouble(4, pin.getLat());
                statement.bindDouble(5, pin.getLng());
                statement.bindDouble(6, pin.getAlt());
                statement.bindLong(7, pin.getTimeMillis());
                statement.step();
            }
            db.setTransactionSuccessful();
        } finally {
            statement.close();
            db.endTransaction();
        }
    }

    /**
     * Deletes the trip and, by the cascade, its points and pins.
     */
    public void deleteTripById(long id) {
        // An id with no row matches nothing and deletes nothing.
        DbStatement statement = this.database.getConnection().prepare("DELETE FROM trips WHERE id = ?");
        try {
            statement.bindLong(1, id);
            statement.step();
        } finally {
            statement.close();
        }
    }

    public void updateTripColor(long id, int color) {
        // The int colour widens to a long with its sign kept, and getAllTrips narrows it back with
        // (int), so an ARGB value with the top bit set comes back the same.
        DbStatement statement = this.database.getConnection().prepare("UPDATE `trips` SET `color` = ? WHERE `id` = ?");
        try {
            statement.bindLong(1, color);
            statement.bindLong(2, id);
            statement.step();
        } finally {
            statement.close();
        }
    }

    public void renameTrip(long id, String name) {
        DbStatement statement = this.database.getConnection().prepare("UPDATE trips SET name = ? WHERE id = ?");
        try {
            // A null name sets the column to NULL.
            bindTextOrNull(statement, 1, name);
            statement.bindLong(2, id);
            statement.step();
        } finally {
            statement.close();
        }
    }

    public void updateTripNotes(long id, String notes) {
        DbStatement statement = this.database.getConnection().prepare("UPDATE trips SET notes = ? WHERE id = ?");
        try {
            // A null value clears the notes to NULL.
            bindTextOrNull(statement, 1, notes);
            statement.bindLong(2, id);
            statement.step();
        } finally {
            statement.close();
        }
    }

    /**
     * Every stored trip, newest first (by date, then id), each with its points and pins in the
     * order they were saved; read in one transaction, so all three tables are seen at one moment.
     */
    public List<TripWithDetails> getAllTrips() {
        DbConnection connection = this.database.getConnection();
        SQLiteDatabase db = connection.db;
        ArrayList<TripEntity> trips = new ArrayList<>();
        HashMap<Long, List<TripPointEntity>> pointsByTrip = new HashMap<>();
        HashMap<Long, List<TripPinEntity>> pinsByTrip = new HashMap<>();
        // Opened before the first select, so the trips, points and pins are all read in the same
        // transaction.
        db.beginTransactionNonExclusive();
        try {
            DbStatement statement = connection.prepare("SELECT `id`,`name`,`dateMillis`,`durationSeconds`,`distanceMeters`,`maxSpeedKmh`,"
                    + "`avgSpeedKmh`,`maxAltitudeMeters`,`minAltitudeMeters`,`avgAltitudeMeters`,`notes`,`isCompleted`,`isImported`,"
                    + "`color` FROM `trips` ORDER BY `dateMillis` DESC, `id` DESC");
            try {
                while (statement.step()) {
                    // Columns are read by position in the select's order. Distance and speeds
                    // narrow to float and duration to int. Name, notes and color are checked with
                    // isNull first so that they come back as null.
                    trips.add(new TripEntity(statement.getLong(0), statement.isNull(1) ? null : statement.getText(1), statement.getLong(2),
                            (int) statement.getLong(3), (float) statement.getDouble(4), (float) statement.getDouble(5),
                            (float) statement.getDouble(6), statement.getDouble(7), statement.getDouble(8), statement.getDouble(9),
                            statement.isNull(10) ? null : statement.getText(10), statement.getLong(11) != 0, statement.getLong(12) != 0,
                            statement.isNull(13) ? null : Integer.valueOf((int) statement.getLong(13))));
                }
            } finally {
                statement.close();
            }
            // Rows arrive grouped by tripId and in pointId order within each trip, and the
            // per-trip list keeps that order.
            DbStatement points = connection.prepare("SELECT `tripId`,`lat`,`lon`,`alt`,`timeMillis` FROM `route_points`"
                    + " ORDER BY `tripId`, `pointId`");
            try {
                while (points.step()) {
                    long tripId = points.getLong(0);
                    List<TripPointEntity> list = pointsByTrip.get(tripId);
                    // A list is created on a trip's first row, so a trip with no points never gets
                    // an entry in the map.
                    if (list == null) {
                        list = new ArrayList<>();
                        pointsByTrip.put(tripId, list);
                    }
                    list.add(new TripPointEntity(tripId, points.getDouble(1), points.getDouble(2), points.getDouble(3), points.getLong(4)));
                }
            } finally {
                points.close();
            }
            DbStatement pins = connection.prepare("SELECT `tripId`,`name`,`description`,`lat`,`lon`,`alt`,`timeMillis` FROM `trip_pins`"
                    + " ORDER BY `tripId`, `pinId`");
            try {
                while (pins.step()) {
                    long tripId = pins.getLong(0);
                    List<TripPinEntity> list = pinsByTrip.get(tripId);
                    if (list == null) {
                        list = new ArrayList<>();
                        pinsByTrip.put(tripId, list);
                    }
                    list.add(new TripPinEntity(tripId, pins.getText(1), pins.getText(2), pins.getDouble(3), pins.getDouble(4),
                            pins.getDouble(5), pins.getLong(6)));
                }
            } finally {
                pins.close();
            }
            // Only reads ran, so marking success just lets the transaction end normally.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // The join runs after the transaction has ended and uses only the in-memory lists.
        ArrayList<TripWithDetails> result = new ArrayList<>(trips.size());
        for (TripEntity trip : trips) {
            // Lookups use the trip's id boxed to Long, the same as the map keys. Points or pins
            // whose tripId has no trips row are never looked up and drop out here.
            List<TripPointEntity> points = pointsByTrip.get(trip.getId());
            List<TripPinEntity> pins = pinsByTrip.get(trip.getId());
            // A missing entry becomes a fresh empty list, never null. For example, trips [A, B]
            // with points only for B give A an empty points list.
            result.add(new TripWithDetails(trip, points == null ? new ArrayList<>() : points, pins == null ? new ArrayList<>() : pins));
        }
        return result;
    }

    /**
     * Sends SQL NULL for a null value, so bindText only ever receives a non-null string.
     */
    private static void bindTextOrNull(DbStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }
}
