/*
 * Stand-in for the ID-verification SDK's media helpers (com.prinovo vendor SDK, not served by any
 * registry), used when a document image is picked from the gallery instead of the camera.
 */
package com.prinovo.sdk.commons;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Size;
import com.prinovo.sdk.logging.ExceptionLogger;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class MediaUtils {

    private MediaUtils() {
    }

    /** Size in bytes of the content at uri, or -1 when it is not a readable file. */
    public static long getFileSize(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            return file.isFile() ? file.length() : -1L;
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) return cursor.getLong(0);
        }
        return -1L;
    }

    public static Bitmap loadBitmap(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            ExceptionLogger.log(e);
            return null;
        }
    }

    public static File getStorageDir(Context context) {
        File dir = new File(context.getFilesDir(), "au10");
        if (!dir.isDirectory()) dir.mkdirs();
        return dir;
    }

    /** Writes the bitmap as a JPEG (quality 90) into dir and returns the file's path. */
    public static String saveBitmap(Bitmap bitmap, File dir, String name) {
        File file = new File(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            ExceptionLogger.log(e);
        }
        return file.getAbsolutePath();
    }

    /**
     * Re-encodes source so that it fits within size. The original at originalPath is only read
     * by the caller and never written here.
     */
    public static void scaleImageFile(File source, String originalPath, Size size) {
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath());
        if (bitmap == null) return;
        float ratio = Math.min(1f, Math.min(size.getWidth() / (float) bitmap.getWidth(), size.getHeight() / (float) bitmap.getHeight()));
        Bitmap scaled = ratio < 1f
                ? Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * ratio)), Math.max(1, (int) (bitmap.getHeight() * ratio)), true)
                : bitmap;
        try (OutputStream out = new FileOutputStream(source)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            ExceptionLogger.log(e);
        }
    }
}
