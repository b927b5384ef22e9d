package au.com.belsato.crma.rewards.redesign.base

import androidx.fragment.app.Fragment

/**
 * Runs [callback] on back presses while the fragment's view exists; same as [onBackPressed].
 */
fun Fragment.registerBackCallback(callback: () -> Unit) = onBackPressed(callback)

/**
 * Back goes to the root tab; same as [onBackRootHandle].
 */
fun Fragment.onBackToRootTab() = onBackRootHandle()

@JvmName("onBackToRootTabOf") fun onBackToRootTab(fragment: Fragment) = fragment.onBackRootHandle()

/**
 * Pops this fragment's back stack; same as [onBackPressFragment].
 */
fun Fragment.popBackStackOnBackPress() = onBackPressFragment()
