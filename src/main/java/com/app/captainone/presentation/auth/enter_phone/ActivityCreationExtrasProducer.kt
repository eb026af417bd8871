/*
 * Supplies CreationExtras for an activity-scoped view model. It uses the given producer's result
 * when there is one, and otherwise the activity's defaults.
 */
package com.app.captainone.presentation.auth.enter_phone

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
