/*
 * Serializes an EventMessage into the byte layout EmsgDecoder reads. Each instance reuses one
 * in-memory stream, so every encode call overwrites the previous output before returning a fresh
 * byte copy.
 */
package emsg;

import androidx.media3.extractor.metadata.emsg.EventMessage;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Encodes data that can be decoded by {@link EmsgDecoder}. Instances are stateful and not thread safe.
 */
public final class EmsgEncoder {
    private final ByteArrayOutputStream byteArrayOutputStream;
    private final DataOutputStream dataOutputStream;

    public EmsgEncoder() {
        byteArrayOutputStream = new ByteArrayOutputStream(512);
        dataOutputStream = new DataOutputStream(byteArrayOutputStream);
    }

    private static void writeNullTerminated(DataOutputStream dataOutputStream, String value) throws IOException {
        // writeBytes keeps only the low byte of each char, so each character becomes one byte.
        dataOutputStream.writeBytes(value);
        dataOutputStream.writeByte(0);
    }


    public byte[] encode(EventMessage eventMessage) {
        // Clears the bytes left by the previous call; without this step, outputs would pile up.
        byteArrayOutputStream.reset();
        try {
            writeNullTerminated(dataOutputStream, eventMessage.schemeIdUri);
            String value = eventMessage.value;
            if (value == null) {
                // A null value is written as an empty string, so it decodes back as "" rather than
                // null.
                value = "";
            }
            writeNullTerminated(dataOutputStream, value);
            dataOutputStream.writeLong(eventMessage.durationMs);
            dataOutputStream.writeLong(eventMessage.id);
            dataOutputStream.write(eventMessage.messageData);
            dataOutputStream.flush();
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

}
