package f8;

/**
 * Minified name of ML Kit's log event (ML Kit cannot run on the JVM): what its builder holds when
 * the event is made.
 */
public final class a_2 {
    public final Object imageInfo;

    public a_2(com.google.common.reflect.o_2 builder) {
        this.imageInfo = builder.x;
    }

    @Override
    public String toString() {
        return "LogEvent(" + imageInfo + ")";
    }
}
