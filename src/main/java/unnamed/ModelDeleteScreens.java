/*
 * Renders the model-deletion screen from a ModelDeleteViewModel and offers helpers for carrying
 * throwables as Kotlin Result failures. DeleteModelContent reads the view model's deleteState,
 * modelDetails, itemDetails, deleteName, deleteComment and notification, in that order. For each
 * it shows a sheet, a detail card, a confirmation, a dialog or a notification bar, with callbacks
 * that reach back into the view model or the caller's functions. Every branch opens its own
 * replace group and every callback is cached in the composer's remembered slots, so the order of
 * branches and of rememberedValue calls must stay fixed between recompositions. wrapError boxes a
 * throwable into Result.Failure, and unwrapOrThrow throws it again later.
 */
package unnamed;

import kotlin.Result.Failure;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.window.DialogProperties;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;
import kotlin.Result;
import android.net.Uri;

import com.qiditech.maker.R;

import java.util.ArrayList;
import java.util.List;

public abstract class ModelDeleteScreens {
    /**
     * Change flags sit in three-bit slots of $changed, in parameter order from bit 1, with
     * onStatus in $changed1. A slot value of 2 means unchanged and 4 means changed. Bit 4 of
     * $default marks onSoftwareResult as not supplied.
     */
    public static final void DeleteModelContent(ModelDeleteViewModel viewModel, State flow, boolean isOpen, OptionalContent softwareInfo,
                                                Function2 onSoftwareResult, Function3 selectionStep, Function3 stepIcon,
                                                Function3 navHost, Function1 onConfirm, Function1 onRemove,
                                                Function1 onStatus, Composer composer, int $changed, int $changed1, int $default) {
        // The restart group lets the composer rerun just this function; endRestartGroup at the end
        // closes it.
        composer.startRestartGroup(1300369604);
        int dirty = $changed;
        // Each check fills a slot only if the caller left it at zero; for example, a changed
        // viewModel adds 4 and an unchanged one adds 2.
        if (($changed & 6) == 0) {
            dirty |= composer.changed(viewModel) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            dirty |= composer.changed(flow) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= composer.changed(isOpen) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            dirty |= composer.changed(softwareInfo) ? 2048 : 1024;
        }
        // A defaulted onSoftwareResult gets both bits (8192 + 16384 = 24576), so later tests for
        // exactly 16384 in that slot are false.
        if (($default & 16) != 0) {
            dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            dirty |= composer.changedInstance(onSoftwareResult) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            dirty |= composer.changedInstance(selectionStep) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            dirty |= composer.changedInstance(stepIcon) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            dirty |= composer.changedInstance(navHost) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 67108864 : 33554432;
        }
        if (($changed & 805306368) == 0) {
            dirty |= composer.changedInstance(onRemove) ? 536870912 : 268435456;
        }
        // onStatus overflows into the second flags word, at bits 1 to 2.
        int dirty1;
        if (($changed1 & 6) == 0) {
            dirty1 = $changed1 | (composer.changedInstance(onStatus) ? 4 : 2);
        } else {
            dirty1 = $changed1;
        }
        // The body is skipped only when every slot in both words reads unchanged. 306783378 is the
        // unchanged bit of all ten slots in the first word.
        if (composer.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            // A defaulted onSoftwareResult becomes null here, before the confirm action below
            // captures it.
            if (($default & 16) != 0) {
                onSoftwareResult = null;
            }
            DeleteState deleteState = (DeleteState) viewModel.deleteState.getValue();
            // details comes only from a ModelSheetState and item only from an ItemSheetState; any
            // other state leaves each null.
            ModelSheetState modelSheet = deleteState instanceof ModelSheetState ? (ModelSheetState) deleteState : null;
            SettingValue details = modelSheet != null ? modelSheet.model : null;
            ItemSheetState itemSheet = deleteState instanceof ItemSheetState ? (ItemSheetState) deleteState : null;
            ItemDetails item = itemSheet != null ? itemSheet.item : null;
            Object empty = Composer.Companion.getEmpty();
            // A loading state emits an empty group so the groups that follow keep the same
            // positions as when the sheet is shown.
            if (deleteState instanceof LoadingState) {
                composer.startReplaceGroup(-1292153154);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1293268875);
                SheetShowing sheet = deleteState instanceof SheetShowing ? (SheetShowing) deleteState : null;
                boolean sheetOpen;
                // The sheet counts as open when a SheetShowing state has open set; failing that,
                // it counts as open when a DialogShowing state does.
                if (sheet == null || !sheet.open) {
                    DialogShowing dialog = deleteState instanceof DialogShowing ? (DialogShowing) deleteState : null;
                    sheetOpen = dialog != null && dialog.open;
                } else {
                    sheetOpen = true;
                }
                String title;
                // The title falls back from the model's title to the item's description, then to
                // an empty string. With no model and an item described as "Vase", the title is
                // "Vase".
                if (details == null || (title = details.title) == null) {
                    title = item != null ? item.description : null;
                    if (title == null) {
                        title = "";
                    }
                }
                Iterable photos;
                // Photos come from the model first, then from the item. If both are null, EmptyList.f is
                // used.
                if (details == null || (photos = details.photos) == null) {
                    photos = item != null ? item.photos : null;
                }
                List uris;
                if (photos != null) {
                    // The list is pre-sized from CollectionsKt.collectionSizeOrDefault(photos, 10), and each photo URL is parsed
                    // into a Uri.
                    ArrayList parsed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(photos, 10));
                    for (SliceModelReviewFile photo : (Iterable<SliceModelReviewFile>) photos) {
                        parsed.add(Uri.parse(photo.url));
                    }
                    uris = parsed;
                } else {
                    uris = null;
                }
                // The sheet always receives a non-null list; null photos become the empty list.
                List sheetPhotos = uris == null ? EmptyList.INSTANCE : uris;
                // The confirm action is rebuilt when deleteState changes or when onSoftwareResult,
                // selectionStep, stepIcon or navHost is reported changed. Each test compares one
                // slot with its changed value; for example, 57344 masks onSoftwareResult's slot
                // and 16384 is its changed value.
                boolean invalidConfirm = composer.changedInstance(deleteState) | (dirty & 57344) == 16384 | (dirty & 458752) == 131072
                        | (dirty & 3670016) == 1048576 | (dirty & 29360128) == 8388608;
                // Remembered slots are read in call order, so these calls must keep their order
                // across recompositions or one action would receive another's cached object.
                Object confirmClick = composer.rememberedValue();
                if (invalidConfirm || confirmClick == empty) {
                    confirmClick = new ModelDeleteLambda(deleteState, onSoftwareResult, selectionStep, stepIcon, navHost, (byte) 3);
                    composer.updateRememberedValue(confirmClick);
                }
                Object dismiss = composer.rememberedValue();
                // The dismiss reference depends only on viewModel, so it is rebuilt only when the
                // viewModel slot reads 4.
                if ((dirty & 14) == 4 || dismiss == empty) {
                    dismiss = new BoundFunctionReference(0, viewModel, ModelDeleteViewModel.class, "dismissSheet", "dismissSheet()V", 0, (byte) 1);
                    composer.updateRememberedValue(dismiss);
                }
                // Shifting right by 6 and masking with 14 moves isOpen's slot from bits 7 to 9 to
                // bits 1 to 3, the slot of ModelDeleteSheet.show's first argument.
                ModelDeleteSheet.show(isOpen, sheetOpen, title, sheetPhotos, (Function2) confirmClick, (Function0) (FunctionReferenceImpl) dismiss, composer, dirty >> 6 & 14, 0);
                composer.endReplaceGroup();
            }
            // The model card, the item card, both confirmations, the dialog and the notification
            // each choose between two keyed groups, one of them empty. This way a null value still
            // advances the group structure the same way.
            SettingValue model = (SettingValue) viewModel.modelDetails.getValue();
            if (model == null) {
                composer.startReplaceGroup(-1292115831);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1292115830);
                String name = model.name;
                String title = model.title;
                // This is true only when the viewModel slot reads changed (4); the actions below
                // rebuild on this or on a new model instance.
                boolean viewModelChanged = (dirty & 14) == 4;
                boolean invalidName = viewModelChanged | composer.changedInstance(model);
                Object setName = composer.rememberedValue();
                if (invalidName || setName == empty) {
                    setName = new StateSetter(viewModel, model, (byte) 1);
                    composer.updateRememberedValue(setName);
                }
                boolean invalidTitle = viewModelChanged | composer.changedInstance(model);
                Object setTitle = composer.rememberedValue();
                if (invalidTitle || setTitle == empty) {
                    setTitle = new StateSetter(viewModel, model, (byte) 2);
                    composer.updateRememberedValue(setTitle);
                }
                // The toggle action also captures onStatus, so onStatus's slot in the second word
                // joins its key.
                boolean invalidToggle = viewModelChanged | (dirty1 & 14) == 4 | composer.changedInstance(model);
                Object toggleActive = composer.rememberedValue();
                if (invalidToggle || toggleActive == empty) {
                    toggleActive = new SwitchTask(viewModel, onStatus, model, (byte) 7);
                    composer.updateRememberedValue(toggleActive);
                }
                Object dismissDetails = composer.rememberedValue();
                if (viewModelChanged || dismissDetails == empty) {
                    dismissDetails = new ToggleAction(viewModel, (byte) 4);
                    composer.updateRememberedValue(dismissDetails);
                }
                // Shifting left by 3 and masking with 896 moves flow's slot from bits 4 to 6 to
                // bits 7 to 9, matching flow as DetailCard.show's third argument.
                DetailCard.show(name, title, flow, (Function0) setName, (Function0) setTitle, (Function0) toggleActive, (Function0) dismissDetails, composer, dirty << 3 & 896);
                composer.endReplaceGroup();
            }
            // Mirrors the model branch, using ItemStateSetter actions and the item's description
            // as the second text.
            ItemDetails item2 = (ItemDetails) viewModel.itemDetails.getValue();
            if (item2 == null) {
                composer.startReplaceGroup(-1291661774);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1291661773);
                String name = item2.name;
                String description = item2.description;
                boolean viewModelChanged = (dirty & 14) == 4;
                boolean invalidName = viewModelChanged | composer.changedInstance(item2);
                Object setName = composer.rememberedValue();
                if (invalidName || setName == empty) {
                    setName = new ItemStateSetter(viewModel, item2, (byte) 3);
                    composer.updateRememberedValue(setName);
                }
                boolean invalidTitle = viewModelChanged | composer.changedInstance(item2);
                Object setTitle = composer.rememberedValue();
                if (invalidTitle || setTitle == empty) {
                    setTitle = new ItemStateSetter(viewModel, item2, (byte) 4);
                    composer.updateRememberedValue(setTitle);
                }
                boolean invalidToggle = viewModelChanged | (dirty1 & 14) == 4 | composer.changedInstance(item2);
                Object toggleActive = composer.rememberedValue();
                if (invalidToggle || toggleActive == empty) {
                    toggleActive = new SwitchTask(viewModel, onStatus, item2, (byte) 8);
                    composer.updateRememberedValue(toggleActive);
                }
                Object dismissDetails = composer.rememberedValue();
                if (viewModelChanged || dismissDetails == empty) {
                    dismissDetails = new ToggleAction(viewModel, (byte) 5);
                    composer.updateRememberedValue(dismissDetails);
                }
                DetailCard.show(name, description, flow, (Function0) setName, (Function0) setTitle, (Function0) toggleActive, (Function0) dismissDetails, composer, dirty << 3 & 896);
                composer.endReplaceGroup();
            }
            // A non-null deleteName shows a confirmation whose action passes the name, with
            // viewModel, to onConfirm.
            String deleteName = (String) viewModel.deleteName.getValue();
            if (deleteName == null) {
                composer.startReplaceGroup(-1291210662);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1291210661);
                String message = StringResources_androidKt.stringResource(R.string.models_delete_comment_confirm, composer, 0);
                // 234881024 masks onConfirm's slot; equality with 67108864 means onConfirm was
                // reported changed.
                boolean confirmChanged = (dirty & 234881024) == 67108864;
                boolean invalidConfirm = composer.changed(deleteName) | confirmChanged | (dirty & 14) == 4;
                Object confirm = composer.rememberedValue();
                if (invalidConfirm || confirm == empty) {
                    confirm = new CommentDeleteConfirm(onConfirm, deleteName, viewModel, (byte) 0);
                    composer.updateRememberedValue(confirm);
                }
                ConfirmButton.show(message, null, null, false, (Function1) confirm, composer, 0, 14);
                composer.endReplaceGroup();
            }
            // deleteComment follows the same flow, forwarding to onRemove; mask 1879048192 and
            // value 536870912 belong to onRemove's slot.
            String deleteComment = (String) viewModel.deleteComment.getValue();
            if (deleteComment == null) {
                composer.startReplaceGroup(-1290953858);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1290953857);
                String message = StringResources_androidKt.stringResource(R.string.models_delete_comment_confirm, composer, 0);
                boolean removeChanged = (dirty & 1879048192) == 536870912;
                boolean invalidRemove = composer.changed(deleteComment) | removeChanged | (dirty & 14) == 4;
                Object remove = composer.rememberedValue();
                if (invalidRemove || remove == empty) {
                    remove = new CommentDeleteConfirm(onRemove, deleteComment, viewModel, (byte) 1);
                    composer.updateRememberedValue(remove);
                }
                ConfirmButton.show(message, null, null, false, (Function1) remove, composer, 0, 14);
                composer.endReplaceGroup();
            }
            // Dialog content comes from softwareInfo when it is given. Otherwise, and only while
            // isOpen is true, it comes from a lambda over deleteState. With neither, no dialog is
            // shown.
            ComposableLambda content;
            if (softwareInfo == null) {
                composer.startReplaceGroup(-1290661838);
                composer.endReplaceGroup();
                content = null;
            } else {
                composer.startReplaceGroup(-1290661837);
                content = ComposableLambdaKt.rememberComposableLambda(1413874568, true, new OptionalContentLambda(softwareInfo, (byte) 0), composer, 54);
                composer.endReplaceGroup();
            }
            if (content == null) {
                ComposableLambda openContent = null;
                if (isOpen) {
                    composer.startReplaceGroup(-1290551167);
                    openContent = ComposableLambdaKt.rememberComposableLambda(644868208, true, new ComposeLambda(deleteState, (byte) 8), composer, 54);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1290055198);
                    composer.endReplaceGroup();
                }
                content = openContent;
            }
            if (content == null) {
                composer.startReplaceGroup(-1289998748);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1289998747);
                // The dismiss action captures nothing, so it is remembered once with no key.
                Object dismissDialog = composer.rememberedValue();
                if (dismissDialog == empty) {
                    dismissDialog = new ConstantAction((byte) 26);
                    composer.updateRememberedValue(dismissDialog);
                }
                // The chosen content is wrapped in another remembered lambda, which becomes the
                // dialog body.
                AndroidDialog_androidKt.Dialog((Function0) dismissDialog, new DialogProperties(false, false, false), (Function2) ComposableLambdaKt.rememberComposableLambda(1517043515, true, new ContentWrapper(content, (byte) 2), composer, 54), composer, 438, 0);
                composer.endReplaceGroup();
            }
            // The pair holds the item list first and an integer count second; any Number is
            // accepted as the count through intValue.
            kotlin.Pair notification = (kotlin.Pair) viewModel.notification.getValue();
            if (notification == null) {
                composer.startReplaceGroup(-1289669745);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1289669744);
                List items = (List) notification.getFirst();
                int count = ((Number) notification.getSecond()).intValue();
                Object dismissNotification = composer.rememberedValue();
                if ((dirty & 14) == 4 || dismissNotification == empty) {
                    dismissNotification = new ToggleAction(viewModel, (byte) 6);
                    composer.updateRememberedValue(dismissNotification);
                }
                NotificationBar.show(count, 0, (Function0) dismissNotification, composer, items);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The scope is null when nothing read here can trigger a rerun. Otherwise it receives a
        // lambda that calls this function again with the same arguments and flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeDeleteModelContent(viewModel, flow, isOpen, softwareInfo, onSoftwareResult, selectionStep, stepIcon, navHost, onConfirm, onRemove, onStatus, $changed, $changed1, $default));
        }
    }

    /**
     * Boxes a throwable into Kotlin's Result.Failure so it can travel as an ordinary value.
     */
    public static final Failure wrapError(Throwable exception) {
        return new Failure(exception);
    }

    /**
     * Returns normally for any value that is not a Failure, including null; for a Failure, its
     * stored exception is thrown.
     */
    public static final void unwrapOrThrow(Object r) {
        if (r instanceof Failure) {
            // sneakyThrow never returns, so the outer throw only ends the branch with a throw
            // statement.
            throw sneakyThrow(((Failure) r).exception);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
