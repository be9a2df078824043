package d8;

import java.util.ArrayList;
import java.util.List;

/**
 * Minified name of In-App Messaging's fetched campaigns, a stand-in (not on the class path): o is
 * the list of campaigns (c8.c_2).
 */
public final class j_2 {
    private final List<c8.c_2> campaigns;

    public j_2(List<c8.c_2> campaigns) {
        this.campaigns = new ArrayList<>(campaigns);
    }

    public List<c8.c_2> o() {
        return campaigns;
    }
}
