/*
 * Holds the state of a preview pager for gallery items: the items and start index read from
 * ImagesHolder at construction, the current page, the scroll offset and the playback times. The
 * setters for current and total playback time update both a field and a LiveData so that observers
 * are notified. The other setters only store a field. A LinkedHashMap from string to Bitmap starts
 * empty and keeps insertion order.
 */
package app.video;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.gallery.ImagesHolder;

import au.com.belsato.crma.entertainmentDetail.dataSource.DetailedEntertainmentModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VideoPreviewViewModel extends ViewModel {

    public final int getCurrentPosition() {
        return this.currentPosition;
    }

    public final List getImagesList() {
        return this.imagesList;
    }

    public final void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * The gallery items, typed; the same list as getImagesList.
     */
    public final List<DetailedEntertainmentModel.EntertainmentData.GalleryItem> getItems() {
        return this.imagesList;
    }

    /**
     * The page shown in the pager, kept as the current position.
     */
    public final void setSelectedPage(int page) {
        setCurrentPosition(page);
    }

    public final void setScrollOffset(int scrollOffset) {
        this.scrollOffset = scrollOffset;
    }

    public final void setCurrentTimeVideo(int currentTimeVideo) {
        this.currentTimeVideo = currentTimeVideo;
        // LiveData.setValue must run on the main thread, so this setter must too; the field is
        // written first so that it and the observed value agree.
        this.currentTimeVideoLiveData.setValue(currentTimeVideo);
    }

    public final void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
        // Follows the same pattern as setCurrentTimeVideo, for the total duration.
        this.seekTotalTimeLiveData.setValue(totalTime);
    }

    @NotNull
    private final MutableLiveData changeVolumeViewLiveData = new MutableLiveData(false);

    /**
     * Nullable; holds whatever ImagesHolder returned, and getImagesList and getItems pass it on
     * unchanged.
     */
    @Nullable
    private final List<DetailedEntertainmentModel.EntertainmentData.GalleryItem> imagesList;
    @NotNull
    private final MutableLiveData seekTotalTimeLiveData;
    @NotNull
    private final MutableLiveData currentTimeVideoLiveData;
    @NotNull
    private Map<String, Bitmap> videoPreviewList;
    private boolean isVolumeOn;
    private int totalTime;
    private int currentTimeVideo;
    private int currentPosition;
    private int scrollOffset;

    public VideoPreviewViewModel() {
        // Both times start at 0 until setTotalTime and setCurrentTimeVideo are called.
        this.seekTotalTimeLiveData = new MutableLiveData(0);
        this.currentTimeVideoLiveData = new MutableLiveData(0);
        this.videoPreviewList = new LinkedHashMap<>();
        // Read once here; the field is final, so a later change to ImagesHolder's list reference
        // does not reach this ViewModel.
        this.imagesList = ImagesHolder.Companion.getImages();
        // The gallery opens at the item tapped on the detail screen.
        this.currentPosition = ImagesHolder.Companion.getPosition();
    }
}
