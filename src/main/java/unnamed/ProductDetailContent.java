/*
 * Builds the content of a product-detail lazy staggered grid. When invoked with the grid scope, it
 * adds the fixed items in order (image, title, description, an optional license item, comments and
 * the "you like" header) and then the recommendation section, whose shape depends on the paged
 * recommendations' refresh state and count. The stored fields are handed unchanged to the
 * composable lambdas of those items, some to several of them: the image state goes to both the
 * image and comment items, and the colors go to the comment item and every recommendation-section
 * item.
 */
package unnamed;

import androidx.paging.compose.LazyFoundationExtensionsKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import java.util.List;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.LoadState;

public final class ProductDetailContent implements Function1 {
    public final LazyPagingItems recommendations;
    public final List specs;
    public final float imageRatio;
    /**
     * Shared between ImageDetailContent and DeviceStatusContent, so both items receive the same
     * state object.
     */
    public final MutableState imageSource;
    public final SliceModel item;
    public final String itemId;
    public final LicenseDesc license;
    public final ModelDetailUiState details;
    public final Function1 titleFactory;
    public final Function1 subtitleFactory;
    public final Function1 descriptionFactory;
    /**
     * An AppColors value that is passed to the comment, empty-list, loading and recommendation
     * items.
     */
    public final AppColors commentState;
    public final int commentCount;
    public final Function0 commentAction;
    public final Function2 commentSort;
    public final Function1 recommendationFactory;
    public final Function1 recommendationAction;
    public final Function1 recommendationClick;
    public final Function1 recommendationSlot;
    public final Function3 layoutOptions;

    public ProductDetailContent(String itemId, LicenseDesc license, LazyPagingItems recommendations, SliceModel item, float f, MutableState measurable2, ModelDetailUiState modelDislikeState, List specs, Function1 titleFactory, Function1 subtitleFactory, Function1 descriptionFactory, AppColors commentColors, int i, Function0 actionCallback, Function2 commentSort, Function1 suspendFunction13, Function1 suspendFunction14, Function1 suspendFunction15, Function1 suspendFunction16, Function3 contentFunction) {
        this.itemId = itemId;
        this.license = license;
        this.recommendations = recommendations;
        this.item = item;
        this.imageRatio = f;
        this.imageSource = measurable2;
        this.details = modelDislikeState;
        this.specs = specs;
        this.titleFactory = titleFactory;
        this.subtitleFactory = subtitleFactory;
        this.descriptionFactory = descriptionFactory;
        this.commentState = commentColors;
        this.commentCount = i;
        this.commentAction = actionCallback;
        this.commentSort = commentSort;
        this.recommendationFactory = suspendFunction13;
        this.recommendationAction = suspendFunction14;
        this.recommendationClick = suspendFunction15;
        this.recommendationSlot = suspendFunction16;
        this.layoutOptions = contentFunction;
    }

    @Override
    public final Object invoke(Object obj) {
        // Null-checks the scope, which is then cast to LazyStaggeredGridScope for each item call.
        obj.getClass();
        // Each key joins a section prefix with itemId, so keys stay unique within the grid and
        // change when a different itemId is shown. The second argument is a content type shared by
        // all items of that section, and the span is left null.
        String imageKey = "detail:image:" + this.itemId;
        ImageDetailContent imageDetailContent = new ImageDetailContent(this.item, this.imageRatio, this.imageSource);
        ((LazyStaggeredGridScope) obj).item(imageKey, "detail_image", null, (Function3) new ComposableLambdaImpl(1134205355, true, imageDetailContent));
        ((LazyStaggeredGridScope) obj).item("detail:title:" + this.itemId, "detail_title", null, (Function3) new ComposableLambdaImpl(-547006622, true, new ModelTitleContent(this.item, this.details, this.specs, this.titleFactory, this.subtitleFactory)));
        ((LazyStaggeredGridScope) obj).item("detail:description:" + this.itemId, "detail_description", null, (Function3) new ComposableLambdaImpl(-539230685, true, new MultiSlotLambda(this.item, this.descriptionFactory, (byte) 17)));
        // The license item is added only when a license is present; the other fixed items are
        // always added.
        if (this.license != null) {
            String concatPair = "detail:licensed:" + this.itemId;
            ((LazyStaggeredGridScope) obj).item(concatPair, "detail_licensed", null, (Function3) new ComposableLambdaImpl(-1929014906, true, new SwitchedComposableLambda(this.license, (byte) 13)));
        }
        ((LazyStaggeredGridScope) obj).item("detail:comment:" + this.itemId, "detail_comment", null, (Function3) new ComposableLambdaImpl(-531454748, true, new DeviceStatusContent(this.details, this.commentState, this.commentCount, this.commentAction, this.commentSort, this.imageSource)));
        ((LazyStaggeredGridScope) obj).item("detail:you_like_header:" + this.itemId, "you_like_header", null, YouLikeHeaderItem.INSTANCE);
        // Example: if refresh is NotLoading with 0 items, the empty item is shown. If refresh is
        // Loading with 0 items, control goes to the else branch, which adds 0 items, and the
        // loading item below then appears. Loaded items are keyed through paging-compose's itemKey
        // with ModelItemKey.
        if (this.recommendations.getLoadState().getRefresh() instanceof LoadState.NotLoading && this.recommendations.getItemCount() == 0) {
            ((LazyStaggeredGridScope) obj).item("detail:you_like_empty:" + this.itemId, "you_like_empty", null, (Function3) new ComposableLambdaImpl(2045887613, true, new SupportScreenSlots(this.commentState, (byte) 7)));
        } else {
            ((LazyStaggeredGridScope) obj).items(this.recommendations.getItemCount(), LazyFoundationExtensionsKt.itemKey(this.recommendations, new ModelItemKey((byte) 11)), new ModelItemKey((byte) 12), null, (Function4) new ComposableLambdaImpl(2033390957, true, new RecommendationsContent(this.commentState, this.recommendations, this.recommendationFactory, this.recommendationAction, this.recommendationClick, this.recommendationSlot, this.layoutOptions, this.details)));
        }
        // Checked independently of the branch above, so during a refresh with items already
        // loaded, the loading item is added after them.
        if (this.recommendations.getLoadState().getRefresh() instanceof LoadState.Loading) {
            ((LazyStaggeredGridScope) obj).item("detail:you_like_loading:" + this.itemId, "you_like_loading", null, (Function3) new ComposableLambdaImpl(2053663550, true, new SupportScreenSlots(this.commentState, (byte) 8)));
        }
        // Unit marks that the lambda produces no value.
        return Unit.INSTANCE;
    }
}
