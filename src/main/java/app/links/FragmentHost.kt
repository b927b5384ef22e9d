package app.links

import androidx.fragment.app.Fragment

/** Shows (true) or hides (false) the host activity's tab bar when it implements [IndexCallback]. */
fun Fragment.setHostLoading(loading: Boolean) {
    (requireActivity() as? IndexCallback)?.setTabBarVisible(loading)
}

/** Passes [value] to the host activity when it implements [LoadingListener]. */
fun Fragment.setHostEnabled(value: Boolean) {
    (requireActivity() as? LoadingListener)?.setLoading(value)
}
