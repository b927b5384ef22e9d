/*
 * Stand-in for the ID-verification SDK's image upload request (com.prinovo vendor SDK, not served
 * by any registry): a multipart POST whose parts are the JPEGs of captured images.
 */
package com.prinovo.sdk.network;

import com.prinovo.sdk.commons.ImageRepresentation;
import java.io.IOException;

public class NetworkRequest extends MultipartRequest {

    public NetworkRequest(String url, String charset, String jwt, String sessionId, String sdkVersion, int retries, int timeoutMs) {
        super(url, charset, jwt, sessionId, sdkVersion, retries, timeoutMs);
    }

    public void addPart(String name, ImageRepresentation image) {
        byte[] jpeg = image == null ? null : image.getJpegBytes();
        if (jpeg != null) addFile(name, name + ".jpg", jpeg);
    }

    public NetworkResponse execute() throws IOException {
        return send();
    }
}
