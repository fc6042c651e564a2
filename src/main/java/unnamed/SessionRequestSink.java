package unnamed;

/** Takes the remove and pause requests for sessions (ImageLoadTask kinds 22 and 23). */
public interface SessionRequestSink {
    void dispatch(Object request);
}
