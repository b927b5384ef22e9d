/*
 * Android view helpers. Binding-style inflate functions run with or without a parent and with or
 * without attaching. Visibility toggles are included, along with a blur that falls back to hiding
 * the view before API 31. Toast helpers follow, and the debug variants go through runIfDebug.
 */
package au.com.belsato.crma.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import au.com.belsato.crma.utility.runIfDebug

/**
 * Both densities come from the system display metrics, read once when this file's top-level values
 * are first loaded.
 */
private val DP_IN_PX = Resources.getSystem().displayMetrics.density
private val SP_IN_PX = Resources.getSystem().displayMetrics.scaledDensity

/**
 * With a null parent, the root's layout_ attributes are not resolved against any container.
 */
fun <T> inflateWithoutParent(context: Context, layoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> T): T =
    layoutInflater.invoke(LayoutInflater.from(context), null, false)

@JvmName("inflateWithoutParentFrom")
fun <T> Context.inflateWithoutParent(layoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> T): T =
    inflateWithoutParent(this, layoutInflater)

/**
 * Returns text for any TextView subclass, such as Button or EditText, and "" for other views.
 */
fun View.getTextOrEmpty(): String {
    return if (this is TextView) {
        this.text.toString()
    }else {
        ""
    }
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

/**
 * The parent supplies layout params but nothing is attached; the caller must add the view.
 */
fun ViewGroup.inflateView(layoutId: Int): View {
    return LayoutInflater.from(this.context).inflate(layoutId, this, false)
}

fun <T> ViewGroup.inflateBinding(layoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> T): T =
    layoutInflater.invoke(LayoutInflater.from(this.context), this, false)

/**
 * Attaching is true, so the inflated view is added to this group at once.
 */
fun <T> ViewGroup.inflateBindingAttached(context: Context, layoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> T): T =
    layoutInflater.invoke(LayoutInflater.from(this.context), this, true)

fun <T> ViewGroup.inflateAttachedBinding(layoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> T): T =
    layoutInflater.invoke(LayoutInflater.from(this.context), this, true)

fun View?.applyBlurEffect() {
    if (this == null) return
    // RenderEffect blur needs API 31; older versions hide the view instead
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // Radius 30 on both axes; CLAMP repeats edge pixels beyond the view's bounds.
        val blurEffect = RenderEffect.createBlurEffect(
            30f,
            30f,
            Shader.TileMode.CLAMP
        )
        this.setRenderEffect(blurEffect)
    } else {
        // INVISIBLE hides the view but keeps its layout space.
        this.visibility = View.INVISIBLE
    }
}

fun View?.removeBlurEffect() {
    if (this == null) return
    // Clear the blur on API 31+, otherwise show the view again
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // Passing null clears any render effect.
        this.setRenderEffect(null)
    } else {
        this.visibility = View.VISIBLE
    }
}

/**
 * Invisible keeps the view's space, while setVisibleOrGone below removes it from layout.
 */
fun View.setVisibleOrInvisible(isVisible: Boolean) {
    when (isVisible) {
        true -> this.show()
        else -> this.invisible()
    }
}

fun View.setVisibleOrGone(isVisible: Boolean) {
    when (isVisible) {
        true -> this.show()
        else -> this.gone()
    }
}

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Does nothing when the fragment has no context.
 */
fun Fragment.showFragmentToast(message: String) {
    this.context?.showToast(message)
}

/**
 * The toast appears only if runIfDebug runs its block.
 */
fun Context.showDebugToast(message: String) = runIfDebug {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Fragment.showDebugFragmentToast(message: String) = runIfDebug {
    this.context?.let {
        Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
    }
}
