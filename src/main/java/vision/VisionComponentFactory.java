package vision;

/**
 * The vision helpers' component factory that App sets up once at start, by its kind. It is only
 * kept in its static slot (mlkit_vision_common.u7_2.a); nothing in the app builds from it.
 */
public final class VisionComponentFactory {
    public final int kind;

    public VisionComponentFactory(int kind) {
        this.kind = kind;
    }
}
