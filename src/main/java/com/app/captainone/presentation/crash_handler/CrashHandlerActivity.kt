/*
 * Screen with restart and report buttons. Each button starts SplashActivity and then calls
 * finishAffinity, which finishes this activity and those below it in the task that share its
 * affinity, so the app runs again from the splash screen.
 */
package com.app.captainone.presentation.crash_handler

import android.view.LayoutInflater
import com.app.captainone.databinding.ActivityCrashHandlerBinding
import com.app.captainone.presentation.SplashActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CrashHandlerActivity : Hilt_CrashHandlerActivity<ActivityCrashHandlerBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityCrashHandlerBinding
        get() = ActivityCrashHandlerBinding::inflate

    override fun initializeComponents() {
        binding.bRestartApp.setOnClickListener {
            SplashActivity.start(this)
            finishAffinity()
        }

        binding.bReport.setOnClickListener {
            SplashActivity.start(this)
            finishAffinity()
        }

    }


}
