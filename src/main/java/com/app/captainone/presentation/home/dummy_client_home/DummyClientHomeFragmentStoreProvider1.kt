/*
 * Supplies the hosting activity's ViewModelStore, so view models stored there outlive this
 * fragment and are shared.
 */
package com.app.captainone.presentation.home.dummy_client_home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class DummyClientHomeFragmentStoreProvider1(
    private val fragment :Fragment
):()->ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
