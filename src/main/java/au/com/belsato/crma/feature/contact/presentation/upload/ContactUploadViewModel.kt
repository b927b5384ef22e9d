/*
 * Sends a member's edited contact details to the server and reports progress through a LiveData of
 * Resource values. uploadMemberDetails builds a request that holds only the changed parts of a
 * PersonalDetailsState. If nothing changed, it skips the update and only re-reads member details.
 * After a successful update, it refreshes the token and then re-reads details and patron updates
 * together. analyticsScreen is stored by each upload call and read by the later error reports, and
 * every subscription is added to the base class's disposables.
 */
package au.com.belsato.crma.feature.contact.presentation.upload

import androidx.lifecycle.MutableLiveData
import au.com.belsato.crma.analytics.IScreenName
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.rx.errors.ErrorAnalytics
import au.com.belsato.crma.feature.contact.domain.EditDetailRepository
import au.com.belsato.crma.login.TokenResult
import au.com.belsato.crma.rewards.redesign.base.BaseViewModel
import app.config.ConfigStore
import app.config.CountryRegistry
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import app.livedata.Resource
import logging.Logger
import member.profile.UpdateMemberDetails
import app.profile.PersonalDetailsState
import app.registration.validation.RegistrationUploadAddress
import app.registration.validation.RegistrationUploadMobile
import app.registration.validation.RegistrationUploadPersonalEmail
import app.rx.RxSchedulers

class ContactUploadViewModel : BaseViewModel() {

    private val provider = EditDetailRepository()
    private val countryProvider: ConfigStore = CountryRegistry
    /**
     * Emits loading, then success with the string "Completed", or error with the throwable. It is
     * assigned directly, so it is set only from callbacks observed on the main thread.
     */
    val state = MutableLiveData<Resource<Any>>()

    /**
     * Screen used when reporting errors. Each uploadMemberDetails call overwrites it.
     */
    private var analyticsScreen: IScreenName? = null

    /**
     * Each section is added only when its own check passes. The method returns null when no
     * section was set, so the caller can skip the network update.
     */
    private fun buildMemberDetailsRequest(entity: PersonalDetailsState): UpdateMemberDetails? {
        var result: UpdateMemberDetails? = null
        entity.run {
            val temp = UpdateMemberDetails()
            // Name
            if (isPreferredNameChanged()) {
                temp.name = UpdateMemberDetails.Name(
                    preferred = UpdateMemberDetails.Name.Preferred(
                        first = preferredName
                    ),
                    preferredNameFlag = true
                )
            }
            // Email
            if (isPatronEmailBlank()) {
                // The email section is included when isPatronEmailBlank() returns true. The
                // address is trimmed, and each kleber result field is null when kleber is null.
                temp.email = patronEmail.run {
                    val emailResult = kleber
                    UpdateMemberDetails.Email(
                        personal = RegistrationUploadPersonalEmail(
                            address = email?.trim(),
                            validationStatus = validationStatus.name,
                            validationStatusCode = emailResult?.statusCode,
                            domain = emailResult?.emailDomain,
                            connected = emailResult?.connected,
                            disposable = emailResult?.disposable,
                            roleAddress = emailResult?.roleAddress
                        )
                    )
                }
            }
            // Phone
            val currentPhone = profile?.phone?.mobile
            if (isPhoneChanged(currentPhone, phone)) {
                // Falls back to the first registry entry when the country code is not found. The
                // dial code loses its plus sign and is joined to the body number, e.g. "+61" and
                // "412345678" give "61412345678".
                val entry = countryProvider.findEntry(phone?.countryCode)
                    ?: countryProvider.items[0]
                val dialCode = entry.dialCode.replace("+", "")
                val mobileResult = RegistrationUploadMobile(
                    number = (dialCode + phone?.bodyNumber).trim(),
                    countryCode = phone?.countryCode?.trim(),
                    bodyNumber = phone?.bodyNumber?.trim(),
                    areaCode = "",
                    validationStatus = phone?.getKleberValidationStatus()?.name,
                    phoneStatusCode = phone?.kleber?.statusCodeAsInt,
                    kleberResponse = phone?.kleber?.response,
                    ridNumber = phone?.kleber?.ridNumber
                )
                temp.phone = UpdateMemberDetails.Phone(mobile = mobileResult)
            }
            // Postal
            val currentPostal = profile?.address?.postal
            // Each address is compared with the one stored in the profile, and only changed
            // addresses are sent.
            val isPostalChanged = entity.isPostalAddressChanged(
                postal = currentPostal,
                entityAddress = addressPostal
            )
            // Residential
            val currentHome = profile?.address?.residential
            val isHomeChanged = entity.isResidentialAddressChanged(
                residential = currentHome,
                entityAddress = addressResidential
            )
            if (isPostalChanged || isHomeChanged) {
                // One Address object carries both sides and is attached only when at least one
                // side changed. An unchanged side stays unset.
                val address = UpdateMemberDetails.Address()
                if (isPostalChanged) {
                    addressPostal.run {
                        address.postal = RegistrationUploadAddress(
                            line1 = streetOne.trim(),
                            suburb = suburb.trim(),
                            line2 = streetTwo?.trim(),
                            postcode = postCode.trim(),
                            state = state?.trim(),
                            countryCode = country.trim(),
                            validationStatus = validationStatus.name
                        )
                    }
                }
                if (isHomeChanged) {
                    addressResidential.run {
                        address.residential = RegistrationUploadAddress(
                            line1 = streetOne.trim(),
                            suburb = suburb.trim(),
                            line2 = streetTwo?.trim(),
                            postcode = postCode.trim(),
                            state = state?.trim(),
                            countryCode = country.trim(),
                            validationStatus = validationStatus.name
                        )
                    }
                }
                temp.address = address
            }
            // AML
            amlEntityProvider.run {
                if (hasChanges()) {
                    buildRequest().run {
                        temp.occupation = occupation
                        temp.citizenship = citizenship
                        temp.countryOfBirth = countryOfBirth
                    }
                }
            }
            result = if (temp.isEmpty()) null else temp
        }
        return result
    }

    /**
     * ReRead member details
     * */

    private fun reReadMemberDetails() {
        val disposable = provider.reReadMemberDetailsWithUpdate()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { error ->
                Logger.e(error, "reReadMemberDetails")
                ErrorAnalytics.reportErrorWithDefaults(error, analyticsScreen)
            }
            .onErrorComplete()
            .subscribe {
                state.value = Resource.success("Completed")
            }
        disposables.add(disposable)
    }

    private fun updateDataAfterSuccess() {
        // The patron refresh below is given the new access token. On any non-success token result,
        // nothing further runs.
        AppCoordinator.session.tokenManager.refreshAndNotify {
            if (it is TokenResult.TokenResultSuccess) {
                val accessToken = it.accessToken
                updateWithMergeArray(accessToken)
            }
        }
    }

    private fun updateWithMergeArray(
        accessToken: String,
    ) {
        // Stops silently when no member id is stored.
        val memberId = AppCoordinator.session.memberStore.memberId ?: return
        val task1 = provider.reReadMemberDetailsWithUpdate()
        val task2 = provider
            .refreshPatronUpdates(
                accessToken = accessToken,
                unifiedPatronNumber = memberId
            )
        // mergeArray runs both calls together and completes when both finish. An error from either
        // goes to the error handler. Only logging follows, so state is not changed here.
        val observable = Completable.mergeArray(task1, task2)
            .compose(RxSchedulers.completableSchedulers())
            .subscribe(
                {
                    Logger.info("successReadMemberDetails:-success")
                },
                {
                    Logger.e(it, "reReadMemberDetails")
                    ErrorAnalytics.reportErrorWithDefaults(it, analyticsScreen)
                }
            )

        disposables.add(observable)

    }

    /**
     * Stores screenName for later error reports and sets loading. It then sends the built request
     * with force = true, or only re-reads details when the request is null.
     */
    fun uploadMemberDetails(entity: PersonalDetailsState, screenName: IScreenName?) {
        analyticsScreen = screenName
        state.value = Resource.loading()
        val request = buildMemberDetailsRequest(entity)
        if (request != null) {
            Logger.debug("updateMemberDetails -> %s", request.toString())
            disposables.add(
                provider.updateMemberDetails(details = request, force = true)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            Logger.debug("Go to Re read user data")
                            updateDataAfterSuccess()
                            // Success is posted right after the update, without waiting for the
                            // token refresh and re-reads started just before it. Their failures
                            // are only logged.
                            state.value = Resource.success("Completed")
                        },
                        {
                            Logger.e(it, "uploadMemberDetails")
                            // On failure the screen gets the error, and no re-read is started.
                            state.value = Resource.error(it)
                            ErrorAnalytics.reportErrorWithDefaults(it, screenName)
                        }
                    )
            )
        } else {
            Logger.debug("Go to Re read user data")
            reReadMemberDetails()
        }
    }

}
