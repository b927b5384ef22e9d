package au.com.belsato.crma.login

import java.io.File
import okhttp3.Cache

/**
 * Member data the app keeps on disk between calls: the HTTP response cache that production builds
 * give the API client (app.network.createOkHttpClient: 10 MB in the app's cache directory). The
 * log-out clears it, so the next member never reads the previous member's responses.
 */
class SessionDataCache(private val cacheDirectory: () -> File) {

    fun clear() {
        Cache(cacheDirectory(), CACHE_SIZE).use { it.evictAll() }
    }

    private companion object {
        const val CACHE_SIZE = 10L * 1024L * 1024L
    }
}
