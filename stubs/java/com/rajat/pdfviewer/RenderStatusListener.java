// Stand-in for the PDF viewer library's render status callback (com.rajat.pdfviewer; the registry serves only 2.1.1, which lacks the members the bundled code calls): the progress callback PdfRendererView forwards to.
package com.rajat.pdfviewer;

/** Receives the progress values a {@link PdfRendererView} reports while it loads a document. */
public interface RenderStatusListener {
    /**
     * Progress of loading the document: a percentage, the amount done and the total amount. The
     * view forwards the three values unchanged.
     */
    void onProgress(int progress, long done, Long total);
}
