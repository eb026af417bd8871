/*
 * Shows each countdown text of the auth view model in the verification screen's timer.
 */
package com.app.captainone.presentation.auth.code_verification

import kotlinx.coroutines.flow.FlowCollector

internal class TimerCollector(private val fragment: CodeVerificationFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.binding.tvCodeTimerCounter.text = value
    }
}
