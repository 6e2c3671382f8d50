/*
 * Room's concrete database: createOpenHelper wraps SchemaCallback in a RoomOpenHelper, and the
 * callback's create and open events reach dispatchCreate and dispatchOpen, which store the open
 * database, start the invalidation tracker and run the builder's callbacks.
 * createInvalidationTracker names the tables whose changes are watched, and clearAllTables empties
 * the same tables. Each DAO getter creates its implementation on first use and returns that same
 * object afterwards.
 */
package com.zendezo.storage;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.di.SchemaCallback;
import app.arrow.dao.ArrowDao;
import app.arrow.dao.ArrowDaoImpl;
import app.arrow.dao.PicketDao;
import app.arrow.dao.PicketDaoImpl;
import app.arrow.dao.PredDao;
import app.arrow.dao.PredDaoImpl;
import app.arrow.dao.PutDao;
import app.arrow.dao.PutDaoImpl;
import app.arrow.dao.StationDao;
import app.arrow.dao.StationDaoImpl;
import app.arrow.dao.WayDao;
import app.arrow.dao.WayDaoImpl;
import app.data.dao.ArrowMeasurementDao;
import app.data.dao.ArrowMeasurementDaoImpl;
import app.data.dao.PicketReportDao;
import app.data.dao.PicketReportDaoImpl;
import app.data.dao.PutMeasurementDao;
import app.data.dao.PutMeasurementDaoImpl;
import app.data.dao.StpReportDao;
import app.data.dao.StpReportDaoImpl;
import app.user.dao.UserDao;
import app.user.dao.UserDaoImpl;

import java.util.HashMap;
import java.util.Set;

/**
 * Opens the database through SchemaCallback and hands out one instance of each DAO.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each of the eleven DAO fields is volatile so a thread reading it outside the lock sees
     * either null or a fully constructed DAO, never a partly built one.
     */
    private volatile UserDao _userDao;

    private volatile WayDao _wayDao;

    private volatile PredDao _predDao;

    private volatile PutDao _putDao;

    private volatile StationDao _stationDao;

    private volatile ArrowDao _arrowDao;

    private volatile PicketDao _picketDao;

    private volatile StpReportDao _stpReportDao;

    private volatile PicketReportDao _picketReportDao;

    private volatile ArrowMeasurementDao _arrowMeasurementDao;

    private volatile PutMeasurementDao _putMeasurementDao;


    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper checks the schema hash stored in the file against the identity hash and
        // then the legacy hash; the same string is given for both, so either match accepts the
        // file. SchemaCallback receives this database so it can call the dispatch methods.
        final SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(configuration,
                new SchemaCallback(this, 1), "aec9769bf7d5b58ceebd69f2c022c38a", "aec9769bf7d5b58ceebd69f2c022c38a");
        // The helper is built with the configured context and name, so the file opened is whatever
        // name the builder was given.
        final SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context).name(configuration.name).callback(openCallback).build();
        // The factory from the configuration creates the actual SQLite helper; nothing is opened
        // until a database is first requested from it.
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views, so both maps are empty.
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        // These eighteen names are the tables the tracker watches, the same eighteen
        // clearAllTables empties; a table added to one list belongs in the other.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "Audio", "Photo", "Comment", "ArrowMeasurement", "PutMeasurement", "UserPOJO", "ArrowPOJO", "ArrowMarkPOJO", "ArrowTypePOJO", "PodrPOJO", "PredPOJO", "PutPOJO", "RelsTypePOJO", "StationPOJO", "WayPOJO", "PicketPOJO", "StpReport", "PicketReport");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, as Room's assertNotMainThread does unless
        // main-thread queries were allowed.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All eighteen deletes share one transaction: if any throws, setTransactionSuccessful
            // is skipped and endTransaction rolls them all back.
            super.beginTransaction();
            db.execSQL("DELETE FROM `Audio`");
            db.execSQL("DELETE FROM `Photo`");
            db.execSQL("DELETE FROM `Comment`");
            db.execSQL("DELETE FROM `ArrowMeasurement`");
            db.execSQL("DELETE FROM `PutMeasurement`");
            db.execSQL("DELETE FROM `UserPOJO`");
            db.execSQL("DELETE FROM `ArrowPOJO`");
            db.execSQL("DELETE FROM `ArrowMarkPOJO`");
            db.execSQL("DELETE FROM `ArrowTypePOJO`");
            db.execSQL("DELETE FROM `PodrPOJO`");
            db.execSQL("DELETE FROM `PredPOJO`");
            db.execSQL("DELETE FROM `PutPOJO`");
            db.execSQL("DELETE FROM `RelsTypePOJO`");
            db.execSQL("DELETE FROM `StationPOJO`");
            db.execSQL("DELETE FROM `WayPOJO`");
            db.execSQL("DELETE FROM `PicketPOJO`");
            db.execSQL("DELETE FROM `StpReport`");
            db.execSQL("DELETE FROM `PicketReport`");
            super.setTransactionSuccessful();
        } finally {
            // The finally block runs even after a failed delete, so the checkpoint and VACUUM
            // below run then too.
            super.endTransaction();
            // A full WAL checkpoint moves the log into the main file; the returned cursor is
            // closed at once, since only the side effect is wanted.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer
            // transaction is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    // Called by SchemaCallback.onCreate: runs the callbacks given to the builder.
    public void dispatchCreate(SupportSQLiteDatabase db) {
        // mCallbacks is null when the builder was given no callbacks; any that exist run in the
        // order they were added.
        if (mCallbacks != null) {
            for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                mCallbacks.get(i).onCreate(db);
            }
        }
    }

    // Called by SchemaCallback.onOpen: keeps the open database and starts the invalidation tracker.
    public void dispatchOpen(SupportSQLiteDatabase db) {
        // Stored before the tracker starts and the callbacks run, so both can already use the open
        // database through this object.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                mCallbacks.get(i).onOpen(db);
            }
        }
    }

    @Override
    public UserDao userDao() {
        // Fast path without locking once the DAO exists.
        if (_userDao != null) {
            return _userDao;
        }
        // Checked again under the lock, so two threads racing here create only one UserDaoImpl.
        synchronized (this) {
            if (_userDao == null) {
                _userDao = new UserDaoImpl(this);
            }
            return _userDao;
        }
    }

    @Override
    public WayDao wayDao() {
        // Same double-checked creation for each DAO getter below; each implementation is
        // constructed with this database.
        if (_wayDao != null) {
            return _wayDao;
        }
        synchronized (this) {
            if (_wayDao == null) {
                _wayDao = new WayDaoImpl(this);
            }
            return _wayDao;
        }
    }

    @Override
    public PredDao predDao() {
        if (_predDao != null) {
            return _predDao;
        }
        synchronized (this) {
            if (_predDao == null) {
                _predDao = new PredDaoImpl(this);
            }
            return _predDao;
        }
    }

    @Override
    public PutDao putDao() {
        if (_putDao != null) {
            return _putDao;
        }
        synchronized (this) {
            if (_putDao == null) {
                _putDao = new PutDaoImpl(this);
            }
            return _putDao;
        }
    }

    @Override
    public StationDao stationDao() {
        if (_stationDao != null) {
            return _stationDao;
        }
        synchronized (this) {
            if (_stationDao == null) {
                _stationDao = new StationDaoImpl(this);
            }
            return _stationDao;
        }
    }

    @Override
    public ArrowDao arrowDao() {
        if (_arrowDao != null) {
            return _arrowDao;
        }
        synchronized (this) {
            if (_arrowDao == null) {
                _arrowDao = new ArrowDaoImpl(this);
            }
            return _arrowDao;
        }
    }

    @Override
    public PicketDao picketDao() {
        if (_picketDao != null) {
            return _picketDao;
        }
        synchronized (this) {
            if (_picketDao == null) {
                _picketDao = new PicketDaoImpl(this);
            }
            return _picketDao;
        }
    }

    @Override
    public StpReportDao stpReportDao() {
        if (_stpReportDao != null) {
            return _stpReportDao;
        }
        synchronized (this) {
            if (_stpReportDao == null) {
                _stpReportDao = new StpReportDaoImpl(this);
            }
            return _stpReportDao;
        }
    }

    @Override
    public PicketReportDao picketReportDao() {
        if (_picketReportDao != null) {
            return _picketReportDao;
        }
        synchronized (this) {
            if (_picketReportDao == null) {
                _picketReportDao = new PicketReportDaoImpl(this);
            }
            return _picketReportDao;
        }
    }

    @Override
    public ArrowMeasurementDao arrowMeasurementDao() {
        if (_arrowMeasurementDao != null) {
            return _arrowMeasurementDao;
        }
        synchronized (this) {
            if (_arrowMeasurementDao == null) {
                _arrowMeasurementDao = new ArrowMeasurementDaoImpl(this);
            }
            return _arrowMeasurementDao;
        }
    }

    @Override
    public PutMeasurementDao putMeasurementDao() {
        // Last of the eleven getters; like the others it returns one PutMeasurementDaoImpl for the
        // life of this database object.
        if (_putMeasurementDao != null) {
            return _putMeasurementDao;
        }
        synchronized (this) {
            if (_putMeasurementDao == null) {
                _putMeasurementDao = new PutMeasurementDaoImpl(this);
            }
            return _putMeasurementDao;
        }
    }
}
