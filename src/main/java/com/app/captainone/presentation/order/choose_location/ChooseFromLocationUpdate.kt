/*
 * Fills the pickup field with a resolved address and sends a ChooseFromLocation intent with that
 * address to the fragment's view model, but only when the field is empty.
 */
package com.app.captainone.presentation.order.choose_location

import android.widget.TextView
import com.app.captainone.data.models.bases.SelectedLocationData
import com.app.captainone.presentation.order.CreateOrderIntent

internal class ChooseFromLocationUpdate(
    private val fragment: ChooseLocationFragment,
    private val chooseFromInput: TextView,
    private val address: SelectedLocationData
) {


    // Only fills in the pickup field when the user hasn't entered anything yet.
    fun run() {
        if (chooseFromInput.text.isNullOrEmpty()) {
            chooseFromInput.setText(address.location)
            // The intent goes out only together with the text update, so a filled field leaves the
            // view model state unchanged.
            fragment.viewModel.setStateEvent(
                CreateOrderIntent.ChooseFromLocation(
                    address
                )
            )
        }
    }
}
