package app.network

import retrofit2.Retrofit

/**
 * Object face of the Retrofit set-up in ApiClientFactory.kt, for callers that name the factory.
 */
object ApiClientFactory {
    fun createRetrofit(): Retrofit = app.network.createRetrofit()

    fun createPlainRetrofit(): Retrofit = app.network.createPlainRetrofit()
}
