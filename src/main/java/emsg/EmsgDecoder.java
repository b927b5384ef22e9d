package emsg;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.emsg.EventMessage;

import f2.a_2;
import f2.x_2;

import java.nio.ByteBuffer;
import java.util.Arrays;

import l3.b_2;
import l3.c_2;

/**
 * Decodes Event Message ('emsg') boxes.
 */
public final class EmsgDecoder extends c_2 {

    @Override
    protected Metadata b(b_2 inputBuffer, ByteBuffer buffer) {
        return new Metadata(parseEventMessage(new x_2(buffer.array(), buffer.limit())));
    }

    /**
     * Fields are read in the order EmsgEncoder.encode writes them: two strings, two longs, then
     * the message bytes. Changing either side alone breaks round-tripping.
     */
    public EventMessage parseEventMessage(x_2 rawEventMessage) {
        String schemeIdUri = (String) a_2.e(rawEventMessage.B());
        String value = (String) a_2.e(rawEventMessage.B());
        long timescale = rawEventMessage.A();
        long presentationTimeUs = rawEventMessage.A();
        // copyOfRange returns a new array, so the event keeps no reference to the input buffer.
        return new EventMessage(
                schemeIdUri,
                value,
                timescale,
                presentationTimeUs,
                Arrays.copyOfRange(
                        rawEventMessage.e(), rawEventMessage.f(), rawEventMessage.g()));
    }

}
