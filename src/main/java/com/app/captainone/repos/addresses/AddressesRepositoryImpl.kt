/*
 * Wraps the address endpoints of ServiceApi as cold flows of NetworkResponse for callers to
 * collect. Every public method takes the same path: the flow first emits Loading, then makes one
 * api call and re-emits its Success, ApiError or NetworkError as a new instance, turning any other
 * variant into UnknownError. Only recentAndSavedAddresses writes to the AppDao, caching what it
 * received. getFromLocationUrl also reads the response body as text and pulls coordinates out of
 * it through the two private helpers.
 */
package com.app.captainone.repos.addresses

import com.app.captainone.base.SharedPrefManager
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.bases.SelectedLocationData
import com.app.captainone.data.models.clientAddresses.AddAddressRequest
import com.app.captainone.data.models.clientAddresses.AddressDetailsResponse
import com.app.captainone.data.models.clientAddresses.ClientAllAddressResponse
import com.app.captainone.data.models.clientAddresses.RecentAndSavedAddressesResponse
import com.app.captainone.data.network.ServiceApi
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.database.AppDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import javax.inject.Inject

/**
 * The dependencies arrive through constructor injection and are used by every flow this instance
 * returns.
 */
class AddressesRepositoryImpl @Inject constructor(
    private val mShared: SharedPrefManager,
    private val db: AppDao,
    private val api: ServiceApi
) : AddressesInterface {
    /**
     * Because the body sits inside flow, nothing is requested when this suspend function returns;
     * the api call runs each time the flow is collected, so collecting twice loads the page twice.
     */
    override suspend fun getClientAddresses(
        auth: String,
        page: Int
    ): Flow<NetworkResponse<ClientAllAddressResponse, BaseResponse>> {
        return flow {
            emit(NetworkResponse.Loading)
            val response = api.getClientAddresses(auth, page)

            when (response) {
                is NetworkResponse.Success -> {
                    emit(NetworkResponse.Success(response.body))
                }

                is NetworkResponse.ApiError -> {
                    emit(NetworkResponse.ApiError(response.body, response.code))
                }

                is NetworkResponse.NetworkError -> {
                    emit(NetworkResponse.NetworkError(response.error))
                }

                else -> {
                    // Any variant other than the three above ends the flow as UnknownError, and
                    // the response's toString becomes that error's message.
                    emit(NetworkResponse.UnknownError(Throwable(response.toString())))
                }
            }
        }
    }

    /**
     * This follows the same Loading-then-result sequence as getClientAddresses, for the single
     * address named by addressesId.
     */
    override suspend fun addressDetails(
        auth: String,
        addressesId: String
    ): Flow<NetworkResponse<AddressDetailsResponse, BaseResponse>> {
        return flow {
            emit(NetworkResponse.Loading)
            val response = api.addressDetails(auth, addressesId)
            when (response) {
                is NetworkResponse.Success -> {
                    emit(NetworkResponse.Success(response.body))
                }

                is NetworkResponse.ApiError -> {
                    emit(NetworkResponse.ApiError(response.body, response.code))
                }

                is NetworkResponse.NetworkError -> {
                    emit(NetworkResponse.NetworkError(response.error))
                }

                else -> {
                    emit(NetworkResponse.UnknownError(Throwable(response.toString())))
                }
            }
        }
    }

    override suspend fun addAddress(
        auth: String,
        addAddressRequest: AddAddressRequest
    ): Flow<NetworkResponse<BaseResponse, BaseResponse>> {
        return flow {
            emit(NetworkResponse.Loading)
            val response = api.addClientAddresses(auth, addAddressRequest)

            when (response) {
                is NetworkResponse.Success -> {
                    emit(NetworkResponse.Success(response.body))
                }

                is NetworkResponse.ApiError -> {
                    emit(NetworkResponse.ApiError(response.body, response.code))
                }

                is NetworkResponse.NetworkError -> {
                    emit(NetworkResponse.NetworkError(response.error))
                }

                else -> {
                    emit(NetworkResponse.UnknownError(Throwable(response.toString())))
                }
            }
        }
    }


    override suspend fun editAddress(
        auth: String,
        addAddressRequest: AddAddressRequest,
        addressesId: String
    ): Flow<NetworkResponse<AddressDetailsResponse, BaseResponse>> {
        return flow {
            emit(NetworkResponse.Loading)
            // The api takes the id before the request body, the reverse of this method's parameter
            // order.
            val response = api.editClientAddresses(auth, addressesId, addAddressRequest)

            when (response) {
                is NetworkResponse.Success -> {
                    emit(NetworkResponse.Success(response.body))
                }

                is NetworkResponse.ApiError -> {
                    emit(NetworkResponse.ApiError(response.body, response.code))
                }

                is NetworkResponse.NetworkError -> {
                    emit(NetworkResponse.NetworkError(response.error))
                }

                else -> {
                    emit(NetworkResponse.UnknownError(Throwable(response.toString())))
                }
            }
        }
    }

    override suspend fun deleteAddress(
        auth: String,
        addressesId: String
    ): Flow<NetworkResponse<BaseResponse, BaseResponse>> {
        return flow {
            emit(NetworkResponse.Loading)
            val response = api.deleteAddresses(auth, addressesId)

            when (response) {
                is NetworkResponse.Success -> {
                    emit(NetworkResponse.Success(response.body))
                }

                is NetworkResponse.ApiError -> {
                    emit(NetworkResponse.ApiError(response.body, response.code))
                }

                is NetworkResponse.NetworkError -> {
                    emit(NetworkResponse.NetworkError(response.error))
                }

                else -> {
                    emit(NetworkResponse.UnknownError(Throwable(response.toString())))
                }
            }
        }
    }

    /**
     * Besides emitting the result, this method stores it through the DAO.
     */
    override suspend fun recentAndSavedAddresses(
        auth: String
    ): Flow<NetworkResponse<RecentAndSavedAddressesResponse, BaseResponse>> {
        return flow {
            emit(NetworkResponse.Loading)
            val response = api.getSavedAndRecentAddresses(auth)

            when (response) {
                is NetworkResponse.Success -> {
                    // Success is emitted before the DAO write, so a collector sees the data even
                    // if the insert later throws, and the write waits until the collector has
                    // handled the emission.
                    emit(NetworkResponse.Success(response.body))
                    // Both lists must be present for the body to be cached; if either resent or
                    // saved is null, a default-constructed response is inserted instead of a
                    // partial one.
                    if (response.body.resent != null && response.body.saved != null) {
                        db.insertAllLocations(response.body)
                    } else {
                        db.insertAllLocations(RecentAndSavedAddressesResponse())
                    }


                }

                is NetworkResponse.ApiError -> {
                    // Error outcomes leave the database untouched.
                    emit(NetworkResponse.ApiError(response.body, response.code))
                }

                is NetworkResponse.NetworkError -> {
                    emit(NetworkResponse.NetworkError(response.error))
                }

                else -> {
                    emit(NetworkResponse.UnknownError(Throwable(response.toString())))
                }
            }
        }
    }

    override suspend fun getFromLocationUrl(
        url: String,
        otherUrl: String
    ): Flow<NetworkResponse<SelectedLocationData, Any>> {
        return flow {
            emit(NetworkResponse.Loading)
            // The two parts are joined with a single slash, so url "a" and otherUrl "b" request
            // "a/b"; a url that already ends in a slash gives a double slash.
            val finalUrl = "$url/$otherUrl"
            val response = api.getLocationUrl(finalUrl)

            when (response) {
                is NetworkResponse.Success -> {

                    // The raw body stream is read fully into text before parsing; a read
                    // failure ends the flow as NetworkError.
                    val loadedLocationData = try {
                        convertStreamToString(response.body.byteStream())
                    } catch (e: IOException) {
                        emit(NetworkResponse.NetworkError(e))
                        return@flow
                    }
                    // If no coordinates are found, a default SelectedLocationData is still emitted
                    // as Success, not as an error.
                    val latLongLocation = gettingLocationData(loadedLocationData)
                    emit(NetworkResponse.Success(latLongLocation))
                }

                is NetworkResponse.ApiError -> {
                    emit(NetworkResponse.ApiError(response.body, response.code))
                }

                is NetworkResponse.NetworkError -> {
                    emit(NetworkResponse.NetworkError(response.error))
                }

                else -> {
                    emit(NetworkResponse.UnknownError(Throwable(response.toString())))
                }
            }
        }
    }

    // Reads the whole stream line by line and always closes it afterwards.
    private fun convertStreamToString(ist: InputStream): String {
        val reader = BufferedReader(InputStreamReader(ist))
        val stringBuilder = StringBuilder()

        try {
            var readerLine = reader.readLine()
            while (readerLine != null) {
                // trimIndent drops the template's first and last blank lines and its indentation,
                // so each line is appended with exactly one line break after it: lines "a" and "b"
                // become "a\nb\n".
                stringBuilder.append("""
                    $readerLine
                    
                    """.trimIndent())
                readerLine = reader.readLine()
            }
        } catch (e: IOException) {
            // A read failure is printed and rethrown, so no partial text is returned.
            e.printStackTrace()
            throw e
        } finally {
            try {
                ist.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        return stringBuilder.toString()
    }

    // Extracts the coordinates from the loaded page, first from the "markers=" part,
    // then from the "APP_INITIALIZATION_STATE" part.
    private fun gettingLocationData(it: String): SelectedLocationData {
        // substringAfter and substringBefore return the whole input when the delimiter is missing,
        // so a page without "markers=" leaves markerValue as text that does not parse, and the
        // check below falls through.
        val afterMarkers = it.substringAfter("markers=")
        val markerValue = afterMarkers.substringBefore("&amp;");
        // The fallback takes the text after "APP_INITIALIZATION_STATE" up to the first "]," and
        // discards everything up to its first comma.
        val afterInitState = it.substringAfter("APP_INITIALIZATION_STATE")
        val initStateHead = afterInitState.substringBefore("],")
        val initCoords = initStateHead.substringAfter(',');
        // The marker value is split at its first '%': for "30.1%2C31.2", markerLat is "30.1" and
        // markerRest is "2C31.2".
        val markerLat = markerValue.substringBefore('%');
        val markerRest = markerValue.substringAfter('%');
        // Dropping the first two characters of markerRest gives markerLng "31.2"; markerRest must
        // be at least two characters long, or substring throws.
        val markerLng = markerRest.substring(2, markerRest.length);
        // From what remains, initLng is the value before the next comma and initLat is everything
        // after it: initStateHead "x,31.2,30.1" gives initCoords "31.2,30.1", initLng "31.2" and
        // initLat "30.1". If more commas follow, initLat keeps them and will not parse.
        val initLat = initCoords.substringAfter(',');
        val initLng = initCoords.substringBefore(',');

        if (markerLat.toDoubleOrNull() != null && markerLng.toDoubleOrNull() != null) {
            return SelectedLocationData(markerLat.toDoubleOrNull(), markerLng.toDoubleOrNull())
        } else if (initLat.toDoubleOrNull() != null && initLng.toDoubleOrNull() != null) {
            // The later value is passed first, so the example above yields
            // SelectedLocationData(30.1, 31.2).
            return SelectedLocationData(initLat.toDoubleOrNull(), initLng.toDoubleOrNull())
        }
        // When neither pair parses, the no-argument SelectedLocationData is returned.
        return SelectedLocationData()
    }
}
