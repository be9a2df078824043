/*
 * Single test that decides whether one Size is kept; SizeListFilter applies it to each element of
 * a list.
 */
package vision.geometry;

public interface SizeFilter {
    boolean accept(Size size);
}
