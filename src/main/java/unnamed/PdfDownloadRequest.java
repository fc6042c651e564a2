/*
 * Immutable request naming a PDF by url and display name, one kind of GuideRequest. Two requests
 * are equal when both fields are equal, and hashCode and toString are built from the same two
 * fields.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class PdfDownloadRequest implements GuideRequest {
    public final String url;
    public final String name;

    public PdfDownloadRequest(String url, String name) {
        this.url = url;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PdfDownloadRequest)) {
            return false;
        }
        PdfDownloadRequest pdfDownloadRequest = (PdfDownloadRequest) other;
        if (!Intrinsics.areEqual(this.url, pdfDownloadRequest.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, pdfDownloadRequest.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 × url hash + name hash, built from the same fields as equals, so equal
        // requests hash alike.
        return this.name.hashCode() + (this.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints as DownloadPdf(url=..., name=...), a label that differs from the class name.
        return "DownloadPdf(url=" + this.url + ", name=" + this.name + ")";
    }
}
