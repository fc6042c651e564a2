package unnamed;

/**
 * Neighbour lookup over an index sequence; -1 means "no neighbour". The raw neighbours are
 * nextIndex/previousIndex, the "valid" ones must themselves have a further neighbour.
 * PrinterStatusComponents implements it on top of getPrevIndex/getNextIndex.
 */
public interface IndexNavigator {
    int getValidPrevIndex(int index);

    int getValidNextIndex(int index);

    int nextIndex(int index);

    int previousIndex(int index);
}
