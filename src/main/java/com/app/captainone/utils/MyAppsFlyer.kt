/*
 * Reports an app event (login, register, update, opening home) to AppsFlyer with the user's id
 * and phone and the given value.
 */
package com.app.captainone.utils

import android.content.Context
import com.app.captainone.data.models.auth.UserModel
import com.appsflyer.AppsFlyerLib

object MyAppsFlyer {
    fun sendEvent(context: Context, eventName: String, user: UserModel, value: String) {
        AppsFlyerLib.getInstance().logEvent(
            context, eventName,
            mapOf("user_id" to user.id, "phone" to user.phone_complete_form, "value" to value)
        )
    }
}
