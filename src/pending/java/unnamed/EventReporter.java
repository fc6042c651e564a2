package unnamed;

public class EventReporter extends EventReporterBase {
    public EventReporter() {
    }

    public EventReporter(EventConfig dbConfig) {
        super(dbConfig);
    }

    @Override
    public void record(int logType, LogEvent log) {
        // The log type is mapped before writing, and the event is unwrapped.
        Logs.write(sink, EventTypes.map(logType), log.unwrap());
    }

}
