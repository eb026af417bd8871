/*
 * The request blocks SetStateEventBlock launches, one per rewards intent: each collects its
 * repository flow and hands every result to the view model's handle, which emits the body on the
 * matching flow or keeps the intent for retry.
 */
package com.app.captainone.presentation.offersAndRewards

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the offers for the intent's type and emits each successful body on _allRewardsOffers. The
 * intent instance is what handle keeps for retry or clears.
 */
class GetAllRewardsAndOffersBlock(
    private val model: RewardsAndOffersViewModel,
    private val state: RewardsAndOffersStateIntent.GetAllRewardsAndOffers
) : suspend (CoroutineScope) -> Unit {
    /**
     * Collecting lasts until the repository flow completes. Every result goes through handle, and
     * anything other than Success, a Loading result included, keeps the intent and is emitted on
     * offersError.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.rewardsAndOffersRepo.getAllOffers(state.type)
            .collect { model.handle(it, state) { body -> model._allRewardsOffers.emit(body) } }
    }
}

class GetOffersDetailsBlock(
    private val model: RewardsAndOffersViewModel,
    private val state: RewardsAndOffersStateIntent.GetOffersDetails
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The offer id is sent to the repository as text, as the coupon id is in the block below.
        model.rewardsAndOffersRepo.showOfferDetails(state.offerId.toString())
            .collect { model.handle(it, state) { body -> model._offersDetails.emit(body) } }
    }
}

class GetCouponDetailsBlock(
    private val model: RewardsAndOffersViewModel,
    private val state: RewardsAndOffersStateIntent.GetCouponDetails
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.rewardsAndOffersRepo.showCouponDetails(state.couponId.toString())
            .collect { model.handle(it, state) { body -> model._couponDetails.emit(body) } }
    }
}

/**
 * GetPoints carries no data, so the object itself is the event that handle keeps or clears. A
 * success here feeds _points, the same flow ConvertPointsCollector writes to.
 */
class GetPointsBlock(
    private val model: RewardsAndOffersViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.rewardsAndOffersRepo.myPoints()
            .collect { model.handle(it, RewardsAndOffersStateIntent.GetPoints) { body -> model._points.emit(body) } }
    }
}

class GetAllPointsBlock(
    private val model: RewardsAndOffersViewModel,
    private val state: RewardsAndOffersStateIntent.GetAllPoints
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each page is its own intent, so a failed page is the one kept for retry.
        model.rewardsAndOffersRepo.allPoints(state.page)
            .collect { model.handle(it, state) { body -> model._allPoints.emit(body) } }
    }
}
