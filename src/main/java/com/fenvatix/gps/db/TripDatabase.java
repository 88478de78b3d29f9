package com.fenvatix.gps.db;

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
     * Implemented by TripDatabase_Impl.
     */
    public abstract TripDao tripDao();
}
