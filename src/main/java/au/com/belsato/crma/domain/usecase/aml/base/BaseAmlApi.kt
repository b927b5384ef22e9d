/*
 * Loads the AML occupation list and the country map at the same time from the remote gateway,
 * stores them in the state sink, and returns one of two values supplied by the caller. invoke
 * starts both loads in one coroutine scope, waits for both, then passes the two Results to
 * apiResultCheck. Each loader turns a failed response, an empty payload or a thrown exception into
 * a failure Result. Exceptions are also logged and reported.
 */
package au.com.belsato.crma.domain.usecase.aml.base

import aml.country.StateSink
import app.json.map.JsonMapConverter
import au.com.belsato.crma.core.api.readString
import au.com.belsato.crma.data.api.rx.errors.ErrorAnalytics
import au.com.belsato.crma.data.api.rx.remote.RemoteGatewayImpl
import member.profile.OccupationItem
import logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

abstract class BaseAmlApi(
    private val remoteGateway: RemoteGatewayImpl,
    private val amlProvider: StateSink
) {

    /**
     * Both requests are already running before either await, so the order of the awaits does not
     * change how long the call takes.
     */
    suspend operator fun <T> invoke(emptyResponse: T, successResponse: T): T = coroutineScope {

        val getMapAsync = async { getCountriesMapAsync() }
        val getListAsync = async { getOccupationListAsync() }

        val listData = getListAsync.await()
        val mapData = getMapAsync.await()

        apiResultCheck(listData, mapData, emptyResponse, successResponse)
    }

    /* Stores the loaded data in the provider; a failed request yields successResponse */
    private suspend fun <T> apiResultCheck(
        listData: Result<List<OccupationItem>>, mapData: Result<Map<String, String>>,
        emptyResponse: T,
        successResponse: T
    ) = withContext(Dispatchers.IO) {

        // If either load fails, nothing is stored, and the provider keeps whatever it held before.
        if (listData.isSuccess && mapData.isSuccess) {
            // Both setters run before isIncomplete is checked, so the check sees the data from
            // this call.
            amlProvider.setOccupations(listData.getOrElse { emptyList() })
            amlProvider.setCountries(mapData.getOrElse { emptyMap() })
            // Even when both loads succeed, the provider's completeness decides the answer, and a
            // complete provider yields emptyResponse.
            return@withContext if (amlProvider.isIncomplete()) successResponse else emptyResponse
        }
        else {
            successResponse
        }
    }

    private suspend fun getCountriesMapAsync(): Result<Map<String, String>> {

        return try {

            /* Fetches the countries and parses the response body into a map */
            val response = remoteGateway.amlCountriesCoroutine()
            val body     = response.body()?.readString()
            // A body that cannot be parsed becomes null through runCatching instead of throwing,
            // and is then handled the same way as an empty map.
            val mapRaw   = body?.let { json -> runCatching { JsonMapConverter(json).run { parseMap(this, json) } }.getOrNull() }

            // An error status or an empty map gives a failure with a blank message, and nothing is
            // logged or reported.
            if (!response.isSuccessful || mapRaw.isNullOrEmpty()) {
                Result.failure(Exception(""))
            }
            else {
                Result.success(mapRaw)
            }
        }
        catch (e: Exception) {
            Logger.error("getCountriesMapAsync ->${e}")
            ErrorAnalytics.reportErrorWithDefaults(e)
            Result.failure(e)
        }
    }

    private suspend fun getOccupationListAsync(): Result<List<OccupationItem>> {

        return try {

            val apiResponse = remoteGateway.amlOccupationCoroutine()
            val listResponse = apiResponse.body()
            val items = listResponse?.items()

            if (!apiResponse.isSuccessful || items.isNullOrEmpty()) {
                // This return leaves the whole function from inside the try block.
                return Result.failure(Exception(""))
            }

            Result.success(items)
        }
        catch (e: Exception) {
            Logger.error("getOccupationListAsync ->${e}")
            ErrorAnalytics.reportErrorWithDefaults(e)
            Result.failure(e)
        }
    }
}
