package vision;

/**
 * Stand-in for ML Kit's vision component factory (an R8-merged outside class). App.onCreate only
 * stores one of kind 7 in u7_2.a for the ML Kit vision helpers; nothing in the app reads it back,
 * so it holds its kind and nothing more.
 */
public final class VisionComponentFactory {
    public final int kind;

    public VisionComponentFactory(int kind) {
        this.kind = kind;
    }
}
