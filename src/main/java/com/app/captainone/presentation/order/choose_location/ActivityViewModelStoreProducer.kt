/*
 * Supplies the host activity's ViewModelStore, so view models created with it are scoped to the
 * activity rather than the fragment.
 */
package com.app.captainone.presentation.order.choose_location

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore

}
