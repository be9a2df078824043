/*
 * Holds a configuration snapshot made of a flag set and an insertion-ordered map that always
 * starts empty.
 */
package config;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;

public final class ConfigSnapshot {
    public static final ConfigSnapshot EMPTY = new ConfigSnapshot(EmptySet.INSTANCE, MapsKt.emptyMap());

    public final Set flags;
    public final LinkedHashMap map;

    /**
     * The cast inside throws ClassCastException unless the map's entry set is an EmptySet, so only
     * an empty Kotlin map is accepted.
     */
    public ConfigSnapshot(EmptySet flags, Map map) {
        this.flags = flags;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // the given map never has entries, so nothing is copied
        ((EmptySet) map.entrySet()).getClass();
        this.map = linkedHashMap;
    }
}
