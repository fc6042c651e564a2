/*
 * One suspend-lambda class serves many small coroutine bodies; lambdaId picks the body. invoke
 * casts the input to the type that body expects, calls create to get a new instance carrying the
 * input in captured, then runs invokeSuspend on that instance right away with Unit. The bodies are
 * yes/no checks on sources, HTTP responses, sessions and states, DataStore preference edits,
 * SQLite deletes and queries, a paging log line, and a pass-through of channel results. Every body
 * first calls ResultKt.throwOnFailure and then returns directly without suspending. Any throwable
 * escapes unwrapped through rethrow.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import io.ktor.client.plugins.BodyProgressKt;
import io.ktor.client.content.ProgressListener;
import io.ktor.http.HttpStatusCode;
import io.ktor.client.statement.HttpResponse;
import androidx.compose.runtime.Recomposer;
import kotlin.ResultKt;

import kotlin.collections.SetsKt;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.channels.ChannelResult;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.collections.builders.SetBuilder;
import kotlin.Unit;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.Objects;
import androidx.paging.PageEvent;
import kotlinx.coroutines.flow.SharingCommand;

public final class ContinuationLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The argument passed to invoke or create, which invokeSuspend reads back. For ids 20 and 21
     * it holds the value returned by ChannelResultBoxing.holder.
     */
    public Object captured;
    /**
     * Selects which body runs. Instances built by create keep the same id, except that any id
     * above 26 becomes 27; ids 27 and above all take the default branches.
     */
    public final byte lambdaId;

    /**
     * create and invoke always pass an arity of 2, matching the Function2 interface.
     */
    public ContinuationLambda(int arity, Continuation completion, byte lambdaId) {
        super(arity, completion);
        this.lambdaId = lambdaId;
    }

    /**
     * Cases 6, 7, 11–15, 17 and 22 throw away what v returns and give back Unit.a. Every other case
     * returns v's value. An input of the wrong type fails the cast with ClassCastException before
     * anything is bound.
     */
    @Override
    public final Object invoke(Object input, Object completion) {
        switch (this.lambdaId) {
            case 0:
                return ((ContinuationLambda) create((ModelSource) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ContinuationLambda) create((ModelSource) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ContinuationLambda) create((HttpResponse) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ContinuationLambda) create((HttpResponse) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((ContinuationLambda) create((OptionalValue) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((ContinuationLambda) create((ModelSource) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 6:
                ((ContinuationLambda) create((MutablePreferences) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                ((ContinuationLambda) create((MutablePreferences) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                return ((ContinuationLambda) create((RemoteResult) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((ContinuationLambda) create((Session) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((ContinuationLambda) create((ConnectionState) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 11:
                ((ContinuationLambda) create((SQLiteConnection) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                ((ContinuationLambda) create((SQLiteConnection) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                ((ContinuationLambda) create((SQLiteConnection) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                ((ContinuationLambda) create((SQLiteConnection) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                ((ContinuationLambda) create((SQLiteConnection) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                return ((ContinuationLambda) create((SQLiteConnection) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 17:
                ((ContinuationLambda) create((SQLiteConnection) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                return ((ContinuationLambda) create((HttpResponse) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((ContinuationLambda) create((kotlin.Pair) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            // Cases 20 and 21 build the instance here instead of going through t, but the result
            // is the same. captured holds the unwrapped ChannelResult.a, not the ChannelResult wrapper.
            case 20: {
                Object value = ChannelResultBoxing.holder(input);
                ContinuationLambda cont = new ContinuationLambda(2, (Continuation) completion, (byte) 20);
                cont.captured = value;
                return cont.invokeSuspend(Unit.INSTANCE);
            }
            case 21: {
                Object value = ChannelResultBoxing.holder(input);
                ContinuationLambda cont = new ContinuationLambda(2, (Continuation) completion, (byte) 21);
                cont.captured = value;
                return cont.invokeSuspend(Unit.INSTANCE);
            }
            case 22:
                ((ContinuationLambda) create((PageEvent) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                return ((ContinuationLambda) create((Recomposer.State) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 24:
                return ((ContinuationLambda) create((ModelSource) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 25:
                return ((ContinuationLambda) create((SharingCommand) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 26:
                return ((ContinuationLambda) create((SQLiteStatement) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            // Id 26 and every id above it cast the input to SQLiteStatement, so both statement
            // bodies accept the same input type.
            default:
                return ((ContinuationLambda) create((SQLiteStatement) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.lambdaId) {
            case 0: {
                ContinuationLambda cont = new ContinuationLambda(2, completion, (byte) 0);
                cont.captured = value;
                return cont;
            }
            case 1: {
                ContinuationLambda cont = new ContinuationLambda(2, completion, (byte) 1);
                cont.captured = value;
                return cont;
            }
            case 2: {
                ContinuationLambda cont = new ContinuationLambda(2, completion, (byte) 2);
                cont.captured = value;
                return cont;
            }
            case 3: {
                ContinuationLambda cont = new ContinuationLambda(2, completion, (byte) 3);
                cont.captured = value;
                return cont;
            }
            case 4: {
                ContinuationLambda cont = new ContinuationLambda(2, completion, (byte) 4);
                cont.captured = value;
                return cont;
            }
            case 5: {
                ContinuationLambda cont = new ContinuationLambda(2, completion, (byte) 5);
                cont.captured = value;
                return cont;
            }
            case 6: {
                ContinuationLambda cont = new ContinuationLambda(2, completion, (byte) 6);
                cont.captured = value;
                return cont;
            }
            case 7: {
                ContinuationLambda cont = new ContinuationLambda(2, completion, (byte) 7);
                cont.captured = value;
                return cont;
            }
            case 8: {
                ContinuationLambda cont = new ContinuationLambda(2, completion, (byte) 8);
                cont.captured = value;
                return cont;
            }
            case 9: {
                ContinuationLambda cont = new ContinuationLambda(2, completion, (byte) 9);
                cont.captured = value;
                return cont;
            }
            case 10: {
                ContinuationLambda cont = new ContinuationLambda(2, completion, (byte) 10);
                cont.captured = value;
                return cont;
            }
            case 11: {
                ContinuationLambda cont = new ContinuationLambda(2, completion, (byte) 11);
                cont.captured = value;
                return cont;
            }
            case 12: {
                ContinuationLambda cont = new ContinuationLambda(2, completion, (byte) 12);
                cont.captured = value;
                return cont;
            }
            case 13: {
                ContinuationLambda cont = new ContinuationLambda(2, completion, (byte) 13);
                cont.captured = value;
                return cont;
            }
            case 14: {
                ContinuationLambda cont = new ContinuationLambda(2, completion, (byte) 14);
                cont.captured = value;
                return cont;
            }
            case 15: {
                ContinuationLambda cont = new ContinuationLambda(2, completion, (byte) 15);
                cont.captured = value;
                return cont;
            }
            case 16: {
                ContinuationLambda cont = new ContinuationLambda(2, completion, (byte) 16);
                cont.captured = value;
                return cont;
            }
            case 17: {
                ContinuationLambda cont = new ContinuationLambda(2, completion, (byte) 17);
                cont.captured = value;
                return cont;
            }
            case 18: {
                ContinuationLambda cont = new ContinuationLambda(2, completion, (byte) 18);
                cont.captured = value;
                return cont;
            }
            case 19: {
                ContinuationLambda cont = new ContinuationLambda(2, completion, (byte) 19);
                cont.captured = value;
                return cont;
            }
            case 20: {
                ContinuationLambda cont = new ContinuationLambda(2, completion, (byte) 20);
                cont.captured = ChannelResultBoxing.holder(value);
                return cont;
            }
            case 21: {
                ContinuationLambda cont = new ContinuationLambda(2, completion, (byte) 21);
                cont.captured = ChannelResultBoxing.holder(value);
                return cont;
            }
            case 22: {
                ContinuationLambda cont = new ContinuationLambda(2, completion, (byte) 22);
                cont.captured = value;
                return cont;
            }
            case 23: {
                ContinuationLambda cont = new ContinuationLambda(2, completion, (byte) 23);
                cont.captured = value;
                return cont;
            }
            case 24: {
                ContinuationLambda cont = new ContinuationLambda(2, completion, (byte) 24);
                cont.captured = value;
                return cont;
            }
            case 25: {
                ContinuationLambda cont = new ContinuationLambda(2, completion, (byte) 25);
                cont.captured = value;
                return cont;
            }
            case 26: {
                ContinuationLambda cont = new ContinuationLambda(2, completion, (byte) 26);
                cont.captured = value;
                return cont;
            }
            default: {
                // Every id not listed above maps to 27, which invokeSuspend handles in its default
                // branch.
                ContinuationLambda cont = new ContinuationLambda(2, completion, (byte) 27);
                cont.captured = value;
                return cont;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.lambdaId) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    ModelSource modelSource = (ModelSource) this.captured;
                    // true for LoadedSource or RemoteSource (or their subclasses), false for any
                    // other source and for null.
                    return Boolean.valueOf((modelSource instanceof LoadedSource) || (modelSource instanceof RemoteSource));
                case 1:
                    ResultKt.throwOnFailure(result);
                    // true only when the source is a RemoteSource.
                    return Boolean.valueOf(((ModelSource) this.captured) instanceof RemoteSource);
                case 2:
                    HttpResponse response = (HttpResponse) this.captured;
                    ResultKt.throwOnFailure(result);
                    // true when the response status equals HttpStatusCode Unauthorized (401).
                    return Boolean.valueOf(Intrinsics.areEqual(response.getStatus(), HttpStatusCode.Companion.getUnauthorized()));
                case 3:
                    HttpResponse httpResponse = (HttpResponse) this.captured;
                    ResultKt.throwOnFailure(result);
                    // Reads the listener stored on the originating request's attributes under the
                    // download-progress key. getOrNull gives null instead of throwing when the key
                    // is missing.
                    ProgressListener attribute = (ProgressListener) httpResponse.getCall().getRequest().getAttributes().getOrNull(LibraryPrivateAccess.downloadProgressListenerAttributeKey());
                    // Without the attribute this returns null and the response is not wrapped.
                    if (attribute == null) {
                        return null;
                    }
                    // The response is wrapped so that reading its body reports progress to the listener.
                    return BodyProgressKt.withObservableDownload(httpResponse, attribute);
                case 4:
                    ResultKt.throwOnFailure(result);
                    // true for any non-null value.
                    return Boolean.valueOf(((OptionalValue) this.captured) != null);
                case 5:
                    ResultKt.throwOnFailure(result);
                    // true for every source except an EmptySource. Unlike id 24, this tests the
                    // type, so subclasses of EmptySource also give false.
                    return Boolean.valueOf(!(((ModelSource) this.captured) instanceof EmptySource));
                case 6:
                    MutablePreferences dataStore = (MutablePreferences) this.captured;
                    ResultKt.throwOnFailure(result);
                    // Collects the name of every stored preference key, keeps those starting with
                    // "http" (case-sensitive), then removes each kept key. Example: keys "http_a",
                    // "Http_b" and "token" remove only "http_a". All names are copied into lists
                    // before the first removal, so nothing is removed while the key set is still
                    // being walked.
                    Iterable iterable = (Iterable) dataStore.asMap().keySet();
                    // Presized to the key count; collectionSizeOrDefault falls back to 10 only for
                    // a non-collection iterable.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Preferences.Key preferenceKey : (Iterable<Preferences.Key>) iterable) {
                        arrayList.add(preferenceKey.getName());
                    }
                    ArrayList httpKeys = new ArrayList();
                    for (Object obj : arrayList) {
                        if (StringsKt.startsWith((String) obj, "http", false)) {
                            httpKeys.add(obj);
                        }
                    }
                    for (Object obj : httpKeys) {
                        Preferences.Key key = new Preferences.Key((String) obj);
                        dataStore.remove(key);
                    }
                    return Unit.INSTANCE;
                case 7:
                    MutablePreferences dataStore2 = (MutablePreferences) this.captured;
                    ResultKt.throwOnFailure(result);
                    Preferences.Key lowerLimitKey = UserPreferences.idKey;
                    // Overwrites eight user fields with an empty string rather than removing them,
                    // so the keys stay present with "" values.
                    dataStore2.set(UserPreferences.idKey, "");
                    dataStore2.set(UserPreferences.avatarKey, "");
                    dataStore2.set(UserPreferences.emailKey, "");
                    dataStore2.set(UserPreferences.phoneKey, "");
                    dataStore2.set(UserPreferences.nicknameKey, "");
                    dataStore2.set(UserPreferences.usernameKey, "");
                    dataStore2.set(UserPreferences.tokenKey, "");
                    dataStore2.set(UserPreferences.deviceIdKey, "");
                    return Unit.INSTANCE;
                case 8:
                    ResultKt.throwOnFailure(result);
                    // true unless the result is a RemoteError, so null also gives true.
                    return Boolean.valueOf(!(((RemoteResult) this.captured) instanceof RemoteError));
                case 9:
                    ResultKt.throwOnFailure(result);
                    // true when a session exists.
                    return Boolean.valueOf(((Session) this.captured) != null);
                case 10:
                    ResultKt.throwOnFailure(result);
                    // true for any state other than CONNECTED, including null.
                    return Boolean.valueOf(((ConnectionState) this.captured) != ConnectionState.CONNECTED);
                case 11:
                    ResultKt.throwOnFailure(result);
                    SQLiteConnection connection = (SQLiteConnection) this.captured;
                    // Ids 11 to 14 each empty one whole table. A single step runs the DELETE, and
                    // finally closes the statement even if step throws.
                    SQLiteStatement statement = connection.prepare("DELETE FROM model_content");
                    try {
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                case 12:
                    ResultKt.throwOnFailure(result);
                    SQLiteConnection connection2 = (SQLiteConnection) this.captured;
                    SQLiteStatement statement2 = connection2.prepare("DELETE FROM model_feed_entry");
                    try {
                        statement2.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement2.close();
                    }
                case 13:
                    ResultKt.throwOnFailure(result);
                    SQLiteConnection connection3 = (SQLiteConnection) this.captured;
                    SQLiteStatement statement3 = connection3.prepare("DELETE FROM model_interaction");
                    try {
                        statement3.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement3.close();
                    }
                case 14:
                    ResultKt.throwOnFailure(result);
                    SQLiteConnection connection4 = (SQLiteConnection) this.captured;
                    SQLiteStatement statement4 = connection4.prepare("DELETE FROM model_feed_remote_key");
                    try {
                        statement4.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement4.close();
                    }
                case 15:
                    ResultKt.throwOnFailure(result);
                    SQLiteConnection connection5 = (SQLiteConnection) this.captured;
                    // Ids 15 and 17 delete model_content rows whose model_id no feed entry
                    // references. By SQL rules, if the subquery returns any NULL model_id, NOT IN
                    // matches no row and nothing is deleted.
                    SQLiteStatement statement5 = connection5.prepare("\n        DELETE FROM model_content\n        WHERE model_id NOT IN (SELECT DISTINCT model_id FROM model_feed_entry)\n        ");
                    try {
                        statement5.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement5.close();
                    }
                case 16:
                    ResultKt.throwOnFailure(result);
                    SQLiteConnection connection6 = (SQLiteConnection) this.captured;
                    // One row per remote key, with its refresh time and the number of feed entries
                    // sharing its feed_key. The LEFT JOIN keeps keys that have no entries, and
                    // COUNT of the joined column gives them 0. Rows come oldest refresh first,
                    // with ties ordered by feed key.
                    SQLiteStatement statement6 = connection6.prepare("\n        SELECT remote_key.feed_key,\n               remote_key.refreshed_at_millis,\n               COUNT(entry.model_id) AS entry_count\n        FROM model_feed_remote_key AS remote_key\n        LEFT JOIN model_feed_entry AS entry ON entry.feed_key = remote_key.feed_key\n        GROUP BY remote_key.feed_key, remote_key.refreshed_at_millis\n        ORDER BY remote_key.refreshed_at_millis ASC, remote_key.feed_key ASC\n        ");
                    try {
                        ArrayList arrayList2 = new ArrayList();
                        while (statement6.step()) {
                            String feedKey = statement6.getText(0);
                            long refreshedAtMillis = statement6.getLong(1);
                            // The count is narrowed from long to int. Columns are read by
                            // position, so the order of the SELECT list must stay feed_key,
                            // refreshed_at_millis, entry_count.
                            int count = (int) statement6.getLong(2);
                            // FeedEntryStat takes its arguments in the order count, refresh time,
                            // key, which is the reverse of the column order.
                            arrayList2.add(new FeedEntryStat(count, refreshedAtMillis, feedKey));
                        }
                        // The list keeps the query's order; with no remote keys it is empty.
                        return arrayList2;
                    } finally {
                        statement6.close();
                    }
                case 17:
                    ResultKt.throwOnFailure(result);
                    SQLiteConnection connection7 = (SQLiteConnection) this.captured;
                    SQLiteStatement statement7 = connection7.prepare("\n        DELETE FROM model_content\n        WHERE model_id NOT IN (SELECT DISTINCT model_id FROM model_feed_entry)\n        ");
                    try {
                        statement7.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement7.close();
                    }
                case 18:
                    HttpResponse refreshCall = (HttpResponse) this.captured;
                    ResultKt.throwOnFailure(result);
                    // Even when the first check passes, a URL that matches
                    // "community/v1/user/refresh" under StringsKt.r gives false.
                    return Boolean.valueOf(Intrinsics.areEqual(refreshCall.getStatus(), HttpStatusCode.Companion.getUnauthorized()) && !StringsKt.endsWith((String) refreshCall.getCall().getRequest().getUrl().toString(), "community/v1/user/refresh", false));
                case 19:
                    ResultKt.throwOnFailure(result);
                    kotlin.Pair flags = (kotlin.Pair) this.captured;
                    boolean enableSlide = ((Boolean) flags.getFirst()).booleanValue();
                    boolean visibleOnLockscreen = ((Boolean) flags.getSecond()).booleanValue();
                    // false only when enableSlide is true and visibleOnLockscreen is false.
                    // Example: (true, false) gives false; (true, true) and (false, either) give
                    // true. A null in the pair fails when it is unboxed.
                    return Boolean.valueOf(!enableSlide || visibleOnLockscreen);
                case 20:
                    ResultKt.throwOnFailure(result);
                    return ChannelResultBoxing.box(this.captured);
                case 21:
                    ResultKt.throwOnFailure(result);
                    return ChannelResultBoxing.box(this.captured);
                case 22:
                    ResultKt.throwOnFailure(result);
                    PageEvent event = (PageEvent) this.captured;
                    // Logs at level 2, Log.VERBOSE, only when Build.ID is non-null and the
                    // "Paging" tag allows that level.
                    if (Build.ID != null && Log.isLoggable("Paging", 2)) {
                        Log.v("Paging", "Sent " + event, null);
                    }
                    return Unit.INSTANCE;
                case 23:
                    ResultKt.throwOnFailure(result);
                    // true once the recomposer has reached ShutDown.
                    return Boolean.valueOf(((Recomposer.State) this.captured) == Recomposer.State.ShutDown);
                case 24:
                    ResultKt.throwOnFailure(result);
                    // Uses equality with the EmptySource singleton, not a type test, so only a
                    // value equal to EmptySource.INSTANCE gives false.
                    return Boolean.valueOf(!Intrinsics.areEqual((ModelSource) this.captured, EmptySource.INSTANCE));
                case 25:
                    ResultKt.throwOnFailure(result);
                    // true for any command other than START, including null.
                    return Boolean.valueOf(((SharingCommand) this.captured) != SharingCommand.START);
                case 26:
                    ResultKt.throwOnFailure(result);
                    // Advances the caller's statement by one row and reports whether a row was
                    // there. The statement is not closed here, so the caller keeps ownership.
                    return Boolean.valueOf(((SQLiteStatement) this.captured).step());
                default:
                    ResultKt.throwOnFailure(result);
                    SQLiteStatement stmt = (SQLiteStatement) this.captured;
                    // Reads the first column of every remaining row into a set, so repeated ids
                    // appear once. The statement is left open for the caller to close.
                    SetBuilder values = new SetBuilder();
                    while (stmt.step()) {
                        // Each id is narrowed from long to int. With no rows, SetsKt.build receives an
                        // empty SetBuilder.
                        int contentId = (int) stmt.getLong(0);
                        values.add(new Integer(contentId));
                    }
                    return SetsKt.build(values);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails. The original throwable
        // propagates as is, even a checked one.
        throw (T) thrown;
    }
}
