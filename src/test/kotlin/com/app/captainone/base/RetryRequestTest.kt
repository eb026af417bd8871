/*
 * BaseViewModel's retry rule as the phone entry meets it: the countries request that fails for want
 * of a connection is kept, next asks for it again, the "try again" of the connection error sends
 * the kept request once more, and its answer lands.
 */
package com.app.captainone.base

import android.view.View
import android.widget.TextView
import com.app.captainone.AppDriver
import com.app.captainone.AppTestRunner
import com.app.captainone.R
import com.app.captainone.backend.Backend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class RetryRequestTest {

    @Test
    fun countriesThatFailedToLoadAreFetchedAgainOnTryAgain() {
        val error = RuntimeEnvironment.getApplication().getString(R.string.connection_error)
        Backend.stop()
        val app = try {
            AppDriver().launch { firstTime = false }.endVideo().type("etEnterPhonePhone", "512345678").apply {
                view("btnEnterPhoneNext").findViewById<View>(R.id.btnClickButton).performClick()
            }.waitUntil("connection error") { error in texts() }
        } finally {
            Backend.start()
        }
        app.tap("snackbar_action").waitUntil("phone code") { (view("tvEnterPhoneCode") as TextView).text == "+966" }
    }
}
