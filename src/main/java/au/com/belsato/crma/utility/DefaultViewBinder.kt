/*
 * Binds views through a generated ViewBinding class by reflection: it looks up the static
 * bind(View) once, then invokes it and casts the result to T on each call.
 */
package au.com.belsato.crma.utility

import android.view.View
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import kotlin.LazyThreadSafetyMode

class DefaultViewBinder<T : ViewBinding>(private val viewBindingClass: Class<T>) : ViewBinder<T> {

    // Static bind(View) of the generated binding class, resolved on first use
    private val bindViewMethod: Method by lazy(LazyThreadSafetyMode.NONE) {
        // NONE takes no lock, so the first access should come from a single thread.
        viewBindingClass.getMethod("bind", View::class.java)
    }

    @Suppress("UNCHECKED_CAST")
    override fun bind(view: View): T {
        // Null receiver because bind is static.
        return bindViewMethod.invoke(null, view) as T
    }

}
