/*
 * Property delegate that builds a new ContactNavigator around the fragment's NavController on each
 * read, and throws a bare Throwable unless isContactScreen() holds.
 */
package au.com.belsato.crma.feature.contact.base

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.contact.ContactNavigator
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

object NavArgsDelegate : ReadOnlyProperty<Fragment, ContactNavigator> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): ContactNavigator {
        if (!thisRef.isContactScreen()) throw Throwable()

        return ContactNavigator(thisRef.findNavController())
    }
}
