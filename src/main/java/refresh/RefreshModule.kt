/*
 * Supplies the refresh feature's dependencies: an HttpApi from a plain Retrofit client,
 * VerificationUrls, a data source built from those two and a user repository.
 */
package refresh

import api.HttpApi
import au.com.belsato.crma.feature.milerix.data.remote.RefreshDataSourceImpl
import au.com.belsato.crma.feature.milerix.domain.RefreshUserRepositoryImpl
import app.verify.endpoints.RefreshDataSource
import app.verify.endpoints.VerificationUrls
import app.network.ApiClientFactory
import app.timer2.UserRepository

class RefreshModule {

    /**
     * Each call builds a new Retrofit-backed implementation, because nothing in this class is
     * cached.
     */
    fun provideRefreshApi(): HttpApi {
        return ApiClientFactory.createPlainRetrofit().create(HttpApi::class.java)
    }

    fun provideRefreshDataSource(
        api: HttpApi,
        url: VerificationUrls
    ): RefreshDataSource {
        return RefreshDataSourceImpl(api, url)
    }

    fun provideRefreshUrl(): VerificationUrls {
        return VerificationUrls()
    }

    fun provideRefreshUserRepository(): UserRepository {
        return RefreshUserRepositoryImpl()
    }
}
