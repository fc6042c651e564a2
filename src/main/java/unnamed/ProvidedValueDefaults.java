package unnamed;

/**
 * The two shared instances ProvidedValueFactory returns for ids 0 and 25 (first commit: xd4.b,
 * tt5.a). Nothing else in the tree names them; they look like library composition-local or lazy
 * defaults merged into the same lambda group (lifecycle CreationExtras.Empty is a candidate), but
 * which is which can't be told, so each stays its own distinct instance here. Ids 9 and 10 are
 * Coil's AsyncImageModelEqualityDelegate.Default and AsyncImagePreviewHandler.Default, the
 * defaults of its two composition locals (ConverterConstants).
 */
public final class ProvidedValueDefaults {
    public static final Object CASE_0 = new ProvidedValueDefaults();
    public static final Object CASE_25 = new ProvidedValueDefaults();

    private ProvidedValueDefaults() {
    }
}
