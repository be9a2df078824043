package animation;

/**
 * Told each frame of a value animation: the animated value and the value the listener was made
 * with.
 */
public interface AnimationTarget {
    void update(float animatedValue, float value);
}
