/*
 * Gathers stateless helpers used across screens: input validation, toasts and dialogs, intents
 * that leave the app, geocoding, encoded-polyline decoding and network error reporting. Error
 * handling flows from a NetworkResponse overload into the raw-argument overload, which either
 * turns a server body into a warning toast or passes a Throwable to handleException.
 * handleException picks between a retry Snackbar and a toast. The only shared state is the last
 * retry Snackbar, which dismissSnackBar closes. Several helpers cast their Context to Activity, so
 * they need an Activity context.
 */
package com.app.captainone.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.app.captainone.R
import com.app.captainone.base.SharedPrefManager
import com.app.captainone.data.models.bases.BaseResponse
import com.app.captainone.data.models.bases.SelectedLocationData
import com.app.captainone.data.network.Urls
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.fcm.MyFirebaseInstanceIDService
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import java.io.FileNotFoundException
import java.io.IOException
import java.net.BindException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.PortUnreachableException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import java.util.Locale
import java.util.concurrent.TimeoutException

object CommonUtil {
    /**
     * Holds the most recently created retry Snackbar; each new one replaces the reference, so
     * dismissSnackBar only reaches the latest.
     */
    private var mSnackBar: Snackbar? = null

    /* Check if password one and password two are the same **/
    fun isSamePassword(password1: String, password2: String): Boolean =
        password1 == password2

    /* validate Password Pattern*/
    fun passwordValidation(editText: EditText, errorText: String): Boolean {
        return if (!editText.text.toString().matches("^(?=.*[a-z])(?=.*[A-Z])(?=\\S+$).{6,20}$".toRegex()) &&
            !editText.text.toString().matches("^(?=.*[\u0623-\u064a])(?=\\S+$).{6,20}$".toRegex())
        ) {
            // The error is only set on failure and never cleared on success, so clearing it is
            // left to the caller or the EditText.
            editText.error = errorText
            false
        } else {
            true
        }
    }

    /*Validate Phone **/
    fun isValidPhone(phone: String, phoneLength: Int?): Boolean =
        !(phone.isNullOrEmpty() || !(phone.matches("[0-9]+".toRegex()) && phone.length == phoneLength)
                )

    fun fullScreen(window: Window) {
        // FLAG_LAYOUT_NO_LIMITS lets the window's layout extend past the screen decorations so
        // content can draw under the system bars.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }


    /* make Success Toast */
    fun makeSuccessToast(context: Context, msg: String) {
        // Every toast helper builds a fresh Toaster with the same gravity and offset, so they all
        // appear in one place.
        val toaster = Toaster(context)
        toaster.setGravity(Gravity.FILL_HORIZONTAL, 0, -1200)
        toaster.makeSuccessToast(msg)
    }

    /* make Fail Toast */
    fun makeFailToast(context: Context, msg: String) {
        val toaster = Toaster(context)
        toaster.setGravity(Gravity.FILL_HORIZONTAL, 0, -1200)
        toaster.makeErrorToast(msg)
    }

    /* get location from app settings */
    fun getLocationSetting(act: AppCompatActivity) {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts(
                "package",
                act.packageName, null
            )
        )
        // The settings page's result returns to this activity's onActivityResult under request
        // code 104, which the caller has to match.
        act.startActivityForResult(intent, 104)
    }

    fun changeLanguage(context: Context, languageCode: String) {
        val locale = Locale(languageCode)
        // Changes the process-wide default Locale as well as this context's resources, so later
        // Locale.getDefault() calls, such as the Geocoder constructors below, use the new
        // language.
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    fun openDriverApplication(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW)

        try {
            // Tries the installed app's launch intent first; if there is none, the catch opens the
            // store's web listing instead.
            val launchIntent = context.packageManager.getLaunchIntentForPackage(Urls.DRIVER_APP_PACKAGE_ID)
                ?: throw ActivityNotFoundException()
            context.startActivity(launchIntent)
        } catch (e: ActivityNotFoundException) {
            intent.data =
                Uri.parse("https://play.google.com/store/apps/details?id=com.driver.captainone")
            // This second launch is outside any try, so a failure here propagates to the caller.
            context.startActivity(intent)
        }
    }


    private fun createSnackbarTryAgain(context: Context, callback: () -> Unit) {
        // The context is cast to Activity to find its content view, so a non-Activity context
        // throws ClassCastException. The Snackbar stays until dismissed and runs the callback when
        // its retry action is tapped.
        mSnackBar = Snackbar.make(
            (context as Activity).findViewById<View>(android.R.id.content),
            R.string.connection_error,
            Snackbar.LENGTH_INDEFINITE
        ).setAction(R.string.try_again) {
            callback.invoke()
        }
            .setBackgroundTint(context.getColor(R.color.app_icon_background))
            .setActionTextColor(context.getColor(R.color.white))
            .addCallback(object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    if (mSnackBar === transientBottomBar) mSnackBar = null
                }
            })
        mSnackBar?.show()
    }

    fun dismissSnackBar() {
        mSnackBar?.dismiss()
    }

    fun showCustomToast(context: Context, msg: String, name: String) {
        val toaster = Toaster(context)
        toaster.setGravity(Gravity.FILL_HORIZONTAL, 0, -1200)
        // Only "SUCCESS" and "FAILED" get distinct styles; "WARNING" and any other name fall
        // through to the normal toast.
        when (name) {
            "SUCCESS" -> {
                toaster.makeSuccessToast(msg)
            }
            "FAILED" -> {
                toaster.makeErrorToast(msg)
            }
            "WARNING" -> {
                toaster.makeNormalToast(msg)
            }
            else -> toaster.makeNormalToast(msg)
        }
    }

    private fun handleException(context: Context, t: Throwable, callback: () -> Unit) {
        Log.d("ErrorLog", "handleException: >> " + t.message)
        // Branch order matters because the socket exceptions above are IOException subclasses.
        // Moving the IOException branch earlier would send NoRouteToHost and similar errors to the
        // retry Snackbar instead of the toast. TimeoutException is not an IOException, so it needs
        // its own branch.
        when (t) {
            is SocketTimeoutException -> {
                createSnackbarTryAgain(context, callback)
            }
            is TimeoutException -> {
                createSnackbarTryAgain(context, callback)
            }
            is UnknownHostException -> {
                createSnackbarTryAgain(context, callback)
            }
            is ConnectException -> {
                createSnackbarTryAgain(context, callback)
            }
            is NoRouteToHostException -> {
                showCustomToast(context, context.getString(R.string.connection_error), "FAILED")
            }
            is PortUnreachableException -> {
                showCustomToast(context, context.getString(R.string.connection_error), "FAILED")
            }
            is UnknownServiceException -> {
                showCustomToast(context, context.getString(R.string.connection_error), "FAILED")
            }
            is BindException -> {
                showCustomToast(context, context.getString(R.string.connection_error), "FAILED")
            }
            is IOException -> {
                // Within the remaining IOExceptions, a missing file gets a warning asking for
                // another file, and any other I/O failure is treated as retryable.
                when (t) {
                    is FileNotFoundException -> {
                        showCustomToast(
                            context, context.getString(
                                R.string.file_not_found_choose_other
                            ), "WARNING"
                        )
                    }

                    else -> {
                        createSnackbarTryAgain(context, callback)
                    }
                }
            }
            else -> {
                showCustomToast(context, context.getString(R.string.connection_error), "WARNING")
            }
        }
    }

    /*get Complete Address String **/
    fun getCompleteAddressString(mContext: Context, LATITUDE: Double, LONGITUDE: Double): String {
        // Starts as the empty string, which is returned whenever the lookup fails. The catch
        // handles any exception, including an IndexOutOfBounds from an empty result list.
        var strAdd = ""
        val geocoder = Geocoder(mContext, Locale.getDefault())

        try {
            val addresses: List<Address>? = geocoder.getFromLocation(LATITUDE, LONGITUDE, 1)
            if (addresses != null) {
                val returnedAddress: Address = addresses[0]
                val strReturnedAddress = StringBuilder("")
                // Joins every address line of the first result, each followed by a newline; lines
                // "A" and "B" give "A\nB\n".
                for (i in 0..returnedAddress.maxAddressLineIndex) {
                    strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n")
                }
                strAdd = strReturnedAddress.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return strAdd
    }

    /*get Device Token **/
    fun getDeviceToken(context: Context, sharedPrefManager: SharedPrefManager) {
        val googleApi: GoogleApiAvailability = GoogleApiAvailability.getInstance()
        val result: Int = googleApi.isGooglePlayServicesAvailable(context)
        if (result == ConnectionResult.SUCCESS) {
            // Token retrieval runs on a new background thread, so the method returns before the
            // token is stored. Nothing runs when Play services reports anything other than
            // SUCCESS.
            object : Thread() {
                override fun run() {
                    try {
                        FirebaseApp.initializeApp(context)
                        // The order matters: Firebase is initialised before fetching, and the
                        // stored value is whatever getDeviceToken returns after getToken. Only
                        // ApiException is caught, so any other exception ends the thread.
                        MyFirebaseInstanceIDService.getToken(context, sharedPrefManager)
                        sharedPrefManager.deviceToken = MyFirebaseInstanceIDService.deviceToken
                    } catch (e: ApiException) {
                        e.printStackTrace()
                    }
                }
            }.start()
        }
    }

    /* make phone call */
    fun callPhone(activity: AppCompatActivity, phone: String) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user places the call,
        // so no call permission is required.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phone")
        activity.startActivity(intent)
    }

    fun handleAllKindOfExceptions(
        context: Context,
        throwError: Throwable?,
        error: Throwable?,
        response: String?,
        code: Int?,
        callback: () -> Unit = {}
    ): String {
        Log.e("ThrownException", error.toString())
        Log.e("ThrownException", throwError.toString())
        Log.e("ThrownException", response.toString())
        Log.e("ThrownException", error?.message ?: "")
        Log.e("ThrownException", throwError?.message ?: "")
        Log.e("ThrownException", response ?: "")
        // Priority is response, then throwError, then error, then a generic message; only the
        // first non-null source is reported. The returned string is for the caller, while the
        // toast or Snackbar is the user-facing side effect.
        return when {
            response != null -> {
                try {
                    // A server body like {"message":"Invalid"} with code 422 shows "Invalid" as a
                    // warning toast and returns "422 Invalid". A null code prints as "null".
                    val resultApi = Gson().fromJson<BaseResponse>(
                        response,
                        BaseResponse::class.java
                    )
                    showCustomToast(context, resultApi.message, "WARNING")
                    "${code.toString()} ${resultApi.message}"
                } catch (e: Exception) {
                    "${code.toString()} $response"
                }
            }
            throwError != null -> {
                try {
                    // If handleException itself throws, for example because the context is not an
                    // Activity, the message of that new exception is returned instead.
                    handleException(context, throwError, callback)
                    "${throwError.message.toString()}"
                } catch (e: Exception) {
                    "${e.message.toString()}"
                }
            }
            error != null -> {
                try {
                    handleException(context, error, callback)
                    "${error.message.toString()}"
                } catch (e: Exception) {
                    "${e.message.toString()}"
                }
            }

            else -> {
                // With no error information at all, a plain Throwable falls to handleException's
                // last branch and shows the connection-error warning toast.
                handleException(
                    context,
                    Throwable(context.getString(R.string.something_wrong_happen)),
                    callback
                )
                "Something wrong happened"
            }
        }
    }

    fun handleAllKindOfExceptions(
        context: Activity,
        data: NetworkResponse<*, *>,
        callback: () -> Unit = {}
    ): String {
        // Maps each failure type onto the raw overload. An API error's body is re-serialised to
        // JSON so it can be parsed as a BaseResponse. Network errors go in as error and unknown
        // errors as throwError, and both end in handleException. Any other variant returns a fixed
        // string and shows nothing.
        return when (data) {
            is NetworkResponse.ApiError -> {
                val gson = Gson()
                val response = gson.toJson(data.body)
                handleAllKindOfExceptions(context, null, null, response, data.code, callback)
            }
            is NetworkResponse.NetworkError -> {
                handleAllKindOfExceptions(context, null, data.error, null, null, callback)
            }
            is NetworkResponse.UnknownError -> {
                handleAllKindOfExceptions(context, data.error, null, null, null, callback)
            }
            else -> "Something Wrong Happened"
        }
    }

    /*Polyline **/
    fun decodePoly(encoded: String): ArrayList<LatLng> {
        // Decodes the encoded polyline format. Each value is a run of characters offset by 63,
        // where each character carries 5 data bits and bit 0x20 means another character follows.
        // Latitude and longitude deltas alternate, and each point is the running sum divided by
        // 1E5.
        val polyShape = ArrayList<LatLng>()
        val len = encoded.length
        var index = 0
        var lat = 0
        var lng = 0

        while (index < len) {
            var b: Int
            var shift = 0
            var result = 0
            do {
                // Subtracting 63 from the Char gives a Char, and .code turns it into the numeric
                // chunk; '?' yields 0 and '@' yields 1.
                b = (encoded[index++] - 63).code
                // Chunks are stored little-endian: the first character fills bits 0–4, the next
                // bits 5–9, and so on.
                result = result or (b and 0x1f shl shift)
                shift += 5
            } while (b >= 0x20)
            // Zig-zag decoding: an even result is halved and an odd one becomes the bitwise
            // inverse of its half. Result 2 ('A') gives +1 and result 1 ('@') gives -1, that is
            // ±0.00001 degrees.
            val dlat = if (result and 1 != 0) (result shr 1).inv() else result shr 1
            lat += dlat
            shift = 0
            result = 0
            // The longitude delta is read the same way. An input with an odd number of values runs
            // index past the end and throws.
            do {
                b = (encoded[index++] - 63).code
                result = result or (b and 0x1f shl shift)
                shift += 5
            } while (b >= 0x20)

            val dlng = if (result and 1 != 0) (result shr 1).inv() else result shr 1
            lng += dlng
            val p = LatLng(
                (lat.toDouble() / 1E5),
                (lng.toDouble() / 1E5)
            )
            polyShape.add(p)
        }
        return polyShape
    }

    /*get Complete Address String With StreetName**/
    fun getCompleteAddressWithStreetName(
        mContext: Context,
        LATITUDE: Double,
        LONGITUDE: Double
    ): SelectedLocationData {
        // A point at 0.0, 0.0 with empty strings is returned when nothing is found or the lookup
        // throws, so callers should check for it.
        var dataLocation = SelectedLocationData(0.0, 0.0, "", "", "")
        var strAdd = ""
        val geocoder = Geocoder(mContext, Locale.getDefault())
        try {
            val addresses: List<Address>? = geocoder.getFromLocation(LATITUDE, LONGITUDE, 1)
            if (addresses != null && addresses.isNotEmpty()) {
                val returnedAddress: Address = addresses[0]
                val strReturnedAddress = StringBuilder("")
                for (i in 0..returnedAddress.maxAddressLineIndex) {
                    strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n")
                    strAdd += returnedAddress.getAddressLine(2)
                }
                strAdd = strReturnedAddress.toString()
                // The third field holds the joined address text up to the first comma, the fourth
                // the full newline-joined text, and the fifth the first result's country code.
                dataLocation = SelectedLocationData(
                    LATITUDE,
                    LONGITUDE,
                    strAdd.substringBefore(","),
                    strReturnedAddress.toString(),
                    addresses[0].countryCode
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dataLocation
    }

    fun getCompleteAddress(geocode: Geocoder, placeName: String): Address? {
        var address: Address? = null
        try {
            val addresses: List<Address>? = geocode.getFromLocationName(placeName, 1)
            // Returns the first match, or null when the geocoder returns null. An empty list
            // throws inside the try and also leaves null.
            address = addresses?.get(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.e("getCompleteAddressString2", address.toString())

        return address
    }

    /*Copy Text To Clipboard **/
    fun copyTextClipboard(act: AppCompatActivity, code: String) {
        val myClipboard: ClipboardManager?
        myClipboard = act.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val myClip: ClipData = ClipData.newPlainText("Ridefleet Code", code)
        if (myClipboard != null) {
            try {
                myClipboard.setPrimaryClip(myClip)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /*read OTP Message Code **/
    fun readOTPMessageCode(message: String): String {
        // Keeps every digit wherever it appears, so "Code 1234, valid 5 min" gives "12345"; the
        // message should contain only the code's digits.
        return message.filter { it.isDigit() }
    }

    fun shareInvitationCode(invitationCode: String): Intent {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, invitationCode)
        intent.type = "text/plain"
        // Returns a chooser without a title wrapping a plain-text send; the caller has to start
        // it.
        return Intent.createChooser(intent, null)
    }

    //show custom confirm dialog with two options
    fun showYesNoDialog(
        context: Context, @LayoutRes res: Int? = R.layout.dialog_confirm_messages,
        titleText: String, message: String, yesTitle: String? = null, noTitle: String? = null,
        yesAction: () -> Unit
    ) {
        val builder = AlertDialog.Builder(context)
        val inflater = (context as Activity).layoutInflater
        // The context must be an Activity and res must be non-null. The layout must contain
        // btnYes, btnNo, tvTitle and tv_description, or the later lookups return null and fail.
        val dialogLayout = inflater.inflate(res!!, null)
        val yesButton = dialogLayout.findViewById<AppCompatButton>(R.id.btnYes)
        val cancelButton = dialogLayout.findViewById<AppCompatButton>(R.id.btnNo)
        // Both custom titles must be given for either to apply; passing only one keeps the
        // layout's default labels.
        if (yesTitle != null && noTitle != null) {
            yesButton.text = yesTitle
            cancelButton.text = noTitle
        }
        val titleTv = dialogLayout.findViewById<AppCompatTextView>(R.id.tvTitle)
        val messageTv = dialogLayout.findViewById<AppCompatTextView>(R.id.tv_description)
        titleTv.text = titleText
        messageTv.text = message

        builder.setView(dialogLayout)
        val alertDialog = builder.create()
        alertDialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
        // Listeners are attached after show(), which works because they run on later clicks. The
        // dialog is dismissed before yesAction runs.
        yesButton.setOnClickListener {
            alertDialog.dismiss()
            yesAction()
        }
        cancelButton.setOnClickListener {
            alertDialog.dismiss()

        }
    }

    fun openWhatsAppConversationUsingUri(activity: AppCompatActivity, number: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        // The number is inserted into the query string unchanged, so it should already be digits
        // in international form.
        intent.data = Uri.parse("https://api.whatsapp.com/send?phone=$number")
        activity.startActivity(intent)

    }


}
