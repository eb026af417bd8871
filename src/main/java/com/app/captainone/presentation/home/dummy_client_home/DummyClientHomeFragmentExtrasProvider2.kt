/*
 * Supplies CreationExtras for view-model creation. It prefers the caller's producer when one is
 * given and otherwise falls back to the hosting activity's default extras.
 */
package com.app.captainone.presentation.home.dummy_client_home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class DummyClientHomeFragmentExtrasProvider2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment : Fragment
): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
