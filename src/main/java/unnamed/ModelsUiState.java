/*
 * Immutable state for a models screen: a session epoch, three loading flags and two lists, with
 * copy, equality, hashing and text output done field by field. copy$default takes a bitmask
 * telling which arguments to replace with the current state's values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import java.util.List;

public final class ModelsUiState {
    public final long sessionEpoch;
    public final boolean likeLoading;
    public final boolean collectLoading;
    public final boolean dislikeLoading;
    public final List classifyList;
    public final List favoritesFolder;

    public ModelsUiState(final long sessionEpoch, final boolean likeLoading, final boolean collectLoading, final boolean dislikeLoading, final List modelsWorkbenchUiState, final List modelsFavoritesUiState) {
        this.sessionEpoch = sessionEpoch;
        this.likeLoading = likeLoading;
        this.collectLoading = collectLoading;
        this.dislikeLoading = dislikeLoading;
        this.classifyList = modelsWorkbenchUiState;
        this.favoritesFolder = modelsFavoritesUiState;
    }

    /**
     * Bit 0x1 covers sessionEpoch and each next bit the next field, up to 0x20 for
     * favoritesFolder. For example, mask 0x3E keeps every field except sessionEpoch, so the copy
     * takes only the new epoch.
     */
    public static ModelsUiState copy$default(final ModelsUiState state, long sessionEpoch, boolean likeLoading, boolean collectLoading, boolean dislikeLoading, List classifyList, List favoritesFolder, final int mask) {
        if ((mask & 0x1) != 0x0) {
            sessionEpoch = state.sessionEpoch;
        }
        if ((mask & 0x2) != 0x0) {
            likeLoading = state.likeLoading;
        }
        if ((mask & 0x4) != 0x0) {
            collectLoading = state.collectLoading;
        }
        if ((mask & 0x8) != 0x0) {
            dislikeLoading = state.dislikeLoading;
        }
        if ((mask & 0x10) != 0x0) {
            classifyList = state.classifyList;
        }
        if ((mask & 0x20) != 0x0) {
            favoritesFolder = state.favoritesFolder;
        }
        return new ModelsUiState(sessionEpoch, likeLoading, collectLoading, dislikeLoading, classifyList, favoritesFolder);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ModelsUiState)) {
            return false;
        }
        ModelsUiState modelsUiState = (ModelsUiState) o;
        // Lists compare with null-safe equals, so two null lists match and list equality, not
        // identity, decides.
        return this.sessionEpoch == modelsUiState.sessionEpoch && this.likeLoading == modelsUiState.likeLoading && this.collectLoading == modelsUiState.collectLoading && this.dislikeLoading == modelsUiState.dislikeLoading && Intrinsics.areEqual(this.classifyList, modelsUiState.classifyList) && Intrinsics.areEqual(this.favoritesFolder, modelsUiState.favoritesFolder);
    }

    @Override
    public final int hashCode() {
        // Folds sessionEpoch, the three flags and classifyList with multiplier 31, multiplies once
        // more, then adds favoritesFolder's hash; favoritesFolder's hashCode is called directly,
        // so it must be non-null here, while classifyList may be null.
        return this.favoritesFolder.hashCode() + ((((Long.hashCode(sessionEpoch) * 31 + Objects.hashCode(this.likeLoading)) * 31 + Objects.hashCode(this.collectLoading)) * 31 + Objects.hashCode(this.dislikeLoading)) * 31 + Objects.hashCode(this.classifyList)) * 31;
    }

    @Override
    public final String toString() {
        // Text is built from every field in declaration order.
        return "ModelsUIState(sessionEpoch=" + this.sessionEpoch + ", likeLoading=" + this.likeLoading + ", collectLoading=" + this.collectLoading + ", dislikeLoading=" + this.dislikeLoading + ", classifyList=" + this.classifyList + ", favoritesFolder=" + this.favoritesFolder + ")";
    }
}
