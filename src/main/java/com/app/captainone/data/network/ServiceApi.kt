/*
 * Declares the Retrofit endpoint contract that the client app uses to reach its backend. Each
 * suspend method maps one HTTP verb and relative path to a request built from headers, path
 * segments, query parameters, JSON bodies or multipart parts. Callers get an implementation from a
 * Retrofit instance and pass the Authorization value themselves on almost every call, since
 * nothing here adds it. Every method yields a NetworkResponse whose second type argument is
 * BaseResponse, except the two raw ResponseBody fetches at the end. Several Kotlin methods share
 * one path and body shape, so renaming one leaves its twin's requests unchanged.
 */
package com.app.captainone.data.network

import com.app.captainone.data.models.auth.LoginPhoneResponse
import com.app.captainone.data.models.auth.RegisterModelRequest
import com.app.captainone.data.models.auth.UserResponse
import com.app.captainone.data.models.auth.requests.CheckCodeRequest
import com.app.captainone.data.models.auth.requests.EditPhoneRequest
import com.app.captainone.data.models.auth.requests.EditProfileRequest
import com.app.captainone.data.models.auth.requests.LoginRequest
import com.app.captainone.data.models.auth.requests.ResetPasswordRequest
import com.app.captainone.data.models.auth.requests.UpdatePasswordRequest
import com.app.captainone.data.models.auth.requests.VerifyRequest
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.chat.AllChatMessagesResponse
import com.app.captainone.data.models.chat.SingleChatMessageResponse
import com.app.captainone.data.models.cityToCity.AllCitiesResponse
import com.app.captainone.data.models.cityToCity.AllReturnTripResponse
import com.app.captainone.data.models.clientAddresses.AddAddressRequest
import com.app.captainone.data.models.clientAddresses.AddressDetailsResponse
import com.app.captainone.data.models.clientAddresses.ClientAllAddressResponse
import com.app.captainone.data.models.clientAddresses.RecentAndSavedAddressesResponse
import com.app.captainone.data.models.contacts.ContactsResponse
import com.app.captainone.data.models.contacts.requests.ContactUsRequest
import com.app.captainone.data.models.create_order.AllDriversOffersResponse
import com.app.captainone.data.models.create_order.CheckPromoCodeResponse
import com.app.captainone.data.models.create_order.CreateNormalTripRequest
import com.app.captainone.data.models.create_order.CreateTransferPackageRequest
import com.app.captainone.data.models.create_order.OrderDetailsResponse
import com.app.captainone.data.models.general.AllCancelReasonResponse
import com.app.captainone.data.models.general.AllCountriesResponse
import com.app.captainone.data.models.general.AllDriverReviewsResponse
import com.app.captainone.data.models.general.AllNotificationResponse
import com.app.captainone.data.models.general.AllPackageTypeResponse
import com.app.captainone.data.models.general.SingleNotificationResponse
import com.app.captainone.data.models.offersAndRewardes.CouponsDetailsResponse
import com.app.captainone.data.models.offersAndRewardes.OffersAndRewardsResponse
import com.app.captainone.data.models.offersAndRewardes.OffersDetailsResponse
import com.app.captainone.data.models.points.AllPointsResponse
import com.app.captainone.data.models.points.PointsResponse
import com.app.captainone.data.models.settings.GetStatisticsResponse
import com.app.captainone.data.models.settings.requests.LogoutRequest
import com.app.captainone.data.models.trips.TripsHistoryResponse
import com.app.captainone.data.models.wallet.ChargeRequest
import com.app.captainone.data.models.wallet.ChargeResponse
import com.app.captainone.data.models.wallet.WalletResponse
import com.app.captainone.data.models.wallet.WalletTransactionsResponse
import com.app.captainone.data.network.remote.NetworkResponse

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ServiceApi {

    /*--------------------------- Start auth section ---------------------------*/

    @POST("client/login")
    suspend fun login(@Body loginRequest: LoginRequest): NetworkResponse<LoginPhoneResponse, BaseResponse>

    /**
     * Reuses the LoginRequest body type, but the endpoint answers with a UserResponse instead of
     * the LoginPhoneResponse that login returns.
     */
    @POST("client/forgot_password")
    suspend fun forgetPassword(@Body loginRequest: LoginRequest): NetworkResponse<UserResponse, BaseResponse>

    /**
     * Sends no Authorization header, so the request is identified only by the fields inside
     * ResetPasswordRequest.
     */
    @POST("client/reset_password")
    suspend fun resetPassword(
        @Body resetPasswordRequest: ResetPasswordRequest,
    ): NetworkResponse<UserResponse, BaseResponse>

    /**
     * Takes the same LoginRequest body as login but posts to a separate path and expects a
     * UserResponse result.
     */
    @POST("client/login_v2")
    suspend fun loginWithPassword(@Body loginRequest: LoginRequest): NetworkResponse<UserResponse, BaseResponse>

    /**
     * The token string is sent verbatim as the Authorization header, so any scheme prefix must
     * already be part of it. The map body is written as a JSON object whose field names are the
     * map keys.
     */
    @POST("client/check_email")
    suspend fun checkEmailValidation(
        @Header("Authorization") bearerToken: String, @Body email: HashMap<String, String>,
    ): NetworkResponse<BaseResponse, BaseResponse>

    /**
     * Registration needs an Authorization value in addition to the RegisterModelRequest body, so
     * the caller must already hold some token at this step.
     */
    @POST("client/register")
    suspend fun registerNewClient(
        @Header("Authorization") bearerToken: String, @Body userModel: RegisterModelRequest,
    ): NetworkResponse<UserResponse, BaseResponse>

    /**
     * Posts under the driver/ path segment rather than client/. The CheckCodeRequest body carries
     * everything, and no Authorization header is sent.
     */
    @POST("driver/check_code")
    suspend fun checkCode(@Body checkCodeRequest: CheckCodeRequest): NetworkResponse<UserResponse, BaseResponse>

    /**
     * Latitude and longitude travel as string query values, so callers format the numbers
     * themselves; lat "24.7" and lng "46.6" produce lat=24.7&lng=46.6 in the URL.
     */
    @GET("client/get_profile")
    suspend fun getUserProfile(
        @Header("Authorization") auth: String, @Query("lat") lat: String?, @Query("lng") lng: String?,
    ): NetworkResponse<UserResponse, BaseResponse>

    /**
     * The password change is authorized only by the header, and a success carries just the
     * BaseResponse shape.
     */
    @POST("client/update_password")
    suspend fun updatePassword(
        @Header("Authorization") auth: String, @Body updatePasswordRequest: UpdatePasswordRequest,
    ): NetworkResponse<BaseResponse, BaseResponse>

    /**
     * Verification is sent without an Authorization header and yields the same UserResponse type
     * as loginWithPassword.
     */
    @POST("client/verify")
    suspend fun verifyAccount(@Body verifyRequest: VerifyRequest): NetworkResponse<UserResponse, BaseResponse>

    /**
     * The header value is taken from the argument, so the caller must read the stored token before
     * discarding it on logout.
     */
    @POST("client/logout")
    suspend fun logout(
        @Header("Authorization") auth: String, @Body logoutRequest: LogoutRequest,
    ): NetworkResponse<BaseResponse, BaseResponse>

    /*--------------------------- End auth section & start home section ---------------------------*/

    // Client Addresses
    @GET("client/addresses")
    suspend fun getClientAddresses(
        @Header("Authorization") auth: String,
        @Query("page") page: Int,
    ): NetworkResponse<ClientAllAddressResponse, BaseResponse>

    /**
     * Shares the client/addresses path with the paged GET above; the verb alone decides between
     * listing and creating.
     */
    @POST("client/addresses")
    suspend fun addClientAddresses(
        @Header("Authorization") auth: String,
        @Body addAddressRequest: AddAddressRequest,
    ): NetworkResponse<BaseResponse, BaseResponse>

    /**
     * Only the header is sent, with no paging, so the recent and saved lists come back together in
     * one response.
     */
    @GET("client/recent_and_saved_addresses")
    suspend fun getSavedAndRecentAddresses(
        @Header("Authorization") auth: String,
    ): NetworkResponse<RecentAndSavedAddressesResponse, BaseResponse>

    /**
     * The string id fills the {addressId} segment and is percent-encoded by Retrofit before it is
     * placed in the path.
     */
    @DELETE("client/addresses/{addressId}")
    suspend fun deleteAddresses(
        @Header("Authorization") auth: String,
        @Path("addressId") addressId: String,
    ): NetworkResponse<BaseResponse, BaseResponse>

    /**
     * PUT to the same path as the delete, carrying the full AddAddressRequest; the updated address
     * comes back as AddressDetailsResponse.
     */
    @PUT("client/addresses/{addressId}")
    suspend fun editClientAddresses(
        @Header("Authorization") auth: String,
        @Path("addressId") addressId: String,
        @Body addAddressRequest: AddAddressRequest,
    ): NetworkResponse<AddressDetailsResponse, BaseResponse>

    /**
     * Uses the same PUT verb and path as editClientAddresses but sends no body, and it expects
     * AddressDetailsResponse.
     */
    @PUT("client/addresses/{addressId}")
    suspend fun addressDetails(
        @Header("Authorization") auth: String,
        @Path("addressId") addressId: String,
    ): NetworkResponse<AddressDetailsResponse, BaseResponse>

    /**
     * Sends no Authorization header, so the country list is requested without a user token.
     */
    @GET("client/general/countries")
    suspend fun getAllCountries(
    ): NetworkResponse<AllCountriesResponse, BaseResponse>

    /**
     * The type string is passed through as a query parameter on the home path and is the only
     * input that varies this request.
     */
    @GET("client/home")
    suspend fun getAllRewardsAndOffers(
        @Header("Authorization") auth: String,
        @Query("type") type: String?,
    ): NetworkResponse<OffersAndRewardsResponse, BaseResponse>

    /**
     * The coupon id fills the {couponID} placeholder; the annotation's name, not the Kotlin
     * parameter name, must match the braces.
     */
    @GET("client/coupon/{couponID}")
    suspend fun showCouponDetails(
        @Header("Authorization") auth: String,
        @Path("couponID") couponID: String?,
    ): NetworkResponse<CouponsDetailsResponse, BaseResponse>

    /**
     * The offer id goes into the price_offers path, and the response is parsed as
     * OffersDetailsResponse.
     */
    @GET("client/price_offers/{offerID}")
    suspend fun showOfferDetails(
        @Header("Authorization") auth: String,
        @Path("offerID") offerID: String?,
    ): NetworkResponse<OffersDetailsResponse, BaseResponse>

    /**
     * The driver id fills {driver_id}, and the rates list comes back unpaged because no page
     * parameter exists here.
     */
    @GET("client/driver/{driver_id}/rates")
    suspend fun getAllDriverReviews(
        @Header("Authorization") auth: String,
        @Path("driver_id") driverId: String,
    ): NetworkResponse<AllDriverReviewsResponse, BaseResponse>

    /*--------------------------- End home section & start order creation ---------------------------*/

    @GET("client/general/cancel_reasons")
    suspend fun getAllCancelReason(
        @Header("Authorization") auth: String,
        @Query("order_id") orderId: String,
    ): NetworkResponse<AllCancelReasonResponse, BaseResponse>

    /**
     * Report reasons arrive in the same AllCancelReasonResponse type as cancel reasons, but
     * without an order_id query.
     */
    @GET("client/general/report_reasons")
    suspend fun getAllReportReason(
        @Header("Authorization") auth: String,
    ): NetworkResponse<AllCancelReasonResponse, BaseResponse>

    /**
     * Kotlin fills the default values before Retrofit builds the URL. With only type and a
     * distance of 12.5f, the query gains distance=12.5, is_allowed_chat_before_accept=false and
     * order_type=trip, while the null coupon_code is dropped. The Kotlin name
     * expected_price_by_distance never appears in the request.
     */
    @GET("client/vehicle_packages")
    suspend fun getAllCarPackages(
        @Header("Authorization") auth: String,
        @Query("type") type: String,
        @Query("distance") expected_price_by_distance: Float,
        @Query("coupon_code") coupon_code: String? = null,
        @Query("is_allowed_chat_before_accept") is_allowed_chat_before_accept: Boolean = false,
        @Query("order_type") order_type: String = "trip",
    ): NetworkResponse<AllPackageTypeResponse, BaseResponse>

    /**
     * The map body lets callers send any JSON fields for the coupon check. Its values are typed
     * Any, so the converter decides how numbers and strings are written.
     */
    @POST("client/check_coupon")
    suspend fun checkPromoCode(
        @Header("Authorization")
        auth: String,
        @Body promo: HashMap<String, Any>,
    ): NetworkResponse<CheckPromoCodeResponse, BaseResponse>

    /**
     * Creates a trip from CreateNormalTripRequest, and the created order comes back as
     * OrderDetailsResponse.
     */
    @POST("client/trip")
    suspend fun createNormalTrip(
        @Header("Authorization") auth: String, @Body type: CreateNormalTripRequest,
    ): NetworkResponse<OrderDetailsResponse, BaseResponse>

    /**
     * Same verb, path and body type as createNormalTrip, so any difference between the two trip
     * kinds has to be carried in the CreateNormalTripRequest fields.
     */
    @POST("client/trip")
    suspend fun createCityToCity(
        @Header("Authorization") auth: String, @Body type: CreateNormalTripRequest,
    ): NetworkResponse<OrderDetailsResponse, BaseResponse>

    /**
     * Booking a return trip posts a free-form map. Values typed Any? allow null entries, and the
     * converter's settings decide whether those are written as JSON null or omitted.
     */
    @POST("client/return_trip")
    suspend fun bookTripNow(
        @Header("Authorization") auth: String, @Body tripDetails: HashMap<String, Any?>,
    ): NetworkResponse<OrderDetailsResponse, BaseResponse>

    /**
     * Transfer packages have their own path and request type but share OrderDetailsResponse with
     * trip creation.
     */
    @POST("client/transfer_package")
    suspend fun createTransferPackages(
        @Header("Authorization") auth: String, @Body type: CreateTransferPackageRequest,
    ): NetworkResponse<OrderDetailsResponse, BaseResponse>

    /**
     * Fetches one order by id, with the id placed in the path.
     */
    @GET("client/get_order/{order_id}")
    suspend fun gettingOrderDetails(
        @Header("Authorization") auth: String, @Path("order_id") orderId: String,
    ): NetworkResponse<OrderDetailsResponse, BaseResponse>

    /**
     * A bodyless PUT whose reply is parsed as TripsHistoryResponse rather than
     * OrderDetailsResponse.
     */
    @PUT("client/send_order_now/{orderID}")
    suspend fun sendOrderNow(
        @Header("Authorization") auth: String, @Path("orderID") orderId: String,
    ): NetworkResponse<TripsHistoryResponse, BaseResponse>

    /**
     * Status and page are both query values. Because page is a non-null Int, it is always present
     * in the URL.
     */
    @GET("client/get_orders")
    suspend fun getTripsHistory(
        @Header("Authorization") auth: String, @Query("status") status: String, @Query("page") page: Int,
    ): NetworkResponse<TripsHistoryResponse, BaseResponse>

    /**
     * Although the body parameter is nullable, Retrofit throws before sending if it is null, so
     * pass an empty map to send no fields.
     */
    @PUT("client/trip/{order_id}/cancel")
    suspend fun clientCancelOrder(
        @Header("Authorization") auth: String, @Path("order_id") orderId: String,
        @Body bodyCancel: HashMap<String, Any?>?,
    ): NetworkResponse<BaseResponse, BaseResponse>

    /**
     * Return-trip reports use PUT with the same nullable map body rule, unlike the POST report
     * calls further down.
     */
    @PUT("client/return_trip/{order_id}/report")
    suspend fun clientReportDriverReturnTrip(
        @Header("Authorization") auth: String, @Path("order_id") order_id: String,
        @Body bodyCancel: HashMap<String, Any?>?,
    ): NetworkResponse<BaseResponse, BaseResponse>

    /**
     * Same verb, path and body as clientCancelOrder; only the Kotlin name differs.
     */
    @PUT("client/trip/{order_id}/cancel")
    suspend fun clientCancelOrderCity(
        @Header("Authorization") auth: String, @Path("order_id") orderId: String,
        @Body bodyCancel: HashMap<String, Any?>?,
    ): NetworkResponse<BaseResponse, BaseResponse>

    /**
     * Cancels under the transfer_package path, with the same non-null body requirement as the trip
     * cancels.
     */
    @PUT("client/transfer_package/{order_id}/cancel")
    suspend fun clientCancelOrderTransfer(
        @Header("Authorization") auth: String, @Path("order_id") orderId: String,
        @Body bodyCancel: HashMap<String, Any?>?,
    ): NetworkResponse<BaseResponse, BaseResponse>

    /**
     * Rating maps are typed Any?, so entries such as an optional comment may hold null; the
     * updated order is returned.
     */
    @PUT("client/return_trip/{order_id}/rate")
    suspend fun sendClientRatingReturnTrip(
        @Header("Authorization") auth: String, @Path("order_id") orderId: String,
        @Body body: HashMap<String, Any?>,
    ): NetworkResponse<OrderDetailsResponse, BaseResponse>

    /**
     * Posts a rating to the trip path shared with sendClientRatingCity.
     */
    @PUT("client/trip/{order_id}/rate")
    suspend fun sendClientRatingNormalTrip(
        @Header("Authorization") auth: String, @Path("order_id") orderId: String,
        @Body body: HashMap<String, Any?>,
    ): NetworkResponse<OrderDetailsResponse, BaseResponse>

    /**
     * Identical request to sendClientRatingNormalTrip; the City suffix changes nothing in what is
     * sent.
     */
    @PUT("client/trip/{order_id}/rate")
    suspend fun sendClientRatingCity(
        @Header("Authorization") auth: String, @Path("order_id") orderId: String,
        @Body body: HashMap<String, Any?>,
    ): NetworkResponse<OrderDetailsResponse, BaseResponse>

    /**
     * The transfer-package rating uses the same map body and OrderDetailsResponse result as the
     * trip ratings.
     */
    @PUT("client/transfer_package/{order_id}/rate")
    suspend fun sendClientRatingTransfer(
        @Header("Authorization") auth: String, @Path("order_id") orderId: String,
        @Body body: HashMap<String, Any?>,
    ): NetworkResponse<OrderDetailsResponse, BaseResponse>

    /**
     * A null page leaves the page parameter out entirely, so the request then carries no page at
     * all.
     */
    @GET("client/all_points")
    suspend fun allPoints(
        @Header("Authorization") auth: String,
        @Query("page") page:Int?
    ): NetworkResponse<AllPointsResponse, BaseResponse>

    /*--------------------------- End order creation section & start Drivers offers section ---------------------------*/

    @PUT("client/trip/{order_id}/offers/{offer_id}/reject")
    suspend fun rejectDriverOfferCityToCity(
        @Header("Authorization") auth: String,
        @Path("order_id") orderId: String,
        @Path("offer_id") offerId: String,
        @Body acceptOffer: HashMap<String, String>,
    ): NetworkResponse<OrderDetailsResponse, BaseResponse>

    /**
     * Accepting a trip offer puts both ids into the path and a string-to-string map into the body.
     */
    @PUT("client/trip/{order_id}/offers/{offer_id}/accept")
    suspend fun acceptDriverOffer(
        @Header("Authorization") auth: String,
        @Path("order_id") orderId: String,
        @Path("offer_id") offer_id: String,
        @Body acceptOffer: HashMap<String, String>,
    ): NetworkResponse<OrderDetailsResponse, BaseResponse>

    /**
     * Same verb and path as rejectDriverOfferCityToCity above; the two differ only in their Kotlin
     * names.
     */
    @PUT("client/trip/{order_id}/offers/{offer_id}/reject")
    suspend fun rejectDriverOffer(
        @Header("Authorization") auth: String, @Path("order_id") orderId: String, @Path("offer_id") offerId: String,
        @Body acceptOffer: HashMap<String, String>,
    ): NetworkResponse<OrderDetailsResponse, BaseResponse>

    /**
     * Shares the accept path and body shape with acceptDriverOffer.
     */
    @PUT("client/trip/{order_id}/offers/{offer_id}/accept")
    suspend fun acceptDriverOfferCityToCity(
        @Header("Authorization") auth: String,
        @Path("order_id") orderId: String,
        @Path("offer_id") offerId: String,
        @Body acceptOffer: HashMap<String, String>,
    ): NetworkResponse<OrderDetailsResponse, BaseResponse>

    /**
     * Transfer-package offer routes use the singular "offer" segment, unlike the "offers" segment
     * of the trip routes; keep it exactly as written.
     */
    @PUT("client/transfer_package/{order_id}/offer/{offer_id}/reject")
    suspend fun rejectDriverOfferTransferPackage(
        @Header("Authorization") auth: String,
        @Path("order_id") orderId: String,
        @Path("offer_id") offerId: String,
        @Body acceptOffer: HashMap<String, String>,
    ): NetworkResponse<OrderDetailsResponse, BaseResponse>

    /**
     * Accepting a transfer-package offer mirrors the reject call, with the final segment changed
     * to accept.
     */
    @PUT("client/transfer_package/{order_id}/offer/{offer_id}/accept")
    suspend fun acceptDriverOfferTransferPackage(
        @Header("Authorization") auth: String,
        @Path("order_id") orderId: String,
        @Path("offer_id") offerId: String,
        @Body acceptOffer: HashMap<String, String>,
    ): NetworkResponse<OrderDetailsResponse, BaseResponse>


    /**
     * order_id is an Int?, and a null value makes Retrofit throw before any request is sent. An id
     * of 42 produces client/trip/42/client_called_driver.
     */
    @PUT("client/trip/{order_id}/client_called_driver")
    suspend fun callDriver(
        @Header("Authorization") auth: String, @Path("order_id") order_id: Int?,
    ): NetworkResponse<OrderDetailsResponse, BaseResponse>

    /**
     * The placeholder here is {id}, bound to the orderId parameter through the annotation name.
     */
    @PUT("client/trip/{id}/confirm_schedule")
    suspend fun confirmScheduleTrip(
        @Header("Authorization") auth: String,
        @Path("id") orderId: String,
    ): NetworkResponse<BaseResponse, BaseResponse>

    /**
     * A bodyless PUT: the server decides what changes from the order id alone, and the refreshed
     * OrderDetailsResponse comes back.
     */
    @PUT("client/order/allow_negotiation/{order_id}")
    suspend fun changeAllowChatStatus(
        @Header("Authorization") auth: String,
        @Path("order_id") order_id: String,
    ): NetworkResponse<OrderDetailsResponse, BaseResponse>

    /**
     * Reports on city trips are POSTed to the trip report path with a nullable-value map.
     */
    @POST("client/trip/{order_id}/report")
    suspend fun clientReportDriverCity(
        @Header("Authorization") auth: String,
        @Path("order_id") order_id: String,
        @Body bodyCancel: HashMap<String, Any?>,
    ): NetworkResponse<BaseResponse, BaseResponse>

    /**
     * Same verb, path and body type as clientReportDriverCity.
     */
    @POST("client/trip/{order_id}/report")
    suspend fun clientReportDriverNormalTrip(
        @Header("Authorization") auth: String,
        @Path("order_id") order_id: String,
        @Body bodyCancel: HashMap<String, Any?>,
    ): NetworkResponse<BaseResponse, BaseResponse>

    /**
     * Transfer-package reports use their own path but the same map body and BaseResponse result.
     */
    @POST("client/transfer_package/{order_id}/report")
    suspend fun clientReportDriverTransferPackage(
        @Header("Authorization") auth: String,
        @Path("order_id") order_id: String,
        @Body bodyCancel: HashMap<String, Any?>,
    ): NetworkResponse<BaseResponse, BaseResponse>

    /*--------------------------- chat section ---------------------------*/

    @GET("general/chats/{order_id}/{driver_id}")
    suspend fun getAllChatMessages(
        @Header("Authorization") auth: String,
        @Path("order_id") orderId: String,
        @Path("driver_id") driverId: String,
        @Query("page") page: Int,
    ): NetworkResponse<AllChatMessagesResponse, BaseResponse>

    /**
     * Chat messages post to the single general/chats path, so any order or driver identifiers must
     * travel inside the map body.
     */
    @POST("general/chats")
    suspend fun sendClientMessage(
        @Header("Authorization") auth: String,
        @Body message: HashMap<String, Any>,
    ): NetworkResponse<SingleChatMessageResponse, BaseResponse>

    /**
     * Accepting a price offer made in chat identifies it by order id and message id, and the
     * result is a TripsHistoryResponse.
     */
    @PUT("general/chats/{order_id}/accept_offer/{message_id}")
    suspend fun acceptDriverOfferMessage(
        @Header("Authorization") auth: String,
        @Path("order_id") orderId: String,
        @Path("message_id") messageId: String,
    ): NetworkResponse<TripsHistoryResponse, BaseResponse>

    /**
     * The reject counterpart uses the same two path ids and response type.
     */
    @PUT("general/chats/{order_id}/reject_offer/{message_id}")
    suspend fun rejectDriverOfferMessage(
        @Header("Authorization") auth: String,
        @Path("order_id") orderId: String,
        @Path("message_id") messageId: String,
    ): NetworkResponse<TripsHistoryResponse, BaseResponse>

    /*--------------------------- profile section ---------------------------*/

    @POST("client/update_phone")
    suspend fun confirmUpdatePhone(
        @Header("Authorization") auth: String,
        @Body editPhoneRequest: EditPhoneRequest,
    ): NetworkResponse<BaseResponse, BaseResponse>

    /**
     * Takes the same EditPhoneRequest as confirmUpdatePhone but posts to edit_phone instead of
     * update_phone.
     */
    @POST("client/edit_phone")
    suspend fun updatePhone(
        @Header("Authorization") auth: String,
        @Body editPhoneRequest: EditPhoneRequest,
    ): NetworkResponse<BaseResponse, BaseResponse>

    /**
     * The profile edit is a PUT, and the updated user comes back as UserResponse.
     */
    @PUT("client/update_profile")
    suspend fun updateProfile(
        @Header("Authorization") auth: String, @Body editProfileRequest: EditProfileRequest,
    ): NetworkResponse<UserResponse, BaseResponse>

    /**
     * A POST carrying only the header, with no body; the returned UserResponse reflects the
     * account after the request.
     */
    @POST("client/general/is_notify")
    suspend fun isNotify(@Header("Authorization") auth: String): NetworkResponse<UserResponse, BaseResponse>

    /**
     * The locale goes in the query string even though the verb is POST, so no body is sent.
     */
    @POST("client/general/change_language")
    suspend fun changeLanguage(
        @Header("Authorization") auth: String,
        @Query("locale") locale: String,
    ): NetworkResponse<UserResponse, BaseResponse>

    /**
     * Deactivation is a bodyless POST authorized by the header alone.
     */
    @POST("client/general/deactivate_account")
    suspend fun deActivateAccount(@Header("Authorization") auth: String): NetworkResponse<BaseResponse, BaseResponse>

    /*--------------------------- contact section ---------------------------*/

    @GET("client/general/contact")
    suspend fun getContacts(@Header("Authorization") auth: String): NetworkResponse<ContactsResponse, BaseResponse>

    /**
     * GET and POST share client/general/contact; the verb separates reading contact details from
     * submitting a ContactUsRequest.
     */
    @POST("client/general/contact")
    suspend fun contactUs(
        @Header("Authorization") auth: String,
        @Body contactUsRequest: ContactUsRequest,
    ): NetworkResponse<BaseResponse, BaseResponse>

    /**
     * Text support messages post a JSON map to the support chat identified by id.
     */
    @POST("general/support_chat/{id}")
    suspend fun sendSupportMessage(
        @Header("Authorization") auth: String,
        @Path("id") id: String,
        @Body message: HashMap<String, Any>,
    ): NetworkResponse<SingleChatMessageResponse, BaseResponse>

    @Multipart
    @POST("general/support_chat/{id}")
    suspend fun sendSupportFileMessage(
        @Header("Authorization") auth: String,
        @Path("id") id: String,
        @Query("message_type") message_type: String,
        @Part message: MultipartBody.Part,
    ): NetworkResponse<SingleChatMessageResponse, BaseResponse>

    /**
     * Support chat history is paged with a non-null page query.
     */
    @GET("general/support_chat")
    suspend fun getSupportChatMessages(
        @Header("Authorization") auth: String, @Query("page") page: Int,
    ): NetworkResponse<AllChatMessagesResponse, BaseResponse>

    /*--------------------------- Wallet section ---------------------------*/

    @GET("client/wallet")
    suspend fun getWallet(@Header("Authorization") auth: String): NetworkResponse<WalletResponse, BaseResponse>

    /**
     * Wallet transactions are paged the same way, with the page always sent.
     */
    @GET("client/transactions")
    suspend fun getWalletTransAction(
        @Header("Authorization") auth: String, @Query("page") page: Int,
    ): NetworkResponse<WalletTransactionsResponse, BaseResponse>

    /**
     * The charge request body produces a ChargeResponse rather than the wallet shape.
     */
    @POST("client/charge")
    suspend fun charge(
        @Header("Authorization") auth: String,
        @Body chargeRequest: ChargeRequest,
    ): NetworkResponse<ChargeResponse, BaseResponse>

    /*--------------------------- points section ---------------------------*/
    @GET("client/points")
    suspend fun myPoints(
        @Header("Authorization")
        auth: String
    ): NetworkResponse<PointsResponse, BaseResponse>

    /**
     * The amount is a query parameter on a POST. A null amount is omitted, so the request then
     * names no amount.
     */
    @POST("client/points/convert_points_into_balance")
    suspend fun convertPoints(
        @Header("Authorization")
        auth: String,
        @Query("amount") amount: Int?
    ): NetworkResponse<PointsResponse, BaseResponse>

    /*--------------------------- statistics section ---------------------------*/

    @GET("client/statistic")
    suspend fun getMyStatistics(
        @Header("Authorization") auth: String, @Query("from") from: String, @Query("to") to: String,
    ): NetworkResponse<GetStatisticsResponse, BaseResponse>


    /*--------------------------- intro section ---------------------------*/

    @GET("/")
    suspend fun getClientIntroductions(): NetworkResponse<BaseResponse, BaseResponse>

    /**
     * Sends no Authorization header, and the Int country id is written in decimal into the path,
     * so 3 gives general/country/3/cities.
     */
    @GET("general/country/{id}/cities")
    suspend fun getAllCities(@Path("id") countryId: Int): NetworkResponse<AllCitiesResponse, BaseResponse>

    /**
     * fromCity, toCity and date are nullable, so each filter drops out when null, while status
     * and page are always sent. With from 5, to null and page 1, the query holds status, from=5,
     * date and page=1 but no "to".
     */
    @GET("client/general/return_trips")
    suspend fun getAllCityOrder(
        @Header("Authorization") auth: String,
        @Query("status") status: String,
        @Query("from") fromCity: Int?,
        @Query("to") toCity: Int?,
        @Query("date") date: String?,
        @Query("page") page: Int,
    ): NetworkResponse<AllReturnTripResponse, BaseResponse>

    /**
     * Fetches the offers for one trip order by id.
     */
    @GET("client/trip/{order_id}/offers")
    suspend fun getAllCityDriversOffers(
        @Header("Authorization") auth: String, @Path("order_id") orderId: String,
    ): NetworkResponse<AllDriversOffersResponse, BaseResponse>

    /**
     * Same path and response as getAllCityDriversOffers.
     */
    @GET("client/trip/{order_id}/offers")
    suspend fun getAllDriversOffers(
        @Header("Authorization") auth: String, @Path("order_id") orderId: String,
    ): NetworkResponse<AllDriversOffersResponse, BaseResponse>


    /**
     * Transfer-package offers use the plural "offers" segment here, unlike the singular segment in
     * their accept and reject routes.
     */
    @GET("client/transfer_package/{order_id}/offers")
    suspend fun getAllTransferDriversOffers(
        @Header("Authorization") auth: String, @Path("order_id") orderId: String,
    ): NetworkResponse<AllDriversOffersResponse, BaseResponse>

    /**
     * Notifications are paged with a non-null page query.
     */
    @GET("client/notifications")
    suspend fun getAllClientNotifications(
        @Header("Authorization") auth: String,
        @Query("page") page: Int,
    ): NetworkResponse<AllNotificationResponse, BaseResponse>

    /**
     * Shares its path with deleteSingleNotification; GET reads the notification and DELETE removes
     * it.
     */
    @GET("client/notifications/{notification_id}")
    suspend fun showSingleNotification(
        @Header("Authorization") auth: String,
        @Path("notification_id") notificationId: String,
    ): NetworkResponse<SingleNotificationResponse, BaseResponse>

    /**
     * The delete returns only the BaseResponse shape for the removed notification.
     */
    @DELETE("client/notifications/{notification_id}")
    suspend fun deleteSingleNotification(
        @Header("Authorization") auth: String,
        @Path("notification_id") notificationId: String,
    ): NetworkResponse<BaseResponse, BaseResponse>


    /**
     * A bulk delete with no id, and its reply is parsed as AllNotificationResponse.
     */
    @DELETE("client/delete_all_notifications")
    suspend fun deleteAllNotifications(
        @Header("Authorization") auth: String,
    ): NetworkResponse<AllNotificationResponse, BaseResponse>

    @GET
    suspend fun getLocationUrl(
        @Url url: String = "/",
    ): NetworkResponse<ResponseBody, Any>

    /**
     * The same raw fetch with no default value, so every call must supply the target URL.
     */
    @GET
    suspend fun gettingLocationTime(
        @Url locationUrl: String,
    ): NetworkResponse<ResponseBody, Any>

}
