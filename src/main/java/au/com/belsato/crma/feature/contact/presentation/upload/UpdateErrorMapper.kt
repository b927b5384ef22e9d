/*
 * Converts a failed member-update call into an UpdateDetailsState for the screen. fromThrowable
 * reads the HTTP error body and first looks for an error code that makes the failure fatal. Only
 * if none is found does it build field-level validation flags. An HTTP 401 maps straight to
 * logout. Any case that yields no state, including non-HTTP throwables and empty or unreadable
 * bodies, falls back to a fatal UNKNOWN error with TrySomeTime.
 */
package au.com.belsato.crma.feature.contact.presentation.upload

import au.com.belsato.crma.data.api.models.UpdateDetailsErrors
import au.com.belsato.crma.utility.JsonUtils
import app.model2.DefaultErrorModel
import retrofit2.HttpException

sealed class UpdateErrorMapper {
    companion object {
        /**
         * Returns the first error, in list order, whose code is fatal. Invalid request and system
         * error map to TrySomeTime, and the listed name and gender codes map to GoToDesk. For
         * example, [PATRON_EMAIL_INVALID, SYSTEM_ERROR] gives SYSTEM_ERROR with TrySomeTime. The
         * result is null when no code matches.
         */
        private fun fromErrorList(errors: MutableList<DefaultErrorModel.ErrorDetail>): UpdateDetailsState.FatalError? {
            return errors.mapNotNull {
                when (it.toUpdateDetailsError()) {
                    UpdateDetailsErrors.INVALID_REQUEST,
                    UpdateDetailsErrors.SYSTEM_ERROR, -> {
                        UpdateDetailsState.FatalError(
                            errorCode = it.toUpdateDetailsError(),
                            errorState = FatalErrorState.TrySomeTime
                        )
                    }

                    UpdateDetailsErrors.PATRON_PREFERREDTITLE_INVALID,
                    UpdateDetailsErrors.PATRON_PREFERREDMIDDLENAME_INVALID,
                    UpdateDetailsErrors.PATRON_PREFERREDLASTNAME_INVALID,
                    UpdateDetailsErrors.PATRON_PREFERREDSUFFIX_INVALID,
                    UpdateDetailsErrors.PATRON_GENDER_INVALID,
                    -> {
                        UpdateDetailsState.FatalError(
                            errorCode = it.toUpdateDetailsError(),
                            errorState = FatalErrorState.GoToDesk
                        )
                    }

                    else -> {
                        null
                    }
                }
            }.firstOrNull()
        }

        /**
         * Starts from a default DetailsError and records each field error on it. Name, phone and
         * email flags are set through copy, while address flags are set directly on the nested
         * validity objects. Any code without a case here makes the whole result null, so the
         * caller's default applies.
         */
        private fun fromFieldErrors(errors: MutableList<DefaultErrorModel.ErrorDetail>): UpdateDetailsState.DetailsError? {
            var error = UpdateDetailsState.DetailsError()
            for (errItem in errors) {
                when (errItem.toUpdateDetailsError()) {
                    UpdateDetailsErrors.PATRON_PREFERREDFIRSTNAME_INVALID -> {
                        error = error.copy(isPreferredNameValid = false)
                    }

                    UpdateDetailsErrors.PATRON_MOBILEPHONE_INVALID,
                    UpdateDetailsErrors.MOBILE_KLEBER_FAIL,
                    -> {
                        error = error.copy(isPhoneValid = false)
                    }

                    UpdateDetailsErrors.PATRON_EMAIL_INVALID,
                    UpdateDetailsErrors.EMAIL_PERSONAL_KLEBER_FAIL,
                    -> {
                        error = error.copy(isEmailValid = false)
                    }

                    UpdateDetailsErrors.RESIDENTIAL_LINE1_INVALID -> {
                        error.isAddressResidentialValid.isStreetOneValid = (false)
                    }

                    UpdateDetailsErrors.RESIDENTIAL_LINE2_INVALID -> {
                        error.isAddressResidentialValid.isStreetTwoValid = false
                    }

                    UpdateDetailsErrors.RESIDENTIAL_SUBURB_INVALID -> {
                        error.isAddressResidentialValid.isCityValid = false
                    }

                    UpdateDetailsErrors.RESIDENTIAL_STATE_INVALID -> {
                        error.isAddressResidentialValid.isStateValid = false
                    }

                    UpdateDetailsErrors.RESIDENTIAL_POSTCODE_INVALID -> {
                        error.isAddressResidentialValid.isPostcodeValid = false
                    }

                    UpdateDetailsErrors.RESIDENTIAL_COUNTRY_INVALID -> {
                        error.isAddressResidentialValid.isCountryValid = false
                    }

                    UpdateDetailsErrors.POSTAL_LINE1_INVALID -> {
                        error.isAddressPostalValid.isStreetOneValid = false
                    }

                    UpdateDetailsErrors.POSTAL_LINE2_INVALID -> {
                        error.isAddressPostalValid.isStreetTwoValid = false
                    }

                    UpdateDetailsErrors.POSTAL_SUBURB_INVALID -> {
                        error.isAddressPostalValid.isCityValid = false
                    }

                    UpdateDetailsErrors.POSTAL_STATE_INVALID -> {
                        error.isAddressPostalValid.isStateValid = false
                    }

                    UpdateDetailsErrors.POSTAL_POSTCODE_INVALID -> {
                        error.isAddressPostalValid.isPostcodeValid = false
                    }

                    UpdateDetailsErrors.POSTAL_COUNTRY_INVALID -> {
                        error.isAddressPostalValid.isCountryValid = false
                    }

                    else -> {
                        return null
                    }
                }
                // errorCode keeps the code of the last item handled. For example,
                // [PATRON_MOBILEPHONE_INVALID, POSTAL_STATE_INVALID] leaves isPhoneValid false,
                // postal isStateValid false and errorCode POSTAL_STATE_INVALID.
                error.errorCode = errItem.toUpdateDetailsError()
            }
            return error
        }

        fun fromThrowable(throwable: Throwable): UpdateDetailsState {
            var state: UpdateDetailsState? = null
            when (throwable) {
                is HttpException -> {
                    // 401 is checked before the body is read, so it always maps to Logout with
                    // Unauthorised.
                    if (throwable.code() == 401) {
                        state = UpdateDetailsState.FatalError(
                            errorState = FatalErrorState.Logout,
                            errorCode = UpdateDetailsErrors.Unauthorised,
                        )
                    } else {
                        val responseBody = throwable.response()?.errorBody()
                        val body = responseBody!!.bytes()
                        // The body bytes are parsed as DefaultErrorModel. A null model leaves
                        // errors null, which leads to the default below.
                        val model =
                            JsonUtils.fromJsonBytesOrNull(body, DefaultErrorModel::class) as DefaultErrorModel?
                        val errors = model?.errors
                        if (!errors.isNullOrEmpty()) {
                            // Fatal codes win over field errors, because the field mapping runs
                            // only when no error in the list is fatal.
                            state = fromErrorList(errors.toMutableList())
                            if (state == null) {
                                state = fromFieldErrors(errors.toMutableList())
                            }
                        }
                    }
                }
            }
            // Reached for non-HTTP throwables, missing or empty error lists, and field lists that
            // contain an unhandled code.
            return state ?: UpdateDetailsState.FatalError(
                errorState = FatalErrorState.TrySomeTime,
                errorCode = UpdateDetailsErrors.UNKNOWN,
            )
        }
    }
}
