/*
 * Holds a nested, read-only snapshot of offers and rewards: a single wrapper carries one model,
 * which groups three lists of coupon and offer records. Every property is nullable and defaults to
 * null, so any level, list or list element may be absent, and callers must null-check each step
 * before reading a value.
 */
package com.app.captainone.data.models.offersAndRewardes

data class OffersAndRewardsResponse(
    val `data`: OffersAndRewardsModel? = null
) {
    /**
     * The three lists are independent. Each list can be null, empty, or hold null entries.
     */
    data class OffersAndRewardsModel(
        val coupons: ArrayList<Coupon?>? = null,
        val offers_for_you: ArrayList<OffersForYou?>? = null,
        val today_offers: ArrayList<TodayOffer?>? = null
    ) {
        /**
         * Unlike the offer types, a coupon has an amount, a code and a remaining usage count. Its
         * service flags also differ: trip and package delivering, not in city and transfer
         * package.
         */
        data class Coupon(
            val amount: Double? = null,
            val code: String? = null,
            val desc: String? = null,
            val end_at: String? = null,
            val id: Int? = null,
            val image: String? = null,
            val is_city_to_city_active: Boolean? = null,
            val is_package_delivering_active: Boolean? = null,
            val is_trip_active: Boolean? = null,
            val name: String? = null,
            val rest_of_usage_times: Int? = null,
            val start_at: String? = null
        )

        data class OffersForYou(
            val desc: String? = null,
            val end_at: String? = null,
            val id: Int? = null,
            val image: String? = null,
            val is_active: Boolean? = null,
            val is_city_to_city_active: Boolean? = null,
            val is_in_city_active: Boolean? = null,
            val is_transfer_package_active: Boolean? = null,
            val name: String? = null,
            val points: Int? = null,
            val start_at: String? = null
        )

        /**
         * Has exactly the same fields as OffersForYou but is a separate type, so the two cannot be
         * used in place of each other. Start and end times stay unparsed strings.
         */
        data class TodayOffer(
            val desc: String? = null,
            val end_at: String? = null,
            val id: Int? = null,
            val image: String? = null,
            val is_active: Boolean? = null,
            val is_city_to_city_active: Boolean? = null,
            val is_in_city_active: Boolean? = null,
            val is_transfer_package_active: Boolean? = null,
            val name: String? = null,
            val points: Int? = null,
            val start_at: String? = null
        )
    }
}
