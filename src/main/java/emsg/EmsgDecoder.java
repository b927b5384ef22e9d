/*
 * Decodes an emsg payload into media3 Metadata holding one EventMessage. It reads the layout
 * EmsgEncoder writes: two null-terminated strings, two big-endian longs, then the remaining bytes
 * as message data.
 */
package emsg;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.emsg.EventMessage;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;

import java.nio.ByteBuffer;
import java.util.Arrays;

import androidx.media3.extractor.metadata.MetadataInputBuffer;
import androidx.media3.extractor.metadata.SimpleMetadataDecoder;

/**
 * Decodes Event Message ('emsg') boxes.
 */
public final class EmsgDecoder extends SimpleMetadataDecoder {

    @Override
    protected Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
        // Wraps the buffer's backing array up to its limit, so parsing starts at index 0 whatever
        // the buffer's position is.
        return new Metadata(parseEventMessage(new ParsableByteArray(buffer.array(), buffer.limit())));
    }

    public EventMessage parseEventMessage(ParsableByteArray rawEventMessage) {
        String schemeIdUri = Assertions.checkNotNull(rawEventMessage.readNullTerminatedString());
        String value = Assertions.checkNotNull(rawEventMessage.readNullTerminatedString());
        long timescale = rawEventMessage.readLong();
        long presentationTimeUs = rawEventMessage.readLong();
        // The two longs fill the third and fourth constructor positions, which EmsgEncoder fills
        // from durationMs and id.
        return new EventMessage(
                schemeIdUri,
                value,
                timescale,
                presentationTimeUs,
                Arrays.copyOfRange(
                        rawEventMessage.getData(), rawEventMessage.getPosition(), rawEventMessage.limit()));
    }

}
