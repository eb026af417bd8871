/*
 * Stand-in for the PayTabs payment SDK's integration models (the SDK is not served here): the
 * transaction type, language, alternative methods, billing and shipping details, the configuration
 * the builder makes, and what a payment reports back (error, transaction details).
 */
package com.payment.paymentsdk.integrationmodels

enum class PaymentSdkTransactionType { SALE }

enum class PaymentSdkLanguageCode { AR, EN }

enum class PaymentSdkApms { STC_PAY }

data class PaymentSdkBillingDetails(
    val city: String?, val countryCode: String?, val email: String?, val name: String?,
    val phone: String?, val state: String?, val addressLine: String?, val zip: String?
)

data class PaymentSdkShippingDetails(
    val city: String?, val countryCode: String?, val email: String?, val name: String?,
    val phone: String?, val state: String?, val addressLine: String?, val zip: String?
)

/** What PaymentSdkConfigBuilder.build() gathers for one payment. */
data class PaymentSdkConfigurationDetails(
    val profileId: String,
    val serverKey: String,
    val clientKey: String,
    val amount: Double,
    val currency: String,
    val cartId: String?,
    val cartDescription: String?,
    val billingData: PaymentSdkBillingDetails?,
    val shippingData: PaymentSdkShippingDetails?,
    val transactionType: PaymentSdkTransactionType,
    val alternativePaymentMethods: List<PaymentSdkApms>
)

data class PaymentSdkError(val code: Int?, val msg: String?, val type: String?)

data class PaymentResult(val responseCode: String?, val responseMessage: String?)

data class PaymentSdkTransactionDetails(
    val transactionReference: String?,
    val cartAmount: String?,
    val isSuccess: Boolean?,
    val paymentResult: PaymentResult?
)
