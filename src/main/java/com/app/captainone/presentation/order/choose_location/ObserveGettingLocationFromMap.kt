/*
 * Fills the "choose from" input with a readable address for a location picked on the map, and makes
 * the location with that address the order's start. The address is looked up on an IO coroutine, and
 * the text is written on the main thread.
 */
package com.app.captainone.presentation.order.choose_location

import com.app.captainone.data.models.bases.SelectedLocationData
import com.app.captainone.presentation.order.CreateOrderIntent
import com.app.captainone.utils.CommonUtil
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun ChooseLocationFragment.observeGettingLocationFromMap(it: SelectedLocationData){


  // Nothing happens when latitude is null, and a missing longitude falls back to 0.0.
  it.lat?.let {lat->

      // Resolve the address off the main thread, then show it in the input field.
      lifecycleScope.launch(Dispatchers.IO) {
          val job = async {
              val allAddress = CommonUtil.getCompleteAddressWithStreetName(
                  requireContext(),
                  lat,
                  it.lng ?: 0.0
              )


              allAddress
          }

          val address = job.await()
          // The view is only touched after switching back to the main thread.
          withContext(Dispatchers.Main) {

              if (view != null) binding.etChooseFromInput.setText(
                  address.location
              )
              // The start keeps the picked coordinates: a failed lookup answers 0.0, 0.0.
              viewModel.setStateEvent(CreateOrderIntent.ChooseFromLocation(
                  it.copy(streetName = address.streetName, location = address.location, country_code = address.country_code)
              ))


          }

      }

  }



}
