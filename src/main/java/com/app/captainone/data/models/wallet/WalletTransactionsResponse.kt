/*
 * Models a paginated list of wallet transactions that reuses the Transaction type nested in
 * WalletResponse.
 */
package com.app.captainone.data.models.wallet

import com.app.captainone.data.models.bases.BaseResponseWithPagination

data class WalletTransactionsResponse(
    val data: ArrayList<WalletResponse.WalletModel.Transaction>
) : BaseResponseWithPagination()
