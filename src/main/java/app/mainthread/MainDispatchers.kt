/*
 * Builds a coroutine dispatcher on the main looper whose handler posts asynchronous messages, and
 * decides at run time how that handler is made. createHandler first tries the Handler.createAsync
 * factory on API 28 and above. Below that it tries the three-argument constructor with its async
 * flag set. As a last step it makes a plain Handler.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

// Null when the main-thread handler could not be created.
@JvmField
val Main: HandlerDispatcher? = (try {
    createHandler(Looper.getMainLooper(), async = true).asCoroutineDispatcher()
} catch (e: Throwable) {
    // Any failure, including one thrown by reflection in createHandler, leaves Main null instead
    // of failing class initialisation.
    null
}) as HandlerDispatcher?

private const val MAX_DELAY = Long.MAX_VALUE / 2

@Volatile
private var choreographer: Choreographer? = null


fun createHandler(looper: Looper, async: Boolean): Handler {
    if (async) {
        if ( Build.VERSION.SDK_INT  >= Build.VERSION_CODES.P) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }
        try {
            val constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
            return constructor.newInstance(looper, null, true)
        } catch (ignored: NoSuchMethodException) {
            // Fallback to pre-API28 solution.
        }
    }

    // Reached when async is false or the async constructor is not found, giving an ordinary
    // synchronous handler.
    return Handler(looper)
}
