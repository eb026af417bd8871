/*
 * Stand-in for the PayTabs payment SDK's PaymentSdkActivity. No payment gateway or merchant
 * account is reachable here, so no payment screen opens and nothing is ever paid: each start
 * reports an error to the callback on the main looper, never a finished payment.
 */
package com.payment.paymentsdk

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface

class PaymentSdkActivity {
    companion object {
        @JvmStatic
        fun startCardPayment(context: Activity, config: PaymentSdkConfigurationDetails, callback: CallbackPaymentInterface) =
            unpaid(callback, "card")

        @JvmStatic
        fun startAlternativePaymentMethods(context: Activity, config: PaymentSdkConfigurationDetails, callback: CallbackPaymentInterface) =
            unpaid(callback, config.alternativePaymentMethods.joinToString())

        private fun unpaid(callback: CallbackPaymentInterface, method: String) {
            Handler(Looper.getMainLooper()).post {
                callback.onError(PaymentSdkError(null, "Payment by $method is not available: no payment gateway here", "unavailable"))
            }
        }
    }
}
