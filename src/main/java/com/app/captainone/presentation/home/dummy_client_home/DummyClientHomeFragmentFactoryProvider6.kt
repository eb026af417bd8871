/*
 * Hands out the activity's defaultViewModelProviderFactory. It throws when called while the
 * fragment is detached.
 */
package com.app.captainone.presentation.home.dummy_client_home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DummyClientHomeFragmentFactoryProvider6(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
