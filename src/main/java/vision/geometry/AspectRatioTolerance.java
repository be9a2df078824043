package vision.geometry;

/**
 * Filters sizes whose aspect ratio isn't within a certain range of your target aspect ratio.
 *
 * @param target The target ratio.
 */
public final class AspectRatioTolerance implements SizeFilter {
    public final float target;

    /**
     * With a tolerance of 0, only an exact float match with target passes.
     */
    public final float tolerance = 0.f;

    public AspectRatioTolerance(float target) {
        this.target = target;
    }

    @Override
    public final boolean accept(Size size) {
        Size a = size;
        // Goes through AspectRatio.of, so every new reduced ratio is added to the shared cache.
        float aspect = AspectRatio.of(a.width, a.height).getRatio();
        return (aspect >= (target - tolerance)) && (aspect <= (target + tolerance));
    }
}
