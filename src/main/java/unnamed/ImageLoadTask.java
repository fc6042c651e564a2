/*
 * Runs thirty different small suspend blocks through one class, choosing which by the kind byte:
 * kinds 0 to 28 have their own branches, and the default branch handles every other value, which
 * create always rebuilds as kind 29. invoke casts its first argument, asks create for a fresh
 * instance bound to that argument and the captured value, then runs invokeSuspend on it. create
 * either keeps the existing receiver or stores the invoke argument as the new receiver, depending
 * on kind. invokeSuspend does the kind's work, such as event fan-out, cache setup, preference
 * edits, file and MediaStore access, bitmap decoding, lifecycle wiring, state-flow updates and
 * restarting a peer connection, and rethrows any throwable unchanged.
 */
package unnamed;

import androidx.camera.core.UseCase;
import androidx.camera.core.impl.SessionConfig;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlinx.coroutines.InterruptibleKt;
import kotlin.collections.AbstractList;

import kotlin.Result.Failure;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.ResultKt;

import kotlin.collections.SetsKt;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.collections.builders.SetBuilder;
import kotlin.Unit;
import kotlin.Result;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.oblevia.maker.MainActivity;

import androidx.exifinterface.media.ExifInterface;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import io.ktor.utils.io.ByteReadChannel;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.JobKt;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import androidx.core.util.Consumer;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import sun.misc.Unsafe;

/**
 * A two-argument suspend lambda, arity 2 is passed to SuspendLambda, whose three fields fully
 * describe one block: which body to run, one fixed value, and one value that is either fixed or
 * supplied on each call.
 */
public final class ImageLoadTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Selects the body in invoke, create and invokeSuspend; create copies it into each new
    * instance, except that values outside 0 to 28 come back as 29.
    */
   public final byte kind;
   /**
    * Value fixed when the instance is built; its runtime type depends on kind, for example a File
    * for kind 2 or a Uri for kind 15, and invokeSuspend casts it accordingly.
    */
   public final Object captured;
   /**
    * Not final because, for kinds built with the two-argument-plus-kind constructor, create
    * assigns the invoke argument here after construction; for the other kinds it is the first
    * constructor argument and is carried over unchanged.
    */
   public Object receiver;

   /**
    * Used by create for kinds whose receiver is known up front and does not come from the invoke
    * argument.
    */
   public ImageLoadTask(Object receiver, Object captured, Continuation continuation, byte kind) {
      super(2, continuation);
      this.kind = kind;
      this.receiver = receiver;
      this.captured = captured;
   }

   /**
    * The argument is cast to the kind's expected type before create, so a wrong type fails with
    * ClassCastException before any work starts. Kinds 4, 5, 10, 11, 13 to 16, 18, 20, 26 and 28
    * return invokeSuspend's value; every other kind discards it and returns Unit.
    */
   @Override
   public final Object invoke(Object arg, Object completion) {
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0: {
            CoroutineScope scope = (CoroutineScope) arg;
            ((ImageLoadTask) this.create((Continuation) completion, scope)).invokeSuspend(unit);
            return unit;
         }
         case 1: {
            CoroutineScope scope = (CoroutineScope) arg;
            ((ImageLoadTask) this.create((Continuation) completion, scope)).invokeSuspend(unit);
            return unit;
         }
         case 2: {
            CoroutineScope scope = (CoroutineScope) arg;
            ((ImageLoadTask) this.create((Continuation) completion, scope)).invokeSuspend(unit);
            return unit;
         }
         case 3: {
            CoroutineScope scope = (CoroutineScope) arg;
            ((ImageLoadTask) this.create((Continuation) completion, scope)).invokeSuspend(unit);
            return unit;
         }
         case 4: {
            CoroutineScope scope = (CoroutineScope) arg;
            return ((ImageLoadTask) this.create((Continuation) completion, scope)).invokeSuspend(unit);
         }
         case 5:
            // Kind 5 passes the argument uncast, because its body only tests it against null.
            return ((ImageLoadTask) this.create((Continuation) completion, arg)).invokeSuspend(unit);
         case 6: {
            MutablePreferences store = (MutablePreferences) arg;
            ((ImageLoadTask) this.create((Continuation) completion, store)).invokeSuspend(unit);
            return unit;
         }
         case 7: {
            MutablePreferences store = (MutablePreferences) arg;
            ((ImageLoadTask) this.create((Continuation) completion, store)).invokeSuspend(unit);
            return unit;
         }
         case 8: {
            MutablePreferences store = (MutablePreferences) arg;
            ((ImageLoadTask) this.create((Continuation) completion, store)).invokeSuspend(unit);
            return unit;
         }
         case 9: {
            MutablePreferences store = (MutablePreferences) arg;
            ((ImageLoadTask) this.create((Continuation) completion, store)).invokeSuspend(unit);
            return unit;
         }
         case 10: {
            CoroutineScope scope = (CoroutineScope) arg;
            return ((ImageLoadTask) this.create((Continuation) completion, scope)).invokeSuspend(unit);
         }
         case 11: {
            Ranked ranked = (Ranked) arg;
            return ((ImageLoadTask) this.create((Continuation) completion, ranked)).invokeSuspend(unit);
         }
         case 12: {
            MutablePreferences store = (MutablePreferences) arg;
            ((ImageLoadTask) this.create((Continuation) completion, store)).invokeSuspend(unit);
            return unit;
         }
         case 13: {
            CoroutineScope scope = (CoroutineScope) arg;
            return ((ImageLoadTask) this.create((Continuation) completion, scope)).invokeSuspend(unit);
         }
         case 14: {
            CoroutineScope scope = (CoroutineScope) arg;
            return ((ImageLoadTask) this.create((Continuation) completion, scope)).invokeSuspend(unit);
         }
         case 15: {
            CoroutineScope scope = (CoroutineScope) arg;
            return ((ImageLoadTask) this.create((Continuation) completion, scope)).invokeSuspend(unit);
         }
         case 16: {
            CoroutineScope scope = (CoroutineScope) arg;
            return ((ImageLoadTask) this.create((Continuation) completion, scope)).invokeSuspend(unit);
         }
         case 17: {
            CoroutineScope scope = (CoroutineScope) arg;
            ((ImageLoadTask) this.create((Continuation) completion, scope)).invokeSuspend(unit);
            return unit;
         }
         case 18: {
            CoroutineScope scope = (CoroutineScope) arg;
            return ((ImageLoadTask) this.create((Continuation) completion, scope)).invokeSuspend(unit);
         }
         case 19: {
            CoroutineScope scope = (CoroutineScope) arg;
            ((ImageLoadTask) this.create((Continuation) completion, scope)).invokeSuspend(unit);
            return unit;
         }
         case 20: {
            SliceModel update = (SliceModel) arg;
            return ((ImageLoadTask) this.create((Continuation) completion, update)).invokeSuspend(unit);
         }
         case 21: {
            CoroutineScope scope = (CoroutineScope) arg;
            ((ImageLoadTask) this.create((Continuation) completion, scope)).invokeSuspend(unit);
            return unit;
         }
         case 22: {
            SessionHolder holder = (SessionHolder) arg;
            ((ImageLoadTask) this.create((Continuation) completion, holder)).invokeSuspend(unit);
            return unit;
         }
         case 23: {
            SessionHolder holder = (SessionHolder) arg;
            ((ImageLoadTask) this.create((Continuation) completion, holder)).invokeSuspend(unit);
            return unit;
         }
         case 24: {
            UpdatePayload page = (UpdatePayload) arg;
            ((ImageLoadTask) this.create((Continuation) completion, page)).invokeSuspend(unit);
            return unit;
         }
         case 25: {
            CoroutineScope scope = (CoroutineScope) arg;
            ((ImageLoadTask) this.create((Continuation) completion, scope)).invokeSuspend(unit);
            return unit;
         }
         case 26: {
            P2pConnectionState state = (P2pConnectionState) arg;
            return ((ImageLoadTask) this.create((Continuation) completion, state)).invokeSuspend(unit);
         }
         case 27: {
            CoroutineScope scope = (CoroutineScope) arg;
            ((ImageLoadTask) this.create((Continuation) completion, scope)).invokeSuspend(unit);
            return unit;
         }
         case 28: {
            CoroutineScope scope = (CoroutineScope) arg;
            return ((ImageLoadTask) this.create((Continuation) completion, scope)).invokeSuspend(unit);
         }
         default: {
            CoroutineScope scope = (CoroutineScope) arg;
            ((ImageLoadTask) this.create((Continuation) completion, scope)).invokeSuspend(unit);
            return unit;
         }
      }
   }

   /**
    * Entry point the coroutine machinery calls; it only swaps the argument order into the overload
    * below.
    */
   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return create(continuation, value);
   }

   /**
    * Each call builds a new instance so that one instance can be invoked many times without two
    * runs sharing receiver state. Kinds whose receiver is fixed rebuild it from this.receiver and
    * ignore value; the others take value as the receiver.
    */
   public final Continuation create(Continuation continuation, Object value) {
      Object captured = this.captured;
      switch (this.kind) {
         case 0:
            return new ImageLoadTask((PayloadListener) this.receiver, (PayloadEvent) captured, continuation, (byte) 0);
         case 1:
            return new ImageLoadTask((PayloadBroadcaster) this.receiver, (PayloadEvent) captured, continuation, (byte) 1);
         case 2:
            return new ImageLoadTask((CacheStrategy) this.receiver, (File) captured, continuation, (byte) 2);
         case 3:
            return new ImageLoadTask((Closeable) this.receiver, (Job) captured, continuation, (byte) 3);
         case 4:
            return new ImageLoadTask((TokenProvider) this.receiver, (String) captured, continuation, (byte) 4);
         case 5: {
            // value becomes the receiver after construction; for kind 5 it may be null, which the
            // body treats as a case of its own.
            ImageLoadTask task = new ImageLoadTask((ByteReadChannel) captured, continuation, (byte) 5);
            task.receiver = value;
            return task;
         }
         case 6: {
            ImageLoadTask task = new ImageLoadTask((UserPreferences) captured, continuation, (byte) 6);
            task.receiver = value;
            return task;
         }
         case 7: {
            ImageLoadTask task = new ImageLoadTask((LanguageOption) captured, continuation, (byte) 7);
            task.receiver = value;
            return task;
         }
         case 8: {
            ImageLoadTask task = new ImageLoadTask((ThemeOption) captured, continuation, (byte) 8);
            task.receiver = value;
            return task;
         }
         case 9: {
            ImageLoadTask task = new ImageLoadTask((UserInfo) captured, continuation, (byte) 9);
            task.receiver = value;
            return task;
         }
         case 10: {
            ImageLoadTask task = new ImageLoadTask((CursorBlinkSpec) captured, continuation, (byte) 10);
            task.receiver = value;
            return task;
         }
         case 11: {
            ImageLoadTask task = new ImageLoadTask((Ranked) captured, continuation, (byte) 11);
            task.receiver = value;
            return task;
         }
         case 12: {
            ImageLoadTask task = new ImageLoadTask((SortOrder) captured, continuation, (byte) 12);
            task.receiver = value;
            return task;
         }
         case 13:
            return new ImageLoadTask((ExifValues) this.receiver, (FileRef) captured, continuation, (byte) 13);
         case 14:
            return new ImageLoadTask((ContentResolver) this.receiver, (String) captured, continuation, (byte) 14);
         case 15:
            return new ImageLoadTask((Context) this.receiver, (Uri) captured, continuation, (byte) 15);
         case 16: {
            ImageLoadTask task = new ImageLoadTask((Function0) captured, continuation, (byte) 16);
            task.receiver = value;
            return task;
         }
         case 17: {
            ImageLoadTask task = new ImageLoadTask((LifecycleCoroutineScopeImpl) captured, continuation, (byte) 17);
            task.receiver = value;
            return task;
         }
         case 18:
            // Kind 18 keeps whatever receiver it had uncast, since its body reads only the
            // captured list.
            return new ImageLoadTask(this.receiver, (List) captured, continuation, (byte) 18);
         case 19:
            return new ImageLoadTask((ManagedActivityResultLauncher) this.receiver, (MainActivity) captured, continuation, (byte) 19);
         case 20: {
            ImageLoadTask task = new ImageLoadTask((Map) captured, continuation, (byte) 20);
            task.receiver = value;
            return task;
         }
         case 21:
            return new ImageLoadTask((ContactSession) this.receiver, (SearchArgs) captured, continuation, (byte) 21);
         case 22: {
            ImageLoadTask task = new ImageLoadTask((SessionRequestSink) captured, continuation, (byte) 22);
            task.receiver = value;
            return task;
         }
         case 23: {
            ImageLoadTask task = new ImageLoadTask((SessionRequestSink) captured, continuation, (byte) 23);
            task.receiver = value;
            return task;
         }
         case 24: {
            ImageLoadTask task = new ImageLoadTask((BrowseViewModel) captured, continuation, (byte) 24);
            task.receiver = value;
            return task;
         }
         case 25:
            return new ImageLoadTask((ArrayList) this.receiver, (Item) captured, continuation, (byte) 25);
         case 26:
            return new ImageLoadTask((PrintFileManager) this.receiver, (String) captured, continuation, (byte) 26);
         case 27:
            return new ImageLoadTask((P2pConnectionManager) this.receiver, (ConnectionRecord) captured, continuation, (byte) 27);
         case 28:
            return new ImageLoadTask((P2pConnectionManager) this.receiver, (ConnectParams) captured, continuation, (byte) 28);
         default:
            // Any kind not matched above is rebuilt as kind 29, so the default branches of invoke
            // and invokeSuspend handle it.
            return new ImageLoadTask((FileResultSettings) this.receiver, (File) captured, continuation, (byte) 29);
      }
   }

   /**
    * Every branch calls ResultKt.throwOnFailure on the resume value, so a failed resume is
    * rethrown before any work. Some branches read receiver or captured first, but none act on them
    * before that check.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      try {
         switch (this.kind) {
            case 0:
               ResultKt.throwOnFailure(result);
               ((PayloadListener) this.receiver).onEvent(((PayloadEvent) this.captured).payload);
               return Unit.INSTANCE;
            case 1: {
               ResultKt.throwOnFailure(result);
               // Listeners are notified in iteration order; if one throws, the rest are skipped
               // and the error leaves through sneakyThrow.
               Iterator iterator = ((PayloadBroadcaster) this.receiver).listeners.iterator();
               while (iterator.hasNext()) {
                  ((PayloadListener) iterator.next()).onEvent(((PayloadEvent) this.captured).payload);
               }
               return Unit.INSTANCE;
            }
            case 2: {
               File directory = (File) this.captured;
               ResultKt.throwOnFailure(result);
               CacheStrategy strategy = (CacheStrategy) this.receiver;
               // The strategy's declaration order picks the config: ordinal 0 gives 1 with flags
               // true, true, false, true; ordinal 1 gives 5 with all four flags true; ordinal 2
               // gives 0 with all flags false.
               int ordinal = strategy.ordinal();
               CacheConfig config;
               if (ordinal == 0) {
                  config = new CacheConfig(1, true, true, false, true);
               } else if (ordinal == 1) {
                  config = new CacheConfig(5, true, true, true, true);
               } else {
                  if (ordinal != 2) {
                     // Any ordinal above 2 goes to BranchErrors.unexpected, and the branch returns
                     // null instead of Unit without registering anything.
                     BranchErrors.unexpected();
                     return null;
                  }
                  config = new CacheConfig(0, false, false, false, false);
               }

               String message = "[CacheManager] Cache Strategy: " + strategy + " | Directory: " + directory;
               // Any throwable from logging is swallowed, so the registration below still runs
               // even where Log is unavailable.
               try {
                  Log.d("CacheHelper", message);
               } catch (Throwable e) {
               }

               // Registers the config under a fixed name together with the captured directory; the
               // directory is only logged and passed on, never created or checked here.
               CacheRegistry.register("CacheManager", directory, config);
               return Unit.INSTANCE;
            }
            case 3: {
               ResultKt.throwOnFailure(result);
               Closeable sessionData = (Closeable) this.receiver;
               // Either value may be null and is then skipped. Close runs before cancel, so an
               // exception from close propagates before the job is cancelled.
               if (sessionData != null) {
                  sessionData.close();
               }
               Job handle = (Job) this.captured;
               if (handle != null) {
                  // A null cause makes the job use its default cancellation exception.
                  handle.cancel(null);
               }
               return Unit.INSTANCE;
            }
            case 4:
               ResultKt.throwOnFailure(result);
               // The token is returned as the block's result, and invoke passes it on for this
               // kind.
               return ((TokenProvider) this.receiver).getToken((String) this.captured);
            // True when the argument is non-null. isClosedForRead is asked only when the argument is null.
            case 5: {
               Object current = this.receiver;
               ResultKt.throwOnFailure(result);
               return current != null || ((ByteReadChannel) this.captured).isClosedForRead();
            }
            // The history key is derived from the stored id, and a missing id uses the key built
            // from an empty string instead of failing.
            case 6: {
               MutablePreferences store = (MutablePreferences) this.receiver;
               ResultKt.throwOnFailure(result);
               String id = (String) store.get(UserPreferences.idKey);
               Preferences.Key historyKey = UserPreferences.historyKey(id == null ? "" : id);
               store.remove(historyKey);
               return Unit.INSTANCE;
            }
            case 7: {
               MutablePreferences store = (MutablePreferences) this.receiver;
               ResultKt.throwOnFailure(result);
               Preferences.Key idKey = UserPreferences.idKey;
               // The enum is stored by name, so the value read back depends on constant names:
               // renaming a constant makes previously stored values no longer match it.
               store.set(UserPreferences.languageModeKey, ((LanguageOption) this.captured).name());
               return Unit.INSTANCE;
            }
            case 8: {
               MutablePreferences store = (MutablePreferences) this.receiver;
               ResultKt.throwOnFailure(result);
               Preferences.Key idKey = UserPreferences.idKey;
               // Stored by constant name as in kind 7, so renaming a theme constant has the same
               // effect on previously saved values.
               store.set(UserPreferences.darkModeKey, ((ThemeOption) this.captured).name());
               return Unit.INSTANCE;
            }
            case 9: {
               MutablePreferences store = (MutablePreferences) this.receiver;
               ResultKt.throwOnFailure(result);
               Preferences.Key firstKey = UserPreferences.idKey;
               Preferences.Key idKey = UserPreferences.idKey;
               UserInfo request = (UserInfo) this.captured;
               // All six fields are written into the same MutablePreferences inside one edit
               // block, so they are saved together with the values the request holds.
               store.set(idKey, request.id);
               store.set(UserPreferences.avatarKey, request.avatar);
               store.set(UserPreferences.emailKey, request.email);
               store.set(UserPreferences.phoneKey, request.phone);
               store.set(UserPreferences.nicknameKey, request.nickname);
               store.set(UserPreferences.usernameKey, request.username);
               return Unit.INSTANCE;
            }
            case 10: {
               ResultKt.throwOnFailure(result);
               CoroutineScope scope = (CoroutineScope) this.receiver;
               CursorBlinkSpec holder = (CursorBlinkSpec) this.captured;
               // The previous job is taken out of the reference and handed to the new job's body,
               // so only the new launch deals with it.
               AtomicReference jobRef = holder.jobRef;
               Job previous = (Job) jobRef.getAndSet(null);
               // CoroutineStart.DEFAULT schedules the job at once, before it is stored in the
               // reference below.
               Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (launchScope, launchCompletion) -> new SuspendTaskContinuation().blinkCursor(previous, holder, (Continuation) launchCompletion));
               boolean stored = false;
               while (true) {
                  // The loop only repeats when the swap failed and the slot has since become null.
                  // If another caller already stored a job, the result is false and the job
                  // launched here keeps running without being stored; on success the result is
                  // true.
                  if (jobRef.compareAndSet(null, job)) {
                     stored = true;
                  } else if (jobRef.get() == null) {
                     continue;
                  }
                  return stored;
               }
            }
            // True only when the current value is a RankedPayload with a level at most the captured
            // one's. Once current is a RankedPayload, captured is cast to RankedPayload as well, so
            // it must be one.
            case 11: {
               ResultKt.throwOnFailure(result);
               Ranked current = (Ranked) this.receiver;
               return current instanceof RankedPayload
                     && ((RankedPayload) current).level <= ((RankedPayload) (Ranked) this.captured).level;
            }
            case 12: {
               MutablePreferences store = (MutablePreferences) this.receiver;
               ResultKt.throwOnFailure(result);
               store.set(ListPreferences.sortOrderKey, ((SortOrder) this.captured).name());
               return Unit.INSTANCE;
            }
            // Reads a count and then that many entries. A count of 0 or less gives an empty
            // result. closeFinally gets the reader on both paths: with the error on failure, which is
            // then rethrown, and with null on success.
            case 13: {
               ResultKt.throwOnFailure(result);
               FileRef fileRef = (FileRef) this.captured;
               // Only the DataInputStream is passed to closeFinally; closing it also closes the
               // buffered and file streams it wraps.
               FileInputStream stream = new FileInputStream(fileRef.path);
               int version = ExifTags.version;
               BufferedInputStream buffered = new BufferedInputStream(stream);
               DataInputStream reader = new DataInputStream(buffered);
               SetBuilder values;
               try {
                  // readInt reads four big-endian bytes, so a file starting with 00 00 00 02 leads
                  // to two entries; a file shorter than four bytes throws EOFException.
                  int count = reader.readInt();
                  // Entries are gathered in a set builder, so equal entries collapse: a count of 3
                  // with two equal entries yields a set of 2.
                  SetBuilder builder = new SetBuilder();
                  for (int i = 0; i < count; i++) {
                     builder.add(ExifValues.read(reader));
                  }
                  values = (SetBuilder) SetsKt.build(builder);
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     CloseableKt.closeFinally(reader, e);
                  }
               }
               CloseableKt.closeFinally(reader, null);
               return values;
            }
            case 14: {
               ResultKt.throwOnFailure(result);
               ContentValues values = new ContentValues();
               // The display name comes from the captured string, and the MIME type is fixed to
               // PDF.
               values.put("_display_name", (String) this.captured);
               values.put("mime_type", "application/pdf");
               // The relative_path column is set only on API 29 and later; on older versions the
               // record goes wherever the provider places it by default.
               if (Build.VERSION.SDK_INT >= 29) {
                  values.put("relative_path", Environment.DIRECTORY_DOCUMENTS);
               }

               // Inserts into the external Files collection and returns the new record's Uri; a
               // null from insert goes to StateErrors.fail, after which the branch returns null.
               Uri uri = ((ContentResolver) this.receiver).insert(MediaStore.Files.getContentUri("external"), values);
               if (uri == null) {
                  StateErrors.fail("Failed to create new MediaStore record.");
                  return null;
               }

               return uri;
            }
            case 15: {
               ResultKt.throwOnFailure(result);
               Context context = (Context) this.receiver;
               Uri uri = (Uri) this.captured;
               // The first pass sets inJustDecodeBounds, so only outWidth and outHeight are filled
               // and no pixels are allocated.
               BitmapFactory.Options bounds = new BitmapFactory.Options();
               bounds.inJustDecodeBounds = true;
               InputStream boundsStream = ImageCropUtils.openUriStream(context, uri);
               try {
                  // A null stream is turned into an exception inside the try, so it takes the same
                  // failure path through closeFinally as a decode error.
                  if (boundsStream == null) {
                     throw new IllegalArgumentException("Required value was null.");
                  }
                  BitmapFactory.decodeStream(boundsStream, null, bounds);
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     CloseableKt.closeFinally(boundsStream, e);
                  }
               }
               // On success the stream is closed here; on failure closeFinally has already closed
               // it.
               boundsStream.close();

               int width = bounds.outWidth;
               // A failed bounds decode leaves width or height at zero or below, and the branch
               // then ends in the Failed requirement exception at its bottom.
               if (width > 0) {
                  int height = bounds.outHeight;
                  if (height > 0) {
                     // The sample size doubles from 1. For 8000 x 6000: size 1 and 2 still exceed
                     // 3072 on width (8000 and 4000), size 4 gives 2000 x 1500 = 3,000,000 pixels,
                     // so 4 is used. For 3000 x 3000, size 1 fits the side limit but has 9,000,000
                     // pixels, so 2 is used (1500 x 1500).
                     int sampleSize = 1;
                     while (true) {
                        // Halve the image until it fits 3072px per side and 8 megapixels
                        if (width / sampleSize <= 3072 && height / sampleSize <= 3072) {
                           // The pixel product is computed in long, so very large dimensions
                           // cannot overflow int before the 8,000,000 comparison.
                           long sample = sampleSize;
                           long sampledWidth = width / sample;
                           if (height / sample * sampledWidth <= 8000000L) {
                              BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                              decodeOptions.inSampleSize = sampleSize;
                              // ARGB_8888 takes four bytes per pixel, so the 8,000,000-pixel cap
                              // bounds the decoded bitmap at about 32,000,000 bytes.
                              decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
                              // The URI is opened again because the bounds stream was consumed and
                              // closed; every pass needs its own stream.
                              InputStream decodeStream = ImageCropUtils.openUriStream(context, uri);
                              Bitmap bitmap;
                              try {
                                 if (decodeStream == null) {
                                    throw new IllegalArgumentException("Required value was null.");
                                 }
                                 bitmap = BitmapFactory.decodeStream(decodeStream, null, decodeOptions);
                              } catch (Throwable e) {
                                 try {
                                    throw e;
                                 } finally {
                                    CloseableKt.closeFinally(decodeStream, e);
                                 }
                              }
                              decodeStream.close();

                              // decodeStream returns null for data it cannot decode, and that
                              // becomes an IllegalStateException.
                              if (bitmap == null) {
                                 throw new IllegalStateException("Bitmap decode failed");
                              }

                              // Any throwable while reading the orientation is kept as an Result.Failure, and
                              // the next lines replace that with 1. An image without a readable
                              // tag is then returned unrotated instead of failing the load.
                              Object orientation;
                              try {
                                 // A third stream is opened just for ExifInterface, so reading the
                                 // orientation is independent of the decoded pixels.
                                 InputStream exifStream = ImageCropUtils.openUriStream(context, uri);
                                 int tag;
                                 try {
                                    if (exifStream == null) {
                                       throw new IllegalArgumentException("Required value was null.");
                                    }
                                    // getAttributeInt gives 1 when the Orientation tag is missing,
                                    // so a readable file without the tag also lands on the
                                    // unrotated default.
                                    tag = new ExifInterface(exifStream).getAttributeInt("Orientation", 1);
                                 } catch (Throwable e) {
                                    try {
                                       throw e;
                                    } finally {
                                       CloseableKt.closeFinally(exifStream, e);
                                    }
                                 }
                                 exifStream.close();
                                 orientation = tag;
                              } catch (Throwable e) {
                                 orientation = new Result.Failure(e);
                              }

                              Integer fallback = 1;
                              int orientationValue = ((Number) (orientation instanceof Result.Failure ? fallback : orientation)).intValue();
                              Matrix matrix = new Matrix();
                              // Values follow the EXIF orientation tag: 2 and 4 mirror, 3 turns
                              // 180 degrees, 6 and 8 turn 90 and 270 degrees clockwise, and 5 and
                              // 7 combine a turn with a mirror. Matrix steps run in post order, so
                              // the rotation is applied before the scale.
                              switch (orientationValue) {
                                 case 2:
                                    matrix.postScale(-1.0F, 1.0F);
                                    break;
                                 case 3:
                                    matrix.postRotate(180.0F);
                                    break;
                                 case 4:
                                    matrix.postScale(1.0F, -1.0F);
                                    break;
                                 case 5:
                                    matrix.postRotate(90.0F);
                                    matrix.postScale(-1.0F, 1.0F);
                                    break;
                                 case 6:
                                    matrix.postRotate(90.0F);
                                    break;
                                 case 7:
                                    matrix.postRotate(270.0F);
                                    matrix.postScale(-1.0F, 1.0F);
                                    break;
                                 case 8:
                                    matrix.postRotate(270.0F);
                                    break;
                                 default:
                                    // Orientation 1 and any value outside 2 to 8 return the
                                    // decoded bitmap as is, without making a copy.
                                    return bitmap;
                              }

                              // Passing true enables filtering while transforming; for 90- and
                              // 270-degree cases the result has width and height swapped.
                              Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                              // createBitmap may hand back its own source, and recycling that
                              // would return a dead bitmap. The source is recycled only when Intrinsics.areEqual
                              // tells the two apart.
                              if (!Intrinsics.areEqual(rotated, bitmap)) {
                                 bitmap.recycle();
                              }
                              return rotated;
                           }
                        }

                        sampleSize *= 2;
                     }
                  }
               }

               // Reached only when the bounds pass produced a non-positive width or height.
               throw new IllegalArgumentException("Failed requirement.");
            }
            case 16: {
               // The receiver here is the scope handed to invoke, so the block runs in the context
               // of the caller's coroutine.
               CoroutineScope scope = (CoroutineScope) this.receiver;
               ResultKt.throwOnFailure(result);
               CoroutineContext context = scope.getCoroutineContext();
               Function0 block = (Function0) this.captured;
               // runInterruptible in the coroutine's own context: the block runs here and is interrupted on cancellation
               return InterruptibleKt.runInterruptible(context, block, this);
            }
            // The state is compared by declaration order. At or after INITIALIZED the scope is
            // added as the lifecycle's observer; before that, the scope's context is cancelled.
            case 17: {
               ResultKt.throwOnFailure(result);
               CoroutineScope scope = (CoroutineScope) this.receiver;
               LifecycleCoroutineScopeImpl lifecycleScope = (LifecycleCoroutineScopeImpl) this.captured;
               // The lifecycle is cast to LifecycleRegistry only to read its current state; the
               // observer is added through the plain Lifecycle reference.
               Lifecycle lifecycle = lifecycleScope.getLifecycle$lifecycle_common();
               if (((LifecycleRegistry) lifecycle).getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                  lifecycle.addObserver(lifecycleScope);
               } else {
                  JobKt.cancel(scope.getCoroutineContext(), (CancellationException) null);
               }
               return Unit.INSTANCE;
            }
            case 18: {
               ResultKt.throwOnFailure(result);
               Iterable configs = (List) this.captured;
               // Each use case's session config is merged through a ValidatingBuilder, and the
               // built config's repeating capture frame-rate range decides the result.
               SessionConfig.ValidatingBuilder builder = new SessionConfig.ValidatingBuilder();
               for (UseCase config : (Iterable<UseCase>) configs) {
                  builder.add(config.getSessionConfig());
               }
               // True only when the upper bound of the expected range is above 30: an upper bound
               // of 60 gives true, while 30 gives false.
               return ((Number) builder.build().getRepeatingCaptureConfig().getExpectedFrameRateRange().getUpper()).intValue() > 30;
            }
            case 19: {
               ResultKt.throwOnFailure(result);
               ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) this.receiver;
               MainActivity activity = (MainActivity) this.captured;
               int initialState = MainActivity.$stable;
               // The launcher receives the array currently held in the activity's state at the
               // moment this block runs, not a value captured earlier.
               launcher.launch((String[]) activity.modelNamesState.getValue());
               return Unit.INSTANCE;
            }
            case 20: {
               SliceModel update = (SliceModel) this.receiver;
               ResultKt.throwOnFailure(result);
               // The captured map is looked up by the update's id; when the id is absent, null is
               // passed to ModelMappers.apply as the interaction.
               return ModelMappers.apply(update, (ModelInteraction) ((Map) this.captured).get(update.id));
            }
            case 21: {
               ResultKt.throwOnFailure(result);
               StateStore session = (ContactSession) this.receiver;
               ModelState current = (ModelState) session.uiState.getValue();
               List items = current.items;
               SearchArgs args = (SearchArgs) this.captured;
               // The filtered list is computed once from a snapshot taken before the loop, so
               // retries of the compare-and-set below reuse that same list.
               ArrayList filtered = TextFieldHelpers.applyExtensionFilter(args.query, args.extensions, items, current.filters);
               MutableStateFlow stateFlow = session.stateFlow;
               Object value;
               // Retries until the flow's value is swapped atomically for a copy carrying the
               // filtered list; every retry copies the latest value, so other fields changed
               // concurrently are kept.
               while (!stateFlow.compareAndSet(value = stateFlow.getValue(), ModelState.copy((ModelState) value, false, false, null, filtered, null, 23))) {
               }
               return Unit.INSTANCE;
            }
            case 22: {
               SessionHolder holder = (SessionHolder) this.receiver;
               ResultKt.throwOnFailure(result);
               ((SessionRequestSink) this.captured).dispatch(new RemoveRequest(holder.sessionId));
               return Unit.INSTANCE;
            }
            case 23: {
               SessionHolder holder = (SessionHolder) this.receiver;
               ResultKt.throwOnFailure(result);
               ((SessionRequestSink) this.captured).dispatch(new PauseRequest(holder.sessionId));
               return Unit.INSTANCE;
            }
            case 24: {
               UpdatePayload page = (UpdatePayload) this.receiver;
               ResultKt.throwOnFailure(result);
               ((BrowseViewModel) this.captured).handleIntent(new ApplyUpdateIntent(page));
               return Unit.INSTANCE;
            }
            case 25: {
               ResultKt.throwOnFailure(result);
               ArrayList entries = (ArrayList) this.receiver;
               Item item = (Item) this.captured;
               // An empty list returns Unit without touching the item; a non-empty list runs
               // ItemChecks.check on either path and returns null.
               if (entries.size() > 0) {
                  if (entries.get(0) == null) {
                     AbstractList values = ItemValues.of(item).values;
                     new ArrayList<>(values.size());
                     if (values.size() <= 0) {
                        throw null;
                     }
                     values.get(0).getClass();
                     ItemChecks.check();
                  } else {
                     ItemChecks.check();
                  }
                  return null;
               }
               return Unit.INSTANCE;
            }
            // Whether the printer with the captured serial number is connected now; the state
            // handed in by the flow is not read.
            case 26:
               ResultKt.throwOnFailure(result);
               return ((PrintFileManager) this.receiver).getClient().isPrinterConnected((String) this.captured);
            // Stops the engine of a record the manager has let go of (P2pConnectionManager.disconnectEngine).
            case 27:
               ResultKt.throwOnFailure(result);
               ((P2pConnectionManager) this.receiver).disconnectEngine(((ConnectionRecord) this.captured).getEngine());
               return Unit.INSTANCE;
            case 28: {
               ResultKt.throwOnFailure(result);
               P2pConnectionManager manager = (P2pConnectionManager) this.receiver;
               Object lock = manager.getLock();
               ConnectParams params = (ConnectParams) this.captured;
               ConnectionRecord session;
               Job connectJob;
               Job staleJob;
               // Checking the current attempt, cancelling the running job and creating the new job
               // all happen under the manager's lock, so another thread cannot swap the attempt in
               // between.
               synchronized (lock) {
                  P2pConnectAttempt attempt = manager.getCurrentAttempt();
                  // A missing attempt or one with different parameters means this request is
                  // stale, and the block returns without changing anything.
                  if (attempt == null || !Intrinsics.areEqual(attempt.getParams(), params)) {
                     return Unit.INSTANCE;
                  }

                  session = manager.getSession();
                  JobSupport runningJob = (JobSupport) manager.getConnectJob();
                  if (runningJob != null) {
                     // The running job is cancelled with a ConnectionCancelledException, giving it
                     // a cause that code waiting on it can tell apart from other cancellations.
                     runningJob.cancel(new ConnectionCancelledException());
                  }

                  // ensureConnectJob returns a pair: the job to start first and, second, a job
                  // that is to be cleared, which may be null.
                  kotlin.Pair jobs = manager.ensureConnectJob(params);
                  connectJob = (Job) jobs.getFirst();
                  staleJob = (Job) jobs.getSecond();
               }

               // Clearing the stale job, posting to the engine and starting the new job all run
               // after the lock is released, in that order.
               if (staleJob != null) {
                  ((P2pConnectionManager) this.receiver).clearConnectJob(staleJob);
               }

               if (session != null) {
                  // Any throwable from reading the engine or posting the check is swallowed, so
                  // the new connect job still starts.
                  try {
                     PeerEngine engine = session.getEngine();
                     engine.post(new ConnectCheck(engine, (byte) 0));
                  } catch (Throwable e) {
                  }
               }

               // Starting the job is the last step, so it begins only after the stale job has been
               // cleared and the engine has been sent its check.
               connectJob.start();
               return Unit.INSTANCE;
            }
            default: {
               ResultKt.throwOnFailure(result);
               // The settings' config is cast to FileResultConfig, and its handler receives the
               // captured file.
               FileResultConfig holder = (FileResultConfig) ((FileResultSettings) this.receiver).config;
               File file = (File) this.captured;
               ((Consumer) holder.handler).accept(file);
               return Unit.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         // Checked exceptions, such as the IOException from the file branch, leave unchanged and
         // unwrapped even though invokeSuspend declares none.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Leaves receiver null; create assigns it right after construction for the kinds that use this
    * constructor.
    */
   public ImageLoadTask(Object captured, Continuation continuation, byte kind) {
      super(2, continuation);
      this.kind = kind;
      this.captured = captured;
   }

   /**
    * The cast to T is erased, so the original throwable is thrown as is; declaring a
    * RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler sees
    * the path end.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
