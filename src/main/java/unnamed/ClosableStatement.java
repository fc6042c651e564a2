package unnamed;

import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

import java.io.Closeable;

/**
 * program and statement reference the same object. close goes through program, so the statement is
 * closed too.
 */
public final class ClosableStatement implements Closeable {
    public final SQLiteProgram program;
    public final SQLiteStatement statement;

    public ClosableStatement(SQLiteStatement sQLiteStatement) {
        this.program = sQLiteStatement;
        this.statement = sQLiteStatement;
    }

    @Override
    public final void close() {
        this.program.close();
    }
}
