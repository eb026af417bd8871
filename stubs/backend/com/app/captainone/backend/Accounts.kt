/*
 * Stand-in for the app backend's account endpoints: phone login with a code (client/login,
 * client/verify), password login (client/login_v2), forgotten password (client/forgot_password,
 * driver/check_code, client/reset_password), registration and e-mail check, profile, phone change
 * with a code, password change, logout, notification switch, language and account deletion. Codes
 * are printed on the console, since no SMS can be sent here.
 */
package com.app.captainone.backend

object Accounts {
    fun register(r: Router) {
        r.post("client/login") { q ->
            val code = q.need("phone_code"); val phone = q.need("phone")
            if (phone.length < 8 || !phone.all { it.isDigit() }) throw ApiError(422, "The phone number is invalid")
            val u = Store.userByPhone(code, phone) ?: User(Store.id(), code.trimStart('+'), phone.trimStart('0')).also { Store.users[it.id] = it }
            q.str("device_token")?.let { u.deviceToken = it }
            Store.issueCode(code, phone, "login")
            ok(null, "The verification code was sent", "is_old_user" to u.registered, "has_password" to (u.password != null),
                "register_completed" to u.registered)
        }
        r.post("client/verify") { q ->
            val u = Store.userByPhone(q.str("phone_code"), q.str("phone")) ?: throw ApiError(404, "No account with this phone")
            Store.checkCode(q.str("phone_code"), q.str("phone"), q.str("code"), consume = true)
            q.str("device_token")?.let { u.deviceToken = it }
            ok(userJson(u, Store.newToken(u)), "Verified", "has_password" to (u.password != null))
        }
        r.post("client/login_v2") { q ->
            val u = Store.userByPhone(q.str("phone_code"), q.str("phone"))
            if (u == null || u.password == null || u.password != q.str("password")) throw ApiError(422, "The phone number or the password is wrong")
            q.str("device_token")?.let { u.deviceToken = it }
            ok(userJson(u, Store.newToken(u)), "Logged in", "has_password" to true)
        }
        r.post("client/forgot_password") { q ->
            val u = Store.userByPhone(q.str("phone_code"), q.str("phone")) ?: throw ApiError(404, "No account with this phone")
            Store.issueCode(q.str("phone_code"), q.str("phone"), "password reset")
            ok(userJson(u), "The verification code was sent", "has_password" to (u.password != null))
        }
        r.post("driver/check_code") { q ->
            val u = Store.userByPhone(q.str("phone_code"), q.str("phone")) ?: throw ApiError(404, "No account with this phone")
            Store.checkCode(q.str("phone_code"), q.str("phone"), q.str("code"), consume = false)
            ok(userJson(u), "The code is correct")
        }
        r.post("client/reset_password") { q ->
            val u = Store.userByPhone(q.str("phone_code"), q.str("phone")) ?: throw ApiError(404, "No account with this phone")
            val password = q.need("password")
            if (password.length < 6) throw ApiError(422, "The password must be at least 6 characters")
            Store.checkCode(q.str("phone_code"), q.str("phone"), q.str("code"), consume = true)
            u.password = password
            ok(userJson(u), "The password was changed", "has_password" to true)
        }
        r.post("client/check_email") { q ->
            val u = q.auth()
            val email = q.need("email")
            if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw ApiError(422, "The email is invalid")
            if (Store.users.values.any { it !== u && it.email.equals(email, true) }) throw ApiError(422, "The email has already been taken")
            ok(null, "The email is available")
        }
        r.post("client/register") { q ->
            val u = q.auth()
            val first = q.need("first_name")
            q.str("email")?.let { e -> if (Store.users.values.any { it !== u && it.email.equals(e, true) }) throw ApiError(422, "The email has already been taken") }
            val referral = q.str("referral_code")
            val friend = referral?.let { c -> Store.users.values.firstOrNull { it.referralCode.equals(c, true) && it !== u } ?: throw ApiError(422, "The referral code is invalid") }
            u.firstName = first; u.lastName = q.str("last_name"); u.email = q.str("email"); u.gender = q.str("gender") ?: u.gender
            u.avatar = q.str("avatar"); q.str("password")?.let { u.password = it }
            u.withSpecialNeeds = q.int("is_with_special_needs") == 1; u.specialNeeds = q.str("special_needs")
            val first_time = !u.registered
            u.registered = true
            if (friend != null && first_time) {
                Store.addPoints(u, 50, "referral", "Welcome points for using ${friend.firstName ?: "a friend"}'s code")
                Store.addPoints(friend, 50, "referral", "${u.firstName} joined with your code")
                Store.notify(friend, "referral_bonus_points", "Referral bonus", "You earned 50 points: ${u.firstName} joined with your code")
            }
            ok(userJson(u, q.token), "Registered", "has_password" to (u.password != null))
        }
        r.get("client/get_profile") { q ->
            val u = q.auth()
            val at = Google.point("${q.query["lat"]},${q.query["lng"]}")
            // Without a position, every free driver counts.
            val near = Store.drivers.count { !Drivers.busy(it) && (at == null || Google.km(at, it.lat to it.lng) < 10) }
            ok(userJson(u, q.token) + ("count_fake_cars" to near), "Success", "has_password" to (u.password != null))
        }
        r.put("client/update_profile") { q ->
            val u = q.auth()
            q.str("email")?.let { e -> if (Store.users.values.any { it !== u && it.email.equals(e, true) }) throw ApiError(422, "The email has already been taken") }
            q.str("first_name")?.let { u.firstName = it }; q.str("last_name")?.let { u.lastName = it }
            q.str("email")?.let { u.email = it }; q.str("avatar")?.let { u.avatar = it }
            q.int("is_with_special_needs")?.let { u.withSpecialNeeds = it == 1 }; q.str("special_needs")?.let { u.specialNeeds = it }
            ok(userJson(u, q.token), "The profile was updated", "has_password" to (u.password != null))
        }
        r.post("client/update_password") { q ->
            val u = q.auth()
            val password = q.need("password")
            if (u.password != null && u.password != q.str("old_password")) throw ApiError(422, "The old password is wrong")
            if (password.length < 6) throw ApiError(422, "The password must be at least 6 characters")
            u.password = password
            ok(null, "The password was changed")
        }
        r.post("client/edit_phone") { q ->
            val u = q.auth()
            val code = q.need("phone_code"); val phone = q.need("phone")
            if (Store.userByPhone(code, phone)?.let { it !== u } == true) throw ApiError(422, "The phone has already been taken")
            u.pendingPhone = code.trimStart('+') to phone.trimStart('0')
            Store.issueCode(code, phone, "phone change")
            ok(null, "The verification code was sent")
        }
        r.post("client/update_phone") { q ->
            val u = q.auth()
            val (code, phone) = u.pendingPhone ?: throw ApiError(422, "Ask for a code for the new phone first")
            if (Store.phoneKey(code, phone) != Store.phoneKey(q.str("phone_code") ?: code, q.str("phone") ?: phone)) throw ApiError(422, "The phone does not match the code")
            Store.checkCode(code, phone, q.str("code"), consume = true)
            u.phoneCode = code; u.phone = phone; u.pendingPhone = null
            ok(null, "The phone was changed")
        }
        r.post("client/logout") { q ->
            q.auth()
            Store.tokens.remove(q.token)
            ok(null, "Logged out")
        }
        r.post("client/general/is_notify") { q ->
            val u = q.auth()
            u.allowNotifications = !u.allowNotifications
            ok(userJson(u, q.token), if (u.allowNotifications) "Notifications on" else "Notifications off")
        }
        r.post("client/general/change_language") { q ->
            val u = q.auth()
            val locale = q.need("locale")
            if (locale !in setOf("ar", "en")) throw ApiError(422, "The language is not supported")
            u.locale = locale
            ok(userJson(u, q.token), "The language was changed")
        }
        r.post("client/general/deactivate_account") { q ->
            val u = q.auth()
            Store.users.remove(u.id)
            Store.tokens.values.removeIf { it == u.id }
            ok(null, "The account was deleted")
        }
        r.post("client/fcm_update") { q ->
            val u = q.auth()
            u.deviceToken = q.need("device_token")
            ok(null, "The device token was updated")
        }
    }
}
