/*
 * A value holder for the five screen texts. equals and hashCode cover all five, so two instances
 * built from the same resources compare equal.
 */
package unnamed;

/** The crop screen's texts, read once per composition from the string resources. */
public final class CropStrings {
    public final String crop;
    public final String saving;
    public final String cancel;
    public final String loadFailed;
    public final String saveFailed;

    public CropStrings(String crop, String saving, String cancel, String loadFailed, String saveFailed) {
        this.crop = crop;
        this.saving = saving;
        this.cancel = cancel;
        this.loadFailed = loadFailed;
        this.saveFailed = saveFailed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CropStrings)) {
            return false;
        }
        CropStrings that = (CropStrings) other;
        // Fields are compared in declaration order with String.equals, so each field on this
        // instance must be non-null.
        return crop.equals(that.crop) && saving.equals(that.saving) && cancel.equals(that.cancel)
                && loadFailed.equals(that.loadFailed) && saveFailed.equals(that.saveFailed);
    }

    @Override
    public int hashCode() {
        // Objects.hash mixes the same five fields, which keeps hashCode consistent with equals.
        return java.util.Objects.hash(crop, saving, cancel, loadFailed, saveFailed);
    }
}
