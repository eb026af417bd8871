/*
 * Wraps one wallet Transaction record together with the fields inherited from BaseResponse.
 */
package com.app.captainone.data.models.wallet

import com.app.captainone.data.models.bases.BaseResponse

data class ChargeResponse(
    val data: WalletResponse.WalletModel.Transaction
) : BaseResponse()
