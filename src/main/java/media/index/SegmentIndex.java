/*
 * Contract for mapping between segment numbers, times in microseconds and byte-ranged URIs; most
 * queries take a period duration, and ChunkIndexSegmentIndex implements it over a ChunkIndex.
 */
package media.index;

import androidx.media3.exoplayer.dash.manifest.RangedUri;

public interface SegmentIndex {
    long getDefaultDurationUs(long segmentNumber, long periodDurationUs);

    long getDurationUs(long segmentNumber, long periodDurationUs);

    long getFirstAvailableSegmentNum(long segmentNumber, long periodDurationUs);

    long getFirstSegmentNum();

    long getLastSegmentNum(long segmentNumber, long periodDurationUs);

    long getSegmentCount(long periodDurationUs);

    long getSegmentNumber(long timeUs, long periodDurationUs);

    RangedUri getSegment(long segmentNumber);

    long getTimeUs(long segmentNumber);

    boolean isExplicit();
}
