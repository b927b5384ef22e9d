package au.com.belsato.crma.extensions

import android.view.View

/**
 * Makes the view visible: the same as [show].
 */
fun View.show2() = show()
