package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class EventReporter extends WindowInsetsCompat.BuilderImpl30 {
    public EventReporter() {
    }

    public EventReporter(WindowInsetsCompat dbConfig) {
        super(dbConfig);
    }

    @Override
    public void setInsets(int logType, Insets log) {
        // The log type is mapped before writing, and the event is unwrapped.
        mPlatBuilder.setInsets(WindowInsetsCompat.TypeImpl34.toPlatformType(logType), log.toPlatformInsets());
    }

}
