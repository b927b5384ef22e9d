package au.com.belsato.crma.feature.gallery.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

class ScrollPagerSnapHelper(
  private val snapHelper: SnapHelper
) : RecyclerView.OnScrollListener() {
  private var callbackPosition: ((position: Int) -> Unit)? = null

  private fun getCurrentPosition(recyclerView: RecyclerView): Int {
    val layoutManager = recyclerView.layoutManager
    // Returns 0 when there is no layout manager or no snapped view, which is the same value as the
    // first item.
    snapHelper.findSnapView(layoutManager)?.let { return layoutManager?.getPosition(it) ?: 0 }
    return 0
  }

  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    val position = getCurrentPosition(recyclerView)
    // The callback runs once scrolling comes to rest, with the position of the snapped item.
    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
      // Invoke the post-scroll callback after the RecyclerView
      // comes to a rest.
      // Only invoke the callback if an explicit callback was supplied.
      callbackPosition?.invoke(position)
      scrollDirection = ScrollDirection.UNKNOWN
    }
  }

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    // A call with dx of 0 also reports the position, so the callback can fire without any
    // horizontal movement and may repeat a value.
    if (dx == 0) {
      val position = getCurrentPosition(recyclerView)
      callbackPosition?.invoke(position)
    }
    // Track the horizontal scroll direction
    scrollDirection = if (dx > 0) ScrollDirection.RIGHT else ScrollDirection.LEFT
  }

  /**
   * Attach a RecyclerView to this ScrollPagerSnapHelper.
   */
  fun attachToRecyclerView(recyclerView: RecyclerView) {
    recyclerView.addOnScrollListener(this)
  }

  private var scrollDirection = ScrollDirection.UNKNOWN

  private enum class ScrollDirection {
    UNKNOWN,
    LEFT,
    RIGHT,
  }

  fun setCallbackPosition(callback: ((position: Int) -> Unit)?) {
    callbackPosition = callback
  }
}
