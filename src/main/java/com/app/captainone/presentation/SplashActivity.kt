/*
 * Plays a bundled splash video without sound, then sends the user on to the next screen. On first
 * launch it shows a language picker instead, and the picked language decides what happens next. On
 * later launches the route is chosen when the video ends: after the SeperatedUtil compatibility
 * check passes, saved login status and registration step pick the home or authorization screen. If
 * the check fails, a dialog offers a store download. Each resume also asks the view model for
 * remote configuration.
 */
package com.app.captainone.presentation

import android.content.Intent
import android.content.res.Resources
import android.media.MediaPlayer
import android.net.Uri
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.activity.viewModels
import androidx.core.os.ConfigurationCompat

import com.app.captainone.R
import com.app.captainone.SeperatedUtil
import com.app.captainone.base.BaseActivity
import com.app.captainone.databinding.ActivitySplashBinding
import com.app.captainone.presentation.auth.ClientAuthorizationActivity
import com.app.captainone.presentation.general.GeneralClientIntent
import com.app.captainone.presentation.general.GeneralUsageViewModel
import com.app.captainone.presentation.home.ClientHomeActivity
import com.app.captainone.utils.CommonUtil
import com.app.captainone.utils.Utils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding>() {

    companion object {
        /**
         * Only starts the splash; the caller stays on the back stack unless it finishes itself.
         */
        fun start(current: AppCompatActivity) {
            Intent(current, SplashActivity::class.java).apply {
                current.startActivity(this)
            }
        }
    }

    private val viewModel: GeneralUsageViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> ActivitySplashBinding =
        ActivitySplashBinding::inflate

    override fun initializeComponents() {

        // Runs on every initialization, so the device token is requested each time the splash is
        // created.
        CommonUtil.getDeviceToken(this, mSharedPrefManager)

        changeStatusBarColor(R.color.transparent, false)

        binding.videoView1.apply {
            requestFocus()
            setKeepScreenOn(true)
            // Builds an android.resource URI from the package name and raw resource id, so the
            // video is read from the app's own resources.
            setVideoPath("android.resource://" + getPackageName() + "/" + R.raw.splash_video)
            setOnPreparedListener(preparedListener)
            start()
        }

        // firstTime stays true until the authorization screen that chooseLanguage opens reads it
        // (to show the intro) and clears it, so the picker appears only until a language is chosen.
        if (mSharedPrefManager.firstTime) {

            binding.linSplashLanguages.visibility = View.VISIBLE

            binding.btnSplashLanguagesArabic.setOnClickListener { chooseLanguage("ar") }

            binding.btnSplashLanguagesEnglish.setOnClickListener { chooseLanguage("en") }
        } else {

            binding.linSplashLanguages.visibility = View.GONE

            // A completion listener is registered only here, so on first launch the end of the
            // video does nothing and navigation waits for a language button.
            settingCompleteMedia()

        }

    }

    private fun settingCompleteMedia() {
        binding.videoView1.setOnCompletionListener {

            if (SeperatedUtil.checkCompatibility(this)) {
                // Home needs both a login and personal_information true. A false step opens
                // authorization with true whatever the login state. A null step, or a logged-out
                // user whose step is true, falls to the last branch: loginStatus false with step
                // true skips both checks and opens authorization with false.
                if (mSharedPrefManager.loginStatus && mSharedPrefManager.userData.registration_step?.personal_information == true) {
                    ClientHomeActivity.start(this)
                } else if (mSharedPrefManager.userData.registration_step?.personal_information == false) {
                    ClientAuthorizationActivity.start(this, true)
                } else {
                    ClientAuthorizationActivity.start(this, false)
                }
                // Clears this activity and the ones below it in the task, so back does not return
                // to the splash.
                finishAffinity()
            } else {
                // Picks the download link: the Play Store page when Google Play services report
                // SUCCESS, the other store page otherwise.
                var isPlayStore = false
                if (GoogleApiAvailability.getInstance()
                        .isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
                ) {
                    // Google Play Services is available
                    isPlayStore = true
                }

                // The trailing lambda runs on confirm and opens the chosen store page with
                // ACTION_VIEW.
                Utils.showNotCompatibleVersion(
                    this,
                    titleText = getString(R.string.warning),
                    message = getString(R.string.app_not_compatible),
                    yesTitle = getString(R.string.download_latest_version),
                    noTitle = getString(R.string.cancel)
                ) {
                     if (isPlayStore) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.app.captainone")
                        startActivity(intent)
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse("https://appgallery.huawei.com/app/=C107271397")
                        startActivity(intent)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Because this is onResume, the remote config request repeats each time the screen comes
        // back to the foreground.
        viewModel.setStateEvent(GeneralClientIntent.GettingRemoteConfig)
    }

    private fun chooseLanguage(language: String) {
        mSharedPrefManager.appLanguage = language
        // Reads the device's first system locale, not the app's; if there is none, toString yields
        // the text "null".
        val currentSystemLang =
            ConfigurationCompat.getLocales(Resources.getSystem().configuration).get(0)?.language
                .toString()

        if (mSharedPrefManager.appLanguage != currentSystemLang) {
            // Applies the chosen language, opens authorization with no flag and clears the task.
            CommonUtil.changeLanguage(this, language)
            ClientAuthorizationActivity.start(this)
            finishAffinity()
        } else {
            CommonUtil.changeLanguage(this, language)
            ClientAuthorizationActivity.start(this)
            finishAffinity()
        }
    }

    /**
     * Initialized with the activity, so it already exists when initializeComponents attaches it to
     * the video view.
     */
    private var preparedListener = MediaPlayer.OnPreparedListener { mediaPlayer ->
        var player = mediaPlayer
        try {
            if (player.isPlaying) {
                player.stop()
                player.release()
                player = MediaPlayer()
            }
            // Zero volume on both channels keeps the splash silent.
            player.setVolume(0f, 0f)
            player.isLooping = false
            player.start()
        } catch (e: Exception) {
            // Player errors are printed and swallowed, so the splash keeps going without the
            // listener's settings.
            e.printStackTrace()
        }
    }

}
