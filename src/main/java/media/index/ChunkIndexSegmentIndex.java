package media.index;

import c3.h_2;

import n2.i_2;

/**
 * Segment index over a fixed table; segment numbers start at 0 and are used directly as int array
 * indexes, so they must lie within the table.
 */
public final class ChunkIndexSegmentIndex implements SegmentIndex {
    private final h_2 chunkIndex;
    private final long timeOffsetUs;

    @Override
    public long getTimeUs(long segmentNumber) {
        // Moves from the table's timeline to the period's; with timeOffsetUs 1,000,000 a stored
        // 5,000,000 gives 4,000,000.
        return this.chunkIndex.e[(int) segmentNumber] - this.timeOffsetUs;
    }

    @Override
    public long getDurationUs(long segmentNumber, long periodDurationUs) {
        // periodDurationUs is ignored; the duration comes only from the table.
        return this.chunkIndex.d[(int) segmentNumber];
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
        return -9223372036854775807L;
    }

    public ChunkIndexSegmentIndex(h_2 chunkIndex, long timeOffsetUs) {
        this.chunkIndex = chunkIndex;
        this.timeOffsetUs = timeOffsetUs;
    }

    @Override
    public i_2 getSegment(long segmentNumber) {
        return new i_2(null, this.chunkIndex.c[(int) segmentNumber], this.chunkIndex.b[(int) segmentNumber]);
    }

    @Override
    public long getSegmentNumber(long timeUs, long periodDurationUs) {
        // Adds the offset back before the lookup, the inverse of getTimeUs.
        return this.chunkIndex.a(timeUs + this.timeOffsetUs);
    }

    @Override
    public boolean isExplicit() {
        return true;
    }

    @Override
    public long getLastSegmentNum(long segmentNumber, long periodDurationUs) {
        return this.chunkIndex.a;
    }

    @Override
    public long getSegmentCount(long periodDurationUs) {
        return this.chunkIndex.a;
    }
}
