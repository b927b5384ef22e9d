/*
 * Base for media chunks that carry an index in a sequence alongside their start and end times. The
 * constructor passes everything to Media3's Chunk with the data type fixed to media, then requires
 * a non-null format. Subclasses decide when the stream has ended, and getNextIndex gives the index
 * for the following chunk.
 */
package app.player;

import androidx.media3.common.C;
import androidx.media3.common.util.Assertions;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.chunk.Chunk;
import androidx.media3.common.Format;

public abstract class TimedChunk extends Chunk {
    public final long index;

    public TimedChunk (
            DataSource manifestDataSpec,
            DataSpec manifestFormat,
            Format format,
            int trackSelectionReason,
            Object trackSelectionData,
            long startTimeUs,
            long endTimeUs,
            long index) {
        super(
                manifestDataSpec,
                manifestFormat,
                C.DATA_TYPE_MEDIA,
                format,
                trackSelectionReason,
                trackSelectionData,
                startTimeUs,
                endTimeUs);
        Assertions.checkNotNull(format);
        this.index = index;
    }

    public long getNextIndex() {
        // An unset index stays unset instead of having one added; index 7 gives 8.
        return index != C.INDEX_UNSET ? index + 1 : C.INDEX_UNSET;
    }

    public abstract boolean isEndOfStream();
}
