/*
 * Runs the settings screen, where the user changes language, notifications, night theme, logout
 * and account deletion. Taps become PagesViewModel events or local preference changes, and the
 * observers started in initializeComponents react to each result. They write to mSharedPrefManager
 * and toggle the skeleton loader. Language, theme, logout and deactivation all end by restarting
 * at SplashActivity and finishing every activity in the task. That rebuilds the UI under the new
 * settings or without a session.
 */
package com.app.captainone.presentation.settings

import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import com.app.captainone.R
import com.app.captainone.base.BaseActivity
import com.app.captainone.base.BaseViewModel
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.databinding.ActivitySettingsBinding
import com.app.captainone.listeners.OnDeactivateAccount
import com.app.captainone.presentation.SplashActivity
import com.app.captainone.presentation.aboutApp.PagesStateIntent
import com.app.captainone.presentation.aboutApp.PagesViewModel
import com.app.captainone.presentation.settings.dialogs.ClientLogoutDialog
import com.app.captainone.presentation.settings.dialogs.DeleteAccountDialog
import com.app.captainone.presentation.settings.dialogs.LanguageSheet
import com.app.captainone.utils.CommonUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity<ActivitySettingsBinding>(), OnDeactivateAccount {

    internal val pagesViewModel: PagesViewModel by viewModels()

    private val mLangSheet by lazy { LanguageSheet() }

    /**
     * Passing this makes the dialog report a confirmed deletion through
     * onDeactivateAccountListener. Lazy creation means each dialog is built once and reused on
     * every tap.
     */
    private val mDeactivateDialog by lazy { DeleteAccountDialog(this) }
    private val mLogoutDialog by lazy { ClientLogoutDialog() }

    override val bindingInflater: (LayoutInflater) -> ActivitySettingsBinding
        get() = ActivitySettingsBinding::inflate

    /**
     * Views are filled from saved preferences and wired first, and the flow collectors are
     * launched afterwards.
     */
    override fun initializeComponents() {
        binding.ciBack.setOnClickListener { onBackPressed() }
        setupUi()
        observeAllError()
        observeIsNotify()
        observeChangeLang()
        observeLogout()
        observeDeactivateAccount()
        observeErrorLogout()
    }

    private fun setupUi() {
        binding.tvLanguageValue.setOnClickListener{mLangSheet.show(supportFragmentManager, "lang")}
        // Any saved language other than "ar" is shown with the English label.
        binding.tvLanguageValue.text = getString(if (mSharedPrefManager.appLanguage == "ar") R.string.arabic else R.string.english)
        binding.scAllowNotifications.run {
            // The listener is removed before isChecked is set, so setting the start value cannot
            // send an IsNotify request. A null allow_notifications shows as on.
            setOnCheckedChangeListener(null)
            isChecked = mSharedPrefManager.userData.allow_notifications?:true
            // The new checked value is ignored. IsNotify carries no value, and the viewmodel
            // decides the result that later replaces userData.
            setOnCheckedChangeListener{ _, _ -> pagesViewModel.setStateEvent(PagesStateIntent.IsNotify) }
        }
        binding.tvLogOut.setOnClickListener{mLogoutDialog.show(supportFragmentManager, "LogoutDialog")}
        binding.tvDeleteAccount.setOnClickListener {mDeactivateDialog.show(supportFragmentManager, "delete") }
            binding.scTheme.isChecked = mSharedPrefManager.nightMode
            binding.scTheme.isSelected = mSharedPrefManager.nightMode
            binding.scTheme.setOnClickListener {
                // The saved flag is flipped before the mode is chosen, so the mode follows the new
                // value. For example, false becomes true, which gives MODE_NIGHT_YES.
                mSharedPrefManager.nightMode=!mSharedPrefManager.nightMode
                AppCompatDelegate.setDefaultNightMode(
                    if (mSharedPrefManager.nightMode){
                        AppCompatDelegate.MODE_NIGHT_YES
                    } else{
                        AppCompatDelegate.MODE_NIGHT_NO
                    }
                )
                // Starting SplashActivity and calling finishAffinity drops this task's activities,
                // so every screen is recreated with the chosen night mode.
                SplashActivity.start(this)
                finishAffinity()
            }
    }

    private fun observeIsNotify() {
        lifecycleScope.launch {
            pagesViewModel.isNotify().collectLatest {
                showAndHideProgress(false)
                // userData is replaced only when data is non-null. The bearer token changes only
                // when the returned token is non-empty, and it is saved with the "Bearer " prefix.
                it.data?.let {
                    mSharedPrefManager.userData=it
                    if(!it.token.isNullOrEmpty()) {
                        mSharedPrefManager.bearerToken =
                            "Bearer ${it.token}"
                    }
                }
            }
        }
    }

    private fun observeChangeLang() {
        lifecycleScope.launch {
            pagesViewModel.editLanguage.collectLatest {
                showAndHideProgress(false)
                it.data?.let {
                    // A null locale falls back to "ar". The splash restart below runs even when
                    // data is null, so any emission restarts the app.
                    mSharedPrefManager.appLanguage = it.locale ?: "ar"
                    CommonUtil.changeLanguage(this@SettingsActivity, mSharedPrefManager.appLanguage)
                }
                SplashActivity.start(this@SettingsActivity)
                finishAffinity()
            }
        }
    }

    private fun observeLogout() {
        lifecycleScope.launch {
            pagesViewModel.logout.collectLatest {
                showAndHideProgress(false)
                // The language is read before logout() and written back after it, so the user's
                // chosen language is kept whatever logout() resets.
                val lang = mSharedPrefManager.appLanguage
                mSharedPrefManager.logout()
                mSharedPrefManager.appLanguage = lang
                SplashActivity.start(this@SettingsActivity)
                finishAffinity()
            }
        }
    }

    private fun observeErrorLogout() {
        lifecycleScope.launch {
            pagesViewModel.logOutError.collectLatest {
                // Loading shows the skeleton. Any other response hides it and goes to the shared
                // handler, whose retry callback sends RetryRequest to the viewmodel.
                if (it is NetworkResponse.Loading) {
                    showAndHideProgress(true)
                } else {
                    showAndHideProgress(false)
                    showAndHideProgress(false)
                    CommonUtil.handleAllKindOfExceptions(this@SettingsActivity, it) {
                        pagesViewModel.setStateEvent(BaseViewModel.AllStateEvent.RetryRequest)
                    }
                }
            }
        }
    }


    /**
     * Deactivation ends the session just as logout does. It keeps the language and restarts at the
     * splash screen.
     */
    private fun observeDeactivateAccount() {
        lifecycleScope.launch {
            pagesViewModel.deactivateAccount.collectLatest {
                showAndHideProgress(false)
                val lang = mSharedPrefManager.appLanguage
                mSharedPrefManager.logout()
                mSharedPrefManager.appLanguage = lang
                SplashActivity.start(this@SettingsActivity)
                finishAffinity()
            }
        }
    }

    private fun observeAllError() {
        // Collection starts once the activity's lifecycle has reached at least CREATED. It handles
        // errors from every request that does not have its own error flow.
        lifecycleScope.launchWhenCreated {
            pagesViewModel.generalError.collectLatest { response ->
                if (response is NetworkResponse.Loading) {
                    showAndHideProgress(true)
                } else {
                    showAndHideProgress(false)
                    CommonUtil.handleAllKindOfExceptions(this@SettingsActivity, response) {
                        pagesViewModel.setStateEvent(BaseViewModel.AllStateEvent.RetryRequest)
                    }
                }
            }
        }
    }

    /**
     * The skeleton covers the content while a request runs. showOriginal restores the real layout.
     */
    private fun showAndHideProgress(isLoading: Boolean) {
        if (isLoading) {
            binding.skeletonLayout.showSkeleton() // display the skeleton
        } else {
            binding.skeletonLayout.showOriginal() // hide the skeleton and display the original layout
        }
    }

    companion object {
        /**
         * This launches the screen from any AppCompatActivity. The intent carries no extras,
         * because all state is read from preferences.
         */
        fun start(
            current: AppCompatActivity,
        ) {
            val intent = Intent(
                current,
                SettingsActivity::class.java
            )
            current.startActivity(intent)
        }
    }
    /**
     * The String argument is not used. Confirmation only sends the Deactivate event, and its
     * result comes back through the deactivateAccount flow observed above.
     */
    override fun onDeactivateAccountListener(data: String) {
        pagesViewModel.setStateEvent(PagesStateIntent.Deactivate)
    }
}
