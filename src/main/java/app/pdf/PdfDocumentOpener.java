/*
 * Turns some PDF source into a PdfDocument, using the given PdfiumCore and password.
 */
package app.pdf;

import android.content.Context;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

public interface PdfDocumentOpener {

    PdfDocument openDocument(Context ctx, PdfiumCore core, String password) throws IOException;

}
