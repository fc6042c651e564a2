/*
 * Formats a titled section of camera2 key/value pairs as debug text, one aligned row per entry in
 * sorted order. It also wraps a suspending generator block as an Iterator.
 */
package unnamed;

import kotlin.sequences.SequencesKt;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class Debug {
    public static void appendParameters(StringBuilder sb, String title, Map entries) {
        // An empty map yields a single line, e.g. title "Request" gives "Request: (None)".
        if (entries.isEmpty()) {
            sb.append(title.concat(": (None)\n"));
            return;
        }
        sb.append(title.concat("\n"));
        ArrayList rows = new ArrayList(entries.size());
        for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
            Object key = entry.getKey();
            // Camera characteristics, request and result keys print by their key name. Any other
            // key, including null, prints through String.valueOf.
            String keyName = key instanceof CameraCharacteristics.Key ?
                    ((CameraCharacteristics.Key) key).getName() :
                    key instanceof CaptureRequest.Key ?
                    ((CaptureRequest.Key) key).getName() :
                    key instanceof CaptureResult.Key ?
                    ((CaptureResult.Key) key).getName() : String.valueOf(key);
            Object value = entry.getValue();
            // Array values are joined inside brackets by ArraysKt.joinToString; any other value uses
            // String.valueOf.
            String valueStr = value instanceof Object[] ? ArraysKt.joinToString((Object[]) value, ", ", "[", "]", -1, "...", LibraryPrivateAccess.debugValueToStringTransform()) : String.valueOf(value);
            rows.add(new kotlin.Pair(keyName, valueStr));
        }
        // Rows are collected as key/value string pairs first, so the whole set can be sorted by
        // LibraryPrivateAccess's comparator before any row is written.
        List sorted = CollectionsKt.sortedWith(rows, LibraryPrivateAccess.debugSortedPairsComparator());
        Iterator iterator = sorted.iterator();
        while (iterator.hasNext()) {
            kotlin.Pair row = (kotlin.Pair) iterator.next();
            // padEnd only widens: a 12-character key gets 38 trailing spaces, while a key longer
            // than 50 characters is kept whole and pushes its value right.
            String col1 = StringsKt.padEnd((String) row.getFirst(), 50, ' ');
            String col2 = (String) row.getSecond();
            // Each row is two-space indented, then the key column from StringsKt.padEnd, a space and the
            // value.
            sb.append("  ".concat(col1).concat(" ").concat(col2).concat("\n"));
        }
    }

    public static Iterator create(Function2 action) {
        // The sequence builder runs action lazily, advancing it only as the iterator is consumed.
        return SequencesKt.iterator(action);
    }
}
