package androidx.lifecycle;

/** Minified name of AndroidX lifecycle's Observer as merged code implements it: x is onChanged. */
public interface f0_2 {
    void x(Object value);
}
