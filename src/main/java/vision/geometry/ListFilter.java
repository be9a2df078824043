package vision.geometry;

import java.util.List;

/** Picks, from a list of sizes, the ones it accepts (in the list's order). */
public interface ListFilter {
    List filter(List sizes);
}
