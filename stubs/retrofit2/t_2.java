package retrofit2;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Minified name of Retrofit's Utils, with the three helpers a call adapter factory uses; hands on
 * to the static helpers of CallAdapter.Factory.
 */
public abstract class t_2 extends CallAdapter.Factory {
    private t_2() {
    }

    /** getRawType */
    public static Class<?> e(Type type) {
        return getRawType(type);
    }

    /** getParameterUpperBound */
    public static Type d(int index, ParameterizedType type) {
        return getParameterUpperBound(index, type);
    }

    /** isAnnotationPresent */
    public static boolean h(Annotation[] annotations, Class<? extends Annotation> cls) {
        for (Annotation annotation : annotations) {
            if (cls.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }
}
