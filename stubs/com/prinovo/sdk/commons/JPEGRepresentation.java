/*
 * Stand-in for the ID-verification SDK's file-backed JPEG image (com.prinovo vendor SDK, not
 * served by any registry). The file at the path is read on every access.
 */
package com.prinovo.sdk.commons;

import com.prinovo.sdk.logging.ExceptionLogger;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;

public class JPEGRepresentation extends ImageRepresentation {

    private final String path;

    public JPEGRepresentation(String path) {
        this.path = path;
    }

    @Override
    public byte[] getJpegBytes() {
        if (path == null) return null;
        File file = new File(path);
        if (!file.isFile()) return null;
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return out.toByteArray();
        } catch (IOException e) {
            ExceptionLogger.log(e);
            return null;
        }
    }
}
