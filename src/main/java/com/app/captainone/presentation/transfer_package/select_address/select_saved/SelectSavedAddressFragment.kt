/*
 * First screen of address picking (not the direct mode): opens the map screen, shows the place
 * picked there, and hands it back to the calling activity under "selected_location" on confirm.
 */
package com.app.captainone.presentation.transfer_package.select_address.select_saved

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.app.captainone.R
import com.app.captainone.databinding.FragmentSelectSavedAddressBinding
import com.app.captainone.presentation.transfer_package.select_address.SelectAddressViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment through the Hilt_SelectSavedAddressFragment superclass shown above,
 * once, when it is attached.
 */
@AndroidEntryPoint
class SelectSavedAddressFragment : Hilt_SelectSavedAddressFragment<FragmentSelectSavedAddressBinding>() {

    override val bindingInflater: (LayoutInflater) -> ViewBinding
        get() = FragmentSelectSavedAddressBinding::inflate

    /**
     * Scoped to the activity, so the map screen in the same activity shares this ViewModel, and a
     * place it sets in selectLocation shows up here.
     */
    private val viewModel by activityViewModels<SelectAddressViewModel>()

    override fun initializeComponents(view: View) {
        // Finishes without setting a result, so the caller gets Android's default RESULT_CANCELED.
        binding.ivSelectLocationBack.setOnClickListener { requireActivity().finish() }
        binding.tvSelectFromMap.setOnClickListener {
            findNavController().navigate(R.id.action_selectSavedAddressFragment_to_selectMapAddressFragment)
        }
        binding.btnChooseConfirmLocation.setClickListener {
            // Sends whatever selectLocation holds at the moment of the click.
            requireActivity().setResult(
                Activity.RESULT_OK,
                Intent().putExtra("selected_location", viewModel.selectLocation.value)
            )
            requireActivity().finish()
        }
        // Collection is tied to the view's lifecycle, so it stops when the view is destroyed;
        // collectLatest drops an unfinished update once a newer value arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectLocation.collectLatest {
                // A place with no location text shows the placeholder string instead.
                binding.tvSenderAddress.text = it.location ?: getString(R.string.sender_address)
            }
        }
    }
}
