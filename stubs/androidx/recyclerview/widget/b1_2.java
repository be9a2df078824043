package androidx.recyclerview.widget;

/** Minified name of Material's ViewUtils.RelativePadding as merged code uses it: b start, c top, d end, e bottom. */
public final class b1_2 {
    public int b;
    public int c;
    public int d;
    public int e;

    public b1_2(int start, int top, int end, int bottom) {
        this.b = start;
        this.c = top;
        this.d = end;
        this.e = bottom;
    }
}
