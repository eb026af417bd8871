/*
 * Handles the create-order screen's intents as an extension of CreateOrderViewModel.
 * Network-backed intents launch a coroutine in the given scope that collects a repository flow,
 * usually passing loading, error and data through doObserve to one state flow, and keep the job in
 * secondIn or launchIn. Local intents change shared state and then re-emit it: orderStep is
 * the trip request, allLocation is the ordered list of map points with the start at index 0, and
 * chooseLocation holds picked coordinates and contacts. CreateTripOrder and the positional
 * branches expect allLocation to have at least two entries.
 */
package com.app.captainone.presentation.order

import android.util.Log
import com.app.captainone.app.AppController
import com.app.captainone.base.BaseViewModel
import com.app.captainone.base.collect
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.bases.SelectedLocationData
import com.app.captainone.data.models.create_order.CreateNormalTripRequest
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.utils.Const
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Branches on the event's runtime type. The when has no else, so an event that matches no branch
 * does nothing. The function suspends because the flow emit calls suspend.
 */
internal suspend fun CreateOrderViewModel.setStateEventBody(scope: CoroutineScope, event: BaseViewModel.AllStateEvent) {

    when(event){

        is CreateOrderIntent.IsNotify->{
            // The user that comes back goes to isNotify, where the options screen goes on with the
            // order.
            secondIn = scope.launch { mCreateOrderRepository.createOrderRepository()
                .collect(this@setStateEventBody) { (isLoading, failure,
                                                 data) ->
                    doObserve(data, failure, isLoading, _isNotify)
                } }
        }
        is CreateOrderIntent.GettingLocationFromGoogle->{
            secondIn = scope.launch { mGoogleRepository.gettingLatLngFromAddress(request = event)
                .collect(this@setStateEventBody) {
                        (isLoading, failure, data) ->
                    doObserve(data = data, error = failure, loading = isLoading, emitter = _gettingLocation)
                } }
        }
        is CreateOrderIntent.GetFromLocationUrl->{
            // Only non-null data is handled, and loading and error values from this flow are
            // dropped. For IS_FROM, IS_TO and IS_ADD the coordinate is added to chooseLocation,
            // either the start or the destination is updated, and chooseLocation is emitted to the
            // shared flow and to a type-specific flow. IS_ADD also calls updateDestination and
            // differs from IS_TO only in using _chooseMultiLocation. Any other actionBarType
            // leaves chooseLocation unchanged.
            secondIn = scope.launch { mGoogleRepository.gettingFromLocationUrl(request = event)
                .collect(this@setStateEventBody) {
                        (isLoading, failure, data) ->
                    data?.let {
                        Log.v("added:After", "${it.lat},${it.lng}------${event.actionBarType} ---- ${Const.IS_FROM}")

                        when(event.actionBarType){
                            Const.IS_FROM->{
                                Log.v("added:after1", "${it.lat},${it.lng}------")
                                chooseLocation.addNewCoordinate(locationData = it)
                                chooseLocation.updateStart(location = it)
                                _chooseLocation.emit(chooseLocation)
                                _chooseFromLocation.emit(chooseLocation)

                            }
                            Const.IS_TO->{
                                chooseLocation.addNewCoordinate(locationData = it)
                                chooseLocation.updateDestination(location = it)
                                _chooseLocation.emit(chooseLocation)
                                _chooseToLocation.emit(chooseLocation)
                            }
                            Const.IS_ADD->{
                                chooseLocation.addNewCoordinate(locationData = it)
                                chooseLocation.updateDestination(location = it)
                                _chooseLocation.emit(chooseLocation)
                                _chooseMultiLocation.emit(chooseLocation)

                            }
                        }
                    }
                } } }

        is BaseViewModel.AllStateEvent.RetryRequest -> {
            // Replays the stored events through setStateEvent in list order. The range 0 until
            // size is fixed when the loop starts, so events added to mRetryList during the replay
            // are not replayed in this pass.
            for (i in 0 until mRetryList.size) setStateEvent(mRetryList[i])
        }

        is CreateOrderIntent.GetAllDriversOffers -> secondIn = scope.launch {
            var city = ""
            AppController.instance.let {
                // Takes the city from the application's arrayLatLng map and uses "Cairo" when the
                // CITY_NAME key is absent. The adapter in CreateOrderViewModel does not send it.
                city = (it.applicationContext as AppController).arrayLatLng[Const.CITY_NAME] ?: "Cairo"
            }
            mOrderRepository.getAllDriversOffers(jobId = event.orderId,
                city = city).collect(this@setStateEventBody) { (isLoading, failure, data) ->
                doObserve(data, failure, isLoading, _driverOffers)
            }
        }

        is CreateOrderIntent.CheckPromoCode -> {
            // The code "-" clears the coupon: coupon_id becomes null and orderStep is re-emitted
            // without a request. Any other code is checked through the repository, and the result
            // goes to _checkCode.
            if (event.code == "-"){
                orderStep.coupon_id = null
                _createOrder.emit(orderStep)
            } else launchIn = scope.launch {
                mPromoCodeRepository.postCheckPromoCodeRequest(promoCode= event.code)
                    .collect(this@setStateEventBody) { (isLoading, failure,
                                                     data) -> doObserve(data, failure, isLoading, _checkCode) } }

        }

        is CreateOrderIntent.SetCouponId -> orderStep.coupon_id = event.couponID

        is CreateOrderIntent.AcceptDriverOffer -> {
            // Accept reports into _acceptOffer and reject into _rejectOffer, so the observer of
            // acceptOffer receives accepted offers only.
            launchIn = scope.launch { mOrderRepository.postAcceptOfferRequest(request = event)
                .collect(this@setStateEventBody) { (isLoading, failure,
                                                 data) ->
                    doObserve(data = data, error = failure,
                        loading = isLoading, emitter = _acceptOffer)
                } }
        }
        is CreateOrderIntent.RejectDriverOffer->{
            launchIn = scope.launch { mOrderRepository.postRejectOfferRequest(request = event)
                .collect(this@setStateEventBody) { (isLoading, failure,
                                                 data) ->
                    doObserve(data = data, error = failure,
                        loading = isLoading, emitter = _rejectOffer)
                } }
        }
        is CreateOrderIntent.GetAllDriverReviews -> {
            launchIn = scope.launch { mDriverRepository.postAllReviewsRequest(request = event)
                .collect(this@setStateEventBody) { (isLoading, failure,
                                                 data) ->

                    doObserve(data = data, error = failure,
                        loading = isLoading, emitter = _driverReviews)
                } }
        }

        is CreateOrderIntent.ChangeAllowChatStatus -> {
            // The collected values are ignored, so only the repository call has an effect.
            launchIn = scope.launch { mOrderRepository.changeAllowChatStatus(id = event.orderId)
                .collect(this@setStateEventBody) { (isLoading, failure,
                                                 data) ->

                } }
        }

        is CreateOrderIntent.GetAllCarPackageType -> secondIn = scope.launch {
            Log.v("getAllSpecificCarpak", "KM: ${orderStep.actual_distance} Package:${event.type}")
            // Fetches packages priced for the route's distance, the event's package type and
            // coupon, and passes the result to _packageType.
            mHomeRepository.getAllCarPackages(event.type, orderStep.actual_distance, event.coupon, event.allowChat)
                .collect(this@setStateEventBody) { (isLoading, failure,
                                                 data) ->

                doObserve(data, failure, isLoading, _packageType) } }

        is CreateOrderIntent.GetAllSavedRecentAddress -> launchIn = scope.launch { mHomeRepository.getDistrictData().collect(this@setStateEventBody) { (isLoading, failure, data) ->
             doObserve(data, failure, isLoading, _recentSaved) } }

        is CreateOrderIntent.GetAllRouteDirections -> {

            Log.v("RouteDirections", "starting")

            // When start and the last placed stop have equal lat and lng, an error is emitted and
            // the function returns, so the list trimming and the direction request below do not
            // run. Both locations being null also counts as equal, because null == null.
            val end = orderStep.targeted_locations.findLast { x-> x.location != null }
            if (orderStep.start_location?.lat == end?.lat &&
                orderStep.start_location?.lng == end?.lng){
                Log.v("RouteDirections", "same start and end")
                _createError.emit(NetworkResponse.UnknownError(Throwable("Can't create trip with same locations")))
                return
            }

            // Drop a trailing empty stop before computing the trip end
            if (orderStep.targeted_locations.last().location == null)
                // Only one trailing entry is removed. Earlier entries with a null location stay in
                // the list and are skipped by findLast below.
                orderStep.targeted_locations.removeAt(orderStep.targeted_locations.size-1)

            // The end becomes the last stop that has a location, or null if there is none. For
            // example, stops [A, null, B] give B, and [A, null] becomes [A] after the removal
            // above, which gives A.
            orderStep.end_location = orderStep.targeted_locations.findLast { x-> x.location != null }

            _createOrder.emit(orderStep)

            val createOrder: CreateNormalTripRequest = _createOrder.value

            // A null result leaves the waypoints out of the request.
            val mWaypoints: String? = gettingWaypoints(value = _createOrder.value)

            // Origin and destination are formatted as "lat,lng", for example "30.04,31.23". Each
            // emission updates createOrder1, not orderStep, and emits it before forwarding the
            // same values to _getDirections.
            launchIn = scope.launch { mHomeRepository.postGetAllRouteDirections(
                contentType = "application/octet-stream",
                `origin`=  "${createOrder.start_location?.lat},${createOrder.start_location?.lng}",
                `destination`= "${createOrder.end_location?.lat},${createOrder.end_location?.lng}",
                units = "metric",
                `waypoints`= mWaypoints)
                .collect(this@setStateEventBody) {
                        (isLoading, failure, data) ->

                    createOrder1.updateBudget(mBudget = data?.price)
                    // Price maps to budget, distance to distance and time to duration. Each of
                    // these is null whenever data is null.
                    createOrder1.updateDistance(mDistance = data?.distance)
                    createOrder1.updateDuration(mDuration = data?.time)

                    _createOrder.emit(createOrder1)

                    doObserve(data, failure, isLoading, _getDirections) } }

        }

        is CreateOrderIntent.DummyGetAllRouteDirections -> {

            // Entries without a location are removed first, so the size checks below count only
            // placed points. The list as it was is kept for the error below.
            val given = ArrayList(allLocation)
            allLocation.removeAll { it.location == null }
            Log.e("LocationTracker", "setStateEvent: >>>> ${allLocation.size}")
            _newLocations.emit(allLocation)
            // The targeted stops are cleared here. In the two-point case nothing refills them, so
            // they stay empty.
            orderStep.targeted_locations.clear()

            // With more than two points, the first is the start, the last is the end, and only
            // allLocation[1] becomes a targeted stop. For example, [A, B, C, D] gives start A, end
            // D and targeted [B].
            if (allLocation.size > 2){
              orderStep.end_location = allLocation[allLocation.size -1]
              orderStep.start_location = allLocation[0]

               orderStep.targeted_locations = arrayListOf(allLocation[1])

            }else if (allLocation.size == 2){
                orderStep.end_location = allLocation[allLocation.size -1]
                orderStep.start_location = allLocation[0]

                // With exactly two points, the destination is locked in place: it is selected and
                // can be neither dragged nor deleted.
                allLocation[allLocation.size -1].also {
                    it.deletable = false
                    it.draggable = false
                    it.selected = true
                }
            }
            // This emit runs even with fewer than two points. In that case start and end keep
            // whatever values they had before.
            _createOrder.emit(orderStep)

            if (allLocation.size >= 2){

                // createdData is used only for the logs below. The request itself reads orderStep
                // directly.
                val createdData : CreateNormalTripRequest = _createOrder.value

               val waypoints = gettingDummyWaypoints(value = allLocation)

               Log.v("waypoints:>2", "${waypoints}")

               Log.v("CreatedData:Origin", "${createdData.start_location?.lat},${createdData.start_location?.lng}")
               Log.v("CreatedData:destination", "${createdData.end_location?.lat},${createdData.end_location?.lng}")
               Log.v("CreatedData:waypoints", "${waypoints}")
               // gettingDummyWaypoints is called again here with the same list, rather than
               // reusing the logged value.
               launchIn = scope.launch { mHomeRepository.postGetAllRouteDirections(
                    contentType = "application/octet-stream",
                    `origin`=  "${orderStep.start_location?.lat},${orderStep.start_location?.lng}",
                    `destination`= "${orderStep.end_location?.lat},${orderStep.end_location?.lng}",
                    units = "metric",
                    `waypoints`= gettingDummyWaypoints(value = allLocation))
                    .collect(this@setStateEventBody) {
                            (isLoading, failure, data) ->

                        createOrder1.updateBudget(mBudget = data?.price)
                        createOrder1.updateDistance(mDistance = data?.distance)
                        createOrder1.updateDuration(mDuration = data?.time)

                        _createOrder.emit(createOrder1)

                        // With fewer than two placed points, no request is sent: the list is
                        // put back as it was and a "Min Location" error is emitted on _homeError
                        // instead.
                        doObserve(data, failure, isLoading, _getDirections) } } }else {
                allLocation.clear()
                allLocation.addAll(given)
                _newLocations.emit(allLocation)
                _homeError.emit(BaseResponse(message = "Min Location"))
            }


        }

        is CreateOrderIntent.CreateTripOrder -> {

            // The chat flag is stored as 1 or 0.
            orderStep.is_allowed_chat_before_accept = if (event.allowChat)1 else 0
            // open_budget receives the price before the discount, and open_budget_after_discount
            // receives event.budget.
            orderStep.open_budget = event.mPriceBeforeDiscount
            orderStep.open_budget_after_discount = event.budget

            // Rebuilds the targeted stops from allLocation when its stops are placed points (home's
            // route). With more than two points, only indices 1 and 2 are taken, so [A, B, C, D]
            // gives [B, C]. Otherwise index 1 alone is taken. On the locations screen index 1 is
            // the add placeholder, and the stops chosen there stay. allLocation needs at least two
            // entries, or the index access throws, and nothing here catches it.
            if (allLocation[1].location != null) {
                orderStep.targeted_locations.clear()
                if (allLocation.size > 2){
                    orderStep.targeted_locations.add(allLocation[1])
                    orderStep.targeted_locations.add(allLocation[2])
                }else orderStep.targeted_locations.add(allLocation[1])
            }


            _createOrder.emit(orderStep)

            // The adapter sends orderStep, emitted above, under its order type; the event itself
            // is not sent.
            launchIn = scope.launch { mCreateOrderRepository.createTripOrderRequest( request = event)
                .collect(this@setStateEventBody) { (isLoading, failure,
                                                 data) ->

                    doObserve(data = data, error =  failure,loading = isLoading, emitter = _orderCreated) } }
        }


        is CreateOrderIntent.DeleteToLocation -> {
            try {
                // Removes the first targeted stop. On an empty list the exception is printed, and
                // orderStep is still re-emitted below.
                orderStep.targeted_locations.removeAt(0)
            }catch (e: Exception){
                e.printStackTrace()
            }

            _createOrder.emit(orderStep)
        }

        is CreateOrderIntent.UpdatePaymentType -> {
            orderStep.payment_type = event.paymentType.str
            _createOrder.emit(orderStep)
        }

        is CreateOrderIntent.UpdateUserContact -> {
            orderStep.client_contact_number = event.selected.phone
            _createOrder.emit(orderStep)
        }

        is CreateOrderIntent.UpdatePickingDate -> { // For trip picking date and time/date
            // An empty date clears scheduling: the scheduled and repeat flags become 0 and
            // scheduled_at becomes null. Any other date sets scheduled to 1 and takes the repeat
            // flag from the event.
            if (event.date.isEmpty()){
                orderStep.is_scheduled = (0)
                orderStep.is_repeat_every_day = (0)
                orderStep.scheduled_at = null
            }else{
                orderStep.is_scheduled = (1)
                orderStep.is_repeat_every_day = (event.repeat)
                orderStep.scheduled_at = event.date
            }

            _createOrder.emit(orderStep)
        }

        is CreateOrderIntent.UpdatePackageType -> {
            orderStep.vehicle_package_id = event.selectPackage.id
            _createOrder.emit(orderStep)
        }

        is CreateOrderIntent.ChooseToLocation -> {

            try {

                // Replaces the second point. When it is the final point (size two or less), it is
                // selected and not draggable. With more points it sits in the middle, so it is
                // draggable and not selected. With fewer than two entries the index access throws,
                // and the exception is caught and printed.
                allLocation[1] = event.selected
                allLocation[1].selected = allLocation.size <= 2
                allLocation[1].draggable = allLocation.size > 2
                allLocation[1].deletable = false
                _newLocations.emit(allLocation)

            }catch (e: Exception){
                e.printStackTrace()
            }
        }

        is CreateOrderIntent.UpdateOfferId -> {
            orderStep.price_offer_id = event.offerId
            _createOrder.emit(orderStep)
        }

        is CreateOrderIntent.UpdateOrderType -> {
            orderStep.order_type = event.type
            _createOrder.emit(orderStep)
        }

        is CreateOrderIntent.AddNewAddressLocation -> {
            try {

                // Only indices 0 and 1 are unlocked and deselected. Any later points keep their
                // flags when the new point is appended.
                allLocation[0].also {
                    it.draggable = true
                    it.selected = false
                    it.deletable = false
                }

                allLocation[1].also {
                    it.draggable = true
                    it.selected = false
                    it.deletable = false
                }

                // The new point has no location yet. DummyGetAllRouteDirections removes it if it
                // is still empty then.
                allLocation.add(SelectedLocationData(draggable = true, selected = true, deletable = true))

                _newLocations.emit(allLocation)

            }catch (e: Exception){
                e.printStackTrace()
            }
        }

        is CreateOrderIntent.DeleteAddressLocation -> {
            try {
                // A point is removed only while more than two exist. After the removal the first
                // two points are locked and the second is selected, so [A, B, C] with position 2
                // gives [A, B] with B selected. With two or fewer points nothing is removed, and
                // the last point is locked and selected.
                if (allLocation.size > 2){

                    allLocation.removeAt(event.position)
                    // trimToSize only shrinks the list's capacity; its contents are unchanged.
                    allLocation.trimToSize()

                    allLocation[0].also {
                        it.draggable = false
                        it.selected = false
                        it.deletable = false
                    }

                    allLocation[1].also {
                        it.draggable = false
                        it.selected = true
                        it.deletable = false
                    }

                }else {
                    allLocation[allLocation.size -1].also {
                        it.draggable = false
                        it.selected = true
                        it.deletable = false
                    }
                }

                _newLocations.emit(allLocation)

            }catch (e: Exception){
                e.printStackTrace()
            }
        }

        is CreateOrderIntent.MoveLocationPosition -> {
            // Swaps two points, then rebuilds every point's flags from its new index, with every
            // point made draggable first. With more than two points, only the last is selected and
            // deletable. Otherwise the last is selected, not deletable and not draggable. For
            // example, [A, B, C] with a swap of 1 and 2 gives [A, C, B], with B selected.
            Collections.swap(allLocation, event.from , event.to)
            allLocation.forEachIndexed { i, selectedLocationData ->
                selectedLocationData.draggable = true

                if (allLocation.size > 2){
                    if (i == allLocation.size -1){
                            selectedLocationData.selected = true
                            selectedLocationData.deletable = true
                    }else {
                        selectedLocationData.selected = false
                        selectedLocationData.deletable = false
                    }
                }else{

                    if (i == allLocation.size -1){
                        selectedLocationData.selected = true
                        selectedLocationData.deletable = false
                        selectedLocationData.draggable = false
                    }
                    else {
                        selectedLocationData.selected = false
                        selectedLocationData.deletable = false
                    } }
            }

            _newLocations.emit(allLocation)
        }

        is CreateOrderIntent.DeleteRecyclerLocation -> {
            // allEndLocation always keeps at least one entry. When one entry remains after a
            // deletion, it is marked not filled. When only one existed, both lists are reset to a
            // fresh empty entry instead of being shrunk.
            if (chooseLocation.allEndLocation.size > 1){
                chooseLocation.allEndLocation.removeAt(event.position)
                chooseLocation.allEndLocation.trimToSize()

                if (chooseLocation.allEndLocation.size == 1)
                    chooseLocation.allEndLocation[0].isFilled = false

                _allEndLocations.emit(chooseLocation.allEndLocation)

                orderStep = _createOrder.value
                // targeted_locations now refers to the same list object as
                // chooseLocation.allEndLocation, so later changes to either list show in both.
                orderStep.targeted_locations = chooseLocation.allEndLocation
                _createOrder.emit(orderStep)

            }else {
                orderStep = _createOrder.value
                orderStep.targeted_locations = arrayListOf(SelectedLocationData())
                _createOrder.emit(orderStep)

                chooseLocation.allEndLocation = arrayListOf(SelectedLocationData())
                _allEndLocations.emit(chooseLocation.allEndLocation)
            }
        }

        is CreateOrderIntent.ChooseFromLocation -> {
            // orderStep is reloaded from the flow, and the start is written both to it and to
            // allLocation[0]. That index access is not wrapped in a try, so an empty allLocation
            // throws.
            orderStep = _createOrder.value
            orderStep.start_location = event.selected
            _createOrder.emit(orderStep)
            allLocation[0] = event.selected

             // The start becomes draggable only when there are more than two points. Otherwise its
             // draggable flag is left as it was.
             if (allLocation.size > 2)
                allLocation[0].draggable = true

            _newLocations.emit(allLocation)
        }

        is CreateOrderIntent.ChooseRecycledLocation -> {
            // orderStep is emitted before the third point is replaced. If allLocation has fewer
            // than three entries, that emit has already happened, and the exception is caught and
            // printed. On the locations screen the row at the position takes the place first.
            if (event.position < chooseLocation.allEndLocation.size) chooseLocation.allEndLocation[event.position] = event.selected
            else chooseLocation.allEndLocation.add(event.selected)
            _allEndLocations.emit(chooseLocation.allEndLocation)
            orderStep = _createOrder.value
            orderStep.targeted_locations = chooseLocation.allEndLocation
            _createOrder.emit(orderStep)

            try {
                allLocation[2] = event.selected
                allLocation[2].draggable = true
                allLocation[2].selected = true
                allLocation[2].deletable = true

                _newLocations.emit(allLocation)

            }catch (e: Exception){
                e.printStackTrace()
            }
        }

        is CreateOrderIntent.ChangeLocationView -> {

            // Exactly one point ends up touchable. If the position is out of range, every point
            // has already been made untouchable before the exception is caught.
            try {
                allLocation.forEach {
                    it.isTouchable = false
                }
                allLocation[event.position].isTouchable = true

                _newLocations.emit(allLocation)

            }catch (e: Exception){
                e.printStackTrace()
            }
        }

        is CreateOrderIntent.AddingNewContact -> {

           // Contacts are deduplicated by phone number. A new number is inserted at index 0, so
           // the newest comes first. An existing number is neither moved nor replaced, and both
           // flows are emitted either way.
           chooseLocation = _chooseLocation.value

            val foundNumber = chooseLocation.allContacts.find {
                it.phone == event.contact.phone
            }

            if (foundNumber == null)  chooseLocation.allContacts.add(0,event.contact)

            _chooseLocation.emit(chooseLocation)
            _chooseContact.emit(chooseLocation)
        }

    }
}
