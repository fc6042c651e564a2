package unnamed;

/**
 * A stream that ListenerBinder ties to a job: it is cancelled with the job's failure.
 */
public interface LicenseStream {
    void cancel(Throwable cause);
}
