package unnamed;

/** Element class bound at every level of the nested type chains that {@link TypeChains} builds. */
public final class ChainElement {
    private ChainElement() {
    }
}
