/*
 * Adapts the generated view binding's inflate call into a plain function value, so code that
 * expects a (LayoutInflater) -> binding factory can build this fragment's views.
 */
package com.app.captainone.presentation.transfer_package.select_address.select_map

import android.view.LayoutInflater

import com.app.captainone.databinding.FragmentSelectMapAddressBinding

internal object SelectMapAddressFragmentBindingInflater : (LayoutInflater) -> FragmentSelectMapAddressBinding {
    override fun invoke(inflater: LayoutInflater): FragmentSelectMapAddressBinding {
        return FragmentSelectMapAddressBinding.inflate(inflater)
    }
}
