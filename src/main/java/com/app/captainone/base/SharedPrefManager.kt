/*
 * Stores app settings and session data in EncryptedSharedPreferences and exposes each key as a
 * property. Each getter supplies a default when the key is unset, and each setter writes
 * asynchronously with apply(). All instances share one keystore master key and one preferences
 * file. The user model is stored as Gson JSON.
 */
package com.app.captainone.base

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.app.captainone.R
import com.app.captainone.data.models.auth.UserModel
import com.app.captainone.data.network.Urls
import com.google.gson.Gson
import java.util.Locale
import java.util.TimeZone

class SharedPrefManager(private val mContext: Context) {

    private companion object {

        const val SHARED_PREF_NAME = "CAPTAINONE_CLIENT_SHARED_NAME"
        const val APP_LANGUAGE = "CAPTAINONE_CLIENT_APP_LANGUAGE"
        const val LOGIN_STATUS = "CAPTAINONE_CLIENT_LOGIN_STATUS"
        const val BEARER_TOKEN = "CAPTAINONE_CLIENT_BEARER_TOKEN"
        const val USER_MODEL = "CAPTAINONE_CLIENT_USER_MODEL"
        const val DEVICE_TYPE = "CAPTAINONE_CLIENT_DEVICE_TYPE"
        const val DEVICE_TOKEN = "CAPTAINONE_CLIENT_DEVICE_TOKEN"
        const val USER_LOCATION = "CAPTAINONE_CLIENT_USER_LOCATION"
        const val GUEST_STATUS = "CAPTAINONE_CLIENT_GUEST_STATUS"
        const val BASE_URL = "CAPTAINONE_BASE_URL"
        const val SOCKET_PORT = "CAPTAINONE_SOCKET_PORT"
        const val GOOGLE_HOST = "CAPTAINONE_GOOGLE_HOST"
        const val TIME_ZONE_NAME = "CAPTAINONE_CLIENT_TIME_ZONE_NAME"
        const val FIRST_TIME = "CAPTAINONE_CLIENT_FIRST_TIME"
        const val DIRECTIONS_KEY = "CAPTAINONE_CLIENT_KEYS"
        const val NIGHT_MODE_STYLE = "CAPTAINONE_CLIENT_NIGHT_MODE"
        /**
         * Created once, when the companion is first used; getOrCreate returns the alias of an
         * AES-256-GCM key in the Android keystore and creates the key if it is absent.
         */
        val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
    }

    /**
     * Lazy, so the encrypted file is opened only on first property access. Key names use
     * deterministic AES256_SIV, which keeps lookups by name working, while values use AES256_GCM.
     */
    private val mSharedPreferences: SharedPreferences by lazy {
        EncryptedSharedPreferences.create(
            SHARED_PREF_NAME,
            masterKeyAlias,
            mContext,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * Falls back to the device locale's language when unset; "en" is used only if getString yields
     * null.
     */
    var appLanguage: String
        get() = mSharedPreferences.getString(APP_LANGUAGE,
            Locale.getDefault().language) ?: "en"
        set(appLanguage) {
            mSharedPreferences.edit().putString(APP_LANGUAGE, appLanguage).apply()
        }

    var timeZone: String
        get() = mSharedPreferences.getString(TIME_ZONE_NAME, TimeZone.getDefault().id) ?: TimeZone.getDefault().id
        set(timeZone) {
            mSharedPreferences.edit().putString(TIME_ZONE_NAME, timeZone).apply()
        }

    var nightMode: Boolean
        get() = mSharedPreferences.getBoolean(NIGHT_MODE_STYLE, false)
        set(nightMode) {
            mSharedPreferences.edit().putBoolean(NIGHT_MODE_STYLE, nightMode).apply()
        }

    /**
     * Returns the bundled R.string.google_keys resource until a value is stored.
     */
    var googleKey: String
        get() = mSharedPreferences.getString(DIRECTIONS_KEY, mContext.getString(R.string.google_keys))
            ?: mContext.getString(R.string.google_keys)
        set(googleKey) {
            mSharedPreferences.edit().putString(DIRECTIONS_KEY, googleKey).apply()
        }

    /**
     * Reads true on a fresh store; logout writes false back after clearing.
     */
    var firstTime: Boolean
        get() = mSharedPreferences.getBoolean(FIRST_TIME, true)
        set(firstTime) {
            mSharedPreferences.edit().putBoolean(FIRST_TIME, firstTime).apply()
        }

    var deviceType: String
        get() = mSharedPreferences.getString(DEVICE_TYPE, "android").toString()
        set(deviceType) {
            mSharedPreferences.edit().putString(DEVICE_TYPE, deviceType).apply()
        }

    /**
     * An empty string when unset.
     */
    var deviceToken: String
        get() = mSharedPreferences.getString(DEVICE_TOKEN, "").toString()
        set(deviceToken) {
            mSharedPreferences.edit().putString(DEVICE_TOKEN, deviceToken).apply()
        }

    var loginStatus: Boolean
        get() = mSharedPreferences.getBoolean(LOGIN_STATUS, false)
        set(loginStatus) {
            mSharedPreferences.edit().putBoolean(LOGIN_STATUS, loginStatus).apply()
        }

    var bearerToken: String
        get() = mSharedPreferences.getString(BEARER_TOKEN, "").toString()
        set(bearerToken) {
            mSharedPreferences.edit().putString(BEARER_TOKEN, bearerToken).apply()
        }

    /**
     * When nothing is stored, the default is the JSON of a fresh UserModel, so the getter returns
     * a default-constructed model. Each call parses a new object, so any change must be written
     * back through the setter.
     */
    var userData: UserModel
        get() = Gson().fromJson(
            mSharedPreferences.getString(USER_MODEL, Gson().toJson(UserModel())), UserModel::class.java)
        set(userModel) {
            mSharedPreferences.edit().putString(USER_MODEL, Gson().toJson(userModel)).apply()
        }

    /**
     * The defaults come from Urls, so a stored value overrides the built-in address until logout
     * clears it.
     */
    var baseUrl: String
        get() = mSharedPreferences.getString(BASE_URL, Urls.domain).toString()
        set(baseUrl) {
            mSharedPreferences.edit().putString(BASE_URL, baseUrl).apply()
        }

    /**
     * Same pattern as baseUrl: the stored port wins over Urls.socketPort until cleared.
     */
    var socketPort: String
        get() = mSharedPreferences.getString(SOCKET_PORT, Urls.socketPort).toString()
        set(socketPort) {
            mSharedPreferences.edit().putString(SOCKET_PORT, socketPort).apply()
        }

    /**
     * Same pattern as baseUrl: the host of the Google web APIs (directions, places search), with
     * its trailing slash.
     */
    var googleHost: String
        get() = mSharedPreferences.getString(GOOGLE_HOST, Urls.ENDPOINT_DIRECTION_GOOGLE).toString()
        set(googleHost) {
            mSharedPreferences.edit().putString(GOOGLE_HOST, googleHost).apply()
        }

    // Clear all stored values, keeping the app language and marking first time as done
    fun logout() {
        // Read before clear() because clear removes it; the assignment after the clear writes it
        // back.
        val appLanguage = appLanguage
        mSharedPreferences.edit().clear().apply()
        firstTime = false
        this.appLanguage = appLanguage
    }
}
