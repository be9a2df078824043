/*
 * Draws JPEG-encoded frames straight onto a Surface without MediaCodec. Each offered frame is
 * decoded to a Bitmap, stretched to the canvas size and posted, and the first decoded frame's size
 * is sent once to the dimension callback on the main thread. cleanup releases the surface and
 * makes isAlive return false.
 */
package lt.priretor.rtspclient.codec;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.Surface;

import lt.priretor.rtspclient.Utility;

import yd.a_2;

public class MJPEGVideoDecoder implements VideoDecoder {
    private final Surface surface;
    private final DimensionCallback dimensionCallback;
    private final Matrix matrix = new Matrix();
    private boolean dimensionsSet = false;
    private boolean acceptingFrames = true;

    public MJPEGVideoDecoder(Surface surface, DimensionCallback onNewDimensions) {
        this.surface = surface;
        this.dimensionCallback = onNewDimensions;
    }

    /**
     * Hands the dimensions of a decoded frame on, as the main-thread task of offer does.
     */
    public static void a(MJPEGVideoDecoder decoder, Bitmap frame) {
        decoder.dispatchDimensions(frame);
    }

    private void dispatchDimensions(Bitmap b) {
        dimensionCallback.onNewDimensions(b.getWidth(), b.getHeight());
    }

    @Override
    public void cleanup() {
        acceptingFrames = false;

        surface.release();
        a_2.h();
    }

    @Override
    public boolean isAlive() {
        return acceptingFrames;
    }

    @Override
    public void offer(byte[] rgb, long time) {
        final Bitmap b = BitmapFactory.decodeByteArray(rgb, 0, rgb.length);

        // BitmapFactory returns null for bytes it can't decode; such frames are skipped without
        // drawing.
        if (b == null) {
            return;
        }

        if (!dimensionsSet) {
            dimensionsSet = true;

            Utility.runOnUI(() -> {
                dispatchDimensions(b);
            });
        }

        // Stretch the decoded frame to fill the whole surface
        matrix.reset();
        final Canvas c = surface.lockCanvas(null);
        // Example: a 640x480 frame on a 1920x1080 canvas scales by 3.0 and 2.25, so the aspect
        // ratio is not kept.
        final float scaleX = c.getWidth() / (float) b.getWidth();
        final float scaleY = c.getHeight() / (float) b.getHeight();
        matrix.setScale(scaleX, scaleY);
        c.drawBitmap(b, matrix, null);
        surface.unlockCanvasAndPost(c);
        b.recycle();
    }

    @Override
    public int getError() {
        return 0;
    }
}
