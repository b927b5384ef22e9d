/*
 * Presents a media3 ChunkIndex as a SegmentIndex: segment numbers are array positions from 0 to
 * length - 1, times are shifted by a fixed offset, and each segment is a byte range. Period
 * durations are ignored, and out-of-range numbers throw from the array access.
 */
package media.index;

import androidx.media3.common.C;
import androidx.media3.extractor.ChunkIndex;

import androidx.media3.exoplayer.dash.manifest.RangedUri;

public final class ChunkIndexSegmentIndex implements SegmentIndex {
    private final ChunkIndex chunkIndex;
    private final long timeOffsetUs;

    @Override
    public long getTimeUs(long segmentNumber) {
        // Shifted back by the offset: timesUs[2] = 5,000,000 with offset 1,000,000 gives
        // 4,000,000; getSegmentNumber reverses this.
        return this.chunkIndex.timesUs[(int) segmentNumber] - this.timeOffsetUs;
    }

    @Override
    public long getDurationUs(long segmentNumber, long periodDurationUs) {
        return this.chunkIndex.durationsUs[(int) segmentNumber];
    }

    @Override
    public long getFirstAvailableSegmentNum(long segmentNumber, long periodDurationUs) {
        return 0L;
    }

    @Override
    public long getFirstSegmentNum() {
        return 0L;
    }

    @Override
    public long getDefaultDurationUs(long segmentNumber, long periodDurationUs) {
        // Marker for an unset time
        return C.TIME_UNSET;
    }

    public ChunkIndexSegmentIndex(ChunkIndex chunkIndex, long timeOffsetUs) {
        this.chunkIndex = chunkIndex;
        this.timeOffsetUs = timeOffsetUs;
    }

    @Override
    public RangedUri getSegment(long segmentNumber) {
        // Byte range only, with no reference string.
        return new RangedUri(null, this.chunkIndex.offsets[(int) segmentNumber], this.chunkIndex.sizes[(int) segmentNumber]);
    }

    @Override
    public long getSegmentNumber(long timeUs, long periodDurationUs) {
        // Adds the offset back, so 4,000,000 maps to chunk 2 in the example above.
        return this.chunkIndex.getChunkIndex(timeUs + this.timeOffsetUs);
    }

    @Override
    public boolean isExplicit() {
        return true;
    }

    @Override
    public long getLastSegmentNum(long segmentNumber, long periodDurationUs) {
        // An empty index yields -1 here and 0 from getSegmentCount.
        return this.chunkIndex.length - 1;
    }

    @Override
    public long getSegmentCount(long periodDurationUs) {
        return this.chunkIndex.length;
    }
}
