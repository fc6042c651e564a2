package unnamed;

import kotlin.Lazy;

/**
 * The hidden SQLiteDatabase methods the bundled FrameworkSQLiteDatabase reaches by reflection,
 * each looked up once on first use: {@code SQLiteDatabase.getThreadSession()} (ProviderFactory id 8)
 * and, on the session class it returns, {@code beginTransaction(int, SQLiteTransactionListener,
 * int, CancellationSignal)} (id 9). A lookup that fails yields null.
 */
public final class SqliteReflection {
    public static final Lazy threadSessionMethod = LibraryPrivateAccess.frameworkThreadSessionMethod();
    public static final Lazy beginTransactionMethod = LibraryPrivateAccess.frameworkBeginTransactionMethod();

    private SqliteReflection() {
    }
}
