// Stand-in for the PDF viewer library's PdfRendererView (com.rajat.pdfviewer; the registry serves only 2.1.1, which lacks the members the bundled code calls): a plain view that holds the document's PdfCore and a status listener.
package com.rajat.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view the app shows a PDF in. The bundled library code reads the document's renderer core
 * from {@link #pdfRendererCore} to prefetch every page, and forwards load progress to the
 * listener in {@link #w0} when one is set.
 */
public class PdfRendererView extends FrameLayout {
    /** The renderer of the document on show; null until a document is set. */
    public PdfCore pdfRendererCore;

    /** Listener for load progress; null when nobody listens. Named as the bundled code reads it. */
    public RenderStatusListener w0;

    public PdfRendererView(Context context) {
        super(context);
    }

    public PdfRendererView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
