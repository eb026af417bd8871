/*
 * Models a paginated wallet reply that holds a balance and its list of transactions, both nested
 * inside WalletModel.
 */
package com.app.captainone.data.models.wallet

import com.app.captainone.data.models.bases.BaseResponseWithPagination

import java.io.Serializable

data class WalletResponse(
    val data: WalletModel
) : BaseResponseWithPagination() {
    /**
     * WalletModel and Transaction implement Serializable, so they can go through Java
     * serialization.
     */
    data class WalletModel(
        val balance: Double,
        val transactions: ArrayList<Transaction>
    ): Serializable {
        /**
         * Each entry records its amount, the balance and point totals before and after it, and its
         * date and time as strings.
         */
        data class Transaction(
            val amount: Float,
            val balance_after: Float,
            val balance_before: Float,
            val create_at: String,
            val create_time: String,
            val id: Int,
            val point_after: Int,
            val point_before: Int,
            val type: String
        ): Serializable
    }
}
