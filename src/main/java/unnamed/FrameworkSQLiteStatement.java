package unnamed;

import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

import java.io.Closeable;

/**
 * program and delegate reference the same object. close goes through program, so the statement is
 * closed too.
 */
public final class FrameworkSQLiteStatement implements Closeable {
    public final SQLiteProgram program;
    public final SQLiteStatement delegate;

    public FrameworkSQLiteStatement(SQLiteStatement sQLiteStatement) {
        this.program = sQLiteStatement;
        this.delegate = sQLiteStatement;
    }

    @Override
    public final void close() {
        this.program.close();
    }
}
