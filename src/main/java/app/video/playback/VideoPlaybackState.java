/*
 * Mutable holder of playback state on a BaseViewModel subclass: the item index, the position, a
 * play-when-ready flag and a playing flag. Each is read and written through plain getters and
 * setters with no validation.
 */
package app.video.playback;

import viewmodel2.BaseViewModel;

public final class VideoPlaybackState extends BaseViewModel {

    private int currentItem;

    /**
     * Starts true, unlike the other fields, which start at 0 or false.
     */
    private boolean playWhenReady = true;

    private long playbackPosition;

    private boolean videoPlaying;

    public final int getCurrentItem() { return currentItem; }

    public final boolean isPlayWhenReady() { return playWhenReady; }

    public final long getPlaybackPosition() { return playbackPosition; }

    public final boolean isVideoPlaying() { return videoPlaying; }

    public final void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }

    public final void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public final void setPlaybackPosition(long playbackPosition) {
        this.playbackPosition = playbackPosition;
    }

    public final void setVideoPlaying(boolean videoPlaying) {
        this.videoPlaying = videoPlaying;
    }

}
