/*
 * Sets the fragment's isValidCountry flag from an address's country code.
 */
package com.app.captainone.presentation.transfer_package.select_address.select_map

import com.app.captainone.data.models.bases.SelectedLocationData

// Only addresses inside Saudi Arabia are accepted
internal fun SelectMapAddressFragment.checkCountry(address: SelectedLocationData) {
    // Matching is case-sensitive, so only exactly SA or sa passes, while Sa or sA give false.
    isValidCountry =
        address.country_code.equals("SA", false) ||
            address.country_code.equals("sa", false)
}
