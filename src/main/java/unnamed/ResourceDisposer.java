package unnamed;

// import androidx.compose.material3.ModalBottomSheetDialogWrapper;
// import androidx.compose.ui.window.DialogWrapper;
// import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem;
import androidx.compose.ui.layout.PinnableContainer;
import kotlinx.coroutines.JobSupport;
import android.graphics.Bitmap;
import android.webkit.WebView;

import com.qiditech.maker.R;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import androidx.compose.runtime.DisposableEffectResult;

public final class ResourceDisposer implements DisposableEffectResult {
    public final byte kind;
    public final Object target;

    public ResourceDisposer(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        byte kind = this.kind;
        Bitmap bitmap = null;
        // Kinds 1, 4, 6-10 and 12-17, which nothing builds, stay out as comments: kinds 1, 14 and 16
        // dispose Compose's package-private DialogWrapper, ModalBottomSheetDialogWrapper and
        // LazyLayoutPinnableItem, the others app classes no file holds (a deferred runner and its task,
        // attachment, pausable, slot, completion and stream owners, a releasable resource).
        switch (kind) {
            case 0:
                // ActivityResultLauncherHolder.unregister() throws "Launcher has not been initialized" when no launcher is set.
                ((androidx.activity.compose.ActivityResultLauncherHolder) this.target).unregister();
                return;
            // case 1:
                // DialogWrapper this_closeOnDispose = (DialogWrapper) this.target;
                // this_closeOnDispose.dismiss();
                // this_closeOnDispose.disposeComposition();
                // return;
            case 2:
                androidx.compose.ui.window.PopupLayout this_apply = (androidx.compose.ui.window.PopupLayout) this.target;
                this_apply.disposeComposition();
                // dismiss() clears the view tree's lifecycle owner and removes the popup from its window manager.
                this_apply.dismiss();
                return;
            case 3:
                // foundation platformTextContextMenuToolbarProvider's onDispose: dispose() stops and clears its
                // SnapshotStateObserver, finishes the ActionMode and clears it.
                ((androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider) this.target).dispose();
                return;
            // case 4:
                // DeferredRunner runner = (DeferredRunner) this.target;
                // Executor executor = runner.executor;
                // if (executor != null) {
                    // try {
                        // executor.execute(new DeferredTask(runner, (byte) 15));
                        // return;
                    // } catch (RejectedExecutionException unused) {
                        // Runnable pending;
                        // synchronized (runner) {
                            // runner.finished = true;
                            // pending = runner.task;
                            // runner.task = null;
                        // }
                        // Runnable runnable = pending;
                        // if (runnable != null) {
                            // runnable.run();
                            // return;
                        // }
                        // return;
                    // }
                // }
                // runner.finished = true;
                // Runnable runnable2 = runner.task;
                // if (runnable2 != null) {
                    // runnable2.run();
                // }
                // runner.task = null;
                // return;
            case 5:
                // foundation basicTextContextMenuProvider's onDispose: cancel() closes the current session, if any.
                ((androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider) this.target).cancel();
                return;
            // case 6:
                // PausableHost this_dismissDialogOnPause = (PausableHost) this.target;
                // JobHolder jobHolder = this_dismissDialogOnPause.state.holder;
                // if (jobHolder != null) {
                    // JobSupport job = jobHolder.job;
                    // if (job != null) {
                        // job.cancel(null);
                        // jobHolder.job = null;
                    // }
                // }
                // this_dismissDialogOnPause.callback = null;
                // return;
            // case 7:
                // CompletionSignal this_doOnDispose = ((CompletionOwner) this.target).completion;
                // if (this_doOnDispose != null) {
                    // this_doOnDispose.complete(null);
                    // return;
                // }
                // return;
            // case 8:
                // ((SlotOwner) this.target).slot.assign(null);
                // return;
            // case 9:
                // ((StreamContext) this.target).release();
                // return;
            // case 10:
                // ActivityHolder activityHolder = (ActivityHolder) this.target;
                // if (activityHolder != null) {
                    // activityHolder.clear();
                    // return;
                // }
                // return;
            case 11:
                Bitmap bitmap2 = (Bitmap) this.target;
                if (bitmap2 != null) {
                    if (!bitmap2.isRecycled()) {
                        bitmap = bitmap2;
                    }
                    if (bitmap != null) {
                        bitmap.recycle();
                        return;
                    }
                    return;
                }
                return;
            // case 12:
                // ((ReferenceHolder) this.target).current = null;
                // return;
            // case 13:
                // AttachmentOwner attachmentOwner = (AttachmentOwner) this.target;
                // Attachment attachment = attachmentOwner.attachment;
                // if (attachment != null) {
                    // attachment.active = false;
                // }
                // attachmentOwner.attachment = null;
                // return;
            // case 14:
                // LazyLayoutPinnableItem this__clear = (LazyLayoutPinnableItem) this.target;
                // this__clear.isDisposed = true;
                // this__clear.pinsCount = 0;
                // this__clear.pinnedItemList.items.remove(this__clear);
                // PinnableContainer.PinnedHandle parent = this__clear.parentHandle;
                // if (parent != null) {
                    // parent.release();
                // }
                // this__clear.parentHandle = null;
                // return;
            // case 15:
                // ((ReleasableResource) this.target).release();
                // return;
            // case 16:
                // ModalBottomSheetDialogWrapper this_closeOnDispose2 = (ModalBottomSheetDialogWrapper) this.target;
                // this_closeOnDispose2.dismiss();
                // this_closeOnDispose2.disposeComposition();
                // return;
            // case 17:
                // AutoCloseable resourceHandle = (AutoCloseable) this.target;
                // if (resourceHandle instanceof AutoCloseable) {
                    // resourceHandle.close();
                    // return;
                // }
                // if (((Object) resourceHandle) instanceof ExecutorService) {
                    // ExecutorService executorService = (ExecutorService) (Object) resourceHandle;
                    // if (executorService != ForkJoinPool.commonPool()) {
                        // boolean isTerminated = executorService.isTerminated();
                        // if (!isTerminated) {
                            // executorService.shutdown();
                            // boolean z = false;
                            // while (!isTerminated) {
                                // try {
                                    // isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                                // } catch (InterruptedException unused2) {
                                    // if (!z) {
                                        // executorService.shutdownNow();
                                        // z = true;
                                    // }
                                // }
                            // }
                            // if (z) {
                                // Thread.currentThread().interrupt();
                                // return;
                            // }
                            // return;
                        // }
                        // return;
                    // }
                    // return;
                // }
                // CloseSupport.unsupported();
                // return;
            case 18:
                // foundation SelectionContainer's onDispose.
                androidx.compose.foundation.text.selection.SelectionManager this__dispose = (androidx.compose.foundation.text.selection.SelectionManager) this.target;
                this__dispose.onRelease();
                this__dispose.setHasFocus(false);
                return;
            case 19:
                // animation-core rememberTransition's onDispose.
                ((androidx.compose.animation.core.SeekableTransitionState) ((androidx.compose.animation.core.TransitionState) this.target)).setSnapshotStateObserver$animation_core(null);
                return;
            default:
                WebView this__dispose2 = (WebView) this.target;
                this__dispose2.stopLoading();
                this__dispose2.destroy();
                return;
        }
    }
}
