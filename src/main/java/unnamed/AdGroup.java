/*
 * Holds one group of ad slots as parallel per-ad arrays of state, media item, duration, id and
 * skip info, plus a URI array taken from the media items. The constructor checks the array lengths
 * and fills in the URIs. getNextAdIndexToPlay scans the states, and equals and hashCode compare
 * count and the arrays by content.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Util;
import com.google.common.base.Preconditions;

public final class AdGroup {
    public final int count;
    public final int[] states;
    public final MediaItem[] mediaItems;
    public final long[] durationsUs;
    public final Uri[] uris;
    public final String[] ids;
    public final AdPlaybackState.SkipInfo[] skipInfos;

    static {
        KeyIndices.register(0, 1, 2, 3, 4);
        KeyIndices.register(5, 6, 7, 8, 9);
        Util.intToStringMaxRadix(10);
        Util.intToStringMaxRadix(11);
    }

    /**
     * Throws IllegalArgumentException when states and mediaItems, or states and skipInfos, differ
     * in length. count is stored as given and is not derived from the arrays.
     */
    public AdGroup(int count, int[] states, MediaItem[] mediaItems, long[] durationsUs, String[] ids, AdPlaybackState.SkipInfo[] skipInfos) {
        int length = states.length;
        int length1 = mediaItems.length;
        boolean condition = length == length1;
        int index = 0;
        Preconditions.checkArgument(condition);
        Preconditions.checkArgument(states.length == skipInfos.length);
        this.count = count;
        this.states = states;
        this.mediaItems = mediaItems;
        this.durationsUs = durationsUs;
        // Sized to mediaItems, which the checks above make the same length as states.
        this.uris = new Uri[mediaItems.length];
        
        while (true) {
            Uri[] uris = this.uris;
            if (index >= uris.length) {
                break;
            }
            MediaItem entry = mediaItems[index];
            Uri uri;
            if (entry == null) {
                uri = null;
            } else {
                MediaItem.LocalConfiguration location = entry.localConfiguration;
                // Throws NullPointerException for a non-null MediaItem without a local
                // configuration; a null entry only gives a null URI.
                location.getClass();
                uri = location.uri;
            }
            uris[index] = uri;
            index++;
        }

        this.ids = ids;
        this.skipInfos = skipInfos;
    }

    /**
     * Returns the first index after fromIndex whose state is 0 or 1, or states.length when there
     * is none. For example, states {2, 3, 1} with fromIndex -1 gives 2, and with fromIndex 2 gives
     * 3.
     */
    public final int getNextAdIndexToPlay(int fromIndex) {
        int next = fromIndex + 1;
        while (true) {
            int[] states = this.states;
            if (next >= states.length) {
                return next;
            }

            int trackType = states[next];
            if (trackType == 0 || trackType == 1) {
                break;
            }
            next++;
        }
        return next;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class<?> clazz = other.getClass();
            if (AdGroup.class == clazz) {
                AdGroup that = (AdGroup) other;
                // uris is left out of the comparison; it is built from mediaItems, which are
                // compared.
                if (this.count == that.count && Arrays.equals(this.mediaItems, that.mediaItems) && Arrays.equals(this.states, that.states) && Arrays.equals(this.durationsUs, that.durationsUs) && Arrays.equals(this.ids, that.ids) && Arrays.equals(this.skipInfos, that.skipInfos)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes count and the same arrays that equals compares, using factors of 31 (961 is 31²,
        // 29791 is 31³), so objects that are equal get equal hashes.
        int h = (this.count * 31 - 1) * 961;
        int h1 = (Arrays.hashCode(this.mediaItems) + h) * 31;
        int h2 = (Arrays.hashCode(this.states) + h1) * 31;
        int h3 = ((Arrays.hashCode(this.durationsUs) + h2) * 29791 + Arrays.hashCode(this.ids)) * 31;
        return (Arrays.hashCode(this.skipInfos) + h3) * 31;
    }
}
