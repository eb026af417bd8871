/*
 * Job S1: the app's start from its launcher. A first launch offers the two languages and the choice
 * opens authorization in that language; a saved session opens home once the splash video ends; a
 * device without Google Play services gets the not-compatible dialog instead of a route.
 */
package com.app.captainone

import com.app.captainone.base.SharedPrefManager
import com.app.captainone.data.models.auth.UserModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class StartTest {


    @Test
    fun s1FirstLaunchChoosesLanguageAndOpensAuthorization() {
        val app = AppDriver().launch()
        assertEquals("SplashActivity", app.screen())
        app.tap("btnSplashLanguagesArabic")
        assertEquals("ClientAuthorizationActivity", app.screen())
        assertEquals("ar", SharedPrefManager(app.activity).appLanguage)
        assertEquals("اطلب رحلة في ثوانٍ", app.text("tvClientIntroTitle"))
    }

    @Test
    fun s1SavedSessionOpensHome() {
        val app = AppDriver().launch {
            firstTime = false
            loginStatus = true
            userData = UserModel(registration_step = UserModel.RegistrationStep(personal_information = true))
        }.endVideo()
        assertTrue(app.screen(), app.screen().startsWith("ClientHomeActivity"))
    }

    @Test
    fun s1WithoutPlayServicesShowsNotCompatibleDialog() {
        val app = AppDriver().launch(playServices = false) { firstTime = false }.endVideo()
        assertEquals("SplashActivity + AlertDialog", app.screen())
        assertTrue(app.texts().contains(app.activity.getString(R.string.app_not_compatible)))
    }
}
