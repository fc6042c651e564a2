package unnamed;

/**
 * The key a Sector is told apart by (compared by identity in Sector.equals).
 */
public interface SectorKey {
}
