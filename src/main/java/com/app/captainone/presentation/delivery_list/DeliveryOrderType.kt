/*
 * Which orders a list of the client's orders shows; id is the value passed to it (previous =
 * past orders, the trips history).
 */
package com.app.captainone.presentation.delivery_list

enum class DeliveryOrderType(val id: Int) {
    PREVIOUS(0)
}
