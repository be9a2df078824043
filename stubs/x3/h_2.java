package x3;

/**
 * Minified name of Material's ShapeAppearanceModel.Builder as the code uses it: it holds the four
 * corner sizes (e top left, f top right, g bottom right, h bottom left) that u5.j_2 builds from.
 */
public final class h_2 {
    public Object e;
    public Object f;
    public Object g;
    public Object h;

    public h_2(int kind) {
    }
}
