package unnamed;

import android.net.Uri;

import java.util.Arrays;
import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Util;
import com.google.common.base.Preconditions;

public final class MediaTrackGroups {
    public final int groupIndex;
    public final int[] trackTypes;
    public final MediaItem[] formats;
    public final long[] timesUs;
    public final Uri[] uris;
    public final String[] names;
    public final AdPlaybackState.SkipInfo[] supports;

    static {
        KeyIndices.register(0, 1, 2, 3, 4);
        KeyIndices.register(5, 6, 7, 8, 9);
        Util.intToStringMaxRadix(10);
        Util.intToStringMaxRadix(11);
    }

    public MediaTrackGroups(int groupIndex, int[] trackTypes, MediaItem[] formats, long[] timesUs, String[] names, AdPlaybackState.SkipInfo[] supports) {
        int length = trackTypes.length;
        int length1 = formats.length;
        boolean condition = length == length1;
        int index = 0;
        Preconditions.checkArgument(condition);
        Preconditions.checkArgument(trackTypes.length == supports.length);
        this.groupIndex = groupIndex;
        this.trackTypes = trackTypes;
        this.formats = formats;
        this.timesUs = timesUs;
        this.uris = new Uri[formats.length];
        
        while (true) {
            Uri[] uris = this.uris;
            if (index >= uris.length) {
                break;
            }
            MediaItem entry = formats[index];
            Uri uri;
            if (entry == null) {
                uri = null;
            } else {
                MediaItem.LocalConfiguration location = entry.localConfiguration;
                location.getClass();
                uri = location.uri;
            }
            uris[index] = uri;
            index++;
        }

        this.names = names;
        this.supports = supports;
    }

    public final int findNextGroupIndex(int fromIndex) {
        int next = fromIndex + 1;
        while (true) {
            int[] trackTypes = this.trackTypes;
            if (next >= trackTypes.length) {
                return next;
            }

            int trackType = trackTypes[next];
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
            if (MediaTrackGroups.class == clazz) {
                MediaTrackGroups that = (MediaTrackGroups) other;
                if (this.groupIndex == that.groupIndex && Arrays.equals(this.formats, that.formats) && Arrays.equals(this.trackTypes, that.trackTypes) && Arrays.equals(this.timesUs, that.timesUs) && Arrays.equals(this.names, that.names) && Arrays.equals(this.supports, that.supports)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = (this.groupIndex * 31 - 1) * 961;
        int h1 = (Arrays.hashCode(this.formats) + h) * 31;
        int h2 = (Arrays.hashCode(this.trackTypes) + h1) * 31;
        int h3 = ((Arrays.hashCode(this.timesUs) + h2) * 29791 + Arrays.hashCode(this.names)) * 31;
        return (Arrays.hashCode(this.supports) + h3) * 31;
    }
}
