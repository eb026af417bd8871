/*
 * Stand-in for the PayTabs payment SDK's CallbackPaymentInterface: how a payment's outcome reaches
 * the app (error, finished, cancelled).
 */
package com.payment.paymentsdk.sharedclasses.interfaces

import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails

interface CallbackPaymentInterface {
    fun onError(error: PaymentSdkError)
    fun onPaymentFinish(paymentSdkTransactionDetails: PaymentSdkTransactionDetails)
    fun onPaymentCancel()
}
