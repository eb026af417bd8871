/*
 * Callback for a country tapped in the country list, with its position.
 */
package com.app.captainone.listeners

import com.app.captainone.data.models.general.AllCountriesResponse

interface OnCountryCodeClick {
  fun onCountryCodeClick(data: AllCountriesResponse.AllCountriesModel, position: Int?)
}
