package d7;

import android.content.Context;

import java.util.Set;

/**
 * Minified name of Firebase's heart-beat controller, a stand-in (not on the class path): it keeps
 * the context, the app's persistence key, the heart-beat consumers and the user-agent provider it
 * was made with.
 */
public final class d_2 {
    public final Context context;
    public final String persistenceKey;
    public final Set consumers;
    public final Object userAgentProvider;

    public d_2(Context context, String persistenceKey, Set consumers, Object userAgentProvider) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.consumers = consumers;
        this.userAgentProvider = userAgentProvider;
    }
}
