package unnamed;

/** A request of the beginner-guide screens; PdfDownloadRequest (fetch a guide PDF by url and name) is one. */
public interface GuideRequest {
}
