/*
 * Defines the schema of an eighteen-table SQLite database used through Room and checks an opened
 * database against it. createAllTables runs one CREATE TABLE IF NOT EXISTS statement per table,
 * then writes an identity hash into room_master_table. onValidateSchema rebuilds an expected
 * TableInfo for the same tables in the same order, reads each live table from the connection, and
 * returns a failure at the first difference. dropAllTables removes the eighteen tables. The create
 * and open hooks pass the connection to the database object held in the single field, and the
 * pre-migrate hook hands it to a Room utility.
 */
package app.di;

import com.zendezo.storage.AppDatabase_Impl;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Every table created in createAllTables has a matching block in onValidateSchema built from the same column names, types and
 * NOT NULL flags. When a table changes, keep the two methods in step.
 */
public class SchemaCallback extends RoomOpenHelper.Delegate{

    /**
     * This is the database object that onCreate and onOpen forward the connection to. It is
     * assigned once in the constructor and, being final, is never replaced afterwards.
     */
    public final AppDatabase_Impl database;

    /**
     * version goes straight to the superclass and no copy is kept here. Nothing else in this class
     * reads it, so the SQL and the expected columns do not change with it.
     */
    public SchemaCallback(AppDatabase_Impl database,int version) {
        super(version);
        this.database = database;
    }

    // Creates all tables and writes the schema identity hash.
    @Override
    public void createAllTables(SupportSQLiteDatabase connection) {
        // An id declared INTEGER PRIMARY KEY AUTOINCREMENT becomes SQLite's rowid alias. A row
        // inserted with a null id gets the next number, and AUTOINCREMENT stops numbers from being
        // reused after deletes. Because of IF NOT EXISTS, an Audio table that already exists is
        // left as it is, even if its columns differ from this statement. Only onValidateSchema
        // would then report the difference.
        connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `Audio` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `placeId` INTEGER NOT NULL, `audioFilePath` TEXT NOT NULL)");
        // The first statement uses the connection directly. This local holds the same object
        // and is reused for the remaining statements, so all of them run on one database handle.
        SupportSQLiteDatabase sqlDatabase = connection;
        // Photo has the same three-column shape as Audio, with reportId and photoFilePath as its
        // two NOT NULL columns. Those columns are matched by notNull true in the Photo validation
        // block.
        sqlDatabase.execSQL(
                "CREATE TABLE IF NOT EXISTS `Photo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `reportId` INTEGER NOT NULL, `photoFilePath` TEXT NOT NULL)");
        // Comment follows the Audio shape again, with placeId and msg as its NOT NULL columns.
        sqlDatabase.execSQL(
                "CREATE TABLE IF NOT EXISTS `Comment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `placeId` INTEGER NOT NULL, `msg` TEXT NOT NULL)");
        // Only id, stpReportId and date carry constraints here. placeId, measureList, latitude and
        // longitude accept NULL, and the validation block marks exactly those four with notNull
        // false. date is stored as INTEGER.
        sqlDatabase.execSQL(
                "CREATE TABLE IF NOT EXISTS `ArrowMeasurement` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `stpReportId` INTEGER NOT NULL, `date` INTEGER NOT NULL, `placeId` INTEGER, `measureList` TEXT, `latitude` REAL, `longitude` REAL)");
        // Apart from id, PutMeasurement has the same columns as ArrowMeasurement, except that its
        // first link column is picketReportId instead of stpReportId. An edit to one of the two
        // measurement tables is not carried over to the other.
        sqlDatabase.execSQL(
                "CREATE TABLE IF NOT EXISTS `PutMeasurement` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `picketReportId` INTEGER NOT NULL, `date` INTEGER NOT NULL, `placeId` INTEGER, `measureList` TEXT, `latitude` REAL, `longitude` REAL)");
        // UserPOJO is the smallest table: an AUTOINCREMENT id and a NOT NULL name.
        sqlDatabase.execSQL(
                "CREATE TABLE IF NOT EXISTS `UserPOJO` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL)");
        // ArrowPOJO has the most columns of any table, eight. Every column except id is NOT NULL,
        // which matches the map capacity of 8 and the seven notNull true flags in its validation
        // block.
        sqlDatabase.execSQL(
                "CREATE TABLE IF NOT EXISTS `ArrowPOJO` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `wayId` INTEGER NOT NULL, `predId` INTEGER NOT NULL, `stationId` INTEGER NOT NULL, `assetNum` TEXT NOT NULL, `arrowTypeId` INTEGER NOT NULL, `name` TEXT NOT NULL, `num` TEXT NOT NULL)");
        // This table and ArrowTypePOJO, PodrPOJO and RelsTypePOJO declare id as INTEGER NOT NULL
        // with a separate PRIMARY KEY clause and no AUTOINCREMENT. That differs from the other
        // tables and is mirrored in onValidateSchema.
        sqlDatabase.execSQL(
                "CREATE TABLE IF NOT EXISTS `ArrowMarkPOJO` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        sqlDatabase.execSQL(
                "CREATE TABLE IF NOT EXISTS `ArrowTypePOJO` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // PodrPOJO uses the same NOT NULL id form as ArrowMarkPOJO, with two NOT NULL text
        // columns, identification and name.
        sqlDatabase.execSQL(
                "CREATE TABLE IF NOT EXISTS `PodrPOJO` (`id` INTEGER NOT NULL, `identification` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // PredPOJO, PutPOJO and StationPOJO return to the AUTOINCREMENT id form. PutPOJO and
        // StationPOJO have identical column lists: wayId, predId, identification and name.
        sqlDatabase.execSQL(
                "CREATE TABLE IF NOT EXISTS `PredPOJO` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `wayId` INTEGER NOT NULL, `identification` TEXT NOT NULL, `name` TEXT NOT NULL)");
        sqlDatabase.execSQL(
                "CREATE TABLE IF NOT EXISTS `PutPOJO` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `wayId` INTEGER NOT NULL, `predId` INTEGER NOT NULL, `identification` TEXT NOT NULL, `name` TEXT NOT NULL)");
        sqlDatabase.execSQL(
                "CREATE TABLE IF NOT EXISTS `RelsTypePOJO` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        sqlDatabase.execSQL(
                "CREATE TABLE IF NOT EXISTS `StationPOJO` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `wayId` INTEGER NOT NULL, `predId` INTEGER NOT NULL, `identification` TEXT NOT NULL, `name` TEXT NOT NULL)");
        // WayPOJO's identificationNum is INTEGER NOT NULL. The identification columns of the other
        // tables are TEXT instead.
        sqlDatabase.execSQL(
                "CREATE TABLE IF NOT EXISTS `WayPOJO` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `identificationNum` INTEGER NOT NULL, `name` TEXT NOT NULL)");
        // PicketPOJO links to three other ids, wayId, predId and putId, and keeps its own num as
        // TEXT, all NOT NULL.
        sqlDatabase.execSQL(
                "CREATE TABLE IF NOT EXISTS `PicketPOJO` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `wayId` INTEGER NOT NULL, `predId` INTEGER NOT NULL, `putId` INTEGER NOT NULL, `num` TEXT NOT NULL)");
        // StpReport and PicketReport share userId, wayId, pchId and photoAddress. They differ only
        // in their last two id columns: stationId and arrowId here, putId and picketId in
        // PicketReport.
        sqlDatabase.execSQL(
                "CREATE TABLE IF NOT EXISTS `StpReport` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` INTEGER NOT NULL, `wayId` INTEGER NOT NULL, `pchId` INTEGER NOT NULL, `stationId` INTEGER NOT NULL, `arrowId` INTEGER NOT NULL, `photoAddress` TEXT NOT NULL)");
        sqlDatabase.execSQL(
                "CREATE TABLE IF NOT EXISTS `PicketReport` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` INTEGER NOT NULL, `wayId` INTEGER NOT NULL, `pchId` INTEGER NOT NULL, `putId` INTEGER NOT NULL, `picketId` INTEGER NOT NULL, `photoAddress` TEXT NOT NULL)");
        // room_master_table is created with unquoted id and identity_hash columns and no NOT NULL
        // constraints. dropAllTables does not list it, so it stays when all the other tables are
        // dropped.
        sqlDatabase.execSQL(
                "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed key 42 together with INSERT OR REPLACE keeps at most one row. A repeated call
        // overwrites identity_hash on that row rather than adding a second row. The hash is a
        // literal joined into the SQL between single quotes.
        sqlDatabase.execSQL(
                "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '"+"aec9769bf7d5b58ceebd69f2c022c38a"+"')");
    }

    // Compares every table of the opened database with the expected schema.
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase connection) {

        // Every table block below takes the same five steps. It builds the expected column map,
        // creates empty foreign key and index sets, and wraps them in a TableInfo under the table
        // name. It then reads the live table with TableInfo.read and returns a failure if the two
        // are not equal. The HashMap argument is only an initial capacity equal to the column
        // count; it neither limits nor checks how many columns are put.
        final HashMap<String, TableInfo.Column> _columnsAudio = new HashMap<String, TableInfo.Column>(3);

        // The Column arguments, in order, are the name, the declared type, notNull, the primary
        // key position, the default value, and a final argument that is 1 for every column in this
        // method. id has notNull false because the Audio statement gives id no NOT NULL. Position
        // 1 makes id the first and only key column, while every other column uses 0.
        _columnsAudio.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));

        // placeId is notNull true because Audio declares it INTEGER NOT NULL. The default value is
        // null, so the table is expected to have no DEFAULT clause on this column.
        _columnsAudio.put("placeId", new TableInfo.Column("placeId", "INTEGER",
                true, 0, null, 1));

        _columnsAudio.put("audioFilePath", new TableInfo.Column("audioFilePath",
                "TEXT", true, 0, null, 1));

        // Both sets are empty because no statement in createAllTables declares a foreign key or an
        // index. Adding either one to the SQL needs a matching entry in these sets.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAudio = new HashSet<TableInfo.ForeignKey>(0);

        final HashSet<TableInfo.Index> _indicesAudio = new HashSet<TableInfo.Index>(0);

        final TableInfo _infoAudio = new TableInfo("Audio",
                _columnsAudio, _foreignKeysAudio, _indicesAudio);

        // TableInfo.read inspects whatever table named Audio exists on this connection right now.
        // That includes a table left from an earlier schema, which CREATE TABLE IF NOT EXISTS
        // would not have replaced.
        final TableInfo _existingAudio = TableInfo.read(connection,
                "Audio");

        // Worked case: suppose the table on disk has audioFilePath without NOT NULL. The column
        // that was read then carries notNull false while the expected one carries true, so equals
        // fails. The method returns at once with the Audio message, and Photo and every later
        // table are never read.
        if (!_infoAudio.equals(_existingAudio)) {
            // The message starts with the table name and a qualified class name in parentheses. It
            // then gives the expected and the found TableInfo text, each after a newline, so both
            // descriptions appear together in the failure result.
            return new RoomOpenHelper.ValidationResult(false, "Audio(com.zendezo.core.repo.entities.additional.pojo.Audio).\n"
                            + " Expected:\n" + _infoAudio + "\n"
                            + " Found:\n" + _existingAudio);
        }

        // Photo repeats the Audio block with reportId and photoFilePath. The capacity 3 equals its
        // three columns.
        final HashMap<String, TableInfo.Column> _columnsPhoto = new HashMap<String, TableInfo.Column>(3);

        _columnsPhoto.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));

        _columnsPhoto.put("reportId", new TableInfo.Column("reportId", "INTEGER",
                true, 0, null, 1));

        _columnsPhoto.put("photoFilePath", new TableInfo.Column("photoFilePath",
                "TEXT", true, 0, null, 1));

        final HashSet<TableInfo.ForeignKey> _foreignKeysPhoto = new HashSet<TableInfo.ForeignKey>(0);

        final HashSet<TableInfo.Index> _indicesPhoto = new HashSet<TableInfo.Index>(0);

        final TableInfo _infoPhoto = new TableInfo("Photo",
                _columnsPhoto, _foreignKeysPhoto, _indicesPhoto);

        final TableInfo _existingPhoto = TableInfo.read(connection,
                "Photo");

        if (!_infoPhoto.equals(_existingPhoto)) {
            return new RoomOpenHelper.ValidationResult(false, "Photo(com.zendezo.core.repo.entities.additional.pojo.Photo).\n"
                            + " Expected:\n" + _infoPhoto + "\n"
                            + " Found:\n" + _existingPhoto);
        }

        // The Comment block has the same shape as Audio, with msg taking the place of
        // audioFilePath.
        final HashMap<String, TableInfo.Column> _columnsComment = new HashMap<String, TableInfo.Column>(3);

        _columnsComment.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));

        _columnsComment.put("placeId", new TableInfo.Column("placeId", "INTEGER",
                true, 0, null, 1));

        _columnsComment.put("msg", new TableInfo.Column("msg", "TEXT", true, 0, null, 1));

        final HashSet<TableInfo.ForeignKey> _foreignKeysComment = new HashSet<TableInfo.ForeignKey>(0);

        final HashSet<TableInfo.Index> _indicesComment = new HashSet<TableInfo.Index>(0);

        final TableInfo _infoComment = new TableInfo("Comment",
                _columnsComment, _foreignKeysComment, _indicesComment);

        final TableInfo _existingComment = TableInfo.read(connection, "Comment");

        if (!_infoComment.equals(_existingComment)) {
            return new RoomOpenHelper.ValidationResult(false, "Comment(com.zendezo.core.repo.entities.additional.pojo.Comment).\n"
                            + " Expected:\n" + _infoComment + "\n"
                            + " Found:\n" + _existingComment);
        }

        // The capacity 7 covers ArrowMeasurement's seven columns. Three of them are notNull true
        // (stpReportId, date, and none besides) and four are notNull false, apart from id.
        final HashMap<String, TableInfo.Column> _columnsArrowMeasurement = new HashMap<String, TableInfo.Column>(7);

        _columnsArrowMeasurement.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));

        _columnsArrowMeasurement.put("stpReportId", new TableInfo.Column("stpReportId", "INTEGER",
                true, 0, null, 1));

        _columnsArrowMeasurement.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));

        // placeId is notNull false because the SQL declares plain placeId INTEGER. If NOT NULL
        // were added to the CREATE statement without changing this flag, every database created
        // from it would fail this check.
        _columnsArrowMeasurement.put("placeId", new TableInfo.Column("placeId", "INTEGER",
                false, 0, null, 1));

        _columnsArrowMeasurement.put("measureList", new TableInfo.Column("measureList", "TEXT",
                false, 0, null, 1));

        // latitude and longitude are expected with declared type REAL, the same type name used in
        // the CREATE statement.
        _columnsArrowMeasurement.put("latitude", new TableInfo.Column("latitude", "REAL",
                false, 0, null, 1));

        _columnsArrowMeasurement.put("longitude", new TableInfo.Column("longitude", "REAL",
                false, 0, null, 1));

        final HashSet<TableInfo.ForeignKey> _foreignKeysArrowMeasurement = new HashSet<TableInfo.ForeignKey>(0);

        final HashSet<TableInfo.Index> _indicesArrowMeasurement = new HashSet<TableInfo.Index>(0);

        final TableInfo _infoArrowMeasurement = new TableInfo("ArrowMeasurement", _columnsArrowMeasurement, _foreignKeysArrowMeasurement, _indicesArrowMeasurement);

        final TableInfo _existingArrowMeasurement = TableInfo.read(connection, "ArrowMeasurement");

        if (!_infoArrowMeasurement.equals(_existingArrowMeasurement)) {
            return new RoomOpenHelper.ValidationResult(false, "ArrowMeasurement(com.zendezo.core.repo.entities.measurement.pojo.ArrowMeasurement).\n"
                            + " Expected:\n" + _infoArrowMeasurement + "\n"
                            + " Found:\n" + _existingArrowMeasurement);
        }

        // The PutMeasurement block mirrors ArrowMeasurement column for column, with picketReportId
        // in place of stpReportId. The four nullable columns are flagged the same way.
        final HashMap<String, TableInfo.Column> _columnsPutMeasurement = new HashMap<String, TableInfo.Column>(7);

        _columnsPutMeasurement.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));

        _columnsPutMeasurement.put("picketReportId", new TableInfo.Column("picketReportId", "INTEGER",
                true, 0, null, 1));

        _columnsPutMeasurement.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));

        _columnsPutMeasurement.put("placeId", new TableInfo.Column("placeId", "INTEGER",
                false, 0, null, 1));

        _columnsPutMeasurement.put("measureList", new TableInfo.Column("measureList", "TEXT",
                false, 0, null, 1));

        _columnsPutMeasurement.put("latitude", new TableInfo.Column("latitude", "REAL",
                false, 0, null, 1));

        _columnsPutMeasurement.put("longitude", new TableInfo.Column("longitude", "REAL",
                false, 0, null, 1));

        final HashSet<TableInfo.ForeignKey> _foreignKeysPutMeasurement = new HashSet<TableInfo.ForeignKey>(0);

        final HashSet<TableInfo.Index> _indicesPutMeasurement = new HashSet<TableInfo.Index>(0);

        final TableInfo _infoPutMeasurement = new TableInfo("PutMeasurement", _columnsPutMeasurement,
                _foreignKeysPutMeasurement, _indicesPutMeasurement);

        final TableInfo _existingPutMeasurement = TableInfo.read(
                connection, "PutMeasurement");

        if (!_infoPutMeasurement.equals(_existingPutMeasurement)) {
            return new RoomOpenHelper.ValidationResult(false, "PutMeasurement(com.zendezo.core.repo.entities.measurement.pojo.PutMeasurement).\n"
                            + " Expected:\n" + _infoPutMeasurement + "\n"
                            + " Found:\n" + _existingPutMeasurement);
        }

        // UserPOJO has two columns, so the capacity is 2. name is the only notNull true column.
        final HashMap<String, TableInfo.Column> _columnsUserPOJO = new HashMap<String, TableInfo.Column>(2);

        _columnsUserPOJO.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));

        _columnsUserPOJO.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));

        final HashSet<TableInfo.ForeignKey> _foreignKeysUserPOJO = new HashSet<TableInfo.ForeignKey>(0);

        final HashSet<TableInfo.Index> _indicesUserPOJO = new HashSet<TableInfo.Index>(0);

        final TableInfo _infoUserPOJO = new TableInfo("UserPOJO", _columnsUserPOJO, _foreignKeysUserPOJO, _indicesUserPOJO);

        final TableInfo _existingUserPOJO = TableInfo.read(connection, "UserPOJO");

        if (!_infoUserPOJO.equals(_existingUserPOJO)) {
            return new RoomOpenHelper.ValidationResult(false, "UserPOJO(com.zendezo.core.repo.entities.identification.pojo.UserPOJO).\n"
                            + " Expected:\n" + _infoUserPOJO + "\n"
                            + " Found:\n" + _existingUserPOJO);
        }

        // The capacity 8 matches ArrowPOJO's eight columns. All of them except id are notNull
        // true, matching the NOT NULL on each one in the SQL.
        final HashMap<String, TableInfo.Column> _columnsArrowPOJO = new HashMap<String, TableInfo.Column>(8);

        _columnsArrowPOJO.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));

        _columnsArrowPOJO.put("wayId", new TableInfo.Column("wayId", "INTEGER",
                true, 0, null, 1));

        _columnsArrowPOJO.put("predId", new TableInfo.Column("predId", "INTEGER",
                true, 0, null, 1));

        _columnsArrowPOJO.put("stationId", new TableInfo.Column("stationId", "INTEGER",
                true, 0, null, 1));

        _columnsArrowPOJO.put("assetNum", new TableInfo.Column("assetNum", "TEXT",
                true, 0, null, 1));

        _columnsArrowPOJO.put("arrowTypeId", new TableInfo.Column("arrowTypeId",
                "INTEGER", true, 0, null, 1));

        _columnsArrowPOJO.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));

        _columnsArrowPOJO.put("num", new TableInfo.Column("num", "TEXT", true, 0, null, 1));

        final HashSet<TableInfo.ForeignKey> _foreignKeysArrowPOJO = new HashSet<TableInfo.ForeignKey>(0);

        final HashSet<TableInfo.Index> _indicesArrowPOJO = new HashSet<TableInfo.Index>(0);

        final TableInfo _infoArrowPOJO = new TableInfo("ArrowPOJO",
                _columnsArrowPOJO, _foreignKeysArrowPOJO, _indicesArrowPOJO);

        final TableInfo _existingArrowPOJO = TableInfo.read(connection,
                "ArrowPOJO");

        if (!_infoArrowPOJO.equals(_existingArrowPOJO)) {
            return new RoomOpenHelper.ValidationResult(false, "ArrowPOJO(com.zendezo.core.repo.entities.infrastructure.pojo.ArrowPOJO).\n"
                            + " Expected:\n" + _infoArrowPOJO + "\n"
                            + " Found:\n" + _existingArrowPOJO);
        }

        // ArrowMarkPOJO is the first of the four tables whose id is declared NOT NULL with a
        // separate PRIMARY KEY clause.
        final HashMap<String, TableInfo.Column> _columnsArrowMarkPOJO = new HashMap<String, TableInfo.Column>(2);

        // Here id is notNull true, unlike in the AUTOINCREMENT tables, because the SQL says id
        // INTEGER NOT NULL. The position stays 1 since id is still the only key column. If the
        // statement were switched to the AUTOINCREMENT form without NOT NULL, this true would have
        // to become false, or this table would fail validation.
        _columnsArrowMarkPOJO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));

        _columnsArrowMarkPOJO.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));

        final HashSet<TableInfo.ForeignKey> _foreignKeysArrowMarkPOJO = new HashSet<TableInfo.ForeignKey>(0);

        final HashSet<TableInfo.Index> _indicesArrowMarkPOJO = new HashSet<TableInfo.Index>(0);

        final TableInfo _infoArrowMarkPOJO = new TableInfo("ArrowMarkPOJO", _columnsArrowMarkPOJO, _foreignKeysArrowMarkPOJO, _indicesArrowMarkPOJO);

        final TableInfo _existingArrowMarkPOJO = TableInfo.read(connection, "ArrowMarkPOJO");

        if (!_infoArrowMarkPOJO.equals(_existingArrowMarkPOJO)) {
            return new RoomOpenHelper.ValidationResult(false, "ArrowMarkPOJO(com.zendezo.core.repo.entities.infrastructure.pojo.ArrowMarkPOJO).\n"
                            + " Expected:\n" + _infoArrowMarkPOJO + "\n"
                            + " Found:\n" + _existingArrowMarkPOJO);
        }

        final HashMap<String, TableInfo.Column> _columnsArrowTypePOJO = new HashMap<String, TableInfo.Column>(2);

        // ArrowTypePOJO copies the ArrowMarkPOJO pattern exactly: id notNull true at position 1,
        // plus a NOT NULL name.
        _columnsArrowTypePOJO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));

        _columnsArrowTypePOJO.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));

        final HashSet<TableInfo.ForeignKey> _foreignKeysArrowTypePOJO = new HashSet<TableInfo.ForeignKey>(0);

        final HashSet<TableInfo.Index> _indicesArrowTypePOJO = new HashSet<TableInfo.Index>(0);

        final TableInfo _infoArrowTypePOJO = new TableInfo("ArrowTypePOJO", _columnsArrowTypePOJO,
                _foreignKeysArrowTypePOJO, _indicesArrowTypePOJO);

        final TableInfo _existingArrowTypePOJO = TableInfo.read(connection, "ArrowTypePOJO");

        if (!_infoArrowTypePOJO.equals(_existingArrowTypePOJO)) {
            return new RoomOpenHelper.ValidationResult(false, "ArrowTypePOJO(com.zendezo.core.repo.entities.infrastructure.pojo.ArrowTypePOJO).\n"
                            + " Expected:\n" + _infoArrowTypePOJO + "\n"
                            + " Found:\n" + _existingArrowTypePOJO);
        }

        final HashMap<String, TableInfo.Column> _columnsPodrPOJO = new HashMap<String, TableInfo.Column>(3);

        // PodrPOJO's id follows the same NOT NULL pattern. Its identification and name are both
        // notNull true, matching the three columns in the map.
        _columnsPodrPOJO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));

        _columnsPodrPOJO.put("identification", new TableInfo.Column("identification", "TEXT",
                true, 0, null, 1));

        _columnsPodrPOJO.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));

        final HashSet<TableInfo.ForeignKey> _foreignKeysPodrPOJO = new HashSet<TableInfo.ForeignKey>(0);

        final HashSet<TableInfo.Index> _indicesPodrPOJO = new HashSet<TableInfo.Index>(0);

        final TableInfo _infoPodrPOJO = new TableInfo("PodrPOJO", _columnsPodrPOJO,
                _foreignKeysPodrPOJO, _indicesPodrPOJO);

        final TableInfo _existingPodrPOJO = TableInfo.read(connection, "PodrPOJO");

        if (!_infoPodrPOJO.equals(_existingPodrPOJO)) {
            return new RoomOpenHelper.ValidationResult(false, "PodrPOJO(com.zendezo.core.repo.entities.infrastructure.pojo.PodrPOJO).\n"
                            + " Expected:\n" + _infoPodrPOJO + "\n"
                            + " Found:\n" + _existingPodrPOJO);
        }

        // PredPOJO returns to the AUTOINCREMENT form, so id is notNull false. Its four columns set
        // the capacity to 4.
        final HashMap<String, TableInfo.Column> _columnsPredPOJO = new HashMap<String, TableInfo.Column>(4);

        _columnsPredPOJO.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));

        _columnsPredPOJO.put("wayId", new TableInfo.Column("wayId", "INTEGER", true, 0, null, 1));

        _columnsPredPOJO.put("identification", new TableInfo.Column("identification", "TEXT",
                true, 0, null, 1));

        _columnsPredPOJO.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));

        final HashSet<TableInfo.ForeignKey> _foreignKeysPredPOJO = new HashSet<TableInfo.ForeignKey>(0);

        final HashSet<TableInfo.Index> _indicesPredPOJO = new HashSet<TableInfo.Index>(0);

        final TableInfo _infoPredPOJO = new TableInfo("PredPOJO", _columnsPredPOJO,
                _foreignKeysPredPOJO, _indicesPredPOJO);

        final TableInfo _existingPredPOJO = TableInfo.read(connection, "PredPOJO");

        if (!_infoPredPOJO.equals(_existingPredPOJO)) {
            return new RoomOpenHelper.ValidationResult(false, "PredPOJO(com.zendezo.core.repo.entities.infrastructure.pojo.PredPOJO).\n"
                            + " Expected:\n" + _infoPredPOJO + "\n"
                            + " Found:\n" + _existingPredPOJO);
        }

        // PutPOJO and StationPOJO build identical column maps. Only the table name and the class
        // label in the message tell them apart.
        final HashMap<String, TableInfo.Column> _columnsPutPOJO = new HashMap<String, TableInfo.Column>(5);

        _columnsPutPOJO.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));

        _columnsPutPOJO.put("wayId", new TableInfo.Column("wayId", "INTEGER", true, 0, null, 1));

        _columnsPutPOJO.put("predId", new TableInfo.Column("predId", "INTEGER", true, 0, null, 1));

        _columnsPutPOJO.put("identification", new TableInfo.Column("identification", "TEXT",
                true, 0, null, 1));

        _columnsPutPOJO.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));

        final HashSet<TableInfo.ForeignKey> _foreignKeysPutPOJO = new HashSet<TableInfo.ForeignKey>(0);

        final HashSet<TableInfo.Index> _indicesPutPOJO = new HashSet<TableInfo.Index>(0);

        final TableInfo _infoPutPOJO = new TableInfo("PutPOJO", _columnsPutPOJO,
                _foreignKeysPutPOJO, _indicesPutPOJO);

        final TableInfo _existingPutPOJO = TableInfo.read(connection, "PutPOJO");

        if (!_infoPutPOJO.equals(_existingPutPOJO)) {
            return new RoomOpenHelper.ValidationResult(false, "PutPOJO(com.zendezo.core.repo.entities.infrastructure.pojo.PutPOJO).\n"
                            + " Expected:\n" + _infoPutPOJO + "\n"
                            + " Found:\n" + _existingPutPOJO);
        }

        final HashMap<String, TableInfo.Column> _columnsRelsTypePOJO = new HashMap<String, TableInfo.Column>(2);

        // RelsTypePOJO is the last of the NOT NULL id tables, so id is again notNull true.
        _columnsRelsTypePOJO.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));

        _columnsRelsTypePOJO.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));

        final HashSet<TableInfo.ForeignKey> _foreignKeysRelsTypePOJO = new HashSet<TableInfo.ForeignKey>(0);

        final HashSet<TableInfo.Index> _indicesRelsTypePOJO = new HashSet<TableInfo.Index>(0);

        final TableInfo _infoRelsTypePOJO = new TableInfo("RelsTypePOJO", _columnsRelsTypePOJO,
                _foreignKeysRelsTypePOJO, _indicesRelsTypePOJO);

        final TableInfo _existingRelsTypePOJO = TableInfo.read(connection, "RelsTypePOJO");

        if (!_infoRelsTypePOJO.equals(_existingRelsTypePOJO)) {
            return new RoomOpenHelper.ValidationResult(false, "RelsTypePOJO(com.zendezo.core.repo.entities.infrastructure.pojo.RelsTypePOJO).\n"
                            + " Expected:\n" + _infoRelsTypePOJO + "\n"
                            + " Found:\n" + _existingRelsTypePOJO);
        }

        // The StationPOJO block repeats the five columns of PutPOJO with the same flags.
        final HashMap<String, TableInfo.Column> _columnsStationPOJO = new HashMap<String, TableInfo.Column>(5);

        _columnsStationPOJO.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));

        _columnsStationPOJO.put("wayId", new TableInfo.Column("wayId", "INTEGER", true, 0, null, 1));

        _columnsStationPOJO.put("predId", new TableInfo.Column("predId", "INTEGER", true, 0, null, 1));

        _columnsStationPOJO.put("identification", new TableInfo.Column("identification", "TEXT",
                true, 0, null, 1));

        _columnsStationPOJO.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));

        final HashSet<TableInfo.ForeignKey> _foreignKeysStationPOJO = new HashSet<TableInfo.ForeignKey>(0);

        final HashSet<TableInfo.Index> _indicesStationPOJO = new HashSet<TableInfo.Index>(0);

        final TableInfo _infoStationPOJO = new TableInfo("StationPOJO",
                _columnsStationPOJO, _foreignKeysStationPOJO, _indicesStationPOJO);

        final TableInfo _existingStationPOJO = TableInfo.read(connection, "StationPOJO");

        if (!_infoStationPOJO.equals(_existingStationPOJO)) {
            return new RoomOpenHelper.ValidationResult(false, "StationPOJO(com.zendezo.core.repo.entities.infrastructure.pojo.StationPOJO).\n"
                            + " Expected:\n" + _infoStationPOJO + "\n"
                            + " Found:\n" + _existingStationPOJO);
        }

        // WayPOJO expects identificationNum as INTEGER, not TEXT like the identification columns
        // of the other tables.
        final HashMap<String, TableInfo.Column> _columnsWayPOJO = new HashMap<String, TableInfo.Column>(3);

        _columnsWayPOJO.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));

        _columnsWayPOJO.put("identificationNum", new TableInfo.Column("identificationNum", "INTEGER",
                true, 0, null, 1));

        _columnsWayPOJO.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));

        final HashSet<TableInfo.ForeignKey> _foreignKeysWayPOJO = new HashSet<TableInfo.ForeignKey>(0);

        final HashSet<TableInfo.Index> _indicesWayPOJO = new HashSet<TableInfo.Index>(0);

        final TableInfo _infoWayPOJO = new TableInfo("WayPOJO", _columnsWayPOJO,
                _foreignKeysWayPOJO, _indicesWayPOJO);

        final TableInfo _existingWayPOJO = TableInfo.read(connection, "WayPOJO");

        if (!_infoWayPOJO.equals(_existingWayPOJO)) {
            return new RoomOpenHelper.ValidationResult(false, "WayPOJO(com.zendezo.core.repo.entities.infrastructure.pojo.WayPOJO).\n"
                            + " Expected:\n" + _infoWayPOJO + "\n"
                            + " Found:\n" + _existingWayPOJO);
        }

        // PicketPOJO expects five columns. The four columns other than id are notNull true,
        // matching the NOT NULL constraints in its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsPicketPOJO = new HashMap<String, TableInfo.Column>(5);

        _columnsPicketPOJO.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));

        _columnsPicketPOJO.put("wayId", new TableInfo.Column("wayId", "INTEGER", true, 0, null, 1));

        _columnsPicketPOJO.put("predId", new TableInfo.Column("predId", "INTEGER", true, 0, null, 1));

        _columnsPicketPOJO.put("putId", new TableInfo.Column("putId", "INTEGER", true, 0, null, 1));

        _columnsPicketPOJO.put("num", new TableInfo.Column("num", "TEXT", true, 0, null, 1));

        final HashSet<TableInfo.ForeignKey> _foreignKeysPicketPOJO = new HashSet<TableInfo.ForeignKey>(0);

        final HashSet<TableInfo.Index> _indicesPicketPOJO = new HashSet<TableInfo.Index>(0);

        final TableInfo _infoPicketPOJO = new TableInfo("PicketPOJO", _columnsPicketPOJO,
                _foreignKeysPicketPOJO, _indicesPicketPOJO);

        final TableInfo _existingPicketPOJO = TableInfo.read(connection, "PicketPOJO");

        if (!_infoPicketPOJO.equals(_existingPicketPOJO)) {
            return new RoomOpenHelper.ValidationResult(false, "PicketPOJO(com.zendezo.core.repo.entities.infrastructure.pojo.PicketPOJO).\n"
                            + " Expected:\n" + _infoPicketPOJO + "\n"
                            + " Found:\n" + _existingPicketPOJO);
        }

        // StpReport has seven columns. Every one except id is notNull true, including the text
        // column photoAddress.
        final HashMap<String, TableInfo.Column> _columnsStpReport = new HashMap<String, TableInfo.Column>(7);

        _columnsStpReport.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));

        _columnsStpReport.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));

        _columnsStpReport.put("wayId", new TableInfo.Column("wayId", "INTEGER", true, 0, null, 1));

        _columnsStpReport.put("pchId", new TableInfo.Column("pchId", "INTEGER", true, 0, null, 1));

        _columnsStpReport.put("stationId", new TableInfo.Column("stationId", "INTEGER", true, 0, null, 1));

        _columnsStpReport.put("arrowId", new TableInfo.Column("arrowId", "INTEGER", true, 0, null, 1));

        _columnsStpReport.put("photoAddress", new TableInfo.Column("photoAddress", "TEXT", true, 0, null, 1));

        final HashSet<TableInfo.ForeignKey> _foreignKeysStpReport = new HashSet<TableInfo.ForeignKey>(0);

        final HashSet<TableInfo.Index> _indicesStpReport = new HashSet<TableInfo.Index>(0);

        final TableInfo _infoStpReport = new TableInfo("StpReport", _columnsStpReport,
                _foreignKeysStpReport, _indicesStpReport);

        final TableInfo _existingStpReport = TableInfo.read(connection, "StpReport");

        if (!_infoStpReport.equals(_existingStpReport)) {
            return new RoomOpenHelper.ValidationResult(false, "StpReport(com.zendezo.core.repo.entities.measurement.pojo.StpReport).\n"
                            + " Expected:\n" + _infoStpReport + "\n"
                            + " Found:\n" + _existingStpReport);
        }

        // PicketReport matches StpReport except that putId and picketId take the places of
        // stationId and arrowId.
        final HashMap<String, TableInfo.Column> _columnsPicketReport = new HashMap<String, TableInfo.Column>(7);

        _columnsPicketReport.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));

        _columnsPicketReport.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));

        _columnsPicketReport.put("wayId", new TableInfo.Column("wayId", "INTEGER", true, 0, null, 1));

        _columnsPicketReport.put("pchId", new TableInfo.Column("pchId", "INTEGER", true, 0, null, 1));

        _columnsPicketReport.put("putId", new TableInfo.Column("putId", "INTEGER", true, 0, null, 1));

        _columnsPicketReport.put("picketId", new TableInfo.Column("picketId", "INTEGER", true, 0, null, 1));

        _columnsPicketReport.put("photoAddress", new TableInfo.Column("photoAddress", "TEXT", true, 0, null, 1));

        final HashSet<TableInfo.ForeignKey> _foreignKeysPicketReport = new HashSet<TableInfo.ForeignKey>(0);

        final HashSet<TableInfo.Index> _indicesPicketReport = new HashSet<TableInfo.Index>(0);

        final TableInfo _infoPicketReport = new TableInfo("PicketReport", _columnsPicketReport, _foreignKeysPicketReport, _indicesPicketReport);

        final TableInfo _existingPicketReport = TableInfo.read(connection, "PicketReport");

        // This is the last table checked. When it passes, control falls through to the success
        // result.
        if (!_infoPicketReport.equals(_existingPicketReport)) {
            return new RoomOpenHelper.ValidationResult(false, "PicketReport(com.zendezo.core.repo.entities.measurement.pojo.PicketReport).\n"
                            + " Expected:\n" + _infoPicketReport + "\n"
                            + " Found:\n" + _existingPicketReport);
        }

        // Reached only when all 18 created tables compare equal. The success result carries no
        // message. room_master_table is written in createAllTables but is not part of this check.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    /**
     * Drops the same eighteen tables that createAllTables creates. IF EXISTS means a table that is
     * already missing causes no error, so the method also works on a partly created database.
     * room_master_table is not dropped. No table declares a foreign key, so the order of the drops
     * has no effect.
     */
    @Override
    public void dropAllTables(SupportSQLiteDatabase connection) {
        connection.execSQL("DROP TABLE IF EXISTS `Audio`");
        connection.execSQL("DROP TABLE IF EXISTS `Photo`");
        connection.execSQL("DROP TABLE IF EXISTS `Comment`");
        connection.execSQL("DROP TABLE IF EXISTS `ArrowMeasurement`");
        connection.execSQL("DROP TABLE IF EXISTS `PutMeasurement`");
        connection.execSQL("DROP TABLE IF EXISTS `UserPOJO`");
        connection.execSQL("DROP TABLE IF EXISTS `ArrowPOJO`");
        connection.execSQL("DROP TABLE IF EXISTS `ArrowMarkPOJO`");
        connection.execSQL("DROP TABLE IF EXISTS `ArrowTypePOJO`");
        connection.execSQL("DROP TABLE IF EXISTS `PodrPOJO`");
        connection.execSQL("DROP TABLE IF EXISTS `PredPOJO`");
        connection.execSQL("DROP TABLE IF EXISTS `PutPOJO`");
        connection.execSQL("DROP TABLE IF EXISTS `RelsTypePOJO`");
        connection.execSQL("DROP TABLE IF EXISTS `StationPOJO`");
        connection.execSQL("DROP TABLE IF EXISTS `WayPOJO`");
        connection.execSQL("DROP TABLE IF EXISTS `PicketPOJO`");
        connection.execSQL("DROP TABLE IF EXISTS `StpReport`");
        connection.execSQL("DROP TABLE IF EXISTS `PicketReport`");
    }

    /**
     * The connection is passed unchanged to the database object's dispatchCreate. Nothing is done
     * here before or after that call.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase connection) {
        database.dispatchCreate(connection);
    }

    /**
     * The connection is passed unchanged to the database object's dispatchOpen, with no other work
     * in this method.
     */
    @Override
    public void onOpen(SupportSQLiteDatabase connection) {
        database.dispatchOpen(connection);
    }

    /**
     * Before migrations run, Room's DBUtil drops any FTS sync triggers on this connection. None of
     * the tables created in this class is a virtual FTS table.
     */
    @Override
    public void onPreMigrate(SupportSQLiteDatabase connection) {
        DBUtil.dropFtsSyncTriggers(connection);
    }

    /**
     * The body is empty, so no step runs after a migration in this class. In particular, the
     * triggers dropped in onPreMigrate are not created again here.
     */
    @Override
    public void onPostMigrate(SupportSQLiteDatabase connection) {
    }
}
