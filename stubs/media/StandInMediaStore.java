package media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for the device's media store (the gallery's content provider, authority "media"), which
 * Robolectric does not have. It keeps the rows inserted into a table of a volume
 * (content://media/<volume>/images/media ...) with their display name, MIME type and relative
 * path, and each row's data in a file under the app's cache directory: insert gives
 * content://media/<volume>/images/media/<id>, openFile opens that row's file, delete takes rows by
 * display name ("_display_name = ?"), and query lists a table's rows with their size in bytes.
 * A test installs it with Robolectric.setupContentProvider(StandInMediaStore.class, "media").
 */
public final class StandInMediaStore extends ContentProvider {

    private static final class Row {
        final long id;
        final String table;
        final String displayName;
        final String mimeType;
        final String relativePath;
        final File file;

        Row(long id, String table, ContentValues values, File file) {
            this.id = id;
            this.table = table;
            this.displayName = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
            this.mimeType = values.getAsString(MediaStore.MediaColumns.MIME_TYPE);
            this.relativePath = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
            this.file = file;
        }
    }

    private final List<Row> rows = new ArrayList<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The table a uri names: its path without a trailing row id. */
    private static String table(Uri uri) {
        String path = uri.getPath();
        String last = uri.getLastPathSegment();
        if (last != null && last.matches("\\d+")) {
            path = path.substring(0, path.length() - last.length() - 1);
        }
        return path;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        long id = nextId++;
        File dir = new File(getContext().getCacheDir(), "standin-media");
        dir.mkdirs();
        rows.add(new Row(id, table(uri), values, new File(dir, Long.toString(id))));
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        Row row = row(uri);
        if (row == null) {
            throw new FileNotFoundException(uri.toString());
        }
        if (mode.contains("w")) {
            try {
                row.file.createNewFile();
            } catch (IOException e) {
                throw new FileNotFoundException(e.getMessage());
            }
        }
        return ParcelFileDescriptor.open(row.file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        String table = table(uri);
        int count = 0;
        for (Iterator<Row> it = rows.iterator(); it.hasNext(); ) {
            Row row = it.next();
            boolean named = selectionArgs != null && selectionArgs.length > 0 && selectionArgs[0].equals(row.displayName);
            if (row.table.equals(table) && (selection == null || named)) {
                row.file.delete();
                it.remove();
                count++;
            }
        }
        return count;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.MediaColumns.SIZE});
        String table = table(uri);
        for (Row row : rows) {
            if (row.table.equals(table)) {
                cursor.addRow(new Object[]{row.id, row.displayName, row.mimeType, row.relativePath, row.file.length()});
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        Row row = row(uri);
        return row != null ? row.mimeType : null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    private Row row(Uri uri) {
        String last = uri.getLastPathSegment();
        if (last == null || !last.matches("\\d+")) {
            return null;
        }
        long id = Long.parseLong(last);
        for (Row row : rows) {
            if (row.id == id) {
                return row;
            }
        }
        return null;
    }
}
