/*
 * Property delegate that returns the fragment's hosting context cast to ProgressDialogView
 * (imported as BaseActivityListener), so the cast fails if the host does not implement it.
 */
package au.com.belsato.crma.feature.contact.base

import androidx.fragment.app.Fragment
import app.navigation6.ProgressDialogView as BaseActivityListener
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

object ActivityListenerDelegate : ReadOnlyProperty<Fragment, BaseActivityListener> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): BaseActivityListener {
         return thisRef.requireContext() as BaseActivityListener
    }
}
