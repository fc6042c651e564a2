/*
 * Routes many unrelated library callback and proxy interfaces through one object. `type` is fixed
 * by the constructor and tags the role, and `target` holds the object that role works on. Most
 * methods cast `target` to the one class they need and forward the call, so the constructor used
 * decides which methods can run. Among the methods, only apply branches on `type`, and
 * extractJpegFrames and runAndWatch can replace `target` with new state that the next call picks
 * up. A static helper rewraps camera frames, and both ImageReaderProxy acquire methods pass their
 * frames through it.
 */
package unnamed;
import androidx.camera.core.Logger;
import androidx.core.util.Consumer;
import io.reactivex.functions.Function;
import androidx.compose.animation.core.AnimationStateKt;
import androidx.compose.animation.core.AnimationConstants;

import androidx.collection.MutableScatterSet;
import io.reactivex.internal.functions.ObjectHelper;
import androidx.paging.ViewportHint;
import androidx.paging.HintHandler;
import androidx.paging.PageFetcherSnapshot;
import kotlinx.coroutines.channels.SendChannel;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.ImageReaderProxy;

import androidx.recyclerview.widget.RecyclerView;

import androidx.room.RoomDatabase;

import androidx.compose.runtime.MultiSubscriptionSnapshotFlowManager;
import androidx.compose.runtime.SingleSubscriptionSnapshotFlowManager;
import androidx.compose.runtime.SnapshotFlowManagerImpl;
import kotlin.collections.CollectionsKt;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.PreconditionsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.database.Cursor;
import android.graphics.Region;
import android.media.MediaCodec;
import android.os.Bundle;
import android.util.Log;
import android.util.Size;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.datastore.core.DataStore;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.MenuProvider;
import kotlin.coroutines.Continuation;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.oblevia.maker.database.QIDIDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.gestures.snapping.AnimationResult;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.SettableImageProxy;
import androidx.camera.core.internal.CameraCaptureResultImageInfo;
import androidx.camera.core.streamsharing.VirtualCameraCaptureResult;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.compose.foundation.gestures.snapping.ApproachAnimation;
import androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt;
import androidx.core.view.DifferentialMotionFlingTarget;
import androidx.media3.exoplayer.mediacodec.MediaCodecBufferEnqueuer;
import androidx.profileinstaller.ProfileInstaller;
import androidx.recyclerview.widget.ViewBoundsCheck;
import kotlin.collections.ArraysKt;
import com.google.android.datatransport.Encoding;

/**
 * One wrapper serves many roles: the `type` byte picks what `target` holds, and each method casts
 * `target` to the class it needs, so calling a method that belongs to another type throws
 * ClassCastException.
 */
// The first commit's supertypes were wa2, c44, DataStore, ie7, za6, a1a, px7, Function, wy8, gm3, l85,
// kr, rb5 (R8 names); the real interfaces below are settled from the members implemented here. Two of
// the eleven R8 names have no member here and stay unidentified.
public class MultiTypeWrapper implements ImageReaderProxy, DataStore, ApproachAnimation, MediaCodecBufferEnqueuer,
        MenuBuilder.Callback, ViewBoundsCheck.Callback, ProfileInstaller.DiagnosticsCallback, DifferentialMotionFlingTarget,
        Function, Observable.Observer, FutureCallback {
    /**
     * Never changes after construction. Among the methods only apply reads it, and 14 selects the
     * cursor path there. The constructors that take no type store 0, 21 or 28.
     */
    public final byte type;
    /**
     * Mutable delegate that each interface method casts to its own class. It stays null after the
     * (byte, boolean) constructor, which hide and show tolerate but the other methods do not.
     */
    public Object target;

    /**
     * 16 creates an empty Region for setBounds, 23 creates a ComposeLocalKeys built with 29, and
     * every other code gets an empty ConcurrentHashMap.
     */
    public MultiTypeWrapper(byte type) {
        this.type = type;
        switch (type) {
            case 16:
                this.target = new Region();
                break;
            case 23:
                this.target = new ComposeLocalKeys((byte) 29);
                break;
            default:
                this.target = new ConcurrentHashMap();
                break;
        }
    }

    /**
     * A null frame maps to null; otherwise the size is taken as (width, height).
     */
    public static SettableImageProxy createImageProxyWithEmptyMetadata(ImageProxy j) {
        // A null frame can come from the wrapped reader's acquire methods.
        if (j == null) return null;
        // Only the source frame's timestamp survives. The tags start from an empty bundle and the
        // rest of the capture metadata is rebuilt around that timestamp.
        TagBundle bounds = TagBundle.emptyBundle();
        return new SettableImageProxy(j, new Size(j.getWidth(), j.getHeight()), new CameraCaptureResultImageInfo(new VirtualCameraCaptureResult(bounds, j.getImageInfo().getTimestamp())));
    }

    @Override
    public Object updateData(Function2 transform, Continuation continuation) {
        // The transform is passed through LibraryPrivateAccess.preferenceUpdateBlock before it
        // reaches the wrapped store. The returned Object is whatever the store's suspending
        // updateData returns, which can be the suspension marker.
        return ((DataStore) target).updateData(LibraryPrivateAccess.preferenceUpdateBlock(transform), continuation);
    }

    /**
     * Requires `target` to be a byte[] holding the bytes carried over from earlier calls, and
     * `bytes` to be non-null. Returns only the frames completed by this chunk.
     */
    public List extractJpegFrames(byte[] bytes) {
        List empty = CollectionsKt.emptyList();
        // An empty chunk returns at once and leaves the carried-over bytes untouched.
        if (bytes.length == 0) return empty;
        byte[] pending = (byte[]) target;
        // The sum is taken as a long so it cannot wrap. Past 4,194,304 bytes the carried-over
        // bytes and the new chunk are both dropped, and no frames are returned.
        if ((long) pending.length + bytes.length > 4 * 1024 * 1024L) {
            target = new byte[0];
            return empty;
        }

        // Carried-over bytes come first. For example, 3 pending bytes and a 5-byte chunk give an
        // 8-byte array with the chunk starting at index 3. `target` has not changed yet, so the
        // offset read from it equals pending.length.
        int length = pending.length + bytes.length;
        byte[] array = new byte[length];
        ArraysKt.copyInto(pending, array, 0, 0, pending.length);
        ArraysKt.copyInto(bytes, array, ((byte[]) target).length, 0, bytes.length);

        ArrayList arrayList = new ArrayList();
        // i2 is where the next search starts. After the loop it is either -1, meaning no start
        // marker remains, or the index from which bytes are kept.
        int i2 = 0;
        // The pair scans stop at last, so index i + 1 stays in bounds. length is at least 1 here
        // because `bytes` is non-empty.
        int last = length - 1;
        // Cut out every complete JPEG (FF D8 ... FF D9) found in the buffered bytes
        while (true) {
            int i3 = -1;
            for (int i4 = i2; i4 < last; i4++) {
                // Java bytes are signed, so -1 is 0xFF and -40 is 0xD8.
                if (array[i4] == -1 && array[i4 + 1] == -40) {
                    i3 = i4;
                    break;
                }
            }
            // With no start marker left, setting -1 sends the tail handling to the trailing-0xFF
            // check.
            if (i3 < 0) {
                i2 = -1;
                break;
            }
            int i6 = -1;
            // The end search begins two bytes past the start, so the start marker cannot count as
            // the end. The shortest frame is therefore 4 bytes: FF D8 FF D9.
            for (int i7 = i3 + 2; i7 < last; i7++) {
                if (array[i7] == -1 && array[i7 + 1] == -39) {
                    i6 = i7;
                    break;
                }
            }
            // A start marker without an end keeps everything from that start marker for the next
            // call.
            if (i6 < 0) {
                i2 = i3;
                break;
            }
            int i8 = i6 + 2;
            // A frame over 4 MiB is skipped, but the scan still resumes after its end marker.
            if (i8 - i3 <= 4 * 1024 * 1024) {
                arrayList.add(ArraysKt.copyOfRange(array, i3, i8));
            }
            // Example: for FF D8 AA FF D9 FF D8 BB, the first frame is bytes [0, 5). The scan then
            // restarts at 5, finds a start but no end, and keeps FF D8 BB.
            i2 = i8;
        }

        // Keep the unfinished frame, or a trailing 0xFF that may start the next marker
        byte[] rest;
        // The loop leaves i2 non-negative only when it finds a start marker without an end.
        if (i2 >= 0) {
            rest = ArraysKt.copyOfRange(array, i2, length);
        } else if (length != 0) {
            if (length == 0) {
                throw new java.util.NoSuchElementException("Array is empty.");
            }
            // A chunk ending in FF may be followed by one beginning with D8, so that single byte
            // is kept to let the marker be found across the split.
            if (array[last] == -1) {
                rest = new byte[]{-1};
            } else {
                rest = new byte[0];
            }
        } else {
            rest = new byte[0];
        }
        // Replacing `target` is what carries the tail into the next call.
        target = rest;
        return arrayList;
    }

    @Override
    public Object approachAnimation(androidx.compose.foundation.gestures.ScrollScope textFieldDecorationStates, Float f, Float f2, Function1 suspendFunction1, Continuation continuation) {
        // The animation state starts at value 0 with f2 as its initial velocity. The target
        // distance is |f| with f2's sign; for example, f = -30 and f2 = 500 give 30, while f
        // itself is passed as the second offset argument.
        float floatValue = f.floatValue();
        androidx.compose.animation.core.AnimationState vector = AnimationStateKt.AnimationState(0.0f, f2.floatValue(), AnimationConstants.UnspecifiedTime, AnimationConstants.UnspecifiedTime, false);
        // SnapFlingBehaviorKt.animateWithTarget is private in the library.
        Object result = SnapFlingBehaviorKt.animateWithTarget(textFieldDecorationStates, Math.signum(f2.floatValue()) * Math.abs(floatValue), floatValue, vector, (AnimationSpec) target, suspendFunction1, continuation);
        // The suspension marker must be passed up unchanged so the coroutine can resume later.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        // Any other value is cast, and it throws ClassCastException if it is not an
        // AnimationResult.
        return (AnimationResult) result;
    }

    public void hide() {
        // A null `target` makes both hide and show do nothing.
        View view = (View) target;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void accessHint(ViewportHint navigationListener) {
        // PageFetcherSnapshot.accessHint, that is HintHandler.processHint (R8 had inlined it; kp2 was
        // the HintHandler and ComposeLambda kind 20 its modify block): under the state lock, an
        // Access hint replaces lastAccessHint, then the prepend and append hint flows get the hint.
        ((PageFetcherSnapshot) target).accessHint(navigationListener);
    }

    /**
     * Requires `target` to be the ModelCacheDao_Impl built by the QIDIDatabase constructor. The
     * block created from str runs through Room's performSuspending on that DAO's database, with
     * the flags true and false.
     */
    public Object fetchByKey(String str, ContinuationImpl continuation) {
        RoomDatabase flow = ((ModelCacheDao_Impl) target).__db;
        return androidx.room.util.DBUtil.performSuspending(flow, true, false, new uk1(str, null, (byte) 9), continuation);
    }

    public Object runAndWatch(kotlinx.coroutines.channels.SendChannel flow, Function0 function1) {
        // A null `target` throws IllegalStateException before any snapshot is taken.
        if (((SnapshotFlowManagerImpl) target) == null) {
            PreconditionsKt.throwIllegalStateException("Called runAndWatch on a manager that has been disposed of");
        }
        SnapshotFlowManagerImpl taggedBase1 = (SnapshotFlowManagerImpl) target;
        // A manager bound to one channel that is now asked about a different channel is promoted:
        // its subscriptions move into a MultiSubscriptionSnapshotFlowManager, tagged with the old channel, and that MultiSubscriptionSnapshotFlowManager replaces
        // `target`.
        if (taggedBase1 instanceof SingleSubscriptionSnapshotFlowManager) {
            SingleSubscriptionSnapshotFlowManager manager = (SingleSubscriptionSnapshotFlowManager) taggedBase1;
            SendChannel channel = manager.subscribedChannel;
            // Promotion happens only when the single-channel manager already has a channel that
            // differs from `flow`. If it has no channel or the same one, it is kept.
            if (channel != null && !channel.equals(flow)) {
                MultiSubscriptionSnapshotFlowManager promoted = new MultiSubscriptionSnapshotFlowManager();
                SendChannel currentChannel = manager.subscribedChannel;
                if (currentChannel == null) {
                    PreconditionsKt.throwIllegalStateException("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second");
                }
                MutableScatterSet set = manager.watchSet;
                ArrayList arrayList = promoted.pendingChanges;
                // With no set, the manager holds a single subscription in soleWatchedObject.
                if (set == null) {
                    Object single = manager.soleWatchedObject;
                    // getClass() is used as a null check: a null sole object throws
                    // NullPointerException before anything is added.
                    single.getClass();
                    arrayList.add(new MultiSubscriptionSnapshotFlowManager.Add(single, currentChannel));
                } else {
                    Object[] elements = set.elements;
                    long[] metadata = set.metadata;
                    // Groups 0 through metadata.length - 2 are scanned. With fewer than two
                    // metadata words nothing is collected.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        // Walk the set's metadata groups and collect every occupied slot
                        while (true) {
                            long word = metadata[group];
                            // A group is skipped when every one of its 8 control bytes has the
                            // high bit set and the lowest bit clear. The decimal constant is
                            // 0x8080808080808080L.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // For groups before lastGroup, ~(negative) >>> 31 is 0, so count
                                // is 8. At group == lastGroup it is ~0 >>> 31 = 1, so only 7 slots
                                // are read.
                                int count = 8 - (~(group - lastGroup) >>> 31);
                                for (int i = 0; i < count; i++) {
                                    // A control byte below 128 has its high bit clear, which marks
                                    // an occupied slot. Its element sits at index group * 8 + i.
                                    if ((word & 0xffL) < 128L) {
                                        Object element = elements[(group << 3) + i];
                                        arrayList.add(new MultiSubscriptionSnapshotFlowManager.Add(element, currentChannel));
                                    }
                                    word >>= 8;
                                }
                                // Only the last group has a count below 8, so this ends the walk
                                // there.
                                if (count != 8) break;
                            }
                            if (group == lastGroup) break;
                            group++;
                        }
                    }
                }
                // The collected Add entries are committed into the new manager before the old one
                // is disposed. `target` is swapped only afterwards, so the code below uses the
                // promoted manager.
                promoted.commitSubscriptionChanges$runtime();
                manager.dispose$runtime();
                target = promoted;
            }
        }
        SnapshotFlowManagerImpl current = (SnapshotFlowManagerImpl) target;
        // Another getClass() null check, this time on the manager that will do the watching.
        current.getClass();
        // The observer for `flow` is attached to a nested snapshot of the current one, and the
        // watch set for `flow` is cleared before function1 runs.
        Function1 readObserver = current.readObserverFor$runtime(flow);
        Snapshot h = Snapshot.Companion.getCurrent().takeNestedSnapshot(readObserver);
        current.clearWatchSet$runtime(flow);
        Object result;
        // Both finally blocks run even when the function throws. Then commitSubscriptionChanges$runtime() is skipped and the
        // exception propagates.
        try {
            // makeCurrent returns the previously current snapshot, which the inner finally puts
            // back.
            Snapshot j = h.makeCurrent();
            try {
                result = function1.invoke();
            } finally {
                h.restoreCurrent(j);
            }
        } finally {
            h.dispose();
        }
        current.commitSubscriptionChanges$runtime();
        return result;
    }

    /**
     * Requires the Region that the type-16 constructor creates. The rect's four edges replace the
     * region's previous contents.
     */
    public void setBounds(androidx.compose.ui.unit.IntRect rect) {
        ((Region) target).set(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
    }

    public void show() {
        // In edit mode the view itself requests focus. Otherwise only a text editor requests
        // focus, and any other view defers to whatever currently has focus in its root.
        View view = (View) target;
        if (view != null) {
            View focused = view;
            if (!view.isInEditMode()) {
                if (view.onCheckIsTextEditor()) {
                    view.requestFocus();
                } else {
                    focused = view.getRootView().findFocus();
                }
            } else {
                view.requestFocus();
            }
            // If nothing is focused, the window's content view (android.R.id.content) becomes the
            // fallback.
            if (focused == null) {
                focused = view.getRootView().findViewById(android.R.id.content);
            }
            // Without window focus nothing is posted, and the keyboard is not shown. Posting
            // defers the task to the view's message queue.
            if (focused != null && focused.hasWindowFocus()) {
                focused.post(LibraryPrivateAccess.softKeyboardShowTask(focused));
            }
        }
    }

    /**
     * Like the other ImageReaderProxy methods, this forwards to the wrapped reader; only the two
     * acquire methods rewrap what they return.
     */
    @Override
    public int getHeight() {
        return ((ImageReaderProxy) target).getHeight();
    }

    @Override
    public Object apply(Object obj) throws Exception {
        // Type 14 requires a HashMap `target` and a Cursor `obj`. Every other type uses the zipper
        // path below.
        switch (type) {
            case 14:
                HashMap hashMap = (HashMap) target;
                Cursor cursor = (Cursor) obj;
                // datatransport SQLiteEventStore.lambda$loadMetadata$14: the static read keeps its class initialised.
                Encoding protobufEncoding = LibraryPrivateAccess.sqliteEventStoreProtobufEncoding();
                while (cursor.moveToNext()) {
                    // Rows are grouped by column 0. For example, rows (5, a, b) and (5, c, d) put
                    // metadata for both (a, b) and (c, d) into the set stored under key 5. The
                    // long is boxed to a Long key.
                    long j = cursor.getLong(0);
                    Set set = (Set) hashMap.get(j);
                    if (set == null) {
                        set = new HashSet();
                        hashMap.put(j, set);
                    }
                    set.add(LibraryPrivateAccess.newSqliteEventStoreMetadata(cursor.getString(1), cursor.getString(2)));
                }
                // The result is the filled map in `target`, not the return value.
                return null;
            default:
                // X is cast to Function and receives `obj` as a one-element Object[]. A null
                // result throws NullPointerException carrying the zipper message.
                Object apply = ((Function) ((q83) this.target).X).apply(new Object[]{obj});
                ObjectHelper.requireNonNull(apply, "The zipper returned a null value");
                return apply;
        }

    }

    @Override
    public ImageProxy acquireLatestImage() {
        // Both acquire methods return null when the wrapped reader does, and otherwise return a
        // rewrapped frame.
        return createImageProxyWithEmptyMetadata(((ImageReaderProxy) target).acquireLatestImage());
    }

    @Override
    public int getWidth() {
        return ((ImageReaderProxy) target).getWidth();
    }

    @Override
    public void close() {
        ((ImageReaderProxy) target).close();
    }

    @Override
    public void setParameters(Bundle bundle) {
        ((MediaCodec) target).setParameters(bundle);
    }

    @Override
    public void queueSecureInputBuffer(int i, int offset, androidx.media3.decoder.CryptoInfo info, long j, int i2) {
        // R8 had dropped the offset argument (always 0 in the app).
        ((MediaCodec) target).queueSecureInputBuffer(i, offset, info.getFrameworkCryptoInfo(), j, i2);
    }

    @Override
    public void queueInputBuffer(int i, int offset, int i2, long j, int i3) {
        // R8 had dropped the offset argument (always 0 in the app) and moved the timestamp forward.
        ((MediaCodec) target).queueInputBuffer(i, offset, i2, j, i3);
    }

    /**
     * flush, start, shutdown and maybeThrowException do nothing. The queue methods hand buffers
     * straight to the MediaCodec, so nothing is held here to flush or fail later.
     */
    @Override
    public void flush() {
    }

    /**
     * Always reports the item as not handled.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        return false;
    }

    @Override
    public Flow getData() {
        return ((DataStore) target).getData();
    }

    @Override
    public Surface getSurface() {
        return ((ImageReaderProxy) target).getSurface();
    }

    @Override
    public int getImageFormat() {
        return ((ImageReaderProxy) target).getImageFormat();
    }

    @Override
    public int getChildStart(View view) {
        // Left edge minus the inset on the left and the left margin; getChildEnd adds the same parts
        // on the right.
        return (view.getLeft() - ((RecyclerView.LayoutManager) target).getLeftDecorationWidth(view)) - ((ViewGroup.MarginLayoutParams) ((RecyclerView.LayoutParams) view.getLayoutParams())).leftMargin;
    }

    @Override
    public void clearOnImageAvailableListener() {
        ((ImageReaderProxy) target).clearOnImageAvailableListener();
    }

    @Override
    public void onDiagnosticReceived(int code, Object data) {
        // R8 had dropped both arguments: the only diagnostic that reaches here is this one.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Maps the result code to a name for logging. 9 and unknown codes get an empty string.
     */
    @Override
    public void onResultReceived(int resultCode, Object obj) {
        String str;
        switch (resultCode) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
                break;
        }
        // Codes 6, 7 and 8 are logged as errors with `obj` as the Throwable, so `obj` must then be
        // a Throwable or null. After logging, every code is stored on the receiver.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", str, (Throwable) obj);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) target).setResultCode(resultCode);
    }

    /**
     * Example: with left and right padding of 16, this returns 16. getParentEnd then returns 1064
     * for a width of 1080.
     */
    @Override
    public int getParentStart() {
        return ((RecyclerView.LayoutManager) target).getPaddingLeft();
    }

    @Override
    public int getParentEnd() {
        return ((RecyclerView.LayoutManager) target).getWidth() - ((RecyclerView.LayoutManager) target).getPaddingRight();
    }

    @Override
    public void maybeThrowException() {
    }

    /**
     * Errors are only logged; the observer keeps running.
     */
    @Override
    public void onError(Throwable th) {
        Logger.e("ObserverToConsumerAdapter", "Unexpected error in Observable", th);
    }

    @Override
    public void onSuccess(Object obj) {
        ((Runnable) target).run();
    }

    @Override
    public void setOnImageAvailableListener(ImageReaderProxy.OnImageAvailableListener onImageAvailableListener, Executor executor) {
        // xs0 kind 7 was NoMetadataImageReader's listener lambda: the wrapped reader's callback is
        // reported as coming from this reader.
        ((ImageReaderProxy) target).setOnImageAvailableListener(imageReader -> onImageAvailableListener.onImageAvailable(this), executor);
    }

    @Override
    public boolean startDifferentialMotionFling(float f) {
        // A zero velocity returns false and leaves any running fling alone. Otherwise the old
        // fling is aborted first, and the velocity is truncated, so 1234.9 flings at 1234.
        if (f == 0.0f) return false;
        stopDifferentialMotionFling();
        ((NestedScrollView) target).fling((int) f);
        return true;
    }

    @Override
    public int getMaxImages() {
        return ((ImageReaderProxy) target).getMaxImages();
    }

    @Override
    public void onNewData(Object obj) {
        ((Consumer) target).accept(obj);
    }

    @Override
    public void shutdown() {
    }

    @Override
    public void start() {
    }

    @Override
    public View getChildAt(int i) {
        return ((RecyclerView.LayoutManager) target).getChildAt(i);
    }

    @Override
    public void onFailure(Throwable th) {
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        Toolbar toolbar = (Toolbar) target;
        // The items are notified only when the toolbar's overflow menu is not showing; the listener is
        // notified either way.
        if (!toolbar.isOverflowMenuShowing()) {
            // MenuHostHelper.onPrepareMenu (R8 had inlined it): each MenuProvider's onPrepareMenu.
            toolbar.mMenuHostHelper.onPrepareMenu(menu);
        }
        MenuBuilder.Callback listener = toolbar.mMenuBuilderCallback;
        if (listener != null) {
            listener.onMenuModeChange(menu);
        }
    }

    @Override
    public int getChildEnd(View view) {
        return view.getRight() + ((RecyclerView.LayoutManager) target).getRightDecorationWidth(view) + ((ViewGroup.MarginLayoutParams) ((RecyclerView.LayoutParams) view.getLayoutParams())).rightMargin;
    }

    @Override
    public float getScaledScrollFactor() {
        // The NestedScrollView's vertical scroll factor is returned with its sign flipped.
        return -((NestedScrollView) target).getVerticalScrollFactorCompat();
    }

    @Override
    public ImageProxy acquireNextImage() {
        return createImageProxyWithEmptyMetadata(((ImageReaderProxy) target).acquireNextImage());
    }

    @Override
    public void stopDifferentialMotionFling() {
        ((NestedScrollView) target).mScroller.abortAnimation();
    }

    /**
     * Takes any `target`; the methods that are called later decide which class it must be.
     */
    public MultiTypeWrapper(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    /**
     * `target` stays null.
     */
    public MultiTypeWrapper(byte type, boolean unused) {
        this.type = type;
    }

    /**
     * fetchByKey relies on the DAO stored here.
     */
    public MultiTypeWrapper(QIDIDatabase database) {
        this.type = 0;
        this.target = database.modelCacheDao();
    }

    /**
     * None of the three arguments is read.
     */
    public MultiTypeWrapper(FontFamily.Resolver unusedFirst, MeasureScope unusedSecond, androidx.compose.ui.unit.LayoutDirection unusedThird) {
        this.type = 28;
        this.target = new cm3((byte) 29);
    }

    public MultiTypeWrapper(ArrayList list) {
        this.type = 21;
        // The stored list is a read-only view: later changes to `list` show through it, and writes
        // through it throw UnsupportedOperationException.
        this.target = Collections.unmodifiableList(list);
    }
}
