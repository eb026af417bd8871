/*
 * Returns the host activity's default ViewModelProvider.Factory; requireActivity throws if the
 * fragment is detached when invoked.
 */
package com.app.captainone.presentation.order.choose_location

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory

}
