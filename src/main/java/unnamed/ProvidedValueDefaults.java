package unnamed;

/**
 * The four shared instances ProvidedValueFactory returns for ids 0, 9, 10 and 25 (first commit:
 * xd4.b, wt.a, gu.a, tt5.a). Nothing else in the tree names them or constructs the factory with
 * those ids; they look like library composition-local or lazy defaults merged into the same
 * lambda group (shape candidates: coil3 AsyncImagePreviewHandler.Default,
 * AsyncImageModelEqualityDelegate.Default, lifecycle CreationExtras.Empty), but which is which
 * can't be told, so each stays its own distinct instance here.
 */
public final class ProvidedValueDefaults {
    public static final Object CASE_0 = new ProvidedValueDefaults();
    public static final Object CASE_9 = new ProvidedValueDefaults();
    public static final Object CASE_10 = new ProvidedValueDefaults();
    public static final Object CASE_25 = new ProvidedValueDefaults();

    private ProvidedValueDefaults() {
    }
}
