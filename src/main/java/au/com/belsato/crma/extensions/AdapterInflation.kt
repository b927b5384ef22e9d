package au.com.belsato.crma.extensions

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Inflates an item binding for a RecyclerView adapter: the same as [inflateBinding], under the
 * name the adapters use.
 */
fun <T> ViewGroup.inflateAdapter(layoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> T): T =
    inflateBinding(layoutInflater)

@JvmName("inflateAdapterIn")
fun <T> inflateAdapter(parent: ViewGroup, layoutInflater: (LayoutInflater, ViewGroup?, Boolean) -> T): T =
    parent.inflateAdapter(layoutInflater)
