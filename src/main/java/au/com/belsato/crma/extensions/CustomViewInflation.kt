package au.com.belsato.crma.extensions

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Inflates a custom view's binding into [parent] (the view itself), attached: the call form the
 * custom views use, `inflateBindingAttached(this, context, XBinding::inflate)`.
 */
fun <T> inflateBindingAttached(
    parent: ViewGroup,
    context: Context,
    layoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> T
): T = parent.inflateBindingAttached(context, layoutInflater)

/**
 * Same as [inflateBindingAttached], under the name the rewards indicator views use.
 */
@JvmName("inflateCustomViewIn")
fun <T> inflateCustomView(
    parent: ViewGroup,
    context: Context,
    layoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> T
): T = parent.inflateBindingAttached(context, layoutInflater)

/**
 * Same as [inflateBindingAttached], called inside the custom view itself, as
 * `inflateCustomView(context = context, inflater = XBinding::inflate)`.
 */
fun <T> ViewGroup.inflateCustomView(
    context: Context,
    inflater: (LayoutInflater, ViewGroup?, Boolean) -> T
): T = inflateBindingAttached(context, inflater)
