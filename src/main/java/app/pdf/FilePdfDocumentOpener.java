/*
 * Opens a PDF from a local file by opening it read-only as a ParcelFileDescriptor and passing
 * that, with the password, to PdfiumCore.newDocument. A missing file surfaces as
 * FileNotFoundException, which is an IOException.
 */
package app.pdf;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.IOException;

public class FilePdfDocumentOpener implements PdfDocumentOpener {

    private File file;

    public FilePdfDocumentOpener(File file) {
        this.file = file;
    }

    @Override
    public PdfDocument openDocument(Context ctx, PdfiumCore core, String password) throws IOException {
        ParcelFileDescriptor pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        return core.newDocument(pfd, password);
    }
}
