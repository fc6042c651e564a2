/*
 * Keeps three string-keyed maps, each published through its own MutableStateFlow, and updates them
 * without locks. Each put reads the current map, builds a new one with the entry added or
 * replaced, and swaps it in with compareAndSet. A published map is never changed in place, so
 * collectors always receive a whole new map.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapStateHolder {
    public final MutableStateFlow primaryMap = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
    public final MutableStateFlow secondaryMap = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
    public final MutableStateFlow callbackMap = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());

    public final void putCallback(String str, EntryCallback callback) {
        MutableStateFlow mutableState;
        Object value;
        Map updatedMap;
        str.getClass();
        // compareAndSet compares by equals, so if another writer changed the map since it was
        // read, the loop rebuilds from the fresh value and tries again.
        do {
            mutableState = this.callbackMap;
            value = mutableState.getValue();
            Map map = (Map) value;
            // An empty map becomes a one-entry singletonMap. Otherwise the map is copied into a
            // LinkedHashMap, which keeps the old insertion order; an existing key keeps its place
            // while its value is replaced.
            if (map.isEmpty()) {
                updatedMap = Collections.singletonMap(str, callback);
                updatedMap.getClass();
            } else {
                updatedMap = new LinkedHashMap(map);
                updatedMap.put(str, callback);
            }
        } while (!mutableState.compareAndSet(value, updatedMap));
    }

    public final void putSecondary(KeyedUpdate update) {
        MutableStateFlow mutableState;
        Object value;
        Map updatedMap;
        update.getClass();
        do {
            mutableState = this.secondaryMap;
            value = mutableState.getValue();
            Map map = (Map) value;
            // The update's own id is its key, so putting an update with id b into {a} yields {a,
            // b} in that order.
            String str = update.id;
            if (map.isEmpty()) {
                updatedMap = Collections.singletonMap(str, update);
                updatedMap.getClass();
            } else {
                updatedMap = new LinkedHashMap(map);
                updatedMap.put(str, update);
            }
        } while (!mutableState.compareAndSet(value, updatedMap));
    }

    public final void putPrimary(KeyedUpdate update) {
        MutableStateFlow mutableState;
        Object value;
        Map updatedMap;
        do {
            mutableState = this.primaryMap;
            value = mutableState.getValue();
            Map map = (Map) value;
            String str = update.id;
            if (map.isEmpty()) {
                updatedMap = Collections.singletonMap(str, update);
                updatedMap.getClass();
            } else {
                updatedMap = new LinkedHashMap(map);
                updatedMap.put(str, update);
            }
        } while (!mutableState.compareAndSet(value, updatedMap));
    }
}
