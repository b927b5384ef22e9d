package app.links

import androidx.fragment.app.Fragment

/** Passes [loading] to the host activity when it implements [DraleTecNavDirections]. */
fun Fragment.setHostLoading(loading: Boolean) {
    (requireActivity() as? DraleTecNavDirections)?.setLoading(loading)
}

/** Passes [value] to the host activity when it implements [LoadingListener]. */
fun Fragment.setHostEnabled(value: Boolean) {
    (requireActivity() as? LoadingListener)?.setLoading(value)
}
