/*
 * Base class for remote view models, holding the remote gateway from the app coordinator and
 * helpers for HTTP errors and the reset OTP request.
 */
package app.resetpassword

import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.rx.remote.RemoteGatewayImpl

import app.links.DisposableViewModel
import app.model2.ErrorResponse
import app.model2.HttpErrorMapper

import retrofit2.HttpException
import retrofit2.Response

import io.reactivex.rxjava3.core.Single

abstract class BaseRemoteViewModel : DisposableViewModel() {

    private var repository: RemoteGatewayImpl =
        AppCoordinator.getInstance().getRemoteGateway()

    protected fun mapHttpError(e: Throwable): ErrorResponse? {
        // Errors other than HttpException give null rather than an ErrorResponse.
        val http = e as? HttpException
        return http?.let { HttpErrorMapper.fromHttpException(it) }
    }


    /**
     * The requests of the view model, cleared with it.
     */
    protected val compositeDisposable get() = disposables

    protected fun getRepository(): RemoteGatewayImpl {
        return repository
    }


    protected fun generateResetOtp(
        number: String,
        email: String,
        property: String
    ): Single<ResetOtpGenerateResponse> {
        // The email goes into the request body, while number and property are passed as separate
        // arguments, in that order.
        return repository.requestPasswordReset(number, property, ResetGenerateBody(email))
    }


}
