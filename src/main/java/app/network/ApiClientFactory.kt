/*
 * Builds Retrofit clients against the current environment's base URL with lenient Gson; only
 * createRetrofit adds the RxJava3 adapter that Single-returning ApiService methods need. Each
 * build makes a fresh OkHttpClient with 15-second timeouts and an interceptor. For each request,
 * the interceptor reads a DurationAnnotation from the called interface method and, when it is
 * positive, swaps all three timeouts for that many milliseconds.
 */
package app.network

import android.content.Context
import au.com.belsato.crma.app.CrownApplication
import au.com.belsato.crma.extensions.BuildTypes
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.Invocation
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import environment.AppEnvironment
import app.annotation.DurationAnnotation
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

fun createRetrofit(): Retrofit {
    // Retrofit rejects a base URL that doesn't end in a slash, hence the appended one.
    val retrofit = Retrofit.Builder()
        .baseUrl(AppEnvironment.current().settings().baseUrl() + "/")
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
        .client(createOkHttpClient(CrownApplication.appContext()))
        .build()
    return retrofit
}

fun createOkHttpClient(context: Context): OkHttpClient {
    val builder = OkHttpClient.Builder()
    builder.addInterceptor(createInterceptor())
    builder.retryOnConnectionFailure(true)
    builder.connectTimeout(15, TimeUnit.SECONDS)
    builder.readTimeout(15, TimeUnit.SECONDS)
    builder.writeTimeout(15, TimeUnit.SECONDS)
    if ("production" == BuildTypes.PROD.value) {
        // 10 × 1024 × 1024 = 10,485,760 bytes of response cache in the app cache directory, added
        // only when PROD's value equals "production".
        val cacheSize = 10L * 1024L * 1024L
        builder.cache(Cache(context.cacheDir, cacheSize))
    }
    return builder.build()
}

fun createPlainRetrofit(): Retrofit {
    val retrofit = Retrofit.Builder()
        .baseUrl(AppEnvironment.current().settings().baseUrl() + "/")
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
        .client(createOkHttpClient(CrownApplication.appContext()))
        .build()
    return retrofit
}

fun timeoutFor(request: Request): Int {
    // Retrofit tags each request it builds with an Invocation; requests built any other way have
    // no tag and get 0.
    val invocation = request.tag(Invocation::class.java)
    val method = if (invocation != null) invocation.method() else null
    val annotation = if (invocation != null && method != null) {
        method.getAnnotation(DurationAnnotation::class.java)
    } else {
        null
    }
    return if (annotation != null) annotation.duration else 0
}

fun createInterceptor(): Interceptor = Interceptor { chain ->
    applyTimeout(chain)
}

private fun applyTimeout(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val duration = timeoutFor(request)

    // Example: fetchBalance carries duration 180_000, so that call gets 180,000 ms (3 minutes) per
    // phase instead of 15 seconds; 0 keeps the client defaults.
    return if (duration > 0) {
        val unit = TimeUnit.MILLISECONDS
        chain.withConnectTimeout(duration, unit)
            .withReadTimeout(duration, unit)
            .withWriteTimeout(duration, unit)
            .proceed(request)
    } else {
        chain.proceed(request)
    }
}
