/*
 * Fragments reach their hosting activity as BaseActivityListener through this delegate;
 * requireActivity throws when the fragment is detached, and the cast throws when the activity
 * lacks that type.
 */
package aml

import androidx.fragment.app.Fragment
import app.navigation6.ProgressDialogView as BaseActivityListener
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Делегат для получения BaseActivityListener из активити
 */
object ActivityListenerDelegate : ReadOnlyProperty<Fragment, BaseActivityListener> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): BaseActivityListener =
        thisRef.requireActivity() as BaseActivityListener
}
