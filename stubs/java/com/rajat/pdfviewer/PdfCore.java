// Stand-in for the PDF viewer library's renderer core (com.rajat.pdfviewer; the registry serves only 2.1.1, which lacks the members the bundled code calls): counts and renders the pages of a local PDF file through Android's PdfRenderer and keeps rendered pages in a cache.
package com.rajat.pdfviewer;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Renders one PDF file. The file is opened on first use; {@link #pageCount()} gives its number
 * of pages and {@link #pageCache} renders pages ahead of display. PdfRenderer allows one open page
 * at a time, so all rendering is serialised on this object.
 */
public class PdfCore {
    private final File file;
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;

    /** Rendered pages of this document. */
    public final PageCache pageCache = new PageCache();

    public PdfCore(File file) {
        if (file == null) {
            throw new NullPointerException("file");
        }
        this.file = file;
    }

    private synchronized PdfRenderer renderer() {
        if (renderer == null) {
            try {
                descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                renderer = new PdfRenderer(descriptor);
            } catch (IOException e) {
                closeQuietly();
                throw new UncheckedIOException("Cannot open PDF " + file, e);
            }
        }
        return renderer;
    }

    /** Number of pages in the document. */
    public int pageCount() {
        return renderer().getPageCount();
    }

    /** Renders page index (0-based) to a white-backed bitmap at the page's own size in points. */
    synchronized Bitmap render(int index) {
        PdfRenderer pdf = renderer();
        if (index < 0 || index >= pdf.getPageCount()) {
            throw new IndexOutOfBoundsException("page " + index + " of " + pdf.getPageCount());
        }
        PdfRenderer.Page page = pdf.openPage(index);
        try {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, page.getWidth()), Math.max(1, page.getHeight()),
                    Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            return bitmap;
        } finally {
            page.close();
        }
    }

    private void closeQuietly() {
        // Only reached when the renderer could not be created, so the descriptor alone is open.
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException ignored) {
            }
            descriptor = null;
        }
    }

    /** Pages rendered ahead of display, by page index. */
    public final class PageCache {
        private final Map<Integer, Bitmap> pages = new HashMap<>();

        /**
         * Renders page unless it is already cached. The work is done on the calling thread, so
         * the call never suspends and returns Unit.
         */
        public Object prefetch(int page, Continuation<? super Unit> continuation) {
            synchronized (PdfCore.this) {
                if (!pages.containsKey(page)) {
                    pages.put(page, render(page));
                }
            }
            return Unit.INSTANCE;
        }
    }
}
