/*
 * Stand-in for the app's backend database: everything the stand-in server knows, kept in memory for
 * the life of the process. Users are found by phone, sessions by bearer token; orders, offers,
 * chats, notifications, wallet transactions and points entries are created by requests and by the
 * stand-in drivers (Drivers.kt). The catalogues (countries, cities, vehicle packages, coupons,
 * price offers, reasons, drivers) are the data a backend ships with.
 */
package com.app.captainone.backend

import com.google.gson.JsonObject
import java.util.UUID
import kotlin.random.Random

class User(val id: Int, var phoneCode: String, var phone: String) {
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var gender: String = "male"
    var avatar: String? = null
    var password: String? = null
    var locale = "en"
    var allowNotifications = true
    var registered = false
    var withSpecialNeeds = false
    var specialNeeds: String? = null
    var wallet = 0.0
    var points = 0
    var deviceToken: String? = null
    var rateAvg = 5.0f
    var activateFakeTracking = true
    var isBan = false
    var phoneStep = true
    var pendingPhone: Pair<String, String>? = null
    val referralCode = "CO${1000 + id}"
    val created = System.currentTimeMillis()
}

class Address(val id: Int, val userId: Int) {
    var title: String? = null
    var type = "home"
    var isDefault = false
    var lat = 0.0
    var lng = 0.0
    var location = ""
}

class Notice(val userId: Int, val type: String, val title: String, val body: String, val order: Order?, val offerId: Int = 0, val senderId: Int? = null) {
    val id: String = UUID.randomUUID().toString()
    val created = System.currentTimeMillis()
    var read = false
}

class Txn(val id: Int, val userId: Int, val amount: Double, val balanceBefore: Double, val balanceAfter: Double,
          val pointBefore: Int, val pointAfter: Int, val type: String) {
    val created = System.currentTimeMillis()
}

class PointEntry(val id: Int, val userId: Int, val amount: Int, val type: String, val title: String,
                 val pointBefore: Int, val pointAfter: Int, val order: Order? = null) {
    val created = System.currentTimeMillis()
}

class Driver(val id: Int, val firstName: String, val lastName: String, val phone: String, val gender: String,
             val baseRate: Float, val brand: String, val model: String, val color: String, val plate: String,
             val seats: Int, var lat: Double, var lng: Double) {
    val rates = ArrayList<Triple<User, Int, String?>>()
    val rateAvg: Float get() = if (rates.isEmpty()) baseRate else rates.map { it.second }.average().toFloat()
}

class Offer(val id: Int, val order: Order, val driver: Driver, var price: Double) {
    var status = "pending"
    val created = System.currentTimeMillis()
}

class Order(val id: Int, val user: User, val type: String, val req: JsonObject) {
    var status = "pending"
    var scheduled = false
    var scheduledAt: String? = null
    var scheduleConfirmed = false
    var alerted = false
    var allowChat = false
    var allowedChatCounter = 0
    var openBudget = 0.0
    var priceAfterDiscount: Double? = null
    var paymentType = "cash"
    var start: JsonObject = JsonObject()
    var end: JsonObject = JsonObject()
    var targets: List<JsonObject> = emptyList()
    var route: List<Pair<Double, Double>> = emptyList()
    var distanceKm = 0.0
    var durationMin = 0.0
    var offersAt = 0L
    var driver: Driver? = null
    var accepted: Offer? = null
    var acceptedAt = 0L
    var driverFrom: Pair<Double, Double>? = null
    var finishedAt = 0L
    var totalPrice: Double? = null
    var cancelReason: Map<String, Any?>? = null
    var reportReason: Map<String, Any?>? = null
    var review: String? = null
    var rate: Int? = null
    var clientCalledDriver = false
    var returnTrip: Map<String, Any?>? = null
    val created = System.currentTimeMillis()
    val offers: List<Offer> get() = Store.offers.filter { it.order === this }
}

class Chat(val id: Int, val user: User, val order: Order?, val driver: Driver?) {
    val messages = ArrayList<Msg>()
    var currentCost = 0.0
}

class Msg(val id: Int, val chat: Chat, val senderId: Int, val receiverId: Int, val type: String, val message: String) {
    var offerStatus: String? = null
    var readAt: Long? = null
    val created = System.currentTimeMillis()
}

object Store {
    private var nextId = 1
    fun id() = nextId++

    val users = LinkedHashMap<Int, User>()

    init {
        // A client who signed up before accounts had passwords (+966 555000000): home and the edit
        // profile offer her to set one.
        User(id(), "966", "555000000").apply { firstName = "Huda"; lastName = "Nasser"; gender = "female"; registered = true }.also { users[it.id] = it }
    }
    val tokens = HashMap<String, Int>()
    val codes = HashMap<String, String>()
    val addresses = ArrayList<Address>()
    val notices = ArrayList<Notice>()
    val txns = ArrayList<Txn>()
    val points = ArrayList<PointEntry>()
    val orders = ArrayList<Order>()
    val offers = ArrayList<Offer>()
    val chats = ArrayList<Chat>()
    val contactMessages = ArrayList<Map<String, Any?>>()
    val files = HashMap<String, Part>()

    fun phoneKey(code: String?, phone: String?) = "${code.orEmpty().trim().trimStart('+')}-${phone.orEmpty().trim().trimStart('0')}"
    fun userByPhone(code: String?, phone: String?) = users.values.firstOrNull { phoneKey(it.phoneCode, it.phone) == phoneKey(code, phone) }

    /** Issues a fresh 4-digit code for a phone and prints it: there is no SMS here. */
    fun issueCode(code: String?, phone: String?, why: String): String {
        val c = (1000 + Random.nextInt(9000)).toString()
        codes[phoneKey(code, phone)] = c
        println("[backend] $why code for +${code.orEmpty().trimStart('+')} $phone: $c")
        return c
    }

    fun checkCode(code: String?, phone: String?, given: String?, consume: Boolean) {
        val key = phoneKey(code, phone)
        if (given.isNullOrBlank() || codes[key] != given.trim()) throw ApiError(422, "The verification code is invalid")
        if (consume) codes.remove(key)
    }

    fun newToken(u: User): String = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = u.id }

    fun notify(u: User, type: String, title: String, body: String, order: Order? = null, offerId: Int = 0, senderId: Int? = null) {
        notices += Notice(u.id, type, title, body, order, offerId, senderId).also { Pushes.send(u, it) }
    }

    fun txn(u: User, amount: Double, type: String): Txn {
        val before = u.wallet
        u.wallet = Math.round((u.wallet + amount) * 100) / 100.0
        return Txn(id(), u.id, amount, before, u.wallet, u.points, u.points, type).also { txns += it }
    }

    fun addPoints(u: User, amount: Int, type: String, title: String, order: Order? = null) {
        val before = u.points
        u.points += amount
        points += PointEntry(id(), u.id, amount, type, title, before, u.points, order)
    }

    // ---- catalogues ----
    /** When the catalogues were made: coupons and price offers run from this day. */
    val madeAt = System.currentTimeMillis()

    val countries = listOf(
        mapOf("id" to 1, "name" to "Saudi Arabia", "phone_code" to "966", "phone_length" to 9, "icon" to "${Backend.BASE_URL}/files/flag_sa.png"),
        mapOf("id" to 2, "name" to "Egypt", "phone_code" to "20", "phone_length" to 10, "icon" to "${Backend.BASE_URL}/files/flag_eg.png"),
        mapOf("id" to 3, "name" to "United Arab Emirates", "phone_code" to "971", "phone_length" to 9, "icon" to "${Backend.BASE_URL}/files/flag_ae.png"),
        mapOf("id" to 4, "name" to "Kuwait", "phone_code" to "965", "phone_length" to 8, "icon" to "${Backend.BASE_URL}/files/flag_kw.png"),
    )

    /** City: id, country id, name, lat, lng. */
    val cities = listOf(
        listOf(1, 1, "Riyadh", 24.7136, 46.6753), listOf(2, 1, "Jeddah", 21.4858, 39.1925),
        listOf(3, 1, "Mecca", 21.3891, 39.8579), listOf(4, 1, "Medina", 24.5247, 39.5692),
        listOf(5, 1, "Dammam", 26.4207, 50.0888), listOf(6, 1, "Taif", 21.2854, 40.4158),
        listOf(7, 2, "Cairo", 30.0444, 31.2357), listOf(8, 2, "Alexandria", 31.2001, 29.9187),
        listOf(9, 3, "Dubai", 25.2048, 55.2708), listOf(10, 3, "Abu Dhabi", 24.4539, 54.3773),
        listOf(11, 4, "Kuwait City", 29.3759, 47.9774),
    )

    /** Vehicle package: id, name, order kind, base fare, price per km, minimum budget, average speed km/h. */
    val packages = listOf(
        listOf(1, "Economy", "trip", 8.0, 1.6, 12.0, 40f), listOf(2, "Comfort", "trip", 12.0, 2.2, 18.0, 45f),
        listOf(3, "Family (7 seats)", "trip", 15.0, 2.6, 22.0, 40f),
        listOf(4, "Small parcel", "transfer_packages", 10.0, 1.4, 15.0, 35f), listOf(5, "Large parcel (van)", "transfer_packages", 20.0, 2.4, 30.0, 30f),
    )

    /** Coupon: id, code, name, kind, amount, days left. */
    val coupons = listOf(
        listOf(1, "WELCOME10", "Welcome discount", "percentage", 10.0, 30),
        listOf(2, "RIDE5", "5 off your next ride", "fixed", 5.0, 14),
        listOf(3, "SPECIAL50", "Special needs support", "percentage", 50.0, 365),
    )

    /** Price offer: id, name, description, points needed, discount on the trip, today only. */
    val priceOffers = listOf(
        listOf(1, "Free short ride", "A ride of up to 15 SAR paid with your points", 150, 15.0, false),
        listOf(2, "Half-price ride", "Half the price of one ride, up to 25 SAR", 200, 25.0, false),
        listOf(3, "Morning ride deal", "10 SAR off a ride booked today", 80, 10.0, true),
    )

    val cancelReasons = listOf(
        mapOf("id" to 1, "name" to "Driver is late", "desc" to "The driver is taking too long to arrive"),
        mapOf("id" to 2, "name" to "Changed my mind", "desc" to "I no longer need this trip"),
        mapOf("id" to 3, "name" to "Wrong location", "desc" to "I picked the wrong pickup or destination"),
        mapOf("id" to 4, "name" to "Other", "desc" to "Another reason"),
    )
    val reportReasons = listOf(
        mapOf("id" to 1, "name" to "Driver behaviour", "desc" to "The driver was rude or unsafe"),
        mapOf("id" to 2, "name" to "Vehicle condition", "desc" to "The vehicle was not clean or not as shown"),
        mapOf("id" to 3, "name" to "Wrong route or price", "desc" to "The route or the price was not as agreed"),
        mapOf("id" to 4, "name" to "Other", "desc" to "Another problem"),
    )

    val drivers = listOf(
        Driver(501, "Khalid", "Alharbi", "501234567", "male", 4.8f, "Toyota", "Camry", "White", "ABC 1234", 4, 24.72, 46.68),
        Driver(502, "Fahad", "Alqahtani", "502345678", "male", 4.6f, "Hyundai", "Sonata", "Silver", "KSD 5521", 4, 24.70, 46.66),
        Driver(503, "Noura", "Alotaibi", "503456789", "female", 4.9f, "Kia", "Carnival", "Black", "RYD 7780", 7, 24.69, 46.70),
        Driver(504, "Saad", "Alghamdi", "504567890", "male", 4.5f, "Nissan", "Altima", "Blue", "JED 3312", 4, 21.49, 39.20),
        Driver(505, "Majed", "Alzahrani", "505678901", "male", 4.7f, "Ford", "Transit", "White", "DMM 9043", 2, 24.74, 46.64),
    )
    const val SUPPORT_ID = 900

    val pages = mapOf(
        "about" to listOf("About the app" to "Order rides in your city, send packages and book city-to-city return trips. Drivers send you price offers and you choose the one you like."),
        "terms" to listOf("Using the service" to "You must give a correct phone number and keep your account details private.",
            "Orders and payment" to "The price you accept in an offer is the price of the trip. Trips paid by wallet are taken from your balance when they finish.",
            "Cancellation" to "You may cancel an order before it starts; a fee may apply once the driver is on the way."),
        "privacy" to listOf("What we keep" to "Your name, phone, e-mail, addresses and trips, to run your orders.",
            "Location" to "Your location is used while you order and during a trip, to show you nearby drivers and your route.",
            "Sharing" to "Your driver sees your name and pickup point for the trip only."),
    )

    val contacts = mapOf("whatsapp" to "966500000000", "mobile" to "+966500000000", "email" to "support@example.com",
        "messenger" to "https://m.me/example",
        "social" to mapOf("facebook" to "https://facebook.com/example", "instagram" to "https://instagram.com/example",
            "twitter" to "https://twitter.com/example", "linkedin" to "https://linkedin.com/company/example",
            "tiktok" to "https://tiktok.com/@example", "youtube" to "https://youtube.com/@example"))
}
