/*
 * Describes each navigation step of the home flow as a sealed type, so a handler can match on the
 * subclass and read its arguments. Most variants carry View and String pairs for shared-element
 * transitions, and some add a back-stack removal flag, ids, a status or phone data for the
 * destination.
 */
package com.app.captainone.presentation.home

import android.view.View

sealed class HomeNavigatorIntent {
    data class HomeToProfile(val removeFromBackStack: Boolean = false):HomeNavigatorIntent()
    class ProfileToEditProfile(vararg val views: Pair<View, String>):HomeNavigatorIntent()
    data class HomeToCompleteOrder(val removeFromBackStack: Boolean = false):HomeNavigatorIntent()
    data class HomeToOfferDetails(val removeFromBackStack: Boolean = false):HomeNavigatorIntent()

    class RewardsAndOffersToOfferDetails(val offerId: Int, val flag: String, vararg val views: Pair<View, String>):HomeNavigatorIntent()
    /**
     * Unlike the other variants, the view pairs here are a plain array parameter, and orderStatus
     * has no default, so it must always be supplied.
     */
    class AllNotificationToCancel(val orderId: String?, val orderType: String?, val views: Array<out Pair<View, String>>, val shouldCancel:Boolean = false, val orderStatus:String):HomeNavigatorIntent()
    class ProfileToPoints(vararg val views: Pair<View, String>):HomeNavigatorIntent()
    class ProfileToNotification(vararg val views: Pair<View, String>):HomeNavigatorIntent()
    class EditProfileToNameEdit(val nameHolder : String, vararg val views: Pair<View, String>):HomeNavigatorIntent()
    class EditProfileToEditPassword(vararg val views: Pair<View, String>):HomeNavigatorIntent()
    class EditProfileToPhoneNumber(vararg val views: Pair<View, String>):HomeNavigatorIntent()
    class EditPhoneToCodeVerification(val flag:String,val phone:String,val phoneCode:String,vararg val views: Pair<View, String>):HomeNavigatorIntent()

}
