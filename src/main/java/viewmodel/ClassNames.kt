/*
 * Returns a class's fully qualified Kotlin name, or null for local and anonymous classes.
 */
package viewmodel

import kotlin.reflect.KClass

object ClassNames {
    fun getQualifiedClassName(kc: KClass<*>): String? {
        return kc.qualifiedName
    }
}
