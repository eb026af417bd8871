/*
 * Returns the host activity's ViewModelStore, so view models stored there last as long as that
 * activity.
 */
package com.app.captainone.presentation.auth.enter_phone

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
