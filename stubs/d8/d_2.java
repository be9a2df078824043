package d8;

import java.util.ArrayList;
import java.util.List;

/**
 * Minified name of In-App Messaging's stored impressions, a stand-in (not on the class path): m is
 * the list of campaign ids already shown.
 */
public final class d_2 {
    private final List<String> impressions;

    public d_2(List<String> impressions) {
        this.impressions = new ArrayList<>(impressions);
    }

    public List<String> m() {
        return impressions;
    }
}
