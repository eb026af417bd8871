/*
 * Stand-in for the PayTabs payment SDK's PaymentSdkConfigBuilder: gathers the merchant keys,
 * amount, currency and the settings the app chains into a PaymentSdkConfigurationDetails. Settings
 * that only change the payment screen's look are taken and dropped, since no screen opens here.
 */
package com.payment.paymentsdk

import android.graphics.drawable.Drawable
import com.payment.paymentsdk.integrationmodels.PaymentSdkApms
import com.payment.paymentsdk.integrationmodels.PaymentSdkBillingDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkLanguageCode
import com.payment.paymentsdk.integrationmodels.PaymentSdkShippingDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionType

class PaymentSdkConfigBuilder(
    private val profileId: String,
    private val serverKey: String,
    private val clientKey: String,
    private val amount: Double,
    private val currency: String
) {
    private var cartId: String? = null
    private var cartDescription: String? = null
    private var billing: PaymentSdkBillingDetails? = null
    private var shipping: PaymentSdkShippingDetails? = null
    private var transactionType = PaymentSdkTransactionType.SALE
    private var apms: List<PaymentSdkApms> = emptyList()

    fun setLanguageCode(code: PaymentSdkLanguageCode) = this
    fun setMerchantIcon(icon: Drawable?) = this
    /**
     * The merchant country code is also ignored in this stub, unlike the PayTabs SDK, which
     * carries it into the built configuration details rather than using it only for the payment
     * screen's look.
     */
    fun setMerchantCountryCode(code: String) = this
    fun showBillingInfo(show: Boolean) = this
    fun showShippingInfo(show: Boolean) = this
    fun forceShippingInfo(force: Boolean) = this
    fun setScreenTitle(title: String) = this
    fun setBillingData(details: PaymentSdkBillingDetails) = apply { billing = details }
    fun setShippingData(details: PaymentSdkShippingDetails) = apply { shipping = details }
    fun setCartId(id: String) = apply { cartId = id }
    fun setCartDescription(description: String) = apply { cartDescription = description }
    fun setTransactionType(type: PaymentSdkTransactionType) = apply { transactionType = type }
    fun setAlternativePaymentMethods(methods: List<PaymentSdkApms>) = apply { apms = methods }

    fun build() = PaymentSdkConfigurationDetails(
        profileId, serverKey, clientKey, amount, currency, cartId, cartDescription,
        billing, shipping, transactionType, apms
    )
}
