/*
 * Renders one review item by merging the local changes kept in BrowseState into the incoming item
 * and passing the result to CommentViews.CommentItem. By item id, it looks up a whole replacement,
 * a pending edit and overridden stats. It then rebuilds three reply lists: the item's own replies,
 * replies added locally, and a loaded reply page. Each list drops removed ids and swaps in changed
 * replies. The merged data feeds a remembered click callback and an ItemDetailsLambda body.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ScreenContentLambda implements Function4 {
    /**
     * Holds the per-id maps and the set of removed ids read below; nothing here writes to them.
     */
    public final BrowseState scope;
    public final Function2 navigator;
    public final Function1 contentFactory;
    public final Function1 onBack;
    public final Function1 onForward;
    public final long transitionDuration;
    public final Function2 keyHandler;
    public final Function1 focusHandler;

    public ScreenContentLambda(BrowseState scope, Function2 navigator, Function1 contentFactory, Function1 onBack, Function1 onForward, long transitionDuration, Function2 keyHandler, Function1 focusHandler) {
        this.scope = scope;
        this.navigator = navigator;
        this.contentFactory = contentFactory;
        this.onBack = onBack;
        this.onForward = onForward;
        this.transitionDuration = transitionDuration;
        this.keyHandler = keyHandler;
        this.focusHandler = focusHandler;
    }

    @Override
    public final Object invoke(Object itemArg, Object selectedArg, Object composerArg, Object changedArg) {
        SliceModelReview item = (SliceModelReview) itemArg;
        boolean selected = (Boolean) selectedArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // getClass throws NullPointerException at once when the item is null.
        item.getClass();
        BrowseState scope = this.scope;
        Map replacedItems = scope.replacedItems;
        Map replacedEntries = scope.updatedComments;
        Set removedEntryIds = scope.removedEntryIds;
        String id = item.id;
        // Locally replaced or edited items take precedence over the incoming one.
        SliceModelReview replacement = (SliceModelReview) replacedItems.get(id);
        if (replacement != null) {
            item = replacement;
        }
        // Edit fields left null fall back to the item's values, so an edit may change only the
        // text, only the attachments or only the stats.
        ItemEdit edit = (ItemEdit) scope.edits.get(id);
        if (edit != null) {
            String editText = edit.text;
            String text = editText == null ? item.reviewContent : editText;
            List editAttachments = edit.attachments;
            List attachments = editAttachments == null ? item.fileList : editAttachments;
            StatPair editStats = edit.stats;
            item = SliceModelReview.copy(item, attachments, editStats != null ? editStats.primary : item.likeCount, editStats != null ? editStats.secondary : item.liked, text, null, null, 16086);
        }
        String key = item.id;
        // Overridden stats win over both the item and its edit; without an override, stats come
        // from the item's like count and liked flag, which may already reflect the edit.
        StatPair stats = (StatPair) scope.statOverrides.get(key);
        if (stats == null) {
            stats = new StatPair(item.likeCount, item.liked);
        }
        // Drop removed entries and swap in local replacements.
        Iterable itemEntries = item.replies;
        ArrayList keptEntries = new ArrayList();
        for (Object entry : itemEntries) {
            if (!removedEntryIds.contains(((SliceModelReviewReply) entry).id)) {
                keptEntries.add(entry);
            }
        }
        // Presized to the kept count, since collectionSizeOrDefault returns the size of a
        // collection.
        ArrayList shownEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(keptEntries, 10));
        int size = keptEntries.size();
        int i = 0;
        while (i < size) {
            Object element = keptEntries.get(i);
            i++;
            SliceModelReviewReply entry = (SliceModelReviewReply) element;
            SliceModelReviewReply replacedEntry = (SliceModelReviewReply) replacedEntries.get(entry.id);
            if (replacedEntry != null) {
                entry = replacedEntry;
            }
            shownEntries.add(entry);
        }
        // Falls back to EmptyList.f when the item key has no added entries.
        Iterable addedEntries = (List) scope.addedEntries.get(key);
        if (addedEntries == null) {
            addedEntries = EmptyList.INSTANCE;
        }
        ArrayList keptAddedEntries = new ArrayList();
        for (Object entry : addedEntries) {
            if (!removedEntryIds.contains(((SliceModelReviewReply) entry).id)) {
                keptAddedEntries.add(entry);
            }
        }
        // Added replies go through the same two steps, so a reply removed or replaced locally
        // changes here as well.
        ArrayList shownAddedEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(keptAddedEntries, 10));
        int addedSize = keptAddedEntries.size();
        int j = 0;
        while (j < addedSize) {
            Object element = keptAddedEntries.get(j);
            j++;
            SliceModelReviewReply entry = (SliceModelReviewReply) element;
            SliceModelReviewReply replacedEntry = (SliceModelReviewReply) replacedEntries.get(entry.id);
            if (replacedEntry != null) {
                entry = replacedEntry;
            }
            shownAddedEntries.add(entry);
        }
        // A missing reply page stays null rather than empty, and that null is passed on to the
        // details body.
        ItemState section = (ItemState) scope.replyPages.get(key);
        ItemState updatedSection;
        if (section != null) {
            Iterable sectionEntries = section.replies;
            ArrayList keptSectionEntries = new ArrayList();
            for (Object entry : sectionEntries) {
                if (!removedEntryIds.contains(((SliceModelReviewReply) entry).id)) {
                    keptSectionEntries.add(entry);
                }
            }
            ArrayList shownSectionEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(keptSectionEntries, 10));
            int sectionSize = keptSectionEntries.size();
            int k = 0;
            while (k < sectionSize) {
                Object element = keptSectionEntries.get(k);
                k++;
                SliceModelReviewReply entry = (SliceModelReviewReply) element;
                SliceModelReviewReply replacedEntry = (SliceModelReviewReply) replacedEntries.get(entry.id);
                if (replacedEntry != null) {
                    entry = replacedEntry;
                }
                shownSectionEntries.add(entry);
            }
            updatedSection = ItemState.copy(section, shownSectionEntries, 30);
        } else {
            updatedSection = null;
        }
        // updatedItem carries the merged stats and the filtered own replies; added replies and the
        // page are passed separately and are not merged into it.
        SliceModelReview updatedItem = SliceModelReview.copy(item, null, stats.primary, stats.secondary, null, shownEntries, null, 12247);
        SliceModelReviewUser comment = item.user;
        // A pinned item passes 1 and any other item passes 0 as the second argument.
        int index = item.pinned ? 1 : 0;
        String label = item.createTime;
        String text = item.reviewContent;
        List itemAttachments = item.fileList;
        Function1 contentFactory = this.contentFactory;
        // Remembered callback is recreated when its inputs change.
        boolean invalid = composer.changed(contentFactory) | composer.changedInstance(item);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            // The callback is keyed on the edited item, not on updatedItem, so stat or reply
            // changes alone do not recreate it.
            remembered = new CommentListClickHandler(contentFactory, item, (byte) 1);
            composer.updateRememberedValue(remembered);
        }
        Function0 callback = (Function0) remembered;
        ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1093355277, true, new ItemDetailsLambda(scope, stats, this.onBack, item, contentFactory, this.onForward, updatedItem, shownAddedEntries, this.transitionDuration, updatedSection, this.keyHandler, this.focusHandler), composer, 54);
        // Shifting changed left by 18 and masking with 29360128 (bits 22 to 24) moves the caller's
        // flags for selected, in bits 4 to 6, into the slot of CommentItem's eighth argument,
        // which is selected.
        CommentViews.CommentItem(comment, index, label, text, itemAttachments, this.navigator, null, selected, null, false, callback, content, composer, (changed << 18) & 29360128, 48, 832);
        return Unit.INSTANCE;
    }
}
