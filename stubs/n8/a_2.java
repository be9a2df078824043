package n8;

/**
 * Minified name of ML Kit's InputImage (ML Kit is not served here): the frame a detector reads,
 * with its size, its rotation in degrees and its format e (-1 for a Bitmap frame, else NV21).
 */
public final class a_2 {

    public final Object frame;
    public final int width;
    public final int height;
    public final int rotation;
    public final int e;

    public a_2(Object frame, int width, int height) {
        this(frame, width, height, 0);
    }

    public a_2(Object frame, int width, int height, int rotation) {
        this.frame = frame;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.e = frame instanceof android.graphics.Bitmap ? -1 : android.graphics.ImageFormat.NV21;
    }
}
