/*
 * Keeps its own copy of a list of Quirk objects and answers lookups by class. contains and getAll
 * test each quirk with isAssignableFrom. get looks for an exact runtime class and returns the
 * first match. The static toString joins the quirks' simple class names with " | ".
 */
package unnamed;

import androidx.camera.core.impl.Quirk;

import java.util.ArrayList;
import java.util.Iterator;

public final class Quirks {
    public final ArrayList mQuirks;

    public Quirks(ArrayList arrayList) {
        // Copying here means later changes to the caller's list leave this set unchanged.
        this.mQuirks = new ArrayList(arrayList);
    }

    public final boolean contains(Class cls) {
        ArrayList arrayList = this.mQuirks;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // Matches subclasses too, unlike get.
            if (cls.isAssignableFrom(((Quirk) it.next()).getClass())) {
                return true;
            }
        }
        return false;
    }

    public final ArrayList getAll(Class cls) {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.mQuirks.iterator();
        while (it.hasNext()) {
            Quirk collectionItem = (Quirk) it.next();
            if (cls.isAssignableFrom(collectionItem.getClass())) {
                arrayList.add(collectionItem);
            }
        }
        return arrayList;
    }

    public static String toString(Quirks itemCollection) {
        ArrayList arrayList = new ArrayList();
        Iterator it = itemCollection.mQuirks.iterator();
        while (it.hasNext()) {
            arrayList.add(((Quirk) it.next()).getClass().getSimpleName());
        }
        StringBuilder sb = new StringBuilder();
        Iterator it2 = arrayList.iterator();
        // The separator goes only between names, so no quirks gives an empty string and one quirk
        // gives just its name.
        if (it2.hasNext()) {
            sb.append((CharSequence) it2.next());
            while (it2.hasNext()) {
                sb.append(" | ");
                sb.append((CharSequence) it2.next());
            }
        }
        return sb.toString();
    }

    public final Quirk get(Class cls) {
        Object obj;
        Iterator it = this.mQuirks.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // Runtime classes are compared by identity; if none equals cls, the loop exits with
            // obj null, and null is returned.
            if (((Quirk) obj).getClass() == cls) {
                break;
            }
        }
        return (Quirk) obj;
    }
}
