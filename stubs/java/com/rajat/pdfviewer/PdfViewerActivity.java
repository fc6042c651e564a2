// Stand-in for the PDF viewer library's PdfViewerActivity (com.rajat.pdfviewer; the registry serves only 2.1.1, which lacks the members the bundled code calls): a plain activity that holds the local path of the PDF on show (from its launch) and saves it on request.
package com.rajat.pdfviewer;

import android.app.Activity;
import android.os.Bundle;

/**
 * The app's save-to-Documents code copies the file at {@link #P0} into a MediaStore uri through
 * this activity's content resolver, and returns without saving when the path is null.
 */
public class PdfViewerActivity extends Activity {
    /**
     * Local path of the PDF on show, or null when none is loaded. Named as the bundled save code
     * reads it.
     */
    public String P0;

    /** Shows the PDF at the path its launch names ("pdf_file_url", as the library's launch extras). */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        P0 = getIntent().getStringExtra("pdf_file_url");
    }

    /** The toolbar's save: the library's save code, bundled into the app, puts the PDF into Documents. */
    public void savePdf() {
        unnamed.GuidePartsKt.savePdfToDocuments(this);
    }
}
