/*
 * Supplies wallet dependencies by hand: the login manager comes from the shared app coordinator,
 * while each call for the repository, URL builder, REST API or data source builds a new object.
 */
package app.links

import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.login.LoginManager
import au.com.belsato.crma.wallet.data.remote.WalletDataSourceImpl
import app.cashless.CashlessUrlBuilder
import app.cashless.WalletDataSource
import app.network.ApiClientFactory
import wallet.api.WalletRestApi
import app.wallet.data.WalletDataRepository

object WalletModule {

    fun getLoginManager(): LoginManager {
        return AppCoordinator.getInstance().loginManager
    }

    fun provideWalletRepository(): WalletDataRepository = WalletDataRepository()

    /**
     * Takes the API and URL builder, which provideWalletApi and provideWalletUrl can supply.
     */
    fun provideWalletDataSource(
        api: WalletRestApi,
        url: CashlessUrlBuilder
    ): WalletDataSource = WalletDataSourceImpl(api, url)

    fun provideWalletApi(): WalletRestApi {
        return ApiClientFactory.createPlainRetrofit()
            .create(WalletRestApi::class.java)
    }

    fun provideWalletUrl(): CashlessUrlBuilder {
        return CashlessUrlBuilder()
    }
}
