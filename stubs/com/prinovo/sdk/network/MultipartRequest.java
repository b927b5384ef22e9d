/*
 * Stand-in for the ID-verification SDK's multipart POST (com.prinovo vendor SDK, not served by any
 * registry). It sends form fields and files to url with the session's bearer token over
 * HttpURLConnection; retries is how often a failed connection is tried again.
 */
package com.prinovo.sdk.network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class MultipartRequest {

    private static final String CRLF = "\r\n";

    private final String url;
    private final Charset charset;
    private final String jwt;
    private final String sessionId;
    private final String sdkVersion;
    private final int retries;
    private final int timeoutMs;
    private final String boundary = "au10-" + UUID.randomUUID();
    private final List<Object[]> parts = new ArrayList<>();

    public MultipartRequest(String url, String charset, String jwt, String sessionId, String sdkVersion, int retries, int timeoutMs) {
        this.url = url;
        this.charset = Charset.forName(charset);
        this.jwt = jwt;
        this.sessionId = sessionId;
        this.sdkVersion = sdkVersion;
        this.retries = Math.max(0, retries);
        this.timeoutMs = timeoutMs;
    }

    public void addField(String name, String value) {
        if (value != null) parts.add(new Object[]{name, null, value.getBytes(charset)});
    }

    public void addFile(String name, String fileName, InputStream content) throws IOException {
        parts.add(new Object[]{name, fileName, readAll(content)});
    }

    /** Adds a file part from bytes already in memory. */
    protected void addFile(String name, String fileName, byte[] content) {
        parts.add(new Object[]{name, fileName, content});
    }

    public NetworkResponse send() throws IOException {
        if (url == null || url.isEmpty()) throw new IOException("No URL for the request");
        IOException failure = null;
        for (int attempt = 0; attempt <= retries; attempt++) {
            try {
                return sendOnce();
            } catch (java.net.SocketTimeoutException e) {
                throw e;
            } catch (IOException e) {
                failure = e;
            }
        }
        throw failure;
    }

    private NetworkResponse sendOnce() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            if (jwt != null) connection.setRequestProperty("Authorization", "Bearer " + jwt);
            if (sessionId != null) connection.setRequestProperty("X-Session-Id", sessionId);
            if (sdkVersion != null) connection.setRequestProperty("X-Sdk-Version", sdkVersion);
            try (OutputStream out = connection.getOutputStream()) {
                for (Object[] part : parts) {
                    StringBuilder head = new StringBuilder("--").append(boundary).append(CRLF)
                            .append("Content-Disposition: form-data; name=\"").append(part[0]).append('"');
                    if (part[1] != null) {
                        head.append("; filename=\"").append(part[1]).append('"').append(CRLF)
                                .append("Content-Type: image/jpeg");
                    }
                    head.append(CRLF).append(CRLF);
                    out.write(head.toString().getBytes(charset));
                    out.write((byte[]) part[2]);
                    out.write(CRLF.getBytes(charset));
                }
                out.write(("--" + boundary + "--" + CRLF).getBytes(charset));
            }
            int code = connection.getResponseCode();
            InputStream body = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String text = body == null ? "" : new String(readAll(body), charset);
            if (code >= 400) throw new IOException("HTTP " + code + ": " + text);
            return new NetworkResponse(text);
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) > 0) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }
}
