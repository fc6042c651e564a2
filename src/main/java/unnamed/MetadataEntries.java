/*
 * Pairs a presentation time in microseconds with an array of media3 Metadata entries. The append
 * methods either return this, when there is nothing to add, or build a new holder with the same
 * time and the two arrays joined. equals and hashCode compare the time and the entries element by
 * element.
 */
package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.common.util.Util;
import com.google.common.primitives.Longs;
import java.util.Arrays;
import java.util.List;

public final class MetadataEntries {
    /**
     * -9223372036854775807L is the value used when no time is given, and toString leaves it out.
     */
    public final long presentationTimeUs;
    public final Metadata.Entry[] entries;

    /**
     * The list is turned into an array. A list holding anything other than Metadata.Entry fails in
     * toArray with ArrayStoreException.
     */
    public MetadataEntries(List list) {
        this((Metadata.Entry[]) list.toArray(new Metadata.Entry[0]));
    }

    /**
     * The new entries go after the existing ones, in order: 2 existing entries plus 3 new ones
     * give a 5-element array with the new ones at indices 2 to 4. The time of this holder is kept.
     */
    public final MetadataEntries copyWithAppendedEntries(Metadata.Entry... mes) {
        if (mes.length == 0) {
            return this;
        }
        Object[] copyOf = Arrays.copyOf(this.entries, this.entries.length + mes.length);
        System.arraycopy(mes, 0, copyOf, this.entries.length, mes.length);
        Metadata.Entry[] merged = (Metadata.Entry[]) copyOf;
        String info = Util.DEVICE_DEBUG_INFO;
        return new MetadataEntries(this.presentationTimeUs, merged);
    }

    /**
     * A null other returns this. Otherwise the time of other is ignored and only its entries are
     * added.
     */
    public final MetadataEntries copyWithAppendedEntriesFrom(MetadataEntries other) {
        if (other == null) {
            return this;
        }
        return copyWithAppendedEntries(other.entries);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MetadataEntries.class != obj.getClass()) {
            return false;
        }
        MetadataEntries other = (MetadataEntries) obj;
        if (Arrays.equals(this.entries, other.entries) && this.presentationTimeUs == other.presentationTimeUs) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the same two fields that equals compares, so holders that are equal get the same
        // hash.
        return Longs.hashCode(this.presentationTimeUs) + (Arrays.hashCode(this.entries) * 31);
    }

    @Override
    public final String toString() {
        String str;
        StringBuilder builder = new StringBuilder("entries=").append(Arrays.toString(this.entries));
        long timeUs = this.presentationTimeUs;
        if (timeUs == -9223372036854775807L) {
            str = "";
        } else {
            str = ", presentationTimeUs=" + timeUs;
        }
        return builder.append(str).toString();
    }

    /**
     * Keeps the array reference it receives rather than a copy, so later writes to that array show
     * through here.
     */
    public MetadataEntries(long presentationTimeUs, Metadata.Entry... entries) {
        this.presentationTimeUs = presentationTimeUs;
        this.entries = entries;
    }

    public MetadataEntries(Metadata.Entry... mes) {
        this(-9223372036854775807L, mes);
    }
}
