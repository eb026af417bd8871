/*
 * Builds CreationExtras lazily. When extrasProducer is null or absent, it uses the activity's
 * defaultViewModelCreationExtras, which needs an attached fragment.
 */
package com.app.captainone.presentation.home.dummy_client_home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class DummyClientHomeFragmentExtrasProvider5(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment : Fragment
): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
