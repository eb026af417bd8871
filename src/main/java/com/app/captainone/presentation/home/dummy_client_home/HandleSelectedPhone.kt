package com.app.captainone.presentation.home.dummy_client_home

import com.app.captainone.data.models.create_order.AllContactModel

/**
 * Shows the chosen contact's name in tvPaymentMethod.
 */
internal fun DummyClientHomeFragment.handleSelectedPhone(model: AllContactModel) {
    binding.tvPaymentMethod.text = model.name
}
