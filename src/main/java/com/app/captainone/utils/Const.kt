/*
 * Shared keys: which end of a trip a chosen location is for, and the city-name key of the
 * application's location map.
 */
package com.app.captainone.utils

object Const {
    const val IS_FROM = "from"
    const val IS_TO = "to"
    const val IS_ADD = "add"
    const val CITY_NAME = "city_name"
}
