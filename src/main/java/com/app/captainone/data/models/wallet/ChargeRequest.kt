/*
 * Carries an amount, defaulting to zero, and an optional transaction id.
 */
package com.app.captainone.data.models.wallet

data class ChargeRequest(
    val amount: Float? = 0f,
    val transaction_id: String? = null
)
