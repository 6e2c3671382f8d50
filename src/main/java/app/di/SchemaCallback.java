package app.di;

import com.zendezo.storage.AppDatabase_Impl;

import f.s.i_2;
import f.s.n.c_2;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Every table created in a has a matching block in b built from the same column names, types and
 * NOT NULL flags. When a table changes, keep the two methods in step.
 */
public class SchemaCallback extends i_2.a{

    public final AppDatabase_Impl database;

    public SchemaCallback(AppDatabase_Impl database,int version) {
        super(version);
        this.database = database;
    }

    // Creates all tables and writes the schema identity hash.
    @Override
    public void a(f.u.a.b connection) {
        ((f.u.a.f.a) connection).f.execSQL(
                "CREATE TABLE IF NOT EXISTS `Audio` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `placeId` INTEGER NOT NULL, `audioFilePath` TEXT NOT NULL)");
        // The first statement casts the connection inline. This local holds the same cast object
        // and is reused for the remaining statements, so all of them run on one database handle.
        f.u.a.f.a sqlDatabase = (f.u.a.f.a) connection;
        // The order of these statements carries no dependency, because no CREATE statement
        // declares a foreign key to another table.
        sqlDatabase.f.execSQL(
                "CREATE TABLE IF NOT EXISTS `Photo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `reportId` INTEGER NOT NULL, `photoFilePath` TEXT NOT NULL)");
        sqlDatabase.f.execSQL(
                "CREATE TABLE IF NOT EXISTS `Comment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `placeId` INTEGER NOT NULL, `msg` TEXT NOT NULL)");
        sqlDatabase.f.execSQL(
                "CREATE TABLE IF NOT EXISTS `ArrowMeasurement` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `stpReportId` INTEGER NOT NULL, `date` INTEGER NOT NULL, `placeId` INTEGER, `measureList` TEXT, `latitude` REAL, `longitude` REAL)");
        // As with the other AUTOINCREMENT tables, SQLite will not hand out the id of a deleted row
        // again in this table.
        sqlDatabase.f.execSQL(
                "CREATE TABLE IF NOT EXISTS `PutMeasurement` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `picketReportId` INTEGER NOT NULL, `date` INTEGER NOT NULL, `placeId` INTEGER, `measureList` TEXT, `latitude` REAL, `longitude` REAL)");
        sqlDatabase.f.execSQL(
                "CREATE TABLE IF NOT EXISTS `UserPOJO` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL)");
        sqlDatabase.f.execSQL(
                "CREATE TABLE IF NOT EXISTS `ArrowPOJO` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `wayId` INTEGER NOT NULL, `predId` INTEGER NOT NULL, `stationId` INTEGER NOT NULL, `assetNum` TEXT NOT NULL, `arrowTypeId` INTEGER NOT NULL, `name` TEXT NOT NULL, `num` TEXT NOT NULL)");
        // This table and ArrowTypePOJO, PodrPOJO and RelsTypePOJO declare id as INTEGER NOT NULL
        // with a separate PRIMARY KEY clause and no AUTOINCREMENT. That differs from the other
        // tables and is mirrored in b.
        sqlDatabase.f.execSQL(
                "CREATE TABLE IF NOT EXISTS `ArrowMarkPOJO` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        sqlDatabase.f.execSQL(
                "CREATE TABLE IF NOT EXISTS `ArrowTypePOJO` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        sqlDatabase.f.execSQL(
                "CREATE TABLE IF NOT EXISTS `PodrPOJO` (`id` INTEGER NOT NULL, `identification` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        sqlDatabase.f.execSQL(
                "CREATE TABLE IF NOT EXISTS `PredPOJO` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `wayId` INTEGER NOT NULL, `identification` TEXT NOT NULL, `name` TEXT NOT NULL)");
        sqlDatabase.f.execSQL(
                "CREATE TABLE IF NOT EXISTS `PutPOJO` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `wayId` INTEGER NOT NULL, `predId` INTEGER NOT NULL, `identification` TEXT NOT NULL, `name` TEXT NOT NULL)");
        sqlDatabase.f.execSQL(
                "CREATE TABLE IF NOT EXISTS `RelsTypePOJO` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        sqlDatabase.f.execSQL(
                "CREATE TABLE IF NOT EXISTS `StationPOJO` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `wayId` INTEGER NOT NULL, `predId` INTEGER NOT NULL, `identification` TEXT NOT NULL, `name` TEXT NOT NULL)");
        sqlDatabase.f.execSQL(
                "CREATE TABLE IF NOT EXISTS `WayPOJO` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `identificationNum` INTEGER NOT NULL, `name` TEXT NOT NULL)");
        sqlDatabase.f.execSQL(
                "CREATE TABLE IF NOT EXISTS `PicketPOJO` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `wayId` INTEGER NOT NULL, `predId` INTEGER NOT NULL, `putId` INTEGER NOT NULL, `num` TEXT NOT NULL)");
        sqlDatabase.f.execSQL(
                "CREATE TABLE IF NOT EXISTS `StpReport` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` INTEGER NOT NULL, `wayId` INTEGER NOT NULL, `pchId` INTEGER NOT NULL, `stationId` INTEGER NOT NULL, `arrowId` INTEGER NOT NULL, `photoAddress` TEXT NOT NULL)");
        sqlDatabase.f.execSQL(
                "CREATE TABLE IF NOT EXISTS `PicketReport` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` INTEGER NOT NULL, `wayId` INTEGER NOT NULL, `pchId` INTEGER NOT NULL, `putId` INTEGER NOT NULL, `picketId` INTEGER NOT NULL, `photoAddress` TEXT NOT NULL)");
        // IF NOT EXISTS, here and above, lets every statement run against a file where some tables
        // already exist without raising an error.
        sqlDatabase.f.execSQL(
                "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 overwrites the single row on every run, so this
        // table never holds more than one row. The hash is a fixed literal, not computed from the
        // statements above, so editing a CREATE statement leaves it unchanged.
        sqlDatabase.f.execSQL(
                "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '"+"aec9769bf7d5b58ceebd69f2c022c38a"+"')");
    }

    // Compares every table of the opened database with the expected schema.
    @Override
    public i_2.b b(f.u.a.b connection) {

        // The initial capacity equals the column count, 3 here. It only sizes the map, and adding
        // a column later just lets the map grow past it.
        final HashMap<String, c_2.a> _columnsAudio = new HashMap<String, c_2.a>(3);

        // The third argument mirrors NOT NULL in the CREATE statement. An AUTOINCREMENT id is
        // declared without NOT NULL, so it is false here. The fourth argument is 1 only for the
        // primary key column and 0 for every other column.
        _columnsAudio.put("id", new c_2.a("id", "INTEGER", false, 1, null, 1));

        // placeId is declared NOT NULL in the CREATE statement, hence true.
        _columnsAudio.put("placeId", new c_2.a("placeId", "INTEGER",
                true, 0, null, 1));

        _columnsAudio.put("audioFilePath", new c_2.a("audioFilePath",
                "TEXT", true, 0, null, 1));

        // Both sets are empty because the CREATE statement for Audio declares no foreign keys and
        // no indices.
        final HashSet<c_2.b> _foreignKeysAudio = new HashSet<c_2.b>(0);

        final HashSet<c_2.d_2> _indicesAudio = new HashSet<c_2.d_2>(0);

        final c_2 _infoAudio = new c_2("Audio",
                _columnsAudio, _foreignKeysAudio, _indicesAudio);

        // The table is looked up under the exact name used in its CREATE statement, so renaming a
        // table means changing both strings.
        final c_2 _existingAudio = c_2.a(connection,
                "Audio");

        // The method returns at the first differing table. Tables after it are not examined, and
        // the message names only that one table.
        if (!_infoAudio.equals(_existingAudio)) {
            // The message holds the string forms of both the expected and the found values. The
            // text in parentheses ties the table to its entity class.
            return new i_2.b(false, "Audio(com.zendezo.core.repo.entities.additional.pojo.Audio).\n"
                            + " Expected:\n" + _infoAudio + "\n"
                            + " Found:\n" + _existingAudio);
        }

        final HashMap<String, c_2.a> _columnsPhoto = new HashMap<String, c_2.a>(3);

        _columnsPhoto.put("id", new c_2.a("id", "INTEGER", false, 1, null, 1));

        _columnsPhoto.put("reportId", new c_2.a("reportId", "INTEGER",
                true, 0, null, 1));

        _columnsPhoto.put("photoFilePath", new c_2.a("photoFilePath",
                "TEXT", true, 0, null, 1));

        final HashSet<c_2.b> _foreignKeysPhoto = new HashSet<c_2.b>(0);

        final HashSet<c_2.d_2> _indicesPhoto = new HashSet<c_2.d_2>(0);

        final c_2 _infoPhoto = new c_2("Photo",
                _columnsPhoto, _foreignKeysPhoto, _indicesPhoto);

        final c_2 _existingPhoto = c_2.a(connection,
                "Photo");

        if (!_infoPhoto.equals(_existingPhoto)) {
            return new i_2.b(false, "Photo(com.zendezo.core.repo.entities.additional.pojo.Photo).\n"
                            + " Expected:\n" + _infoPhoto + "\n"
                            + " Found:\n" + _existingPhoto);
        }

        final HashMap<String, c_2.a> _columnsComment = new HashMap<String, c_2.a>(3);

        _columnsComment.put("id", new c_2.a("id", "INTEGER", false, 1, null, 1));

        _columnsComment.put("placeId", new c_2.a("placeId", "INTEGER",
                true, 0, null, 1));

        _columnsComment.put("msg", new c_2.a("msg", "TEXT", true, 0, null, 1));

        final HashSet<c_2.b> _foreignKeysComment = new HashSet<c_2.b>(0);

        final HashSet<c_2.d_2> _indicesComment = new HashSet<c_2.d_2>(0);

        final c_2 _infoComment = new c_2("Comment",
                _columnsComment, _foreignKeysComment, _indicesComment);

        final c_2 _existingComment = c_2.a(connection, "Comment");

        if (!_infoComment.equals(_existingComment)) {
            return new i_2.b(false, "Comment(com.zendezo.core.repo.entities.additional.pojo.Comment).\n"
                            + " Expected:\n" + _infoComment + "\n"
                            + " Found:\n" + _existingComment);
        }

        // Seven entries for seven columns, the same count as the ArrowMeasurement CREATE
        // statement.
        final HashMap<String, c_2.a> _columnsArrowMeasurement = new HashMap<String, c_2.a>(7);

        _columnsArrowMeasurement.put("id", new c_2.a("id", "INTEGER", false, 1, null, 1));

        _columnsArrowMeasurement.put("stpReportId", new c_2.a("stpReportId", "INTEGER",
                true, 0, null, 1));

        _columnsArrowMeasurement.put("date", new c_2.a("date", "INTEGER", true, 0, null, 1));

        // placeId, measureList, latitude and longitude have no NOT NULL in the CREATE statement,
        // so they are false. stpReportId and date are NOT NULL, so they are true.
        _columnsArrowMeasurement.put("placeId", new c_2.a("placeId", "INTEGER",
                false, 0, null, 1));

        _columnsArrowMeasurement.put("measureList", new c_2.a("measureList", "TEXT",
                false, 0, null, 1));

        _columnsArrowMeasurement.put("latitude", new c_2.a("latitude", "REAL",
                false, 0, null, 1));

        _columnsArrowMeasurement.put("longitude", new c_2.a("longitude", "REAL",
                false, 0, null, 1));

        final HashSet<c_2.b> _foreignKeysArrowMeasurement = new HashSet<c_2.b>(0);

        final HashSet<c_2.d_2> _indicesArrowMeasurement = new HashSet<c_2.d_2>(0);

        final c_2 _infoArrowMeasurement = new c_2("ArrowMeasurement", _columnsArrowMeasurement, _foreignKeysArrowMeasurement, _indicesArrowMeasurement);

        final c_2 _existingArrowMeasurement = c_2.a(connection, "ArrowMeasurement");

        if (!_infoArrowMeasurement.equals(_existingArrowMeasurement)) {
            return new i_2.b(false, "ArrowMeasurement(com.zendezo.core.repo.entities.measurement.pojo.ArrowMeasurement).\n"
                            + " Expected:\n" + _infoArrowMeasurement + "\n"
                            + " Found:\n" + _existingArrowMeasurement);
        }

        final HashMap<String, c_2.a> _columnsPutMeasurement = new HashMap<String, c_2.a>(7);

        _columnsPutMeasurement.put("id", new c_2.a("id", "INTEGER", false, 1, null, 1));

        _columnsPutMeasurement.put("picketReportId", new c_2.a("picketReportId", "INTEGER",
                true, 0, null, 1));

        _columnsPutMeasurement.put("date", new c_2.a("date", "INTEGER", true, 0, null, 1));

        // Same nullability pattern as ArrowMeasurement: only picketReportId and date are required.
        _columnsPutMeasurement.put("placeId", new c_2.a("placeId", "INTEGER",
                false, 0, null, 1));

        _columnsPutMeasurement.put("measureList", new c_2.a("measureList", "TEXT",
                false, 0, null, 1));

        _columnsPutMeasurement.put("latitude", new c_2.a("latitude", "REAL",
                false, 0, null, 1));

        _columnsPutMeasurement.put("longitude", new c_2.a("longitude", "REAL",
                false, 0, null, 1));

        final HashSet<c_2.b> _foreignKeysPutMeasurement = new HashSet<c_2.b>(0);

        final HashSet<c_2.d_2> _indicesPutMeasurement = new HashSet<c_2.d_2>(0);

        final c_2 _infoPutMeasurement = new c_2("PutMeasurement", _columnsPutMeasurement,
                _foreignKeysPutMeasurement, _indicesPutMeasurement);

        final c_2 _existingPutMeasurement = c_2.a(
                connection, "PutMeasurement");

        if (!_infoPutMeasurement.equals(_existingPutMeasurement)) {
            return new i_2.b(false, "PutMeasurement(com.zendezo.core.repo.entities.measurement.pojo.PutMeasurement).\n"
                            + " Expected:\n" + _infoPutMeasurement + "\n"
                            + " Found:\n" + _existingPutMeasurement);
        }

        final HashMap<String, c_2.a> _columnsUserPOJO = new HashMap<String, c_2.a>(2);

        _columnsUserPOJO.put("id", new c_2.a("id", "INTEGER", false, 1, null, 1));

        _columnsUserPOJO.put("name", new c_2.a("name", "TEXT", true, 0, null, 1));

        final HashSet<c_2.b> _foreignKeysUserPOJO = new HashSet<c_2.b>(0);

        final HashSet<c_2.d_2> _indicesUserPOJO = new HashSet<c_2.d_2>(0);

        final c_2 _infoUserPOJO = new c_2("UserPOJO", _columnsUserPOJO, _foreignKeysUserPOJO, _indicesUserPOJO);

        final c_2 _existingUserPOJO = c_2.a(connection, "UserPOJO");

        if (!_infoUserPOJO.equals(_existingUserPOJO)) {
            return new i_2.b(false, "UserPOJO(com.zendezo.core.repo.entities.identification.pojo.UserPOJO).\n"
                            + " Expected:\n" + _infoUserPOJO + "\n"
                            + " Found:\n" + _existingUserPOJO);
        }

        // Eight columns. Every column except id is NOT NULL in the CREATE statement.
        final HashMap<String, c_2.a> _columnsArrowPOJO = new HashMap<String, c_2.a>(8);

        _columnsArrowPOJO.put("id", new c_2.a("id", "INTEGER", false, 1, null, 1));

        _columnsArrowPOJO.put("wayId", new c_2.a("wayId", "INTEGER",
                true, 0, null, 1));

        _columnsArrowPOJO.put("predId", new c_2.a("predId", "INTEGER",
                true, 0, null, 1));

        _columnsArrowPOJO.put("stationId", new c_2.a("stationId", "INTEGER",
                true, 0, null, 1));

        _columnsArrowPOJO.put("assetNum", new c_2.a("assetNum", "TEXT",
                true, 0, null, 1));

        _columnsArrowPOJO.put("arrowTypeId", new c_2.a("arrowTypeId",
                "INTEGER", true, 0, null, 1));

        _columnsArrowPOJO.put("name", new c_2.a("name", "TEXT", true, 0, null, 1));

        _columnsArrowPOJO.put("num", new c_2.a("num", "TEXT", true, 0, null, 1));

        final HashSet<c_2.b> _foreignKeysArrowPOJO = new HashSet<c_2.b>(0);

        final HashSet<c_2.d_2> _indicesArrowPOJO = new HashSet<c_2.d_2>(0);

        final c_2 _infoArrowPOJO = new c_2("ArrowPOJO",
                _columnsArrowPOJO, _foreignKeysArrowPOJO, _indicesArrowPOJO);

        final c_2 _existingArrowPOJO = c_2.a(connection,
                "ArrowPOJO");

        if (!_infoArrowPOJO.equals(_existingArrowPOJO)) {
            return new i_2.b(false, "ArrowPOJO(com.zendezo.core.repo.entities.infrastructure.pojo.ArrowPOJO).\n"
                            + " Expected:\n" + _infoArrowPOJO + "\n"
                            + " Found:\n" + _existingArrowPOJO);
        }

        final HashMap<String, c_2.a> _columnsArrowMarkPOJO = new HashMap<String, c_2.a>(2);

        // Here id is declared INTEGER NOT NULL with PRIMARY KEY(`id`), so the third argument is
        // true, unlike the AUTOINCREMENT tables where id is false. Changing how id is declared in
        // a means changing this flag as well.
        _columnsArrowMarkPOJO.put("id", new c_2.a("id", "INTEGER", true, 1, null, 1));

        _columnsArrowMarkPOJO.put("name", new c_2.a("name", "TEXT", true, 0, null, 1));

        final HashSet<c_2.b> _foreignKeysArrowMarkPOJO = new HashSet<c_2.b>(0);

        final HashSet<c_2.d_2> _indicesArrowMarkPOJO = new HashSet<c_2.d_2>(0);

        final c_2 _infoArrowMarkPOJO = new c_2("ArrowMarkPOJO", _columnsArrowMarkPOJO, _foreignKeysArrowMarkPOJO, _indicesArrowMarkPOJO);

        final c_2 _existingArrowMarkPOJO = c_2.a(connection, "ArrowMarkPOJO");

        if (!_infoArrowMarkPOJO.equals(_existingArrowMarkPOJO)) {
            return new i_2.b(false, "ArrowMarkPOJO(com.zendezo.core.repo.entities.infrastructure.pojo.ArrowMarkPOJO).\n"
                            + " Expected:\n" + _infoArrowMarkPOJO + "\n"
                            + " Found:\n" + _existingArrowMarkPOJO);
        }

        final HashMap<String, c_2.a> _columnsArrowTypePOJO = new HashMap<String, c_2.a>(2);

        // Same explicit NOT NULL primary key form as ArrowMarkPOJO, so the third argument is true.
        _columnsArrowTypePOJO.put("id", new c_2.a("id", "INTEGER", true, 1, null, 1));

        _columnsArrowTypePOJO.put("name", new c_2.a("name", "TEXT", true, 0, null, 1));

        final HashSet<c_2.b> _foreignKeysArrowTypePOJO = new HashSet<c_2.b>(0);

        final HashSet<c_2.d_2> _indicesArrowTypePOJO = new HashSet<c_2.d_2>(0);

        final c_2 _infoArrowTypePOJO = new c_2("ArrowTypePOJO", _columnsArrowTypePOJO,
                _foreignKeysArrowTypePOJO, _indicesArrowTypePOJO);

        final c_2 _existingArrowTypePOJO = c_2.a(connection, "ArrowTypePOJO");

        if (!_infoArrowTypePOJO.equals(_existingArrowTypePOJO)) {
            return new i_2.b(false, "ArrowTypePOJO(com.zendezo.core.repo.entities.infrastructure.pojo.ArrowTypePOJO).\n"
                            + " Expected:\n" + _infoArrowTypePOJO + "\n"
                            + " Found:\n" + _existingArrowTypePOJO);
        }

        final HashMap<String, c_2.a> _columnsPodrPOJO = new HashMap<String, c_2.a>(3);

        // PodrPOJO also declares id NOT NULL with a separate PRIMARY KEY clause, hence true with
        // key position 1.
        _columnsPodrPOJO.put("id", new c_2.a("id", "INTEGER", true, 1, null, 1));

        _columnsPodrPOJO.put("identification", new c_2.a("identification", "TEXT",
                true, 0, null, 1));

        _columnsPodrPOJO.put("name", new c_2.a("name", "TEXT", true, 0, null, 1));

        final HashSet<c_2.b> _foreignKeysPodrPOJO = new HashSet<c_2.b>(0);

        final HashSet<c_2.d_2> _indicesPodrPOJO = new HashSet<c_2.d_2>(0);

        final c_2 _infoPodrPOJO = new c_2("PodrPOJO", _columnsPodrPOJO,
                _foreignKeysPodrPOJO, _indicesPodrPOJO);

        final c_2 _existingPodrPOJO = c_2.a(connection, "PodrPOJO");

        if (!_infoPodrPOJO.equals(_existingPodrPOJO)) {
            return new i_2.b(false, "PodrPOJO(com.zendezo.core.repo.entities.infrastructure.pojo.PodrPOJO).\n"
                            + " Expected:\n" + _infoPodrPOJO + "\n"
                            + " Found:\n" + _existingPodrPOJO);
        }

        final HashMap<String, c_2.a> _columnsPredPOJO = new HashMap<String, c_2.a>(4);

        // PredPOJO uses AUTOINCREMENT for id, so id is nullable in this map even though the table
        // sits among the NOT NULL-id tables above.
        _columnsPredPOJO.put("id", new c_2.a("id", "INTEGER", false, 1, null, 1));

        _columnsPredPOJO.put("wayId", new c_2.a("wayId", "INTEGER", true, 0, null, 1));

        _columnsPredPOJO.put("identification", new c_2.a("identification", "TEXT",
                true, 0, null, 1));

        _columnsPredPOJO.put("name", new c_2.a("name", "TEXT", true, 0, null, 1));

        final HashSet<c_2.b> _foreignKeysPredPOJO = new HashSet<c_2.b>(0);

        final HashSet<c_2.d_2> _indicesPredPOJO = new HashSet<c_2.d_2>(0);

        final c_2 _infoPredPOJO = new c_2("PredPOJO", _columnsPredPOJO,
                _foreignKeysPredPOJO, _indicesPredPOJO);

        final c_2 _existingPredPOJO = c_2.a(connection, "PredPOJO");

        if (!_infoPredPOJO.equals(_existingPredPOJO)) {
            return new i_2.b(false, "PredPOJO(com.zendezo.core.repo.entities.infrastructure.pojo.PredPOJO).\n"
                            + " Expected:\n" + _infoPredPOJO + "\n"
                            + " Found:\n" + _existingPredPOJO);
        }

        final HashMap<String, c_2.a> _columnsPutPOJO = new HashMap<String, c_2.a>(5);

        _columnsPutPOJO.put("id", new c_2.a("id", "INTEGER", false, 1, null, 1));

        _columnsPutPOJO.put("wayId", new c_2.a("wayId", "INTEGER", true, 0, null, 1));

        _columnsPutPOJO.put("predId", new c_2.a("predId", "INTEGER", true, 0, null, 1));

        _columnsPutPOJO.put("identification", new c_2.a("identification", "TEXT",
                true, 0, null, 1));

        _columnsPutPOJO.put("name", new c_2.a("name", "TEXT", true, 0, null, 1));

        final HashSet<c_2.b> _foreignKeysPutPOJO = new HashSet<c_2.b>(0);

        final HashSet<c_2.d_2> _indicesPutPOJO = new HashSet<c_2.d_2>(0);

        final c_2 _infoPutPOJO = new c_2("PutPOJO", _columnsPutPOJO,
                _foreignKeysPutPOJO, _indicesPutPOJO);

        final c_2 _existingPutPOJO = c_2.a(connection, "PutPOJO");

        if (!_infoPutPOJO.equals(_existingPutPOJO)) {
            return new i_2.b(false, "PutPOJO(com.zendezo.core.repo.entities.infrastructure.pojo.PutPOJO).\n"
                            + " Expected:\n" + _infoPutPOJO + "\n"
                            + " Found:\n" + _existingPutPOJO);
        }

        final HashMap<String, c_2.a> _columnsRelsTypePOJO = new HashMap<String, c_2.a>(2);

        // RelsTypePOJO uses the explicit NOT NULL primary key form, so the third argument is true.
        _columnsRelsTypePOJO.put("id", new c_2.a("id", "INTEGER", true, 1, null, 1));

        _columnsRelsTypePOJO.put("name", new c_2.a("name", "TEXT", true, 0, null, 1));

        final HashSet<c_2.b> _foreignKeysRelsTypePOJO = new HashSet<c_2.b>(0);

        final HashSet<c_2.d_2> _indicesRelsTypePOJO = new HashSet<c_2.d_2>(0);

        final c_2 _infoRelsTypePOJO = new c_2("RelsTypePOJO", _columnsRelsTypePOJO,
                _foreignKeysRelsTypePOJO, _indicesRelsTypePOJO);

        final c_2 _existingRelsTypePOJO = c_2.a(connection, "RelsTypePOJO");

        if (!_infoRelsTypePOJO.equals(_existingRelsTypePOJO)) {
            return new i_2.b(false, "RelsTypePOJO(com.zendezo.core.repo.entities.infrastructure.pojo.RelsTypePOJO).\n"
                            + " Expected:\n" + _infoRelsTypePOJO + "\n"
                            + " Found:\n" + _existingRelsTypePOJO);
        }

        final HashMap<String, c_2.a> _columnsStationPOJO = new HashMap<String, c_2.a>(5);

        _columnsStationPOJO.put("id", new c_2.a("id", "INTEGER", false, 1, null, 1));

        _columnsStationPOJO.put("wayId", new c_2.a("wayId", "INTEGER", true, 0, null, 1));

        _columnsStationPOJO.put("predId", new c_2.a("predId", "INTEGER", true, 0, null, 1));

        _columnsStationPOJO.put("identification", new c_2.a("identification", "TEXT",
                true, 0, null, 1));

        _columnsStationPOJO.put("name", new c_2.a("name", "TEXT", true, 0, null, 1));

        final HashSet<c_2.b> _foreignKeysStationPOJO = new HashSet<c_2.b>(0);

        final HashSet<c_2.d_2> _indicesStationPOJO = new HashSet<c_2.d_2>(0);

        final c_2 _infoStationPOJO = new c_2("StationPOJO",
                _columnsStationPOJO, _foreignKeysStationPOJO, _indicesStationPOJO);

        final c_2 _existingStationPOJO = c_2.a(connection, "StationPOJO");

        if (!_infoStationPOJO.equals(_existingStationPOJO)) {
            return new i_2.b(false, "StationPOJO(com.zendezo.core.repo.entities.infrastructure.pojo.StationPOJO).\n"
                            + " Expected:\n" + _infoStationPOJO + "\n"
                            + " Found:\n" + _existingStationPOJO);
        }

        final HashMap<String, c_2.a> _columnsWayPOJO = new HashMap<String, c_2.a>(3);

        _columnsWayPOJO.put("id", new c_2.a("id", "INTEGER", false, 1, null, 1));

        // identificationNum is INTEGER here while the other lookup tables use a TEXT
        // identification column. The type string must match the CREATE statement exactly.
        _columnsWayPOJO.put("identificationNum", new c_2.a("identificationNum", "INTEGER",
                true, 0, null, 1));

        _columnsWayPOJO.put("name", new c_2.a("name", "TEXT", true, 0, null, 1));

        final HashSet<c_2.b> _foreignKeysWayPOJO = new HashSet<c_2.b>(0);

        final HashSet<c_2.d_2> _indicesWayPOJO = new HashSet<c_2.d_2>(0);

        final c_2 _infoWayPOJO = new c_2("WayPOJO", _columnsWayPOJO,
                _foreignKeysWayPOJO, _indicesWayPOJO);

        final c_2 _existingWayPOJO = c_2.a(connection, "WayPOJO");

        if (!_infoWayPOJO.equals(_existingWayPOJO)) {
            return new i_2.b(false, "WayPOJO(com.zendezo.core.repo.entities.infrastructure.pojo.WayPOJO).\n"
                            + " Expected:\n" + _infoWayPOJO + "\n"
                            + " Found:\n" + _existingWayPOJO);
        }

        final HashMap<String, c_2.a> _columnsPicketPOJO = new HashMap<String, c_2.a>(5);

        _columnsPicketPOJO.put("id", new c_2.a("id", "INTEGER", false, 1, null, 1));

        _columnsPicketPOJO.put("wayId", new c_2.a("wayId", "INTEGER", true, 0, null, 1));

        _columnsPicketPOJO.put("predId", new c_2.a("predId", "INTEGER", true, 0, null, 1));

        _columnsPicketPOJO.put("putId", new c_2.a("putId", "INTEGER", true, 0, null, 1));

        _columnsPicketPOJO.put("num", new c_2.a("num", "TEXT", true, 0, null, 1));

        final HashSet<c_2.b> _foreignKeysPicketPOJO = new HashSet<c_2.b>(0);

        final HashSet<c_2.d_2> _indicesPicketPOJO = new HashSet<c_2.d_2>(0);

        final c_2 _infoPicketPOJO = new c_2("PicketPOJO", _columnsPicketPOJO,
                _foreignKeysPicketPOJO, _indicesPicketPOJO);

        final c_2 _existingPicketPOJO = c_2.a(connection, "PicketPOJO");

        if (!_infoPicketPOJO.equals(_existingPicketPOJO)) {
            return new i_2.b(false, "PicketPOJO(com.zendezo.core.repo.entities.infrastructure.pojo.PicketPOJO).\n"
                            + " Expected:\n" + _infoPicketPOJO + "\n"
                            + " Found:\n" + _existingPicketPOJO);
        }

        final HashMap<String, c_2.a> _columnsStpReport = new HashMap<String, c_2.a>(7);

        _columnsStpReport.put("id", new c_2.a("id", "INTEGER", false, 1, null, 1));

        _columnsStpReport.put("userId", new c_2.a("userId", "INTEGER", true, 0, null, 1));

        _columnsStpReport.put("wayId", new c_2.a("wayId", "INTEGER", true, 0, null, 1));

        _columnsStpReport.put("pchId", new c_2.a("pchId", "INTEGER", true, 0, null, 1));

        _columnsStpReport.put("stationId", new c_2.a("stationId", "INTEGER", true, 0, null, 1));

        _columnsStpReport.put("arrowId", new c_2.a("arrowId", "INTEGER", true, 0, null, 1));

        _columnsStpReport.put("photoAddress", new c_2.a("photoAddress", "TEXT", true, 0, null, 1));

        // userId, wayId, pchId and the other id columns are plain INTEGER NOT NULL columns. No
        // foreign key links them to other tables, so the expected set is empty.
        final HashSet<c_2.b> _foreignKeysStpReport = new HashSet<c_2.b>(0);

        final HashSet<c_2.d_2> _indicesStpReport = new HashSet<c_2.d_2>(0);

        final c_2 _infoStpReport = new c_2("StpReport", _columnsStpReport,
                _foreignKeysStpReport, _indicesStpReport);

        final c_2 _existingStpReport = c_2.a(connection, "StpReport");

        if (!_infoStpReport.equals(_existingStpReport)) {
            return new i_2.b(false, "StpReport(com.zendezo.core.repo.entities.measurement.pojo.StpReport).\n"
                            + " Expected:\n" + _infoStpReport + "\n"
                            + " Found:\n" + _existingStpReport);
        }

        final HashMap<String, c_2.a> _columnsPicketReport = new HashMap<String, c_2.a>(7);

        _columnsPicketReport.put("id", new c_2.a("id", "INTEGER", false, 1, null, 1));

        _columnsPicketReport.put("userId", new c_2.a("userId", "INTEGER", true, 0, null, 1));

        _columnsPicketReport.put("wayId", new c_2.a("wayId", "INTEGER", true, 0, null, 1));

        _columnsPicketReport.put("pchId", new c_2.a("pchId", "INTEGER", true, 0, null, 1));

        _columnsPicketReport.put("putId", new c_2.a("putId", "INTEGER", true, 0, null, 1));

        _columnsPicketReport.put("picketId", new c_2.a("picketId", "INTEGER", true, 0, null, 1));

        _columnsPicketReport.put("photoAddress", new c_2.a("photoAddress", "TEXT", true, 0, null, 1));

        // As in StpReport, the id columns carry no foreign key declarations, so this set stays
        // empty.
        final HashSet<c_2.b> _foreignKeysPicketReport = new HashSet<c_2.b>(0);

        final HashSet<c_2.d_2> _indicesPicketReport = new HashSet<c_2.d_2>(0);

        final c_2 _infoPicketReport = new c_2("PicketReport", _columnsPicketReport, _foreignKeysPicketReport, _indicesPicketReport);

        final c_2 _existingPicketReport = c_2.a(connection, "PicketReport");

        if (!_infoPicketReport.equals(_existingPicketReport)) {
            return new i_2.b(false, "PicketReport(com.zendezo.core.repo.entities.measurement.pojo.PicketReport).\n"
                            + " Expected:\n" + _infoPicketReport + "\n"
                            + " Found:\n" + _existingPicketReport);
        }

        // Reached only when all 18 created tables compare equal. The success result carries no
        // message. room_master_table is written in a but is not part of this check.
        return new i_2.b(true, null);
    }
}
