/*
 * Holds a user's profile data together with a nested record of registration progress, and both
 * classes implement java.io.Serializable so they can travel through Java serialization. Nearly
 * every field is nullable with a null default, so an instance can be built from partial data.
 */
package com.app.captainone.data.models.auth

import com.app.captainone.data.models.general.AllCountriesResponse
import java.io.Serializable

/**
 * Some fields have non-null defaults: gender "male", locale "en", disabled_coupon_id and
 * count_fake_cars 0, activate_fake_tracking false. Only the var fields can be reassigned after
 * construction; any other change needs copy().
 */
data class UserModel(
    val avatar: String? = null,
    val email: String? = null,
    val first_name: String? = null,
    val gender: String? = "male",
    val id: Int? = null,
    val last_name: String? = null,
    val phone: String? = null,
    val locale: String? = "en",
    val country: AllCountriesResponse.AllCountriesModel? = null,
    val phone_code: String? = null,
    val phone_complete_form: String? = null,
    val referral_code_bonus_points: Int? = null,
    val referral_code: String? = null,
    val is_ban: Boolean? = null,
    val rate_avg: Float? = null,
    val unread_notifications: Int? = null,
    val wallet: Double? = null,
    val is_active: Boolean? = null,
    val has_order: Boolean? = null,
    val registration_step: RegistrationStep? = null,
    val token: String? = null,
    val allow_notifications: Boolean? = null,
    val is_with_special_needs: Boolean? = null,
    var with_special_needs_approval: Boolean? = null,
    val special_needs: String? = null,
    var disabled_coupon: String? = null,
    var disabled_coupon_id: Int? = 0,
    var activate_fake_tracking: Boolean? = false,
    var count_fake_cars: Int? = 0,
    val whatsapp: String? = null,
) : Serializable {
    /**
     * personal_information can never be null and defaults to false, while phone_step stays null
     * when not given.
     */
    data class RegistrationStep(
        val personal_information: Boolean = false,
        val phone_step: Boolean? = null
    ) : Serializable
}
