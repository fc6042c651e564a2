/*
 * Gathers twenty-one coroutine lambda bodies behind one Function2 class, with caseId choosing the
 * body that runs. invoke calls create to build a fresh copy for a single run, then runs
 * invokeSuspend on that copy with Unit as the resumed value. create carries firstArg and secondArg
 * over unchanged. It either keeps this instance's primary or takes its value argument as primary,
 * depending on the case. invokeSuspend casts the three fields to the types its case expects, so
 * each instance must be built with matching arguments, or a non-null field of the wrong type fails
 * with ClassCastException. The bodies cover DataStore preference writes, Compose gesture and
 * time-picker coroutines, Lottie image loading and copying a file to a content Uri.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import kotlin.jvm.internal.Ref.ObjectRef;

import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;

import kotlinx.coroutines.Job;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.KSerializer;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import kotlin.reflect.KTypeProjection;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.text.TextDragObserver;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.Lazy;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimatedImageDrawable;
import android.net.Uri;
import android.util.Base64;

import com.rajat.pdfviewer.PdfViewerActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import androidx.compose.material3.TimePickerState;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.runtime.MutableIntState;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.utils.Logger;
import kotlin.io.CloseableKt;

public final class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * First captured argument, copied unchanged into every copy that create builds. Its type
     * depends on caseId: a Function0 in case 0, a UserInfo in case 4, a UserPreferences in case 5,
     * a Context in case 15.
     */
    public final Object firstArg;
    /**
     * Second captured argument, also copied into every copy. Examples are the token String in case
     * 4, the search query in case 5, and the asset path prefix in case 15, which may be null there
     * and then turns off asset loading.
     */
    public final Object secondArg;

    // Selects which lambda body this instance runs.
    public final byte caseId;

    /**
     * Not final because create assigns it after construction in the cases that take their input
     * per run. In the other cases it is fixed by the four-argument constructor and passed from
     * copy to copy.
     */
    public Object primary;

    /**
     * caseId is not checked here, so any byte is accepted. Values outside 0 to 19 reach the
     * default branches of all three switches.
     */
    public SuspendLambda(Object primary, Object firstArg, Object secondArg, Continuation continuation, byte caseId) {
        // The arity passed to the base class is 2, the same as the Function2 this class
        // implements.
        super(2, continuation);
        this.caseId = caseId;
        this.primary = primary;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Leaves primary null. For the cases that use this form, create fills primary from its value
     * argument right after construction.
     */
    public SuspendLambda(Object firstArg, Object secondArg, Continuation continuation, byte caseId) {
        super(2, continuation);
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object switchResult;
        Unit unit = Unit.INSTANCE;

        switch (caseId) {
            case 0:
                ((SuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(unit);
                switchResult = unit;
                break;
            case 1:
                // Case 1 returns whatever StatusHandler.invoke gives back through invokeSuspend.
                switchResult = ((SuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(unit);
                break;
            case 2:
                switchResult = ((SuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(unit);
                break;
            case 3:
                ((SuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(unit);
                switchResult = unit;
                break;
            case 4:
                ((SuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(unit);
                switchResult = unit;
                break;
            case 5:
                ((SuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(unit);
                switchResult = unit;
                break;
            case 6:
                ((SuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(unit);
                switchResult = unit;
                break;
            case 7:
                ((SuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(unit);
                switchResult = unit;
                break;
            case 8:
                ((SuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(unit);
                switchResult = unit;
                break;
            case 9:
                // Case 9 returns the Job of the second launch in its body.
                switchResult = ((SuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(unit);
                break;
            case 10:
                ((SuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(unit);
                switchResult = unit;
                break;
            case 11:
                switchResult = ((SuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(unit);
                break;
            case 12:
                ((SuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(unit);
                switchResult = unit;
                break;
            case 13:
                ((SuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(unit);
                switchResult = unit;
                break;
            case 14:
                // Case 14 returns the copied byte count as a Long, or null when no output stream
                // could be opened.
                switchResult = ((SuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(unit);
                break;
            case 15:
                ((SuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(unit);
                switchResult = unit;
                break;
            case 16:
                ((SuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(unit);
                switchResult = unit;
                break;
            case 17:
                ((SuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(unit);
                switchResult = unit;
                break;
            case 18:
                // Case 18 returns the Job of the third launch in its body.
                switchResult = ((SuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(unit);
                break;
            case 19:
                ((SuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(unit);
                switchResult = unit;
                break;
            default:
                // Any caseId outside 0 to 19 ends here and returns the Boolean filter result of
                // the default body.
                switchResult = ((SuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(unit);
                break;
        }

        return switchResult;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Continuation switchResult;

        switch (caseId) {
            case 0:
                // Case 0 keeps the drawable already held in this instance's primary.
                switchResult = new SuspendLambda(primary, firstArg, secondArg, continuation, (byte) 0);
                break;
            case 1: {
                SuspendLambda lambda = new SuspendLambda(firstArg, secondArg, continuation, (byte) 1);
                // primary is set after construction because the three-argument constructor has no
                // slot for it.
                lambda.primary = value;
                switchResult = lambda;
                break;
            }
            case 2: {
                SuspendLambda lambda = new SuspendLambda(firstArg, secondArg, continuation, (byte) 2);
                lambda.primary = value;
                switchResult = lambda;
                break;
            }
            case 3:
                switchResult = new SuspendLambda(primary, firstArg, secondArg, continuation, (byte) 3);
                break;
            case 4: {
                SuspendLambda lambda = new SuspendLambda(firstArg, secondArg, continuation, (byte) 4);
                lambda.primary = value;
                switchResult = lambda;
                break;
            }
            case 5: {
                SuspendLambda lambda = new SuspendLambda(firstArg, secondArg, continuation, (byte) 5);
                lambda.primary = value;
                switchResult = lambda;
                break;
            }
            case 6: {
                SuspendLambda lambda = new SuspendLambda(firstArg, secondArg, continuation, (byte) 6);
                lambda.primary = value;
                switchResult = lambda;
                break;
            }
            case 7: {
                SuspendLambda lambda = new SuspendLambda(firstArg, secondArg, continuation, (byte) 7);
                lambda.primary = value;
                switchResult = lambda;
                break;
            }
            case 8:
                switchResult = new SuspendLambda(primary, firstArg, secondArg, continuation, (byte) 8);
                break;
            case 9: {
                SuspendLambda lambda = new SuspendLambda(firstArg, secondArg, continuation, (byte) 9);
                lambda.primary = value;
                switchResult = lambda;
                break;
            }
            case 10:
                switchResult = new SuspendLambda(primary, firstArg, secondArg, continuation, (byte) 10);
                break;
            case 11: {
                SuspendLambda lambda = new SuspendLambda(firstArg, secondArg, continuation, (byte) 11);
                lambda.primary = value;
                switchResult = lambda;
                break;
            }
            case 12: {
                SuspendLambda lambda = new SuspendLambda(firstArg, secondArg, continuation, (byte) 12);
                lambda.primary = value;
                switchResult = lambda;
                break;
            }
            case 13:
                switchResult = new SuspendLambda(primary, firstArg, secondArg, continuation, (byte) 13);
                break;
            case 14:
                switchResult = new SuspendLambda(primary, firstArg, secondArg, continuation, (byte) 14);
                break;
            case 15:
                switchResult = new SuspendLambda(primary, firstArg, secondArg, continuation, (byte) 15);
                break;
            case 16:
                switchResult = new SuspendLambda(primary, firstArg, secondArg, continuation, (byte) 16);
                break;
            case 17: {
                SuspendLambda lambda = new SuspendLambda(firstArg, secondArg, continuation, (byte) 17);
                lambda.primary = value;
                switchResult = lambda;
                break;
            }
            case 18: {
                SuspendLambda lambda = new SuspendLambda(firstArg, secondArg, continuation, (byte) 18);
                lambda.primary = value;
                switchResult = lambda;
                break;
            }
            case 19:
                switchResult = new SuspendLambda(primary, firstArg, secondArg, continuation, (byte) 19);
                break;
            default: {
                // Every caseId not matched above, including negative bytes and 20 itself, becomes
                // 20. For example, a copy made from caseId 25 runs with caseId 20 and still
                // reaches the default bodies.
                SuspendLambda lambda = new SuspendLambda(firstArg, secondArg, continuation, (byte) 20);
                lambda.primary = value;
                switchResult = lambda;
                break;
            }
        }

        return switchResult;
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        // The catch passes any Throwable through sneakyThrow unchanged. This lets bodies such as
        // case 14, whose FileInputStream can throw a checked IOException, compile without a throws
        // clause on this override.
        try {
            Object switchResult;

            switch (caseId) {
                case 0: {
                    // throwOnFailure throws the exception held in suspendResult when it is a
                    // failed Result. With invoke's Unit it returns normally, and each case calls
                    // it before its main work.
                    ResultKt.throwOnFailure(suspendResult);
                    AnimatedImageDrawable drawable = (AnimatedImageDrawable) primary;
                    // The body only registers the callback built from the two Function0 values. It
                    // does not start or stop the animation itself.
                    drawable.registerAnimationCallback(
                            coil3.gif.internal.UtilsKt.animatable2CallbackOf((Function0) firstArg, (Function0) secondArg)
                    );
                    switchResult = Unit.INSTANCE;
                    break;
                }
                case 1: {
                    ResultKt.throwOnFailure(suspendResult);
                    // The printer selection handler (PreferencesStore), now StatusHandler kind 1.
                    switchResult = ((Function2) new StatusHandler((ObjectRef) firstArg, (PreferencesStore) secondArg, null, 1)).invoke(primary, this);
                    break;
                }
                case 2: {
                    ResultKt.throwOnFailure(suspendResult);

                    // boolean consumed;
                    // Session session = (Session) ((kotlin.Pair) primary).value;
                    // ObjectRef lastSessionRef = (ObjectRef) firstArg;
                    // Object currentRef = lastSessionRef.element;
                    // // Sessions are compared by identity, not equals. An equal but distinct Session
                    // // object counts as a different session.
                    // boolean diffSession = (currentRef != null) && (session != currentRef);

                    // if (diffSession) {
                        // ConnectionHolder connectionHolder = (ConnectionHolder) secondArg;
                        // connectionHolder.reset();
                        // connectionHolder.events.cancel(null);
                        // consumed = true;
                    // } else {
                        // lastSessionRef.element = session;
                        // consumed = false;
                    // }

                    // // The result is true unless a different session was seen. For example, the
                    // // first run records session A and yields true. A later B resets the holder,
                    // // cancels events and yields false, and A stays recorded, so each further B
                    // // also yields false.
                    // stays out: the flow element's wrapper (its value), ConnectionHolder's reset and events are
                    // in no file, and nothing builds this kind.
                    boolean consumed = false;
                    switchResult = !consumed;
                    break;
                }
                case 3: {
                    ResultKt.throwOnFailure(suspendResult);

                    // SelectionState state = (SelectionState) ((MutableState) secondArg).getValue();

                    // // The check uses the selection at run time, not at launch. An id deselected in
                    // // between suppresses the callback.
                    // if (state.selectedIds.contains((String) primary)) {
                        // Function0 callback = (Function0) firstArg;
                        // callback.invoke();
                    // }
                    // stays out: this SelectionState (a set of selected ids) is in no file (the name stands for
                    // other classes in other files), and nothing builds this kind.
                    switchResult = Unit.INSTANCE;
                    break;
                }
                case 4: {
                    // primary is the MutablePreferences that create received as value, since case
                    // 4 takes primary per run.
                    MutablePreferences storage = (MutablePreferences) primary;
                    ResultKt.throwOnFailure(suspendResult);

                    // Seven keys are written, and set replaces any earlier value under a key. A
                    // later run for another user therefore overwrites all seven entries.
                    Preferences.Key idKey = UserPreferences.idKey;
                    UserInfo user = (UserInfo) this.firstArg;
                    storage.set(idKey, user.id);
                    storage.set(UserPreferences.avatarKey, user.avatar);
                    storage.set(UserPreferences.emailKey, user.email);
                    storage.set(UserPreferences.phoneKey, user.phone);
                    storage.set(UserPreferences.nicknameKey, user.nickname);
                    storage.set(UserPreferences.usernameKey, user.username);
                    // The token comes from secondArg, not from the UserInfo.
                    storage.set(UserPreferences.tokenKey, (String) this.secondArg);

                    switchResult = Unit.INSTANCE;
                    break;
                }
                case 5: {
                    String query = (String) this.secondArg;
                    MutablePreferences storage = (MutablePreferences) primary;
                    ResultKt.throwOnFailure(suspendResult);

                    UserPreferences repo = (UserPreferences) firstArg;
                    String currentId = (String) storage.get(UserPreferences.idKey);
                    // History is kept under a key derived from the stored user id. A missing id
                    // falls back to the empty string, so historyKey always gets a non-null
                    // argument.
                    Preferences.Key storageKey = UserPreferences.historyKey(currentId == null ? "" : currentId);

                    List recentItems = CollectionsKt.listOf(query);
                    // The string stored under that key goes to getSearchHistory, which yields the
                    // entries already saved.
                    Iterable existingItems = repo.getSearchHistory((String) storage.get(storageKey));

                    ArrayList filteredItems = new ArrayList<>();
                    // Existing entries that StringsKt.s matches against query are dropped before the new
                    // list is built.
                    for (Object item : existingItems) {
                        // Matching ignores case. With query "cat", a stored "Cat" is dropped, so
                        // the new entry takes its place instead of adding a duplicate.
                        boolean matchesQuery = StringsKt.equals((String) item, query, true);
                        if (!matchesQuery) {
                            filteredItems.add(item);
                        }
                    }

                    int maxSize = 20;
                    // The query goes first, followed by the remaining entries, and take keeps at
                    // most 20. With 20 stored entries and none matching, 21 items result and the
                    // last one is dropped. If one matches, 19 remain plus the query, so nothing
                    // else is lost.
                    List topResults = CollectionsKt.take(CollectionsKt.plus(recentItems, filteredItems), maxSize);
                    Json config = repo.getJsonSerializer();
                    kotlinx.serialization.modules.SerializersModule module = config.getSerializersModule();

                    kotlin.reflect.KType stringType = Reflection.typeOf(String.class);
                    KTypeProjection.Companion invariant = KTypeProjection.Companion;
                    // The serializer is looked up in the Json instance's module for List<String>,
                    // the type of topResults.
                    KSerializer serializer = (KSerializer) kotlinx.serialization.SerializersKt.serializer(module, Reflection.typeOf(List.class, kotlin.reflect.KTypeProjection.Companion.invariant(stringType)));

                    // The trimmed list is written back as one JSON string under the same key it
                    // was read from.
                    storage.set(storageKey, config.encodeToString(serializer, topResults));

                    switchResult = Unit.INSTANCE;
                    break;
                }
                case 6: {
                    Unit unit = Unit.INSTANCE;
                    ObjectRef holder = (ObjectRef) firstArg;
                    kotlin.Pair data = (kotlin.Pair) primary;
                    ResultKt.throwOnFailure(suspendResult);

                    // PrinterInfo printer = (PrinterInfo) data.value;

                    // if (printer == null) {
                        // holder.element = null;
                    // } else {
                        // PrinterRefreshKey refreshKey = new PrinterRefreshKey(printer.key);

                        // // holder.f is replaced on every run, so the next comparison is always
                        // // against the latest printer key.
                        // boolean sameKey = refreshKey.equals(holder.element);
                        // holder.element = refreshKey;
                        // RepositoryHolder repository = (RepositoryHolder) secondArg;

                        // // A new key clears both cached values and pending updates before the UI
                        // // state is replaced.
                        // if (!sameKey) {
                            // ((VideoCallSession) repository.sessionRef.current).emit(SessionEvent.RESET, true);
                            // repository.cachedState = null;
                            // repository.cachedResult = null;
                            // repository.cancelUpdates();
                            // MutableStateFlow uiState = repository.uiState;
                            // Object previous;
                            // // Each retry rereads the current value and offers a fresh
                            // // PrinterUiState until uiState.m returns true.
                            // do {
                                // previous = uiState.getValue();
                                // ((PrinterUiState) previous).getClass();
                            // } while (!uiState.compareAndSet(previous, new PrinterUiState()));
                        // } else {
                            // // For the same key, only the current device is reapplied. Caches and
                            // // the UI state are kept.
                            // DeviceData device = (DeviceData) repository.deviceFlow.state.getValue();
                            // repository.applyDevice(device);
                        // }
                    // }
                    // stays out: the flow element's wrapper (its value), RepositoryHolder and SessionEvent are in
                    // no file, and nothing builds this kind.
                    switchResult = unit;
                    break;
                }
                case 7: {
                    Object content = primary;
                    ResultKt.throwOnFailure(suspendResult);

                    ((MutableState) firstArg).setValue(content);
                    MutableIntState counter = (MutableIntState) secondArg;
                    counter.setIntValue(counter.getIntValue() + 1);

                    switchResult = Unit.INSTANCE;
                    break;
                }
                case 8: {
                    ResultKt.throwOnFailure(suspendResult);

                    // String fileName = (String) firstArg;
                    // Snapshot current = (Snapshot) primary;
                    // java.io.File destination = kotlin.io.FilesKt.resolve(current.root, fileName);

                    // // Append is false, so an existing file at the destination is truncated and
                    // // fully rewritten.
                    // FileOutputStream fileStream = new FileOutputStream(destination.getPath(), false);
                    // int flags = Flags.VALUE;
                    // StreamWriter writer = new StreamWriter(fileStream);
                    // ListEncoder encoder = new ListEncoder(writer);

                    // List items = (List) secondArg;

                    // try {
                        // // The item count is written before the items, and nothing else is written
                        // // per item besides Snapshot.writeItem.
                        // encoder.writeSize(items.size());

                        // for (Item item : (List<Item>) items) {
                            // Snapshot.writeItem(encoder, item);
                        // }
                    // } catch (Throwable caught) {
                        // try {
                            // throw caught;
                        // } finally {
                            // // On failure the encoder goes to CloseableKt.closeFinally together with the throwable
                            // // before it propagates. On success it goes there with null.
                            // CloseableKt.closeFinally(encoder, caught);
                        // }
                    // }

                    // CloseableKt.closeFinally(encoder, null);
                    // stays out: this Snapshot (a cache directory's root and item writer), Flags, StreamWriter,
                    // ListEncoder and Item are in no file, and nothing builds this kind.
                    switchResult = Unit.INSTANCE;
                    break;
                }
                case 9: {
                    ResultKt.throwOnFailure(suspendResult);

                    CoroutineScope scope = (CoroutineScope) primary;
                    // UNDISPATCHED starts each coroutine at once on the current thread and runs it
                    // to its first suspension. The first coroutine therefore reaches that point
                    // before the second is launched.
                    CoroutineStart start = CoroutineStart.UNDISPATCHED;
                    PointerInputScope channel = (PointerInputScope) firstArg;
                    TextDragObserver options = (TextDragObserver) secondArg;

                    // Both launches get the same PointerInputScope and TextDragObserver. Each
                    // target lambda is named by a class-name string plus its arguments.
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, start, LibraryPrivateAccess.privateSuspendLambda("androidx.compose.foundation.text.LongPressTextDragObserverKt$detectDownAndDragGesturesWithObserver$2$1", channel, options));

                    // Only the second launch result is returned. The first call's result is
                    // discarded.
                    switchResult = kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, start, LibraryPrivateAccess.privateSuspendLambda("androidx.compose.foundation.text.LongPressTextDragObserverKt$detectDownAndDragGesturesWithObserver$2$2", channel, options));
                    break;
                }
                case 10: {
                    Unit10:
                    {
                    }
                    Unit unit = Unit.INSTANCE;
                    ResultKt.throwOnFailure(suspendResult);

                    // The target is read when this body runs, not when the lambda was built. A
                    // null value makes the case do nothing.
                    PrintConfigTarget result = (PrintConfigTarget) ((MutableState) secondArg).getValue();

                    if (result != null) {
                        ((BackStackNavigator) primary).navigateTo(new ModelDetailNavKey(result.modelId, result.configId));
                        ((Function0) firstArg).invoke();
                    }

                    switchResult = unit;
                    break;
                }
                case 11: {
                    Object item = primary;
                    ResultKt.throwOnFailure(suspendResult);

                    // Set filterSet = (Set) firstArg;
                    // KeyMapper keyMapper = (KeyMapper) secondArg;

                    // // true means the mapped key of item is absent from filterSet.
                    // switchResult = !filterSet.contains(keyMapper.map(item));
                    // stays out: KeyMapper is in no file, and nothing builds this kind.
                    switchResult = null;
                    break;
                }
                case 12: {
                    CoroutineScope scope = (CoroutineScope) primary;
                    ResultKt.throwOnFailure(suspendResult);

                    CoroutineStart start = CoroutineStart.UNDISPATCHED;
                    // Kinds 0 and 1 each run to their first suspension before the next launch.
                    // Only the third Job is kept for the token check below.
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, start, new VideoCallWorker((VideoCallSession) firstArg, secondArg, null, (byte) 0));
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, start, new VideoCallWorker((VideoCallSession) firstArg, secondArg, null, (byte) 1));
                    // Unlike the two calls above, this one uses the default start mode.
                    Job job = kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new VideoCallWorker((VideoCallSession) firstArg, secondArg, null, (byte) 2));

                    VideoCallSession session = (VideoCallSession) firstArg;
                    Object monitor = session.lock;
                    Object guard = secondArg;
                    synchronized (monitor) {
                        // The token is compared by identity with ==, so only the very same object
                        // counts, and an equal but distinct token cancels the job. The check and
                        // the store run while holding session.lock, so they form one step relative
                        // to any other code synchronized on that object.
                        if (session.currentToken == guard) {
                            session.pendingJob = job;
                        } else {
                            // Only the third job is cancelled here. The two undispatched jobs
                            // launched above are left alone.
                            job.cancel(null);
                        }
                    }

                    switchResult = Unit.INSTANCE;
                    break;
                }
                case 13:
                    // Case 13 only rethrows a failed result and otherwise returns Unit.
                    ResultKt.throwOnFailure(suspendResult);
                    switchResult = Unit.INSTANCE;
                    break;
                case 14: {
                    ResultKt.throwOnFailure(suspendResult);

                    // openOutputStream can return null. Nothing is then copied, and the case
                    // returns null.
                    OutputStream outputStream = ((PdfViewerActivity) primary).getContentResolver()
                            .openOutputStream((Uri) firstArg);
                    Object copied = null;
                    if (outputStream != null) {
                        String path = (String) secondArg;
                        try {
                            // try-with-resources closes the input file before the output stream,
                            // on success and on failure alike.
                            try (FileInputStream input = new FileInputStream(new File(path))) {
                                // copyTo uses an 8192-byte buffer and returns the total number of
                                // bytes copied, for example 20000 for a 20000-byte file.
                                long count = kotlin.io.ByteStreamsKt.copyTo(input, outputStream, 8192);
                                copied = Long.valueOf(count);
                            }
                        } catch (Throwable thrown) {
                            try {
                                // The original throwable propagates after closeFinally closes the
                                // output stream. A failure during that close is added as
                                // suppressed and does not replace it.
                                throw thrown;
                            } finally {
                                kotlin.io.CloseableKt.closeFinally(outputStream, thrown);
                            }
                        }
                        // Closing happens only on the success path. The failure path hands the
                        // stream to closeFinally with the throwable.
                        outputStream.close();
                    }

                    switchResult = copied;
                    break;
                }
                case 15: {
                    ResultKt.throwOnFailure(suspendResult);

                    // getImages() is cast to HashMap, so the composition's images must be held in
                    // one. Assets are visited in the map's iteration order.
                    Collection<LottieImageAsset> assets = (Collection<LottieImageAsset>) ((HashMap) ((LottieComposition) primary).getImages()).values();

                    for (LottieImageAsset asset : assets) {
                        // getClass fails with NullPointerException on a null entry before any
                        // field of it is read.
                        asset.getClass();
                        String source = asset.getFileName();

                        // Only assets still without a bitmap are decoded from their source string.
                        // A decode error is logged and leaves asset.getBitmap() null, so the asset-file path
                        // below is tried next.
                        if (asset.getBitmap() == null
                                && StringsKt.startsWith(source, "data:", false)
                                && StringsKt.indexOf(source, "base64,", 0, false) > 0) {
                            try {
                                // Only the text after the first comma is decoded. The check above
                                // found "base64," past position 0, so a comma always exists here.
                                int index = StringsKt.indexOf(source, ',', 0, false);
                                // Base64.decode throws IllegalArgumentException on malformed
                                // input, which the catch below logs.
                                byte[] bytes = Base64.decode(source.substring(index + 1), 0);

                                BitmapFactory.Options opts = new BitmapFactory.Options();
                                opts.inScaled = true;
                                opts.inDensity = 160;
                                // decodeByteArray returns null for bytes that are not an image.
                                // The bitmap then stays null, and the asset path below is tried.
                                asset.setBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts));
                            } catch (IllegalArgumentException e) {
                                Logger.warning("data URL did not have correct base64 format.", e);
                            }
                        }

                        Context context = (Context) firstArg;
                        String baseUrl = (String) secondArg;

                        if (asset.getBitmap() == null && baseUrl != null) {
                            InputStream stream;
                            try {
                                // The asset path is the prefix followed directly by the source,
                                // for example "images/" and "img_0.png" give "images/img_0.png". A
                                // prefix without a trailing slash is joined as it stands.
                                stream = context.getAssets().open(baseUrl + source);
                            } catch (IOException e) {
                                Logger.warning("Unable to open asset.", e);
                                // continue skips only this asset, and the remaining assets are
                                // still processed.
                                continue;
                            }
                            stream.getClass();

                            Bitmap imageBitmap;
                            try {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inScaled = true;
                                options.inDensity = 160;
                                // decodeStream returns null when the data is not an image. The
                                // finally block closes the stream whether decoding succeeds or
                                // throws.
                                imageBitmap = BitmapFactory.decodeStream(stream, null, options);
                            } catch (IllegalArgumentException e) {
                                Logger.warning("Unable to decode image.", e);
                                imageBitmap = null;
                            } finally {
                                try {
                                    stream.close();
                                } catch (IOException e) {
                                    Logger.warning("Unable to close asset.", e);
                                }
                            }

                            if (imageBitmap != null) {
                                // Only bitmaps from the asset path pass through Utils.resizeBitmapIfNeeded. Bitmaps
                                // decoded from the source string are stored as decoded.
                                asset.setBitmap(com.airbnb.lottie.utils.Utils.resizeBitmapIfNeeded(imageBitmap, asset.getWidth(), asset.getHeight()));
                            }
                        }
                    }

                    switchResult = Unit.INSTANCE;
                    break;
                }
                case 16:
                    // Case 16 runs in showBannerOnce, which calls throwOnFailure itself.
                    switchResult = showBannerOnce(suspendResult);
                    break;
                case 17: {
                    ResultKt.throwOnFailure(suspendResult);

                    CoroutineScope scope = (CoroutineScope) primary;
                    TextFieldDecoratorModifierNode viewModel = (TextFieldDecoratorModifierNode) firstArg;
                    // The selection state is read from the node once and shared by the focus
                    // callback and all three launches.
                    TextFieldSelectionState state = viewModel.getTextFieldSelectionState();
                    PointerInputScope channelHolder = (PointerInputScope) secondArg;

                    // The same Function0 is passed to the second and third launches.
                    Function0 rotationTracker = LibraryPrivateAccess.textFieldRequestFocus(state, viewModel);

                    CoroutineStart start = CoroutineStart.UNDISPATCHED;
                    // Launch order is fixed. Each coroutine starts undispatched and runs to its
                    // first suspension before the next one is launched.
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, start, LibraryPrivateAccess.privateSuspendLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode$pointerInputNode$1$1$1$1", state, channelHolder));
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, start, LibraryPrivateAccess.privateSuspendLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode$pointerInputNode$1$1$1$2", viewModel, state, channelHolder, rotationTracker));
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, start, LibraryPrivateAccess.privateSuspendLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode$pointerInputNode$1$1$1$3", state, channelHolder, rotationTracker));

                    switchResult = Unit.INSTANCE;
                    break;
                }
                case 18: {
                    ResultKt.throwOnFailure(suspendResult);

                    CoroutineScope scope = (CoroutineScope) primary;
                    CoroutineStart mode = CoroutineStart.UNDISPATCHED;
                    TextFieldSelectionState state = (TextFieldSelectionState) firstArg;
                    PointerInputScope channelHolder = (PointerInputScope) secondArg;

                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, mode, LibraryPrivateAccess.privateSuspendLambda("androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState$cursorHandleGestures$2$1", state, channelHolder));
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, mode, LibraryPrivateAccess.privateSuspendLambda("androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState$cursorHandleGestures$2$2", state, channelHolder));

                    // Only this third Job is returned, and the first two are not referenced. This
                    // lambda takes channelHolder before state, the reverse of the first two.
                    switchResult = kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, mode, LibraryPrivateAccess.privateSuspendLambda("androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState$cursorHandleGestures$2$3", channelHolder, state));
                    break;
                }
                case 19: {
                    TimePickerState pickerState = (TimePickerState) secondArg;
                    AnalogTimePickerState dial = (AnalogTimePickerState) firstArg;
                    ResultKt.throwOnFailure(suspendResult);

                    androidx.compose.ui.node.Ref flagHolder = (androidx.compose.ui.node.Ref) primary;
                    Boolean stateFlag = (Boolean) flagHolder.getValue();
                    Boolean trueValue = Boolean.TRUE;
                    // flagHolder's value is set to TRUE after this check. So the first run, while it is
                    // not TRUE, skips the dial update, and every later run performs it.
                    if (Intrinsics.areEqual(stateFlag, trueValue)) {
                        // The hour is copied first, then the minute, from pickerState into the
                        // dial.
                        dial.setHour(pickerState.getHour());
                        int minutesIndex = pickerState.getMinute();
                        // The angle is minute × 0.10471976 − 1.5707964. Minute 15 gives 1.5707964
                        // − 1.5707964 = 0, minute 0 gives −1.5707964, and minute 30 gives
                        // 1.5707964.
                        LibraryPrivateAccess.setMinuteAngle(dial, minutesIndex * 0.10471976F - 1.5707964F);

                        TimePickerState minuteWheel = dial.getState();
                        // minuteWheel is the dial's own state, set to the same minute that the
                        // angle was just computed from.
                        minuteWheel.setMinute(minutesIndex);
                        // dial.anim follows the new angle only while minuteWheel's selection is 1 (Minute).
                        if (TimePickerStateBridge.selectionOf(minuteWheel) == 1) {
                            // A new Animatable replaces the old one. It starts at the angle set
                            // above, with a visibility threshold of 0.01.
                            LibraryPrivateAccess.setAnim(dial, AnimatableKt.Animatable(LibraryPrivateAccess.minuteAngle(dial), 0.01f));
                        }

                        // Updates the index without snapshot read observation.
                        Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
                        Function1 readObserver = null;
                        if (snapshot != null) {
                            // With no snapshot current on this thread, readObserver stays null,
                            // and that null is what gets restored afterwards.
                            readObserver = snapshot.getReadObserver();
                        }

                        Snapshot previous = Snapshot.Companion.makeCurrentNonObservable(snapshot);
                        try {
                            minuteWheel.setMinute(minuteWheel.getMinute());
                        } finally {
                            // Runs in finally, so restoreNonObservable gets the saved snapshot and observer even
                            // if the update throws.
                            Snapshot.Companion.restoreNonObservable(snapshot, previous, readObserver);
                        }
                    }

                    flagHolder.setValue(trueValue);
                    switchResult = Unit.INSTANCE;
                    break;
                }
                default: {
                    // primary is the candidate that create received as value, since this case
                    // takes primary per run.
                    CandidateItem candidate = (CandidateItem) primary;
                    ResultKt.throwOnFailure(suspendResult);

                    FilterState filters = (FilterState) firstArg;

                    boolean included = false;
                    // An id found in filters.excluded yields false whatever the candidate's type.
                    if (!filters.excluded.contains(candidate.id)) {
                        Integer requiredType = (Integer) secondArg;
                        // A null requiredType accepts any type, and otherwise the types must be
                        // equal. A candidate of type 3 passes for null or 3 and fails for 2.
                        if (requiredType == null || candidate.type == requiredType.intValue()) {
                            included = true;
                        }
                    }

                    switchResult = included;
                    break;
                }
            }

            return switchResult;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The throw here only satisfies the compiler, and
            // the original Throwable propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Body of case 16. When primary is null and the state holds false, it sets the state to TRUE.
     * Non-null text or a state that is already true leaves everything unchanged, and Unit is
     * returned either way.
     */
    private Object showBannerOnce(Object suspendResult) {
        MutableState bannerVisible = (MutableState) secondArg;
        ResultKt.throwOnFailure(suspendResult);

        String text = (String) primary;

        if (text == null) {
            Lazy defaults = ModelsScreensKt.Defaults;
            // Unboxing into a boolean needs the MutableState to hold a non-null Boolean.
            boolean shown = (Boolean) bannerVisible.getValue();
            if (!shown) {
                // After this, a later run with null text finds the state true and does nothing, so
                // the flip happens once per state.
                bannerVisible.setValue(Boolean.TRUE);
                // Launcher.start((Launcher) firstArg);
                // stays out: Launcher is in no file, and nothing builds this kind.
            }
        }

        return Unit.INSTANCE;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and thrown leaves as it is. The
        // RuntimeException return type is never produced; it only lets callers write throw
        // sneakyThrow(...) to satisfy flow analysis.
        throw (T) thrown;
    }
}
