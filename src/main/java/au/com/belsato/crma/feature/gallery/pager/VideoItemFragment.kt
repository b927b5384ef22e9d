/*
 * Plays one gallery page's video in an ExoPlayer, with a thumbnail preview and a mute toggle.
 * createPlayer builds the player and saveAndReleasePlayer tears it down. On API 23 and below this
 * happens in onResume and onPause, and above that in onStart and onStop. onResume also builds a
 * player when none exists. Between a release and the next build, videoViewModel keeps the
 * position, item index and play-when-ready flag. Its playing flag decides whether a resume plays
 * or pauses.
 */
package au.com.belsato.crma.feature.gallery.pager

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import au.com.belsato.crma.R
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.GalleryVideoExoplayerFragmentBinding
import au.com.belsato.crma.extensions.gone
import au.com.belsato.crma.feature.gallery.BaseGalleryFragment
import au.com.belsato.crma.utility.AppLogger
import app.video.playback.VideoPlaybackState

/**
 * currentIndex must be set through newInstance before the view is created, since onViewCreated
 * uses it to pick the model.
 */
class VideoItemFragment : BaseGalleryFragment<GalleryVideoExoplayerFragmentBinding>(GalleryVideoExoplayerFragmentBinding::inflate) {

    // region: variables
    private var currentIndex: Int = 0
    private var isLandscape: Boolean = false
    /**
     * Null whenever the player has been released, so every use goes through a safe call.
     */
    private var mediaPlayer: ExoPlayer? = null
    private val videoViewModel: VideoPlaybackState by viewModels()
    // endregion: variables

    companion object {
        // The index selects from viewModel.items, so newInstance(2) shows items[2]. If the list is
        // shorter, nothing is shown.
        fun newInstance(index: Int): Fragment = VideoItemFragment().apply { currentIndex = index }
        private const val tagLog: String = "ExoPlayerPageFragment"
    }
    /**
     * Mirrors playback into videoViewModel.isVideoPlaying so that syncPlayback can restore it.
     * STATE_ENDED clears the flag, so a finished video is paused rather than played on the next
     * resume.
     */
    private val playerListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            setMuteState(isPlaying)
        }
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_ENDED -> {
                    setMuteState(false)
                }
            }
        }
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        val config = resources.configuration
        isLandscape = config.orientation == Configuration.ORIENTATION_LANDSCAPE
        // getOrNull stops a null list or an out-of-range index from throwing. The model then stays
        // null and createPlayer loads an empty URI.
        model = viewModel.items?.getOrNull(currentIndex)
        onBackCallback = {
            releasePlayer()
        }
        loadPreviewImage()
        // The icon's tag holds the current mute flag, and each click flips it. The cast relies on
        // applyMuteState having set the tag, which createPlayer does.
        binding.previewMuteIcon.setDebouncedClickListener { view ->
            mediaPlayer?.let {
                applyMuteState(it, !(view.tag as Boolean))
            }
        }
    }

    private fun loadPreviewImage() {
        loadImageWithTransition(currentIndex, binding.imagePager, viewModel.items?.getOrNull(currentIndex)?.thumbnailURL.orEmpty())
        binding.imagePager.gone()
    }

    /**
     * Keeps tag, icon and volume in step: true gives volume 0 with the volume-off icon, and false
     * gives volume 1 with the volume-up icon.
     */
    private fun applyMuteState(player: ExoPlayer, mute: Boolean) {
        binding.previewMuteIcon.tag = mute
        if (mute) {
            binding.previewMuteIcon.setImageResource(R.drawable.ic_stat_volume_off)
            player.volume = 0f
        } else {
            binding.previewMuteIcon.setImageResource(R.drawable.ic_stat_volume_up)
            player.volume = 1f
        }
    }

    private fun setMuteState(value: Boolean) {
        videoViewModel.isVideoPlaying = value
    }

    private fun releasePlayer() {
        // Resets the shared selected page and scroll offset to 0 before stopping the player.
        viewModel.setSelectedPage(0)
        viewModel.setScrollOffset(0)
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onDestroyView() {
        // release the player unless the activity is only being recreated
        if (requireActivity().isChangingConfigurations.not()) {
            releasePlayer()
        }
        super.onDestroyView()
    }


    override val backButtonView: View?
        get() = null

    override fun onPause() {
        super.onPause()
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) saveAndReleasePlayer()
    }

    /**
     * On API 23 and below the player is created in onResume and released in onPause,
     * on newer APIs it is created in onStart and released in onStop.
     * onResume also creates the player if none exists yet.
     */
    override fun onResume() {
        super.onResume()
        // Runs before this call creates any player. On API 23 and below onPause has already
        // released it, so this acts on null and does nothing.
        syncPlayback()
        // On API 23 and below a new player is always needed here. On newer APIs this only fills in
        // when no player survived onStart.
        if ((Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) || (mediaPlayer == null)) {
            createPlayer()
        }
    }

    override fun onStart() {
        super.onStart()
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            createPlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            saveAndReleasePlayer()
        }
    }

    private fun syncPlayback() {
        if (shouldPlayWhenResumed()) {
            mediaPlayer?.play()
        } else {
            mediaPlayer?.pause()
        }
    }

    private fun saveAndReleasePlayer() {
        // State is copied out before release() so that the next createPlayer can seek back to it.
        mediaPlayer?.apply {
            videoViewModel.playbackPosition = currentPosition
            videoViewModel.currentItem = currentMediaItemIndex
            videoViewModel.isPlayWhenReady = playWhenReady
            removeListener(playerListener)
            release()
            // Leaves the icon showing unmuted while no player exists.
            applyMuteState(this, false)
        }
        mediaPlayer = null
    }

    private fun createPlayer() {
        mediaPlayer = ExoPlayer.Builder(requireContext()).build().apply {
            binding.playerView.player = this

            // A null model or URL yields an empty URI.
            setMediaItem(MediaItem.fromUri(model?.permanentURL.orEmpty()))

            playWhenReady = videoViewModel.isPlayWhenReady
            // Restores the saved item index and position from videoViewModel.
            seekTo(videoViewModel.currentItem, videoViewModel.playbackPosition)
            prepare()
            pause()
            addListener(playerListener)
            AppLogger.logInfo(tagLog, "duration: $duration")
            AppLogger.logInfo(tagLog, "volume: $volume")
            AppLogger.logInfo(tagLog, "isDeviceMuted: ${isDeviceMuted}")
            // Every new player starts muted, with the icon tag set to true.
            applyMuteState(this, true)
        }
    }

    private fun shouldPlayWhenResumed(): Boolean {
        return videoViewModel.isVideoPlaying
    }
}
