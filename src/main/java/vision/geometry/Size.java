/*
 * Immutable width-by-height pair, ordered by area and equal only when both dimensions match. Its
 * hash rotates width by 16 bits before combining it with height.
 */
package vision.geometry;

/**
 * Immutable size in two dimensions.
 */
public final class Size implements Comparable {
    public final int width;

    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final Size transpose() {
        return new Size(height, width);
    }

    @Override
    public final int compareTo(Object other) {
        Size a = this;
        Size b = (Size) other;
        // Negative when this area is smaller; for example, 640x480 against 800x600 gives 307200 -
        // 480000 = -172800.
        return a.width * a.height - b.width * b.height;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }

        if (this == other) {
            return true;
        }

        if (other instanceof Size) {
            Size b = (Size) other;
            return this.width == b.width && this.height == b.height;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // assuming most sizes are <2^16, doing a rotate will give us perfect hashing
        return height ^ ((width << (Integer.SIZE / 2)) | (width >>> (Integer.SIZE / 2)));
    }

    @Override
    public final String toString() {
        return width + "x" + height;
    }
}
