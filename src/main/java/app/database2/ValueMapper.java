/*
 * One object whose int type picks which operation runs. apply inspects databases, executes
 * statements, builds a main-looper scheduler, or reads cursors for the event store. parse reads
 * JSON objects into report records. onFailure and handle do nothing. Types that apply does not
 * list fall to its blob-joining default, and types that parse does not list fall to its
 * record-reading default.
 */
package app.database2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.JsonReader;

import com.bravenex.branevel.App;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.common.reflect.o_2;
import com.google.mlkit.common.sdkinternal.b_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import widget.MixedHolder;
import mainthread.HandlerScheduler;
import mainthread.MainThreadSchedulers;
import priority.Priorities;
import report.ReportList;
import report.SettingsAction;
import report.TextEncoding;
import runtime.EventContext;
import scheduling.EventStore;
import schedulers.Scheduler;
import serialization.ReportJson;
import sqlite.SqliteDatabase;
import sqlite.SqliteStatement;
import transport.PayloadEncoding;
import values.RecordBuilder;

public final class ValueMapper implements arch.Mapper, rx.Consumer2, transport.ValueTransform, scheduling.HotKeyViewHolder, tasks.FailureListener, events.EventHandler {

    /**
     * Fixed when the object is built. The same value chooses a branch in both apply and parse.
     */
    public final int type;

    public ValueMapper(int type) {

        this.type = type;

    }

    @Override
    public final void onFailure(Exception error) {

    }

    @Override
    public final Object apply(Object instance) {

        // Case numbers skip 3, 8 and 9, so those types, like any other unlisted value, reach the
        // default branch.
        switch (type) {

            case 0:

                return ((SqliteDatabase) instance).isWriteAheadLoggingEnabled();

            case 1:

                return ((SqliteDatabase) instance).inTransaction();

            case 2:

                return ((SqliteDatabase) instance).getAttachedDbs();

            case 4:

                return ((SqliteDatabase) instance).getPath();

            case 5:

                return ((SqliteStatement) instance).executeUpdateDelete();

            case 6:

                return ((SqliteStatement) instance).executeInsert();

            // Builds a new scheduler around a handler on the main looper on every call. If no main
            // looper is available it throws a NullPointerException instead.
            case 7: {

                float scaleFactor = App.scaleFactor;

                Looper mainLooper = Looper.getMainLooper();

                Scheduler mainScheduler = MainThreadSchedulers.mainThread;

                if (mainLooper == null) {

                    throw new NullPointerException("looper == null");

                }

                return new HandlerScheduler(new Handler(mainLooper), true);

            }

            // The join yields one row per event, so distinct collapses them. The result is each
            // transport context that has at least one event, and each row is turned into a context
            // by a type-14 mapper.
            case 10: {

                SQLiteDatabase database = (SQLiteDatabase) instance;

                PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;

                return (List) EventStore.tryWithCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]), new ValueMapper(14));

            }

            // Never returns; it wraps the given cause in an open-timeout SynchronizationException
            // and throws it.
            case 11: {

                Throwable cause = (Throwable) instance;

                PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;

                throw new SynchronizationException("Timed out while trying to open db.", cause);

            }

            // Reads the first column of the first row as a long and gives 0 when the cursor is
            // empty. Type 17 gives null in that case instead.
            case 12: {

                Cursor cursor = (Cursor) instance;

                PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;

                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);

            }

            // Like type 11, it always throws, here with a lock-timeout message.
            case 13: {

                Throwable cause = (Throwable) instance;

                PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;

                throw new SynchronizationException("Timed out while trying to acquire the lock.", cause);

            }

            // Column indexes follow the type-10 query: column 1 is the backend name, 2 is the
            // priority value and 3 is the extras. Column 0, the id, is not read.
            case 14: {

                Cursor cursor = (Cursor) instance;

                PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;

                ArrayList contexts = new ArrayList<>();

                while (cursor.moveToNext()) {

                    o_2 contextBuilder = EventContext.builder();

                    contextBuilder.K(cursor.getString(1));

                    contextBuilder.L(Priorities.fromValue(cursor.getInt(2)));

                    String extras = cursor.getString(3);

                    // Extras are stored as Base64 text and decoded with default flags. A null
                    // column stays null rather than becoming an empty array.
                    contextBuilder.v = extras == null ? null : Base64.decode(extras, 0);

                    contexts.add(contextBuilder.m());

                }

                return contexts;

            }

            // Checks only the row count, so it does not move the cursor.
            case 15: {

                Cursor cursor = (Cursor) instance;

                PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;

                return cursor.getCount() > 0;

            }

            // Advances one row and gives false once the rows run out.
            case 16:

                return ((Cursor) instance).moveToNext();

            case 17: {

                Cursor cursor = (Cursor) instance;

                PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;

                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;

            }

            // For example, rows holding 3 and 5 bytes yield one 8-byte array with the second blob
            // starting at offset 3. An empty cursor yields a zero-length array.
            default: {

                Cursor cursor = (Cursor) instance;

                PayloadEncoding encoding = EventStore.DEFAULT_ENCODING;

                // joins the blob column of all rows into one array
                ArrayList chunks = new ArrayList<>();

                int totalLength = 0;

                while (cursor.moveToNext()) {

                    byte[] blob = cursor.getBlob(0);

                    chunks.add(blob);

                    totalLength += blob.length;

                }

                // Sized by the first pass, so the copy loop fills the array exactly.
                byte[] joined = new byte[totalLength];

                int offset = 0;

                for (int index = 0; index < chunks.size(); index++) {

                    byte[] chunk = (byte[]) chunks.get(index);

                    System.arraycopy(chunk, 0, joined, offset, chunk.length);

                    offset += chunk.length;

                }

                return joined;

            }

        }

    }

    @Override
    public final void handle(events.Event context) {

    }

    /**
     * Reads the JSON object at the reader's position and returns a record chosen by type. Types
     * 24, 26 and 27 are read by ReportJson helpers.
     */
    public final Object parse(JsonReader reader) throws IOException {

        switch (type) {

            // Reads a file entry with filename and contents fields and skips unknown keys.
            // Contents are Base64 decoded with flag 2 (NO_WRAP).
            case 25:

                b_2 responseParser = ReportJson.parser;

                MixedHolder builder = new MixedHolder(17);

                reader.beginObject();

                while (reader.hasNext()) {

                    String name = reader.nextName();

                    // Forces a NullPointerException if the reader returned a null key.
                    name.getClass();

                    if (name.equals("contents")) {

                        byte[] bytes = Base64.decode(reader.nextString(), 2);

                        if (bytes == null) {

                            throw new NullPointerException("Null contents");

                        }

                        builder.second = bytes;

                    } else if (name.equals("filename")) {

                        String string = reader.nextString();

                        if (string == null) {

                            throw new NullPointerException("Null filename");

                        }

                        builder.first = string;

                    } else {

                        reader.skipValue();

                    }

                }

                reader.endObject();

                // Collects the names of absent fields. If both are missing the message reads
                // "Missing required properties: filename contents".
                String str = "";

                if (((String)builder.first) == null) {

                    str = " filename";

                }

                if (((byte[])builder.second) == null) {

                    str = str.concat(" contents");

                }

                if (!str.isEmpty()) {

                    throw new IllegalStateException("Missing required properties:".concat(str));

                }

                return new report.ReportFile((String)builder.first, (byte[])builder.second);

            case 26:
            case 27:

                return ReportJson.readMember(reader);

            case 24:

                return ReportJson.readElement(reader);

            // Reads a named entry with an importance value and a frames array. Each array element
            // is read by ReportJson.readFrame, and unknown keys are skipped.
            case 28:

                b_2 responseParser2 = ReportJson.parser;

                SettingsAction builder1 = new SettingsAction(0);

                reader.beginObject();

                while (reader.hasNext()) {

                    String name = reader.nextName();

                    name.getClass();

                    String nextString1;

                    switch (name) {

                        case "name":

                            nextString1 = reader.nextString();

                            if (nextString1 == null) {

                                throw new NullPointerException("Null name");

                            }

                            builder1.name = nextString1;

                            break;

                        case "importance":

                            builder1.importance = reader.nextInt();

                            break;

                        case "frames":

                            ArrayList arrayList = new ArrayList();

                            reader.beginArray();

                            while (reader.hasNext()) {

                                arrayList.add(ReportJson.readFrame(reader));

                            }

                            reader.endArray();

                            builder1.frames = new ReportList(arrayList);

                            break;

                        default:

                            reader.skipValue();

                            break;

                    }

                }

                reader.endObject();

                // The builder produces the record from whichever fields were present.
                return builder1.build();

            // Reads a record with name, size, baseAddress and uuid fields and skips unknown keys.
            // Only a null name is rejected while reading.
            default:

                b_2 responseParser3 = ReportJson.parser;

                RecordBuilder h = new RecordBuilder(15);

                reader.beginObject();

                while (reader.hasNext()) {

                    String nextName1 = reader.nextName();

                    nextName1.getClass();

                    String str1;

                    switch (nextName1) {

                        case "name":

                            str1 = reader.nextString();

                            if (str1 == null) {

                                throw new NullPointerException("Null name");

                            }

                            h.name = str1;

                            break;

                        case "size":

                            h.size = reader.nextLong();

                            break;

                        case "baseAddress":

                            h.baseAddress = reader.nextLong();

                            break;

                        case "uuid":

                            // The uuid arrives as Base64 and is decoded to bytes, then turned into
                            // text with the shared TextEncoding charset.
                            byte[] decode = Base64.decode(reader.nextString(), 2);

                            h.uuid = new String(decode, TextEncoding.charset);

                            break;

                        default:

                            reader.skipValue();

                            break;

                    }

                }

                // Consumes the closing brace so the reader is positioned after the object for
                // whoever reads next.
                reader.endObject();

                return h.build();

        }

    }
}
