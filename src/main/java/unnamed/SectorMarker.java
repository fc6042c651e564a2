package unnamed;

/**
 * Marker type of Sector.
 */
public interface SectorMarker {
}
