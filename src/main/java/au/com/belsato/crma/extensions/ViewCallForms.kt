package au.com.belsato.crma.extensions

import android.view.View

/**
 * Makes the view visible: the same as [show].
 */
fun View.visible() = show()

/**
 * Call forms of the view extensions, for callers that pass the view in (e.g. `gone(button)`
 * inside a binding block).
 */
@JvmName("visibleView")
fun visible(view: View) = view.show()

fun show2(view: View) = view.show()

fun gone(view: View) = view.gone()

fun applyBlurEffect(view: View?) = view.applyBlurEffect()

fun removeBlurEffect(view: View?) = view.removeBlurEffect()
