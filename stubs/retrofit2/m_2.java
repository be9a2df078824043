package retrofit2;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

/**
 * Minified name of the call adapter that Retrofit's DefaultCallAdapterFactory makes: it gives the
 * Call back as it is, or hands its callbacks to the executor when one is set.
 */
public final class m_2 implements CallAdapter<Object, Call<?>> {
    private final Type responseType;
    private final Executor executor;

    public m_2(Type responseType, Executor executor) {
        this.responseType = responseType;
        this.executor = executor;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Call<?> adapt(Call<Object> call) {
        return executor == null ? call : new DefaultCallAdapterFactory.ExecutorCallbackCall(executor, call);
    }
}
