package unnamed;

/**
 * Element class bound at every level of the nested type chains that {@link TypeChains} builds.
 * Stands for three library types at once: each ML Kit package's field-tag annotation interface
 * (first commit yia, ila, exa; at the served versions probably mlkit_vision_common zzai,
 * mlkit_common zzbc and mlkit_vision_barcode zzfe), so it keeps this name.
 */
public final class ChainElement {
    private ChainElement() {
    }
}
