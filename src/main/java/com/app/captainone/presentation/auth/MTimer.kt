/*
 * The one-minute resend countdown of ClientAuthorizationViewModel: each tick publishes the
 * remaining time as text and keeps the timer shown; the finish hides it, so resend can show.
 */
package com.app.captainone.presentation.auth

import android.os.CountDownTimer

internal class MTimer(private val viewModel: ClientAuthorizationViewModel) :
    CountDownTimer(60_000L, 1_000L) {

    override fun onTick(millisUntilFinished: Long) {
        viewModel._timer.value = viewModel.convertSecondsString(millisUntilFinished)
        viewModel._showTimer.value = true
    }

    override fun onFinish() {
        viewModel._showTimer.value = false
    }
}
