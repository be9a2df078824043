package y0;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.schema.RoomSchemaHelper;

/**
 * Minified name of Room's RoomOpenHelper (androidx.room 2.6.1), built by LoxxDatabase_Impl with
 * the database's RoomSchemaHelper (kind 1, value the database); R8 had inlined the schema's
 * identity hash here. Hands on to RoomOpenHelper with a delegate whose steps run RoomSchemaHelper's
 * create, drop and validate statements and open the database as Room's generated delegate does
 * (foreign keys on, then y0.s takes the connection).
 */
public class u_2 extends RoomOpenHelper {

    public u_2(DatabaseConfiguration configuration, final RoomSchemaHelper schema) {
        super(configuration, new Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                RoomSchemaHelper.createTables(db);
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                RoomSchemaHelper.dropTables(db);
                ((s) schema.value).onDestructiveMigration(db);
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                ((s) schema.value).onCreated(db);
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                db.execSQL("PRAGMA foreign_keys = ON");
                ((s) schema.value).onOpened(db);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return RoomSchemaHelper.validateSchema(db);
            }
        }, "4de37459657be35a78c8bd807cd8e04c");
    }
}
