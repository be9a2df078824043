/*
 * Bundles several unrelated jobs behind one untyped `value` and one int `kind`, with the
 * constructor that is called deciding which job an instance does. The static methods build, drop
 * and check the Room database schema and need no instance at all. The instance methods each cast
 * `value` to the type their own constructor stored: a seed source, a crypto digest, a Glide bitmap
 * format, a bottom-sheet behavior, a dialog parameter holder, a route list or an encoding default.
 * Calling a method that belongs to a different constructor throws ClassCastException. For dialogs,
 * the (Context) constructors create the parameter holder, setCustomView fills it in, and
 * buildDialog or show read it.
 */
package app.schema;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import android.widget.ListView;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.bravenex.branevel.database.LoxxDatabase_Impl;
import com.google.android.gms.internal.mlkit_vision_barcode.l7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.zzdi;
import com.google.android.gms.internal.mlkit_vision_common.zzag;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.encoders.proto.Protobuf$IntEncoding;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;

import okhttp3.Route;

import org.spongycastle.crypto.prng.SP800SecureRandom;
import org.spongycastle.crypto.prng.X931SecureRandom;

import entropy.SecureRandomSource;
import entropy.SeedSource;
import events.Event;
import events.EventListener;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import protoencoding.ProtoFieldTag;
import state.RequestState;
import viewaction.ViewAction;

public class RoomSchemaHelper
        implements ResourceTranscoder, ViewAction, EventListener, SeedSource {
    /**
     * Payload whose type depends on the constructor used. It is final, so an instance never
     * changes role, but the object it points to may itself be changed, as setCustomView does.
     */
    public final Object value;
    /**
     * Role-specific integer: compression quality, bottom-sheet state, list cursor, seed bit
     * length, digest output size, theme id or request id to match. It is 0 when a constructor
     * leaves it unset.
     */
    public int kind;

    /**
     * Stores the converter array as the payload and the version number as kind. No method here
     * reads an Object[] payload back.
     */
    public RoomSchemaHelper(int schemaVersion, Object[] converters) {
        this.kind = schemaVersion;
        this.value = converters;
    }

    /**
     * Goes through the tableId constructor with 7, so the payload is Protobuf$IntEncoding.DEFAULT
     * and kind stays 0, because that branch does not set kind.
     */
    public static RoomSchemaHelper create() {
        return new RoomSchemaHelper(7);
    }

    /**
     * Holds the generated database implementation with kind fixed at 1. No method here casts the
     * payload to that type.
     */
    public RoomSchemaHelper(LoxxDatabase_Impl database) {
        this.kind = 1;
        this.value = database;
    }

    /**
     * Payload for the hasNext/next cursor. kind keeps its default 0, so iteration starts at the
     * first element.
     */
    public RoomSchemaHelper(ArrayList items) {
        super();
        this.value = items;
    }

    /**
     * Every table uses IF NOT EXISTS, so running this on a database that already has the tables
     * leaves existing data untouched. Columns, nullability, keys and the index must match the
     * expectations in validateSchema exactly, or validation fails on the next open.
     */
    public static void createTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `CentralEntity` (`identifier` TEXT NOT NULL, `name` TEXT NOT NULL, `secret1` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`identifier`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `LogEntity` (`centralId` TEXT NOT NULL, `date` INTEGER NOT NULL, `event` TEXT, `username` TEXT, `camera` TEXT, `loxxTitle` TEXT, PRIMARY KEY(`centralId`, `date`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CameraEntity` (`identifier` INTEGER NOT NULL, `centralIdentifier` TEXT NOT NULL, `lockIdentifier` INTEGER NOT NULL, `title` TEXT, `username` TEXT, `password` TEXT, `internalAddress` TEXT, `externalAddress` TEXT, `internalHttpPort` INTEGER NOT NULL, `externalHttpPort` INTEGER NOT NULL, `internalRtspPort` INTEGER NOT NULL, `externalRtspPort` INTEGER NOT NULL, `tunneledConnection` INTEGER NOT NULL, `tunneledHttpPort` INTEGER NOT NULL, `tunneledRtspPort` INTEGER NOT NULL, PRIMARY KEY(`identifier`, `centralIdentifier`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `LockEntity` (`id` TEXT NOT NULL, `centralId` TEXT NOT NULL, `identifier` INTEGER NOT NULL, `username` TEXT, `title` TEXT NOT NULL, `openUntil` INTEGER, `alwaysEnabled` INTEGER NOT NULL, `isWallReader` INTEGER NOT NULL, `favored` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `HotKeyEntity` (`id` TEXT NOT NULL, `centralId` TEXT NOT NULL, `identifier` INTEGER NOT NULL, `username` TEXT, `favored` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ImageRecordEntity` (`uri` TEXT NOT NULL, `dateTime` INTEGER NOT NULL, `bitmap` BLOB, `cameraIdentifier` INTEGER NOT NULL, `centralId` TEXT NOT NULL, PRIMARY KEY(`uri`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CentralStateEntity` (`centralId` TEXT NOT NULL, `arming` TEXT NOT NULL, `readiness` TEXT NOT NULL, `rights` TEXT, `alarm` TEXT NOT NULL, PRIMARY KEY(`centralId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `VideoRecordEntity` (`title` TEXT NOT NULL, `uri` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `event` TEXT NOT NULL, `cameraIdentifier` INTEGER NOT NULL, `centralId` TEXT NOT NULL, PRIMARY KEY(`startTime`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `UsageHistoryEntity` (`entityId` TEXT NOT NULL, `count` INTEGER NOT NULL, `localDate` TEXT NOT NULL, PRIMARY KEY(`entityId`, `localDate`))");
        // SQLite accepts a foreign key that names a table not yet created, such as CentralUser
        // here, because references are only checked when rows change, so the creation order of
        // these statements is free.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CentralUserHistory` (`userId` TEXT NOT NULL, `addedTimestamp` INTEGER NOT NULL, `hasPriority` INTEGER NOT NULL, PRIMARY KEY(`userId`), FOREIGN KEY(`userId`) REFERENCES `CentralUser`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PresetEntity` (`identifier` INTEGER NOT NULL, `title` TEXT NOT NULL, `cameraIdentifier` INTEGER NOT NULL, `isTour` INTEGER NOT NULL, PRIMARY KEY(`identifier`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CentralUser` (`id` TEXT NOT NULL, `identifier` TEXT NOT NULL, `username` TEXT, `password` TEXT, `imagePath` TEXT, `isAdmin` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`identifier`) REFERENCES `CentralEntity`(`identifier`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Must stay in step with the TableInfo.Index expected for CentralUser in validateSchema: same
        // name, unique, columns identifier then username.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CentralUser_identifier_username` ON `CentralUser` (`identifier`, `username`)");
        // Room keeps its schema fingerprint in this table. Id 42 is the single row that the INSERT
        // below rewrites.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the one row with id 42 instead of adding a second one. Room
        // compares this stored hash with the one it expects when it opens the database.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4de37459657be35a78c8bd807cd8e04c')");
    }

    /**
     * Drops every table createTables makes, for Room's destructive migration.
     */
    public static void dropTables(SupportSQLiteDatabase db) {
        // room_master_table is not dropped here. Its row is overwritten by INSERT OR REPLACE when
        // createTables runs again.
        db.execSQL("DROP TABLE IF EXISTS `CentralEntity`");
        db.execSQL("DROP TABLE IF EXISTS `LogEntity`");
        db.execSQL("DROP TABLE IF EXISTS `CameraEntity`");
        db.execSQL("DROP TABLE IF EXISTS `LockEntity`");
        db.execSQL("DROP TABLE IF EXISTS `HotKeyEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ImageRecordEntity`");
        db.execSQL("DROP TABLE IF EXISTS `CentralStateEntity`");
        db.execSQL("DROP TABLE IF EXISTS `VideoRecordEntity`");
        db.execSQL("DROP TABLE IF EXISTS `UsageHistoryEntity`");
        db.execSQL("DROP TABLE IF EXISTS `CentralUserHistory`");
        db.execSQL("DROP TABLE IF EXISTS `PresetEntity`");
        db.execSQL("DROP TABLE IF EXISTS `CentralUser`");
    }

    /**
     * Checks the twelve tables one at a time, in a fixed order. For each, an expected TableInfo is
     * built and compared with TableInfo.read from the live database. The first mismatch returns a
     * failed result naming that table, with both descriptions in the text, so later tables are not
     * checked. Success requires every comparison to pass.
     */
    public static RoomOpenHelper.ValidationResult validateSchema(SupportSQLiteDatabase db) {
        TableInfo expected;
        TableInfo found;
        HashMap centralColumns = new HashMap(4);
        // TableInfo.Column arguments are name, type, NOT NULL flag, position in the primary key (0
        // when not part of it), default, and a trailing 1. For example secret1 is false here
        // because its CREATE clause has no NOT NULL.
        centralColumns.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 1, null, 1));
        centralColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        centralColumns.put("secret1", new TableInfo.Column("secret1", "TEXT", false, 0, null, 1));
        centralColumns.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        HashSet centralForeignKeys = new HashSet(0);
        HashSet centralIndices = new HashSet(0);
        expected = new TableInfo("CentralEntity", centralColumns, centralForeignKeys, centralIndices);
        // TableInfo.read asks SQLite for the table's real columns, foreign keys and indices. A
        // missing table reads as empty and so fails the comparison.
        found = TableInfo.read(db, "CentralEntity");
        // TableInfo equality covers the table name, the column map, the foreign keys and the
        // indices, so a changed type, NOT NULL flag or key position in any column is enough to
        // fail.
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, "CentralEntity(com.bravenex.branevel.database.entity.CentralEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
        }

        HashMap logColumns = new HashMap(6);
        logColumns.put("centralId", new TableInfo.Column("centralId", "TEXT", true, 1, null, 1));
        // Key positions follow the order of the PRIMARY KEY clause: centralId is 1 and date is 2,
        // matching PRIMARY KEY(`centralId`, `date`).
        logColumns.put("date", new TableInfo.Column("date", "INTEGER", true, 2, null, 1));
        logColumns.put("event", new TableInfo.Column("event", "TEXT", false, 0, null, 1));
        logColumns.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
        logColumns.put("camera", new TableInfo.Column("camera", "TEXT", false, 0, null, 1));
        logColumns.put("loxxTitle", new TableInfo.Column("loxxTitle", "TEXT", false, 0, null, 1));
        HashSet logForeignKeys = new HashSet(0);
        HashSet logIndices = new HashSet(0);
        expected = new TableInfo("LogEntity", logColumns, logForeignKeys, logIndices);
        found = TableInfo.read(db, "LogEntity");
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, "LogEntity(com.bravenex.branevel.database.entity.LogEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
        }

        HashMap cameraColumns = new HashMap(15);
        cameraColumns.put("identifier", new TableInfo.Column("identifier", "INTEGER", true, 1, null, 1));
        cameraColumns.put("centralIdentifier", new TableInfo.Column("centralIdentifier", "TEXT", true, 2, null, 1));
        cameraColumns.put("lockIdentifier", new TableInfo.Column("lockIdentifier", "INTEGER", true, 0, null, 1));
        cameraColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        cameraColumns.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
        cameraColumns.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, 1));
        cameraColumns.put("internalAddress", new TableInfo.Column("internalAddress", "TEXT", false, 0, null, 1));
        cameraColumns.put("externalAddress", new TableInfo.Column("externalAddress", "TEXT", false, 0, null, 1));
        cameraColumns.put("internalHttpPort", new TableInfo.Column("internalHttpPort", "INTEGER", true, 0, null, 1));
        cameraColumns.put("externalHttpPort", new TableInfo.Column("externalHttpPort", "INTEGER", true, 0, null, 1));
        cameraColumns.put("internalRtspPort", new TableInfo.Column("internalRtspPort", "INTEGER", true, 0, null, 1));
        cameraColumns.put("externalRtspPort", new TableInfo.Column("externalRtspPort", "INTEGER", true, 0, null, 1));
        cameraColumns.put("tunneledConnection", new TableInfo.Column("tunneledConnection", "INTEGER", true, 0, null, 1));
        cameraColumns.put("tunneledHttpPort", new TableInfo.Column("tunneledHttpPort", "INTEGER", true, 0, null, 1));
        cameraColumns.put("tunneledRtspPort", new TableInfo.Column("tunneledRtspPort", "INTEGER", true, 0, null, 1));
        HashSet cameraForeignKeys = new HashSet(0);
        HashSet cameraIndices = new HashSet(0);
        expected = new TableInfo("CameraEntity", cameraColumns, cameraForeignKeys, cameraIndices);
        found = TableInfo.read(db, "CameraEntity");
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, "CameraEntity(com.bravenex.branevel.database.entity.CameraEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
        }

        HashMap lockColumns = new HashMap(9);
        lockColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        lockColumns.put("centralId", new TableInfo.Column("centralId", "TEXT", true, 0, null, 1));
        lockColumns.put("identifier", new TableInfo.Column("identifier", "INTEGER", true, 0, null, 1));
        lockColumns.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
        lockColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        lockColumns.put("openUntil", new TableInfo.Column("openUntil", "INTEGER", false, 0, null, 1));
        lockColumns.put("alwaysEnabled", new TableInfo.Column("alwaysEnabled", "INTEGER", true, 0, null, 1));
        lockColumns.put("isWallReader", new TableInfo.Column("isWallReader", "INTEGER", true, 0, null, 1));
        lockColumns.put("favored", new TableInfo.Column("favored", "INTEGER", true, 0, null, 1));
        HashSet lockForeignKeys = new HashSet(0);
        HashSet lockIndices = new HashSet(0);
        expected = new TableInfo("LockEntity", lockColumns, lockForeignKeys, lockIndices);
        found = TableInfo.read(db, "LockEntity");
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, "LockEntity(com.bravenex.branevel.database.entity.LockEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
        }

        HashMap hotKeyColumns = new HashMap(6);
        hotKeyColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        hotKeyColumns.put("centralId", new TableInfo.Column("centralId", "TEXT", true, 0, null, 1));
        hotKeyColumns.put("identifier", new TableInfo.Column("identifier", "INTEGER", true, 0, null, 1));
        hotKeyColumns.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
        hotKeyColumns.put("favored", new TableInfo.Column("favored", "INTEGER", true, 0, null, 1));
        hotKeyColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        HashSet hotKeyForeignKeys = new HashSet(0);
        HashSet hotKeyIndices = new HashSet(0);
        expected = new TableInfo("HotKeyEntity", hotKeyColumns, hotKeyForeignKeys, hotKeyIndices);
        found = TableInfo.read(db, "HotKeyEntity");
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, "HotKeyEntity(com.bravenex.branevel.database.entity.HotKeyEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
        }

        HashMap imageRecordColumns = new HashMap(5);
        imageRecordColumns.put("uri", new TableInfo.Column("uri", "TEXT", true, 1, null, 1));
        imageRecordColumns.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1));
        imageRecordColumns.put("bitmap", new TableInfo.Column("bitmap", "BLOB", false, 0, null, 1));
        imageRecordColumns.put("cameraIdentifier", new TableInfo.Column("cameraIdentifier", "INTEGER", true, 0, null, 1));
        imageRecordColumns.put("centralId", new TableInfo.Column("centralId", "TEXT", true, 0, null, 1));
        HashSet imageRecordForeignKeys = new HashSet(0);
        HashSet imageRecordIndices = new HashSet(0);
        expected = new TableInfo("ImageRecordEntity", imageRecordColumns, imageRecordForeignKeys, imageRecordIndices);
        found = TableInfo.read(db, "ImageRecordEntity");
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, "ImageRecordEntity(com.bravenex.branevel.database.entity.ImageRecordEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
        }

        HashMap centralStateColumns = new HashMap(5);
        centralStateColumns.put("centralId", new TableInfo.Column("centralId", "TEXT", true, 1, null, 1));
        centralStateColumns.put("arming", new TableInfo.Column("arming", "TEXT", true, 0, null, 1));
        centralStateColumns.put("readiness", new TableInfo.Column("readiness", "TEXT", true, 0, null, 1));
        centralStateColumns.put("rights", new TableInfo.Column("rights", "TEXT", false, 0, null, 1));
        centralStateColumns.put("alarm", new TableInfo.Column("alarm", "TEXT", true, 0, null, 1));
        HashSet centralStateForeignKeys = new HashSet(0);
        HashSet centralStateIndices = new HashSet(0);
        expected = new TableInfo("CentralStateEntity", centralStateColumns, centralStateForeignKeys, centralStateIndices);
        found = TableInfo.read(db, "CentralStateEntity");
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, "CentralStateEntity(com.bravenex.branevel.database.entity.CentralStateEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
        }

        HashMap videoRecordColumns = new HashMap(7);
        videoRecordColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        videoRecordColumns.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, 1));
        // startTime is the only key column, so it gets position 1 even though it is the third
        // column. title and uri get 0.
        videoRecordColumns.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 1, null, 1));
        videoRecordColumns.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, 1));
        videoRecordColumns.put("event", new TableInfo.Column("event", "TEXT", true, 0, null, 1));
        videoRecordColumns.put("cameraIdentifier", new TableInfo.Column("cameraIdentifier", "INTEGER", true, 0, null, 1));
        videoRecordColumns.put("centralId", new TableInfo.Column("centralId", "TEXT", true, 0, null, 1));
        HashSet videoRecordForeignKeys = new HashSet(0);
        HashSet videoRecordIndices = new HashSet(0);
        expected = new TableInfo("VideoRecordEntity", videoRecordColumns, videoRecordForeignKeys, videoRecordIndices);
        found = TableInfo.read(db, "VideoRecordEntity");
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, "VideoRecordEntity(com.bravenex.branevel.database.entity.VideoRecordEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
        }

        HashMap usageHistoryColumns = new HashMap(3);
        usageHistoryColumns.put("entityId", new TableInfo.Column("entityId", "TEXT", true, 1, null, 1));
        usageHistoryColumns.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
        // localDate is key position 2 although count sits between it and entityId, because
        // positions come from PRIMARY KEY(`entityId`, `localDate`), not from the column order.
        usageHistoryColumns.put("localDate", new TableInfo.Column("localDate", "TEXT", true, 2, null, 1));
        HashSet usageHistoryForeignKeys = new HashSet(0);
        HashSet usageHistoryIndices = new HashSet(0);
        expected = new TableInfo("UsageHistoryEntity", usageHistoryColumns, usageHistoryForeignKeys, usageHistoryIndices);
        found = TableInfo.read(db, "UsageHistoryEntity");
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, "UsageHistoryEntity(com.bravenex.branevel.database.entity.UsageHistoryEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
        }

        HashMap userHistoryColumns = new HashMap(3);
        userHistoryColumns.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        userHistoryColumns.put("addedTimestamp", new TableInfo.Column("addedTimestamp", "INTEGER", true, 0, null, 1));
        userHistoryColumns.put("hasPriority", new TableInfo.Column("hasPriority", "INTEGER", true, 0, null, 1));
        HashSet userHistoryForeignKeys = new HashSet(1);
        // Arguments are referenced table, on-delete action, on-update action, local columns and
        // referenced columns. They mirror ON DELETE CASCADE and ON UPDATE NO ACTION in the CREATE
        // statement.
        userHistoryForeignKeys.add(new TableInfo.ForeignKey("CentralUser", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("id")));
        HashSet userHistoryIndices = new HashSet(0);
        expected = new TableInfo("CentralUserHistory", userHistoryColumns, userHistoryForeignKeys, userHistoryIndices);
        found = TableInfo.read(db, "CentralUserHistory");
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, "CentralUserHistory(com.bravenex.branevel.database.entity.CentralUserHistory).\n Expected:\n" + expected + "\n Found:\n" + found);
        }

        HashMap presetColumns = new HashMap(4);
        presetColumns.put("identifier", new TableInfo.Column("identifier", "INTEGER", true, 1, null, 1));
        presetColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        presetColumns.put("cameraIdentifier", new TableInfo.Column("cameraIdentifier", "INTEGER", true, 0, null, 1));
        presetColumns.put("isTour", new TableInfo.Column("isTour", "INTEGER", true, 0, null, 1));
        HashSet presetForeignKeys = new HashSet(0);
        HashSet presetIndices = new HashSet(0);
        expected = new TableInfo("PresetEntity", presetColumns, presetForeignKeys, presetIndices);
        found = TableInfo.read(db, "PresetEntity");
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, "PresetEntity(com.bravenex.branevel.database.entity.PresetEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
        }

        HashMap userColumns = new HashMap(6);
        userColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        userColumns.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 0, null, 1));
        userColumns.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
        userColumns.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, 1));
        userColumns.put("imagePath", new TableInfo.Column("imagePath", "TEXT", false, 0, null, 1));
        userColumns.put("isAdmin", new TableInfo.Column("isAdmin", "INTEGER", true, 0, null, 1));
        HashSet userForeignKeys = new HashSet(1);
        userForeignKeys.add(new TableInfo.ForeignKey("CentralEntity", "CASCADE", "NO ACTION", Arrays.asList("identifier"), Arrays.asList("identifier")));
        HashSet userIndices = new HashSet(1);
        // Unique index with both columns ascending. Its name and column order must equal the
        // CREATE UNIQUE INDEX statement in createTables.
        userIndices.add(new TableInfo.Index("index_CentralUser_identifier_username", true, Arrays.asList("identifier", "username"), Arrays.asList("ASC", "ASC")));
        expected = new TableInfo("CentralUser", userColumns, userForeignKeys, userIndices);
        found = TableInfo.read(db, "CentralUser");
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, "CentralUser(com.bravenex.branevel.database.entity.CentralUser).\n Expected:\n" + expected + "\n Found:\n" + found);
        }

        // Reached only after all twelve tables have matched.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    /**
     * kind is read as a bit count here and rounded up to whole bytes for the seed length.
     */
    @Override
    public final byte[] generateSeedBytes() {
        // deterministic generators are read with nextBytes instead of generateSeed
        if (!(((SecureRandomSource) this.value).random instanceof SP800SecureRandom) && !(((SecureRandomSource) this.value).random instanceof X931SecureRandom)) {
            // Rounding up: kind 256 gives (256 + 7) / 8 = 32 bytes, and kind 12 gives 19 / 8 = 2
            // bytes, so a partial byte still gets a full byte.
            return ((SecureRandomSource) this.value).random.generateSeed((this.kind + 7) / 8);
        }

        // Same byte count as the generateSeed branch, so both paths return seeds of equal length
        // for the same kind.
        byte[] seed = new byte[(this.kind + 7) / 8];
        ((SecureRandomSource) this.value).random.nextBytes(seed);
        return seed;
    }

    @Override
    public final int getBitLength() {
        return this.kind;
    }

    /**
     * kind serves as the required key length in bytes and as the output size, since hashWithDigest
     * sizes its result by kind. For example, with kind 32 the key must be 32 bytes, the address
     * must be 32 bytes, and the result is 32 bytes. The length checks run before any digest
     * update, so a bad input leaves the digest untouched.
     */
    public final byte[] computeWithKey(byte[] key, byte[] stakeAddress) {
        if (key.length != this.kind) {
            throw new IllegalArgumentException("wrong key length");
        } else if (stakeAddress.length != 32) {
            throw new IllegalArgumentException("wrong address length");
        } else {
            // Passes domain 3 into the prefix, and the key is hashed before the address.
            return this.hashWithDigest(key, stakeAddress, 3);
        }
    }

    /**
     * Compresses the bitmap into memory using the payload as the format and kind as the quality,
     * then wraps the bytes in a BytesResource. The options argument is not used.
     */
    @Override
    public final com.bumptech.glide.load.engine.Resource transcode(com.bumptech.glide.load.engine.Resource resource2, Options options2) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        ((Bitmap) resource2.get()).compress(((Bitmap.CompressFormat) this.value), this.kind, stream);
        // Recycling comes after compress because the bitmap must still be valid while it is
        // encoded. Once the bytes are copied out, the source resource is no longer needed.
        resource2.recycle();
        return new com.bumptech.glide.load.resource.bytes.BytesResource(stream.toByteArray());
    }

    /**
     * Moves the bottom sheet to the state stored in kind. The passed view is ignored, and the
     * method returns true in every case.
     */
    @Override
    public final boolean applyState(View bottomSheet) {
        ((BottomSheetBehavior) this.value).setState(this.kind);
        return true;
    }

    /**
     * Pairs kind, as the field tag, with the integer encoding held in the payload. A new tag
     * object is returned on each call.
     */
    public final ProtoFieldTag createIntEncoder() {
        return new ProtoFieldTag(this.kind, ((Protobuf$IntEncoding) this.value));
    }

    /**
     * Feeds a prefix, then first, then second into the shared digest, and finishes into a buffer
     * of kind bytes. The update order is part of the result, so swapping the arguments changes the
     * output. Each call finishes the digest, so later calls do not depend on earlier input.
     */
    public final byte[] hashWithDigest(byte[] first, byte[] second, int domain) {
        // The prefix depends on both kind and domain, so the same inputs hashed under different
        // domains give different outputs.
        byte[] prefix = l7_2.g(this.kind, domain);
        Object digest = this.value;
        ((org.spongycastle.crypto.Digest) digest).update(prefix, 0, prefix.length);
        ((org.spongycastle.crypto.Digest) digest).update(first, 0, first.length);
        ((org.spongycastle.crypto.Digest) digest).update(second, 0, second.length);
        int size = this.kind;
        byte[] out = new byte[size];
        // Xof digests are finished with the requested length. Others are finished with doFinal,
        // writing into the kind-sized buffer from offset 0.
        boolean extendable = digest instanceof org.spongycastle.crypto.Xof;
        // For a digest that is not Xof, kind must be at least that digest's own output size,
        // because doFinal writes its full output into out starting at offset 0.
        if (extendable) {
            ((org.spongycastle.crypto.Xof) digest).doFinal(out, 0, size);
        }
        else {
            ((org.spongycastle.crypto.Digest) digest).doFinal(out, 0);
        }

        // Always returns exactly kind bytes.
        return out;
    }

    /**
     * Builds a new dialog with kind as its theme, then copies every set field of the parameter
     * holder onto the dialog's controller. Fields left null are skipped, so the controller keeps
     * its own defaults for them.
     */
    public HotKeyViewHolder buildDialog() {
        CentralsDiscoveredAction params = (CentralsDiscoveredAction) this.value;
        HotKeyViewHolder dialog = new HotKeyViewHolder(params.context, kind);
        View customTitleView = params.customTitleView;
        DialogController controller = dialog.controller;
        // A custom title view replaces the title and icon entirely: they are only applied when no
        // custom title view is set.
        if (customTitleView != null) {
            controller.customTitleView = customTitleView;
        } else {
            CharSequence title = params.title;
            if (title != null) {
                controller.title = title;
                TextView titleView = controller.titleView;
                // The controller may not have created its views yet, so the value is always stored
                // on the controller and only pushed into the view when that view exists.
                if (titleView != null) {
                    titleView.setText(title);
                }
            }
            Drawable icon = params.icon;
            if (icon != null) {
                controller.icon = icon;
                // Clearing the icon resource id makes the drawable the only icon source, so a
                // resource id set earlier cannot override it.
                controller.iconId = 0;
                ImageView iconView = controller.iconView;
                if (iconView != null) {
                    iconView.setVisibility(View.VISIBLE);
                    controller.iconView.setImageDrawable(icon);
                }
            }
        }
        CharSequence message = params.message;
        if (message != null) {
            controller.message = message;
            TextView messageView = controller.messageView;
            if (messageView != null) {
                messageView.setText(message);
            }
        }
        CharSequence positiveText = params.positiveButtonText;
        if (positiveText != null) {
            // -1 is the Android positive-button slot, and the button is only added when its text
            // is set.
            controller.setButton(-1, positiveText, params.positiveButtonListener);
        }
        CharSequence negativeText = params.negativeButtonText;
        if (negativeText != null) {
            // -2 is the negative-button slot, and the button is only added when its text is set.
            controller.setButton(-2, negativeText, params.negativeButtonListener);
        }
        // The list view is only inflated when an adapter was supplied, so dialogs without items
        // get no list.
        if (params.adapter != null) {
            int listLayout = controller.listLayout;
            ListView listView = (ListView) params.inflater.inflate(listLayout, null);
            // Single-choice dialogs use the controller's single-choice row layout, and others use
            // the plain item layout.
            int itemLayout = params.isSingleChoice ? controller.singleChoiceItemLayout : controller.listItemLayout;
            ListAdapter adapter = params.adapter;
            controller.adapter = adapter == null ? new ChoiceListAdapter(params.context, itemLayout) : adapter;
            // The preselected position is copied as given, with no range check against the
            // adapter.
            controller.checkedItem = params.checkedItem;
            if (params.onClickListener != null) {
                // An item click listener is attached only when the caller gave one, so rows
                // without a listener do nothing on tap.
                listView.setOnItemClickListener(new ListItemClickListener(0, params, controller));
            }
            if (params.isSingleChoice) {
                // single choice mode
                listView.setChoiceMode(1);
            }
            // The controller keeps the inflated list so it can be placed into the dialog layout
            // later.
            controller.listView = listView;
        }
        View customView = params.view;
        if (customView != null) {
            // A view object takes priority over a layout id, so the id is reset to 0. Spacing is
            // marked as not specified so the controller's defaults apply.
            controller.view = customView;
            controller.viewLayoutResId = 0;
            controller.viewSpacingSpecified = false;
        }
        // Touch-outside cancelling is only switched on for cancelable dialogs. A non-cancelable
        // dialog keeps the default.
        dialog.setCancelable(((CentralsDiscoveredAction) this.value).cancelable);
        if (((CentralsDiscoveredAction) this.value).cancelable) {
            dialog.setCanceledOnTouchOutside(true);
        }

        ((CentralsDiscoveredAction) this.value).getClass();
        dialog.setOnCancelListener(null);
        ((CentralsDiscoveredAction) this.value).getClass();
        dialog.setOnDismissListener(null);
        // The key listener is only set when present, so the dialog's default key handling stays
        // otherwise.
        if (((CentralsDiscoveredAction) this.value).onKeyListener != null) {
            dialog.setOnKeyListener(((CentralsDiscoveredAction) this.value).onKeyListener);
        }

        return dialog;
    }

    /**
     * Returns the themed wrapper created in the constructor, not the context that was passed in.
     */
    public final Context getContext() {
        return ((CentralsDiscoveredAction) this.value).context;
    }

    /**
     * Copies the pending value into the applied value only when kind equals the stored request id.
     * For example, with kind 5 and requestId 5 the copy happens, and with requestId 6 nothing
     * changes, so a reply to an older request cannot overwrite newer state. The event argument is
     * not read.
     */
    @Override
    public final void restoreState(Event event) {
        if (this.kind == ((RequestState) this.value).requestId) {
            ((RequestState) this.value).appliedValue = ((RequestState) this.value).pendingValue;
        }
    }

    /**
     * The parameter holder gets a context wrapped in the resolved dialog theme. kind keeps the raw
     * themeResId, which buildDialog later passes to the dialog.
     */
    public RoomSchemaHelper(Context context, int themeResId) {
        super();
        this.value = new CentralsDiscoveredAction(new ContextThemeWrapper(context, HotKeyViewHolder.resolveDialogTheme(context, themeResId)));
        this.kind = themeResId;
    }

    /**
     * Resolves the default theme (id 0) first and passes that result as the theme id, so the
     * two-argument constructor resolves it a second time.
     */
    public RoomSchemaHelper(Context context) {
        this(context, HotKeyViewHolder.resolveDialogTheme(context, 0));
    }

    /**
     * Goes through the tableId constructor with 11: the payload becomes a ten-element long array
     * and kind is 0.
     */
    public RoomSchemaHelper() {
        this(11);
    }

    /**
     * kind is the index of the next element to return. Iteration ends once it reaches the list
     * size, and an empty list is finished from the start.
     */
    public final boolean hasNext() {
        int size = ((List) this.value).size();
        return this.kind < size;
    }

    /**
     * For a two-element list, the first call returns element 0 and moves kind to 1, the second
     * returns element 1 and moves it to 2, and a third throws NoSuchElementException.
     */
    public final Route next() {
        if (this.hasNext()) {
            // Post-increment returns the element at the current index and only then advances the
            // cursor.
            return (Route) ((List) this.value).get(this.kind++);
        }

        throw new NoSuchElementException();
    }

    /**
     * Only stores the view in the parameter holder. It takes effect the next time buildDialog
     * runs, so it must be called before show. Returns this so calls can be chained.
     */
    public RoomSchemaHelper setCustomView(View view) {
        ((CentralsDiscoveredAction) this.value).view = view;
        ((CentralsDiscoveredAction) this.value).getClass();
        ((CentralsDiscoveredAction) this.value).getClass();
        return this;
    }

    /**
     * Each call builds a new dialog from the current parameters, so repeated calls show separate
     * dialogs.
     */
    public final void show() {
        this.buildDialog().show();
    }

    /**
     * Wraps kind together with the zzdi payload in a new h0_2 on each call.
     */
    public final com.google.android.gms.internal.mlkit_vision_barcode.h0_2 toBarcodeEncoder() {
        return new com.google.android.gms.internal.mlkit_vision_barcode.h0_2(this.kind, ((zzdi) this.value));
    }

    /**
     * Wraps kind together with the zzag payload in a new a_2 on each call.
     */
    public final com.google.android.gms.internal.mlkit_vision_common.a_2 toCommonEncoder() {
        return new com.google.android.gms.internal.mlkit_vision_common.a_2(this.kind, ((zzag) this.value));
    }

    /**
     * Generic form that stores any payload with any kind and does no checking.
     */
    public RoomSchemaHelper(Object value, int kind) {
        super();
        this.value = value;
        this.kind = kind;
    }

    /**
     * kind takes the bit length as given. hashWithDigest, however, uses it as the output length in
     * bytes.
     */
    public RoomSchemaHelper(int bitLength, org.spongycastle.crypto.Digest baseDigest) {
        super();
        // The null check runs before any field is set, so no instance can hold a null digest.
        if(baseDigest == null) {
            throw new NullPointerException("digest == null");
        }

        this.value = baseDigest;
        this.kind = bitLength;
    }

    // picks the default value for each variant; anything unknown becomes JPEG at quality 100
    public RoomSchemaHelper(int tableId) {
        super();
        // Branches 4, 5 and 7 set only the payload, so kind stays 0 for them.
        if(tableId != 4) {
            if(tableId != 5) {
                if(tableId != 7) {
                    if(tableId != 8) {
                        if(tableId != 11) {
                            this.value = Bitmap.CompressFormat.JPEG;
                            this.kind = 100;
                            return;
                        }

                        // Payload is a ten-element long array, all zeros, with the cursor at 0.
                        this.value = new long[10];
                        this.kind = 0;
                        return;
                    }

                    // Payload is null, so any method that casts the payload and calls into it will
                    // fail on this variant.
                    this.value = null;
                    this.kind = 0;
                    return;
                }

                // The integer-encoding default used by createIntEncoder. kind stays 0.
                this.value = Protobuf$IntEncoding.DEFAULT;
                return;
            }

            this.value = zzag.DEFAULT;
            return;
        }

        // Default encoding for toBarcodeEncoder, reached only when tableId is 4.
        this.value = zzdi.DEFAULT;
    }
}
