/*
 * Wraps each server, attachment-upload and place-search call in a cold Flow that first emits
 * Loading and then one mapped NetworkResponse, so callers see the same result shape for every
 * request. Requests that need a user take the bearer token from SharedPrefManager, and the city
 * request also reads the user's country from it. Country and city lists are written to the local
 * AppDao after a successful fetch. Cancel and report calls pick an endpoint from the
 * ClientOrderType. Uploads wrap a file in ProgressRequestBody, with this class set as the progress
 * callback.
 */
package com.app.captainone.repos.general

import com.app.captainone.base.SharedPrefManager
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.cityToCity.AllCitiesResponse
import com.app.captainone.data.models.general.AllCancelReasonResponse
import com.app.captainone.data.models.general.AllCountriesResponse
import com.app.captainone.data.models.general.PostAttachmentResponse
import com.app.captainone.data.models.searchPlaces.AutoCompleteSearchPlaces
import com.app.captainone.data.network.GooglePlacesSearchApi
import com.app.captainone.data.network.PostAttachmentApi
import com.app.captainone.data.network.ServiceApi
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.database.AppDao
import com.app.captainone.presentation.order_details.ClientOrderType
import com.app.captainone.utils.ProgressRequestBody
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody

/**
 * Holds no mutable state of its own. Every method reads the session through mShared when it runs,
 * so a token changed after the repository is built is still used by later calls. The class also
 * acts as the upload callback passed to each ProgressRequestBody.
 */
class GeneralRepositoryImpl @Inject constructor(val mShared: SharedPrefManager, val api: ServiceApi, private val post: PostAttachmentApi, private val database: AppDao , private val googlePlacesSearchApi: GooglePlacesSearchApi) :
    GeneralInterface, ProgressRequestBody.UploadCallbacks {

    /**
     * The file argument is a path that is used only for non-FILE types. filee is used only when
     * type is FILE and must then be non-null, because it is dereferenced with !!.
     */
    override suspend fun postAttachment(
        file : String,
        type: FileType,
        model: String,
        filee : File?
    ): Flow<NetworkResponse<PostAttachmentResponse, BaseResponse>> =
        flow {
            emit(NetworkResponse.Loading)
            // The request runs only when the flow is collected, after Loading has been emitted.
            // The type is sent as the enum name in lower case, so FileType.FILE goes out as
            // "file".
            val response = post.postAttachment(
                bearerToken = mShared.bearerToken,
                file =  if (type == FileType.FILE) convertFileToPart(file = filee!!) else convertImageToPart(imagePath = file),
                type = type.name.lowercase(),
                models = model,
            )
            // The result is re-wrapped into the flow's own type. Success keeps only the body, and
            // ApiError keeps both the body and the code. Any other variant, such as Loading,
            // becomes UnknownError, with the response's toString as the message. The same mapping
            // is repeated in the other methods.
            when (response) {
                is NetworkResponse.Success -> emit(NetworkResponse.Success(response.body))
                is NetworkResponse.ApiError -> emit(
                    NetworkResponse.ApiError(
                        response.body,
                        response.code
                    )
                )

                is NetworkResponse.NetworkError -> emit(NetworkResponse.NetworkError(response.error))
                else -> emit(NetworkResponse.UnknownError(Throwable(response.toString())))
            }
        }

    override suspend fun getAllCountries(): Flow<NetworkResponse<AllCountriesResponse, BaseResponse>> =
        flow {
            emit(NetworkResponse.Loading)
            val response = api.getAllCountries()
            when (response) {
                is NetworkResponse.Success -> {
                    // The Success result is emitted before the insert. The collector therefore
                    // handles the countries first, and the insert runs only if collection goes on
                    // after that emit returns.
                    emit(NetworkResponse.Success(response.body))
                    database.insertAllCountries(response.body)
                }
                is NetworkResponse.ApiError -> emit(
                    NetworkResponse.ApiError(
                        response.body,
                        response.code
                    )
                )

                is NetworkResponse.NetworkError -> emit(NetworkResponse.NetworkError(response.error))
                else -> emit(NetworkResponse.UnknownError(Throwable(response.toString())))
            }
        }


    override suspend fun getAllCities(): Flow<NetworkResponse<AllCitiesResponse, BaseResponse>> =
        flow {
            emit(NetworkResponse.Loading)
            // If the user has no country, the request is sent with 0 as the country id.
            val response = api.getAllCities(countryId = mShared.userData.country?.id ?: 0)
            when (response) {
                is NetworkResponse.Success -> {
                    emit(NetworkResponse.Success(response.body))
                    // This runs after the Success value has been emitted, and it changes that same
                    // body object. The id it sets is the country id used in the request, or 0 when
                    // there is none. The body is then stored, so the saved cities carry the
                    // country they were fetched for.
                    response.body.id= mShared.userData.country?.id ?: 0
                    database.insertAllCities(response.body)
                }
                is NetworkResponse.ApiError -> emit(
                    NetworkResponse.ApiError(
                        response.body,
                        response.code
                    )
                )

                is NetworkResponse.NetworkError -> emit(NetworkResponse.NetworkError(response.error))
                else -> emit(NetworkResponse.UnknownError(Throwable(response.toString())))
            }
        }

    override suspend fun getAllReportReason(): Flow<NetworkResponse<AllCancelReasonResponse, BaseResponse>> =
        flow {
            emit(NetworkResponse.Loading)
            // Unlike the cancel-reason request, this call takes no order id, only the bearer
            // token.
            val response = api.getAllReportReason(auth = mShared.bearerToken)
            when (response) {
                is NetworkResponse.Success -> emit(NetworkResponse.Success(response.body))
                is NetworkResponse.ApiError -> emit(
                    NetworkResponse.ApiError(
                        response.body,
                        response.code
                    )
                )

                is NetworkResponse.NetworkError -> emit(NetworkResponse.NetworkError(response.error))
                else -> emit(NetworkResponse.UnknownError(Throwable(response.toString())))
            }
        }

    override suspend fun getAllCancelReason(orderId: String): Flow<NetworkResponse<AllCancelReasonResponse, BaseResponse>> =
        flow {
            emit(NetworkResponse.Loading)
            val response =
                api.getAllCancelReason(auth = mShared.bearerToken, orderId = orderId)
            when (response) {
                is NetworkResponse.Success -> emit(NetworkResponse.Success(response.body))
                is NetworkResponse.ApiError -> emit(
                    NetworkResponse.ApiError(
                        response.body,
                        response.code
                    )
                )

                is NetworkResponse.NetworkError -> emit(NetworkResponse.NetworkError(response.error))
                else -> emit(NetworkResponse.UnknownError(Throwable(response.toString())))
            }
        }

    override suspend fun clientCancelOrder(
        orderId: String,
        cancelId: Int?,
        review: String?,
        orderType: ClientOrderType
    ): Flow<NetworkResponse<BaseResponse, BaseResponse>> =
        flow {
            emit(NetworkResponse.Loading)
            // The order id is sent twice, as a path argument and in the body. A null cancelId
            // stays in the map as a null value, so the key is still present.
            val body: HashMap<String, Any?> = hashMapOf(
                "order_id" to orderId,
                "cancel_reason_id" to cancelId,
                "review" to review
            )
            // Only CITY_TO_CITY and TRANSFER_PACKAGE have their own endpoints. Every other type,
            // RETURN_TRIP included, goes to clientCancelOrder.
            val response = when (orderType) {
                ClientOrderType.CITY_TO_CITY -> api.clientCancelOrderCity(
                    auth = mShared.bearerToken,
                    orderId = orderId,
                    bodyCancel = body
                )

                ClientOrderType.TRANSFER_PACKAGE ->
                    api.clientCancelOrderTransfer(
                        auth = mShared.bearerToken,
                        orderId = orderId,
                        bodyCancel = body
                    )

                else -> api.clientCancelOrder(
                    auth = mShared.bearerToken,
                    orderId = orderId,
                    bodyCancel = body
                )
            }
            when (response) {
                is NetworkResponse.Success -> emit(NetworkResponse.Success(response.body))
                is NetworkResponse.ApiError -> emit(
                    NetworkResponse.ApiError(
                        response.body,
                        response.code
                    )
                )

                is NetworkResponse.NetworkError -> emit(NetworkResponse.NetworkError(response.error))
                else -> emit(NetworkResponse.UnknownError(Throwable(response.toString())))
            }
        }

    override suspend fun clientReportDriver(
        orderId: String,
        reportId: Int?,
        review: String?,
        orderType: ClientOrderType
    ): Flow<NetworkResponse<BaseResponse, BaseResponse>> =
        flow {
            emit(NetworkResponse.Loading)
            // Same body shape as the cancel request, except the reason is sent under
            // report_reason_id.
            val body: HashMap<String, Any?> = hashMapOf(
                "order_id" to orderId,
                "report_reason_id" to reportId,
                "review" to review
            )
            // Four routes are used here. CITY_TO_CITY, RETURN_TRIP and TRANSFER_PACKAGE each have
            // their own endpoint, and every remaining type falls through to the normal-trip
            // report.
            val response = when (orderType) {
                ClientOrderType.CITY_TO_CITY -> api.clientReportDriverCity(
                    auth = mShared.bearerToken,
                    order_id = orderId,
                    bodyCancel = body
                )

                ClientOrderType.RETURN_TRIP -> api.clientReportDriverReturnTrip(
                    auth = mShared.bearerToken,
                    order_id = orderId,
                    bodyCancel = body
                )

                ClientOrderType.TRANSFER_PACKAGE ->
                    api.clientReportDriverTransferPackage(
                        auth = mShared.bearerToken,
                        order_id = orderId,
                        bodyCancel = body
                    )

                else -> api.clientReportDriverNormalTrip(
                    auth = mShared.bearerToken,
                    order_id = orderId,
                    bodyCancel = body
                )
            }
            when (response) {
                is NetworkResponse.Success -> emit(NetworkResponse.Success(response.body))
                is NetworkResponse.ApiError -> emit(
                    NetworkResponse.ApiError(
                        response.body,
                        response.code
                    )
                )

                is NetworkResponse.NetworkError -> emit(NetworkResponse.NetworkError(response.error))
                else -> emit(NetworkResponse.UnknownError(Throwable(response.toString())))

            }
        }

    /**
     * No bearer token is sent. The URL is passed through unchanged, and the error body type is
     * Any, so the ApiError body is forwarded without a BaseResponse shape.
     */
    override suspend fun gettingLocationTime(locationUrl: String): Flow<NetworkResponse<BaseResponse, Any>> =
        flow {
            emit(NetworkResponse.Loading)
            val response = api.gettingLocationTime(locationUrl)
            when (response) {
                // Success carries an empty BaseResponse; the response body is not forwarded
                is NetworkResponse.Success -> emit(NetworkResponse.Success(BaseResponse()))
                is NetworkResponse.ApiError -> emit(
                    NetworkResponse.ApiError(
                        response.body,
                        response.code
                    )
                )

                is NetworkResponse.NetworkError -> emit(NetworkResponse.NetworkError(response.error))
                else -> emit(NetworkResponse.UnknownError(Throwable(response.toString())))

            }
        }

    /**
     * Both arguments go to the places API as they are given. No session data is added, which is
     * why the key must come from the caller.
     */
    override suspend fun googlePlacesAutoCompleteSearch(
        input: String,
        key: String
    ): Flow<NetworkResponse<AutoCompleteSearchPlaces, BaseResponse>> = flow {
        emit(NetworkResponse.Loading)
        // The API response is emitted as it is
        val response = googlePlacesSearchApi.googlePlacesAutoCompleteSearch(
            input, key)
        emit(response)

    }

    /**
     * Builds the part from a path. With the default tag, a path ending in photo.jpg gives a form
     * field named "file" with the filename photo.jpg.
     */
    private fun convertImageToPart(tag: String = "file", imagePath: String): MultipartBody.Part {
        val file = File(imagePath)
        val requestBody = ProgressRequestBody(file, this)
        return MultipartBody.Part.createFormData(tag, file.name, requestBody)
    }


    /**
     * Same as the path version, but it takes a File that already exists. The part's filename is
     * that File's own name.
     */
    private fun convertFileToPart(tag: String = "file", file: File): MultipartBody.Part {
        val requestBody = ProgressRequestBody(file, this)
        return MultipartBody.Part.createFormData(tag, file.name, requestBody)
    }

    /**
     * Both part builders send their upload progress to this method as a percentage. Its body is
     * empty, so the percentages are not passed on from here.
     */
    override fun onProgressUpdate(percentage: Int) {
    }
}
