/*
 * Extends ImageView with loaders that delegate to ImageLoader. The width variant first passes the
 * URL through SetWidthImage.buildUrl. Both forward the placeholder (default -1) and the optional
 * callback unchanged.
 */
package app.util

import android.widget.ImageView
import au.com.belsato.crma.utility.ImageLoader
import au.com.belsato.crma.utility.SetWidthImage
import au.com.belsato.crma.utility.VoidCallbacks

fun ImageView.loadImage(url: String?, placeholder: Int = -1, callback: VoidCallbacks? = null) {
    ImageLoader.load(this, url, placeholder, callback)
}

fun ImageView.loadImageWithWidth(url: String?, placeholder: Int = -1, widthImage: SetWidthImage, callback: VoidCallbacks? = null){
    val imageUrl = widthImage.buildUrl(url)
    ImageLoader.load(this, imageUrl, placeholder, callback)
}
