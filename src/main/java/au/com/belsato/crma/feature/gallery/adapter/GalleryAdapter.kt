/*
 * Shows gallery images full-screen, one per cell, and opens the tapped image in an ItemsFragment
 * with a shared-element transition. Binding loads each image through the delegate's request
 * manager, and the load listener reports back through viewHolderListener. Tapping a cell stores
 * its position in the delegate and then replaces the fragment container. When the image at the
 * delegate's current position finishes loading, the listener resumes the postponed transition, and
 * it does this only once.
 */
package au.com.belsato.crma.feature.gallery.adapter

import android.graphics.drawable.Drawable
import android.transition.TransitionSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import au.com.belsato.crma.R
import au.com.belsato.crma.core.ui.setBlockingClickListener
import au.com.belsato.crma.databinding.GalleryImageCardBinding
import au.com.belsato.crma.entertainmentDetail.dataSource.DetailedEntertainmentModel
import au.com.belsato.crma.extensions.inflateAdapter
import au.com.belsato.crma.extensions.setVisibleOrGone
import au.com.belsato.crma.feature.gallery.pager.ItemsFragment
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import gallery.GalleryDelegate
import java.util.concurrent.atomic.AtomicBoolean

class GalleryAdapter(
  val delegate: GalleryDelegate
) : RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder>() {

  /**
   * One listener per adapter, so the started flag below is shared by every holder of this adapter.
   */
  val viewHolderListener: ViewHolderListener = object : ViewHolderListener {
    // This flag is never reset, so the postponed transition resumes at most once per adapter
    // instance.
    private val enterTransitionStarted = AtomicBoolean()

    override fun onItemClick(view: View, position: Int) {
      (delegate.getExitTransition() as? TransitionSet?)?.excludeTarget(view, true)
      // The shared-element name is the position string that bind gave this image.
      val image = view.findViewById<ImageView>(R.id.galleryItemImage)
      // Add this fragment transition to the back stack
      delegate.getFragmentManager()
        .beginTransaction()
        .setReorderingAllowed(true)
        .addSharedElement(image, image.transitionName)
        .replace(R.id.fragment_container, ItemsFragment(position), ItemsFragment::class.java.simpleName)
        .addToBackStack(null)
        .commit()
    }

    override fun onImageReady(view: ImageView, position: Int) {
      // Loads finishing for other positions are ignored, so only the image the user is viewing
      // releases the transition.
      if (delegate.getCurrentPosition() != position) {
        return
      }

      // This is to prevent the enter transition from being started multiple times
      if (enterTransitionStarted.getAndSet(true)) {
        return
      }

      delegate.startPostponedTransition()
    }
  }

  interface ViewHolderListener {
    fun onItemClick(view: View, position: Int)
    fun onImageReady(view: ImageView, position: Int)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder =
    GalleryViewHolder(parent.inflateAdapter(GalleryImageCardBinding::inflate))

  /**
   * A null image list shows zero items.
   */
  override fun getItemCount(): Int = delegate.getImagesList()?.size ?: 0

  override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
    holder.bind()
  }

  inner class GalleryViewHolder(
    val binding: GalleryImageCardBinding
  ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    private inner class ImageLoadListener(
      private val adapter: GalleryAdapter,
      private val holder: GalleryViewHolder,
      private val position: Int,
      private val item: DetailedEntertainmentModel.EntertainmentData.GalleryItem?
    ) : RequestListener<Drawable> {
      override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
      ): Boolean {
        // Both success and failure report readiness, so a failed load still resumes the postponed
        // transition.
        adapter.viewHolderListener.onImageReady(holder.binding.galleryItemImage, position)
        holder.binding.galleryPlayIcon.setVisibleOrGone(item?.isVideo ?: false)
        holder.binding.progressImageLoading.setVisibleOrGone(false)
        // Returning false lets Glide go on and set the drawable into the ImageView.
        return false
      }

      override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
      ): Boolean {
        // On failure the play icon stays hidden, even for a video item.
        adapter.viewHolderListener.onImageReady(holder.binding.galleryItemImage, position)
        holder.binding.progressImageLoading.setVisibleOrGone(false)
        return false
      }

    }

    private fun loadImage(position: Int) {
      val screenSize = delegate.getScreenSize()
      // A null item gives a null url, and the request is still made with it.
      val item = delegate.getImagesList()?.get(position) as DetailedEntertainmentModel.EntertainmentData.GalleryItem?

      val url = item?.let {
        // A video cell shows its thumbnail, and a photo cell shows its permanent URL.
        if (it.isVideo) it.thumbnailURL else it.permanentURL
      }

      // Each cell takes the full screen size, for example 1080×2340. The load below is overridden
      // to the same size, so the decoded image matches the cell.
      itemView.layoutParams = itemView.layoutParams.apply {
        width = screenSize.width.toInt()
        height = screenSize.height.toInt()
      }

      // Holders are recycled, so the icon and spinner are reset before every load. The listener
      // later hides the spinner.
      binding.galleryPlayIcon.setVisibleOrGone(false)
      binding.progressImageLoading.setVisibleOrGone(true)
      delegate.requestManager
        .asDrawable()
        .load(url)
        .placeholder(R.drawable.bg_gallery_black)
        .error(R.drawable.bg_main_gallery_placeholder)
        .addListener(ImageLoadListener(adapter = this@GalleryAdapter, holder = this, position, item))
        .override(screenSize.width.toInt(), screenSize.height.toInt())
        .centerCrop()
        .into(binding.galleryItemImage)
    }

    fun bind() {
      // The position is read once at bind time and is used both for loading and for the transition
      // name.
      val position = absoluteAdapterPosition
      loadImage(position = position)
      // Mark the shared image with a unique transition name
      binding.galleryItemImage.transitionName = position.toString()
      // Listen for the image click
      binding.galleryItemImage.setBlockingClickListener(this)
    }

    override fun onClick(view: View) {
      // The current position is set before onItemClick, so onImageReady matches the tapped item
      // when the transition returns.
      delegate.setCurrentPosition(absoluteAdapterPosition)
      viewHolderListener.onItemClick(view, absoluteAdapterPosition)
    }
  }

}
