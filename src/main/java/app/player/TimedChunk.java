package app.player;

import app.common.Checks;
import androidx.media3.datasource.DataSource;
import androidx.media3.common.Format;

public abstract class TimedChunk extends BaseChunk {
    public final long index;

    public TimedChunk (
            DataSource manifestDataSpec,
            Format manifestFormat,
            Format format,
            int trackSelectionReason,
            Object trackSelectionData,
            long startTimeUs,
            long endTimeUs,
            long index) {
        super(
                manifestDataSpec,
                manifestFormat,
                1,
                format,
                trackSelectionReason,
                trackSelectionData,
                startTimeUs,
                endTimeUs);
        // Java requires super first, so format has already reached the base constructor before
        // this null check runs.
        Checks.checkNotNull(format);
        this.index = index;
    }

    public long getNextIndex() {
        // -1 marks an unknown index and is carried through, so callers get -1 instead of 0 when
        // there is no known next index.
        return index != -1 ? index + 1 : -1;
    }

    public abstract boolean isEndOfStream();
}
