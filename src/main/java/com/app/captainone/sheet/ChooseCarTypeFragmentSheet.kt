/*
 * Bottom sheet listing the car types (AllCarTypeAdapter) with a confirm button that closes it.
 * The component injects it through Hilt_ChooseCarTypeFragmentSheet.
 */
package com.app.captainone.sheet

import android.os.Bundle
import android.view.LayoutInflater
import com.app.captainone.databinding.SheetFragmentChooseCarTypeBinding
import com.app.captainone.sheet.adapter.AllCarTypeAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseCarTypeFragmentSheet : Hilt_ChooseCarTypeFragmentSheet<SheetFragmentChooseCarTypeBinding>() {
    override val bindingInflater: (LayoutInflater) -> SheetFragmentChooseCarTypeBinding =
        SheetFragmentChooseCarTypeBinding::inflate

    override fun isCancel(): Boolean = true
    override fun isFull(): Boolean = false
    override fun isStyle(): Boolean = false

    override fun initializeComponents(savedInstanceState: Bundle?) {
        binding.rvCarTypes.adapter = AllCarTypeAdapter(requireContext())
        binding.btnConfirmCar.setClickListener { dismissAllowingStateLoss() }
    }
}
