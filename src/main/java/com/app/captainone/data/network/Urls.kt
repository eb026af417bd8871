/*
 * Holds the relative endpoint paths used in Retrofit annotations, grouped by feature, plus host
 * addresses and app package identifiers. Paths have no leading slash, so Retrofit appends them to
 * the base URL's path. Each segment in braces must be filled by a @Path argument with exactly that
 * name, or Retrofit rejects the method. Several constants share one string, so different call
 * sites can reach the same endpoint.
 */
package com.app.captainone.data.network

/**
 * Paths are const val so they can appear inside annotation arguments, which accept only
 * compile-time constants.
 */
object Urls {

    /*
    * Settings Related URLs
    * */
    const val ALL_COUNTRIES = "client/general/countries"

    /*
    * Authentication Related URLs
    * */
    const val LOGIN = "client/login"
    const val LOGOUT = "client/logout"
    const val LOGIN_WITH_PASSWORD = "client/login_v2"
    const val CLIENT_REGISTER = "client/register"
    const val RESET_PASSWORD = "client/reset_password"

    const val VERIFY_ACCOUNT = "client/verify"
    const val FORGET_PASSWORD = "client/forgot_password"

    const val CHECK_PROMO_CODE = "client/check_coupon"

    /*
    * Client Related URLs
    * */
    const val CHECK_EMAIL = "client/check_email"
    const val EDIT_PHONE = "client/edit_phone"
    const val CONFIRM_EDIT_PHONE = "client/update_phone"
    const val UPDATE_PROFILE = "client/update_profile"
    const val UPDATE_DEVICE_TOKEN = "client/fcm_update"
    /**
     * Unlike its neighbours, this path sits under the driver prefix rather than client.
     */
    const val CHECK_CODE = "driver/check_code"
    const val GET_USER_PROFILE = "client/get_profile"
    const val UPDATE_PASSWORD = "client/update_password"
    const val CONTACT = "client/general/contact"
    const val ABOUT = "client/general/get_about"
    const val PRIVACY = "client/general/get_privacy"
    const val TERMS = "client/general/get_terms"
    const val All_NOTIFICATIONS = "client/notifications"
    const val DELETE_All_NOTIFICATIONS = "client/delete_all_notifications"
    const val SHOW_SINGLE_NOTIFICATIONS = "client/notifications/{notification_id}"
    const val HOME_ALL_OFFERS = "client/home"
    const val REPORT_REASONS = "client/general/report_reasons"
    const val CANCEL_REASONS = "client/general/cancel_reasons"
    const val LANGUAGE = "client/general/change_language"
    const val GETTING_CLIENT_ORDER_DETAILS = "client/get_order/{order_id}"
    const val GET_ORDER_OFFERS = "client/trip/{order_id}/offers"
    const val SEND_ORDER_NOW = "client/send_order_now/{orderID}"
    const val SHOW_OFFER = "client/price_offers/{offerID}"
    const val CLIENT_CANCEL_ORDER = "client/trip/{order_id}/cancel"
    /**
     * Same string as CLIENT_CANCEL_ORDER, so a city cancel reaches the same endpoint as a normal
     * trip cancel.
     */
    const val CLIENT_CANCEL_ORDER_CITY = "client/trip/{order_id}/cancel"
    const val CLIENT_REPORT_DRIVER = "client/trip/{order_id}/report"
    /**
     * Identical to CLIENT_REPORT_DRIVER, so the two names are interchangeable at call sites.
     */
    const val CLIENT_REPORT_DRIVER_CITY = "client/trip/{order_id}/report"
    const val SEND_CLIENT_RATE_TRIP = "client/trip/{order_id}/rate"
    /**
     * Equals SEND_CLIENT_RATE_TRIP, while the return and transfer variants below use their own
     * path prefixes.
     */
    const val SEND_CLIENT_RATE_CITY = "client/trip/{order_id}/rate"
    const val SEND_CLIENT_RATE_RETURN = "client/return_trip/{order_id}/rate"
    const val SEND_CLIENT_RATE_TRANSFER = "client/transfer_package/{order_id}/rate"
    const val CALL_DRIVER = "client/trip/{order_id}/client_called_driver"
    const val CHARGE = "client/charge"
    const val CHANGE_ALLOW_CHAT_STATUS = "client/order/allow_negotiation/{order_id}"
    const val ACCEPT_DRIVER_OFFER_CITY_TO_CITY = "client/trip/{order_id}/offers/{offer_id}/accept"
    const val REJECT_DRIVER_OFFER_CITY_TO_CITY = "client/trip/{order_id}/offers/{offer_id}/reject"
    const val ACCEPT_DRIVER_OFFER = "client/trip/{order_id}/offers/{offer_id}/accept"
    const val REJECT_DRIVER_OFFER = "client/trip/{order_id}/offers/{offer_id}/reject"
    const val CONFIRM_SCHEDULE_TRIP = "client/trip/{id}/confirm_schedule"
    /**
     * Transfer-package paths use the singular offer segment, whereas the trip paths use offers.
     */
    const val REJECT_DRIVER_OFFER_TRANSFER_PACKAGE =
        "client/transfer_package/{order_id}/offer/{offer_id}/reject"
    const val ACCEPT_DRIVER_OFFER_TRANSFER_PACKAGE =
        "client/transfer_package/{order_id}/offer/{offer_id}/accept"
    const val CLIENT_CANCEL_ORDER_TRANSFER = "client/transfer_package/{order_id}/cancel"
    const val CLIENT_REPORT_DRIVER_TRANSFER = "client/transfer_package/{order_id}/report"
    const val CLIENT_REPORT_DRIVER_RETURN = "client/return_trip/{order_id}/report"
    const val DEACTIVATE_ACCOUNT = "client/general/deactivate_account"
    const val IS_NOTIFY = "client/general/is_notify"


    /*
    * Chat Related URLs
    * */
    const val GET_ALL_CHAT_MESSAGE = "general/chats/{order_id}/{driver_id}"
    const val SEND_CLIENT_MESSAGE = "general/chats"
    const val ACCEPT_DRIVER_OFFER_MESSAGE = "general/chats/{order_id}/accept_offer/{message_id}"
    const val REJECT_DRIVER_OFFER_MESSAGE = "general/chats/{order_id}/reject_offer/{message_id}"


    /*
    * CITY To CITY Related URLs
    * */
    const val CREATE_CITY_TO_CITY = "client/trip"
    /**
     * Same path as GET_ORDER_OFFERS, so both constants fetch offers from one endpoint.
     */
    const val GET_CITY_TO_CITY_ORDER_OFFERS = "client/trip/{order_id}/offers"
    const val GET_ALL_CITY_ORDER = "client/general/return_trips"
    const val GET_TRANSFER_ORDER_OFFERS = "client/transfer_package/{order_id}/offers"
    const val BOOK_TRIP_NOW = "client/return_trip"



    /*
    * Packages  Related URLs
    * */

    const val WALLET = "client/wallet"
    const val TRANSACTIONS = "client/transactions"
    const val ALL_CAR_PACKAGES = "client/vehicle_packages"

    const val GET_SUPPORT_CHAT = "general/support_chat"
    const val SEND_SUPPORT_CHAT = "general/support_chat/{id}"
    const val ALL_DRIVER_REVIEWS = "client/driver/{driver_id}/rates"
    const val GET_MY_STATISTICS = "client/statistic"

    /*
    * points API
    * */
    const val MY_POINTS = "client/points"
    const val All_POINTS = "client/all_points"
    const val CONVERT_POINTS = "client/points/convert_points_into_balance"



    const val SHOW_COUPON = "client/coupon/{couponID}"

    /*
    * Map Related Urls
    * */
    const val RECENT_SAVED_ADDRESS = "client/recent_and_saved_addresses"
    /**
     * id is the country segment under which the cities are listed.
     */
    const val ALL_CITIES = "general/country/{id}/cities"


    /*
    * Addresses Urls
    * */

    const val CLIENT_ADDRESSES = "client/addresses"
    /**
     * The same base as CLIENT_ADDRESSES with one address id appended, for operations on a single
     * address.
     */
    const val EDIT_CLIENT_ADDRESS = "client/addresses/{addressId}"

    /*
    * Trips History Urls
    * */
    const val TRIPS_HISTORY = "client/get_orders"

    /*
    * Attachment Urls
    * */
    const val POST_ATTACHMENT = "general/attachments"

    /*
    * Trip Related Urls
    * */
    const val CREATE_NORMAL_TRIP = "client/trip"


    /*
    * Create Transfer Package Api
    * */
    const val CREATE_TRANSFER_PACKAGE = "client/transfer_package"


    /*
    * Base URL
    * */
    val socketPort = "3011"


    /**
     * domain and socketPort are plain val, not const, so they are read at runtime and cannot be
     * used in annotations; the port is kept as a String.
     */
    val domain = "https://api.rideapp.example"


    const val CLIENT_APP_HUAWEI_ID = "YOUR_HUAWEI_APP_ID"
    /**
     * Package identifiers of the client and driver apps.
     */
    const val CLIENT_APP_PACKAGE_ID = "com.app.captainone"
    const val DRIVER_APP_PACKAGE_ID = "com.driver.captainone"


    /*
    * Google Place Search Url
    * */


    const val GOOGLE_PLACES_SEARCH = "https://maps.googleapis.com/maps/api/"


    /*
    * Direction Url
    * */

    const val ENDPOINT_DIRECTION_GOOGLE = "https://maps.googleapis.com/"


    /**
     * Joined with ENDPOINT_DIRECTION_GOOGLE, which ends in a slash, this resolves to
     * maps/api/directions/json on that host. GOOGLE_PLACES_SEARCH already ends in maps/api/, so
     * the places interface uses shorter paths such as place/autocomplete/json.
     */
    const val GET_MAP_DIRECTIONS = "maps/api/directions/json"






}
