/*
 * Validates a signup phone number and email address through a remote lookup service, running both
 * checks at once and combining them into one PhoneEmailResult. Each check builds its input, awaits
 * the service response and maps the first result entry. A blank input, a country other than AUS or
 * NZL for phone, or any thrown error gives the default KleberResult(true) instead, with errors
 * reported to analytics under the given screen name.
 */
package au.com.belsato.crma.feature.signup.ui.additional.domain.provider

import au.com.belsato.crma.analytics.IScreenName
import au.com.belsato.crma.data.api.rx.errors.ErrorAnalytics
import au.com.belsato.crma.feature.common.data.kleber.mapper.KleberProviderImpl
import au.com.belsato.crma.feature.signup.ui.additional.domain.awaitValue
import app.config.ConfigStore
import app.config.CountryRegistry
import kleber.KleberResult
import kleber.KleberResultMapper
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import logging.Logger
import app.navargs.PhoneEmailResult
import app.remote.RemoteLookupService

/**
 * Provides Kleber data validation (phone & email) for the signup flow.
 */
class SignupKleberProvider(
    private val iScreenName:IScreenName?,
    private val kleberProvider: RemoteLookupService = KleberProviderImpl,
    private val countryProvider: ConfigStore = CountryRegistry
) {

    /**
     * Runs both phone and email Kleber checks in parallel.
     */
    suspend fun callToKleberCheckData(countryCode: String?, phone: String?, email: String?): PhoneEmailResult =
        supervisorScope {
            // Inside supervisorScope, a failing child does not cancel its sibling, so both lookups
            // can finish independently.
            val phoneResult = async { checkPhone(countryCode, phone) }
            val emailResult = async { checkEmail(email) }
            PhoneEmailResult(phoneResult.await(), emailResult.await())
        }

    /**
     * Executes the phone validation check.
     */
    private suspend fun checkPhone(countryCode: String?, phone: String?): KleberResult {
        val completePhoneNumber = if (!phone.isNullOrBlank()) {
            // The dial code of the country found for countryCode is put in front of the phone as
            // entered.
            countryProvider.findEntry(countryCode)?.dialCode + phone
        } else {
            ""
        }

        val kleberResult = KleberResult(true)

        // The country codes are compared ignoring case, so "aus" or "Nzl" still trigger the
        // lookup.
        return if (completePhoneNumber.isNotEmpty() &&
            ("AUS".equals(countryCode, ignoreCase = true) ||
                    "NZL".equals(countryCode, ignoreCase = true))
        ) {
            try {
                val response = kleberProvider.validatePhone(completePhoneNumber).awaitValue()
                // Only the first result entry is mapped; if the list is empty, the index throws
                // and the catch returns the default result.
                KleberResultMapper.fromPhone(response.dtResponse.result[0])
            } catch (error: Throwable) {
                ErrorAnalytics.reportErrorWithDefaults(error, iScreenName)
                Logger.d(error)
                kleberResult
            }
        } else {
            kleberResult
        }
    }

    /**
     * Executes the email validation check.
     */
    private suspend fun checkEmail(email: String?): KleberResult {
        val kleberResult = KleberResult(true)

        // A null or blank email skips the remote call entirely.
        return if (!email.isNullOrBlank()) {
            try {
                val response = kleberProvider.validateEmail(email).awaitValue()
                KleberResultMapper.fromEmail(response.dtResponse.result[0])
            } catch (error: Throwable) {
                ErrorAnalytics.reportErrorWithDefaults(error, iScreenName)
                kleberResult
            }
        } else {
            kleberResult
        }
    }
}
