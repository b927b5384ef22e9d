package au.com.belsato.crma.core.api

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import kotlinx.coroutines.Dispatchers

// Reads the body as a string on the given dispatcher
suspend fun ResponseBody.stringSuspending(dispatcher: CoroutineDispatcher = Dispatchers.IO): String = withContext(dispatcher) {
    // string() blocks while reading the whole body and closes it, so call it only once.
    string()
}

// The body as a string, read on the IO dispatcher (see stringSuspending)
suspend fun ResponseBody.readString(): String = stringSuspending()
