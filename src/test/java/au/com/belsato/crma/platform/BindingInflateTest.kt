/*
 * Lists the binding package's class files on the test classpath and calls each binding's static
 * inflate(LayoutInflater, ViewGroup, boolean) by reflection. Failures are gathered as the class
 * name plus the innermost cause, so one run reports all of them.
 */
package au.com.belsato.crma.platform

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import au.com.belsato.crma.databinding.ActivityResetCredentialBinding
import au.com.belsato.crma.feature.reset.ResetCredentialActivity
import au.com.belsato.crma.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import java.io.File
import java.lang.reflect.InvocationTargetException

/**
 * Every view binding of the app inflates its layout under the app's theme. A layout that embeds a
 * navigation graph gets a fresh host after it; the reset-credential one needs its own activity.
 */
class BindingInflateTest : AppTest() {

    private fun host(type: Class<out FragmentActivity> = AppCompatActivity::class.java) = Robolectric.buildActivity(type).setup().get()

    @Test
    fun everyBindingInflatesItsLayout() {
        val pkg = ActivityResetCredentialBinding::class.java.`package`.name
        val args = arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        // Works only while the package is a directory on disk. Names with '$' (nested classes) are
        // dropped, sorting fixes the order, and classes load without being initialised. Classes
        // with no such inflate are skipped.
        val bindings = File(javaClass.classLoader!!.getResource(pkg.replace('.', '/'))!!.toURI()).list()!!
            .filter { it.endsWith(".class") && '$' !in it }.sorted()
            .map { Class.forName("$pkg.${it.removeSuffix(".class")}", false, javaClass.classLoader) }
            .mapNotNull { type -> runCatching { type.getMethod("inflate", *args) }.getOrNull() }
        var shared: FragmentActivity = host()
        val failures = bindings.mapNotNull { inflate ->
            val own = inflate.declaringClass == ActivityResetCredentialBinding::class.java
            val activity = if (own) host(ResetCredentialActivity::class.java) else shared
            val fragments = activity.supportFragmentManager.fragments.size
            try {
                // The receiver is null because inflate is static.
                inflate.invoke(null, activity.layoutInflater, FrameLayout(activity), false)
                // A layout that added a fragment leaves it in the shared activity, so the layouts
                // after it get a newly built host.
                if (!own && activity.supportFragmentManager.fragments.size > fragments) shared = host()
                null
            } catch (e: InvocationTargetException) {
                "${inflate.declaringClass.simpleName}: ${generateSequence(e.cause) { it.cause }.last()}"
            }
        }
        // Stops an empty or cut-short listing from passing with no failures.
        assertTrue(bindings.size > 300)
        assertEquals(emptyList<String>(), failures)
    }
}
