package app.verify

import app.signup.model2.IdVerificationResponse

/**
 * Takes in the identity-verification result (document, name, address) of a sign-up.
 */
interface AdditionalDataSink {
    fun bindModel(response: IdVerificationResponse?)
}
