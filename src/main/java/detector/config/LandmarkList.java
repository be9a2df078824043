/*
 * Holds an ordered collection of Landmark entries in a g1_2 list, filled one entry at a time by
 * addCoordinates. A default instance built at class load and registered with z0.h seeds newBuilder
 * and LandmarkListBuilder. Each append checks the list's s flag first and, when it is false,
 * stores a larger replacement obtained from g before adding. DetectorOptions takes a LandmarkList
 * through setLandmarks.
 */
package detector.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0;

public final class LandmarkList extends z0 implements y1_2 {

    private static final LandmarkList defaultInstance;

    static {
        LandmarkList instance = new LandmarkList();
        defaultInstance = instance;
        z0.h(LandmarkList.class, instance);
    }

    private g1_2 coordinates;

    public LandmarkList() {
        // Starts as the shared g2_2.x object rather than a list of its own.
        this.coordinates = g2_2.x;
    }

    public static LandmarkListBuilder newBuilder() {
        return (LandmarkListBuilder) defaultInstance.c();
    }

    public static LandmarkList getDefaultInstance() {
        return defaultInstance;
    }


    public static void addCoordinates(LandmarkList list, Landmark landmark) {
        g1_2 current = list.coordinates;
        // Replace a frozen list with a larger mutable copy before adding
        if (!((j0_2) current).s) {
            int capacity = current.size();
            if (capacity == 0) {
                // An empty list is replaced with room for 10 and a list of 4 with room for 8; the
                // replacement from g is stored back in list.coordinates before the add.
                capacity = 10;
            } else {
                capacity += capacity;
            }

            list.coordinates = current.g(capacity);
        }

        list.coordinates.add(landmark);
    }

    // Dispatches the message runtime's operations by index
    @Override
    public final Object k(int operation, z0 message) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Two entries, the second naming Landmark as the class of the elements kept in
                // coordinates.
                Object[] objects = {
                    "",
                    Landmark.class,};
                return new h2_2(LandmarkList.defaultInstance,
                    "",
                    objects);
            case 3:
                return new LandmarkList();
            case 4:
                return new LandmarkListBuilder();
            case 5:
                return LandmarkList.defaultInstance;
            default:
                return null;
        }
    }
}
