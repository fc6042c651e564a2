package unnamed;

/**
 * QueryableSource's DEFAULT handler (not the API envelope's ResponseHandler, which takes an
 * ErrorReporter).
 */
public final class SourceResponseHandler {
}
