/*
 * Declares the Room database as an abstract class: each abstract method returns one DAO, and the
 * implementing subclass supplies the bodies and opens the database.
 */
package com.zendezo.storage;

import androidx.room.RoomDatabase;

import app.arrow.dao.ArrowDao;
import app.arrow.dao.PicketDao;
import app.arrow.dao.PredDao;
import app.arrow.dao.PutDao;
import app.arrow.dao.StationDao;
import app.arrow.dao.WayDao;
import app.data.dao.ArrowMeasurementDao;
import app.data.dao.PicketReportDao;
import app.data.dao.PutMeasurementDao;
import app.data.dao.StpReportDao;
import app.user.dao.UserDao;

/**
 * The app's one database; Room builds AppDatabase_Impl for it by name.
 */
public abstract class AppDatabase extends RoomDatabase {

    /**
     * Name constant for the code that builds the database; AppDatabase_Impl reads the name from
     * its configuration, not from here.
     */
    public static final String NAME = "app_database";

    /**
     * Eleven DAO getters follow; AppDatabase_Impl returns the same instance from each on every
     * call.
     */
    public abstract UserDao userDao();

    public abstract WayDao wayDao();

    public abstract PredDao predDao();

    public abstract PutDao putDao();

    public abstract StationDao stationDao();

    public abstract ArrowDao arrowDao();

    public abstract PicketDao picketDao();

    public abstract StpReportDao stpReportDao();

    public abstract PicketReportDao picketReportDao();

    public abstract ArrowMeasurementDao arrowMeasurementDao();

    public abstract PutMeasurementDao putMeasurementDao();
}
