package fileloader;

import android.app.Application;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

import okhttp3.OkHttpClient;

/**
 * Where the camera-models list comes from: the asset shipped with the app, the URL it is
 * downloaded from, and the file in the app's files directory that holds the list in use. The file
 * starts as a copy of the asset.
 */
public final class CameraFileLoader {
    public final String assetName;
    public final String url;
    public final String fileName;
    public final Application context;
    public final OkHttpClient client;

    public CameraFileLoader(String assetName, String url, String fileName, Application context, OkHttpClient client) {
        this.assetName = assetName;
        this.url = url;
        this.fileName = fileName;
        this.context = context;
        this.client = client;
        if (!new File(context.getFilesDir(), fileName).exists()) {
            reset();
        }
    }

    /**
     * Replaces the stored file with the asset's list.
     */
    public final void reset() {
        File file = new File(context.getFilesDir(), fileName);
        try (InputStream input = context.getAssets().open(assetName);
             OutputStream output = new FileOutputStream(file, false)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
