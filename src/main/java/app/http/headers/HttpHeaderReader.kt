/*
 * Reads header lines from a buffered source up to the first empty line and collects them into
 * OkHttp Headers.
 */
package app.http.headers

import okhttp3.Headers

import okio.BufferedSource

class HttpHeaderReader(
	private val source: BufferedSource
) {
	private var headerLimit = HEADER_LIMIT.toLong()

	fun readHeaders(): Headers {
		val headers = Headers.Builder()
		
		while (true) {
			val line = readLine()
			if (line.isEmpty()) break
			headers.add(line)
		}
		
		return headers.build()
	}

	fun readLine(): String {
		val line = source.readUtf8LineStrict(headerLimit)
		// All lines read by this instance draw on one shared budget of 256 KiB, and
		// readUtf8LineStrict throws when no line end falls within what is left.
		headerLimit -= line.length
		return line
	}

	companion object {
		private const val HEADER_LIMIT = 256 * 1024
	}
}
