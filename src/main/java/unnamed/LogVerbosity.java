package unnamed;

/** The verbosity AgreementScreensKt.logLevel is set to; QUIET is the only level the code names. */
public enum LogVerbosity {
    QUIET
}
