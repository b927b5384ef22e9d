package mapper

import app.model2.HttpErrorMapper
import result.WalletBuyInResult
import wallet.model.WalletApiBuyInResponse

/**
 * Maps the buy-in call to a [WalletBuyInResult]. An accepted request is processing; a rejected one
 * carries the first error code of the back end's error body (1156, 1157, 1158, ...), or no code
 * when the failure has no parsable body.
 */
class BuyInResultMapper {

    fun map(response: Result<WalletApiBuyInResponse>): WalletBuyInResult {
        return response.fold(
            onSuccess = { body ->
                WalletBuyInResult(
                    success = true,
                    isProcessing = true,
                    requestId = body.requestId,
                    timestamp = body.timeStamp.orEmpty()
                )
            },
            onFailure = { error ->
                WalletBuyInResult(code = HttpErrorMapper.fromThrowable(error)?.firstErrorCode)
            }
        )
    }
}
