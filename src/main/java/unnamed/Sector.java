/*
 * Marker value wrapping one SectorKey. Two sectors are equal only when they hold the very same key
 * instance, and the hash is the key's own, so equal sectors always share a hash.
 */
package unnamed;

public final class Sector implements SectorMarker {
    public final SectorKey key;

    public Sector(SectorKey sectorKey) {
        this.key = sectorKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Sector) {
                Sector sector = (Sector) other;
                if (this.key != sector.key) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return "Sector(key=" + this.key + ")";
    }
}
