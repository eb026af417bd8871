/*
 * Supplies the hosting activity's default view-model factory. requireActivity throws if the
 * fragment is not attached.
 */
package com.app.captainone.presentation.home.dummy_client_home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DummyClientHomeFragmentFactoryProvider3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
