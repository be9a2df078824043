package h7;

/**
 * Minified name of a part of Firebase In-App Messaging (not served) that the graph's merged
 * provider com.bravenex.branevel.fragment.add.FeatureFactory builds for one of its indexes 4 and
 * up; the app's graph asks that provider only for indexes 0 to 3, so this part is never built and
 * carries nothing.
 */
public final class b_2 {
}
