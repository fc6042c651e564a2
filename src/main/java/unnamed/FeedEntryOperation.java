/*
 * Runs one of two suspend operations on an account and feed key, chosen by kind. Kind 0 edits
 * preferences, storing feedKey under a key named by accountId; any other kind queries SQLite for
 * how many entries in that feed have no interaction row for that account. invoke calls create,
 * which builds a fresh copy holding the incoming connection or preferences in result, and then
 * runs invokeSuspend on that copy.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.ResultKt;


import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
public final class FeedEntryOperation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final String accountId;
    public final String feedKey;
    public final byte kind;
    public Object result;

    public FeedEntryOperation(String accountId, String feedKey, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.accountId = accountId;
        this.feedKey = feedKey;
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        byte kind = this.kind;
        if (kind != 0) {
            // Non-zero kinds return invokeSuspend's Integer count to the caller.
            return ((FeedEntryOperation) (Continuation) create((SQLiteConnection) p1, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        FeedEntryOperation instance = (FeedEntryOperation) (Continuation) create((MutablePreferences) p1, (Continuation) continuation);
        // Kind 0 discards invokeSuspend's value and always reports Unit.
        instance.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        if (this.kind != 0) {
            // Any non-zero kind turns into kind 1 on the copy, which invokeSuspend treats the same
            // way.
            FeedEntryOperation op = new FeedEntryOperation(this.accountId, this.feedKey, continuation, (byte) 1);
            op.result = value;
            return op;
        } else {
            FeedEntryOperation op = new FeedEntryOperation(this.accountId, this.feedKey, continuation, (byte) 0);
            op.result = value;
            return op;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            String feedType = this.feedKey;
            String accountId = this.accountId;
            Object src = this.result;

            if (this.kind == 0) {
                MutablePreferences store = (MutablePreferences) src;
                // Rethrows the failure if the lambda was resumed with a failed Result.
                ResultKt.throwOnFailure(result);
                Preferences.Key key = new Preferences.Key(accountId);
                store.set(key, feedType);
                return Unit.INSTANCE;
            } else {
                SQLiteConnection db = (SQLiteConnection) src;
                ResultKt.throwOnFailure(result);
                // The LEFT JOIN keeps every entry, and IS NULL keeps only those with no matching
                // interaction: 5 entries in the feed with 2 interacted on gives 3.
                String query = "\n        SELECT COUNT(*) FROM model_feed_entry AS entry\n        LEFT JOIN model_interaction AS interaction\n            ON interaction.account_id = ?\n            AND interaction.model_id = entry.model_id\n        WHERE entry.feed_key = ? AND interaction.model_id IS NULL\n        ";
                SQLiteStatement stmt = db.prepare(query);
                int count = 0;
                try {
                    // Bind positions are 1-based: 1 is the account in the ON clause, 2 the feed
                    // key in WHERE.
                    stmt.bindText(1, accountId);
                    stmt.bindText(2, feedType);
                    // COUNT(*) yields one row; if step still returns false, count stays 0.
                    if (stmt.step()) {
                        count = (int) stmt.getLong(0);
                    }
                } finally {
                    // The statement is closed even when binding or reading throws.
                    stmt.close();
                }
                return Integer.valueOf(count);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
