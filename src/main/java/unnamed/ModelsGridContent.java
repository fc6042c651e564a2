/*
 * Fills a full-size Box with one of three children, chosen from the paging feed's refresh state
 * and item count: a loading overlay, the empty placeholder, or a two-column staggered grid of
 * cards. invoke is the composable body, called with the box scope, the composer and the change
 * bits. The grid's content builder is remembered and is rebuilt only when the feed, a callback,
 * the selection flag or the ui state changes.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.LoadState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The models grid inside the Models tab's pull-to-refresh box: a spinner while the first page
 * loads, the empty placeholder when the feed has no models, else the two-column staggered grid of
 * model cards. The first commit holds it as tag 1 of the AppScreenLambda group (pending: its other
 * tags are the account, registration and notification screens); the body is that tag's, moved
 * here, and tag 1 hands over to this class.
 */
public final class ModelsGridContent implements Function3 {
    /**
     * These fields are set once by the constructor. The callbacks reach each card unchanged, and
     * selected reaches the cards as their likeLoading flag, which disables the like buttons while
     * true.
     */
    public final LazyPagingItems items;
    public final Function1 onOpen;
    public final Function1 onLike;
    public final Function1 onCollect;
    public final Function3 onDislike;
    public final boolean selected;
    public final ModelsUiState state;

    public ModelsGridContent(LazyPagingItems items, Function1 onOpen, Function1 onLike, Function1 onCollect, Function3 onDislike, boolean selected, ModelsUiState state) {
        this.items = items;
        this.onOpen = onOpen;
        this.onLike = onLike;
        this.onCollect = onCollect;
        this.onDislike = onDislike;
        this.selected = selected;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        final Object empty = Composer.Companion.getEmpty();
        final Function0 nodeConstructor = ComposerUpdater.CONSTRUCTOR;
        final LazyPagingItems action = this.items;
        final Function1 onSubscribe = this.onOpen;
        final Function1 onState = this.onLike;
        final Function1 onTap = this.onCollect;
        final Function3 openClick = this.onDislike;
        final ModelsUiState state = this.state;
        final BoxScope boxScope = (BoxScope) arg0;
        final Composer composer = (Composer) arg1;
        final int changed = (Integer) arg2;
        // When the change bits show nothing new, because changed & 0x11 equals 0x10, the composer
        // may skip the whole group and keep its earlier output.
        if (!(composer.shouldExecute((changed & 0x11) != 0x10, (changed & 0x01)))) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        final Modifier container = Sizes.fillMaxSize();
        final MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        final int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        final Modifier materialized = ComposedModifierKt.materializeModifier(composer, container);
        // These steps emit the Box node inline: it is created on the first composition and reused
        // afterwards. Its policy, locals, key hash and modifier are then set, and every branch
        // below must stay before endNode.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        ComposerUpdater.set(ComposerUpdater.SET_MEASURE_POLICY, composer, boxPolicy);
        ComposerUpdater.set(ComposerUpdater.SET_COMPOSITION_LOCALS, composer, locals);
        ComposerUpdater.set(ComposerUpdater.SET_COMPOSITE_KEY_HASH, composer, keyHash);
        ComposerUpdater.reconcile(composer);
        ComposerUpdater.set(ComposerUpdater.SET_MODIFIER, composer, materialized);
        // Only the refresh state is checked; append or prepend loading never replaces the grid.
        final LoadState outcome = action.getLoadState().getRefresh();
        // The spinner shows only while refresh is loading and no item is there yet.
        final boolean loading = outcome instanceof LoadState.Loading && action.getItemCount() == 0;
        // The placeholder needs a finished refresh that reached the end with no item.
        final boolean done = outcome instanceof LoadState.NotLoading && outcome.getEndOfPaginationReached() && action.getItemCount() == 0;
        if (loading) {
            composer.startReplaceGroup(1934334656);
            LoadingOverlay.show(0.0f, null, composer, 0, 3);
            composer.endReplaceGroup();
        } else if (done) {
            composer.startReplaceGroup(1934336129);
            EmptyPlaceholder.show(6, 2, composer, null, true);
            composer.endReplaceGroup();
        } else {
            // A refresh error with no items, or a finished refresh with more pages and no items,
            // matches neither case above and reaches this grid, which then shows no cards.
            composer.startReplaceGroup(-165057601);
            // Two fixed columns, 5 dp padding on every side and 5 dp between columns; the same 5
            // is passed below as the vertical spacing.
            final StaggeredGridCells host = new StaggeredGridCells.Fixed(2);
            final PaddingValues contentPadding = Paddings.paddingValues(5.0f, 5.0f, 5.0f, 5.0f, 0);
            final HorizontalOrVertical spacing = Arrangements.spacedBy(5.0f);
            final boolean callbacksChanged = composer.changedInstance(action) | composer.changed(onSubscribe) | composer.changed(onState) | composer.changed(onTap) | composer.changed(openClick);
            final boolean selected = this.selected;
            final boolean invalid = callbacksChanged | composer.changed(selected) | composer.changed(state);
            Object content = composer.rememberedValue();
            // On the first composition the slot holds the empty marker, so the builder is created
            // then as well.
            if (invalid || content == empty) {
                final ModelsGridCards cardContent = new ModelsGridCards(action, onSubscribe, onState, onTap, openClick, selected, state);
                composer.updateRememberedValue(cardContent);
                content = cardContent;
            }
            // ModelGrids.grid supplies a remembered grid state and the default fling for the nulls
            // passed here, and ignores the last two integers.
            ModelGrids.grid(host, container, null, contentPadding, 5.0f, spacing, null, false, null, (Function1) content, composer, 1772592, 916);
            composer.endReplaceGroup();
        }
        composer.endNode();
        return Unit.INSTANCE;
    }
}
