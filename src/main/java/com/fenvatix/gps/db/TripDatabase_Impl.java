/*
 * Concrete TripDatabase that supplies the open callback, the table observer and the DAO. The
 * observer watches the trips, route_points and trip_pins tables. There are no auto-migrations, and
 * the DAO is built lazily on the first tripDao call.
 */
package com.fenvatix.gps.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.ClassNames;
import unnamed.EmptyCollections;
import unnamed.LazyValue;
import unnamed.DatabaseOpenDelegate;
import unnamed.TableInvalidationObserver;
import unnamed.TripDao;
import unnamed.TripDaoFactory;
import unnamed.TripDatabaseCallback;

public final class TripDatabase_Impl extends TripDatabase {
    /**
     * Holds the DAO until first requested; tripDao reads it through getValue.
     */
    public final LazyValue tripDaoHolder;

    public TripDatabase_Impl() {
        // The factory is given this database, so the DAO it builds works against this instance.
        TripDaoFactory factory = new TripDaoFactory(6, this);
        this.tripDaoHolder = new LazyValue(factory);
    }

    @Override
    public final DatabaseOpenDelegate createOpenDelegate() {
        return new TripDatabaseCallback(this);
    }

    @Override
    public final List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // The list and set are empty, so no automatic migrations or specs apply.
        return new ArrayList<>();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new LinkedHashSet<>();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverters() {
        LinkedHashMap converters = new LinkedHashMap<>();
        // Maps the DAO class to an empty list of converters.
        converters.put(ClassNames.of(TripDao.class), EmptyCollections.LIST);
        return converters;
    }

    @Override
    public final TableInvalidationObserver createInvalidationTracker() {
        LinkedHashMap shadowTablesMap = new LinkedHashMap<>();
        LinkedHashMap viewTables = new LinkedHashMap<>();
        // The shadow-table and view maps are empty, so only the three named tables are observed.
        return new TableInvalidationObserver(this, shadowTablesMap, viewTables, "trips", "route_points", "trip_pins");
    }

    @Override
    public final TripDao tripDao() {
        return (TripDao) this.tripDaoHolder.getValue();
    }
}
