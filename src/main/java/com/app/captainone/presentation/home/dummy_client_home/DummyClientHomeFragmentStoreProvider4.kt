/*
 * Returns the activity's ViewModelStore, giving view models activity scope instead of fragment
 * scope.
 */
package com.app.captainone.presentation.home.dummy_client_home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class DummyClientHomeFragmentStoreProvider4(
    private val fragment :Fragment
):()->ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
