package com.fenvatix.gps.db;

import android.content.Context;

import unnamed.DatabaseBase;
import unnamed.IndexedInstance;
import unnamed.MigrationStep;
import unnamed.TripDao;

/** Database holding the trips, route_points and trip_pins tables. */
public abstract class TripDatabase extends DatabaseBase {
    /** Shared database instance. */
    public static volatile TripDatabase instance;
    public static final IndexedInstance companion = new IndexedInstance(16);
    // Schema migrations between consecutive versions.
    public static final MigrationStep MIGRATION_1_2 = new MigrationStep(1, 2, 0);
    public static final MigrationStep MIGRATION_2_3 = new MigrationStep(2, 3, 1);
    public static final MigrationStep MIGRATION_3_4 = new MigrationStep(3, 4, 2);
    public static final MigrationStep MIGRATION_4_5 = new MigrationStep(4, 5, 3);
    public static final MigrationStep MIGRATION_5_6 = new MigrationStep(5, 6, 4);
    public static final MigrationStep MIGRATION_6_7 = new MigrationStep(6, 7, 5);
    public static final MigrationStep MIGRATION_7_8 = new MigrationStep(7, 8, 6);

    /**
     * The one database, in the file trips.db: the first call opens it (creating the tables of a new
     * file, migrating an older one) and later calls return it.
     */
    public static TripDatabase getInstance(Context context) {
        TripDatabase database = instance;
        if (database != null) {
            return database;
        }
        synchronized (companion) {
            if (instance == null) {
                instance = (TripDatabase) new DatabaseBase.Builder(context.getApplicationContext(), new TripDatabase_Impl(), "trips.db")
                        .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7, MIGRATION_7_8)
                        .build();
            }
            return instance;
        }
    }

    /**
     * Implemented by TripDatabase_Impl.
     */
    public abstract TripDao tripDao();
}
