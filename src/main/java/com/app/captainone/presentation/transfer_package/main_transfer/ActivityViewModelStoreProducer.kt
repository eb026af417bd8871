/*
 * Supplies the ViewModelStore of a fragment's host activity as a no-argument function, so view
 * models requested through it are shared at activity scope.
 */
package com.app.captainone.presentation.transfer_package.main_transfer

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreProducer(private val fragment: Fragment) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
