/*
 * Maps anchor keys to float positions and answers queries about them: the key nearest a position,
 * the nearest key in one direction, the smallest position and the position of a given key.
 * Searches walk the entries in the map's iteration order, so on ties the earlier entry wins.
 * Equality and hashing depend on the map alone.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapDraggableAnchors {
    public final Map anchors;

    public MapDraggableAnchors(Map map) {
        this.anchors = map;
    }

    /**
     * A linear scan that keeps the entry with the smallest absolute distance. A later entry
     * replaces the current one only when strictly closer, so ties keep the first. With A=0, B=100
     * and position 40, the distances are 40 and 60, so A is returned. An empty map gives null.
     */
    public final Object closestAnchor(float position) {
        Object next;
        Iterator it = ((Iterable) this.anchors.entrySet()).iterator();
        if (!it.hasNext()) {
            next = null;
        } else {
            Object next2 = it.next();
            // A single entry is returned without computing its distance.
            if (!it.hasNext()) {
                next = next2;
            } else {
                float abs = Math.abs(position - ((Number) ((Map.Entry) next2).getValue()).floatValue());
                do {
                    Object next3 = it.next();
                    float abs2 = Math.abs(position - ((Number) ((Map.Entry) next3).getValue()).floatValue());
                    if (Float.compare(abs, abs2) > 0) {
                        next2 = next3;
                        abs = abs2;
                    }
                } while (it.hasNext());
                next = next2;
            }
        }
        Map.Entry entry = (Map.Entry) next;
        if (entry != null) {
            return entry.getKey();
        }
        return null;
    }

    /**
     * Going upwards, distance is anchor minus position; otherwise it is position minus anchor.
     * Anchors on the wrong side get infinite distance. With A=0, B=100 and position 40, searching
     * upwards returns B. If every anchor is on the wrong side, the first entry is returned, not
     * null.
     */
    public final Object closestAnchor(float position, boolean searchUpwards) {
        Object next;
        Iterator it = ((Iterable) this.anchors.entrySet()).iterator();
        if (!it.hasNext()) {
            next = null;
        } else {
            Object next2 = it.next();
            if (!it.hasNext()) {
                next = next2;
            } else {
                float floatValue = ((Number) ((Map.Entry) next2).getValue()).floatValue();
                float f = searchUpwards ? floatValue - position : position - floatValue;
                if (f < 0.0f) {
                    f = Float.POSITIVE_INFINITY;
                }
                do {
                    Object next3 = it.next();
                    float floatValue2 = ((Number) ((Map.Entry) next3).getValue()).floatValue();
                    float f2 = searchUpwards ? floatValue2 - position : position - floatValue2;
                    if (f2 < 0.0f) {
                        f2 = Float.POSITIVE_INFINITY;
                    }
                    if (Float.compare(f, f2) > 0) {
                        next2 = next3;
                        f = f2;
                    }
                } while (it.hasNext());
                next = next2;
            }
        }
        Map.Entry entry = (Map.Entry) next;
        if (entry != null) {
            return entry.getKey();
        }
        return null;
    }

    /**
     * An empty map gives NaN instead of throwing.
     */
    public final float minAnchor() {
        Float f;
        Iterator it = this.anchors.values().iterator();
        Float valueOf = null;
        if (!it.hasNext()) {
            f = null;
        } else {
            float floatValue = ((Number) it.next()).floatValue();
            while (it.hasNext()) {
                floatValue = Math.min(floatValue, ((Number) it.next()).floatValue());
            }
            f = Float.valueOf(floatValue);
        }
        if (f != null) {
            valueOf = f;
        }
        return valueOf != null ? valueOf.floatValue() : Float.NaN;
    }

    public final float positionOf(Object value) {
        // Casts to Float, so here the values must be Float objects, while the searches accept any
        // Number. An absent key gives NaN.
        Float f = (Float) this.anchors.get(value);
        return f != null ? f.floatValue() : Float.NaN;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapDraggableAnchors)) {
            return false;
        }
        return this.anchors.equals(((MapDraggableAnchors) other).anchors);
    }

    @Override
    public final int hashCode() {
        return this.anchors.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "MapDraggableAnchors(" + this.anchors + ")";
    }
}
