/*
 * Pairs a key-weight map with a snapshot list of its keys and its summed weights.
 */
package cache2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public final class KeyWeights {
    public final ArrayList<Object> keys;
    public final HashMap<Object, Integer> weights;
    // Sum of all weights in the map.
    public int total;
    public int count;

    public KeyWeights(HashMap<Object, Integer> weights) {
        this.keys = new ArrayList<Object>(weights.keySet());
        // The map is shared, not copied, so later edits to it leave keys and total stale.
        this.weights = weights;
        for (int v : weights.values()) {
            total += v;
        }
    }
}
