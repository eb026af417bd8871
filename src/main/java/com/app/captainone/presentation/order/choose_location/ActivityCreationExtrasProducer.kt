/*
 * Produces CreationExtras for view model creation: the caller-supplied producer is used first, and
 * the activity's default extras apply when that producer is absent or returns null.
 */
package com.app.captainone.presentation.order.choose_location

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
