/*
 * Wraps the generated view-binding inflate call as a function object, so callers can create
 * FragmentChooseLocationBinding from only a LayoutInflater.
 */
package com.app.captainone.presentation.order.choose_location

import android.view.LayoutInflater
import com.app.captainone.databinding.FragmentChooseLocationBinding

object ChooseLocationFragmentBindingInflater :
    (LayoutInflater) -> FragmentChooseLocationBinding {
    override fun invoke(p1: LayoutInflater): FragmentChooseLocationBinding {
        return FragmentChooseLocationBinding.inflate(p1)
    }
}
