/*
 * Returns the host activity's default view model factory. requireActivity throws if the fragment
 * is not attached.
 */
package com.app.captainone.presentation.auth.enter_phone

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
