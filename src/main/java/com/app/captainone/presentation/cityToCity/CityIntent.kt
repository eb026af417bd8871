/*
 * Defines the closed set of city-to-city requests as subtypes of BaseViewModel.AllStateEvent, so a
 * when over CityIntent can cover every case without an else branch. Singleton objects carry no
 * data, while data classes carry filter or booking values.
 */
package com.app.captainone.presentation.cityToCity

import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.models.cityToCity.AllCitiesResponse
import com.google.android.gms.maps.model.LatLng

sealed class CityIntent : BaseViewModel.AllStateEvent() {
    object GetAllCities : CityIntent()
    data class GetAllRefreshReturnsPages(val page: Int) : CityIntent()
    object GetAllRefreshReturns : CityIntent()
    /**
     * The page is 1 unless the caller passes another value; UpdateToCity and UpdateChooseDate
     * share this default.
     */
    data class UpdateFromCity(
        val city: AllCitiesResponse.AllCityModel,
        val page: Int = 1
    ) : CityIntent()

    object ResetAllFilterCities : CityIntent()

    data class UpdateToCity(
        val city: AllCitiesResponse.AllCityModel,
        val page: Int = 1
    ) : CityIntent()

    data class UpdateChooseDate(val date: String, val page: Int = 1) : CityIntent()

    /**
     * Only page must be given; status is "pending" by default, and from, to and date default to
     * null.
     */
    data class GetAllCityOrder(
        val status: String = "pending",
        val from: Int? = null,
        val to: Int? = null,
        val date: String? = null,
        val page: Int
    ) : CityIntent()

    /**
     * Every field has a default, so BookTripNow() is valid; paymentType is "online" unless set,
     * and expectedRoute holds com.google.type.LatLng points.
     */
    data class BookTripNow(
        val cityTripId: Int? = null,
        val actualDistance: Int? = null,
        val expectedRoute: ArrayList<LatLng>? = null,
        val paymentType: String = "online",
        val transactionId: String? = null,
        val transactionStatus: String? = null
    ) : CityIntent()
}
