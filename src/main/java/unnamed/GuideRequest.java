package unnamed;

/** A request of the beginner-guide screens: PdfDownloadRequest (fetch a guide PDF by url and name), FetchVideoPdfList (the PDF list of one video). */
public interface GuideRequest {
}
