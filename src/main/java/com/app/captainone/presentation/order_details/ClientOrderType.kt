/*
 * Lists the kinds of client order and parses their text. It is Serializable so that a constant can
 * be carried in an Intent extra.
 */
package com.app.captainone.presentation.order_details

import java.io.Serializable

enum class ClientOrderType(val str: String) : Serializable {
    CITY_TO_CITY("city_to_city"),
    TRANSFER_PACKAGE("transfer_package"),
    RETURN_TRIP("return_trip"),
    NORMAL_TRIP("normal_trip");


    companion object {
        /**
         * Several spellings map to one type; for example, "in_city" and "trip" both give
         * NORMAL_TRIP. Null or unknown text also gives NORMAL_TRIP.
         */
        fun getType(type: String?): ClientOrderType = when (type) {
            "return_trip" -> RETURN_TRIP
            "city_to_city" -> CITY_TO_CITY
            "transfer_package", "transfer_packages" -> TRANSFER_PACKAGE
            "normal_trip", "in_city", "trip" -> NORMAL_TRIP
            else -> NORMAL_TRIP
        }
    }
}
