/*
 * Carries the data of a registration request as mutable, nullable properties that all start as
 * null.
 */
package com.app.captainone.data.models.auth

import java.io.Serializable

/**
 * Every parameter has a default, so an instance can be built with no arguments and filled in field
 * by field; it also implements java.io.Serializable.
 */
data class RegisterModelRequest(
    var first_name: String?=null,
    var last_name: String? = null,
    var referral_code:String? = null,
    var email: String? = null,
    var gender: String? = null,
    var avatar: String? = null,
    var special_needs: String? = null,
    var is_with_special_needs: Int? = null,
    var password: String? = null


): Serializable
