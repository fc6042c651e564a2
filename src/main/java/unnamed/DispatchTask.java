package unnamed;
import kotlinx.coroutines.GlobalScope;
import androidx.compose.runtime.NextFrameEndCallbackQueue;
import androidx.compose.runtime.internal.AtomicInt;
import io.ktor.utils.io.ByteReadChannel;

import androidx.collection.MutableScatterSet;
import androidx.room.RoomDatabase;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.room.RoomRawQuery;

import io.ktor.http.content.OutgoingContent;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.Handle;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation;

import kotlinx.serialization.descriptors.StructureKind;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import android.content.Context;

import com.peergine.connect.android.pgJniConnect;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import androidx.paging.compose.LazyPagingItems;
import kotlinx.serialization.SealedClassSerializer;
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;

/**
 * kind selects one small action on target and argument. Some branches return a value; the others
 * fall through to Unit.a.
 */
public final class DispatchTask implements Function0 {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public DispatchTask(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object target = this.target;
        Object argument = this.argument;
        switch (kind) {
            case 0: {
                // ((tr2) target).x((ta5) argument);
                // stays out: tr2 and ta5 are in no file, and nothing builds this kind.
                break;
            }
            case 1: {
                ScreenViewModel vm = (ScreenViewModel) target;
                String text = (String) argument;
                vm.handleEvent(new MessageEvent(text));
                break;
            }
            case 2: {
                Function1 callback = (Function1) target;
                // s96 data = (s96) argument;
                // callback.invoke(data.a);
                // stays out: s96 is in no file, and nothing builds this kind.
                break;
            }
            case 3: {
                Function2 callback = (Function2) target;
                NotificationItem item = (NotificationItem) argument;
                // callback.invoke(item.c.b, null);
                // stays out: which of the message record's values R8's c.b is no file tells, and
                // nothing builds this kind.
                break;
            }
            case 4: {
                androidx.compose.material3.SheetState sheetState = (androidx.compose.material3.SheetState) target;
                CoroutineScope scope = (CoroutineScope) argument;
                // Returns TRUE in every case; the partialExpand block is launched in scope only
                // when the callback accepts PartiallyExpanded.
                boolean changed = (Boolean) ((Function1) sheetState.getAnchoredDraggableState$material3().getConfirmValueChange$material3()).invoke(androidx.compose.material3.SheetValue.PartiallyExpanded);
                if (changed) {
                    Function2 action = LibraryPrivateAccess.sheetPartialExpandBlock(sheetState);
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, action);
                }
                return Boolean.TRUE;
            }
            case 5: {
                FocusManager cameraFragment = (FocusManager) target;
                FocusRequester config = (FocusRequester) argument;
                cameraFragment.clearFocus(false);
                FocusRequesterCalls.requestFocus(config);
                break;
            }
            case 6: {
                Integer reason = (Integer) target;
                MutableState state = (MutableState) argument;
                // Only reason 4 clears the state; a null reason leaves it unchanged.
                if (reason != null && reason.intValue() == 4) {
                    state.setValue(Boolean.FALSE);
                }
                break;
            }
            case 7: {
                // ModelDislikeState dislikeState = (ModelDislikeState) target;
                LazyPagingItems action = (LazyPagingItems) argument;
                // if (dislikeState.a > 0L) {
                //     action.refresh();
                // }
                // stays out: ModelDislikeState's id a (the model detail's state, which ComposeUtils names;
                // DislikeActionLambda's is ModelDetailUiState, without it) is in no file, and nothing builds this kind.
                break;
            }
            case 8: {
                // li5 result = (li5) target;
                // ModelDislikeTaskA task = (ModelDislikeTaskA) argument;
                // List list = result.c;
                // if (!list.isEmpty()) {
                // // Passes the last index and the size, for example 4 and 5 for a five-element
                // // list.
                // task.h(list.size() - 1, list.size(), 1L, 1L);
                // }
                // task.r.n(null);
                // MutableStateFlow state = task.b;
                // Object currentValue;
                // boolean success;
                // // Compare-and-set loop: the copy is rebuilt from the latest value on each retry,
                // // so a concurrent update is not overwritten.
                // do {
                // currentValue = state.getValue();
                // ModelDislikeState disliked = ModelDislikeState.a((ModelDislikeState) currentValue, 0L, false, true, false, false, false, false, false, false, null, null, null, null, null, 16379);
                // success = state.compareAndSet(currentValue, disliked);
                // } while (!success);
                // stays out: li5 and ModelDislikeTaskA's (ModelDetailViewModel's) r are in no file (its h is
                // updateProgress, b state), and nothing builds this kind.
                break;
            }
            case 9: {
                Function1 callback = (Function1) target;
                // TimeoutHolder data = (TimeoutHolder) argument;
                // callback.invoke(data.f);
                // stays out: the value's f is in no file (TimeoutHolder is ChannelDetail or FavoriteModel
                // elsewhere, neither with such a field), and nothing builds this kind.
                break;
            }
            case 10: {
                // The search screen's remembered result (ModelsScreensKt's TimeoutHolder).
                ChannelDetail timeout = (ChannelDetail) target;
                MutableState state = (MutableState) argument;
                if (timeout != null) {
                    state.setValue(timeout);
                }
                break;
            }
            case 11: {
                PrinterInfo printer = (PrinterInfo) target;
                MutableState state = (MutableState) argument;
                if (printer != null) {
                    state.setValue(Boolean.TRUE);
                }
                break;
            }
            case 12: {
                BackStackNavigator navigator = (BackStackNavigator) target;
                // yi5 event = (yi5) argument;
                // String id = event.a;
                // navigator.navigateTo(new CommentListNavKey(id));
                // stays out: yi5 is in no file, and nothing builds this kind.
                break;
            }
            case 13: {
                // ModelsViewModel session = (ModelsViewModel) target;
                // String feedKey = (String) argument;
                // ModelRepository repo = session.g;
                // repo.getClass();
                // ModelCacheDao_Impl details = (ModelCacheDao_Impl) repo.cache.t;
                // details.getClass();
                // a70 factory = new a70(feedKey, (byte) 15);
                // // The query reads both model_feed_entry and model_content, and both names are
                // // passed to gp6 with it.
                // RoomRawQuery query = new RoomRawQuery("\n        SELECT content.* FROM model_feed_entry AS entry\n        INNER JOIN model_content AS content ON content.model_id = entry.model_id\n        WHERE entry.feed_key = ?\n        ORDER BY entry.position ASC\n        ", factory);
                // RoomDatabase database = details.__db;
                // String[] tableNames = {"model_feed_entry", "model_content"};
                // CoroutineTask action = new CoroutineTask(details, null, (byte) 25);
                // Object[] tables = Arrays.copyOf(tableNames, 2);
                // gp6 source = new gp6(query, database, action, tables);
                // // The decoder names decodeCachedModel by name and JVM signature; renaming or
                // // changing that method requires updating both strings.
                // BoundFunctionReference decoder = new BoundFunctionReference(1, repo, ModelRepository.class, "decodeCachedModel", "decodeCachedModel(Ljava/lang/String;)Lcom/oblevia/maker/model/models/ModelInfo$Item;", 0, (byte) 10);
                // return new j71(source, decoder);
                // stays out: room-paging (gp6, LimitOffsetPagingSource), the mapped source j71, a70 and the
                // repository's decodeCachedModel are in no file or not on the build (ModelCacheDao_Impl's
                // getFeedContents runs the query), and nothing builds this kind.
                break;
            }
            case 14: {
                // m18 data = (m18) target;
                // Function0 callback = (Function0) argument;
                // // The callback runs once per element data.a has beyond data.c.c; sizes 5 and 3
                // // give two calls, and zero or negative gives none.
                // int diff = data.a.size() - data.c.c.size();

                // for (int i = 0; i < diff; i++) {
                // callback.invoke();
                // }
                // stays out: m18 is in no file, and nothing builds this kind.
                break;
            }
            case 15: {
                AppUpdateInfo updateInfo = (AppUpdateInfo) target;
                Function0 callback = (Function0) argument;
                if (!updateInfo.isForce) {
                    callback.invoke();
                }
                break;
            }
            case 16: {
                // Compose runtime NextFrameEndCallbackQueue's onNewAwaiters wrapper (onNewAwaiters$lambda$0);
                // the callback is the Function0 the Recomposer passed in.
                NextFrameEndCallbackQueue caller = (NextFrameEndCallbackQueue) target;
                Function0 callback = (Function0) argument;
                // The callback runs only while the counter in caller.isFrameOngoing is zero.
                if (((AtomicInt) LibraryPrivateAccess.nextFrameEndIsFrameOngoing(caller)).get() == 0) {
                    callback.invoke();
                }
                break;
            }
            case 17: {
                Function1 callback = (Function1) target;
                ProductKind result = (ProductKind) argument;
                callback.invoke(result);
                break;
            }
            case 18: {
                IntRef dateParser = (IntRef) target;
                NumberSpanParserOperation input = (NumberSpanParserOperation) argument;
                return "Only found " + dateParser.element + " digits in a row, but need to parse " + input.toString();
            }
            case 19: {
                String prefix = (String) target;
                ObjectSerializer capitalizedNames = (ObjectSerializer) argument;
                // The object serializer's own descriptor: its name, StructureKind.OBJECT and its annotations.
                return capitalizedNames.getDescriptor();
            }
            case 20: {
                CoroutineContext context = (CoroutineContext) target;
                OutgoingContent.WriteChannelContent message = (OutgoingContent.WriteChannelContent) argument;
                Function2 basicHandler = LibraryPrivateAccess.okHttpBodyWriter(message);
                return (ByteReadChannel) io.ktor.utils.io.ByteWriteChannelOperationsKt.writer(GlobalScope.INSTANCE, context, false, basicHandler).getChannel();
            }
            case 21: {
                PeerEngine engine = (PeerEngine) target;
                String peerId = (String) argument;
                // −1 is returned when the handle is not positive and nothing is opened.
                int result = -1;
                int handle = engine.handle;
                if (handle > 0) {
                    if (engine.running && engine.initLatch.getCount() == 0L) {
                        if (engine.initResult <= 0) {
                            result = engine.initResult;
                        } else {
                            // Close the previous session and report the disconnect.
                            result = engine.sessionId;
                            engine.sessionId = 0;
                            Object current = engine.state.getValue();
                            P2pConnectionState disconnected = P2pConnectionState.Disconnected;
                            if (current != disconnected) {
                                engine.state.setValue(disconnected);
                            }
                            if (result == 0) {
                                result = 0;
                            }
                        }
                    }
                    // The previous positive session is closed before jniOpen runs on the same
                    // handle.
                    if (result > 0) {
                        pgJniConnect.jniClose(handle, result);
                    }
                    // getClass() throws if peerId is null, so jniOpen is never called with null.
                    peerId.getClass();
                    result = pgJniConnect.jniOpen(handle, peerId);
                    // A positive id becomes the new session and sets Connecting; anything else is
                    // returned unchanged and the state is left alone.
                    if (result > 0) {
                        engine.sessionId = result;
                        engine.state.setValue(P2pConnectionState.Connecting);
                    }
                }
                return result;
            }
            case 22: {
                Context context = (Context) target;
                PreferenceDataStoreSingletonDelegate spec = (PreferenceDataStoreSingletonDelegate) argument;
                String fileName = LibraryPrivateAccess.preferenceDataStoreName(spec);
                // A spec named "settings" resolves to filesDir/datastore/settings.preferences_pb.
                String localName = fileName.concat(".preferences_pb");

                Context appContext = context.getApplicationContext();
                File filesDir = appContext.getFilesDir();
                String name = "datastore/".concat(localName);

                return new File(filesDir, name);
            }
            case 23:
                // DeviceScreensKt.FilamentLoading's first effect: its body stands in FilamentScreenStart.
                new FilamentScreenStart((FilamentViewModel) target, (GcodeFile) argument).invoke();
                break;
            case 24: {
                MutableScatterSet data = (MutableScatterSet) target;
                androidx.compose.runtime.ControlledComposition callback = (androidx.compose.runtime.ControlledComposition) argument;
                Object[] elements = data.elements;
                long[] metadata = data.metadata;
                // Each metadata long holds eight slot bytes; the scan covers words 0 to length −
                // 2, and a shorter array is skipped.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;

                    while (true) {
                        long word = metadata[group];
                        // A metadata byte below 0x80 marks an occupied slot.
                        if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                            // 8 slots for every group before lastGroup and 7 for lastGroup itself.
                            int slots = 8 - (~(group - lastGroup) >>> 31);

                            for (int slot = 0; slot < slots; slot++) {
                                if ((0xffL & word) < 128L) {
                                    // The element index is group × 8 + slot, so group 2, slot 3
                                    // reads elements[19].
                                    callback.recordWriteOf(elements[(group << 3) + slot]);
                                }
                                word >>= 8;
                            }

                            // Only lastGroup has fewer than 8 slots, so the scan ends there.
                            if (slots != 8) {
                                break;
                            }
                        }

                        if (group == lastGroup) {
                            break;
                        }

                        group++;
                    }
                }
                break;
            }
            case 25: {
                String prefix = (String) target;
                String value = (String) argument;
                // Only blankness, length and hash are reported, never the text itself.
                boolean isBlank = StringsKt.isBlank(value);
                int len = value.length();
                int hash = value.hashCode();
                return new StringBuilder(prefix).append(" compose blank=").append(isBlank).append(" length=").append(len).append(" hash=").append(hash).toString();
            }
            case 26: {
                String prefix = (String) target;
                SealedClassSerializer contentList = (SealedClassSerializer) argument;
                // The sealed serializer's own descriptor: prefix (its serial name), PolymorphicKind.SEALED,
                // and the type and value elements its private builder lambda adds.
                return contentList.getDescriptor();
            }
            case 27: {
                ModelsUiState values = (ModelsUiState) target;
                LazyPagingItems handler = (LazyPagingItems) argument;
                // The handler runs only for a positive sessionEpoch and a non-null handler.
                if (values.sessionEpoch <= 0L) {
                    break;
                }
                if (handler != null) {
                    handler.refresh();
                }
                break;
            }
            case 28: {
                ObjectRef holder = (ObjectRef) target;
                androidx.compose.foundation.FocusableNode params = (androidx.compose.foundation.FocusableNode) argument;
                holder.element = CompositionLocalConsumerModifierNodeKt.currentValueOf(params, androidx.compose.ui.layout.PinnableContainerKt.getLocalPinnableContainer());
                break;
            }
            default: {
                SelectionManager manager = (SelectionManager) target;
                MutableState sizeState = (MutableState) argument;
                androidx.compose.ui.unit.IntSize size = (androidx.compose.ui.unit.IntSize) sizeState.getValue();
                long packedSize = size.getPackedValue();
                // The magnifier centre for the dragged selection handle (Offset.Unspecified when there
                // is no selection or no handle; a cursor handle throws "SelectionContainer does not
                // support cursor"), as foundation's calculateSelectionMagnifierCenterAndroid computes it.
                return LibraryPrivateAccess.selectionMagnifierCenter(manager, packedSize);
            }
        }
        return Unit.INSTANCE;
    }
}
