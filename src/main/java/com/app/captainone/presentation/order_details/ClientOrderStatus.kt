/*
 * Maps server status text to a fixed set of client order states. str holds each constant's text,
 * and getStatus parses text back into a constant.
 */
package com.app.captainone.presentation.order_details

enum class ClientOrderStatus(val str: String) {
    PENDING("pending"),
    /**
     * This text must match the branch in getStatus exactly, because matching is a plain string
     * comparison.
     */
    CLIENT_RECEIVE_OFFER("client_recieve_offers"),
    ACCEPT_OFFER("accept_offer"),
    CLIENT_ACCEPT_OFFER("client_accept_offer"),
    DRIVER_IN_THE_WAY("driver_in_the_way"),
    DRIVER_PICKUP_PACKAGE("driver_picked_up_package"),
    DRIVER_ARRIVE_LOCATION("driver_arrived_location"),
    DRIVER_START_ORDER("driver_start_order"),
    DRIVER_TRANSFERRED("driver_transferred"),
    DRIVER_FINISHED("driver_finished"),
    CLIENT_CANCEL("client_canceled"),
    DRIVER_CANCELED("driver_canceled"),
    ADMIN_CANCEL("admin_cancel");

    companion object {
        /**
         * Always returns a constant, never null. Text with no matching branch, and null, both give
         * PENDING. For example, "client_canceled" gives CLIENT_CANCEL, while null gives PENDING.
         */
        fun getStatus(str: String?): ClientOrderStatus {
            return when (str) {
                "pending" -> PENDING
                "client_recieve_offers" -> CLIENT_RECEIVE_OFFER
                "accept_offer" -> ACCEPT_OFFER
                "client_accept_offer" -> CLIENT_ACCEPT_OFFER
                "driver_in_the_way" -> DRIVER_IN_THE_WAY
                "driver_picked_up_package" -> DRIVER_PICKUP_PACKAGE
                "driver_arrived_location" -> DRIVER_ARRIVE_LOCATION
                "driver_start_order" -> DRIVER_START_ORDER
                "driver_transferred" -> DRIVER_TRANSFERRED
                "driver_finished" -> DRIVER_FINISHED
                "client_canceled" -> CLIENT_CANCEL
                "driver_canceled" -> DRIVER_CANCELED
                "admin_cancel" -> ADMIN_CANCEL
                else -> PENDING
            }
        }
    }
}
