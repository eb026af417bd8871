/*
 * The host device's geocoder as the app sees it: the stand-in backend's places stand for the world's
 * addresses. Robolectric's own device finds none.
 */
package com.app.captainone

import android.location.Address
import android.location.Geocoder
import com.app.captainone.backend.Google
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/** The device's geocoder: an address is the nearest known place (within 60 km); a name finds the places it names. */
@Implements(Geocoder::class)
class DeviceGeocoder {
    @Implementation
    fun getFromLocation(lat: Double, lng: Double, max: Int): List<Address> =
        Google.places.sortedBy { Google.km(lat to lng, it.lat to it.lng) }.filter { Google.km(lat to lng, it.lat to it.lng) < 60 }
            .take(minOf(max, 1)).map { address(it, lat, lng) }

    @Implementation
    fun getFromLocationName(name: String, max: Int): List<Address> {
        val words = name.lowercase().split(Regex("[\\s,]+")).filter { it.isNotEmpty() }
        return Google.places.filter { p -> words.isNotEmpty() && words.all { "${p.name} ${p.address}".lowercase().contains(it) } }
            .take(max).map { address(it, it.lat, it.lng) }
    }

    private fun address(p: com.app.captainone.backend.Place, lat: Double, lng: Double) = Address(Locale.getDefault()).apply {
        featureName = p.name; thoroughfare = p.address.substringBefore(","); locality = p.address.substringAfterLast(", ")
        adminArea = locality; countryCode = p.country.uppercase(); latitude = lat; longitude = lng
        setAddressLine(0, "${p.name}, ${p.address}")
    }

    companion object {
        @JvmStatic @Implementation
        fun isPresent() = true
    }
}
