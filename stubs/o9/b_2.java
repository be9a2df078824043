package o9;

/**
 * Minified name of a camera preview size (R8-merged, from the camera view library): s the width,
 * v the height.
 */
public final class b_2 {

    public final int s;
    public final int v;

    public b_2(int width, int height) {
        this.s = width;
        this.v = height;
    }
}
